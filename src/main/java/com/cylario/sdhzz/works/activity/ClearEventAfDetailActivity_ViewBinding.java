/*
 * Binds ClearEventAfDetailActivity's widgets to its fields and hooks six of them to the activity's
 * onClick, following ButterKnife's Unbinder contract. The constructor resolves each id under a
 * root view, casts it to the field's type and stores it on the activity. For clickable widgets it
 * also keeps the raw View here and attaches a debouncing listener that forwards to target.onClick.
 * unbind drops the activity reference, nulls every bound field and then detaches the six listeners
 * through the kept views; it must follow layout inflation and run at most once.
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
 * Besides the activity, it keeps one View per clickable widget, because unbind needs those views
 * after the activity's own fields have been nulled.
 */
public class ClearEventAfDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to detect a repeated call.
   */
  private ClearEventAfDetailActivity target;

  /**
   * These are the same objects as ivVideo, ivAudio, proGl, proXh, proSh and proBh on the activity,
   * held here only so unbind can remove their click listeners.
   */
  private View ivVideoView;
  private View ivAudioView;
  private View proGlView;
  private View proXhView;
  private View proShView;
  private View proBhView;

  /**
   * Searches the window's decor view, so the content view must already be set or the first
   * required lookup throws.
   */
  public ClearEventAfDetailActivity_ViewBinding(ClearEventAfDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it. Every lookup is required: a
   * missing id or a wrong widget class throws, ending binding at that field with later fields and
   * listeners not set.
   */
  public ClearEventAfDetailActivity_ViewBinding(final ClearEventAfDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable widget: it is found as a plain View, cast into the activity field,
    // stored in the matching view field and then given its listener.
    View view;
    // The quoted text only labels the field in the exception message on failure.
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
    // For clickable widgets the label names both the field and the onClick method, so a lookup
    // error says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks until the previous click's re-enable
    // has run on the main thread, and that guard is shared by all such listeners, so quick
    // repeated taps, even on two of these widgets, reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    // Same pattern as the video icon: the listener captures target, which is why unbind must
    // detach it.
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    ivAudioView = view;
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
    // Plain View lookups like this one accept a view of any class for the id.
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
    target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    // proGl, proXh, proSh and proBh are TextViews that also take clicks through the shared onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.pro_gl, "field 'proGl' and method 'onClick'");
    target.proGl = Utils.castView(view, R.id.pro_gl, "field 'proGl'", TextView.class);
    proGlView = view;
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
    proXhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_sh, "field 'proSh' and method 'onClick'");
    target.proSh = Utils.castView(view, R.id.pro_sh, "field 'proSh'", TextView.class);
    proShView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_bh, "field 'proBh' and method 'onClick'");
    target.proBh = Utils.castView(view, R.id.pro_bh, "field 'proBh'", TextView.class);
    proBhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
    target.tvaflb = Utils.findRequiredViewAsType(source, R.id.tvaflb, "field 'tvaflb'", TextView.class);
    target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
    target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
    target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
    target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
    target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
    target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
  }

  /**
   * Releases everything bound above; adding or removing a binding means updating both the field
   * nulling and the listener removal.
   */
  @Override
  public void unbind() {
    ClearEventAfDetailActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are reset in the order they were bound; a field left out here keeps its widget
    // referenced by the activity after unbind.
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
    target.tvaflb = null;
    target.lvAf = null;
    target.linAf = null;
    target.lvYs = null;
    target.linYs = null;
    target.linYzgwxh = null;
    target.vwYzgwxh = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point; a listener left in place would keep the activity reachable from that
    // view through the captured target.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    proGlView.setOnClickListener(null);
    proGlView = null;
    proXhView.setOnClickListener(null);
    proXhView = null;
    proShView.setOnClickListener(null);
    proShView = null;
    proBhView.setOnClickListener(null);
    proBhView = null;
  }
}
