/*
 * Finds the views of CheckXzDetailActivity in a view hierarchy and assigns them to the activity's
 * fields, failing fast when a required view is missing. It also wires five clickable text views to
 * the activity's onClick through debouncing listeners. The constructor must run after the
 * activity's content view is set. unbind then clears every field and listener exactly once, and a
 * second call throws.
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
 * Holds the activity between binding and unbinding, plus the raw click views whose listeners must
 * be detached later.
 */
public class CheckXzDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses it as a one-shot guard against
     * clearing twice.
     */
    private CheckXzDetailActivity target;
    /**
     * Keeps the clickable view itself, not just the target field, so unbind can remove its
     * listener after the target's fields are nulled.
     */
    private View proTxtView;
    private View proCkwq2View;
    private View proXgView;
    private View proHcView;
    private View proYsView;

    /**
     * Uses the window's decor view as the search root, so every ID inside the activity's content
     * is reachable; if setContentView has not run yet, the first required lookup throws.
     */
    public CheckXzDetailActivity_ViewBinding(CheckXzDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any lookup whose ID is absent from source throws, and the quoted string names the field in
     * that exception's message. Fields assigned before the failing lookup stay set, since nothing
     * rolls them back.
     */
    public CheckXzDetailActivity_ViewBinding(CheckXzDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts, so a layout that puts a different widget
        // type under this ID fails here rather than later at use.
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
        // Bound with findRequiredView and no type, so the field only needs View behaviour, such as
        // visibility toggling.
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
        // img_continter is the layout's ID as written; the field name matches it exactly.
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);

        target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
        target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
        target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
        target.viewSfzddc = Utils.findRequiredView(source, R.id.view_sfzddc, "field 'viewSfzddc'");
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.linZcZp = Utils.findRequiredViewAsType(source, R.id.lin_zc_zp, "field 'linZcZp'", LinearLayout.class);
        target.zcScolall = Utils.findRequiredViewAsType(source, R.id.zc_scolall, "field 'zcScolall'", HorizontalScrollView.class);
        target.tvZcXhzt = Utils.findRequiredViewAsType(source, R.id.tv_zc_xhzt, "field 'tvZcXhzt'", TextView.class);
        // MyListView is the app's own widget; the cast requires the layout to declare exactly that
        // class or a subclass under lv_ccsm.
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
        // The view is found once and then cast, so the target field and proTxtView refer to the
        // same instance; the message mentions onClick because the lookup serves both the field and
        // the listener.
        View view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        proTxtView = view;
        // In ButterKnife, DebouncingOnClickListener shares one enabled flag across all such
        // listeners and re-enables it on the next main-thread post. A second tap on any of these
        // five views before then is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners forward to the same target.onClick, so that method has to
                // tell the buttons apart, for example by v.getId().
                target.onClick(v);
            }
        });
        target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);

        // Reuses the local view variable; its previous value is already saved in proTxtView, so
        // overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.pro_ckwq2, "field 'proCkwq2' and method 'onClick'");
        target.proCkwq2 = Utils.castView(view, R.id.pro_ckwq2, "field 'proCkwq2'", TextView.class);
        proCkwq2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Same find, cast, store and listen sequence as pro_txt, so proXgView keeps the reference
        // unbind needs.
        view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
        target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
        proXgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Same pattern for pro_hc; its stored view lets unbind detach this listener.
        view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
        target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
        proHcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Last of the five clickable views; each one gets its own anonymous listener instance.
        view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
        target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
        proYsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Plain field bindings resume after the click wiring; their position in the sequence only
        // matters in deciding which fields are set if an earlier lookup throws.
        target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
        target.tvZcRemark = Utils.findRequiredViewAsType(source, R.id.tv_zc_remark, "field 'tvZcRemark'", TextView.class);
        target.tvCcRemark = Utils.findRequiredViewAsType(source, R.id.tv_cc_remark, "field 'tvCcRemark'", TextView.class);
        target.linCcxx = Utils.findRequiredViewAsType(source, R.id.lin_ccxx, "field 'linCcxx'", LinearLayout.class);
        target.linZcxhxx = Utils.findRequiredViewAsType(source, R.id.lin_zcxhxx, "field 'linZcxhxx'", LinearLayout.class);
        target.dclx = Utils.findRequiredViewAsType(source, R.id.dclx, "field 'dclx'", TextView.class);
        target.linDclx = Utils.findRequiredViewAsType(source, R.id.lin_dclx, "field 'linDclx'", LinearLayout.class);
        // Last lookup; once it returns, every field and all five stored click views are non-null.
        target.viewDclx = Utils.findRequiredView(source, R.id.view_dclx, "field 'viewDclx'");
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the view fields can still be cleared
        // through it.
        CheckXzDetailActivity target = this.target;
        // A second unbind, or one after a constructor that threw before assigning target, hits
        // this check and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that even if a later step throws, the binding counts as already
        // released.
        this.target = null;

        // Nulling each field stops the activity from holding views of a hierarchy that may be
        // discarded. Any field added to the constructor needs a matching line here.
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
        target.linDclx = null;
        target.viewDclx = null;

        // Each anonymous listener captured target, so removing it breaks the view-to-activity
        // reference. These five fields are set only after their lookups succeed, so a partial bind
        // would leave them null here.
        proTxtView.setOnClickListener(null);
        proTxtView = null;
        proCkwq2View.setOnClickListener(null);
        proCkwq2View = null;
        proXgView.setOnClickListener(null);
        proXgView = null;
        proHcView.setOnClickListener(null);
        proHcView = null;
        proYsView.setOnClickListener(null);
        proYsView = null;
    }
}
