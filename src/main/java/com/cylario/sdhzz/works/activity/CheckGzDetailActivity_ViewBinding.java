/*
 * Binds the views of a CheckGzDetailActivity's layout into that activity's fields and clears them
 * again on request. The constructor resolves each resource id under a root view, verifies the
 * widget type and assigns the result directly to the matching activity field. unbind() walks the
 * same field list and nulls each entry. Binding from the activity alone searches its window's
 * decor view, so the content layout must be set first. The stored target tells unbind() whether
 * the binding is still live, which limits it to one successful call.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

/**
 * An Unbinder tied to one activity; the caller holds it between binding and teardown. Since it
 * assigns fields directly, those fields must be visible from this package.
 */
public class CheckGzDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by the first unbind(). A null value means the views
     * were already released.
     */
    private CheckGzDetailActivity target;

    /**
     * Delegates with the decor view as root, so lookups span the whole window. Before the content
     * view exists none of the ids are there, and the first lookup throws.
     */
    public CheckGzDetailActivity_ViewBinding(CheckGzDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Records the target, then resolves the ids in order. A failing lookup stops construction
     * partway, leaving the views already found assigned on the activity with no binding to clear
     * them.
     */
    public CheckGzDetailActivity_ViewBinding(CheckGzDetailActivity target, View source) {
        this.target = target;

        // Each call finds the id inside source and casts the result to the named class. A missing
        // view or a wrong type raises an exception whose message contains the quoted field text;
        // for example, 'xheader' is named when that header is absent.
        target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
        // Field mapView is bound from id map. The binding keeps only the reference, and nothing in
        // this class calls the map's lifecycle methods.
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
        target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
        target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
        target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
        target.eventms = Utils.findRequiredViewAsType(source, R.id.eventms, "field 'eventms'", TextView.class);
        target.hfTab1 = Utils.findRequiredViewAsType(source, R.id.hf_tab1, "field 'hfTab1'", TextView.class);
        target.syaxcd = Utils.findRequiredViewAsType(source, R.id.syaxcd, "field 'syaxcd'", TextView.class);
        target.hfTab2 = Utils.findRequiredViewAsType(source, R.id.hf_tab2, "field 'hfTab2'", TextView.class);
        target.syaxmj = Utils.findRequiredViewAsType(source, R.id.syaxmj, "field 'syaxmj'", TextView.class);
        target.tj = Utils.findRequiredViewAsType(source, R.id.tj, "field 'tj'", TextView.class);
        target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
        target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
        // Untyped lookup: the presence of view_xtx is checked but not its class, so any widget
        // works there.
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
        target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // Needs the app's MyListView or a subclass at lv_af; a plain ListView in the layout fails
        // the type check.
        target.lvAf = Utils.findRequiredViewAsType(source, R.id.lv_af, "field 'lvAf'", MyListView.class);
        target.linAf = Utils.findRequiredViewAsType(source, R.id.lin_af, "field 'linAf'", LinearLayout.class);
        target.lvYs = Utils.findRequiredViewAsType(source, R.id.lv_ys, "field 'lvYs'", MyListView.class);
        target.linYs = Utils.findRequiredViewAsType(source, R.id.lin_ys, "field 'linYs'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
        target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
        target.proXg = Utils.findRequiredViewAsType(source, R.id.pro_xg, "field 'proXg'", TextView.class);
        target.proHc = Utils.findRequiredViewAsType(source, R.id.pro_hc, "field 'proHc'", TextView.class);
        target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
        target.proYs = Utils.findRequiredViewAsType(source, R.id.pro_ys, "field 'proYs'", TextView.class);
        target.linYanshou = Utils.findRequiredViewAsType(source, R.id.lin_yanshou, "field 'linYanshou'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
        target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
        target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
        target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
        target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
        target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
        target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
        // The next six ids, lin_sfzddc through lin_fj, are also required, so any layout used with
        // this activity must provide each of them.
        target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
        target.proCkzc = Utils.findRequiredViewAsType(source, R.id.pro_ckzc, "field 'proCkzc'", TextView.class);
        // vw_fj goes through the untyped lookup, so only its presence matters, not its widget
        // class.
        target.vwFj = Utils.findRequiredView(source, R.id.vw_fj, "field 'vwFj'");
        target.fjContinter = Utils.findRequiredViewAsType(source, R.id.fj_continter, "field 'fjContinter'", LinearLayout.class);
        target.horizontalScrollViewFj = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_fj, "field 'horizontalScrollViewFj'", HorizontalScrollView.class);
        // Final lookup. The constructor returns only when every id above has resolved to the
        // expected type.
        target.linFj = Utils.findRequiredViewAsType(source, R.id.lin_fj, "field 'linFj'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first, so the field can be cleared while the views below
        // are still reset on that activity.
        CheckGzDetailActivity target = this.target;
        // Guards against repeat calls: once the target is cleared, unbind() throws instead of
        // returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops the binding's own reference to the activity before the views are touched.
        this.target = null;

        // Nulls each field the constructor set, in the same order. A new lookup in the constructor
        // needs its reset here too, or the activity keeps holding that view after unbind.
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
        target.sfzddc = null;
        target.tvRemark = null;
        target.lvAf = null;
        target.linAf = null;
        target.lvYs = null;
        target.linYs = null;
        target.content = null;
        target.proTxt = null;
        target.linZc = null;
        target.proXg = null;
        target.proHc = null;
        target.linCc = null;
        target.proYs = null;
        target.linYanshou = null;
        target.textView = null;
        target.progresslistview = null;
        target.stateLay = null;
        target.lvCcsm = null;
        target.linBcsm = null;
        target.xzjhzw = null;
        target.zjhzzw = null;
        target.cjhzzw = null;
        // These six resets match the constructor's final six lookups and must stay in step with
        // them.
        target.linSfzddc = null;
        target.proCkzc = null;
        target.vwFj = null;
        target.fjContinter = null;
        target.horizontalScrollViewFj = null;
        // After this, every bound field reads null, so any later use of these views must check for
        // null first.
        target.linFj = null;
    }
}
