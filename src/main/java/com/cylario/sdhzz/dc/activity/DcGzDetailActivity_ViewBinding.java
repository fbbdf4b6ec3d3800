/*
 * Binds the views of a detail screen, looked up by resource id inside a root view, onto fields of
 * a DcGzDetailActivity, and routes taps on five text views to that activity's onClick. The
 * constructor does all lookups at once and fails fast if a required view is missing or has the
 * wrong type. The five clickable views are also held in this object so that unbind can detach
 * their listeners after the activity's fields are cleared. Bind once, and unbind once; a second
 * unbind throws.
 */
package com.cylario.sdhzz.dc.activity;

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

public class DcGzDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, so that unbind can detect a second
     * call.
     */
    private DcGzDetailActivity target;

    /**
     * The clickable views are kept here as well as on the target, because unbind nulls the
     * target's fields before it removes the listeners.
     */
    private View viewProTxt;
    private View viewProXg;
    private View viewProCkzc;
    private View viewProHc;
    private View viewProYs;

    /**
     * Uses the window's decor view as the root, so the lookups only succeed after the activity's
     * content view has been set; before that, the first required lookup throws.
     */
    public DcGzDetailActivity_ViewBinding(DcGzDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each click listener below captures it; a captured
     * reference is what keeps the activity reachable from its views until unbind clears the
     * listeners.
     */
    public DcGzDetailActivity_ViewBinding(final DcGzDetailActivity target, View source) {
        this.target = target;

        // Reused scratch variable for the five views that need both a field assignment and a click
        // listener.
        View view;
        // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field,
        // if the id is absent under source or the view is not of the given class. The order of
        // lookups therefore decides which missing view is reported first.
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
        target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
        target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
        target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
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
        // The img_continter, img_continter_zzh and fj_continter containers are bound as
        // LinearLayout, each paired with a HorizontalScrollView, so the layout must declare them
        // with those types or binding fails.
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
        target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
        // The viewXtx, vwYzgwxh, viewXhx and vwFj fields are looked up without a type check, so
        // they accept any View subclass.
        target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
        target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
        target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
        target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
        target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
        target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
        target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
        target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
        target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
        target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
        target.fjContinter = Utils.findRequiredViewAsType(source, R.id.fj_continter, "field 'fjContinter'", LinearLayout.class);
        target.horizontalScrollViewFj = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_fj, "field 'horizontalScrollViewFj'", HorizontalScrollView.class);
        target.linFj = Utils.findRequiredViewAsType(source, R.id.lin_fj, "field 'linFj'", LinearLayout.class);
        target.vwFj = Utils.findRequiredView(source, R.id.vw_fj, "field 'vwFj'");
        target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
        target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
        target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
        target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
        target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
        target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
        target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
        target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        // The lookup and the cast are split so that the same view can also get a listener. The
        // description string names both the field and the method, and it appears in the error if
        // pro_txt is missing.
        view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
        // castView only checks the type here; if pro_txt is not a TextView it throws and reports
        // the field name.
        target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
        viewProTxt = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on this view reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this one handler. onClick receives the tapped
                // view, for example the pro_xg view when proXg is pressed, so it must tell the
                // views apart by that argument.
                target.onClick(v);
            }
        });
        // Bound between the pro_txt and pro_xg lookups; the order only matters for which failure
        // is reported first when several ids are missing.
        target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
        // Same pattern as pro_txt: required lookup, typed cast, stored for unbind, then a
        // debounced listener forwarding to target.onClick.
        view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
        target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
        viewProXg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_ckzc, "field 'proCkzc' and method 'onClick'");
        target.proCkzc = Utils.castView(view, R.id.pro_ckzc, "field 'proCkzc'", TextView.class);
        viewProCkzc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
        target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
        viewProHc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The linCc and linYanshou layouts sit beside the pro_hc and pro_ys buttons in the lookup
        // order but get no listener of their own.
        target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
        target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
        viewProYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last lookup; once the constructor returns, every listed field of the target is non-null.
        target.linYanshou = Utils.findRequiredViewAsType(source, R.id.lin_yanshou, "field 'linYanshou'", LinearLayout.class);
    }

    /**
     * Releases the activity so its views and listeners no longer reference it. It must be called
     * at most once per binding object.
     */
    @Override
    public void unbind() {
        DcGzDetailActivity target = this.target;
        // Guard against double unbind: the first call sets this.target to null, so a second call
        // arrives here with null and throws instead of hitting a null pointer further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding stops referencing the activity even if a
        // later statement fails.
        this.target = null;

        // Nulls every field the constructor assigned. Any code in the activity that touches these
        // fields after unbind will see null.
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
        target.xzjhzw = null;
        target.zjhzzw = null;
        target.cjhzzw = null;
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
        target.imgContinter = null;
        target.horizontalScrollView = null;
        target.ivVideoSlt = null;
        target.tvVideo = null;
        target.ivVideo = null;
        target.tvAudio = null;
        target.ivAudio = null;
        target.linXtx = null;
        target.viewXtx = null;
        target.sfhf = null;
        target.sfxh = null;
        target.sfzgxh = null;
        target.linYzgwxh = null;
        target.vwYzgwxh = null;
        target.imgContinterZzh = null;
        target.horizontalScrollViewZzh = null;
        target.linXhx = null;
        target.viewXhx = null;
        target.fjContinter = null;
        target.horizontalScrollViewFj = null;
        target.linFj = null;
        target.vwFj = null;
        target.sfzddc = null;
        target.linSfzddc = null;
        target.tvRemark = null;
        target.lvAf = null;
        target.linAf = null;
        target.lvYs = null;
        target.linYs = null;
        target.lvCcsm = null;
        target.linBcsm = null;
        target.textView = null;
        target.progresslistview = null;
        target.stateLay = null;
        target.content = null;
        target.proTxt = null;
        target.linZc = null;
        target.proXg = null;
        target.proCkzc = null;
        target.proHc = null;
        target.linCc = null;
        target.proYs = null;
        target.linYanshou = null;

        // Detaching each listener breaks the view-to-activity link held by the anonymous listener.
        // The local copies are then dropped, and they are never null here because the constructor
        // set all five before it could return.
        viewProTxt.setOnClickListener(null);
        viewProTxt = null;
        viewProXg.setOnClickListener(null);
        viewProXg = null;
        viewProCkzc.setOnClickListener(null);
        viewProCkzc = null;
        viewProHc.setOnClickListener(null);
        viewProHc = null;
        viewProYs.setOnClickListener(null);
        viewProYs = null;
    }
}
