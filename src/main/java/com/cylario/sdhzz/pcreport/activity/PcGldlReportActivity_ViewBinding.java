/*
 * Binds the views of a PcGldlReportActivity layout to that activity's fields and connects nine
 * clickable views to its single onClick(View) method, then undoes both in unbind(). The
 * constructor does all the work: it finds each view by resource id under a source root and casts
 * it to the field's declared type. For each clickable view it also keeps the found View in a
 * private field of this class. unbind() uses the stored target and those kept views to null every
 * activity field and remove every listener, and each instance can run it only once.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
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
 * An Unbinder lets the owner release all these bindings with one call when the activity is torn
 * down, without knowing which fields or listeners were set.
 */
public class PcGldlReportActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind(); null means the binding has
     * already been released.
     */
    private PcGldlReportActivity target;

    /**
     * Each of these fields keeps the view that was given a click listener, so unbind() can still
     * reach that view and detach its listener after the matching activity field has been nulled.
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

    public PcGldlReportActivity_ViewBinding(PcGldlReportActivity target) {
        // Searches from the window's decor view, so this form works only after the activity's
        // content view is in place; before that, the first required lookup finds nothing and
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it. A lookup that finds no
     * view for an id, or finds one of the wrong class, throws IllegalStateException carrying the
     * quoted description, so binding stops at the first bad id.
     */
    public PcGldlReportActivity_ViewBinding(final PcGldlReportActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw result of the lookup is cast into the activity
        // field and also stored in the matching Click field.
        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        view = Utils.findRequiredView(source, R.id.tv_hlmc, "field 'tvHlmc' and method 'onClick'");
        target.tvHlmc = Utils.castView(view, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
        tvHlmcClick = view;
        // Every clickable view forwards to the same target.onClick and passes itself, so the
        // activity has to tell them apart by view. For example, a tap on tv_hlmc arrives with
        // p0.getId() equal to R.id.tv_hlmc. The debouncing listener drops a second click on any
        // debounced view if it lands before the main thread has re-enabled clicks after the first
        // one.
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
        // Longitude and latitude are bound as two separate EditText fields; this class only
        // attaches the views and never reads their text.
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
        // Only the class of cd and shcd is checked here (EditText); input type and content are up
        // to the layout and the activity.
        target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", EditText.class);
        target.shcd = Utils.findRequiredViewAsType(source, R.id.shcd, "field 'shcd'", EditText.class);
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
        // addView is cast to ImageView, not TextView, so the layout element with this id must be
        // an ImageView or a subclass of it.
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
        // Bound as a plain View with no cast, so a widget of any class with id vw_cover satisfies
        // this lookup.
        target.vwCover = Utils.findRequiredView(source, R.id.vw_cover, "field 'vwCover'");
        // zxcl is the last view bound; if any earlier id fails, the exception stops the
        // constructor before this listener is attached.
        view = Utils.findRequiredView(source, R.id.zxcl, "field 'zxcl' and method 'onClick'");
        target.zxcl = Utils.castView(view, R.id.zxcl, "field 'zxcl'", TextView.class);
        zxclClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PcGldlReportActivity target = this.target;
        // A second call to unbind() fails here, because the first call already cleared
        // this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other reset, so even if a later step throws, the binding stays marked
        // as released.
        this.target = null;

        // After these assignments, any activity code that reads these fields gets null instead of
        // a view from the released layout.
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
        target.cd = null;
        target.shcd = null;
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

        // Setting a null listener breaks the link from each view to its anonymous listener, which
        // captures the activity. The kept view reference is then dropped too, so this object no
        // longer holds any view.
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
