/*
 * Looks up the widgets of a report form for PcSydReportActivity by resource id, casts each to its
 * declared widget class and assigns it to the activity's fields. It routes nine clickable views to
 * the activity's onClick(View). The form's other inputs, such as the xkz checkboxes and the qs*
 * text fields, are bound as plain fields with no listener. Views with a listener are also held
 * here so unbind() can detach them later. The binding lasts from construction to a single unbind()
 * call, after which it holds no views and no activity.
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

public class PcSydReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(). unbind() uses its null state to refuse a second
     * call.
     */
    private PcSydReportActivity target;

    /**
     * Listener-bearing views are kept apart from the activity fields because unbind() clears those
     * fields before it detaches the listeners.
     */
    private View tvHlmcClick;
    private View btnDzClick;
    private View tvXzqhClick;
    private View tvTipClick;
    private View addViewClick;
    private View tvOptionalClick;
    private View tvTipVideoClick;
    private View addVideoClick;
    private View zxclClick;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public PcSydReportActivity_ViewBinding(PcSydReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException on a missing id or an incompatible view class,
     * using the quoted description in its message. For instance, a layout lacking nsqltab fails on
     * the last lookup after all the earlier fields have been assigned, which leaves the activity
     * half bound.
     */
    public PcSydReportActivity_ViewBinding(PcSydReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks that the view is an XHeader before assigning it.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        View view;
        // A view that is both a field and a click source is found once, cast for the field, and
        // the same instance is stored for teardown.
        view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
        target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
        tvHlmcClick = view;
        // All DebouncingOnClickListener instances share one enabled flag. After a click, they
        // ignore every debounced view until a main-thread post re-enables them, so a quick double
        // tap on btn_dz triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All nine listeners call the same method, and the activity tells them apart by
                // the clicked view. This closure holds the constructor's target parameter, so the
                // activity stays referenced until setOnClickListener(null) in unbind().
                target.onClick(clicked);
            }
        });
        target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
        target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
        target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
        target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
        target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
        target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
        target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
        target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
        target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
        btnDzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
        target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
        tvXzqhClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The checkboxes get no listener here, so changes to their checked state cause no call
        // into the activity from this binding.
        target.ab1 = Utils.findRequiredViewAsType(source, R.id.ab1, "field 'ab1'", CheckBox.class);
        target.ab2 = Utils.findRequiredViewAsType(source, R.id.ab2, "field 'ab2'", CheckBox.class);
        target.ab3 = Utils.findRequiredViewAsType(source, R.id.ab3, "field 'ab3'", CheckBox.class);
        target.xkz1 = Utils.findRequiredViewAsType(source, R.id.xkz1, "field 'xkz1'", CheckBox.class);
        target.xkz2 = Utils.findRequiredViewAsType(source, R.id.xkz2, "field 'xkz2'", CheckBox.class);
        // These text inputs are only assigned, and this binding attaches no listener to them.
        target.qsfs = Utils.findRequiredViewAsType(source, R.id.qsfs, "field 'qsfs'", EditText.class);
        target.qsll = Utils.findRequiredViewAsType(source, R.id.qsll, "field 'qsll'", EditText.class);
        target.qsl2020 = Utils.findRequiredViewAsType(source, R.id.qsl2020, "field 'qsl2020'", EditText.class);
        target.gldw = Utils.findRequiredViewAsType(source, R.id.gldw, "field 'gldw'", EditText.class);
        target.zyqsyt = Utils.findRequiredViewAsType(source, R.id.zyqsyt, "field 'zyqsyt'", EditText.class);
        target.qsdw = Utils.findRequiredViewAsType(source, R.id.qsdw, "field 'qsdw'", EditText.class);
        target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        tvTipClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
        target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
        addViewClick = view;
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
        tvOptionalClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
        target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
        tvTipVideoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
        target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
        addVideoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
        target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // No cast is made because vwCover is typed View, so any widget with id vw_cover is
        // accepted.
        target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
        view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
        target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
        zxclClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tvType1, eventType and nsqltab are bound last, after the click wiring. Their place in
        // the order only decides which fields are already set if an earlier lookup throws.
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
        target.nsqltab = Utils.findRequiredViewAsType(source, R.id.nsqltab, "field 'nsqltab'", TextView.class);
    }

    @Override
    public void unbind() {
        PcSydReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes any later or nested call fail the check above instead of
        // repeating the teardown.
        this.target = null;

        // After this block, any use of these activity fields throws NullPointerException, so the
        // activity must not touch its views once unbind() has run.
        target.xheader = null;
        target.tvHlmc = null;
        target.hlType = null;
        target.rtMc = null;
        target.etDz = null;
        target.etDzLgtd = null;
        target.etDzLttd = null;
        target.linAddressJwd = null;
        target.linAddress = null;
        target.tvDz = null;
        target.btnDz = null;
        target.eventDz = null;
        target.tvXzqh = null;
        target.ab1 = null;
        target.ab2 = null;
        target.ab3 = null;
        target.xkz1 = null;
        target.xkz2 = null;
        target.qsfs = null;
        target.qsll = null;
        target.qsl2020 = null;
        target.gldw = null;
        target.zyqsyt = null;
        target.qsdw = null;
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
        target.tvType1 = null;
        target.eventType = null;
        target.nsqltab = null;

        // Detaching the listener removes the view's link back to the activity through the captured
        // target. The field is then dropped, so this binding holds no views.
        tvHlmcClick.setOnClickListener(null);
        tvHlmcClick = null;
        btnDzClick.setOnClickListener(null);
        btnDzClick = null;
        tvXzqhClick.setOnClickListener(null);
        tvXzqhClick = null;
        tvTipClick.setOnClickListener(null);
        tvTipClick = null;
        addViewClick.setOnClickListener(null);
        addViewClick = null;
        tvOptionalClick.setOnClickListener(null);
        tvOptionalClick = null;
        tvTipVideoClick.setOnClickListener(null);
        tvTipVideoClick = null;
        addVideoClick.setOnClickListener(null);
        addVideoClick = null;
        zxclClick.setOnClickListener(null);
        zxclClick = null;
    }
}
