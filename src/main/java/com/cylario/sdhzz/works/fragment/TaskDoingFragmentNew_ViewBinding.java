/*
 * Assigns TaskDoingFragmentNew's three view fields from the inflated layout by id and nulls them
 * again on unbind. ButterKnife.bind in the fragment's onCreateView produces this binding, and
 * onDestroyView calls unbind on it.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskDoingFragmentNew_ViewBinding implements Unbinder {
  private TaskDoingFragmentNew target;

  public TaskDoingFragmentNew_ViewBinding(TaskDoingFragmentNew target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    TaskDoingFragmentNew target = this.target;
    // Target is nulled before fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
  }
}
