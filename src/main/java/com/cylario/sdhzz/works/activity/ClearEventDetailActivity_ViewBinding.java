/*
 * Connects the activity's layout views to its fields and sends clicks on six of those views to the
 * activity's onClick, then undoes both in unbind. The constructor looks up every id under the
 * given root view and stores each match straight into a field of the target. For each clickable
 * view it also keeps the view in a private field, so the listener can be removed later even after
 * the target's own field is nulled. Construct this once the layout is in place. Call unbind at
 * most once; a second call throws.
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
 * Holds the bound activity and the six clickable views between construction and unbind; the
 * activity fields it writes are set from outside the activity's class, so they cannot be private.
 */
public class ClearEventDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value means bindings have
   * already been released, and unbind uses that to reject a repeat call.
   */
  private ClearEventDetailActivity target;

  /**
   * These six fields exist only so unbind can detach the click listeners. unbind nulls the
   * matching target fields before it detaches the listeners, so the views must be reachable from
   * here.
   */
  private View ivVideoClickView;
  private View ivAudioClickView;
  private View proGlClickView;
  private View proXhClickView;
  private View proShClickView;
  private View proBhClickView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set; otherwise the required-view lookups below fail.
   */
  public ClearEventDetailActivity_ViewBinding(ClearEventDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class. The quoted string only serves to name the field or method in that error, so
   * one missing id stops binding partway through.
   */
  public ClearEventDetailActivity_ViewBinding(final ClearEventDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is needed both for the typed field and for
    // attaching the listener.
    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
    target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
    target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
    target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
    target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
    target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
    target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    // Found first as a plain View and cast afterwards, so the same object can be both stored in
    // the field and given a listener. The message names the field and the method, so a missing
    // view is reported against both.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoClickView = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks before calling doClick.
    // It captures the final target, so the view holds a reference back to the activity until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick with the clicked view, so onClick has to
        // tell the views apart, for example by id.
        target.onClick(p0);
      }
    });
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    ivAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
    target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
    target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
    // Bound with findRequiredView and no type check, so any View subclass with this id is
    // accepted.
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    // Like viewXhx, this is a plain View lookup; only its presence in the layout is required.
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    // Same find, cast, remember and listen sequence as ivVideo, here for a TextView; proXh, proSh
    // and proBh below repeat it.
    view = Utils.findRequiredView(source, R.id.pro_gl, "field 'proGl' and method 'onClick'");
    target.proGl = Utils.castView(view, R.id.pro_gl, "field 'proGl'", TextView.class);
    proGlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_xh, "field 'proXh' and method 'onClick'");
    target.proXh = Utils.castView(view, R.id.pro_xh, "field 'proXh'", TextView.class);
    proXhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_sh, "field 'proSh' and method 'onClick'");
    target.proSh = Utils.castView(view, R.id.pro_sh, "field 'proSh'", TextView.class);
    proShClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_bh, "field 'proBh' and method 'onClick'");
    target.proBh = Utils.castView(view, R.id.pro_bh, "field 'proBh'", TextView.class);
    proBhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Any view with this id that is not a MyListView makes binding throw a cast error.
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
    target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
    target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
    target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
    // The last lookup; only once every lookup before it has succeeded is the target fully bound.
    target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared on the next line, yet the activity is still
    // needed to null its fields.
    ClearEventDetailActivity target = this.target;
    // Guards against a double unbind. Without it, the second call would hit a NullPointerException
    // on the local target instead of this clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the activity no longer holds the views. Code that runs
    // after unbind must treat these fields as null.
    target.xheader = null;
    target.mapView = null;
    target.tvReporterKey = null;
    target.tvReporterValue = null;
    target.tvTime = null;
    target.eventname = null;
    target.eventlx = null;
    target.eventdz = null;
    target.eventms = null;
    target.hlmc = null;
    target.hdmc = null;
    target.syaxcd = null;
    target.syaxmj = null;
    target.tj = null;
    target.tvDhtype = null;
    target.tvHhname = null;
    target.imgContinter = null;
    target.horizontalScrollView = null;
    target.ivVideoSlt = null;
    target.tvVideo = null;
    target.ivVideo = null;
    target.tvAudio = null;
    target.ivAudio = null;
    target.content = null;
    target.linXtx = null;
    target.sfxh = null;
    target.imgContinterZzh = null;
    target.horizontalScrollViewZzh = null;
    target.viewXhx = null;
    target.linXhx = null;
    target.viewXtx = null;
    target.proTxt = null;
    target.sfhf = null;
    target.hfTab1 = null;
    target.hfTab2 = null;
    target.sfzddc = null;
    target.proGl = null;
    target.tvXh = null;
    target.tvRemark = null;
    target.proXh = null;
    target.proSh = null;
    target.proBh = null;
    target.textView = null;
    target.progresslistview = null;
    target.stateLay = null;
    target.wd = null;
    target.jd = null;
    target.sfzgxh = null;
    target.lvAf = null;
    target.linAf = null;
    target.lvYs = null;
    target.linYs = null;
    target.linYzgwxh = null;
    target.vwYzgwxh = null;

    // Detaching each listener drops the view's reference to the anonymous listener and, through
    // it, to the activity. The private view fields are then nulled so this binding object holds no
    // views either.
    ivVideoClickView.setOnClickListener(null);
    ivVideoClickView = null;
    ivAudioClickView.setOnClickListener(null);
    ivAudioClickView = null;
    proGlClickView.setOnClickListener(null);
    proGlClickView = null;
    proXhClickView.setOnClickListener(null);
    proXhClickView = null;
    proShClickView.setOnClickListener(null);
    proShClickView = null;
    proBhClickView.setOnClickListener(null);
    proBhClickView = null;
  }
}
