/*
 * Binds the views of a report screen layout into fields of PcStlhReportActivity and wires nine of
 * them to the activity's single onClick(View) method, using ButterKnife's Utils lookup helpers.
 * The constructor finds each view by resource id from a source view, casts it to the field's
 * widget type and stores it on the activity. Views that take clicks are also kept in this object's
 * own fields. unbind() reverses this: it nulls every activity field the constructor set, then
 * detaches and drops each stored click listener. The object holds the activity from construction
 * until unbind(), which may be called only once.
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

public class PcStlhReportActivity_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind(), so a null here marks the binding as already released.
     */
    private PcStlhReportActivity target;

    /**
     * Each *Click field keeps the raw view that received a listener. unbind() needs these because
     * by then the matching activity fields have already been set to null.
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

    /**
     * Binds against the activity's window decor view, so every id below must be findable in the
     * content the activity has set. Call it after setContentView, or the lookups fail.
     */
    public PcStlhReportActivity_ViewBinding(PcStlhReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookup failures throw IllegalStateException at once: findRequiredView throws on a missing
     * id, and castView or findRequiredViewAsType throw on a view of the wrong class. The quoted
     * string only feeds that error message. For example, a layout without tv_hlmc fails here with
     * a message naming field 'tvHlmc' and method 'onClick'. Views are bound in order, so a failure
     * leaves the earlier fields set and the later ones unset.
     */
    public PcStlhReportActivity_ViewBinding(PcStlhReportActivity target, View source) {
        this.target = target;

        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        View view;
        // Clickable views are fetched untyped first, so the same instance can be cast into the
        // field and also kept for unbind().
        view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
        target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
        tvHlmcClick = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a re-enable
        // posted to the main thread runs. So two taps in the same frame, say on tv_hlmc and then
        // btn_dz, deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every click target leads to the same onClick, so the activity must tell callers
                // apart by the clicked view's id. The listener captures the constructor's target
                // parameter, not the field, so it keeps the activity reachable until the listener
                // is removed.
                target.onClick(clicked);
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
            public void doClick(View clicked) {
                target.onClick(clicked);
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
        btnDzClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
        // ab1 to ab3 are only assigned. No listener is attached here, so this binding reports no
        // changes to their checked state.
        target.ab1 = Utils.findRequiredViewAsType(source, R.id.ab1, "field 'ab1'", CheckBox.class);
        target.ab2 = Utils.findRequiredViewAsType(source, R.id.ab2, "field 'ab2'", CheckBox.class);
        target.ab3 = Utils.findRequiredViewAsType(source, R.id.ab3, "field 'ab3'", CheckBox.class);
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
        // vwCover is bound as a plain View with no cast, so a widget of any class with that id
        // satisfies the lookup.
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
        target.wz = Utils.findRequiredViewAsType(source, R.id.wz, "field 'wz'", EditText.class);
        target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", EditText.class);
        target.szcz = Utils.findRequiredViewAsType(source, R.id.szcz, "field 'szcz'", EditText.class);
    }

    @Override
    public void unbind() {
        PcStlhReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before anything else is cleared, so a repeated or re-entrant
        // unbind() hits the check above instead of running the teardown twice.
        this.target = null;

        // Clearing the activity's fields lets the view hierarchy be collected even while the
        // activity object lives on. Any use of these fields after unbind() throws a
        // NullPointerException.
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
        target.ab1 = null;
        target.ab2 = null;
        target.ab3 = null;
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
        target.wz = null;
        target.cd = null;
        target.szcz = null;

        // Removing the listeners is what breaks the captured reference from each view back to the
        // activity. Nulling this object's fields alone would not do that.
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
