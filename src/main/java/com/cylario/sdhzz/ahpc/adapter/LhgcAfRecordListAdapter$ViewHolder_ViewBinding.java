/*
 * Fills the fields of LhgcAfRecordListAdapter.ViewHolder from one inflated row, and clears them on
 * request, following ButterKnife's generated-binding pattern. The holder's constructor calls
 * ButterKnife.bind, which finds this class by its name and constructs it with the holder and the
 * row view. unbind then releases every field once. This holder's field set differs from the other
 * adapter's holder: it has flImgLeft and llSbr but no eventimg, name or reporttime thumbnail. Its
 * layout must therefore supply these particular ids.
 */
package com.cylario.sdhzz.ahpc.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class LhgcAfRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder under binding. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private LhgcAfRecordListAdapter.ViewHolder target;

  public LhgcAfRecordListAdapter$ViewHolder_ViewBinding(LhgcAfRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another class. So a mismatch between layout and holder shows up on
    // the first bind.
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    // flImgLeft must be a FrameLayout in the layout; the adapter only ever hides it.
    target.flImgLeft = Utils.findRequiredViewAsType(source, R.id.fl_img_left, "field 'flImgLeft'", FrameLayout.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.linXh = Utils.findRequiredViewAsType(source, R.id.lin_xh, "field 'linXh'", LinearLayout.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.llSbr = Utils.findRequiredViewAsType(source, R.id.ll_sbr, "field 'llSbr'", LinearLayout.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.zzwcsx = Utils.findRequiredViewAsType(source, R.id.zzwcsx, "field 'zzwcsx'", TextView.class);
    target.linZgwcsx = Utils.findRequiredViewAsType(source, R.id.lin_zgwcsx, "field 'linZgwcsx'", LinearLayout.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.ivAf = Utils.findRequiredViewAsType(source, R.id.iv_af, "field 'ivAf'", TextView.class);
  }

  @Override
  public void unbind() {
    LhgcAfRecordListAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All view references from the constructor are dropped, so the holder stops keeping the row's
    // views reachable.
    target.eventSrc = null;
    target.flImgLeft = null;
    target.xh = null;
    target.linXh = null;
    target.eventitle = null;
    target.status = null;
    target.hdmc = null;
    target.reporterPersonTag = null;
    target.reportname = null;
    target.llSbr = null;
    target.reporttime = null;
    target.tvDistance = null;
    target.tvDelete = null;
    target.tvStatus = null;
    target.zzwcsx = null;
    target.linZgwcsx = null;
    target.progesss1 = null;
    target.tvJd = null;
    target.linProgress = null;
    target.linecontent = null;
    target.ivAf = null;
  }
}
