/*
 * Connects the views of an inflated layout to fields of a PcCqgcReportActivity and sends clicks on
 * eleven of them to the activity's single onClick method. The constructor finds every view under a
 * root view, casts it to the field's type and assigns it. For each clickable view, it also keeps a
 * private reference and attaches a debouncing listener. unbind undoes both steps: it nulls the
 * activity's fields, then detaches and drops the listeners. An instance is meant to be bound once
 * and unbound once, because a second unbind throws.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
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
 * Holds just enough state to reverse the binding later: the activity, plus the raw View of each
 * view that received a click listener.
 */
public class PcCqgcReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private PcCqgcReportActivity target;

  /**
   * These eleven fields exist only so unbind can remove listeners after the matching activity
   * fields have been nulled. Each is assigned exactly once, next to its setOnClickListener call.
   */
  private View tvHlmcView;
  private View tvXzqhView;
  private View btnDzView;
  private View tvGcdbView;
  private View tvJzwjbView;
  private View tvTipView;
  private View addViewButton;
  private View tvOptionalView;
  private View tvTipVideoView;
  private View addVideoButton;
  private View zxclView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs. Otherwise the required lookups find nothing and throw.
   */
  public PcCqgcReportActivity_ViewBinding(PcCqgcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view tree that contains these
   * ids.
   */
  public PcCqgcReportActivity_ViewBinding(final PcCqgcReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only names
    // the field in the exception raised when the id is absent or the type does not match.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Reused as scratch space for each clickable view, which needs both a typed field and its
    // uncast View for the listener.
    View view;
    // A clickable view takes two steps: findRequiredView gets the plain View, and castView then
    // types it. The description string mentions both the field and onClick, so a failure message
    // shows which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcView = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier click has been
    // processed. This stops a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same target.onClick with the clicked view, so the activity must
        // tell the sources apart by view id.
        target.onClick(clicked);
      }
    });
    // Views with no listener get only a typed field. If any of these ids is missing from the
    // layout, the constructor throws before later fields are set.
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    tvXzqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    btnDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.hdwzgx = Utils.findRequiredViewAsType(source, R.id.hdwzgx, "field 'hdwzgx'", EditText.class);
    target.gcrw = Utils.findRequiredViewAsType(source, R.id.gcrw, "field 'gcrw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_gcdb, "field 'tvGcdb' and method 'onClick'");
    target.tvGcdb = Utils.castView(view, R.id.tv_gcdb, "field 'tvGcdb'", TextView.class);
    tvGcdbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzwjb, "field 'tvJzwjb' and method 'onClick'");
    target.tvJzwjb = Utils.castView(view, R.id.tv_jzwjb, "field 'tvJzwjb'", TextView.class);
    tvJzwjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.gldw = Utils.findRequiredViewAsType(source, R.id.gldw, "field 'gldw'", EditText.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // The add-picture ImageView is stored under a name that differs from its field, but unbind
    // must still clear it like the others.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    // Same pattern as the picture controls above, applied to the video row: a tip text, a
    // container, an add button and a scroll view.
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the guard and the clearing below work on one reference while the field
    // itself is reset.
    PcCqgcReportActivity target = this.target;
    // Makes unbind single-use: a second call, or a call after the bindings were cleared, fails
    // here instead of touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so the guard above catches any later call even if a
    // line below throws.
    this.target = null;

    // Nulling every activity field stops the activity from keeping references to views of a layout
    // that is being torn down.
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
    target.hdwzgx = null;
    target.gcrw = null;
    target.tvGcdb = null;
    target.tvJzwjb = null;
    target.gldw = null;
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

    // The activity's fields are already null, so listeners are detached through the private
    // copies. Each listener captures target, so removing it drops the view's reference back to the
    // activity. All eleven copies are non-null here, because the constructor assigns each one or
    // throws.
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
    zxclView.setOnClickListener(null);
    zxclView = null;
  }
}
