/*
 * Looks up the views of a report screen's inflated layout by resource id and stores them in the
 * fields of a PcDcgcReportActivity. Twelve of those views also get a click listener, and each
 * listener forwards to the activity's single onClick method. Every lookup must succeed, so the
 * layout has to be in place before construction. Calling unbind later clears each field it set,
 * detaches each listener and drops the activity reference. After that, the object cannot be used
 * again.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class PcDcgcReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and unbind also uses that null to
   * reject a second call.
   */
  private PcDcgcReportActivity target;

  /**
   * The clickable views are also held in this class's own fields, so unbind can still reach them
   * to detach their listeners after the activity's fields have been cleared.
   */
  private View tvHlmcView;

  private View tvXzqhView;

  private View btnDzView;

  private View tvGcdbView;

  private View tvJzwjbView;

  private View jssjView;

  private View tvTipView;

  private View addViewButton;

  private View tvOptionalView;

  private View tvTipVideoView;

  private View addVideoButton;

  private View zxclView;

  /**
   * Searches the window's decor view, so the content view must already be set. Otherwise each
   * required lookup fails and throws before any listener is attached.
   */
  public PcDcgcReportActivity_ViewBinding(PcDcgcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom, and any missing id or wrong view type throws at that step. Fields
   * assigned before the failure stay set on the activity, and nothing is rolled back.
   */
  public PcDcgcReportActivity_ViewBinding(final PcDcgcReportActivity target, View source) {
    this.target = target;

    // The quoted text is only used in the exception message when the id is missing or the view has
    // another type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // One local variable is reused for each clickable view. It is looked up untyped first so the
    // same object can be cast, stored and given a listener.
    View view;
    // The message names both the field and the method because this view feeds both of them.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    // castView checks the found view against TextView and throws with this description if the type
    // does not match.
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcView = view;
    // The debouncing base class suppresses rapid repeat clicks, so one tap does not run onClick
    // twice. The anonymous class keeps a reference to the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the one onClick on the activity has to tell the
        // twelve controls apart by that argument.
        target.onClick(p0);
      }
    });
    // A plain field binding: it gets no listener, so unbind only needs to null the activity field.
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    tvXzqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    // The view is cast to TextView even though its field name suggests a button, so the layout
    // element must be a TextView or a subclass of one.
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gcdb, "field 'tvGcdb' and method 'onClick'");
    target.tvGcdb = Utils.castView(view, R.id.tv_gcdb, "field 'tvGcdb'", TextView.class);
    tvGcdbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzwjb, "field 'tvJzwjb' and method 'onClick'");
    target.tvJzwjb = Utils.castView(view, R.id.tv_jzwjb, "field 'tvJzwjb'", TextView.class);
    tvJzwjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zkzjk = Utils.findRequiredViewAsType(source, R.id.zkzjk, "field 'zkzjk'", EditText.class);
    target.gzll = Utils.findRequiredViewAsType(source, R.id.gzll, "field 'gzll'", EditText.class);
    // Together with jsqk3, which is bound at the end, these are three separate CheckBox fields.
    // Nothing here links them, so any mutual exclusion is up to the activity.
    target.jsqk1 = Utils.findRequiredViewAsType(source, R.id.jsqk1, "field 'jsqk1'", CheckBox.class);
    target.jsqk2 = Utils.findRequiredViewAsType(source, R.id.jsqk2, "field 'jsqk2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.jssj, "field 'jssj' and method 'onClick'");
    target.jssj = Utils.castView(view, R.id.jssj, "field 'jssj'", TextView.class);
    jssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gldw = Utils.findRequiredViewAsType(source, R.id.gldw, "field 'gldw'", EditText.class);
    target.sfhj1 = Utils.findRequiredViewAsType(source, R.id.sfhj1, "field 'sfhj1'", CheckBox.class);
    target.sfhj2 = Utils.findRequiredViewAsType(source, R.id.sfhj2, "field 'sfhj2'", CheckBox.class);
    target.aqjdqk = Utils.findRequiredViewAsType(source, R.id.aqjdqk, "field 'aqjdqk'", EditText.class);
    target.czwt = Utils.findRequiredViewAsType(source, R.id.czwt, "field 'czwt'", EditText.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // Stored in addViewButton rather than a field named after the view. unbind detaches the
    // listener under that name.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
    target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    tvOptionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Kept as a plain View with no cast, so any widget type at this id is accepted.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last, after the listener setup above. unbind clears it in the same order as the other
    // fields.
    target.jsqk3 = Utils.findRequiredViewAsType(source, R.id.jsqk3, "field 'jsqk3'", CheckBox.class);
  }

  /**
   * Must run at most once per instance, typically when the activity is destroyed, so the released
   * views and listeners no longer hold the activity.
   */
  @Override
  public void unbind() {
    PcDcgcReportActivity target = this.target;
    // A second call ends up here because the first call nulled target. The exception makes the
    // double unbind visible instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even if a later step threw, this instance
    // would still count as unbound.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to the binding without a
    // matching line would keep its view reachable from the activity.
    target.xheader = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.tvType1 = null;
    target.eventType = null;
    target.rtMc = null;
    target.tvXzqh = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.eventDz = null;
    target.tvGcdb = null;
    target.tvJzwjb = null;
    target.zkzjk = null;
    target.gzll = null;
    target.jsqk1 = null;
    target.jsqk2 = null;
    target.jssj = null;
    target.gldw = null;
    target.sfhj1 = null;
    target.sfhj2 = null;
    target.aqjdqk = null;
    target.czwt = null;
    target.tvPicTab = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.linBhf = null;
    target.etBz = null;
    target.linContain = null;
    target.tvOptional = null;
    target.linXtx = null;
    target.tvTipVideo = null;
    target.videoContinter = null;
    target.addVideo = null;
    target.horizontalScrollViewVideo = null;
    target.linOptional = null;
    target.scrollView = null;
    target.vwCover = null;
    target.zxcl = null;
    target.jsqk3 = null;

    // Removing the listener breaks the reference from the view back to the activity through the
    // anonymous listener. Nulling the stored view then releases this object's own hold on it.
    tvHlmcView.setOnClickListener(null);
    tvHlmcView = null;
    tvXzqhView.setOnClickListener(null);
    tvXzqhView = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
    tvGcdbView.setOnClickListener(null);
    tvGcdbView = null;
    tvJzwjbView.setOnClickListener(null);
    tvJzwjbView = null;
    jssjView.setOnClickListener(null);
    jssjView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    addViewButton.setOnClickListener(null);
    addViewButton = null;
    tvOptionalView.setOnClickListener(null);
    tvOptionalView = null;
    tvTipVideoView.setOnClickListener(null);
    tvTipVideoView = null;
    addVideoButton.setOnClickListener(null);
    addVideoButton = null;
    // zxcl is the last of the twelve clickable views. With its listener gone, no view bound here
    // can call onClick on the activity any more.
    zxclView.setOnClickListener(null);
    zxclView = null;
  }
}
