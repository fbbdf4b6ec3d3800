/*
 * Wires DailyManageListActivity's annotated fields and click handlers by looking up each view id
 * under a root view, and undoes the wiring on unbind. The two clickable views are kept so their
 * listeners can be removed later.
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

/**
 * Creating it binds at once; unbind must run at most once.
 */
public class DailyManageListActivity_ViewBinding implements Unbinder {
  private DailyManageListActivity target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View viewTvSxxq;

  private View viewTvSx;

  /**
   * The activity form looks views up from the window's decor view, so the content view must
   * already be set.
   */
  public DailyManageListActivity_ViewBinding(DailyManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field if the layout lacks that id or
   * the view has another type.
   */
  public DailyManageListActivity_ViewBinding(final DailyManageListActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sxxq, "field 'tvSxxq' and method 'onViewClicked'");
    target.tvSxxq = Utils.castView(view, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    viewTvSxxq = view;
    // The debouncing listener drops rapid repeat clicks, then hands the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etWtxh = Utils.findRequiredViewAsType(source, R.id.et_wtxh, "field 'etWtxh'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    viewTvSx = view;
    // Shares onViewClicked with tv_sxxq; the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.etWtms = Utils.findRequiredViewAsType(source, R.id.et_wtms, "field 'etWtms'", EditText.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  /**
   * Nulls the target first, so a second call hits the null check and throws.
   */
  @Override
  public void unbind() {
    DailyManageListActivity target = this.target;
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
    target.gridview = null;
    target.etWtms = null;
    target.drawerLayout = null;

    // Removing the listeners drops their references to the activity.
    viewTvSxxq.setOnClickListener(null);
    viewTvSxxq = null;
    viewTvSx.setOnClickListener(null);
    viewTvSx = null;
  }
}
