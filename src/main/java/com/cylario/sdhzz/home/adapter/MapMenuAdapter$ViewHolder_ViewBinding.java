/*
 * Connects a MapMenuAdapter.ViewHolder to one menu item by looking up its icon, selection mark,
 * name text and content layout by ID, and unbind releases them.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapMenuAdapter.ViewHolder target;

  public MapMenuAdapter$ViewHolder_ViewBinding(MapMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, naming the field in
    // the message.
    target.ivSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_sort_icon, "field 'ivSortIcon'", ImageView.class);
    target.ivSortSel = Utils.findRequiredViewAsType(source, R.id.iv_sort_sel, "field 'ivSortSel'", ImageView.class);
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapMenuAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSortIcon = null;
    target.ivSortSel = null;
    target.tvSortName = null;
    target.linContent = null;
  }
}
