/*
 * Finds each widget of the list row's holder by id in an inflated row and stores it in the
 * matching holder field; unbind later nulls all of those fields. Construction requires every id
 * below to exist in the source view, and a binding can be cleared only once.
 */
package com.cylario.sdhzz.ahpc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

public class AhpcListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AhpcListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the found view is not of the given class, and the
   * quoted description names the field in that error. Every id here must therefore be present in
   * the row layout with a compatible type.
   */
  public AhpcListAdapter$ViewHolder_ViewBinding(AhpcListAdapter.ViewHolder target, View source) {
    this.target = target;

    // eventimg is cast to the app's RoundAngleImageView, so the view with this id must be of that
    // class, not a plain ImageView, or binding fails.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.tvWttype = Utils.findRequiredViewAsType(source, R.id.tv_wttype, "field 'tvWttype'", TextView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.linXh = Utils.findRequiredViewAsType(source, R.id.lin_xh, "field 'linXh'", LinearLayout.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.zzwcsx = Utils.findRequiredViewAsType(source, R.id.zzwcsx, "field 'zzwcsx'", TextView.class);
    target.linZgwcsx = Utils.findRequiredViewAsType(source, R.id.lin_zgwcsx, "field 'linZgwcsx'", LinearLayout.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    // ivAf is looked up as a TextView, matching the holder field's declared type.
    target.ivAf = Utils.findRequiredViewAsType(source, R.id.iv_af, "field 'ivAf'", TextView.class);
  }

  @Override
  public void unbind() {
    AhpcListAdapter.ViewHolder target = this.target;
    // With target already null the binding was cleared before, and a repeat call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding object retains nothing of the holder.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no widget references
    // after unbind.
    target.eventimg = null;
    target.tvWttype = null;
    target.eventSrc = null;
    target.xh = null;
    target.linXh = null;
    target.eventitle = null;
    target.status = null;
    target.hdmc = null;
    target.reporterPersonTag = null;
    target.reportname = null;
    target.tvDistance = null;
    target.tvDelete = null;
    target.tvStatus = null;
    target.zzwcsx = null;
    target.linZgwcsx = null;
    target.progesss1 = null;
    target.tvJd = null;
    target.linProgress = null;
    target.linecontent = null;
    target.reporttime = null;
    target.ivAf = null;
  }
}
