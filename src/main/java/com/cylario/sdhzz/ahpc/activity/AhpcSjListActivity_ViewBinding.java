/*
 * Each required lookup throws if the id is missing or the view has another type, and names the
 * field in the message. unbind nulls the six fields and may run only once.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binds the views of AhpcSjListActivity to its @BindView fields;
 * ButterKnife.bind(activity) finds this class by name at run time.
 */
public class AhpcSjListActivity_ViewBinding implements Unbinder {
  private AhpcSjListActivity target;

  public AhpcSjListActivity_ViewBinding(AhpcSjListActivity target) {
    // Uses the decor view as the root, so the whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public AhpcSjListActivity_ViewBinding(AhpcSjListActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    AhpcSjListActivity target = this.target;
    // A second unbind throws instead of running quietly, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.linWz = null;
    target.tvAdd = null;
  }
}
