/*
 * Looks up each view the detail activity's fields expect in an inflated layout and stores it in
 * the matching field of the activity. It also wires six of those views to the activity's single
 * onClick handler through debouncing listeners. All binding happens in the constructor, so the
 * fields are filled only once a binding object is built from a view tree that already holds the
 * layout. The binding keeps the activity and the six clickable views in its own fields. unbind
 * uses them to null out every activity field and detach each listener, and it may run only once
 * per binding.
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

public class DcXzDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and cleared first in unbind, so
   * a null value means the bindings have already been released.
   */
  private DcXzDetailActivity target;

  /**
   * Holds the clickable video image view so unbind can remove its listener. The other five view
   * fields below do the same for the remaining clickable views; plain views are not kept here
   * because the activity already holds them.
   */
  private View view7f0902de;

  private View view7f0904dd;

  private View view7f0904d8;

  private View view7f0904db;

  private View view7f0904de;

  private View view7f0904e0;

  /**
   * Binds against the window's decor view, so lookups search the whole window. The content view
   * must already be set, otherwise the first required lookup fails on a missing view.
   */
  public DcXzDetailActivity_ViewBinding(DcXzDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the activity's fields in the order listed. A required lookup that finds no view, or a
   * view of another type, stops with an exception whose message uses the quoted field description,
   * and the fields after it are left unset.
   */
  public DcXzDetailActivity_ViewBinding(final DcXzDetailActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each view that also gets a click listener, since each of those
    // needs both a field assignment and a stored reference.
    View view;
    // Each typed lookup searches the source tree by id and casts the view to the given class; the
    // quoted string is used only to build the error message.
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
    // Plain View lookup with no cast, so any view class placed under this id in the layout is
    // accepted.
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
    // Clickable views are fetched untyped first and cast separately, so the same reference can be
    // stored for unbind and given a listener. The description names both the field and the method,
    // so a failure reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view7f0902de = view;
    // The anonymous listener captures the activity through the final target parameter, which is
    // why unbind must detach it. The debouncing base class filters rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the one handler receives whichever of the six
        // sources fired.
        target.onClick(p0);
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
    // MyListView lookups need the layout to use that widget class, or a subclass of it, under
    // these ids; any other list type makes the cast fail.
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
    // Same fetch, cast, store and listen sequence as the video image view, here for a text view.
    // The four blocks that follow repeat it for the remaining action views.
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linZc = Utils.findRequiredViewAsType(source, R.id.lin_zc, "field 'linZc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_ckwq2, "field 'proCkwq2' and method 'onClick'");
    target.proCkwq2 = Utils.castView(view, R.id.pro_ckwq2, "field 'proCkwq2'", TextView.class);
    view7f0904d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_xg, "field 'proXg' and method 'onClick'");
    target.proXg = Utils.castView(view, R.id.pro_xg, "field 'proXg'", TextView.class);
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
    target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_ys, "field 'proYs' and method 'onClick'");
    target.proYs = Utils.castView(view, R.id.pro_ys, "field 'proYs'", TextView.class);
    // Each clickable view goes into its own stored field, and unbind pairs each field with its own
    // setOnClickListener(null) call. The pairing is what matters, not the order the fields are
    // declared in.
    view7f0904e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linCc = Utils.findRequiredViewAsType(source, R.id.lin_cc, "field 'linCc'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references and the click listeners. A second call on the same
   * binding throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DcXzDetailActivity target = this.target;
    // The local copy lets the field be cleared before the activity's fields are nulled through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the rest means any later unbind hits the check above, even if a step
    // below throws.
    this.target = null;

    // Every field set in the constructor is reset to null, so the activity keeps no reference to
    // the view tree after unbinding. Reading these fields afterwards yields null.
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

    // Removing each listener drops the view's reference to the activity held by the anonymous
    // listener. Nulling the stored view then releases the binding's own hold on it.
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
    view7f0904d8.setOnClickListener(null);
    view7f0904d8 = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f0904e0.setOnClickListener(null);
    view7f0904e0 = null;
  }
}
