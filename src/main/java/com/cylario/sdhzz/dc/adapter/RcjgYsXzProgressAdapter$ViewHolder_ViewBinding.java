/*
 * Binds the eight child views of a RcjgYsXzProgressAdapter row holder from the inflated row, and
 * clears them again. The constructor fills each holder field by resource id through
 * findRequiredViewAsType, which throws if a view is missing or of another type. unbind nulls the
 * same fields and drops the holder, so it works once and a second call throws
 * IllegalStateException.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RcjgYsXzProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RcjgYsXzProgressAdapter.ViewHolder target;

  public RcjgYsXzProgressAdapter$ViewHolder_ViewBinding(RcjgYsXzProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field in the exception message when the lookup fails.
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
    RcjgYsXzProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind stops at the null check above
    // instead of touching a released holder.
    this.target = null;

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
