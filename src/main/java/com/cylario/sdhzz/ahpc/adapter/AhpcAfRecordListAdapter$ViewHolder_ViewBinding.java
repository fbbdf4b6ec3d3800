/*
 * Connects one record row's holder to the views inside its inflated layout and releases them
 * again. The constructor runs each time the adapter builds a holder for a freshly inflated row, so
 * a layout that lacks any of these ids fails as soon as that row is created, not later during
 * binding. unbind is the only way back, and it may run once.
 */
package com.cylario.sdhzz.ahpc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

/**
 * Binds the ten ViewHolder fields to their views in the row; ButterKnife.bind(holder, view) finds
 * this class by name.
 */
public class AhpcAfRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AhpcAfRecordListAdapter.ViewHolder target;

  public AhpcAfRecordListAdapter$ViewHolder_ViewBinding(AhpcAfRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view of another type stops binding with an
    // exception whose message carries the quoted field description, so these strings must stay in
    // step with the holder's field names.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.tvWttype = Utils.findRequiredViewAsType(source, R.id.tv_wttype, "field 'tvWttype'", TextView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
  }

  @Override
  public void unbind() {
    AhpcAfRecordListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventimg = null;
    target.tvWttype = null;
    target.xh = null;
    target.eventitle = null;
    target.hdmc = null;
    target.reportname = null;
    target.tvDistance = null;
    target.tvDelete = null;
    target.linecontent = null;
    target.reporttime = null;
  }
}
