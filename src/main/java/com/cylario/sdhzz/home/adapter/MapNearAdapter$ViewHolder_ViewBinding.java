/*
 * Connects a MapNearAdapter.ViewHolder to one search-result row by finding six text views and two
 * layouts by ID and storing them in the holder's fields. unbind later clears the stored holder and
 * every one of those fields, so the holder no longer references the row's views.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapNearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapNearAdapter.ViewHolder target;

  public MapNearAdapter$ViewHolder_ViewBinding(MapNearAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view is not of the given type,
    // and the quoted field name appears in that error, so the layout and the holder fields must
    // stay in step.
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
    MapNearAdapter.ViewHolder target = this.target;
    // unbind works once: target is set to null just below, and a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
