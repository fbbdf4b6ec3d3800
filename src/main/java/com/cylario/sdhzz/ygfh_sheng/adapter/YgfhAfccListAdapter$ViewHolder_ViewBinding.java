/*
 * Fills the view fields of YgfhAfccListAdapter.ViewHolder from one row view, and clears them
 * again. The constructor resolves each id under source and stores the cast view in the matching
 * holder field. unbind nulls those same fields and drops the held target, so it succeeds only
 * once. The field list must match the holder's @BindView declarations.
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

public class YgfhAfccListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is set on construction and nulled by unbind, and that null is
   * how a repeated unbind is detected.
   */
  private YgfhAfccListAdapter.ViewHolder target;

  /**
   * Every lookup throws IllegalStateException when the id is missing under source or the view is
   * not of the given class. The quoted field description names the culprit in that message, so
   * item_record_ygfh_afcc must supply all 20 ids.
   */
  public YgfhAfccListAdapter$ViewHolder_ViewBinding(YgfhAfccListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.tvWttype = Utils.findRequiredViewAsType(source, R.id.tv_wttype, "field 'tvWttype'", TextView.class);
    target.eventSrc = Utils.findRequiredViewAsType(source, R.id.eventSrc, "field 'eventSrc'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dwdx = Utils.findRequiredViewAsType(source, R.id.dwdx, "field 'dwdx'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.llHcr = Utils.findRequiredViewAsType(source, R.id.ll_hcr, "field 'llHcr'", LinearLayout.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.tvFhStatus = Utils.findRequiredViewAsType(source, R.id.tv_fh_status, "field 'tvFhStatus'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.zzwcsx = Utils.findRequiredViewAsType(source, R.id.zzwcsx, "field 'zzwcsx'", TextView.class);
    target.linZgwcsx = Utils.findRequiredViewAsType(source, R.id.lin_zgwcsx, "field 'linZgwcsx'", LinearLayout.class);
    target.progesss1 = Utils.findRequiredViewAsType(source, R.id.progesss1, "field 'progesss1'", ProgressBar.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linProgress = Utils.findRequiredViewAsType(source, R.id.lin_progress, "field 'linProgress'", LinearLayout.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps a local copy of target before clearing the field, so the nulling below still reaches
    // the holder. Calling again finds null and throws.
    YgfhAfccListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventimg = null;
    target.tvWttype = null;
    target.eventSrc = null;
    target.name = null;
    target.dwdx = null;
    target.hdmc = null;
    target.reporterPersonTag = null;
    target.llHcr = null;
    target.reportname = null;
    target.reporttime = null;
    target.tvFhStatus = null;
    target.tvDes = null;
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
