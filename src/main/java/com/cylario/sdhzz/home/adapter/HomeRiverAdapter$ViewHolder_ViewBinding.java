/*
 * Connects a HomeRiverAdapter.ViewHolder to one inflated row: the constructor finds four views by
 * ID and stores them in the holder's fields, and unbind clears both the stored holder and those
 * fields.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class HomeRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRiverAdapter.ViewHolder target;

  public HomeRiverAdapter$ViewHolder_ViewBinding(HomeRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the ID is absent or the view has another type, and the quoted field name goes into
    // that error message.
    target.tvDmsz = Utils.findRequiredViewAsType(source, R.id.tv_dmsz, "field 'tvDmsz'", TextView.class);
    target.ivDqsz = Utils.findRequiredViewAsType(source, R.id.iv_dqsz, "field 'ivDqsz'", ImageView.class);
    target.ivMbsz = Utils.findRequiredViewAsType(source, R.id.iv_mbsz, "field 'ivMbsz'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeRiverAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds, since target is nulled just below and any later call finds
    // it empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDmsz = null;
    target.ivDqsz = null;
    target.ivMbsz = null;
    target.linContent = null;
  }
}
