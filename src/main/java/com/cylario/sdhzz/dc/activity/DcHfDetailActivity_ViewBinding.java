/*
 * Connects DcHfDetailActivity's @BindView fields to their views. The constructors look up each id
 * once and assign the typed view, and unbind later nulls every field so the activity no longer
 * holds them. The activity receives this object from ButterKnife.bind and calls unbind in
 * onDestroy.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

/**
 * DcHfDetailActivity 的视图绑定（ButterKnife 按类名 DcHfDetailActivity_ViewBinding 查找）。
 */
public class DcHfDetailActivity_ViewBinding implements Unbinder {
  private DcHfDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched in the whole content view
   * the activity has already set.
   */
  public DcHfDetailActivity_ViewBinding(DcHfDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the quoted field when the id is missing or the view has
   * another type. The layout must therefore contain all nineteen ids before bind is called.
   */
  public DcHfDetailActivity_ViewBinding(DcHfDetailActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.tvXmmc = Utils.findRequiredViewAsType(source, R.id.tv_xmmc, "field 'tvXmmc'", TextView.class);
    target.tvXmlb = Utils.findRequiredViewAsType(source, R.id.tv_xmlb, "field 'tvXmlb'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
  }

  /**
   * Clearing target first means a second call throws "Bindings already cleared." instead of
   * running twice.
   */
  @Override
  public void unbind() {
    DcHfDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any work that still needs them, such as
    // the map's own teardown, must run before unbind.
    target.xheader = null;
    target.mapView = null;
    target.tvXh = null;
    target.tvHhname = null;
    target.hlmc = null;
    target.tvDhtype = null;
    target.hdmc = null;
    target.tvReporterValue = null;
    target.tvTime = null;
    target.eventname = null;
    target.eventdz = null;
    target.tvXmmc = null;
    target.tvXmlb = null;
    target.imgContinter = null;
    target.sfhf = null;
    target.tvRemark = null;
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
  }
}
