/*
 * Connects CheckTzDetailActivity to the views in its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under a root view, checks its type and stores it
 * directly in a field of the activity. unbind() then clears every one of those fields and marks
 * the binding as spent. The binding must be built after the activity's layout is in place, and
 * unbind() may succeed only once per instance.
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
 * Implements ButterKnife's Unbinder, so the caller can keep this object only as an Unbinder and
 * release the views through unbind().
 */
public class CheckTzDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs. A null value means the bindings are already
   * cleared, and unbind() checks for it.
   */
  private CheckTzDetailActivity target;

  /**
   * Convenience constructor for binding to the whole activity window.
   */
  public CheckTzDetailActivity_ViewBinding(CheckTzDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run. If it has
    // not, the first lookup finds nothing and throws before any later field is assigned.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields in the order listed. A failure at any lookup throws out of the
   * constructor and leaves the fields before it assigned and the ones after it untouched.
   */
  public CheckTzDetailActivity_ViewBinding(CheckTzDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class. If
    // the view is missing or has another type, it throws an IllegalStateException whose message
    // uses the quoted field description. The fields are written directly, so they must not be
    // private in the activity.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Only the reference to the map view is stored here. The binding calls none of MapView's
    // lifecycle methods.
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
    // imgContinter is bound as a LinearLayout and horizontalScrollView, on the next line, as its
    // own HorizontalScrollView. Both ids must exist in the layout with these exact classes, or the
    // cast check throws.
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.ivVideoSlt = Utils.findRequiredViewAsType(source, R.id.iv_video_slt, "field 'ivVideoSlt'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tvAudio'", TextView.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.linXtx = Utils.findRequiredViewAsType(source, R.id.lin_xtx, "field 'linXtx'", LinearLayout.class);
    // findRequiredView performs no cast and returns a plain View, so the layout may use any view
    // class at this id. The same holds for vwYzgwxh, viewXhx and vwFj.
    target.viewXtx = Utils.findRequiredView(source, R.id.view_xtx, "field 'viewXtx'");
    target.sfhf = Utils.findRequiredViewAsType(source, R.id.sfhf, "field 'sfhf'", TextView.class);
    target.sfxh = Utils.findRequiredViewAsType(source, R.id.sfxh, "field 'sfxh'", TextView.class);
    target.sfzgxh = Utils.findRequiredViewAsType(source, R.id.sfzgxh, "field 'sfzgxh'", TextView.class);
    target.linYzgwxh = Utils.findRequiredViewAsType(source, R.id.lin_yzgwxh, "field 'linYzgwxh'", LinearLayout.class);
    target.vwYzgwxh = Utils.findRequiredView(source, R.id.vw_yzgwxh, "field 'vwYzgwxh'");
    // A second pair of a LinearLayout and a HorizontalScrollView. The lookup is separate from the
    // first pair because each uses its own id.
    target.imgContinterZzh = Utils.findRequiredViewAsType(source, R.id.img_continter_zzh, "field 'imgContinterZzh'", LinearLayout.class);
    target.horizontalScrollViewZzh = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_zzh, "field 'horizontalScrollViewZzh'", HorizontalScrollView.class);
    target.linXhx = Utils.findRequiredViewAsType(source, R.id.lin_xhx, "field 'linXhx'", LinearLayout.class);
    target.viewXhx = Utils.findRequiredView(source, R.id.view_xhx, "field 'viewXhx'");
    target.sfzddc = Utils.findRequiredViewAsType(source, R.id.sfzddc, "field 'sfzddc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The view at lv_af must be a MyListView in the layout. A plain ListView there would fail the
    // type check, and the same applies to lvYs, progresslistview and lvCcsm.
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
    // progresslistview uses the same field name as its id, so the quoted description matches the
    // resource name exactly.
    target.progresslistview = Utils.findRequiredViewAsType(source, R.id.progresslistview, "field 'progresslistview'", MyListView.class);
    target.stateLay = Utils.findRequiredViewAsType(source, R.id.state_lay, "field 'stateLay'", LinearLayout.class);
    target.lvCcsm = Utils.findRequiredViewAsType(source, R.id.lv_ccsm, "field 'lvCcsm'", MyListView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.xzjhzw = Utils.findRequiredViewAsType(source, R.id.xzjhzw, "field 'xzjhzw'", TextView.class);
    target.zjhzzw = Utils.findRequiredViewAsType(source, R.id.zjhzzw, "field 'zjhzzw'", TextView.class);
    target.cjhzzw = Utils.findRequiredViewAsType(source, R.id.cjhzzw, "field 'cjhzzw'", TextView.class);
    target.linSfzddc = Utils.findRequiredViewAsType(source, R.id.lin_sfzddc, "field 'linSfzddc'", LinearLayout.class);
    target.proCkzc = Utils.findRequiredViewAsType(source, R.id.pro_ckzc, "field 'proCkzc'", TextView.class);
    target.fjContinter = Utils.findRequiredViewAsType(source, R.id.fj_continter, "field 'fjContinter'", LinearLayout.class);
    // horizontalScrollViewFj is the third HorizontalScrollView bound here. It is looked up by its
    // own id, separate from the two earlier ones.
    target.horizontalScrollViewFj = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView_fj, "field 'horizontalScrollViewFj'", HorizontalScrollView.class);
    target.linFj = Utils.findRequiredViewAsType(source, R.id.lin_fj, "field 'linFj'", LinearLayout.class);
    // Last binding in the constructor. A new field needs a matching line here and a matching null
    // assignment in unbind(), or the view reference survives unbinding.
    target.vwFj = Utils.findRequiredView(source, R.id.vw_fj, "field 'vwFj'");
  }

  /**
   * Releases every view reference the constructor assigned, so the activity no longer holds its
   * view hierarchy through these fields.
   */
  @Override
  public void unbind() {
    // The activity is copied into a local first, so the field can be cleared before the nulling
    // below still reaches the activity.
    CheckTzDetailActivity target = this.target;
    // A second call finds the field already null and throws, so a repeated unbind shows up as an
    // error and does not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released. If a later line threw, the binding would
    // still count as spent.
    this.target = null;

    // From here on, each field bound in the constructor is set back to null, so code in the
    // activity that reads these fields after unbind gets null.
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
    // content is cleared like every other field. Nothing here removes views from their parents;
    // only the activity's references are dropped.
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
    target.linSfzddc = null;
    target.proCkzc = null;
    target.fjContinter = null;
    target.horizontalScrollViewFj = null;
    target.linFj = null;
    // Matches the last assignment in the constructor. The two lists must cover the same fields for
    // unbinding to release every view.
    target.vwFj = null;
  }
}
