/*
 * Connects the fifteen annotated fields of DailyManageRecordAdapter.ViewHolder to views found by
 * id in an inflated row, and clears them again on unbind. The constructor must run on a view that
 * contains every id, and unbind may be called once per binding object.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

public class DailyManageRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so that a repeat call can be detected.
   */
  private DailyManageRecordAdapter.ViewHolder target;

  public DailyManageRecordAdapter$ViewHolder_ViewBinding(
      DailyManageRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class stops binding with IllegalStateException from
    // ButterKnife, whose message names the field; eventimg must be a RoundAngleImageView.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvZgTime = Utils.findRequiredViewAsType(source, R.id.tv_zg_time, "field 'tvZgTime'", TextView.class);
    target.tvXzqh = Utils.findRequiredViewAsType(source, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    target.tvWcsx = Utils.findRequiredViewAsType(source, R.id.tv_wcsx, "field 'tvWcsx'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyManageRecordAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no references to the
    // row views.
    target.eventimg = null;
    target.eventSrc = null;
    target.xh = null;
    target.eventitle = null;
    target.hdmc = null;
    target.reporterPersonTag = null;
    target.reportname = null;
    target.tvDistance = null;
    target.tvChange = null;
    target.tvDelete = null;
    target.tvZgTime = null;
    target.tvXzqh = null;
    target.tvWcsx = null;
    target.linecontent = null;
    target.reporttime = null;
  }
}
