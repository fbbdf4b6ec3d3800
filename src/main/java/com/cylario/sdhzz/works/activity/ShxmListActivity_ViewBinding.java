/*
 * Connects ShxmListActivity's annotated fields to their layout views by id and routes taps on the
 * three filter text views to onViewClicked. The views come from the given root, or from the
 * window's decor view. unbind reverses this by clearing the fields and detaching the listeners,
 * and may run only once.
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
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShxmListActivity_ViewBinding implements Unbinder {
  private ShxmListActivity target;

  private View tvSxxqView;
  private View tvXmxzView;
  private View tvSxView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public ShxmListActivity_ViewBinding(ShxmListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type; the quoted
   * text names the field in that error.
   */
  public ShxmListActivity_ViewBinding(final ShxmListActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Clickable views are also kept in fields so that unbind can remove their listeners.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sxxq, "field 'tvSxxq' and method 'onViewClicked'");
    target.tvSxxq = Utils.castView(view, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    tvSxxqView = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xmxz, "field 'tvXmxz' and method 'onViewClicked'");
    target.tvXmxz = Utils.castView(view, R.id.tv_xmxz, "field 'tvXmxz'", TextView.class);
    tvXmxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXmmc = Utils.findRequiredViewAsType(source, R.id.et_xmmc, "field 'etXmmc'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields stops the activity
   * from holding on to views after destruction.
   */
  @Override
  public void unbind() {
    ShxmListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.drawerLayout = null;
    target.tvSxxq = null;
    target.tvXmxz = null;
    target.etXmmc = null;
    target.etHhgjz = null;
    target.tvSx = null;

    tvSxxqView.setOnClickListener(null);
    tvSxxqView = null;
    tvXmxzView.setOnClickListener(null);
    tvXmxzView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
