/*
 * Binds the thirteen views of a ClearHtkRecordAdapter row to its ViewHolder fields and nulls them
 * again on unbind. All lookups happen in the constructor against the inflated row, so the layout
 * must hold every id with the right type or construction fails. unbind may run only once: a second
 * call throws IllegalStateException because the target is already cleared.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

public class ClearHtkRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearHtkRecordAdapter.ViewHolder target;

  public ClearHtkRecordAdapter$ViewHolder_ViewBinding(ClearHtkRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // eventimg is looked up as RoundAngleImageView, so the layout must declare that widget for the
    // type check to pass.
    target.eventimg = Utils.findRequiredViewAsType(source, R.id.eventimg, "field 'eventimg'", RoundAngleImageView.class);
    target.eventitle = Utils.findRequiredViewAsType(source, R.id.eventitle, "field 'eventitle'", TextView.class);
    target.reporttime = Utils.findRequiredViewAsType(source, R.id.reporttime, "field 'reporttime'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    // Field and id names differ here: tvDel comes from tv_delete, and tvdistance below comes from
    // tv_distance.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDel'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.reporterPersonTag = Utils.findRequiredViewAsType(source, R.id.reporter_person_tag, "field 'reporterPersonTag'", TextView.class);
    target.reportname = Utils.findRequiredViewAsType(source, R.id.reportname, "field 'reportname'", TextView.class);
    target.tvdistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvdistance'", TextView.class);
    target.tvSfxh = Utils.findRequiredViewAsType(source, R.id.tv_sfxh, "field 'tvSfxh'", TextView.class);
    target.xh = Utils.findRequiredViewAsType(source, R.id.xh, "field 'xh'", TextView.class);
    target.tvWttype = Utils.findRequiredViewAsType(source, R.id.tv_wttype, "field 'tvWttype'", TextView.class);
    target.linecontent = Utils.findRequiredViewAsType(source, R.id.linecontent, "field 'linecontent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearHtkRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeat unbind is caught by the check
    // above.
    this.target = null;

    target.eventimg = null;
    target.eventitle = null;
    target.reporttime = null;
    target.hdmc = null;
    target.tvDel = null;
    target.tvChange = null;
    target.reporterPersonTag = null;
    target.reportname = null;
    target.tvdistance = null;
    target.tvSfxh = null;
    target.xh = null;
    target.tvWttype = null;
    target.linecontent = null;
  }
}
