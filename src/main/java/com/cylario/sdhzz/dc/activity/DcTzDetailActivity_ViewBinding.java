/*
 * Binds the detail screen's layout to the fields of DcTzDetailActivity and routes clicks on five
 * action views to that activity's single onClick method, using the ButterKnife helpers imported
 * above. The constructor looks up every view by its resource id, assigns each one to a field on
 * the target and remembers the five clickable views in its own fields. unbind reverses this: it
 * clears the target's fields, detaches the click listeners and drops its own references. The two
 * calls are meant to be paired, with unbind called once after the constructor; a second unbind
 * throws.
 */
package com.cylario.sdhzz.dc.activity;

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

public class DcTzDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value is what tells unbind that the
   * bindings were already cleared.
   */
  private DcTzDetailActivity target;

  /**
   * The five view fields keep the clickable views apart from the activity's own fields. unbind
   * nulls the target's fields first, so these are the only references it still has when it removes
   * the click listeners.
   */
  private View viewProTxt;

  private View viewProXg;

  private View viewProCkzc;

  private View viewProHc;

  private View viewProYs;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set. If it is
   * not, the first required lookup fails and the constructor throws.
   */
  public DcTzDetailActivity_ViewBinding(DcTzDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run top to bottom and stop at the first failure. Views found before a failing lookup
   * stay assigned on the target, and no listener set up after that point exists.
   */
  public DcTzDetailActivity_ViewBinding(final DcTzDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. If the id is absent or the view has another type, the call throws an
    // IllegalStateException whose message uses the quoted description, for example "field
    // 'xheader'".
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
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    // viewXtx, vwYzgwxh, viewXhx and vwFj use findRequiredView with no type argument. They are
    // still required, but they are stored as plain View, so no cast can fail for them.
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
    target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
    target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
    target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
    target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.fjContinter = Utils.findRequiredViewAsType(source, R.id.fj_continter, "field 'fjContinter'", LinearLayout.class);
    target.horizontalScrollViewFj = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_fj, "field 'horizontalScrollViewFj'", HorizontalScrollView.class);
    target.linFj = Utils.findRequiredViewAsType(source, R.id.lin_fj, "field 'linFj'", LinearLayout.class);
    target.vwFj = Utils.findRequiredView(source, R.id.vw_fj, "field 'vwFj'");
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
    target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
    target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    // Clickable views are found once as a plain View and then cast, so the same instance serves
    // both the typed field on the activity and the raw reference kept here. The description names
    // the method as well as the field, so a missing pro_txt is reported as needed for onClick too.
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    viewProTxt = view;
    // DebouncingOnClickListener calls doClick for the first click and ignores further clicks until
    // the next frame, so a double tap reaches onClick once. The clicked view is passed through
    // unchanged, and the activity must tell the five sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not the field. It keeps
        // referring to the activity even after unbind sets this.target to null, until the listener
        // itself is removed from the view.
        target.onClick(v);
      }
    });
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    // pro_xg is handled the same way as pro_txt and goes to the same onClick. Adding another
    // clickable view needs a new view field here, a listener here and a matching removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
    target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
    viewProXg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_ckzc, "field 'proCkzc' and method 'onClick'");
    target.proCkzc = Utils.castView(view, R.id.pro_ckzc, "field 'proCkzc'", TextView.class);
    viewProCkzc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
    target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
    viewProHc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // linCc sits between two clickable views and is bound as a plain typed lookup with no
    // listener. Its position only affects the order in which a missing id would be reported.
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
    target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
    viewProYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last lookup. When the constructor returns normally, every field listed in unbind has
    // been assigned.
    target.linYanshou = Utils.findRequiredViewAsType(source, R.id.lin_yanshou, "field 'linYanshou'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DcTzDetailActivity target = this.target;
    // The local copy is checked so that a second unbind fails fast, rather than setting fields to
    // null again and then calling setOnClickListener on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the field clearing marks this binding as spent, even if a
    // later step throws.
    this.target = null;

    // Every field the constructor assigned is set to null, including the five clickable ones. From
    // here on, the activity's references cannot be used to reach the views.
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
    target.xzjhzw = null;
    target.zjhzzw = null;
    target.cjhzzw = null;
    target.eventname = null;
    target.eventlx = null;
    target.eventdz = null;
    target.wd = null;
    target.jd = null;
    target.eventms = null;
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
    target.tvAudio = null;
    target.ivAudio = null;
    target.linXtx = null;
    target.viewXtx = null;
    target.sfhf = null;
    target.sfxh = null;
    target.sfzgxh = null;
    target.linYzgwxh = null;
    target.vwYzgwxh = null;
    target.imgContinterZzh = null;
    target.horizontalScrollViewZzh = null;
    target.linXhx = null;
    target.viewXhx = null;
    target.fjContinter = null;
    target.horizontalScrollViewFj = null;
    target.linFj = null;
    target.vwFj = null;
    target.sfzddc = null;
    target.linSfzddc = null;
    target.tvRemark = null;
    target.lvAf = null;
    target.linAf = null;
    target.lvYs = null;
    target.linYs = null;
    target.lvCcsm = null;
    target.linBcsm = null;
    target.textView = null;
    target.progresslistview = null;
    target.stateLay = null;
    target.content = null;
    target.proTxt = null;
    target.linZc = null;
    target.proXg = null;
    target.proCkzc = null;
    target.proHc = null;
    target.linCc = null;
    target.proYs = null;
    target.linYanshou = null;

    // Listeners are removed through the kept view references. Each removed listener held the
    // activity, so dropping it ends the last link from these views back to the activity. The kept
    // references are then set to null as well.
    viewProTxt.setOnClickListener(null);
    viewProTxt = null;
    viewProXg.setOnClickListener(null);
    viewProXg = null;
    viewProCkzc.setOnClickListener(null);
    viewProCkzc = null;
    viewProHc.setOnClickListener(null);
    viewProHc = null;
    viewProYs.setOnClickListener(null);
    viewProYs = null;
  }
}
