/*
 * Attaches the views of a PcHqgcReportActivity layout to that activity's fields and routes clicks
 * from nine views to the activity's single onClick(View) method. The fields include two CheckBox
 * fields and two EditText fields that are bound last. All lookup, casting and listener setup
 * happens in the constructor, which finds each view by resource id under a source root. unbind()
 * reverses this, using the stored target and the kept clickable views: it nulls every activity
 * field and removes every listener. A second call to unbind() throws.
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

/**
 * Implements Unbinder, so whoever creates this object can release all view fields and click
 * listeners with a single call, without knowing what was bound.
 */
public class PcHqgcReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() runs; unbind() tests it for null to refuse a
     * second release.
     */
    private PcHqgcReportActivity target;

    /**
     * These fields keep each view that received a click listener, because unbind() nulls the
     * activity fields first and would otherwise have no path back to those views.
     */
    private View tvHlmcClick;
    private View tvXzqhClick;
    private View btnDzClick;
    private View tvTipClick;
    private View addViewClick;
    private View tvOptionalClick;
    private View tvTipVideoClick;
    private View addVideoClick;
    private View zxclClick;

    public PcHqgcReportActivity_ViewBinding(PcHqgcReportActivity target) {
        // Uses the window's decor view as the search root, so call this form only after the
        // activity's content view is set; otherwise the first required lookup throws
        // IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it. If a lookup finds no view for an
     * id, or a view of the wrong class, it throws IllegalStateException with the quoted field
     * text, and the bindings made before that point stay in place on the activity.
     */
    public PcHqgcReportActivity_ViewBinding(final PcHqgcReportActivity target, View source) {
        this.target = target;

        // Holds the raw result of each lookup that also needs a listener; the same reference is
        // cast into the activity field and stored in the matching Click field.
        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
        target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
        tvHlmcClick = view;
        // All nine listeners call the same target.onClick with the clicked view, so the activity
        // must branch on the view. For example, tapping btn_dz passes a view whose getId() equals
        // R.id.btn_dz. The debouncing listener drops another click on any debounced view that
        // arrives before the main thread has re-enabled clicks after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
        target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
        target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
        tvXzqhClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
        // Longitude and latitude get separate EditText fields; this class binds the views but
        // never reads or validates their contents.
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
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
        // The two CheckBox fields are found one by one; nothing here groups them or listens to
        // their checked state, so any relation between them lives in activity code.
        target.sfhqph1 = Utils.findRequiredViewAsType(source, R.id.sfhqph1, "field 'sfhqph1'", CheckBox.class);
        target.sfhqph2 = Utils.findRequiredViewAsType(source, R.id.sfhqph2, "field 'sfhqph2'", CheckBox.class);
        target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        tvTipClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        // Cast to ImageView, so the layout element with id addView must be an ImageView or a
        // subclass of it, or the cast check throws.
        view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
        target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
        addViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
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
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
        target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
        tvTipVideoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
        target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
        addVideoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video, "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
        target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // Bound as a plain View with no cast check, so an element of any widget class with id
        // vw_cover is accepted.
        target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
        view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
        target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
        zxclClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // glzt and hqxs are bound after the last listener is attached. If either id is missing or
        // has the wrong class, the constructor throws with all nine listeners already set, and no
        // instance is returned to call unbind().
        target.glzt = Utils.findRequiredViewAsType(source, R.id.glzt, "field 'glzt'", EditText.class);
        target.hqxs = Utils.findRequiredViewAsType(source, R.id.hqxs, "field 'hqxs'", EditText.class);
    }

    @Override
    public void unbind() {
        PcHqgcReportActivity target = this.target;
        // A second unbind() stops here, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other reset, so the binding counts as released even if a later
        // statement throws.
        this.target = null;

        // After these resets, activity code that reads any of these fields gets null rather than a
        // view from the released layout, including the two CheckBox fields and the two EditText
        // fields bound last.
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
        target.sfhqph1 = null;
        target.sfhqph2 = null;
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
        target.glzt = null;
        target.hqxs = null;

        // Removing each listener drops the reference from the view to the anonymous listener that
        // captures the activity; the kept view field is then cleared, so this object holds no
        // views afterwards.
        tvHlmcClick.setOnClickListener(null);
        tvHlmcClick = null;
        tvXzqhClick.setOnClickListener(null);
        tvXzqhClick = null;
        btnDzClick.setOnClickListener(null);
        btnDzClick = null;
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
