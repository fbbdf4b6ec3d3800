/*
 * Connects the report screen's layout to its RiverwayReportActivity in the style of
 * ButterKnife-generated bindings. The constructor looks up each view by id, casts it and assigns
 * it to a field on the activity. Eight of those views also get a click listener, and every one of
 * them forwards to the same target.onClick(View), so the activity tells them apart by the clicked
 * view. The binding keeps its own references to those eight views. unbind() later uses them to
 * detach the listeners and clears every field it set, and it may be called only once per binding.
 */
package com.cylario.sdhzz.works.activity;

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
import com.cylario.sdhzz.works.audio.view.CommonSoundItemView;

/**
 * Holds the activity being bound plus the clickable views, so that unbind() can undo exactly what
 * the constructor set up.
 */
public class RiverwayReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value is how a second unbind() call is
   * detected.
   */
  private RiverwayReportActivity target;

  /**
   * Raw references to the eight clickable views, kept only so unbind() can remove their listeners;
   * the activity's own fields are cleared separately.
   */
  private View tvHlmcView;
  private View tvType1View;
  private View btnDzView;
  private View addViewView;
  private View addVideoView;
  private View tvAudioView;
  private View ppIvAbandonSoundView;
  private View zxclView;

  /**
   * Binds against the window's decor view, so any id in the activity's content layout can be
   * found; call it only after setContentView, or the lookups will not find the ids.
   */
  public RiverwayReportActivity_ViewBinding(RiverwayReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: the Utils helpers throw if an id is missing or the view has the wrong
   * type, and they use the quoted description in the message, so a layout change fails fast here
   * instead of leaving a null field.
   */
  public RiverwayReportActivity_ViewBinding(final RiverwayReportActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Clickable views take two steps: the plain lookup first, then a typed cast for the field, so
    // the uncast view can also be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances, so a
    // second click on any bound view is ignored until the first click's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the eight listeners forwards the raw view to the same onClick; a new clickable
        // view must be handled there by its id.
        target.onClick(p0);
      }
    });
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.canEditTip1 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip1, "field 'canEditTip1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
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
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    // check2 is bound before check1; the order has no effect because each lookup is independent.
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.linClfs = Utils.findRequiredViewAsType(source, R.id.lin_clfs, "field 'linClfs'", LinearLayout.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    ppIvAbandonSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jjStatus = Utils.findRequiredViewAsType(source, R.id.jj_status, "field 'jjStatus'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // vwCover is kept as a plain View with no cast, so any view type in the layout satisfies it.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    // The last of the eight clickable views; its listener is removed at the end of unbind().
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RiverwayReportActivity target = this.target;
    // A second call finds target already null and throws instead of failing later with a
    // NullPointerException on the view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so that even if a later step throws, the binding already
    // counts as unbound.
    this.target = null;

    target.xheader = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.canEditTip1 = null;
    target.tvType1 = null;
    target.eventType = null;
    target.tvDz = null;
    target.btnDz = null;
    target.eventDz = null;
    target.canEditTip2 = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.canEditTip3 = null;
    target.etDes = null;
    target.check2 = null;
    target.check1 = null;
    target.linClfs = null;
    target.linContain = null;
    target.canEditTipvideo = null;
    target.videoContinter = null;
    target.addVideo = null;
    target.horizontalScrollViewVideo = null;
    target.canEditTipvoice = null;
    target.tvAudio = null;
    target.ppSoundItemView = null;
    target.ppIvAbandonSound = null;
    target.jjStatus = null;
    target.scrollView = null;
    target.vwCover = null;
    target.zxcl = null;

    // Detaching each listener stops the anonymous classes, which capture the activity, from
    // keeping it reachable through the view tree.
    tvHlmcView.setOnClickListener(null);
    tvHlmcView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    ppIvAbandonSoundView.setOnClickListener(null);
    ppIvAbandonSoundView = null;
    zxclView.setOnClickListener(null);
    zxclView = null;
  }
}
