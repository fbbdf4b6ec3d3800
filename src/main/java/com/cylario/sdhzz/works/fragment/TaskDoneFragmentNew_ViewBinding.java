/*
 * Fills the fragment's three bound view fields from the inflated layout, failing if any ID is
 * missing, and clears them again on unbind.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskDoneFragmentNew_ViewBinding implements Unbinder {
  private TaskDoneFragmentNew target;

  public TaskDoneFragmentNew_ViewBinding(TaskDoneFragmentNew target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    TaskDoneFragmentNew target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
  }
}
