/*
 * Looks up views by id in a CheckQwDetailActivity screen, stores each in a field of that activity,
 * and later clears those fields again. The one-argument constructor picks the window's decor view
 * as the search root and hands off to the two-argument constructor, which does every lookup in a
 * fixed order. unbind reverses this by nulling the binder's own activity reference and then each
 * bound field. The layout must already be in place when a constructor runs, and unbind can succeed
 * only once per instance.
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
 * Implementing Unbinder lets the holder release every field reference through a single unbind
 * call, without knowing which views were bound.
 */
public class CheckQwDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private CheckQwDetailActivity target;

  public CheckQwDetailActivity_ViewBinding(CheckQwDetailActivity target) {
    // Searching from the decor view covers every view in the window, so the activity's content
    // view must be set before this runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before any lookup, so unbind can reach the activity later. Each required
   * lookup throws if the id is missing under source or the view is not of the given class, and the
   * quoted text names the field in that error. A failure partway leaves the fields bound before it
   * assigned.
   */
  public CheckQwDetailActivity_ViewBinding(CheckQwDetailActivity target, View source) {
    this.target = target;

    // XHeader is the project's own widget type, and the cast is checked against it at lookup time.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // The field name differs from the id here (map versus mapView), and the error text always uses
    // the field name, not the id.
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
    // This lookup has no type argument, so any view found under this id is accepted and stored as
    // a plain View.
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
    target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
    // Like viewXtx, this is bound without a type check. Changing the field to a narrower type
    // would need the typed lookup instead.
    target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
    target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
    target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    // A third untyped lookup, so any view under this id is accepted.
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // MyListView must match the widget in the layout exactly or by subclass; a plain ListView
    // under this id would fail the type check and throw.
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
    // Last binding. A new field needs a lookup here and a matching null assignment in unbind, or
    // it would outlive the bindings.
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below after the binder's own
    // reference is dropped.
    CheckQwDetailActivity target = this.target;
    // Makes unbind one-shot: a second call on the same instance throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields means a repeat call hits the check above, even if nulling
    // the fields were interrupted.
    this.target = null;

    // From here on the activity's fields lose their references to the views. Any code that reads
    // one of these fields after unbind gets null.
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
    // Last field cleared; this list mirrors the constructor's bindings one for one, so every bound
    // field ends up null.
    target.cjhzzw = null;
  }
}
