/*
 * Binds views from a layout to fields of DcYgDetailActivity and sends clicks on four of them
 * (pro_txt, pro_xg, pro_hc, pro_ys) to the activity's onClick. The constructor finds every view,
 * checks it exists and has the expected type, and keeps the four clickable views so their
 * listeners can be removed later. unbind undoes this: it nulls every field it set and detaches the
 * listeners. Each instance is meant to be constructed once per layout and unbound at most once,
 * since a second unbind throws.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class DcYgDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released, and unbind relies on that to reject a repeat call.
   */
  private DcYgDetailActivity target;

  /**
   * These four views are stored only so unbind can detach their click listeners. The matching
   * activity fields are nulled on their own, so the listeners cannot be reached through the
   * activity afterwards.
   */
  private View proTxtClickView;
  private View proXgClickView;
  private View proHcClickView;
  private View proYsClickView;

  /**
   * Searches from the window's decor view, so the ids must already be in the window's content.
   * Calling this before the layout is set would make the first required lookup fail.
   */
  public DcYgDetailActivity_ViewBinding(DcYgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. Every lookup is required: a
   * missing id or a view of the wrong class throws at once, and the message names the field from
   * the description string. The layout must therefore contain all these ids with these view types.
   */
  public DcYgDetailActivity_ViewBinding(final DcYgDetailActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and its listener setup; it is reused
    // for all four.
    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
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
    // vwJdw is typed as plain View, so no cast is applied and any view class at vw_jdw is
    // accepted.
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
    // Found once, then cast, so the same instance serves as both the proTxt field and the click
    // source. The description mentions both the field and onClick, so a failure points to both.
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    proTxtClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset it posts to the main
    // thread has run, so a rapid double tap reaches onClick only once. All four listeners pass the
    // clicked view to the same onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.proGl = Utils.findRequiredViewAsType(source, R.id.pro_gl, "field 'proGl'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSfss = Utils.findRequiredViewAsType(source, R.id.tv_sfss, "field 'tvSfss'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.linAfzp = Utils.findRequiredViewAsType(source, R.id.lin_afzp, "field 'linAfzp'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linCljg = Utils.findRequiredViewAsType(source, R.id.lin_cljg, "field 'linCljg'", LinearLayout.class);
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    // Same find, cast, store and listen sequence as pro_txt. Because it shares the debouncing
    // behaviour, a tap here right after a tap on another button can also be dropped.
    view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
    target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
    proXgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
    target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
    proHcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
    target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
    proYsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linYanshou = Utils.findRequiredViewAsType(source, R.id.lin_yanshou, "field 'linYanshou'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Bound as MyListView rather than ListView, so a layout that puts a different list class at
    // progresslistview fails the cast when binding.
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.sjshzt = Utils.findRequiredViewAsType(source, R.id.sjshzt, "field 'sjshzt'", TextView.class);
    target.xjshzt = Utils.findRequiredViewAsType(source, R.id.xjshzt, "field 'xjshzt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the fields below are still reached.
    // The null check turns a second unbind into a clear IllegalStateException instead of a
    // NullPointerException on the already-nulled click views.
    DcYgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field in the activity is null, so any activity code that runs
    // after unbind, such as delayed callbacks, must not assume these views are present.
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

    // Each anonymous listener captures the activity, so a view that outlives the activity would
    // otherwise keep it reachable. After this, clicks on these views call nothing. This must come
    // after the null check above, because the stored views are null on a second call.
    proTxtClickView.setOnClickListener(null);
    proTxtClickView = null;
    proXgClickView.setOnClickListener(null);
    proXgClickView = null;
    proHcClickView.setOnClickListener(null);
    proHcClickView = null;
    proYsClickView.setOnClickListener(null);
    proYsClickView = null;
  }
}
