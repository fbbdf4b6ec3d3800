/*
 * Binds an AhpcReportActivity's views, looked up by layout id, to its fields, and sends clicks on
 * thirteen of them to the activity's single onClick(View) method. Construction does all lookups
 * and wiring at once; unbind() undoes both. The activity and every clickable view are held between
 * the two calls, so unbind() can detach the same listeners it attached. Each binder instance is
 * meant for one bind and one unbind, since a second unbind() throws.
 */
package com.cylario.sdhzz.ahpc.activity;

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
 * A failed lookup aborts the constructor part way through, so fields bound before it stay set and
 * no binder is handed back to unbind them.
 */
public class AhpcReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it stays non-null from construction until unbind(), and unbind() uses a
   * null here to detect a repeated call.
   */
  private AhpcReportActivity target;

  /**
   * The clickable views, held only so that unbind() can clear their listeners. They are kept apart
   * from the activity's fields, which unbind() sets to null before it reaches the listener step.
   */
  private View clickTvHlmc;
  private View clickTvXzqh;
  private View clickTvType1;
  private View clickTvWtlb;
  private View clickBtnDz;
  private View clickTvAb;
  private View clickTvTip;
  private View clickAddView;
  private View clickZxcl;
  private View clickAddVideo;
  private View clickTvAudio;
  private View clickPpIvAbandonSound;
  private View clickIcTip;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * window content. The window must already hold the inflated layout, or the first required lookup
   * fails.
   */
  public AhpcReportActivity_ViewBinding(AhpcReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for each id; target is final because every click listener
   * below captures it.
   */
  public AhpcReportActivity_ViewBinding(final AhpcReportActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent under
    // source, and the typed variant also fails when the view is not an XHeader.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Clickable views take two steps: one lookup whose message names both the field and onClick,
    // then a cast into the typed field. The untyped reference is reused for listener wiring.
    view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
    target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    // Saved before the listener is set so unbind() can reach this exact view even after the
    // activity's own field has been cleared.
    clickTvHlmc = view;
    // The debouncing listener passes a click on to doClick only when no other debounced click has
    // just been handled on the main thread. A fast double tap on this or another bound view
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view forwards the view itself, so the activity's onClick must tell the
        // sources apart, for example by checking getId().
        target.onClick(clickedView);
      }
    });
    // Plain fields like this one only get a reference; no listener is attached, so it needs no
    // saved copy for unbind().
    target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
    target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    clickTvXzqh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The same pattern repeats for each clickable id: a failed lookup or a wrong view type stops
    // the constructor before any later field is bound, so bindings run strictly in this order.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tvType1' and method 'onClick'");
    target.tvType1 = Utils.castView(view, R.id.tv_type1, "field 'tvType1'", TextView.class);
    clickTvType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wtlb, "field 'tvWtlb' and method 'onClick'");
    target.tvWtlb = Utils.castView(view, R.id.tv_wtlb, "field 'tvWtlb'", TextView.class);
    clickTvWtlb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These text inputs and rows are bound only as references; reading and showing them is the
    // activity's job.
    target.wtlbMs = Utils.findRequiredViewAsType(source, R.id.wtlb_ms, "field 'wtlbMs'", EditText.class);
    target.linWtlb = Utils.findRequiredViewAsType(source, R.id.lin_wtlb, "field 'linWtlb'", LinearLayout.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    // Bound as a TextView although clicks on it are handled; the cast only demands that the
    // layout's view is a TextView or a subclass of one.
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    clickBtnDz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ab, "field 'tvAb' and method 'onClick'");
    target.tvAb = Utils.castView(view, R.id.tv_ab, "field 'tvAb'", TextView.class);
    clickTvAb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Required like the others: a layout variant without this id cannot be bound by this class.
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    clickTvTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    clickAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
    target.etDesSyaxLength = Utils.findRequiredViewAsType(source, R.id.et_des_syax_length, "field 'etDesSyaxLength'", EditText.class);
    target.etDesSyaxArea = Utils.findRequiredViewAsType(source, R.id.et_des_syax_area, "field 'etDesSyaxArea'", EditText.class);
    target.etDesSyaxTj = Utils.findRequiredViewAsType(source, R.id.et_des_syax_tj, "field 'etDesSyaxTj'", EditText.class);
    // The two check boxes get no listener here, so any reaction to checking them has to be wired
    // by the activity itself.
    target.ch1 = Utils.findRequiredViewAsType(source, R.id.ch_1, "field 'ch1'", CheckBox.class);
    target.ch2 = Utils.findRequiredViewAsType(source, R.id.ch_2, "field 'ch2'", CheckBox.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Another click target routed to the same onClick as all the others.
    view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
    target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
    clickZxcl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linCd = Utils.findRequiredViewAsType(source, R.id.lin_cd, "field 'linCd'", LinearLayout.class);
    target.linMj = Utils.findRequiredViewAsType(source, R.id.lin_mj, "field 'linMj'", LinearLayout.class);
    target.linTj = Utils.findRequiredViewAsType(source, R.id.lin_tj, "field 'linTj'", LinearLayout.class);
    target.linLxlg = Utils.findRequiredViewAsType(source, R.id.lin_lxlg, "field 'linLxlg'", LinearLayout.class);
    // Separate TextViews for the video and audio sections are bound here and below, each as a
    // plain reference.
    target.canEditTipvideo = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvideo, "field 'canEditTipvideo'", TextView.class);
    target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
    clickAddVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
    target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
    target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    clickTvAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // A custom view type; the cast fails if the layout declares this id with a different class.
    target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
    view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
    target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
    clickPpIvAbandonSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Kept as a bare View with no cast, so any view type in the layout is accepted for this field.
    target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
    view = Utils.findRequiredView(source, R.id.ic_tip, "field 'icTip' and method 'onClick'");
    target.icTip = Utils.castView(view, R.id.ic_tip, "field 'icTip'", ImageView.class);
    clickIcTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last field bound; once this succeeds every field and all thirteen listeners are in place.
    target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
  }

  /**
   * Detaches the activity from its views. Every field set in the constructor is nulled and every
   * saved click view loses its listener, so neither side keeps the other reachable after teardown.
   */
  @Override
  public void unbind() {
    // Read into a local first because the field is cleared before the activity's fields are reset
    // below.
    AhpcReportActivity target = this.target;
    // A second call finds target already null and throws rather than resetting fields that may
    // belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields so the binder no longer refers to the activity even if
    // a later step throws.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, including the clickable
    // ones also saved in this class.
    target.xheader = null;
    target.tvHlmc = null;
    target.hlType = null;
    target.tvXzqh = null;
    target.tvType1 = null;
    target.eventType = null;
    target.tvWtlb = null;
    target.wtlbMs = null;
    target.linWtlb = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.btnDz = null;
    target.eventDz = null;
    target.tvAb = null;
    target.tvPicTab = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.etDesDx = null;
    target.etDesSyaxLength = null;
    target.etDesSyaxArea = null;
    target.etDesSyaxTj = null;
    target.ch1 = null;
    target.ch2 = null;
    target.linContain = null;
    target.scrollView = null;
    target.zxcl = null;
    target.linCd = null;
    target.linMj = null;
    target.linTj = null;
    target.linLxlg = null;
    target.canEditTipvideo = null;
    target.videoContinter = null;
    target.addVideo = null;
    target.horizontalScrollViewVideo = null;
    target.canEditTipvoice = null;
    target.tvAudio = null;
    target.ppSoundItemView = null;
    target.ppIvAbandonSound = null;
    target.vwCover = null;
    target.icTip = null;
    target.linBhf = null;

    // Removing each listener drops the anonymous class that captured target, so a view that
    // outlives the activity no longer holds it. The saved reference is then cleared as well.
    clickTvHlmc.setOnClickListener(null);
    clickTvHlmc = null;
    clickTvXzqh.setOnClickListener(null);
    clickTvXzqh = null;
    clickTvType1.setOnClickListener(null);
    clickTvType1 = null;
    clickTvWtlb.setOnClickListener(null);
    clickTvWtlb = null;
    clickBtnDz.setOnClickListener(null);
    clickBtnDz = null;
    clickTvAb.setOnClickListener(null);
    clickTvAb = null;
    clickTvTip.setOnClickListener(null);
    clickTvTip = null;
    clickAddView.setOnClickListener(null);
    clickAddView = null;
    clickZxcl.setOnClickListener(null);
    clickZxcl = null;
    clickAddVideo.setOnClickListener(null);
    clickAddVideo = null;
    clickTvAudio.setOnClickListener(null);
    clickTvAudio = null;
    clickPpIvAbandonSound.setOnClickListener(null);
    clickPpIvAbandonSound = null;
    clickIcTip.setOnClickListener(null);
    clickIcTip = null;
  }
}
