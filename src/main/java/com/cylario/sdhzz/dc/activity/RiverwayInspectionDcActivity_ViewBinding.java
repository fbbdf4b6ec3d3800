/*
 * Binds RiverwayInspectionDcActivity's view fields and routes its clicks. Display-only views are
 * looked up and cast in one step, while the ten clickable views are found, cast, remembered in
 * private fields and given a DebouncingOnClickListener that forwards to the activity's single
 * onClick(View), so that method must tell the views apart by the view it receives. The
 * one-argument constructor uses the window's decor view as the search root. unbind works once: it
 * nulls the target's fields and detaches every listener, so the views stop holding the activity.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;

public class RiverwayInspectionDcActivity_ViewBinding implements Unbinder {
  private RiverwayInspectionDcActivity target;

  /**
   * Kept here, not read back from the target, so unbind can still detach listeners after it has
   * nulled the target's fields.
   */
  private View tvStartView;
  private View ivEventReportView;
  private View tvPausGoonView;
  private View tvEndView;
  private View ivLocalView;
  private View ivBackView;
  private View tvAddressView;
  private View ivRiverDhView;
  private View ivRefreshView;
  private View tvMaptypeView;

  public RiverwayInspectionDcActivity_ViewBinding(RiverwayInspectionDcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to forward clicks.
   */
  public RiverwayInspectionDcActivity_ViewBinding(final RiverwayInspectionDcActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View between lookup, cast and listener
    // setup.
    View view;
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvZsj = Utils.findRequiredViewAsType(source, R.id.tv_zsj, "field 'tvZsj'", TextView.class);
    target.tvZjl = Utils.findRequiredViewAsType(source, R.id.tv_zjl, "field 'tvZjl'", TextView.class);
    target.linInspInfo = Utils.findRequiredViewAsType(source, R.id.lin_insp_info, "field 'linInspInfo'", LinearLayout.class);
    target.linTap = Utils.findRequiredViewAsType(source, R.id.lin_tap, "field 'linTap'", LinearLayout.class);
    target.tvHlmc = Utils.findRequiredViewAsType(source, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // Looked up as a plain View first because the same object is stored and given a listener; the
    // message names both the field and the method so a missing id shows which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks across all views that use it, so a
    // quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which onClick uses to choose its action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_event_report, "field 'ivEventReport' and method 'onClick'");
    target.ivEventReport = Utils.castView(view, R.id.iv_event_report, "field 'ivEventReport'", ImageView.class);
    ivEventReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paus_goon, "field 'tvPausGoon' and method 'onClick'");
    target.tvPausGoon = Utils.castView(view, R.id.tv_paus_goon, "field 'tvPausGoon'", TextView.class);
    tvPausGoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only lookups are interleaved with clickable ones; every id listed here must exist in
    // the activity's layout or construction throws.
    target.linOperate = Utils.findRequiredViewAsType(source, R.id.lin_operate, "field 'linOperate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_local, "field 'ivLocal' and method 'onClick'");
    target.ivLocal = Utils.castView(view, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    ivLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.linGps = Utils.findRequiredViewAsType(source, R.id.lin_gps, "field 'linGps'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map is bound like any other view; nothing here attaches a listener to it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_river_dh, "field 'ivRiverDh' and method 'onClick'");
    target.ivRiverDh = Utils.castView(view, R.id.iv_river_dh, "field 'ivRiverDh'", ImageView.class);
    ivRiverDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_maptype, "field 'tvMaptype' and method 'onClick'");
    target.tvMaptype = Utils.castView(view, R.id.tv_maptype, "field 'tvMaptype'", TextView.class);
    tvMaptypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields below are still
    // reachable.
    RiverwayInspectionDcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeather = null;
    target.tvZsj = null;
    target.tvZjl = null;
    target.linInspInfo = null;
    target.linTap = null;
    target.tvHlmc = null;
    target.tvHdmc = null;
    target.tvLength = null;
    target.linTop = null;
    target.tvStart = null;
    target.ivEventReport = null;
    target.tvPausGoon = null;
    target.tvEnd = null;
    target.linOperate = null;
    target.ivLocal = null;
    target.ivBack = null;
    target.ivGps = null;
    target.linGps = null;
    target.tvAddress = null;
    target.mapView = null;
    target.ivRiverDh = null;
    target.ivRefresh = null;
    target.tvMaptype = null;

    // Each listener captures the activity, so clearing them here breaks the references from the
    // views back to it.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    ivEventReportView.setOnClickListener(null);
    ivEventReportView = null;
    tvPausGoonView.setOnClickListener(null);
    tvPausGoonView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    ivLocalView.setOnClickListener(null);
    ivLocalView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivRiverDhView.setOnClickListener(null);
    ivRiverDhView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
    tvMaptypeView.setOnClickListener(null);
    tvMaptypeView = null;
  }
}
