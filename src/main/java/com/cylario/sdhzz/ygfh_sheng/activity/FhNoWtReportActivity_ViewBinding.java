/*
 * Connects FhNoWtReportActivity's view fields to views found by id and sends clicks on thirteen of
 * them to the activity's single onClick(View). Each clickable view is looked up once with
 * findRequiredView and cast into its field. It is then stored in a matching private ...ClickView
 * field and given a DebouncingOnClickListener. unbind undoes all of this: it drops the target,
 * nulls every field and detaches each listener through the stored views. It can succeed only once.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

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

public class FhNoWtReportActivity_ViewBinding implements Unbinder {
  private FhNoWtReportActivity target;

  /**
   * These references are kept apart from the activity's fields because unbind nulls those fields
   * first and still needs the views to remove their click listeners.
   */
  private View tvHlmcClickView;
  private View btnDzClickView;
  private View tvTipClickView;
  private View addViewClickView;
  private View tvOptionalClickView;
  private View tvTipVideoClickView;
  private View addVideoClickView;
  private View tvTipAudioClickView;
  private View tvAudioClickView;
  private View ppIvAbandonSoundClickView;
  private View zxclClickView;
  private View tvBswtyyClickView;
  private View tvHcrqClickView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity's content
   * view exists, or the required lookups throw.
   */
  public FhNoWtReportActivity_ViewBinding(FhNoWtReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. Each listener calls the
   * activity directly and holds no reference to this binding.
   */
  public FhNoWtReportActivity_ViewBinding(final FhNoWtReportActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // A single lookup serves both the field and the listener. The message names both the field and
    // onClick, so a missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcClickView = view;
    // Each listener hands the clicked view to onClick, so the activity tells the thirteen sources
    // apart by view id. DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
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
    // This follows the same pattern as tvHlmc: the view is looked up once, cast into the btnDz
    // field, stored for unbind and given a listener.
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
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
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
    // The image views addView and addVideo are cast to ImageView, while most other clickable views
    // here are TextView. A layout that changes their view type makes castView throw during
    // binding.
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
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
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
    target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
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
    target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_audio, "field 'tvTipAudio' and method 'onClick'");
    target.tvTipAudio = Utils.castView(view, R.id.tv_tip_audio, "field 'tvTipAudio'", TextView.class);
    tvTipAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvAudio and tvTipAudio are two separate clickable views. Both are routed to the same
    // onClick, so the handler must branch on their ids.
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ppSoundItemView is cast to the app's own CommonSoundItemView type, so the layout must
    // declare that exact view class at this id.
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    ppIvAbandonSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // findRequiredView returns a plain View, so vwCover is assigned without a cast and without a
    // type check.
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
    // The two check boxes are only looked up; this binding sets no click or checked-change
    // listener on them.
    target.chSlbYes = Utils.findRequiredViewAsType(source, R.id.ch_slb_yes, "field 'chSlbYes'", CheckBox.class);
    target.chSlbNo = Utils.findRequiredViewAsType(source, R.id.ch_slb_no, "field 'chSlbNo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_bswtyy, "field 'tvBswtyy' and method 'onClick'");
    target.tvBswtyy = Utils.castView(view, R.id.tv_bswtyy, "field 'tvBswtyy'", TextView.class);
    tvBswtyyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBswtyyTip = Utils.findRequiredViewAsType(source, R.id.tv_bswtyy_tip, "field 'tvBswtyyTip'", TextView.class);
    target.tvBswtyySpxm = Utils.findRequiredViewAsType(source, R.id.tv_bswtyy_spxm, "field 'tvBswtyySpxm'", TextView.class);
    // tvHcrq is the last of the thirteen click sources. Each of them has a matching null-out and
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_hcrq, "field 'tvHcrq' and method 'onClick'");
    target.tvHcrq = Utils.castView(view, R.id.tv_hcrq, "field 'tvHcrq'", TextView.class);
    tvHcrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last two lookups have no listener. They are still required, so a layout without
    // ll_qtsm or et_qtsm fails when the binding is created.
    target.llQtsm = Utils.findRequiredViewAsType(source, R.id.ll_qtsm, "field 'llQtsm'", LinearLayout.class);
    target.etQtsm = Utils.findRequiredViewAsType(source, R.id.et_qtsm, "field 'etQtsm'", EditText.class);
  }

  /**
   * Runs the teardown in three steps: it detaches the target, nulls the activity's fields, then
   * removes the listeners through the stored views.
   */
  @Override
  public void unbind() {
    FhNoWtReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws IllegalStateException instead of
    // reaching the listener removal, where the stored views are already null.
    this.target = null;

    // Nulling every field means the activity no longer reaches its views through these references
    // after unbinding.
    target.xheader = null;
    target.tvHlmc = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.eventDz = null;
    target.tvPicTab = null;
    target.canEditTip2 = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.canEditTip3 = null;
    target.etDesDx = null;
    target.etBz = null;
    target.tvOptional = null;
    target.linXtx = null;
    target.canEditTipvideo = null;
    target.tvTipVideo = null;
    target.videoContinter = null;
    target.addVideo = null;
    target.horizontalScrollViewVideo = null;
    target.canEditTipvoice = null;
    target.tvTipAudio = null;
    target.tvAudio = null;
    target.ppSoundItemView = null;
    target.ppIvAbandonSound = null;
    target.linOptional = null;
    target.scrollView = null;
    target.vwCover = null;
    target.zxcl = null;
    target.chSlbYes = null;
    target.chSlbNo = null;
    target.tvBswtyy = null;
    target.tvBswtyyTip = null;
    target.tvBswtyySpxm = null;
    target.tvHcrq = null;
    target.llQtsm = null;
    target.etQtsm = null;

    // Each listener captures the activity, so a view that stays referenced elsewhere would keep
    // the activity reachable and could still call onClick. Setting a null listener removes that
    // link before the stored view reference is dropped.
    tvHlmcClickView.setOnClickListener(null);
    tvHlmcClickView = null;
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
    tvTipAudioClickView.setOnClickListener(null);
    tvTipAudioClickView = null;
    tvAudioClickView.setOnClickListener(null);
    tvAudioClickView = null;
    ppIvAbandonSoundClickView.setOnClickListener(null);
    ppIvAbandonSoundClickView = null;
    zxclClickView.setOnClickListener(null);
    zxclClickView = null;
    tvBswtyyClickView.setOnClickListener(null);
    tvBswtyyClickView = null;
    tvHcrqClickView.setOnClickListener(null);
    tvHcrqClickView = null;
  }
}
