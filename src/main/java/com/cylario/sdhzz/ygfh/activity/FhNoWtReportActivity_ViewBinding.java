/*
 * Binds the views of an FhNoWtReportActivity layout to the activity's fields and routes clicks
 * from 19 of those views to the activity's single onClick(View). The second constructor does all
 * the work. It finds each view by resource id under a root view, checks that view against the
 * field's type, and assigns it to the matching field on the activity. For each clickable view it
 * also keeps an untyped reference in one of the view7f… fields and installs a listener that
 * forwards to target.onClick. unbind() undoes all of this: it drops the activity reference, nulls
 * every bound field and detaches every listener. It may be called only once per instance, because
 * a second call throws.
 */
package com.cylario.sdhzz.ygfh.activity;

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
    /**
     * Set once by the constructor and cleared by unbind(), where null also marks the bindings as
     * already released.
     */
    private FhNoWtReportActivity target;

    /**
     * Each of these nineteen fields holds the raw View behind one clickable field, assigned once
     * in the constructor. They exist so unbind() can still reach those views and remove their
     * listeners after the activity's own fields have been set to null.
     */
    private View view7f090a31;
    private View view7f0900d7;
    private View view7f090b0f;
    private View view7f090081;
    private View view7f090a8d;
    private View view7f090b13;
    private View view7f090080;
    private View view7f090b10;
    private View view7f09098f;
    private View view7f09058c;
    private View view7f090c83;
    private View view7f090999;
    private View view7f090a1d;
    private View view7f090a5c;
    private View view7f090a5b;
    private View view7f090a06;
    private View view7f090a05;
    private View view7f090a07;
    private View view7f090082;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise the first required lookup, for xheader, fails and nothing is bound.
     */
    public FhNoWtReportActivity_ViewBinding(FhNoWtReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom in the order written. If an id is absent from source's subtree, or
     * the view has the wrong class, the call throws at that point. Fields assigned before the
     * failure stay set on target, and later ones stay untouched.
     */
    public FhNoWtReportActivity_ViewBinding(final FhNoWtReportActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup. The same View instance is needed twice: once cast
        // into the typed activity field, and once kept untyped in a view7f… field for unbind().
        View view;
        // The quoted description text only names the field in the error raised when the view is
        // missing or mis-typed. It has no effect on binding, so keep it in step if a field is
        // renamed.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        // Clickable views are found and cast in two steps rather than with findRequiredViewAsType.
        // That way the uncast View can be stored in view7f090a31 and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
        target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
        view7f090a31 = view;
        // Because DebouncingOnClickListener is the library's debouncing listener, a click that
        // comes before the previous click's dispatch has finished through the main looper is
        // dropped. That flag is shared by all such listeners, so a quick tap on a different bound
        // view in that window is ignored as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler passes the clicked view p0 to the same onClick, so the activity
                // must tell the source apart by p0's id. Any new clickable id needs a matching
                // branch there.
                target.onClick(p0);
            }
        });
        // Views that only display or take input are looked up and cast in a single call, with no
        // reference kept for unbind().
        target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
        target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
        target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
        // The container layouts bound here and below are plain references. Whatever the activity
        // does with them, such as showing or hiding sections, happens outside this class.
        target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
        target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
        target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
        target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
        view7f0900d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
        target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
        target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        view7f090b0f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Holds the picture thumbnails, and sits beside addView, whose clicks go to onClick. Its
        // scroller, horizontalScrollView, is bound separately.
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
        target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
        target.etDesDx = Utils.findRequiredViewAsType(source, R.id.et_des_dx, "field 'etDesDx'", EditText.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_optional, "field 'tvOptional' and method 'onClick'");
        target.tvOptional = Utils.castView(view, R.id.tv_optional, "field 'tvOptional'", TextView.class);
        view7f090a8d = view;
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
        view7f090b13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
        // The video section repeats the picture section's shape: a container, an add button stored
        // in view7f090080, and its own horizontal scroller.
        view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
        target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
        target.canEditTipvoice = Utils.findRequiredViewAsType(source, R.id.can_edit_tipvoice, "field 'canEditTipvoice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tip_audio, "field 'tvTipAudio' and method 'onClick'");
        target.tvTipAudio = Utils.castView(view, R.id.tv_tip_audio, "field 'tvTipAudio'", TextView.class);
        view7f090b10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tvTipAudio and tvAudio are two separate clickable views in the audio section, each with
        // its own stored reference and listener.
        view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tvAudio' and method 'onClick'");
        target.tvAudio = Utils.castView(view, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        view7f09098f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast is checked against CommonSoundItemView. If the layout uses any other class at
        // this id, the constructor fails here.
        target.ppSoundItemView = Utils.findRequiredViewAsType(source, R.id.pp_sound_item_view, "field 'ppSoundItemView'", CommonSoundItemView.class);
        // ppIvAbandonSound is an ImageView whose clicks also go through the shared onClick.
        view = Utils.findRequiredView(source, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound' and method 'onClick'");
        target.ppIvAbandonSound = Utils.castView(view, R.id.pp_iv_abandon_sound, "field 'ppIvAbandonSound'", ImageView.class);
        view7f09058c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // vwCover is declared as a plain View, so findRequiredView's result is assigned with no
        // cast.
        target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
        view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
        target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
        view7f090c83 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both checkboxes are bound without a listener. Their checked-state changes do not reach
        // onClick through this class, so any handling must be wired up in the activity.
        target.chSlbYes = Utils.findRequiredViewAsType(source, R.id.ch_slb_yes, "field 'chSlbYes'", CheckBox.class);
        target.chSlbNo = Utils.findRequiredViewAsType(source, R.id.ch_slb_no, "field 'chSlbNo'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_bswtyy, "field 'tvBswtyy' and method 'onClick'");
        target.tvBswtyy = Utils.castView(view, R.id.tv_bswtyy, "field 'tvBswtyy'", TextView.class);
        view7f090999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBswtyyTip = Utils.findRequiredViewAsType(source, R.id.tv_bswtyy_tip, "field 'tvBswtyyTip'", TextView.class);
        target.tvBswtyySpxm = Utils.findRequiredViewAsType(source, R.id.tv_bswtyy_spxm, "field 'tvBswtyySpxm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_hcrq, "field 'tvHcrq' and method 'onClick'");
        target.tvHcrq = Utils.castView(view, R.id.tv_hcrq, "field 'tvHcrq'", TextView.class);
        view7f090a1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llQtsm = Utils.findRequiredViewAsType(source, R.id.ll_qtsm, "field 'llQtsm'", LinearLayout.class);
        target.etQtsm = Utils.findRequiredViewAsType(source, R.id.et_qtsm, "field 'etQtsm'", EditText.class);
        // From here the field names no longer match the ids. For example, mZuShuiJieLunLL comes
        // from ll_zushui_jielun. Renaming a field in the activity therefore means editing the
        // assignment here, not the id.
        target.mZuShuiJieLunLL = Utils.findRequiredViewAsType(source, R.id.ll_zushui_jielun, "field 'mZuShuiJieLunLL'", LinearLayout.class);
        target.mZuShuiJieLunEt = Utils.findRequiredViewAsType(source, R.id.et_zushui_jielun, "field 'mZuShuiJieLunEt'", EditText.class);
        target.mWeiDiLL = Utils.findRequiredViewAsType(source, R.id.ll_weidi_height, "field 'mWeiDiLL'", LinearLayout.class);
        target.mWeiDiEt = Utils.findRequiredViewAsType(source, R.id.et_weidi_height, "field 'mWeiDiEt'", EditText.class);
        target.mZuoWuLL = Utils.findRequiredViewAsType(source, R.id.ll_zuowu, "field 'mZuoWuLL'", LinearLayout.class);
        // mLandTypeTv and mLandBelongTv are clickable text views, kept in view7f090a5c and
        // view7f090a5b respectively.
        view = Utils.findRequiredView(source, R.id.tv_landtype, "field 'mLandTypeTv' and method 'onClick'");
        target.mLandTypeTv = Utils.castView(view, R.id.tv_landtype, "field 'mLandTypeTv'", TextView.class);
        view7f090a5c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_landbelong, "field 'mLandBelongTv' and method 'onClick'");
        target.mLandBelongTv = Utils.castView(view, R.id.tv_landbelong, "field 'mLandBelongTv'", TextView.class);
        view7f090a5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mZuoWuTypeEt = Utils.findRequiredViewAsType(source, R.id.et_zhongzhi_type, "field 'mZuoWuTypeEt'", EditText.class);
        target.mForestLL = Utils.findRequiredViewAsType(source, R.id.ll_forest, "field 'mForestLL'", LinearLayout.class);
        // Three forest text views, mForestBelongTv, mForestAttrTv and mForestZhengTv, each get
        // their own stored reference and forwarding listener. The stored fields are view7f090a06,
        // view7f090a05 and view7f090a07.
        view = Utils.findRequiredView(source, R.id.tv_forest_belong, "field 'mForestBelongTv' and method 'onClick'");
        target.mForestBelongTv = Utils.castView(view, R.id.tv_forest_belong, "field 'mForestBelongTv'", TextView.class);
        view7f090a06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forest_attr, "field 'mForestAttrTv' and method 'onClick'");
        target.mForestAttrTv = Utils.castView(view, R.id.tv_forest_attr, "field 'mForestAttrTv'", TextView.class);
        view7f090a05 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forest_zheng, "field 'mForestZhengTv' and method 'onClick'");
        target.mForestZhengTv = Utils.castView(view, R.id.tv_forest_zheng, "field 'mForestZhengTv'", TextView.class);
        view7f090a07 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The forest picture group mirrors the main picture group: a wrapper layout, a thumbnail
        // container, a horizontal scroller, and an add button.
        target.mForestImgLL = Utils.findRequiredViewAsType(source, R.id.ll_linquan_pic, "field 'mForestImgLL'", LinearLayout.class);
        target.mForestImgContainer = Utils.findRequiredViewAsType(source, R.id.img_continter_linquan, "field 'mForestImgContainer'", LinearLayout.class);
        target.mForestScroll = Utils.findRequiredViewAsType(source, R.id.linquan_scroll, "field 'mForestScroll'", HorizontalScrollView.class);
        // The add button for the forest pictures is bound from addView_linquan and stored in
        // view7f090082. It is the last clickable view wired in the constructor.
        view = Utils.findRequiredView(source, R.id.addView_linquan, "field 'mForestAddIv' and method 'onClick'");
        target.mForestAddIv = Utils.castView(view, R.id.addView_linquan, "field 'mForestAddIv'", ImageView.class);
        view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last three EditTexts take input only and get no listener.
        target.mForestEt = Utils.findRequiredViewAsType(source, R.id.et_forest_type, "field 'mForestEt'", EditText.class);
        target.mForestAreaEt = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'mForestAreaEt'", EditText.class);
        target.mZuoWuAreaEt = Utils.findRequiredViewAsType(source, R.id.et_area_zuowu, "field 'mZuoWuAreaEt'", EditText.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first, so the fields below can still be cleared after this.target is
        // nulled.
        FhNoWtReportActivity target = this.target;
        // Guards the single-use contract. A second unbind() on the same instance throws instead of
        // quietly re-clearing fields on an activity it no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the old views be collected while the activity object
        // lives on. Code in the activity that touches any of these fields after unbind() will see
        // null.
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
        target.mForestAreaEt = null;
        target.mZuoWuAreaEt = null;

        // Each anonymous listener captures target through the final constructor parameter.
        // Detaching it breaks the view-to-listener-to-activity chain, and the stored reference is
        // then dropped as well. Any clickable view added in the constructor needs a matching pair
        // of lines here.
        view7f090a31.setOnClickListener(null);
        view7f090a31 = null;
        view7f0900d7.setOnClickListener(null);
        view7f0900d7 = null;
        view7f090b0f.setOnClickListener(null);
        view7f090b0f = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f090a8d.setOnClickListener(null);
        view7f090a8d = null;
        view7f090b13.setOnClickListener(null);
        view7f090b13 = null;
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f090b10.setOnClickListener(null);
        view7f090b10 = null;
        view7f09098f.setOnClickListener(null);
        view7f09098f = null;
        view7f09058c.setOnClickListener(null);
        view7f09058c = null;
        view7f090c83.setOnClickListener(null);
        view7f090c83 = null;
        view7f090999.setOnClickListener(null);
        view7f090999 = null;
        view7f090a1d.setOnClickListener(null);
        view7f090a1d = null;
        view7f090a5c.setOnClickListener(null);
        view7f090a5c = null;
        view7f090a5b.setOnClickListener(null);
        view7f090a5b = null;
        view7f090a06.setOnClickListener(null);
        view7f090a06 = null;
        view7f090a05.setOnClickListener(null);
        view7f090a05 = null;
        view7f090a07.setOnClickListener(null);
        view7f090a07 = null;
        // The last detach matches the last listener set in the constructor. After this, the
        // instance holds no references to views or to the activity.
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
    }
}
