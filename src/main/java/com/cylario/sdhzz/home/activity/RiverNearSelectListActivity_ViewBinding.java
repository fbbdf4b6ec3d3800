/*
 * Connects the activity's view fields to views in its layout and releases them again. The
 * constructors find each view by resource id under a root view, cast it to the field's type and
 * assign it. unbind sets the same fields back to null and may run only once per binding.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverNearSelectListActivity_ViewBinding implements Unbinder {
  private RiverNearSelectListActivity target;

  public RiverNearSelectListActivity_ViewBinding(RiverNearSelectListActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set or
    // the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public RiverNearSelectListActivity_ViewBinding(RiverNearSelectListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent under the root or the view has another type, so the
    // layout must hold all seven ids.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'ptr'", PtrFrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layTosearch = Utils.findRequiredViewAsType(source, R.id.lay_tosearch, "field 'layTosearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverNearSelectListActivity target = this.target;
    // A second unbind finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.main = null;
    target.multiview = null;
    target.etSearch = null;
    target.layTosearch = null;
  }
}
