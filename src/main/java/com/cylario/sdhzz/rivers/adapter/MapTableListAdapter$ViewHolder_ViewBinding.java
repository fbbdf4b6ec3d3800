/*
 * Binds the four text views of a MapTableListAdapter row holder by looking each one up by id in
 * the row view and checking its type, and clears them again on unbind.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapTableListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapTableListAdapter.ViewHolder target;

  public MapTableListAdapter$ViewHolder_ViewBinding(MapTableListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.tvKey1 = Utils.findRequiredViewAsType(source, R.id.tv_key1, "field 'tvKey1'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvKey2 = Utils.findRequiredViewAsType(source, R.id.tv_key2, "field 'tvKey2'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
  }

  @Override
  public void unbind() {
    MapTableListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey1 = null;
    target.tvValue1 = null;
    target.tvKey2 = null;
    target.tvValue2 = null;
  }
}
