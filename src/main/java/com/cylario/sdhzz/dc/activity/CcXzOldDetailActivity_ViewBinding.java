/*
 * Butter Knife binding for CcXzOldDetailActivity. The constructor looks up each view the activity
 * needs by resource id under a root view and writes it into the matching activity field, cast to
 * the declared widget type. Five TextViews also get debounced click listeners, all forwarding to
 * the activity's single onClick(View), and those views are kept in this object. unbind reverses
 * the work: it drops the target, nulls every bound field and detaches the five listeners. The
 * constructor must run after the activity's layout exists, and unbind can succeed only once per
 * binding.
 */
package com.cylario.sdhzz.dc.activity;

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

public class CcXzOldDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the bindings. unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private CcXzOldDetailActivity target;
    /**
     * The clickable views are held here as well as in the activity's fields. unbind nulls the
     * activity's fields before it removes the listeners, so it needs these references to reach the
     * views.
     */
    private View proTxtView;
    private View proCkwq2View;
    private View proXgView;
    private View proHcView;
    private View proYsView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. setContentView must already have run, or the required lookups below fail.
     */
    public CcXzOldDetailActivity_ViewBinding(CcXzOldDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException if the id is absent under source or the
     * view is not of the requested class. The quoted text names the field in that message. Lookups
     * run top to bottom, so a failure leaves the earlier fields assigned and the later ones
     * untouched.
     */
    public CcXzOldDetailActivity_ViewBinding(CcXzOldDetailActivity target, View source) {
        this.target = target;

        // Temporary holder, reused for each view that needs both a field and a click listener.
        View view;
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
        target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
        target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
        target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
        target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
        target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
        target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Bound as a plain View with no cast, so any widget type under this id is accepted.
        target.vwZrr = Utils.findRequiredView(source, R.id.vw_zrr, "field 'vwZrr'");
        target.tvZrr = Utils.findRequiredViewAsType(source, R.id.tv_zrr, "field 'tvZrr'", TextView.class);
        target.tvZgqx = Utils.findRequiredViewAsType(source, R.id.tv_zgqx, "field 'tvZgqx'", TextView.class);
        target.linZrr = Utils.findRequiredViewAsType(source, R.id.lin_zrr, "field 'linZrr'", LinearLayout.class);
        target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
        target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
        target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
        target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
        target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
        target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
        target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
        target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
        target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
        target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
        target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
        target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
        target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
        target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
        target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
        target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
        // Like vwZrr, this is a plain View, so only the id's presence is checked, not its class.
        target.viewSfzddc = Utils.findRequiredView(source, R.id.view_sfzddc, "field 'viewSfzddc'");
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.linZcZp = Utils.findRequiredViewAsType(source, R.id.lin_zc_zp, "field 'linZcZp'", LinearLayout.class);
        target.zcScolall = Utils.findRequiredViewAsType(source, R.id.zc_scolall, "field 'zcScolall'", HorizontalScrollView.class);
        target.tvZcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_zc_xhzt, "field 'tvZcXhzt'", TextView.class);
        target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
        target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
        target.linCcZp = Utils.findRequiredViewAsType(source, R.id.lin_cc_zp, "field 'linCcZp'", LinearLayout.class);
        target.ccScolall = Utils.findRequiredViewAsType(source, R.id.cc_scolall, "field 'ccScolall'", HorizontalScrollView.class);
        target.tvCcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_cc_xhzt, "field 'tvCcXhzt'", TextView.class);
        target.tvYsms = Utils.findRequiredViewAsType(source, R.id.tv_ysms, "field 'tvYsms'", TextView.class);
        target.imgysContinter = Utils.findRequiredViewAsType(source, R.id.imgys_continter, "field 'imgysContinter'", LinearLayout.class);
        target.tvYsLx = Utils.findRequiredViewAsType(source, R.id.tv_ys_lx, "field 'tvYsLx'", TextView.class);
        target.tvYsr = Utils.findRequiredViewAsType(source, R.id.tv_ysr, "field 'tvYsr'", TextView.class);
        target.tvYsrdh = Utils.findRequiredViewAsType(source, R.id.tv_ysrdh, "field 'tvYsrdh'", TextView.class);
        target.linYsqk = Utils.findRequiredViewAsType(source, R.id.lin_ysqk, "field 'linYsqk'", LinearLayout.class);
        target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
        target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
        target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
        target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
        target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // Find and cast are split into two steps because the same View object must go into the
        // activity field, into this binding's own field and receive the listener. The description
        // mentions the method so a missing id is reported as affecting the click handler too.
        view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        this.proTxtView = view;
        // The debouncing listener drops a click that arrives before the reset from the previous
        // click has run, so a fast double tap calls onClick once. All five listeners call the same
        // activity method, which must tell the buttons apart by the id of the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Captures the constructor's target parameter, not the field. Each listener
                // therefore keeps the activity reachable until unbind removes the listener from
                // its view.
                target.onClick(p0);
            }
        });
        target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
        // Same find, cast, store and listen sequence as proTxt, applied to the next clickable
        // view.
        view = Utils.findRequiredView(source, R.id.pro_ckwq2, "field 'proCkwq2' and method 'onClick'");
        target.proCkwq2 = Utils.castView(view, R.id.pro_ckwq2, "field 'proCkwq2'", TextView.class);
        this.proCkwq2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same sequence again, for the third clickable view.
        view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
        target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
        this.proXgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same sequence again, for the fourth clickable view.
        view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
        target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
        this.proHcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same sequence again, for the fifth and last clickable view.
        view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
        target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
        this.proYsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining fields are plain lookups with no listener. They are still required, so a
        // missing id here fails after all five listeners have been attached.
        target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
        target.tvZcRemark = Utils.findRequiredViewAsType(source, R.id.tv_zc_remark, "field 'tvZcRemark'", TextView.class);
        target.tvCcRemark = Utils.findRequiredViewAsType(source, R.id.tv_cc_remark, "field 'tvCcRemark'", TextView.class);
        target.linCcxx = Utils.findRequiredViewAsType(source, R.id.lin_ccxx, "field 'linCcxx'", LinearLayout.class);
        target.linZcxhxx = Utils.findRequiredViewAsType(source, R.id.lin_zcxhxx, "field 'linZcxhxx'", LinearLayout.class);
        target.dclx = Utils.findRequiredViewAsType(source, R.id.dclx, "field 'dclx'", TextView.class);
    }

    @Override
    public void unbind() {
        CcXzOldDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling every field releases the activity's references to the views. Any code in the
        // activity that reads these fields after unbind sees null.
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
        target.vwZrr = null;
        target.tvZrr = null;
        target.tvZgqx = null;
        target.linZrr = null;
        target.eventname = null;
        target.eventlx = null;
        target.eventdz = null;
        target.wd = null;
        target.jd = null;
        target.eventms = null;
        target.hfTab1 = null;
        target.syaxcd = null;
        target.hfTab2 = null;
        target.syaxmj = null;
        target.tj = null;
        target.xzjhzw = null;
        target.zjhzzw = null;
        target.cjhzzw = null;
        target.imgContinter = null;
        target.horizontalScrollView = null;
        target.sfhf = null;
        target.sfzddc = null;
        target.linSfzddc = null;
        target.viewSfzddc = null;
        target.tvRemark = null;
        target.linZcZp = null;
        target.zcScolall = null;
        target.tvZcXhzt = null;
        target.lvCcsm = null;
        target.linBcsm = null;
        target.linCcZp = null;
        target.ccScolall = null;
        target.tvCcXhzt = null;
        target.tvYsms = null;
        target.imgysContinter = null;
        target.tvYsLx = null;
        target.tvYsr = null;
        target.tvYsrdh = null;
        target.linYsqk = null;
        target.lvAf = null;
        target.linAf = null;
        target.lvYs = null;
        target.linYs = null;
        target.textView = null;
        target.progresslistview = null;
        target.stateLay = null;
        target.content = null;
        target.proTxt = null;
        target.linZc = null;
        target.proCkwq2 = null;
        target.proXg = null;
        target.proHc = null;
        target.proYs = null;
        target.linCc = null;
        target.tvZcRemark = null;
        target.tvCcRemark = null;
        target.linCcxx = null;
        target.linZcxhxx = null;
        target.dclx = null;

        // Listeners are removed through the views held by this binding, because the activity's
        // fields were nulled above. Setting the listener to null frees each anonymous listener
        // and, with it, its captured reference to the activity.
        this.proTxtView.setOnClickListener(null);
        this.proTxtView = null;
        this.proCkwq2View.setOnClickListener(null);
        this.proCkwq2View = null;
        this.proXgView.setOnClickListener(null);
        this.proXgView = null;
        this.proHcView.setOnClickListener(null);
        this.proHcView = null;
        this.proYsView.setOnClickListener(null);
        // After this the binding holds no views and no target. Calling unbind again throws at the
        // null check rather than silently doing nothing.
        this.proYsView = null;
    }
}
