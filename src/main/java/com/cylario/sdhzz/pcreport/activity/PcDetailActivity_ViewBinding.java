/*
 * Binds PcDetailActivity's view fields to the views of its layout and wires one click handler, in
 * the ButterKnife style. A constructor looks up each required view by resource id and assigns it
 * into the activity's non-private fields, and unbind reverses that by nulling every field and
 * detaching the listener. Binding must happen after the activity's views exist, since every lookup
 * is required, and unbind may run only once. The only state the two phases share is the target
 * reference and the saved clickable view.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Implementing Unbinder lets the activity release every view reference through one interface call
 * without knowing this field list.
 */
public class PcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is the signal that
   * unbind has already run.
   */
  private PcDetailActivity target;

  /**
   * Keeps the video ImageView that received the click listener so unbind can remove that listener;
   * unbind nulls the activity's ivVideo field before it gets there, so this separate reference is
   * needed.
   */
  private View view7f090351;

  /**
   * Convenience form for an activity: the search starts at the window's decor view, so the content
   * view must already be set or the first required lookup fails.
   */
  public PcDetailActivity_ViewBinding(PcDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent from source or the found view is not of the stated
   * class, and the quoted string names the field in that error. A layout missing any one of these
   * ids therefore fails the whole bind instead of leaving one field null.
   */
  public PcDetailActivity_ViewBinding(final PcDetailActivity target, View source) {
    this.target = target;

    // Reused only for the clickable video view, which needs both an untyped View for the listener
    // and a typed field.
    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Binding only assigns the map view; it calls none of MapView's lifecycle methods.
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
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    // The layout must declare img_continter as a LinearLayout or a subclass of it; any other
    // widget type fails the cast and aborts the bind.
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    // Found untyped first because this one view serves two bindings, the ivVideo field and the
    // click handler; the description string names both, so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    // castView checks the type only after the lookup has succeeded; a view at iv_video that is not
    // an ImageView throws here.
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // Saved before the listener is attached so that unbind can reach this exact view after the
    // activity field is cleared.
    view7f090351 = view;
    // DebouncingOnClickListener drops clicks that arrive before its shared enabled flag is reset
    // on a later main-thread pass, so a quick double tap on the video icon calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reaches the activity through the final constructor parameter, not this.target, so the
        // call would still go to the activity after unbind nulls the field; unbind removes the
        // listener to stop that.
        target.onViewClicked();
      }
    });
    // From here the bindings fall into groups of prefixed text fields, most followed by a
    // LinearLayout whose id carries the same prefix. The order of the groups does not change the
    // result, because each lookup is independent of the others.
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    target.tvSydAb = Utils.findRequiredViewAsType(source, R.id.tv_syd_ab, "field 'tvSydAb'", TextView.class);
    target.tvSydQsfs = Utils.findRequiredViewAsType(source, R.id.tv_syd_qsfs, "field 'tvSydQsfs'", TextView.class);
    target.tvSydSjqsll = Utils.findRequiredViewAsType(source, R.id.tv_syd_sjqsll, "field 'tvSydSjqsll'", TextView.class);
    target.tvSydNqsl = Utils.findRequiredViewAsType(source, R.id.tv_syd_nqsl, "field 'tvSydNqsl'", TextView.class);
    target.tvSydGldw = Utils.findRequiredViewAsType(source, R.id.tv_syd_gldw, "field 'tvSydGldw'", TextView.class);
    target.tvSydZyqsyt = Utils.findRequiredViewAsType(source, R.id.tv_syd_zyqsyt, "field 'tvSydZyqsyt'", TextView.class);
    target.tvSydSfqdqsxk = Utils.findRequiredViewAsType(source, R.id.tv_syd_sfqdqsxk, "field 'tvSydSfqdqsxk'", TextView.class);
    target.tvSydQsdw = Utils.findRequiredViewAsType(source, R.id.tv_syd_qsdw, "field 'tvSydQsdw'", TextView.class);
    target.linSyd = Utils.findRequiredViewAsType(source, R.id.lin_syd, "field 'linSyd'", LinearLayout.class);
    target.tvHqgcGlzt = Utils.findRequiredViewAsType(source, R.id.tv_hqgc_glzt, "field 'tvHqgcGlzt'", TextView.class);
    target.tvHqgcSfhqph = Utils.findRequiredViewAsType(source, R.id.tv_hqgc_sfhqph, "field 'tvHqgcSfhqph'", TextView.class);
    target.tvHqgcHqxs = Utils.findRequiredViewAsType(source, R.id.tv_hqgc_hqxs, "field 'tvHqgcHqxs'", TextView.class);
    target.linHqgc = Utils.findRequiredViewAsType(source, R.id.lin_hqgc, "field 'linHqgc'", LinearLayout.class);
    target.tvCqgcYhdwzgx = Utils.findRequiredViewAsType(source, R.id.tv_cqgc_yhdwzgx, "field 'tvCqgcYhdwzgx'", TextView.class);
    target.tvCqgcGcrw = Utils.findRequiredViewAsType(source, R.id.tv_cqgc_gcrw, "field 'tvCqgcGcrw'", TextView.class);
    target.tvCqgcGcdb = Utils.findRequiredViewAsType(source, R.id.tv_cqgc_gcdb, "field 'tvCqgcGcdb'", TextView.class);
    target.tvCqgcZyjzwjb = Utils.findRequiredViewAsType(source, R.id.tv_cqgc_zyjzwjb, "field 'tvCqgcZyjzwjb'", TextView.class);
    target.tvCqgcGldw = Utils.findRequiredViewAsType(source, R.id.tv_cqgc_gldw, "field 'tvCqgcGldw'", TextView.class);
    target.linCqgc = Utils.findRequiredViewAsType(source, R.id.lin_cqgc, "field 'linCqgc'", LinearLayout.class);
    target.tvLqgcLqgc = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_lqgc, "field 'tvLqgcLqgc'", TextView.class);
    target.tvLqgcZyjzwjb = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_zyjzwjb, "field 'tvLqgcZyjzwjb'", TextView.class);
    target.tvLqgcZksl = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_zksl, "field 'tvLqgcZksl'", TextView.class);
    target.tvLqgcZkzjk = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_zkzjk, "field 'tvLqgcZkzjk'", TextView.class);
    target.tvLqgcGzll = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_gzll, "field 'tvLqgcGzll'", TextView.class);
    target.tvLqgcJsqk = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_jsqk, "field 'tvLqgcJsqk'", TextView.class);
    target.tvLqgcJssj = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_jssj, "field 'tvLqgcJssj'", TextView.class);
    target.tvLqgcGldw = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_gldw, "field 'tvLqgcGldw'", TextView.class);
    target.tvLqgcSfhjqq = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_sfhjqq, "field 'tvLqgcSfhjqq'", TextView.class);
    target.tvLqgcAqjdqk = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_aqjdqk, "field 'tvLqgcAqjdqk'", TextView.class);
    target.tvLqgcCzwt = Utils.findRequiredViewAsType(source, R.id.tv_lqgc_czwt, "field 'tvLqgcCzwt'", TextView.class);
    target.linLqgc = Utils.findRequiredViewAsType(source, R.id.lin_lqgc, "field 'linLqgc'", LinearLayout.class);
    target.tvKqgcGclx = Utils.findRequiredViewAsType(source, R.id.tv_kqgc_gclx, "field 'tvKqgcGclx'", TextView.class);
    target.tvKqgcGcdb = Utils.findRequiredViewAsType(source, R.id.tv_kqgc_gcdb, "field 'tvKqgcGcdb'", TextView.class);
    target.tvKqgcZyjzwjb = Utils.findRequiredViewAsType(source, R.id.tv_kqgc_zyjzwjb, "field 'tvKqgcZyjzwjb'", TextView.class);
    target.tvKqgcJsqk = Utils.findRequiredViewAsType(source, R.id.tv_kqgc_jsqk, "field 'tvKqgcJsqk'", TextView.class);
    target.tvKqgcJssj = Utils.findRequiredViewAsType(source, R.id.tv_kqgc_jssj, "field 'tvKqgcJssj'", TextView.class);
    target.tvKqgcGldw = Utils.findRequiredViewAsType(source, R.id.tv_kqgc_gldw, "field 'tvKqgcGldw'", TextView.class);
    target.tvKqgcSfhjqq = Utils.findRequiredViewAsType(source, R.id.tv_kqgc_sfhjqq, "field 'tvKqgcSfhjqq'", TextView.class);
    target.linKqgc = Utils.findRequiredViewAsType(source, R.id.lin_kqgc, "field 'linKqgc'", LinearLayout.class);
    target.tvBzgcGcdb = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_gcdb, "field 'tvBzgcGcdb'", TextView.class);
    target.tvBzgcZyjzwjb = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_zyjzwjb, "field 'tvBzgcZyjzwjb'", TextView.class);
    target.tvBzgcZkzjk = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_zkzjk, "field 'tvBzgcZkzjk'", TextView.class);
    target.tvBzgcGzll = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_gzll, "field 'tvBzgcGzll'", TextView.class);
    target.tvBzgcJsqk = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_jsqk, "field 'tvBzgcJsqk'", TextView.class);
    target.tvBzgcJssj = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_jssj, "field 'tvBzgcJssj'", TextView.class);
    target.tvBzgcGldw = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_gldw, "field 'tvBzgcGldw'", TextView.class);
    target.tvBzgcSfhjqq = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_sfhjqq, "field 'tvBzgcSfhjqq'", TextView.class);
    target.tvBzgcAqjdqk = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_aqjdqk, "field 'tvBzgcAqjdqk'", TextView.class);
    target.tvBzgcCzwt = Utils.findRequiredViewAsType(source, R.id.tv_bzgc_czwt, "field 'tvBzgcCzwt'", TextView.class);
    target.linBzgc = Utils.findRequiredViewAsType(source, R.id.lin_bzgc, "field 'linBzgc'", LinearLayout.class);
    target.tvXxhjsZysb = Utils.findRequiredViewAsType(source, R.id.tv_xxhjs_zysb, "field 'tvXxhjsZysb'", TextView.class);
    target.tvXxhjsYxqk = Utils.findRequiredViewAsType(source, R.id.tv_xxhjs_yxqk, "field 'tvXxhjsYxqk'", TextView.class);
    target.linXxhjs = Utils.findRequiredViewAsType(source, R.id.lin_xxhjs, "field 'linXxhjs'", LinearLayout.class);
    // These two carry the Xxhjs prefix but come after linXxhjs and just before linGldlsh, so a
    // field's prefix does not always match the container bound next to it.
    target.tvXxhjsCd = Utils.findRequiredViewAsType(source, R.id.tv_xxhjs_cd, "field 'tvXxhjsCd'", TextView.class);
    target.tvXxhjsShcd = Utils.findRequiredViewAsType(source, R.id.tv_xxhjs_shcd, "field 'tvXxhjsShcd'", TextView.class);
    target.linGldlsh = Utils.findRequiredViewAsType(source, R.id.lin_gldlsh, "field 'linGldlsh'", LinearLayout.class);
    target.tvFhssdcFhxs = Utils.findRequiredViewAsType(source, R.id.tv_fhssdc_fhxs, "field 'tvFhssdcFhxs'", TextView.class);
    target.tvFhssdcHlcd = Utils.findRequiredViewAsType(source, R.id.tv_fhssdc_hlcd, "field 'tvFhssdcHlcd'", TextView.class);
    target.tvFhssdcSfsh = Utils.findRequiredViewAsType(source, R.id.tv_fhssdc_sfsh, "field 'tvFhssdcSfsh'", TextView.class);
    target.linFhssdc = Utils.findRequiredViewAsType(source, R.id.lin_fhssdc, "field 'linFhssdc'", LinearLayout.class);
    target.tvGjqkLb = Utils.findRequiredViewAsType(source, R.id.tv_gjqk_lb, "field 'tvGjqkLb'", TextView.class);
    target.tvGjqkYxqk = Utils.findRequiredViewAsType(source, R.id.tv_gjqk_yxqk, "field 'tvGjqkYxqk'", TextView.class);
    target.linGjqk = Utils.findRequiredViewAsType(source, R.id.lin_gjqk, "field 'linGjqk'", LinearLayout.class);
    target.tvStlhAb = Utils.findRequiredViewAsType(source, R.id.tv_stlh_ab, "field 'tvStlhAb'", TextView.class);
    target.tvStlhWz = Utils.findRequiredViewAsType(source, R.id.tv_stlh_wz, "field 'tvStlhWz'", TextView.class);
    target.tvStlhLhcd = Utils.findRequiredViewAsType(source, R.id.tv_stlh_lhcd, "field 'tvStlhLhcd'", TextView.class);
    target.tvStlhSzcz = Utils.findRequiredViewAsType(source, R.id.tv_stlh_szcz, "field 'tvStlhSzcz'", TextView.class);
    target.linStlh = Utils.findRequiredViewAsType(source, R.id.lin_stlh, "field 'linStlh'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Bound as a plain LinearLayout; the layout's content id must point to a LinearLayout or this
    // cast fails.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    // Last lookup. If any earlier one threw, none after it ran, and the activity is left with only
    // the fields above the failing line assigned.
    target.nqslTab = Utils.findRequiredViewAsType(source, R.id.nqsl_tab, "field 'nqslTab'", TextView.class);
  }

  /**
   * Releases the views so they can be collected while the activity object may still be referenced;
   * it must be called at most once per binding.
   */
  @Override
  public void unbind() {
    PcDetailActivity target = this.target;
    // A second call throws instead of passing silently, so a double release in the caller shows up
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above rejects every later call even though the
    // local copy is still used below.
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A field added to
    // the constructor but not to this list would keep its view reachable from the activity after
    // unbind.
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
    target.eventdz = null;
    target.wd = null;
    target.jd = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.ivVideoSlt = null;
    target.tvVideo = null;
    target.ivVideo = null;
    target.linXtx = null;
    target.tvSydAb = null;
    target.tvSydQsfs = null;
    target.tvSydSjqsll = null;
    target.tvSydNqsl = null;
    target.tvSydGldw = null;
    target.tvSydZyqsyt = null;
    target.tvSydSfqdqsxk = null;
    target.tvSydQsdw = null;
    target.linSyd = null;
    target.tvHqgcGlzt = null;
    target.tvHqgcSfhqph = null;
    target.tvHqgcHqxs = null;
    target.linHqgc = null;
    target.tvCqgcYhdwzgx = null;
    target.tvCqgcGcrw = null;
    target.tvCqgcGcdb = null;
    target.tvCqgcZyjzwjb = null;
    target.tvCqgcGldw = null;
    target.linCqgc = null;
    target.tvLqgcLqgc = null;
    target.tvLqgcZyjzwjb = null;
    target.tvLqgcZksl = null;
    target.tvLqgcZkzjk = null;
    target.tvLqgcGzll = null;
    target.tvLqgcJsqk = null;
    target.tvLqgcJssj = null;
    target.tvLqgcGldw = null;
    target.tvLqgcSfhjqq = null;
    target.tvLqgcAqjdqk = null;
    target.tvLqgcCzwt = null;
    target.linLqgc = null;
    target.tvKqgcGclx = null;
    target.tvKqgcGcdb = null;
    target.tvKqgcZyjzwjb = null;
    target.tvKqgcJsqk = null;
    target.tvKqgcJssj = null;
    target.tvKqgcGldw = null;
    target.tvKqgcSfhjqq = null;
    target.linKqgc = null;
    target.tvBzgcGcdb = null;
    target.tvBzgcZyjzwjb = null;
    target.tvBzgcZkzjk = null;
    target.tvBzgcGzll = null;
    target.tvBzgcJsqk = null;
    target.tvBzgcJssj = null;
    target.tvBzgcGldw = null;
    target.tvBzgcSfhjqq = null;
    target.tvBzgcAqjdqk = null;
    target.tvBzgcCzwt = null;
    target.linBzgc = null;
    target.tvXxhjsZysb = null;
    target.tvXxhjsYxqk = null;
    target.linXxhjs = null;
    target.tvXxhjsCd = null;
    target.tvXxhjsShcd = null;
    target.linGldlsh = null;
    target.tvFhssdcFhxs = null;
    target.tvFhssdcHlcd = null;
    target.tvFhssdcSfsh = null;
    target.linFhssdc = null;
    target.tvGjqkLb = null;
    target.tvGjqkYxqk = null;
    target.linGjqk = null;
    target.tvStlhAb = null;
    target.tvStlhWz = null;
    target.tvStlhLhcd = null;
    target.tvStlhSzcz = null;
    target.linStlh = null;
    target.tvRemark = null;
    target.content = null;
    target.xzqh = null;
    target.nqslTab = null;

    // Uses the saved reference because target.ivVideo was already nulled above; removing the
    // listener drops the anonymous listener's hold on the activity captured as target.
    view7f090351.setOnClickListener(null);
    // Dropping the last view reference leaves this binding holding nothing, so keeping the
    // Unbinder around after unbind does not hold on to the view.
    view7f090351 = null;
  }
}
