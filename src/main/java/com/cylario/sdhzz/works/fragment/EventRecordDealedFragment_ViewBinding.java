/*
 * Binds four layout views to fields of EventRecordDealedFragment by id and clears them in unbind.
 * The fragment gets this binder from ButterKnife.bind in onCreateView and calls unbind in
 * onDestroyView. A lookup throws if its id is missing or the view has the wrong type, and a second
 * unbind throws because target is already null.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class EventRecordDealedFragment_ViewBinding implements Unbinder {
  private EventRecordDealedFragment target;

  public EventRecordDealedFragment_ViewBinding(EventRecordDealedFragment target, View source) {
    this.target = target;

    // Only these four fields are bound here; the fragment finds its footer views itself in
    // initView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventRecordDealedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of running
    // again.
    this.target = null;

    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
  }
}
