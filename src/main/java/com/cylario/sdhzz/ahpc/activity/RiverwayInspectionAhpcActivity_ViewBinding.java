/*
 * Every view that has both a field and a click is first found with findRequiredView, then cast
 * with castView, and kept in a click field. Its listener sends the clicked view to the target's
 * single onClick(View), so that method must tell the eight views apart by the view passed in.
 * Views without clicks are bound with one findRequiredViewAsType call. Any missing id or wrong
 * view type throws at bind time with the field, and the method where there is one, named in the
 * message. unbind first nulls every target field, then removes each stored listener and drops the
 * reference to the view, so clicks after unbinding no longer reach the activity.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;

/**
 * Binds the views of RiverwayInspectionAhpcActivity to its @BindView fields
 * and sends clicks on its 8 @OnClick views to target.onClick(View).
 * ButterKnife.bind(activity) finds this class by name at run time.
 */
public class RiverwayInspectionAhpcActivity_ViewBinding implements Unbinder {
  private RiverwayInspectionAhpcActivity target;

  /**
   * The click fields keep their own reference to each clickable view, so unbind can remove its
   * listener after the target fields are nulled.
   */
  private View clickIvBack;

  private View clickIvLocal;

  private View clickIvEventReport;

  private View clickTvAddress;

  private View clickTvStart;

  private View clickTvPausGoon;

  private View clickTvEnd;

  private View clickIvRefresh;

  public RiverwayInspectionAhpcActivity_ViewBinding(RiverwayInspectionAhpcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiverwayInspectionAhpcActivity_ViewBinding(final RiverwayInspectionAhpcActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are split so the uncast view can be kept for its listener; the message
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickIvBack = view;
    // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the
    // current one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_local, "field 'ivLocal' and method 'onClick'");
    target.ivLocal = Utils.castView(view, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    clickIvLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler need no stored reference and are bound in a single call.
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.linGps = Utils.findRequiredViewAsType(source, R.id.lin_gps, "field 'linGps'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    clickTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_event_report, "field 'ivEventReport' and method 'onClick'");
    target.ivEventReport = Utils.castView(view, R.id.iv_event_report, "field 'ivEventReport'", ImageView.class);
    clickIvEventReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvZsj = Utils.findRequiredViewAsType(source, R.id.tv_zsj, "field 'tvZsj'", TextView.class);
    target.tvZjl = Utils.findRequiredViewAsType(source, R.id.tv_zjl, "field 'tvZjl'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    clickTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paus_goon, "field 'tvPausGoon' and method 'onClick'");
    target.tvPausGoon = Utils.castView(view, R.id.tv_paus_goon, "field 'tvPausGoon'", TextView.class);
    clickTvPausGoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    clickTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linOperate = Utils.findRequiredViewAsType(source, R.id.lin_operate, "field 'linOperate'", LinearLayout.class);
    target.linTap = Utils.findRequiredViewAsType(source, R.id.lin_tap, "field 'linTap'", LinearLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvHlmc = Utils.findRequiredViewAsType(source, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.linInspInfo = Utils.findRequiredViewAsType(source, R.id.lin_insp_info, "field 'linInspInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    clickIvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiverwayInspectionAhpcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a second unbind fails at the check above
    // instead of repeating the work.
    this.target = null;

    target.ivBack = null;
    target.ivLocal = null;
    target.ivGps = null;
    target.linGps = null;
    target.tvAddress = null;
    target.ivEventReport = null;
    target.tvWeather = null;
    target.tvZsj = null;
    target.tvZjl = null;
    target.mapView = null;
    target.tvStart = null;
    target.tvPausGoon = null;
    target.tvEnd = null;
    target.linOperate = null;
    target.linTap = null;
    target.linTop = null;
    target.tvHlmc = null;
    target.tvHdmc = null;
    target.tvLength = null;
    target.linInspInfo = null;
    target.ivRefresh = null;

    // Each listener holds the final target, so removing it keeps later clicks on these views from
    // calling onClick on the activity.
    clickIvBack.setOnClickListener(null);
    clickIvBack = null;
    clickIvLocal.setOnClickListener(null);
    clickIvLocal = null;
    clickIvEventReport.setOnClickListener(null);
    clickIvEventReport = null;
    clickTvAddress.setOnClickListener(null);
    clickTvAddress = null;
    clickTvStart.setOnClickListener(null);
    clickTvStart = null;
    clickTvPausGoon.setOnClickListener(null);
    clickTvPausGoon = null;
    clickTvEnd.setOnClickListener(null);
    clickTvEnd = null;
    clickIvRefresh.setOnClickListener(null);
    clickIvRefresh = null;
  }
}
