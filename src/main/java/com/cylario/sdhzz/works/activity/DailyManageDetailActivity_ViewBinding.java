/*
 * Connects the views of a detail screen's layout to fields on DailyManageDetailActivity, and later
 * clears those connections. The second constructor finds each view by resource id under a root
 * view, casts it to the field's type and stores it in the activity. Four text views also get a
 * debounced click listener that calls the activity's onViewClicked. The binding keeps the activity
 * and those four clickable views so that unbind, which may run only once after construction, can
 * null every field and detach the listeners.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Callers keep this instance as an Unbinder and call unbind when the activity's views are no
 * longer needed.
 */
public class DailyManageDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as a sign that it has
     * already run.
     */
    private DailyManageDetailActivity target;

    /**
     * Raw references to the four clickable views. unbind nulls the activity's own fields first, so
     * these fields are still there afterwards to remove the listeners.
     */
    private View tvBhView;
    private View tvShView;
    private View tvClView;
    private View tvXpView;

    /**
     * Uses the window's decor view as the root, so every lookup searches the whole activity
     * window. The content view must already be set, or the required lookups find nothing and fail.
     */
    public DailyManageDetailActivity_ViewBinding(DailyManageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it. Each required lookup
     * fails when its id is missing or the view has the wrong type, and the quoted string names the
     * field in that error. A layout that drops any of these ids therefore stops construction
     * instead of leaving a null field.
     */
    public DailyManageDetailActivity_ViewBinding(final DailyManageDetailActivity target, View source) {
        this.target = target;

        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        // Only the MapView reference is stored. Nothing in this class forwards lifecycle calls to
        // the map, so the activity has to do that itself.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
        target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
        target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
        target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
        target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
        target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
        target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
        target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
        target.eventxz = Utils.findRequiredViewAsType(source, R.id.eventxz, "field 'eventxz'", TextView.class);
        target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
        target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
        target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
        target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
        target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
        target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
        target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
        target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
        target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
        target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
        target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
        target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
        target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.yqzgwcsx = Utils.findRequiredViewAsType(source, R.id.yqzgwcsx, "field 'yqzgwcsx'", TextView.class);
        target.zgwcyq = Utils.findRequiredViewAsType(source, R.id.zgwcyq, "field 'zgwcyq'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
        target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // One local is reused for the four clickable views. Each is found as a plain View first
        // because the uncast view is needed again for the listener and for the matching ...View
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_bh, "field 'tvBh' and method 'onViewClicked'");
        target.tvBh = Utils.castView(view, R.id.tv_bh, "field 'tvBh'", TextView.class);
        tvBhView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its
        // main-thread re-enable message runs. That flag is shared by every such listener, so two
        // very fast taps on two of these four views deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four views call the same method. The view passed in is the only thing the
                // activity can use to tell which one was tapped, for example by checking whether
                // its id is R.id.tv_bh or R.id.tv_sh.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the block above: find, cast into the field, keep the raw view, attach
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_sh, "field 'tvSh' and method 'onViewClicked'");
        target.tvSh = Utils.castView(view, R.id.tv_sh, "field 'tvSh'", TextView.class);
        tvShView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cl, "field 'tvCl' and method 'onViewClicked'");
        target.tvCl = Utils.castView(view, R.id.tv_cl, "field 'tvCl'", TextView.class);
        tvClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xp, "field 'tvXp' and method 'onViewClicked'");
        // castView fails if the view at R.id.tv_xp is not a TextView, even though the lookup one
        // line earlier succeeded.
        target.tvXp = Utils.castView(view, R.id.tv_xp, "field 'tvXp'", TextView.class);
        tvXpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views have no click handling and are bound by lookup and cast only.
        target.tvWtfjTab = Utils.findRequiredViewAsType(source, R.id.tv_wtfj_tab, "field 'tvWtfjTab'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSfss = Utils.findRequiredViewAsType(source, R.id.tv_sfss, "field 'tvSfss'", TextView.class);
        target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
        target.linAfzp = Utils.findRequiredViewAsType(source, R.id.lin_afzp, "field 'linAfzp'", LinearLayout.class);
        target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
        target.linCljg = Utils.findRequiredViewAsType(source, R.id.lin_cljg, "field 'linCljg'", LinearLayout.class);
        target.linJwd = Utils.findRequiredViewAsType(source, R.id.lin_jwd, "field 'linJwd'", LinearLayout.class);
        // Bound as a plain View with no type check, so any kind of view at R.id.vw_jdw is
        // accepted.
        target.vwJdw = Utils.findRequiredView(source, R.id.vw_jdw, "field 'vwJdw'");
        target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
        target.sjshzt = Utils.findRequiredViewAsType(source, R.id.sjshzt, "field 'sjshzt'", TextView.class);
        target.xjshzt = Utils.findRequiredViewAsType(source, R.id.xjshzt, "field 'xjshzt'", TextView.class);
        // MyListView is a project widget. It is bound like the others, and no adapter is set here.
        target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
        target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
        target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
        target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
        target.tvZcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_zc_xhzt, "field 'tvZcXhzt'", TextView.class);
        target.linZcZp = Utils.findRequiredViewAsType(source, R.id.lin_zc_zp, "field 'linZcZp'", LinearLayout.class);
        target.zcScolall = Utils.findRequiredViewAsType(source, R.id.zc_scolall, "field 'zcScolall'", HorizontalScrollView.class);
        target.tvZcRemark = Utils.findRequiredViewAsType(source, R.id.tv_zc_remark, "field 'tvZcRemark'", TextView.class);
        target.linZcxhxx = Utils.findRequiredViewAsType(source, R.id.lin_zcxhxx, "field 'linZcxhxx'", LinearLayout.class);
        target.tvCcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_cc_xhzt, "field 'tvCcXhzt'", TextView.class);
        target.linCcZp = Utils.findRequiredViewAsType(source, R.id.lin_cc_zp, "field 'linCcZp'", LinearLayout.class);
        target.ccScolall = Utils.findRequiredViewAsType(source, R.id.cc_scolall, "field 'ccScolall'", HorizontalScrollView.class);
        target.tvCcRemark = Utils.findRequiredViewAsType(source, R.id.tv_cc_remark, "field 'tvCcRemark'", TextView.class);
        target.linCcxx = Utils.findRequiredViewAsType(source, R.id.lin_ccxx, "field 'linCcxx'", LinearLayout.class);
    }

    /**
     * Undoes the constructor. Calling it a second time throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // The activity is copied into a local before the field is cleared, so the nulling below
        // still has a reference to work on.
        DailyManageDetailActivity target = this.target;
        // Because of this check, the listener removal further down is never reached on a repeated
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any of the work below, so a failure later in this method
        // still leaves the binding marked as released.
        this.target = null;

        // From here on the activity's bound fields read null. Code in the activity that touches
        // them after unbind, for example in a late callback, must check for null first.
        target.xheader = null;
        target.mapView = null;
        target.tvXh = null;
        target.tvHhname = null;
        target.hlmc = null;
        target.tvDhtype = null;
        target.hdmc = null;
        target.tvReporterKey = null;
        target.tvReporterValue = null;
        target.tvTime = null;
        target.eventname = null;
        target.eventlx = null;
        target.eventxz = null;
        target.xzqh = null;
        target.eventdz = null;
        target.wd = null;
        target.jd = null;
        target.eventms = null;
        target.xzjhzw = null;
        target.zjhzzw = null;
        target.cjhzzw = null;
        target.hfTab1 = null;
        target.syaxcd = null;
        target.hfTab2 = null;
        target.syaxmj = null;
        target.tj = null;
        target.imgContinter = null;
        target.horizontalScrollView = null;
        target.yqzgwcsx = null;
        target.zgwcyq = null;
        target.tvRemark = null;
        target.textView = null;
        target.progresslistview = null;
        target.stateLay = null;
        target.content = null;
        target.tvBh = null;
        target.tvSh = null;
        target.tvCl = null;
        target.tvXp = null;
        target.tvWtfjTab = null;
        target.tvTitle = null;
        target.tvSfss = null;
        target.tvLxfs = null;
        target.linAfzp = null;
        target.scolall = null;
        target.linCljg = null;
        target.linJwd = null;
        target.vwJdw = null;
        target.tvBz = null;
        target.sjshzt = null;
        target.xjshzt = null;
        target.lvCcsm = null;
        target.linBcsm = null;
        target.lvYs = null;
        target.linYs = null;
        target.tvZcXhzt = null;
        target.linZcZp = null;
        target.zcScolall = null;
        target.tvZcRemark = null;
        target.linZcxhxx = null;
        target.tvCcXhzt = null;
        target.linCcZp = null;
        target.ccScolall = null;
        target.tvCcRemark = null;
        target.linCcxx = null;

        // The anonymous listeners hold the activity. Removing them from the four views means those
        // views no longer keep the activity reachable through this binding.
        tvBhView.setOnClickListener(null);
        // With the view reference also dropped, the binding itself no longer holds any view, so a
        // binding object that lives longer than the activity keeps none of its views alive.
        tvBhView = null;
        tvShView.setOnClickListener(null);
        tvShView = null;
        tvClView.setOnClickListener(null);
        tvClView = null;
        tvXpView.setOnClickListener(null);
        tvXpView = null;
    }
}
