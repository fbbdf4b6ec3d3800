/*
 * Connects the row holder of ClearEventGzRecordDetailAdapter to its item_gzjl layout through
 * ButterKnife's Unbinder. The constructor fills the six holder fields by required, type-checked id
 * lookups. unbind() nulls them, and it may run only once.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventGzRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventGzRecordDetailAdapter.ViewHolder target;

  public ClearEventGzRecordDetailAdapter$ViewHolder_ViewBinding(
      ClearEventGzRecordDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the layout lacks the id or the view has
    // another class.
    target.tvYsrq = Utils.findRequiredViewAsType(source, R.id.tv_ysrq, "field 'tvYsrq'", TextView.class);
    target.tvJd = Utils.findRequiredViewAsType(source, R.id.tv_jd, "field 'tvJd'", TextView.class);
    target.linFj = Utils.findRequiredViewAsType(source, R.id.lin_fj, "field 'linFj'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvJdms = Utils.findRequiredViewAsType(source, R.id.tv_jdms, "field 'tvJdms'", TextView.class);
    target.tvFjtag = Utils.findRequiredViewAsType(source, R.id.tv_fj_tag, "field 'tvFjtag'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind() call hits the null check and
    // throws.
    ClearEventGzRecordDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYsrq = null;
    target.tvJd = null;
    target.linFj = null;
    target.scolall = null;
    target.tvJdms = null;
    target.tvFjtag = null;
  }
}
