/*
 * Finds the widgets of DcReportActivity's report screen by resource id and stores each in a field
 * of the activity. Sixteen of those widgets also get a click listener that forwards to the
 * activity's single onClick(View) method. The constructor does the lookups and wiring in one pass.
 * unbind() reverses it once: it nulls every activity field, detaches each listener through the
 * View references kept in this class, and drops those references. Callers should bind only after
 * the layout is inflated, and unbind no more than once.
 */
package com.cylario.sdhzz.dc.activity;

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
 * The binding holds two kinds of state: the target activity, and one View reference per clickable
 * widget. The View references let unbind() remove listeners after the activity's own fields have
 * been nulled.
 */
public class DcReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(). A null value marks the binding as
   * already released, which is how a second unbind() call is detected.
   */
  private DcReportActivity target;

  /**
   * One entry per widget that received a listener, sixteen in all. These views are also stored in
   * typed activity fields, but the listeners must be detachable even after those fields are
   * cleared. Every field here is assigned in the constructor, so unbind() can call
   * setOnClickListener on each one without a null check.
   */
  private View tvHlmcView;
  private View tvType1View;
  private View btnDzView;
  private View tvTipView;
  private View addViewButton;
  private View tvGsphdView;
  private View tvOptionalView;
  private View tvTipVideoView;
  private View addVideoButton;
  private View tvTipAudioView;
  private View tvAudioView;
  private View ppIvAbandonSoundView;
  private View zxclView;
  private View addgspViewButton;
  private View tvHdlxView;
  private View tvXzqhView;

  /**
   * Uses the window's decor view as the search root, so every id below must be reachable from the
   * activity's content. If this runs before the content view is set, the first required lookup
   * throws instead of binding anything.
   */
  public DcReportActivity_ViewBinding(DcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order and stops at the first failure. Fields assigned before a
   * missing id stay set, and no later field is bound.
   */
  public DcReportActivity_ViewBinding(final DcReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // an XHeader. The quoted description names the field in that message, so renaming a field
    // without updating its string gives a misleading error.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.vwSfaf = Utils.findRequiredView(source, R.id.vw_sfaf, "field 'vwSfaf'");
    // Scratch variable reused for each clickable widget. Every clickable widget goes through the
    // same three steps: find as a plain View, cast into the typed field, then remember it for
    // unbind().
    View view;
    // The description mentions both the field and the handler, because this single view serves as
    // a bound field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    tvHlmcView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. A fast double tap therefore reaches target.onClick only once. The
    // activity's onClick has to tell widgets apart by the View passed in, since all sixteen
    // listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    target.canEditTip1 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip1, "field 'canEditTip1'", TextView.class);
    // Follows the same find, cast, remember, listen steps as tvHlmc. A type mismatch here fails in
    // castView rather than in findRequiredView.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    tvType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    // Three separate EditText fields are bound next to each other. Each id must exist in the
    // layout, even when its container is hidden at runtime.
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // The id is addView, not add_view. Renaming the resource means changing both the R.id
    // reference and this call, because the lookup is by id and not by name.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // The three CheckBox lookups only attach the widgets to fields. No checked-change listener is
    // installed here, so any grouping or exclusive behaviour among them has to come from the
    // activity.
    target.chDc1 = Utils.findRequiredViewAsType(source, R.id.ch_dc1, "field 'chDc1'", CheckBox.class);
    target.chDc2 = Utils.findRequiredViewAsType(source, R.id.ch_dc2, "field 'chDc2'", CheckBox.class);
    target.chDc3 = Utils.findRequiredViewAsType(source, R.id.ch_dc3, "field 'chDc3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_gsphd, "field 'tvGsphd' and method 'onClick'");
    target.tvGsphd = Utils.castView(view, R.id.tv_gsphd, "field 'tvGsphd'", TextView.class);
    tvGsphdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound with findRequiredView and no cast, so the layout may use any View subclass for
    // vw_dclx. The field's declared type in the activity must accept a plain View.
    target.vwDclx = Utils.findRequiredView(source, R.id.vw_dclx, "field 'vwDclx'");
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
    target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
    target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
    tvOptionalView = view;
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
    tvTipVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    addVideoButton = view;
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
    tvTipAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvAudio and tvTipAudio each get their own listener object but share onClick. Removing either
    // id from the layout would make construction throw at this point.
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    tvAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A custom widget type. The cast succeeds only if the layout declares a CommonSoundItemView or
    // a subclass of it for this id.
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    ppIvAbandonSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    // zxcl keeps its short name as stored. Like the others, it is a TextView in the activity and
    // its click also goes to onClick.
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    zxclView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgGspContinter = Utils.findRequiredViewAsType(source, R.id.img_gsp_continter, "field 'imgGspContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addgspView, "field 'addgspView' and method 'onClick'");
    target.addgspView = Utils.castView(view, R.id.addgspView, "field 'addgspView'", ImageView.class);
    addgspViewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linGsp = Utils.findRequiredViewAsType(source, R.id.lin_gsp, "field 'linGsp'", LinearLayout.class);
    // chSlbYes and chSlbNo are independent CheckBoxes here. Nothing in this binding stops both
    // being checked at the same time.
    target.chSlbYes = Utils.findRequiredViewAsType(source, R.id.ch_slb_yes, "field 'chSlbYes'", CheckBox.class);
    target.chSlbNo = Utils.findRequiredViewAsType(source, R.id.ch_slb_no, "field 'chSlbNo'", CheckBox.class);
    target.pcwt1 = Utils.findRequiredViewAsType(source, R.id.pcwt1, "field 'pcwt1'", CheckBox.class);
    target.pcwt2 = Utils.findRequiredViewAsType(source, R.id.pcwt2, "field 'pcwt2'", CheckBox.class);
    target.pcwt3 = Utils.findRequiredViewAsType(source, R.id.pcwt3, "field 'pcwt3'", CheckBox.class);
    target.linPcBz = Utils.findRequiredViewAsType(source, R.id.lin_pc_bz, "field 'linPcBz'", LinearLayout.class);
    target.pcwt4 = Utils.findRequiredViewAsType(source, R.id.pcwt4, "field 'pcwt4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_hdlx, "field 'tvHdlx' and method 'onClick'");
    target.tvHdlx = Utils.castView(view, R.id.tv_hdlx, "field 'tvHdlx'", TextView.class);
    tvHdlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.hdType = Utils.findRequiredViewAsType(source, R.id.hd_type, "field 'hdType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    tvXzqhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup. Construction only completes, and every field is only non-null, if all ids from
    // xheader down to lin_xzqh are present with the expected types.
    target.linXzqh = Utils.findRequiredViewAsType(source, R.id.lin_xzqh, "field 'linXzqh'", LinearLayout.class);
  }

  /**
   * Releases the activity and its widgets so the binding stops pointing at views of a finished
   * activity. A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    DcReportActivity target = this.target;
    // Reading target into a local first lets the method keep using it after the field is cleared,
    // and gives a clear error if unbind() is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the other work means that if any later step throws, a repeat call
    // still reports "Bindings already cleared." and does not rerun part of the work.
    this.target = null;

    // Nulls every activity field this constructor assigned, including the typed copies of the
    // clickable views. After this, code in the activity that reads these fields without a null
    // check will fail.
    target.xheader = null;
    target.vwSfaf = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.canEditTip1 = null;
    target.tvType1 = null;
    target.eventType = null;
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
    target.linBhf = null;
    target.etBz = null;
    target.linContain = null;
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
    target.pcwt1 = null;
    target.pcwt2 = null;
    target.pcwt3 = null;
    target.linPcBz = null;
    target.pcwt4 = null;
    target.tvHdlx = null;
    target.hdType = null;
    target.tvXzqh = null;
    target.linXzqh = null;

    // Each listener is an anonymous object that captured the final target. Setting it to null
    // breaks the path from the view to the activity, and nulling the View field then drops this
    // binding's own reference.
    tvHlmcView.setOnClickListener(null);
    tvHlmcView = null;
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    btnDzView.setOnClickListener(null);
    btnDzView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
    addViewButton.setOnClickListener(null);
    addViewButton = null;
    tvGsphdView.setOnClickListener(null);
    tvGsphdView = null;
    tvOptionalView.setOnClickListener(null);
    tvOptionalView = null;
    tvTipVideoView.setOnClickListener(null);
    tvTipVideoView = null;
    addVideoButton.setOnClickListener(null);
    addVideoButton = null;
    tvTipAudioView.setOnClickListener(null);
    tvTipAudioView = null;
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    ppIvAbandonSoundView.setOnClickListener(null);
    ppIvAbandonSoundView = null;
    zxclView.setOnClickListener(null);
    zxclView = null;
    addgspViewButton.setOnClickListener(null);
    addgspViewButton = null;
    tvHdlxView.setOnClickListener(null);
    tvHdlxView = null;
    // The sixteen clears here match the sixteen setOnClickListener calls in the constructor. A new
    // clickable widget needs a matching field, registration and clear in all three places.
    tvXzqhView.setOnClickListener(null);
    tvXzqhView = null;
  }
}
