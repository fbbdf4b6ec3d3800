/*
 * Wires CheckYgDetailActivity's widgets to its fields and later releases them, following
 * ButterKnife's Unbinder contract. A constructor looks up each id under a root view, casts the
 * match to the field's declared widget type and stores it on the activity. unbind then drops the
 * stored reference to the activity and sets those same fields back to null. Construction must
 * happen after the activity's layout is inflated, and unbind may run only once per instance,
 * because a second call throws.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Holds no widgets itself: each found view goes straight into a field on the activity, so the
 * activity must declare every field named below with a compatible type.
 */
public class CheckYgDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until the first unbind; its null value is what
   * marks the bindings as cleared.
   */
  private CheckYgDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so views are found only once the activity's
   * content view is set; called earlier, the first required lookup throws.
   */
  public CheckYgDetailActivity_ViewBinding(CheckYgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a caller can bind against a view other than the window. Every lookup
   * is required: if an id is absent under source, or the match is not of the requested class,
   * ButterKnife throws and binding stops at that field, leaving later fields unset.
   */
  public CheckYgDetailActivity_ViewBinding(CheckYgDetailActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the lookup fails; it does
    // not affect which view is found.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // The field is mapView but the id is R.id.map, so renaming either side has to keep this
    // pairing intact.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
    target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
    target.eventxz = Utils.findRequiredViewAsType(source, R.id.eventxz, "field 'eventxz'", TextView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.linJwd = Utils.findRequiredViewAsType(source, R.id.lin_jwd, "field 'linJwd'", LinearLayout.class);
    // Looked up without a type, so a view of any class with this id is accepted and the field
    // holds a plain View.
    target.vwJdw = Utils.findRequiredView(source, R.id.vw_jdw, "field 'vwJdw'");
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.tvWtfjTab = Utils.findRequiredViewAsType(source, R.id.tv_wtfj_tab, "field 'tvWtfjTab'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.yqzgwcsx = Utils.findRequiredViewAsType(source, R.id.yqzgwcsx, "field 'yqzgwcsx'", TextView.class);
    target.zgwcyq = Utils.findRequiredViewAsType(source, R.id.zgwcyq, "field 'zgwcyq'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
    target.proGl = Utils.findRequiredViewAsType(source, R.id.pro_gl, "field 'proGl'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSfss = Utils.findRequiredViewAsType(source, R.id.tv_sfss, "field 'tvSfss'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.linAfzp = Utils.findRequiredViewAsType(source, R.id.lin_afzp, "field 'linAfzp'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linCljg = Utils.findRequiredViewAsType(source, R.id.lin_cljg, "field 'linCljg'", LinearLayout.class);
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    target.proXg = Utils.findRequiredViewAsType(source, R.id.pro_xg, "field 'proXg'", TextView.class);
    target.proHc = Utils.findRequiredViewAsType(source, R.id.pro_hc, "field 'proHc'", TextView.class);
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    target.proYs = Utils.findRequiredViewAsType(source, R.id.pro_ys, "field 'proYs'", TextView.class);
    target.linYanshou = Utils.findRequiredViewAsType(source, R.id.lin_yanshou, "field 'linYanshou'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The cast succeeds only if the layout places a MyListView, or a subclass of it, at this id.
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.sjshzt = Utils.findRequiredViewAsType(source, R.id.sjshzt, "field 'sjshzt'", TextView.class);
    target.xjshzt = Utils.findRequiredViewAsType(source, R.id.xjshzt, "field 'xjshzt'", TextView.class);
  }

  /**
   * Breaks the links from the activity to its widgets; after this the activity's bound fields are
   * null and must not be used.
   */
  @Override
  public void unbind() {
    CheckYgDetailActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up as an error
    // instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, because this is the value the guard above tests on the next call; from here
    // on this object no longer holds the activity.
    this.target = null;

    // Every field set in the constructor is reset here in the same order, so a binding added above
    // needs a matching line here or the activity keeps that widget referenced after unbinding.
    target.xheader = null;
    target.mapView = null;
    target.tvXh = null;
    target.tvHhname = null;
    target.hlmc = null;
    target.tvDhtype = null;
    target.hdmc = null;
    target.tvReporterKey = null;
    target.tvReporterValue = null;
    target.tvTime = null;
    target.eventname = null;
    target.eventlx = null;
    target.eventxz = null;
    target.xzqh = null;
    target.eventdz = null;
    target.wd = null;
    target.jd = null;
    target.linJwd = null;
    target.vwJdw = null;
    target.eventms = null;
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
    target.hfTab1 = null;
    target.syaxcd = null;
    target.hfTab2 = null;
    target.syaxmj = null;
    target.tj = null;
    target.tvWtfjTab = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.yqzgwcsx = null;
    target.zgwcyq = null;
    target.tvBz = null;
    target.content = null;
    target.proTxt = null;
    target.proGl = null;
    target.tvTitle = null;
    target.tvSfss = null;
    target.tvLxfs = null;
    target.linAfzp = null;
    target.scolall = null;
    target.tvRemark = null;
    target.linCljg = null;
    target.linZc = null;
    target.proXg = null;
    target.proHc = null;
    target.linCc = null;
    target.proYs = null;
    target.linYanshou = null;
    target.textView = null;
    target.progresslistview = null;
    target.stateLay = null;
    target.lvCcsm = null;
    target.linBcsm = null;
    target.sjshzt = null;
    target.xjshzt = null;
  }
}
