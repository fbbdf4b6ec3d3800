/*
 * Binds the four views of PcLxListActivity's layout into its fields by resource id and clears them
 * again in unbind; it sets no click listeners. Each lookup is required, so a missing id or a view
 * of the wrong type throws IllegalStateException while the binding is being built.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PcLxListActivity_ViewBinding implements Unbinder {
  private PcLxListActivity target;

  public PcLxListActivity_ViewBinding(PcLxListActivity target) {
    // Searches from the window's decor view, so this constructor must run after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public PcLxListActivity_ViewBinding(PcLxListActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", GridView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    PcLxListActivity target = this.target;
    // unbind nulls this.target on its first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
  }
}
