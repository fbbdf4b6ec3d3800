/*
 * Connects the list screen's activity to its layout. The constructor looks up each required view
 * by resource id and stores it in the activity's fields. Six of those views get debouncing click
 * listeners that all call the activity's single onViewClicked handler. unbind reverses this: it
 * clears the activity's view fields, detaches those six listeners, and can run only once. Between
 * the two calls the binding holds the activity and the six clicked views, so it has to be unbound
 * when the activity's views go away.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AhpcYczSjListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call is detected and
   * rejected.
   */
  private AhpcYczSjListActivity target;

  /**
   * Each of these keeps a view that received a click listener, so unbind can remove that listener
   * later without looking the view up again.
   */
  private View tvWzClickView;
  private View tvAddClickView;
  private View linWzClickView;
  private View tvCityClickView;
  private View linCityClickView;
  private View tvOkClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public AhpcYczSjListActivity_ViewBinding(AhpcYczSjListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong type stops binding with an
   * exception whose message names the field from the description string.
   */
  public AhpcYczSjListActivity_ViewBinding(final AhpcYczSjListActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Views that are both fields and click targets are found once, cast for the field, kept for
    // unbind, then given a listener; all six call the same onViewClicked, which must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
    tvWzClickView = view;
    // DebouncingOnClickListener lets only one of several rapid taps through, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wz, "field 'linWz' and method 'onViewClicked'");
    target.linWz = Utils.castView(view, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
    linWzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // linDs, linSx, gridview and linG are bound as fields only and get no listener here.
    target.linDs = Utils.findRequiredViewAsType(source, R.id.lin_ds, "field 'linDs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.linSx = Utils.findRequiredViewAsType(source, R.id.lin_sx, "field 'linSx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_city, "field 'linCity' and method 'onViewClicked'");
    target.linCity = Utils.castView(view, R.id.lin_city, "field 'linCity'", LinearLayout.class);
    linCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.linG = Utils.findRequiredViewAsType(source, R.id.lin_g, "field 'linG'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, because the clearing below still
    // needs it after this binding has dropped its own reference.
    AhpcYczSjListActivity target = this.target;
    // A second unbind call throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.tvWz = null;
    target.tvAdd = null;
    target.linWz = null;
    target.linDs = null;
    target.tvCity = null;
    target.linSx = null;
    target.linCity = null;
    target.tvOk = null;
    target.gridview = null;
    target.linG = null;

    // Listeners are removed through the kept views rather than the activity's fields, because
    // those fields were just set to null above.
    tvWzClickView.setOnClickListener(null);
    tvWzClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    linWzClickView.setOnClickListener(null);
    linWzClickView = null;
    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    linCityClickView.setOnClickListener(null);
    linCityClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
