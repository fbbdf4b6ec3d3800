/*
 * Binds the annotated view fields of BeautifulHisListActivity. The constructor looks up each view
 * by id under a root view, the window's decor view by default, and assigns it to the target.
 * unbind nulls those fields and the stored target, so a second call throws.
 */
package com.cylario.sdhzz.beautiful.activity;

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

public class BeautifulHisListActivity_ViewBinding implements Unbinder {
  private BeautifulHisListActivity target;

  public BeautifulHisListActivity_ViewBinding(BeautifulHisListActivity target) {
    // The decor view is the root of the whole window, so the lookup covers the full content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BeautifulHisListActivity_ViewBinding(BeautifulHisListActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has a
    // different type, and uses the quoted field description in the error message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BeautifulHisListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated call hits the guard above.
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.etSearch = null;
    target.linSearch = null;
  }
}
