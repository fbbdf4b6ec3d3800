/*
 * Finds each @BindView field of ClearViolationXzqhList_Qx_ZzlAndHglActivity by view ID under a
 * source view and assigns it. unbind later sets those same fields back to null. Fields the
 * activity fills itself, such as context, adapter and the footer views, are left alone.
 */
package com.cylario.sdhzz.works.activity;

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

public class ClearViolationXzqhList_Qx_ZzlAndHglActivity_ViewBinding implements Unbinder {
  private ClearViolationXzqhList_Qx_ZzlAndHglActivity target;

  public ClearViolationXzqhList_Qx_ZzlAndHglActivity_ViewBinding(
      ClearViolationXzqhList_Qx_ZzlAndHglActivity target) {
    // Takes the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ClearViolationXzqhList_Qx_ZzlAndHglActivity_ViewBinding(
      ClearViolationXzqhList_Qx_ZzlAndHglActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view ID is missing or has another type, quoting the field
    // name in its message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearViolationXzqhList_Qx_ZzlAndHglActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.etSearch = null;
    target.linSearch = null;
    target.xheader = null;
    target.loadmoreLay = null;
  }
}
