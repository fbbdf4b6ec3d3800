/*
 * Binds the single tvName field of MapTabAdapter.ViewHolder to the row's tv_name view and clears
 * it on unbind; a second unbind throws IllegalStateException.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapTabAdapter.ViewHolder target;

  public MapTabAdapter$ViewHolder_ViewBinding(MapTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tv_name view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MapTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
