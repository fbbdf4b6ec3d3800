/*
 * Wires the view fields of MapNearEventAdapter.ViewHolder to views in an inflated row, then
 * releases them through ButterKnife's Unbinder contract. The constructor looks up each id under
 * the given source view and stores the typed view on the holder. unbind nulls those same fields
 * and drops the holder reference, so it can run only once for each binding.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapNearEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private MapNearEventAdapter.ViewHolder target;

  public MapNearEventAdapter$ViewHolder_ViewBinding(MapNearEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from the row layout, and the
    // message names the field. The holder is never left with a silent null.
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailDis = Utils.findRequiredViewAsType(source, R.id.tv_detail_dis, "field 'tvDetailDis'", TextView.class);
    target.tvDetailWz = Utils.findRequiredViewAsType(source, R.id.tv_detail_wz, "field 'tvDetailWz'", TextView.class);
    target.tvDetailDh = Utils.findRequiredViewAsType(source, R.id.tv_detail_dh, "field 'tvDetailDh'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.linXh = Utils.findRequiredViewAsType(source, R.id.lin_xh, "field 'linXh'", LinearLayout.class);
    target.tvXhtab = Utils.findRequiredViewAsType(source, R.id.tv_xh_tab, "field 'tvXhtab'", TextView.class);
  }

  @Override
  public void unbind() {
    MapNearEventAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of nulling
    // fields twice.
    this.target = null;

    target.tvDetailName = null;
    target.tvDesc = null;
    target.tvDetailType = null;
    target.tvDetailDis = null;
    target.tvDetailWz = null;
    target.tvDetailDh = null;
    target.tvNum = null;
    target.linContent = null;
    target.linXh = null;
    target.tvXhtab = null;
  }
}
