/*
 * Connects the report screen's layout views to fields of a PcFhssReportActivity and routes clicks
 * on nine of those views into the activity's onClick. The constructor looks up every view by
 * resource id in a source view and assigns it to the matching activity field. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind
 * reverses this: it clears the activity reference, nulls each activity field and detaches each
 * stored listener, and it may run only once per instance.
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

/**
 * As an Unbinder, each instance is the handle whose single unbind call undoes every binding made
 * in its constructor.
 */
public class PcFhssReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a null value here is how a second unbind call
   * is detected.
   */
  private PcFhssReportActivity target;

  /**
   * These nine fields keep the views that received a click listener, because unbind needs the view
   * objects themselves to remove the listeners after the activity's fields are already null.
   */
  private View tvHlmcClickView;
  private View tvXzqhClickView;
  private View btnDzClickView;
  private View tvTipClickView;
  private View addViewClickView;
  private View tvOptionalClickView;
  private View tvTipVideoClickView;
  private View addVideoClickView;
  private View zxclClickView;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole activity
   * window; the content view must already be set, or the required lookups fail.
   */
  public PcFhssReportActivity_ViewBinding(PcFhssReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredView throws IllegalStateException naming the field
   * when the id is absent from source, and castView throws when the view is not the expected
   * class. A layout missing any of these ids therefore cannot be bound. target is final because
   * the anonymous listeners capture it.
   */
  public PcFhssReportActivity_ViewBinding(final PcFhssReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the required lookup and the cast in one call; it is used for
    // views that take no click listener.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Clickable views are looked up untyped first because the same object is needed both for the
    // typed field and for the listener; the description names both the field and the method in any
    // failure message.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    // Kept so unbind can later detach the listener from this exact view.
    tvHlmcClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick; all nine
    // clickable views forward to the same onClick, which receives the clicked view as v to tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.fhxs = Utils.findRequiredViewAsType(source, R.id.fhxs, "field 'fhxs'", EditText.class);
    target.hlcd = Utils.findRequiredViewAsType(source, R.id.hlcd, "field 'hlcd'", EditText.class);
    // Both check boxes are bound as CheckBox; if the layout declares these ids with another widget
    // class, castView throws during construction.
    target.sfsh1 = Utils.findRequiredViewAsType(source, R.id.sfsh1, "field 'sfsh1'", CheckBox.class);
    target.sfsh2 = Utils.findRequiredViewAsType(source, R.id.sfsh2, "field 'sfsh2'", CheckBox.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // vwCover is bound as a plain View with no cast, so a view of any class with this id is
    // accepted.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PcFhssReportActivity target = this.target;
    // Reading the field into a local and nulling it before any other step means a repeated unbind
    // call finds null here and throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 37 view fields of the activity are nulled, so the activity no longer holds references to
    // the detached layout.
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
    target.fhxs = null;
    target.hlcd = null;
    target.sfsh1 = null;
    target.sfsh2 = null;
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

    // Removing the listeners matters because each anonymous listener captures target; without
    // this, the nine views would keep the activity reachable. None of the stored views can be null
    // here, since the constructor either set all nine or threw.
    tvHlmcClickView.setOnClickListener(null);
    tvHlmcClickView = null;
    tvXzqhClickView.setOnClickListener(null);
    tvXzqhClickView = null;
    btnDzClickView.setOnClickListener(null);
    btnDzClickView = null;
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
