/*
 * Binds the views of an HcPcDetailActivity layout into the activity's fields and wires six of them
 * to its onClick, following the Butter Knife Unbinder pattern. The constructor looks up each view
 * under a root by resource id and casts it to the field's type. For the six clickable views it
 * also stores the raw view and attaches a debouncing listener that forwards to target.onClick.
 * unbind reverses this: it clears the target reference, nulls every bound field and detaches the
 * six listeners. Construction must follow layout inflation, and unbind may run only once per
 * instance.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
 * One instance serves one activity; holding it lets the caller undo the bindings later through
 * unbind.
 */
public class HcPcDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already released and makes a second unbind throw.
     */
    private HcPcDetailActivity target;

    /**
     * Raw references to the six views given click listeners, kept only so unbind can remove those
     * listeners; the activity's own fields for the same views are nulled separately.
     */
    private View ivVideoView;
    private View proTxtView;
    private View proCkwq2View;
    private View proXgView;
    private View proHcView;
    private View proYsView;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view; called earlier, the required lookups fail because the ids are not yet in the
     * hierarchy.
     */
    public HcPcDetailActivity_ViewBinding(HcPcDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent under source, or the view found is not of the
     * requested class, the Utils call throws and names the field from the quoted description, so
     * the layout and these fields must change together.
     */
    public HcPcDetailActivity_ViewBinding(final HcPcDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, holding it through lookup, cast, storage and listener
        // setup.
        View view;
        // These assignments do not depend on each other and may be reordered, but each block that
        // uses view must stay together from lookup to listener.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        // Only locates the AMap MapView; nothing in this binding forwards lifecycle events to it.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
        target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
        target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
        target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
        target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
        target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
        target.tvReporterValue = Utils.findRequiredViewAsType(source, R.id.tv_reporterValue, "field 'tvReporterValue'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.dclx = Utils.findRequiredViewAsType(source, R.id.dclx, "field 'dclx'", TextView.class);
        target.tvZrr = Utils.findRequiredViewAsType(source, R.id.tv_zrr, "field 'tvZrr'", TextView.class);
        target.tvZgqx = Utils.findRequiredViewAsType(source, R.id.tv_zgqx, "field 'tvZgqx'", TextView.class);
        target.linZrr = Utils.findRequiredViewAsType(source, R.id.lin_zrr, "field 'linZrr'", LinearLayout.class);
        target.eventname = Utils.findRequiredViewAsType(source, R.id.eventname, "field 'eventname'", TextView.class);
        target.eventlx = Utils.findRequiredViewAsType(source, R.id.eventlx, "field 'eventlx'", TextView.class);
        target.wtxz = Utils.findRequiredViewAsType(source, R.id.wtxz, "field 'wtxz'", TextView.class);
        target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
        target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
        target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
        target.linJwd = Utils.findRequiredViewAsType(source, R.id.lin_jwd, "field 'linJwd'", LinearLayout.class);
        // Fetched without a type, so vwJwd stays a plain View and only its presence is checked.
        target.vwJwd = Utils.findRequiredView(source, R.id.vw_jwd, "field 'vwJwd'");
        target.sfsbslb = Utils.findRequiredViewAsType(source, R.id.sfsbslb, "field 'sfsbslb'", TextView.class);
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
        target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        // First clickable view; the description names both the field and onClick, so a missing id
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
        // castView checks the type separately after the untyped lookup, so a mismatch also names
        // ivVideo in the error.
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        // Kept here because the anonymous listener captures the final constructor parameter
        // target, not this.target, so unbind must detach it explicitly to stop the view holding on
        // to the activity.
        ivVideoView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call the same onClick with the tapped view, so the activity
                // has to tell them apart from that View, for example by its id.
                target.onClick(v);
            }
        });
        target.linVideo = Utils.findRequiredViewAsType(source, R.id.lin_video, "field 'linVideo'", LinearLayout.class);
        target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
        target.gsphd = Utils.findRequiredViewAsType(source, R.id.gsphd, "field 'gsphd'", TextView.class);
        target.imgGspContinter = Utils.findRequiredViewAsType(source, R.id.img_gsp_continter, "field 'imgGspContinter'", LinearLayout.class);
        target.linGsp = Utils.findRequiredViewAsType(source, R.id.lin_gsp, "field 'linGsp'", LinearLayout.class);
        target.vwGsp = Utils.findRequiredView(source, R.id.vw_gsp, "field 'vwGsp'");
        target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
        target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
        target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
        target.viewSfzddc = Utils.findRequiredView(source, R.id.view_sfzddc, "field 'viewSfzddc'");
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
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
        // MyListView is a project widget; the binding only uses it as the type to cast to.
        target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
        target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
        target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
        target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
        target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
        target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
        target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // Second clickable view, wired the same way as ivVideo; proTxtView keeps its raw reference
        // for unbind.
        view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        proTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Sits between two clickable views but is a plain lookup with no listener.
        target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
        // Third clickable view, using the same find, cast, store and listen sequence.
        view = Utils.findRequiredView(source, R.id.pro_ckwq2, "field 'proCkwq2' and method 'onClick'");
        target.proCkwq2 = Utils.castView(view, R.id.pro_ckwq2, "field 'proCkwq2'", TextView.class);
        proCkwq2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fourth of the six clickable views; like the others its listener forwards to the shared
        // onClick.
        view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
        target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
        proXgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fifth clickable view, handled identically.
        view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
        target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
        proHcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Sixth and last clickable view; unbind detaches the six in the order they are wired here.
        view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
        target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
        proYsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Final binding; from here every bound field is non-null until unbind runs.
        target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
    }

    /**
     * Releases the bindings in three steps: take and clear the target reference, null every bound
     * activity field, then detach the six listeners and drop the raw views.
     */
    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled on the next line.
        HcPcDetailActivity target = this.target;
        // A second call finds target null and throws instead of reaching the listener removal
        // below, where the raw view fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so even if a later step threw, this instance would
        // already count as unbound.
        this.target = null;

        // After these assignments any activity code touching a bound view gets a
        // NullPointerException, so views must not be used after unbind; the activity's fields no
        // longer keep the view tree reachable.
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
        target.dclx = null;
        target.tvZrr = null;
        target.tvZgqx = null;
        target.linZrr = null;
        target.eventname = null;
        target.eventlx = null;
        target.wtxz = null;
        target.eventdz = null;
        target.wd = null;
        target.jd = null;
        target.linJwd = null;
        target.vwJwd = null;
        target.sfsbslb = null;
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
        target.ivVideoSlt = null;
        target.tvVideo = null;
        target.ivVideo = null;
        target.linVideo = null;
        target.viewVideo = null;
        target.gsphd = null;
        target.imgGspContinter = null;
        target.linGsp = null;
        target.vwGsp = null;
        target.sfhf = null;
        target.sfzddc = null;
        target.linSfzddc = null;
        target.viewSfzddc = null;
        target.tvRemark = null;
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
        target.lvAf = null;
        target.linAf = null;
        target.lvCcsm = null;
        target.linBcsm = null;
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

        // Removing each listener drops the anonymous object that captured the activity, so the
        // views no longer reach the activity through this binding.
        ivVideoView.setOnClickListener(null);
        ivVideoView = null;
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
