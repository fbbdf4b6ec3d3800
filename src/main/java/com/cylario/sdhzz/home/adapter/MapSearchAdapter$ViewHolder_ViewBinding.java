/*
 * Binds the eight view fields of MapSearchAdapter.ViewHolder to views found under a search row,
 * and clears them again on unbind, following ButterKnife's Unbinder pattern.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapSearchAdapter.ViewHolder target;

  public MapSearchAdapter$ViewHolder_ViewBinding(MapSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These are required lookups. A row layout that lacks any of these ids fails here with an
    // exception naming the field, rather than leaving a null for bindView to hit later.
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailDis = Utils.findRequiredViewAsType(source, R.id.tv_detail_dis, "field 'tvDetailDis'", TextView.class);
    target.tvDetailWz = Utils.findRequiredViewAsType(source, R.id.tv_detail_wz, "field 'tvDetailWz'", TextView.class);
    target.tvDetailDh = Utils.findRequiredViewAsType(source, R.id.tv_detail_dh, "field 'tvDetailDh'", TextView.class);
    target.tvXzqh = Utils.findRequiredViewAsType(source, R.id.tv_xzqh, "field 'tvXzqh'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.linDh = Utils.findRequiredViewAsType(source, R.id.lin_dh, "field 'linDh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapSearchAdapter.ViewHolder target = this.target;
    // Guards against a double unbind. target is cleared before the fields, so a repeated call
    // stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the holder no longer keeps its row views reachable.
    target.tvDetailName = null;
    target.tvDetailType = null;
    target.tvDetailDis = null;
    target.tvDetailWz = null;
    target.tvDetailDh = null;
    target.tvXzqh = null;
    target.linContent = null;
    target.linDh = null;
  }
}
