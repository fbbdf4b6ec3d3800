/*
 * Connects the widgets of one report screen to the fields of a FhYesWtReportActivity and sends the
 * taps on a chosen subset of them to that activity's single onClick method. The two-argument
 * constructor walks the layout under a root view in one fixed pass. For each id it finds the view,
 * checks its type and stores it in the activity's matching field. For each tappable view it also
 * installs a listener and keeps its own reference to that view. unbind undoes this once: it clears
 * the activity's fields, then detaches every listener through the kept references.
 */
package com.cylario.sdhzz.ygfh.activity;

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
 * Holds the bound activity plus one reference per tappable view, because the activity's own fields
 * are cleared before the listeners are detached.
 */
public class FhYesWtReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until the first
   * unbind; that null state is how a repeated unbind is caught.
   */
  private FhYesWtReportActivity target;

  /**
   * This and each later View field keep a view that received a click listener. unbind can reach
   * them even after the activity's field for the same view has been set to null.
   */
  private View tvHlmcView;

  private View tvType1View;

  private View btnDzView;

  private View tvTipView;

  private View addViewView;

  private View tvGsphdView;

  private View tvOptionalView;

  private View tvTipVideoView;

  private View addVideoView;

  private View tvTipAudioView;

  private View tvAudioView;

  private View ppIvAbandonSoundView;

  private View zxclView;

  private View tvHdlxView;

  private View addgspViewView;

  private View tvXzqhView;

  private View tvType2View;

  private View tvWtfxrqView;

  private View tvZgsxView;

  private View mZuShuiWenTiTvView;

  private View mLandTypeTvView;

  private View mLandBelongTvView;

  private View mForestBelongTvView;

  private View mForestAttrTvView;

  private View mForestZhengTvView;

  /**
   * The last kept reference; unbind nulls it along with the rest. A new tappable binding needs a
   * field here, a listener in the constructor and a detach step in unbind.
   */
  private View mForestAddIvView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. It must run after the activity has set its content, or the first required lookup
   * fails.
   */
  public FhYesWtReportActivity_ViewBinding(FhYesWtReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly against source. A missing id or a view of the wrong class throws
   * at once. Fields assigned before the failing one keep their values, and no binder object
   * reaches the caller.
   */
  public FhYesWtReportActivity_ViewBinding(final FhYesWtReportActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each tappable view. It is read into the kept field before
    // it is overwritten by the next lookup.
    View view;
    // Combines the lookup and the type check; the quoted text only names the field in the error
    // message if the view is absent or of another class.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // The plain lookup comes first so the same View can be cast for the field and also receive a
    // listener; the message mentions both uses so a failure points at either.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    // Narrows the looked-up view to TextView. If the layout puts another widget under this id, the
    // cast fails here rather than later in the activity.
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    // Kept so unbind can remove this listener without relying on target.tvHlmc, which it nulls
    // first.
    tvHlmcView = view;
    // The debouncing listener ignores a click that comes while an earlier click from any such
    // listener is still being handled. A quick double tap therefore reaches onClick once instead
    // of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every tappable view in this binding forwards to the same onClick, passing the tapped
        // view. To act differently per widget, the activity has to inspect that argument.
        target.onClick(p0);
      }
    });
    // Container fields like this one get no listener. The activity only reads or changes them, for
    // example their visibility.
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
    // The three text inputs are bound in layout order; none is tappable, so edits are read from
    // the fields rather than reported through onClick.
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    // Same pattern as tvHlmc: cast to TextView, kept for unbind, taps forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only as a LinearLayout reference; nothing here makes it respond to taps.
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    // A tappable text view that shares onClick with the others, so its handling depends on the
    // activity matching this view.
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
    // Bound as an ImageView rather than a TextView; the cast rejects any layout that uses another
    // widget class under addView.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Scroll containers are bound by type only; the activity receives the HorizontalScrollView
    // ready to use without a further cast.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
    target.canEditTip4 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip4, "field 'canEditTip4'", TextView.class);
    target.etDesSyaxLength = Utils.findRequiredViewAsType(source, R.id.et_des_syax_length, "field 'etDesSyaxLength'", EditText.class);
    target.canEditTip5 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip5, "field 'canEditTip5'", TextView.class);
    target.etDesSyaxArea = Utils.findRequiredViewAsType(source, R.id.et_des_syax_area, "field 'etDesSyaxArea'", EditText.class);
    target.canEditTip6 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip6, "field 'canEditTip6'", TextView.class);
    target.etDesSyaxTj = Utils.findRequiredViewAsType(source, R.id.et_des_syax_tj, "field 'etDesSyaxTj'", EditText.class);
    // The three check boxes are independent CheckBox fields. Any rule linking their states lives
    // in the activity, not in this binding.
    target.chDc1 = Utils.findRequiredViewAsType(source, R.id.ch_dc1, "field 'chDc1'", CheckBox.class);
    target.chDc2 = Utils.findRequiredViewAsType(source, R.id.ch_dc2, "field 'chDc2'", CheckBox.class);
    target.chDc3 = Utils.findRequiredViewAsType(source, R.id.ch_dc3, "field 'chDc3'", CheckBox.class);
    // Another onClick entry point, kept in tvGsphdView for detaching.
    view = Utils.findRequiredView(source, R.id.tv_gsphd, "field 'tvGsphd' and method 'onClick'");
    target.tvGsphd = Utils.castView(view, R.id.tv_gsphd, "field 'tvGsphd'", TextView.class);
    tvGsphdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a type check, so any View subclass under vw_dclx is accepted and the field is
    // a plain View.
    target.vwDclx = Utils.findRequiredView(source, R.id.vw_dclx, "field 'vwDclx'");
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    // Tappable; the listener reference goes to tvOptionalView so unbind can clear it.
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
    target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
    target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
    tvTipVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video container and the video add button follow the same split as the picture ones: a
    // passive LinearLayout and a tappable ImageView.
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
    // The field name differs from the id in form (horizontalScrollView_video); the binding goes by
    // the id, so renaming the field requires no layout change.
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_audio, "field 'tvTipAudio' and method 'onClick'");
    target.tvTipAudio = Utils.castView(view, R.id.tv_tip_audio, "field 'tvTipAudio'", TextView.class);
    tvTipAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Two tappable text views in a row reuse the scratch variable; each assignment to its kept
    // field must come before the next lookup overwrites view.
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Requires the custom CommonSoundItemView class. A plain View under this id fails the type
    // check at startup.
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    // An ImageView that forwards taps to onClick like the text views; the cast enforces the
    // ImageView class.
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    ppIvAbandonSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Passive containers bound in sequence; none of them is kept in this class, since only
    // listener-bearing views need detaching.
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Like vwDclx, stored as an untyped View with no listener.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    // Tappable TextView; its kept reference zxclView is later detached and nulled in unbind.
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdlx, "field 'tvHdlx' and method 'onClick'");
    target.tvHdlx = Utils.castView(view, R.id.tv_hdlx, "field 'tvHdlx'", TextView.class);
    tvHdlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hdType = Utils.findRequiredViewAsType(source, R.id.hd_type, "field 'hdType'", LinearLayout.class);
    target.imgGspContinter = Utils.findRequiredViewAsType(source, R.id.img_gsp_continter, "field 'imgGspContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addgspView, "field 'addgspView' and method 'onClick'");
    target.addgspView = Utils.castView(view, R.id.addgspView, "field 'addgspView'", ImageView.class);
    addgspViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linGsp = Utils.findRequiredViewAsType(source, R.id.lin_gsp, "field 'linGsp'", LinearLayout.class);
    // The two paired check boxes are separate fields; nothing here makes them mutually exclusive.
    target.chSlbYes = Utils.findRequiredViewAsType(source, R.id.ch_slb_yes, "field 'chSlbYes'", CheckBox.class);
    target.chSlbNo = Utils.findRequiredViewAsType(source, R.id.ch_slb_no, "field 'chSlbNo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    tvXzqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linXzqh = Utils.findRequiredViewAsType(source, R.id.lin_xzqh, "field 'linXzqh'", LinearLayout.class);
    // Plain CheckBox fields bound by type with no listener attached.
    target.ch1 = Utils.findRequiredViewAsType(source, R.id.ch_1, "field 'ch1'", CheckBox.class);
    target.ch2 = Utils.findRequiredViewAsType(source, R.id.ch_2, "field 'ch2'", CheckBox.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'llType1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tvType2' and method 'onClick'");
    target.tvType2 = Utils.castView(view, R.id.tv_type2, "field 'tvType2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'llType2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wtfxrq, "field 'tvWtfxrq' and method 'onClick'");
    target.tvWtfxrq = Utils.castView(view, R.id.tv_wtfxrq, "field 'tvWtfxrq'", TextView.class);
    tvWtfxrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zgsx, "field 'tvZgsx' and method 'onClick'");
    target.tvZgsx = Utils.castView(view, R.id.tv_zgsx, "field 'tvZgsx'", TextView.class);
    tvZgsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name and the id differ: rbTcwtYes is read from rb_tcwt_1 and rbTcwtNo from
    // rb_tcwt_2, so swapping the ids in the layout swaps the two fields.
    target.rbTcwtYes = Utils.findRequiredViewAsType(source, R.id.rb_tcwt_1, "field 'rbTcwtYes'", RadioButton.class);
    target.rbTcwtNo = Utils.findRequiredViewAsType(source, R.id.rb_tcwt_2, "field 'rbTcwtNo'", RadioButton.class);
    // The field is matched to tv_zushuiwenti by id, not by name; its kept reference is
    // mZuShuiWenTiTvView.
    view = Utils.findRequiredView(source, R.id.tv_zushuiwenti, "field 'mZuShuiWenTiTv' and method 'onClick'");
    target.mZuShuiWenTiTv = Utils.castView(view, R.id.tv_zushuiwenti, "field 'mZuShuiWenTiTv'", TextView.class);
    mZuShuiWenTiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container and input pairs bound together: each LinearLayout is followed by the EditText
    // bound from the next id.
    target.mZuShuiJieLunLL = Utils.findRequiredViewAsType(source, R.id.ll_zushui_jielun, "field 'mZuShuiJieLunLL'", LinearLayout.class);
    target.mZuShuiJieLunEt = Utils.findRequiredViewAsType(source, R.id.et_zushui_jielun, "field 'mZuShuiJieLunEt'", EditText.class);
    target.mWeiDiLL = Utils.findRequiredViewAsType(source, R.id.ll_weidi_height, "field 'mWeiDiLL'", LinearLayout.class);
    target.mWeiDiEt = Utils.findRequiredViewAsType(source, R.id.et_weidi_height, "field 'mWeiDiEt'", EditText.class);
    target.mZuoWuLL = Utils.findRequiredViewAsType(source, R.id.ll_zuowu, "field 'mZuoWuLL'", LinearLayout.class);
    // Tappable TextView forwarded to onClick; the same shape repeats for the belonging field just
    // after it.
    view = Utils.findRequiredView(source, R.id.tv_landtype, "field 'mLandTypeTv' and method 'onClick'");
    target.mLandTypeTv = Utils.castView(view, R.id.tv_landtype, "field 'mLandTypeTv'", TextView.class);
    mLandTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_landbelong, "field 'mLandBelongTv' and method 'onClick'");
    target.mLandBelongTv = Utils.castView(view, R.id.tv_landbelong, "field 'mLandBelongTv'", TextView.class);
    mLandBelongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Read from et_zhongzhi_type even though the field is named mZuoWuTypeEt; the id decides which
    // widget is bound.
    target.mZuoWuTypeEt = Utils.findRequiredViewAsType(source, R.id.et_zhongzhi_type, "field 'mZuoWuTypeEt'", EditText.class);
    target.mForestLL = Utils.findRequiredViewAsType(source, R.id.ll_forest, "field 'mForestLL'", LinearLayout.class);
    // Three tappable text views in a row follow, each with its own kept reference and the same
    // onClick target.
    view = Utils.findRequiredView(source, R.id.tv_forest_belong, "field 'mForestBelongTv' and method 'onClick'");
    target.mForestBelongTv = Utils.castView(view, R.id.tv_forest_belong, "field 'mForestBelongTv'", TextView.class);
    mForestBelongTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forest_attr, "field 'mForestAttrTv' and method 'onClick'");
    target.mForestAttrTv = Utils.castView(view, R.id.tv_forest_attr, "field 'mForestAttrTv'", TextView.class);
    mForestAttrTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forest_zheng, "field 'mForestZhengTv' and method 'onClick'");
    target.mForestZhengTv = Utils.castView(view, R.id.tv_forest_zheng, "field 'mForestZhengTv'", TextView.class);
    mForestZhengTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Its id is ll_linquan_pic, so a search by field name will not find it in the layout.
    target.mForestImgLL = Utils.findRequiredViewAsType(source, R.id.ll_linquan_pic, "field 'mForestImgLL'", LinearLayout.class);
    target.mForestImgContainer = Utils.findRequiredViewAsType(source, R.id.img_continter_linquan, "field 'mForestImgContainer'", LinearLayout.class);
    target.mForestScroll = Utils.findRequiredViewAsType(source, R.id.linquan_scroll, "field 'mForestScroll'", HorizontalScrollView.class);
    // Bound from addView_linquan, separate from addView above; both share onClick, so the activity
    // must tell the two ImageViews apart.
    view = Utils.findRequiredView(source, R.id.addView_linquan, "field 'mForestAddIv' and method 'onClick'");
    target.mForestAddIv = Utils.castView(view, R.id.addView_linquan, "field 'mForestAddIv'", ImageView.class);
    mForestAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last two bindings are passive; mAreaTv is a TextView with no listener, so taps on it
    // never reach onClick.
    target.mForestEt = Utils.findRequiredViewAsType(source, R.id.et_forest_type, "field 'mForestEt'", EditText.class);
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
  }

  /**
   * Releases everything the constructor set up; a binder can be unbound once and is not reusable
   * afterwards.
   */
  @Override
  public void unbind() {
    // Copies the field locally so the rest of the method can clear the activity's fields after
    // this.target has been nulled.
    FhYesWtReportActivity target = this.target;
    // Guards against a second call: the first call leaves target null, so calling unbind twice
    // throws IllegalStateException with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard is already armed if a later step throws.
    this.target = null;

    // Each view field the constructor set is reset, whether or not it had a listener, so the
    // activity holds no view from the released layout.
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
    target.tvHdlx = null;
    target.hdType = null;
    target.imgGspContinter = null;
    target.addgspView = null;
    target.linGsp = null;
    target.chSlbYes = null;
    target.chSlbNo = null;
    target.tvXzqh = null;
    target.linXzqh = null;
    target.ch1 = null;
    target.ch2 = null;
    target.llType1 = null;
    target.tvType2 = null;
    target.llType2 = null;
    target.tvWtfxrq = null;
    target.tvZgsx = null;
    target.rbTcwtYes = null;
    target.rbTcwtNo = null;
    target.mZuShuiWenTiTv = null;
    target.mZuShuiJieLunLL = null;
    target.mZuShuiJieLunEt = null;
    target.mWeiDiLL = null;
    target.mWeiDiEt = null;
    target.mZuoWuLL = null;
    target.mLandTypeTv = null;
    target.mLandBelongTv = null;
    target.mZuoWuTypeEt = null;
    target.mForestLL = null;
    target.mForestBelongTv = null;
    target.mForestAttrTv = null;
    target.mForestZhengTv = null;
    target.mForestImgLL = null;
    target.mForestImgContainer = null;
    target.mForestScroll = null;
    target.mForestAddIv = null;
    target.mForestEt = null;
    // After this point the activity's fields are all null, so any listener detaching below has to
    // use the references kept in this class.
    target.mAreaTv = null;

    // Each kept view's listener is removed, then the reference is dropped. The listener refers to
    // the activity, so leaving it attached would keep the activity reachable through the view.
    tvHlmcView.setOnClickListener(null);
    tvHlmcView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    addViewView.setOnClickListener(null);
    addViewView = null;
    tvGsphdView.setOnClickListener(null);
    tvGsphdView = null;
    tvOptionalView.setOnClickListener(null);
    tvOptionalView = null;
    tvTipVideoView.setOnClickListener(null);
    tvTipVideoView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
    tvTipAudioView.setOnClickListener(null);
    tvTipAudioView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    // Same detach-then-null step for the ImageView listener; ImageView and TextView are handled
    // the same way since the kept fields are plain Views.
    ppIvAbandonSoundView.setOnClickListener(null);
    ppIvAbandonSoundView = null;
    zxclView.setOnClickListener(null);
    zxclView = null;
    tvHdlxView.setOnClickListener(null);
    tvHdlxView = null;
    addgspViewView.setOnClickListener(null);
    addgspViewView = null;
    tvXzqhView.setOnClickListener(null);
    tvXzqhView = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvWtfxrqView.setOnClickListener(null);
    tvWtfxrqView = null;
    tvZgsxView.setOnClickListener(null);
    tvZgsxView = null;
    mZuShuiWenTiTvView.setOnClickListener(null);
    mZuShuiWenTiTvView = null;
    mLandTypeTvView.setOnClickListener(null);
    mLandTypeTvView = null;
    mLandBelongTvView.setOnClickListener(null);
    mLandBelongTvView = null;
    mForestBelongTvView.setOnClickListener(null);
    mForestBelongTvView = null;
    mForestAttrTvView.setOnClickListener(null);
    mForestAttrTvView = null;
    mForestZhengTvView.setOnClickListener(null);
    mForestZhengTvView = null;
    mForestAddIvView.setOnClickListener(null);
    // The last detach. Removing a listener from the constructor also requires removing its pair of
    // lines here, or unbind fails on the null kept field.
    mForestAddIvView = null;
  }
}
