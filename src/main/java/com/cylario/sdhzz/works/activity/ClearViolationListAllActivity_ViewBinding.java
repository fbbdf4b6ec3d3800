/*
 * Binds the views of ClearViolationListAllActivity's layout to that activity's fields and wires
 * its two filter buttons, using ButterKnife's runtime helpers. The constructor looks up each view
 * by id and assigns it to the matching field on the target. It attaches debounced click listeners
 * to tv_sxxq and tv_sx, and both forward to the target's single onViewClicked. unbind nulls every
 * field and detaches both listeners, and it may run only once per binding.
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

public class ClearViolationListAllActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind clears it, so a second unbind can detect that it
   * already ran.
   */
  private ClearViolationListAllActivity target;

  /**
   * Kept so unbind can remove the click listener that was set on this view.
   */
  private View tvSxxqClickedView;

  private View tvSxClickedView;

  public ClearViolationListAllActivity_ViewBinding(ClearViolationListAllActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClearViolationListAllActivity_ViewBinding(final ClearViolationListAllActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // The view is fetched untyped first because it is needed both for the field cast and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sxxq, "field 'tvSxxq' and method 'onViewClicked'");
    target.tvSxxq = Utils.castView(view, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    tvSxxqClickedView = view;
    // The debouncing listener drops rapid repeat clicks, and onViewClicked tells the two buttons
    // apart by view id.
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
    tvSxClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.etWtms = Utils.findRequiredViewAsType(source, R.id.et_wtms, "field 'etWtms'", EditText.class);
  }

  @Override
  public void unbind() {
    ClearViolationListAllActivity target = this.target;
    // A binding can be cleared only once; a repeated call fails here instead of touching a null
    // target.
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

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener objects.
    tvSxxqClickedView.setOnClickListener(null);
    tvSxxqClickedView = null;
    tvSxClickedView.setOnClickListener(null);
    tvSxClickedView = null;
  }
}
