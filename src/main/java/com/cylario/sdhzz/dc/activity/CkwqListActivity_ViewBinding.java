/*
 * Connects CkwqListActivity's five view fields to views found by id under a root view. Each lookup
 * is required and checks the type, so a view that is missing or of the wrong class fails at bind
 * time and names the field. unbind nulls the same fields and can run only once.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CkwqListActivity_ViewBinding implements Unbinder {
  private CkwqListActivity target;

  public CkwqListActivity_ViewBinding(CkwqListActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CkwqListActivity_ViewBinding(CkwqListActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception text if the view is missing or of the wrong
    // type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CkwqListActivity target = this.target;
    // Clearing target makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
  }
}
