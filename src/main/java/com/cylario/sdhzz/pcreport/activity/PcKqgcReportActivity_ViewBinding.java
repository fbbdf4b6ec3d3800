/*
 * Binds the report activity's layout views to its fields and wires twelve of them to the
 * activity's single onClick handler, then undoes both on request. The constructor looks up each
 * view id in the source view tree, casts it to the field's declared type, and stores it on the
 * target activity. Each clickable view is also kept in a private field here, so unbind can later
 * detach its listener. The binding must be created after the activity's layout exists, and unbind
 * may be called once; a second call throws.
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
 * Holds the target activity only between construction and unbind; the unbind method uses a null
 * target to detect a repeated call.
 */
public class PcKqgcReportActivity_ViewBinding implements Unbinder {
    private PcKqgcReportActivity target;

    /**
     * Each of these twelve fields keeps the exact view that received a click listener, so unbind
     * can clear that listener after the activity's own field has been nulled.
     */
    private View tvHlmcClickView;
    private View tvXzqhClickView;
    private View btnDzClickView;
    private View tvGcdbClickView;
    private View tvJzwjbClickView;
    private View jssjClickView;
    private View tvTipClickView;
    private View addViewImageClickView;
    private View tvOptionalClickView;
    private View tvTipVideoClickView;
    private View addVideoClickView;
    private View zxclClickView;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view; otherwise the first required lookup fails.
     */
    public PcKqgcReportActivity_ViewBinding(PcKqgcReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view, which lets callers bind against a view tree other than the decor
     * view. Lookups run in order, and a failure part-way throws and leaves the fields and
     * listeners set before it in place.
     */
    public PcKqgcReportActivity_ViewBinding(final PcKqgcReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is absent from the source
        // tree or the view is not of the given class. The quoted text is used only to name the
        // field in that error message.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        View view;
        // Clickable views are found first as plain Views, because the same reference is needed
        // both for the typed field and for the listener. The description mentions both the field
        // and the method so that a missing-id error names both bindings.
        view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
        // castView checks the view against the field's type and throws with this description if it
        // does not match, for example if the layout declares this id on a view that is not a
        // TextView.
        target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
        // Kept here rather than read back from the activity, because unbind nulls the activity
        // field before it clears the listener.
        tvHlmcClickView = view;
        // The debouncing listener filters rapid repeated clicks before doClick runs. All twelve
        // listeners forward to the same target.onClick, passing the clicked view so the handler
        // can tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling take the single-step lookup, so no extra reference is kept
        // for them.
        target.hlType = Utils.findRequiredViewAsType(source, R.id.hl_type, "field 'hlType'", LinearLayout.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.eventType = Utils.findRequiredViewAsType(source, R.id.event_type, "field 'eventType'", LinearLayout.class);
        target.rtMc = Utils.findRequiredViewAsType(source, R.id.rt_mc, "field 'rtMc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_xzqh, "field 'tvXzqh' and method 'onClick'");
        target.tvXzqh = Utils.castView(view, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
        tvXzqhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
        target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
        target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
        // The layout's snake_case id and the field's camelCase name differ only in spelling; the
        // quoted field name is what appears in any lookup error.
        target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'",
                LinearLayout.class);
        target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'",
                LinearLayout.class);
        target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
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
        target.tvGclx = Utils.findRequiredViewAsType(source, R.id.tv_gclx, "field 'tvGclx'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_gcdb, "field 'tvGcdb' and method 'onClick'");
        target.tvGcdb = Utils.castView(view, R.id.tv_gcdb, "field 'tvGcdb'", TextView.class);
        tvGcdbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jzwjb, "field 'tvJzwjb' and method 'onClick'");
        target.tvJzwjb = Utils.castView(view, R.id.tv_jzwjb, "field 'tvJzwjb'", TextView.class);
        tvJzwjbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.jsqk1 = Utils.findRequiredViewAsType(source, R.id.jsqk1, "field 'jsqk1'", CheckBox.class);
        target.jsqk2 = Utils.findRequiredViewAsType(source, R.id.jsqk2, "field 'jsqk2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.jssj, "field 'jssj' and method 'onClick'");
        target.jssj = Utils.castView(view, R.id.jssj, "field 'jssj'", TextView.class);
        jssjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.gldw = Utils.findRequiredViewAsType(source, R.id.gldw, "field 'gldw'", EditText.class);
        target.ywws1 = Utils.findRequiredViewAsType(source, R.id.ywws1, "field 'ywws1'", CheckBox.class);
        target.ywws2 = Utils.findRequiredViewAsType(source, R.id.ywws2, "field 'ywws2'", CheckBox.class);
        target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        tvTipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These containers are bound only as typed fields; any children added to them at runtime
        // are not tracked or cleared by this binding.
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'",
                LinearLayout.class);
        // The id and the field share the name addView, but its saved click reference uses a
        // different name; unbind clears that reference, addViewImageClickView.
        view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
        target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
        addViewImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id is camelCase in the layout, while the video variant below uses an underscore
        // suffix; both are matched exactly as written.
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView,
                "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.linBhf = Utils.findRequiredViewAsType(source, R.id.lin_bhf, "field 'linBhf'", LinearLayout.class);
        target.etBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'etBz'", EditText.class);
        target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'",
                LinearLayout.class);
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
        view = Utils.findRequiredView(source, R.id.tv_tip_video, "field 'tvTipVideo' and method 'onClick'");
        target.tvTipVideo = Utils.castView(view, R.id.tv_tip_video, "field 'tvTipVideo'", TextView.class);
        tvTipVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videoContinter = Utils.findRequiredViewAsType(source, R.id.video_continter, "field 'videoContinter'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
        target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", ImageView.class);
        addVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.horizontalScrollViewVideo = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_video,
                "field 'horizontalScrollViewVideo'", HorizontalScrollView.class);
        target.linOptional = Utils.findRequiredViewAsType(source, R.id.lin_optional, "field 'linOptional'",
                LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // Bound with findRequiredView and no cast, so the field keeps the plain View type and only
        // a missing id can fail here.
        target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
        // The last clickable binding; the field that follows is bound after it, so a layout
        // missing jsqk3 fails only once every listener has already been attached.
        view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
        target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
        zxclClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.jsqk3 = Utils.findRequiredViewAsType(source, R.id.jsqk3, "field 'jsqk3'", CheckBox.class);
    }

    /**
     * Clears the activity's bound fields and detaches every listener this binding installed,
     * dropping references from the views back to the activity through the anonymous listeners.
     */
    @Override
    public void unbind() {
        PcKqgcReportActivity target = this.target;
        // Guards against a second call: the target is nulled right after this check, so any repeat
        // call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later step threw, this binding could not
        // be unbound again.
        this.target = null;

        // Every field set in the constructor is nulled, including vwCover and the non-clickable
        // containers, so the activity holds no view references after unbind.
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
        target.tvGclx = null;
        target.tvGcdb = null;
        target.tvJzwjb = null;
        target.jsqk1 = null;
        target.jsqk2 = null;
        target.jssj = null;
        target.gldw = null;
        target.ywws1 = null;
        target.ywws2 = null;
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
        target.jsqk3 = null;

        // Listeners are cleared through the saved references, since the activity fields are
        // already null. Each listener is set to null before its reference is dropped, so the view
        // no longer holds the anonymous listener that captured the target.
        tvHlmcClickView.setOnClickListener(null);
        tvHlmcClickView = null;
        tvXzqhClickView.setOnClickListener(null);
        tvXzqhClickView = null;
        btnDzClickView.setOnClickListener(null);
        btnDzClickView = null;
        tvGcdbClickView.setOnClickListener(null);
        tvGcdbClickView = null;
        tvJzwjbClickView.setOnClickListener(null);
        tvJzwjbClickView = null;
        jssjClickView.setOnClickListener(null);
        jssjClickView = null;
        tvTipClickView.setOnClickListener(null);
        tvTipClickView = null;
        addViewImageClickView.setOnClickListener(null);
        addViewImageClickView = null;
        tvOptionalClickView.setOnClickListener(null);
        tvOptionalClickView = null;
        tvTipVideoClickView.setOnClickListener(null);
        tvTipVideoClickView = null;
        addVideoClickView.setOnClickListener(null);
        addVideoClickView = null;
        zxclClickView.setOnClickListener(null);
        zxclClickView = null;
    }
}
