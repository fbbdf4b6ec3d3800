/*
 * Connects a MapLayerTabAdapter.ViewHolder to one row by looking up its name text and MyGridView
 * by ID, and unbind clears the holder reference and both fields.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyGridView;

public class MapLayerTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapLayerTabAdapter.ViewHolder target;

  public MapLayerTabAdapter$ViewHolder_ViewBinding(MapLayerTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its ID is absent from the row or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  public void unbind() {
    MapLayerTabAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.gridview = null;
  }
}
