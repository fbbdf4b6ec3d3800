/*
 * Fills the eight view fields of DcYsXzProgressAdapter.ViewHolder from an inflated item_xz_ysjl
 * row, and clears them again on unbind. Each lookup requires the id to be present with the
 * declared view type. unbind works once and throws on any later call.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class DcYsXzProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DcYsXzProgressAdapter.ViewHolder target;

  public DcYsXzProgressAdapter$ViewHolder_ViewBinding(DcYsXzProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids must match both the holder's annotations and the row layout; a missing id makes
    // binding fail when the row is first inflated.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYsrq = Utils.findRequiredViewAsType(source, R.id.tv_ysrq, "field 'tvYsrq'", TextView.class);
    target.tvYslx = Utils.findRequiredViewAsType(source, R.id.tv_yslx, "field 'tvYslx'", TextView.class);
    target.tvYsr = Utils.findRequiredViewAsType(source, R.id.tv_ysr, "field 'tvYsr'", TextView.class);
    target.tvYsdh = Utils.findRequiredViewAsType(source, R.id.tv_ysdh, "field 'tvYsdh'", TextView.class);
    target.linYszp = Utils.findRequiredViewAsType(source, R.id.lin_yszp, "field 'linYszp'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    DcYsXzProgressAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments field for field.
    target.tvTitle = null;
    target.tvYsrq = null;
    target.tvYslx = null;
    target.tvYsr = null;
    target.tvYsdh = null;
    target.linYszp = null;
    target.scolall = null;
    target.tvRemark = null;
  }
}
