/*
 * Binds the six views of a YsProgressAdapter.ViewHolder: four texts, the LinearLayout that
 * receives the photo strip and the HorizontalScrollView around it. The constructor resolves each
 * required view by id and type and fails with the quoted field name if one is absent. unbind nulls
 * every field and drops the target reference.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class YsProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YsProgressAdapter.ViewHolder target;

  public YsProgressAdapter$ViewHolder_ViewBinding(YsProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYsrq = Utils.findRequiredViewAsType(source, R.id.tv_ysrq, "field 'tvYsrq'", TextView.class);
    target.tvYslx = Utils.findRequiredViewAsType(source, R.id.tv_yslx, "field 'tvYslx'", TextView.class);
    target.linYszp = Utils.findRequiredViewAsType(source, R.id.lin_yszp, "field 'linYszp'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    YsProgressAdapter.ViewHolder target = this.target;
    // Releasing twice is treated as an error, so whoever owns this Unbinder must call unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvYsrq = null;
    target.tvYslx = null;
    target.linYszp = null;
    target.scolall = null;
    target.tvRemark = null;
  }
}
