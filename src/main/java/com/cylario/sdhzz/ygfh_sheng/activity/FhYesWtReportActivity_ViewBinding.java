/*
 * Binds the views of FhYesWtReportActivity's layout to that activity's fields and sends clicks on
 * twenty of them to its single onClick method. The second constructor looks up each view ID under
 * a root view, casts it to the field's widget type and assigns it to the target. A missing or
 * wrongly typed view raises an exception that names the field. For each clickable view it keeps
 * its own reference and installs a debounced listener that passes the clicked view to
 * target.onClick, so the activity must tell clicks apart by view ID. unbind undoes all of this: it
 * nulls the bound fields, detaches the listeners and drops its references, and it may run only
 * once.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.view.CommonSoundItemView;

/**
 * Implements ButterKnife's Unbinder. One instance owns the bindings of one activity from
 * construction until unbind. The activity keeps this object and calls unbind when its views should
 * be released.
 */
public class FhYesWtReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private FhYesWtReportActivity target;

  /**
   * Each ...ClickView field holds the same View instance as the matching target field. They are
   * kept separately because unbind nulls the target fields before it removes the listeners.
   * tvZushuiwenTiClickView holds the view the activity calls mZuShuiWenTiTv.
   */
  private View tvHlmcClickView;
  private View tvType1ClickView;
  private View btnDzClickView;
  private View tvTipClickView;
  private View addViewClickView;
  private View tvGsphdClickView;
  private View tvOptionalClickView;
  private View tvTipVideoClickView;
  private View addVideoClickView;
  private View tvTipAudioClickView;
  private View tvAudioClickView;
  private View ppIvAbandonSoundClickView;
  private View zxclClickView;
  private View addgspViewClickView;
  private View tvXzqhClickView;
  private View tvType2ClickView;
  private View tvWtfxrqClickView;
  private View tvZgsxClickView;
  private View tvHdlxClickView;
  private View tvZushuiwenTiClickView;

  /**
   * Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
   * content. The content view must already be set when this runs, or the first required lookup
   * fails.
   */
  public FhYesWtReportActivity_ViewBinding(FhYesWtReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. Each of them therefore holds
   * a reference to the activity until unbind detaches it. If any lookup throws partway through,
   * the fields assigned before it stay set, but no binding object is returned, so unbind cannot be
   * reached.
   */
  public FhYesWtReportActivity_ViewBinding(final FhYesWtReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // need no click listener.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Reused for each clickable view: it is looked up once, cast into the target field, stored in
    // a holder field and given a listener.
    View view;
    // The description string only appears in the exception message when the ID is absent. It names
    // both the field and the onClick binding so a failure points at both.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    // Casts the instance already found instead of searching again. The ID is passed only so a type
    // mismatch can report it.
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    // Kept so unbind can still reach this view after target.tvHlmc has been nulled.
    tvHlmcClickView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners. A
    // click that arrives before the flag is re-enabled on the main thread is dropped, even if it
    // lands on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls the same method with the clicked view. The activity
        // branches on getId, so a changed ID here must be matched there.
        target.onClick(clickedView);
      }
    });
    // Fields bound without a listener get no holder field. unbind only nulls them.
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.canEditTip1 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip1, "field 'canEditTip1'", TextView.class);
    // Same four-step pattern as tvHlmc: lookup, cast, keep and attach a listener. The remaining
    // clickable views repeat it.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    tvType1ClickView = view;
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
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // imgContinter and the addView button beside it are bound separately. The activity decides
    // what goes into the container when addView is clicked.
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
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
    target.canEditTip4 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip4, "field 'canEditTip4'", TextView.class);
    target.etDesSyaxLength = Utils.findRequiredViewAsType(source, R.id.et_des_syax_length, "field 'etDesSyaxLength'", EditText.class);
    target.canEditTip5 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip5, "field 'canEditTip5'", TextView.class);
    target.etDesSyaxArea = Utils.findRequiredViewAsType(source, R.id.et_des_syax_area, "field 'etDesSyaxArea'", EditText.class);
    target.canEditTip6 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip6, "field 'canEditTip6'", TextView.class);
    target.etDesSyaxTj = Utils.findRequiredViewAsType(source, R.id.et_des_syax_tj, "field 'etDesSyaxTj'", EditText.class);
    // chDc1, chDc2 and chDc3 are bound as independent CheckBoxes. Nothing here groups them or
    // makes them exclusive.
    target.chDc1 = Utils.findRequiredViewAsType(source, R.id.ch_dc1, "field 'chDc1'", CheckBox.class);
    target.chDc2 = Utils.findRequiredViewAsType(source, R.id.ch_dc2, "field 'chDc2'", CheckBox.class);
    target.chDc3 = Utils.findRequiredViewAsType(source, R.id.ch_dc3, "field 'chDc3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_gsphd, "field 'tvGsphd' and method 'onClick'");
    target.tvGsphd = Utils.castView(view, R.id.tv_gsphd, "field 'tvGsphd'", TextView.class);
    tvGsphdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this ID is accepted.
    target.vwDclx = Utils.findRequiredView(source, R.id.vw_dclx, "field 'vwDclx'");
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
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
    target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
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
    target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_audio, "field 'tvTipAudio' and method 'onClick'");
    target.tvTipAudio = Utils.castView(view, R.id.tv_tip_audio, "field 'tvTipAudio'", TextView.class);
    tvTipAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // CommonSoundItemView is a custom widget. The cast succeeds only if the layout declares that
    // class for this ID.
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    ppIvAbandonSoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    // Both the vertical scrollView and the two horizontal scroll views are required. A layout
    // variant that omits any of them fails at this point.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Also an uncast View, like vwDclx.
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
    target.imgGspContinter = Utils.findRequiredViewAsType(source, R.id.img_gsp_continter, "field 'imgGspContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addgspView, "field 'addgspView' and method 'onClick'");
    target.addgspView = Utils.castView(view, R.id.addgspView, "field 'addgspView'", ImageView.class);
    addgspViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linGsp = Utils.findRequiredViewAsType(source, R.id.lin_gsp, "field 'linGsp'", LinearLayout.class);
    // chSlbYes and chSlbNo are separate CheckBoxes. Any rule that only one may be checked has to
    // be kept by the activity.
    target.chSlbYes = Utils.findRequiredViewAsType(source, R.id.ch_slb_yes, "field 'chSlbYes'", CheckBox.class);
    target.chSlbNo = Utils.findRequiredViewAsType(source, R.id.ch_slb_no, "field 'chSlbNo'", CheckBox.class);
    target.linXzqh = Utils.findRequiredViewAsType(source, R.id.lin_xzqh, "field 'linXzqh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    tvXzqhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ch1 = Utils.findRequiredViewAsType(source, R.id.ch_1, "field 'ch1'", CheckBox.class);
    target.ch2 = Utils.findRequiredViewAsType(source, R.id.ch_2, "field 'ch2'", CheckBox.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onClick'");
    target.tvType2 = Utils.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    tvType2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wtfxrq, "field 'tvWtfxrq' and method 'onClick'");
    target.tvWtfxrq = Utils.castView(view, R.id.tv_wtfxrq, "field 'tvWtfxrq'", TextView.class);
    tvWtfxrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zgsx, "field 'tvZgsx' and method 'onClick'");
    target.tvZgsx = Utils.castView(view, R.id.tv_zgsx, "field 'tvZgsx'", TextView.class);
    tvZgsxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Field names and IDs do not share a pattern here: rbTcwtYes maps to rb_tcwt_1 and rbTcwtNo to
    // rb_tcwt_2. Renaming either side must keep this pairing.
    target.rbTcwtYes = Utils.findRequiredViewAsType(source, R.id.rb_tcwt_1, "field 'rbTcwtYes'", RadioButton.class);
    target.rbTcwtNo = Utils.findRequiredViewAsType(source, R.id.rb_tcwt_2, "field 'rbTcwtNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_hdlx, "field 'tvHdlx' and method 'onClick'");
    target.tvHdlx = Utils.castView(view, R.id.tv_hdlx, "field 'tvHdlx'", TextView.class);
    tvHdlxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.hdType = Utils.findRequiredViewAsType(source, R.id.hd_type, "field 'hdType'", LinearLayout.class);
    // The field is named mZuShuiWenTiTv, while its holder is tvZushuiwenTiClickView and its ID is
    // tv_zushuiwenti. A search by one name will not find the others.
    view = Utils.findRequiredView(source, R.id.tv_zushuiwenti, "field 'mZuShuiWenTiTv' and method 'onClick'");
    target.mZuShuiWenTiTv = Utils.castView(view, R.id.tv_zushuiwenti, "field 'mZuShuiWenTiTv'", TextView.class);
    tvZushuiwenTiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mZuShuiJieLunLL = Utils.findRequiredViewAsType(source, R.id.ll_zushui_jielun, "field 'mZuShuiJieLunLL'", LinearLayout.class);
    // Last binding. Once the constructor returns, every field that unbind clears has been assigned
    // a non-null view.
    target.mZuShuiJieLunEt = Utils.findRequiredViewAsType(source, R.id.et_zushui_jielun, "field 'mZuShuiJieLunEt'", EditText.class);
  }

  /**
   * Call this at most once, after the activity is done with its views. Afterwards every bound
   * field is null, so activity code that still reads them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fields are still reachable
    // through the local.
    FhYesWtReportActivity target = this.target;
    // A second call finds target null and throws here. Nothing else in unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling. Even if a later step throws, the binding is already marked
    // as released.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object
    // lives on.
    target.xheader = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.canEditTip1 = null;
    target.tvType1 = null;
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
    target.canEditTip4 = null;
    target.etDesSyaxLength = null;
    target.canEditTip5 = null;
    target.etDesSyaxArea = null;
    target.canEditTip6 = null;
    target.etDesSyaxTj = null;
    target.chDc1 = null;
    target.chDc2 = null;
    target.chDc3 = null;
    target.tvGsphd = null;
    target.vwDclx = null;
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
    target.imgGspContinter = null;
    target.addgspView = null;
    target.linGsp = null;
    target.chSlbYes = null;
    target.chSlbNo = null;
    target.linXzqh = null;
    target.tvXzqh = null;
    target.ch1 = null;
    target.ch2 = null;
    target.llType1 = null;
    target.tvType2 = null;
    target.llType2 = null;
    target.tvWtfxrq = null;
    target.tvZgsx = null;
    target.rbTcwtYes = null;
    target.rbTcwtNo = null;
    target.tvHdlx = null;
    target.hdType = null;
    target.mZuShuiWenTiTv = null;
    target.mZuShuiJieLunLL = null;
    target.mZuShuiJieLunEt = null;

    // The holder fields are set unconditionally in the constructor, so they are non-null here.
    // Removing each listener breaks the chain from view to anonymous listener to activity, which
    // nulling the fields alone would not do.
    tvHlmcClickView.setOnClickListener(null);
    tvHlmcClickView = null;
    tvType1ClickView.setOnClickListener(null);
    tvType1ClickView = null;
    btnDzClickView.setOnClickListener(null);
    btnDzClickView = null;
    tvTipClickView.setOnClickListener(null);
    tvTipClickView = null;
    addViewClickView.setOnClickListener(null);
    addViewClickView = null;
    tvGsphdClickView.setOnClickListener(null);
    tvGsphdClickView = null;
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
    addgspViewClickView.setOnClickListener(null);
    addgspViewClickView = null;
    tvXzqhClickView.setOnClickListener(null);
    tvXzqhClickView = null;
    tvType2ClickView.setOnClickListener(null);
    tvType2ClickView = null;
    tvWtfxrqClickView.setOnClickListener(null);
    tvWtfxrqClickView = null;
    tvZgsxClickView.setOnClickListener(null);
    tvZgsxClickView = null;
    tvHdlxClickView.setOnClickListener(null);
    tvHdlxClickView = null;
    // Last pair. A new clickable view needs a holder field, a listener in the constructor, a null
    // assignment above and a pair like this, or its listener keeps the activity reachable.
    tvZushuiwenTiClickView.setOnClickListener(null);
    tvZushuiwenTiClickView = null;
  }
}
