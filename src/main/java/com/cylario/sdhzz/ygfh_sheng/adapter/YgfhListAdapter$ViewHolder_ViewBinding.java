/*
 * Wires the views of one check-record list row onto the fields of YgfhListAdapter.ViewHolder and
 * releases them again. The constructor finds each view by id in the row's root view, checks its
 * class and stores it in the holder. unbind nulls the same set of fields. A field added to the
 * holder needs both a matching lookup here and a matching null in unbind.
 */
package com.cylario.sdhzz.ygfh_sheng.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

public class YgfhListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. unbind nulls it to mark the bindings as released.
   */
  private YgfhListAdapter.ViewHolder target;

  /**
   * Every id must be present in source with the expected class. Otherwise ButterKnife's required
   * lookup throws and the row cannot be built.
   */
  public YgfhListAdapter$ViewHolder_ViewBinding(YgfhListAdapter.ViewHolder target, View source) {
    this.target = target;

    // eventimg is checked against the RoundAngleImageView class, so the layout must use that
    // widget at this id rather than a plain ImageView.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.tvWttype = Utils.findRequiredViewAsType(source, R.id.tv_wttype, "field 'tvWttype'", TextView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.linXh = Utils.findRequiredViewAsType(source, R.id.lin_xh, "field 'linXh'", LinearLayout.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dwdx = Utils.findRequiredViewAsType(source, R.id.dwdx, "field 'dwdx'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.llHcr = Utils.findRequiredViewAsType(source, R.id.ll_hcr, "field 'llHcr'", LinearLayout.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.tvFhStatus = Utils.findRequiredViewAsType(source, R.id.tv_fh_status, "field 'tvFhStatus'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.zzwcsx = Utils.findRequiredViewAsType(source, R.id.zzwcsx, "field 'zzwcsx'", TextView.class);
    target.linZgwcsx = Utils.findRequiredViewAsType(source, R.id.lin_zgwcsx, "field 'linZgwcsx'", LinearLayout.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
    // linecontent is the row container that YgfhListAdapter attaches its item click to.
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared first. A repeated unbind then finds
    // null and throws instead of nulling the fields twice.
    YgfhListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the row's views be collected even if the holder object
    // is still reachable.
    target.eventimg = null;
    target.tvWttype = null;
    target.eventSrc = null;
    target.xh = null;
    target.linXh = null;
    target.eventitle = null;
    target.status = null;
    target.name = null;
    target.dwdx = null;
    target.hdmc = null;
    target.reporterPersonTag = null;
    target.llHcr = null;
    target.reportname = null;
    target.reporttime = null;
    target.tvFhStatus = null;
    target.tvDelete = null;
    target.tvStatus = null;
    target.zzwcsx = null;
    target.linZgwcsx = null;
    target.progesss1 = null;
    target.tvJd = null;
    target.linProgress = null;
    target.linecontent = null;
  }
}
