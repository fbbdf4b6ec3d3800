/*
 * Wires each widget field of DcwqListAdapter.ViewHolder to its view in an inflated row, and later
 * releases those references. The constructor runs once per holder: it looks up every id in the
 * given row view and assigns the typed result to the matching holder field. unbind reverses this
 * by nulling the same fields. The two calls must come in that order, and unbind may run only once
 * per binding, because it keeps the holder in a field that it clears.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

/**
 * ButterKnife.bind creates one instance of this class for each ViewHolder built by the adapter.
 */
public class DcwqListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; it stays set between construction and unbind, and null
   * afterwards marks the binding as released.
   */
  private DcwqListAdapter.ViewHolder target;

  /**
   * Every lookup is required: if an id is absent from source, or the view is not of the requested
   * class, the call throws with the quoted field name in its message, so the row layout must
   * contain all of these ids.
   */
  public DcwqListAdapter$ViewHolder_ViewBinding(DcwqListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image is requested as RoundAngleImageView, so the layout must declare that widget class
    // at this id and not a plain ImageView.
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
    target.ivAf = Utils.findRequiredViewAsType(source, R.id.iv_af, "field 'ivAf'", TextView.class);
  }

  @Override
  public void unbind() {
    DcwqListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer holds the holder once
    // unbind has started.
    this.target = null;

    // Dropping every view reference lets the row views be collected even if the holder object
    // itself stays reachable.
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
