/*
 * Connects ClearHtkListAllActivity's fields to views found by id under a source view and sends
 * clicks on tv_sx, after debouncing, to the activity's onViewClicked. The constructor fills every
 * field, and unbind clears those fields and removes the click listener, so unbind must follow
 * binding and can run only once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ClearHtkListAllActivity_ViewBinding implements Unbinder {
  private ClearHtkListAllActivity target;

  private View viewTvSx;

  public ClearHtkListAllActivity_ViewBinding(ClearHtkListAllActivity target) {
    // The window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ClearHtkListAllActivity_ViewBinding(ClearHtkListAllActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when an id is missing or its view is of a different type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.tvSxxq = Utils.findRequiredViewAsType(source, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    target.etWtxh = Utils.findRequiredViewAsType(source, R.id.et_wtxh, "field 'etWtxh'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    // tv_sx is looked up once and serves as both the field and the click source; it is kept in
    // viewTvSx so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    viewTvSx = view;
    // The debouncing listener drops a click that comes too soon after one already handled, so a
    // quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.etWtms = Utils.findRequiredViewAsType(source, R.id.et_wtms, "field 'etWtms'", EditText.class);
  }

  @Override
  public void unbind() {
    ClearHtkListAllActivity target = this.target;
    // A second call throws, because target is cleared at the first.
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

    // The listener is removed so the view no longer holds the activity once unbound.
    viewTvSx.setOnClickListener(null);
    viewTvSx = null;
  }
}
