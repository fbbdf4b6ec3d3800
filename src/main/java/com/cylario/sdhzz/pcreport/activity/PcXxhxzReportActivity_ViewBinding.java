/*
 * Fills about thirty view fields of PcXxhxzReportActivity from one root view. Nine of those views
 * also get click handlers, and every handler calls the activity's single onClick(View). The
 * constructor must run after the layout is set so the lookups can succeed. unbind undoes
 * everything: it sets the activity's fields to null, removes each click handler, and can be called
 * only once.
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
 * Binds the views of PcXxhxzReportActivity to its @BindView fields
 * and sends clicks on its 9 @OnClick views to target.onClick(View).
 * ButterKnife.bind(activity) finds this class by name at run time.
 */
public class PcXxhxzReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Being null afterwards is how a second unbind is
   * detected.
   */
  private PcXxhxzReportActivity target;

  /**
   * This field and the eight that follow keep the clickable views themselves, so unbind can remove
   * their listeners after the activity's fields are already null.
   */
  private View tvXzqhClick;

  private View btnDzClick;

  private View zxclClick;

  private View tvTipClick;

  private View tvTipVideoClick;

  private View tvOptionalClick;

  private View addViewClick;

  private View addVideoClick;

  private View tvHlmcClick;

  public PcXxhxzReportActivity_ViewBinding(PcXxhxzReportActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window, including
    // the header.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The view fields are assigned directly, so they must not be private in the activity.
   */
  public PcXxhxzReportActivity_ViewBinding(final PcXxhxzReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if R.id.xheader is missing or isn't an XHeader. The quoted
    // description appears in the error message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    // Clickable fields are looked up as plain Views, cast with castView, and kept in their click
    // field before the listener is attached. This same order is repeated for each of the nine.
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. This guard is shared by all such listeners, so two quick taps on
    // different buttons are also treated as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler calls the same onClick, so the activity has to tell the views apart
        // by their ids.
        target.onClick(p0);
      }
    });
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    // Bound as a plain View because no narrower type is asked for.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The region picker's view is bound and given its click handler here, even though its click
    // field was declared first. Field order doesn't matter; only that each field is set before
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    tvXzqhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
    target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    tvOptionalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The block that follows contains plain fields only, with no click handlers, through
    // linAddressJwd.
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.zysb = Utils.findRequiredViewAsType(source, R.id.zysb, "field 'zysb'", EditText.class);
    target.yxqk = Utils.findRequiredViewAsType(source, R.id.yxqk, "field 'yxqk'", EditText.class);
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    // The river-name view is one of the nine clickable views, like btnDz.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    // This is the last clickable view. After it, all nine click fields are non-null, which unbind
    // relies on.
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PcXxhxzReportActivity target = this.target;
    // Runs before any field is cleared, so a second call changes nothing and just throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so unbind counts as done even if a later step fails.
    this.target = null;

    // Sets every bound field back to null so the activity no longer refers to its views after
    // unbind.
    target.xheader = null;
    target.tvDz = null;
    target.etDz = null;
    target.btnDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.scrollView = null;
    target.linContain = null;
    target.vwCover = null;
    target.addView = null;
    target.addVideo = null;
    target.tvTip = null;
    target.tvTipVideo = null;
    target.tvXzqh = null;
    target.eventDz = null;
    target.linXtx = null;
    target.tvOptional = null;
    target.eventType = null;
    target.linOptional = null;
    target.horizontalScrollView = null;
    target.imgContinter = null;
    target.horizontalScrollViewVideo = null;
    target.videoContinter = null;
    target.tvPicTab = null;
    target.rtMc = null;
    target.etBz = null;
    target.zysb = null;
    target.yxqk = null;
    target.linBhf = null;
    target.hlType = null;
    target.linAddress = null;
    target.linAddressJwd = null;
    target.tvHlmc = null;
    target.tvType1 = null;
    target.zxcl = null;

    // Takes each click handler off its view before dropping the reference, so the views no longer
    // call into the activity.
    tvXzqhClick.setOnClickListener(null);
    tvXzqhClick = null;
    btnDzClick.setOnClickListener(null);
    btnDzClick = null;
    zxclClick.setOnClickListener(null);
    zxclClick = null;
    tvTipClick.setOnClickListener(null);
    tvTipClick = null;
    tvTipVideoClick.setOnClickListener(null);
    tvTipVideoClick = null;
    tvOptionalClick.setOnClickListener(null);
    tvOptionalClick = null;
    addViewClick.setOnClickListener(null);
    addViewClick = null;
    addVideoClick.setOnClickListener(null);
    addVideoClick = null;
    tvHlmcClick.setOnClickListener(null);
    tvHlmcClick = null;
  }
}
