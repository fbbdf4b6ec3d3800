/*
 * Looks up each widget of the RcjgNewDetailActivity screen in a view tree and stores it in the
 * matching activity field. It also wires six clickable widgets to the activity's single onClick
 * handler. Every lookup is required, so the constructor must run after the layout is inflated
 * under the given root; a missing id or a wrong view type throws at bind time. unbind reverses the
 * work. It clears every activity field, then removes the six click listeners, and it may be called
 * only once per instance.
 */
package com.cylario.sdhzz.works.activity;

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
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Holds the one activity it bound plus the clickable views, so unbind can undo the binding without
 * looking anything up again. One instance serves one bind, because unbind clears target.
 */
public class RcjgNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  private RcjgNewDetailActivity target;

  /**
   * This and the five View fields after it keep the clickable widgets outside the activity. unbind
   * nulls the activity's own fields before it removes the listeners, and without these fields it
   * would have no reference left to those widgets.
   */
  private View view7f0902de;

  private View view7f0904dd;

  private View view7f0904d8;

  private View view7f0904de;

  private View view7f0904db;

  private View view7f0904e0;

  /**
   * Binds against the window's decor view, the root of the whole window. It finds the layout's ids
   * only once the activity has set its content view; calling it earlier fails on the first
   * required lookup.
   */
  public RcjgNewDetailActivity_ViewBinding(RcjgNewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root, so the view tree can come from somewhere other than the window.
   * Lookups run in the order written and stop at the first exception, leaving earlier fields
   * assigned and later ones untouched.
   */
  public RcjgNewDetailActivity_ViewBinding(final RcjgNewDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable widget, so the same View object can be cast into its typed field
    // and also saved for listener removal.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent under
    // source or the view is not of the given class. The quoted text names the field in that
    // message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Only looked up here; nothing in this class passes lifecycle events to the map.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
    target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.dclx = Utils.findRequiredViewAsType(source, R.id.dclx, "field 'dclx'", TextView.class);
    target.tvZrr = Utils.findRequiredViewAsType(source, R.id.tv_zrr, "field 'tvZrr'", TextView.class);
    target.tvZgqx = Utils.findRequiredViewAsType(source, R.id.tv_zgqx, "field 'tvZgqx'", TextView.class);
    target.linZrr = Utils.findRequiredViewAsType(source, R.id.lin_zrr, "field 'linZrr'", LinearLayout.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.wtxz = Utils.findRequiredViewAsType(source, R.id.wtxz, "field 'wtxz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.sfsbslb = Utils.findRequiredViewAsType(source, R.id.sfsbslb, "field 'sfsbslb'", TextView.class);
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    // Clickable widgets take two steps. findRequiredView fetches a plain View, with a description
    // that names both the field and the handler, and castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // Saved so unbind can remove this listener after target.ivVideo has been cleared.
    view7f0902de = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click has
    // not yet been re-enabled, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget forwards to this one onClick(View), so the activity has to tell
        // them apart by the view it receives, for example by its id.
        target.onClick(p0);
      }
    });
    target.linVideo = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'linVideo'", LinearLayout.class);
    // Bound with findRequiredView and no class, so this field receives the view as a plain View
    // and only the id's presence is checked.
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.gsphd = Utils.findRequiredViewAsType(source, R.id.gsphd, "field 'gsphd'", TextView.class);
    target.imgGspContinter = Utils.findRequiredViewAsType(source, R.id.img_gsp_continter, "field 'imgGspContinter'", LinearLayout.class);
    target.linGsp = Utils.findRequiredViewAsType(source, R.id.lin_gsp, "field 'linGsp'", LinearLayout.class);
    target.vwGsp = Utils.findRequiredView(source, R.id.vw_gsp, "field 'vwGsp'");
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
    target.viewSfzddc = Utils.findRequiredView(source, R.id.view_sfzddc, "field 'viewSfzddc'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvZcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_zc_xhzt, "field 'tvZcXhzt'", TextView.class);
    target.linZcZp = Utils.findRequiredViewAsType(source, R.id.lin_zc_zp, "field 'linZcZp'", LinearLayout.class);
    target.zcScolall = Utils.findRequiredViewAsType(source, R.id.zc_scolall, "field 'zcScolall'", HorizontalScrollView.class);
    target.tvZcRemark = Utils.findRequiredViewAsType(source, R.id.tv_zc_remark, "field 'tvZcRemark'", TextView.class);
    target.linZcxhxx = Utils.findRequiredViewAsType(source, R.id.lin_zcxhxx, "field 'linZcxhxx'", LinearLayout.class);
    target.tvCcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_cc_xhzt, "field 'tvCcXhzt'", TextView.class);
    target.linCcZp = Utils.findRequiredViewAsType(source, R.id.lin_cc_zp, "field 'linCcZp'", LinearLayout.class);
    target.ccScolall = Utils.findRequiredViewAsType(source, R.id.cc_scolall, "field 'ccScolall'", HorizontalScrollView.class);
    target.tvCcRemark = Utils.findRequiredViewAsType(source, R.id.tv_cc_remark, "field 'tvCcRemark'", TextView.class);
    target.linCcxx = Utils.findRequiredViewAsType(source, R.id.lin_ccxx, "field 'linCcxx'", LinearLayout.class);
    // MyListView fields are type-checked against that class, so replacing the widget in the layout
    // with a plain ListView fails here at bind time.
    target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
    target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
    target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // Same two-step pattern as ivVideo. proTxt and the four pro_ widgets after it all share the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    // Held for unbind, like the video listener.
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_ckwq2, "field 'proCkwq2' and method 'onClick'");
    target.proCkwq2 = Utils.castView(view, R.id.pro_ckwq2, "field 'proCkwq2'", TextView.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
    target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
    target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
    target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
    view7f0904e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups resume after the last clickable widget. Adding another clickable widget needs
    // a matching View field, a listener here and a removal in unbind.
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    target.yqzgwcsx = Utils.findRequiredViewAsType(source, R.id.yqzgwcsx, "field 'yqzgwcsx'", TextView.class);
    target.zgwcyq = Utils.findRequiredViewAsType(source, R.id.zgwcyq, "field 'zgwcyq'", TextView.class);
    target.linJwd = Utils.findRequiredViewAsType(source, R.id.lin_jwd, "field 'linJwd'", LinearLayout.class);
    // Last lookup. Reaching the end means every required view was found and had the expected type.
    target.vwJwd = Utils.findRequiredView(source, R.id.vw_jwd, "field 'vwJwd'");
  }

  @Override
  public void unbind() {
    RcjgNewDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call still reports the bindings as cleared even if a
    // step below throws.
    this.target = null;

    // Every field the constructor assigned is nulled, including the plain View ones, so the
    // activity no longer holds the layout's widgets through this binding.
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
    target.dclx = null;
    target.tvZrr = null;
    target.tvZgqx = null;
    target.linZrr = null;
    target.eventname = null;
    target.eventlx = null;
    target.eventdz = null;
    target.wtxz = null;
    target.wd = null;
    target.jd = null;
    target.sfsbslb = null;
    target.eventms = null;
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
    target.hfTab1 = null;
    target.syaxcd = null;
    target.hfTab2 = null;
    target.syaxmj = null;
    target.tj = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.ivVideoSlt = null;
    target.tvVideo = null;
    target.ivVideo = null;
    target.linVideo = null;
    target.viewVideo = null;
    target.gsphd = null;
    target.imgGspContinter = null;
    target.linGsp = null;
    target.vwGsp = null;
    target.sfhf = null;
    target.sfzddc = null;
    target.linSfzddc = null;
    target.viewSfzddc = null;
    target.tvRemark = null;
    target.tvZcXhzt = null;
    target.linZcZp = null;
    target.zcScolall = null;
    target.tvZcRemark = null;
    target.linZcxhxx = null;
    target.tvCcXhzt = null;
    target.linCcZp = null;
    target.ccScolall = null;
    target.tvCcRemark = null;
    target.linCcxx = null;
    target.lvAf = null;
    target.linAf = null;
    target.lvCcsm = null;
    target.linBcsm = null;
    target.lvYs = null;
    target.linYs = null;
    target.textView = null;
    target.progresslistview = null;
    target.stateLay = null;
    target.content = null;
    target.proTxt = null;
    target.linZc = null;
    target.proCkwq2 = null;
    target.proXg = null;
    target.proHc = null;
    target.proYs = null;
    target.linCc = null;
    target.yqzgwcsx = null;
    target.zgwcyq = null;
    target.linJwd = null;
    target.vwJwd = null;

    // Each listener captures target, so removing it stops the widget from keeping the activity
    // reachable. The saved View is then dropped as well.
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f0904e0.setOnClickListener(null);
    // After this line the binding holds no references and cannot be reused; a fresh bind needs a
    // new instance.
    view7f0904e0 = null;
  }
}
