/*
 * Fills the twelve view fields of a ClearViolationListGzDetailActivity from a source view and
 * clears them again on unbind. Each lookup is by id with a type check, so a layout that lacks one
 * of the ids or holds a view of another type fails at bind time. Unlike the list activity's
 * binding, this one sets no click listeners, so unbind only nulls fields.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ClearViolationListGzDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a later call sees null and throws.
   */
  private ClearViolationListGzDetailActivity target;

  @UiThread
  public ClearViolationListGzDetailActivity_ViewBinding(
      ClearViolationListGzDetailActivity target) {
    // The decor view is the root, so setContentView must run first, as the detail activity does
    // just before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearViolationListGzDetailActivity_ViewBinding(ClearViolationListGzDetailActivity target,
      View source) {
    this.target = target;

    // Every field, including the ones the activity never reads, is required, so each id must exist
    // in the layout in use.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tvSxxq = Utils.findRequiredViewAsType(source, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    target.etWtxh = Utils.findRequiredViewAsType(source, R.id.et_wtxh, "field 'etWtxh'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    target.tvSx = Utils.findRequiredViewAsType(source, R.id.tv_sx, "field 'tvSx'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Typed as a plain GridView here, matching the detail activity's field type.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.etWtms = Utils.findRequiredViewAsType(source, R.id.et_wtms, "field 'etWtms'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearViolationListGzDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.tvSxxq = null;
    target.etWtxh = null;
    target.etHhgjz = null;
    target.tvSx = null;
    target.drawerLayout = null;
    target.gridview = null;
    target.etWtms = null;
  }
}
