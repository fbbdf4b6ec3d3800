/*
 * Finds the views of a PcLqgcReportActivity's layout by resource id, casts each to its field's
 * type and stores it on the activity, then releases them again in unbind. Twelve of these views
 * also get a debouncing click listener that forwards to the activity's single onClick method. The
 * binding must be built after the activity's content view is set. unbind must run once, after
 * binding, to null every activity field and detach every listener; a second call throws.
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

public class PcLqgcReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private PcLqgcReportActivity target;

  /**
   * Views that carry click listeners. They are kept here, apart from the activity's fields, so
   * unbind can still reach them to remove the listeners after it has nulled those fields.
   */
  private View tvHlmcClickView;
  private View tvXzqhClickView;
  private View btnDzClickView;
  private View tvGcdbClickView;
  private View tvJzwjbClickView;
  private View jssjClickView;
  private View tvTipClickView;
  private View addViewClickView;
  private View tvOptionalClickView;
  private View tvTipVideoClickView;
  private View addVideoClickView;
  private View zxclClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The content view must already be set, or the required lookups below throw.
   */
  public PcLqgcReportActivity_ViewBinding(PcLqgcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException, and a view of the wrong
   * type fails in castView; the quoted description names the field in the message.
   */
  public PcLqgcReportActivity_ViewBinding(final PcLqgcReportActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that is both stored in a field and given a click
    // listener.
    View view;
    // Lookups run in this order and throw on the first missing view, so the views after it stay
    // unbound and the activity sees null in those fields.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Fetched as a plain View first, so the same object can be cast into the activity's field and
    // also kept in tvHlmcClickView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread post. Its enabled flag is shared by all its instances, so a fast double tap,
    // even across two of these views, reaches onClick once. The anonymous listener captures the
    // activity, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each clickable view bound here calls this same target.onClick with itself as the
        // argument, so that method tells the views apart only by the view it receives.
        target.onClick(clickedView);
      }
    });
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    tvXzqhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gcdb, "field 'tvGcdb' and method 'onClick'");
    target.tvGcdb = Utils.castView(view, R.id.tv_gcdb, "field 'tvGcdb'", TextView.class);
    tvGcdbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzwjb, "field 'tvJzwjb' and method 'onClick'");
    target.tvJzwjb = Utils.castView(view, R.id.tv_jzwjb, "field 'tvJzwjb'", TextView.class);
    tvJzwjbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.zksl = Utils.findRequiredViewAsType(source, R.id.zksl, "field 'zksl'", EditText.class);
    target.zkzjk = Utils.findRequiredViewAsType(source, R.id.zkzjk, "field 'zkzjk'", EditText.class);
    target.gzll = Utils.findRequiredViewAsType(source, R.id.gzll, "field 'gzll'", EditText.class);
    // The check boxes, like the edit texts and layouts, get no listener here; only the views whose
    // description mentions method 'onClick' are wired to the activity.
    target.jsqk1 = Utils.findRequiredViewAsType(source, R.id.jsqk1, "field 'jsqk1'", CheckBox.class);
    target.jsqk2 = Utils.findRequiredViewAsType(source, R.id.jsqk2, "field 'jsqk2'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.jssj, "field 'jssj' and method 'onClick'");
    target.jssj = Utils.castView(view, R.id.jssj, "field 'jssj'", TextView.class);
    jssjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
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
    tvTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
    target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    tvOptionalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // No cast is applied here, so this field takes the view as a plain View whatever its class in
    // the layout.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.jsqk3 = Utils.findRequiredViewAsType(source, R.id.jsqk3, "field 'jsqk3'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the steps below can still null the
    // activity's views.
    PcLqgcReportActivity target = this.target;
    // A second unbind fails here, before it could dereference the click-view fields that the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, this binding counts as released and cannot be
    // unbound again.
    this.target = null;

    // Nulling the activity's fields stops the activity from holding the view tree after unbinding;
    // any later code that reads these fields gets null.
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
    target.zksl = null;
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

    // Removing each listener drops the view's reference to the listener and, through it, to the
    // activity. The click-view field is then nulled, so this binding keeps no views either.
    tvHlmcClickView.setOnClickListener(null);
    tvHlmcClickView = null;
    tvXzqhClickView.setOnClickListener(null);
    tvXzqhClickView = null;
    btnDzClickView.setOnClickListener(null);
    btnDzClickView = null;
    tvGcdbClickView.setOnClickListener(null);
    tvGcdbClickView = null;
    tvJzwjbClickView.setOnClickListener(null);
    tvJzwjbClickView = null;
    jssjClickView.setOnClickListener(null);
    jssjClickView = null;
    tvTipClickView.setOnClickListener(null);
    tvTipClickView = null;
    addViewClickView.setOnClickListener(null);
    addViewClickView = null;
    tvOptionalClickView.setOnClickListener(null);
    tvOptionalClickView = null;
    tvTipVideoClickView.setOnClickListener(null);
    tvTipVideoClickView = null;
    addVideoClickView.setOnClickListener(null);
    addVideoClickView = null;
    zxclClickView.setOnClickListener(null);
    zxclClickView = null;
  }
}
