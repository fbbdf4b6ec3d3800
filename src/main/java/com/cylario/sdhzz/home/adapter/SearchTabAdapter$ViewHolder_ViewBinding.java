/*
 * Attaches the tv_name TextView from a row view to a SearchTabAdapter.ViewHolder's tvName field,
 * and clears that field again on unbind.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class SearchTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTabAdapter.ViewHolder target;

  public SearchTabAdapter$ViewHolder_ViewBinding(SearchTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTabAdapter.ViewHolder target = this.target;
    // The target is nulled before the field is cleared, so any second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
