/*
 * Attaches the tv_name TextView from a row view to a NearTabAdapter.ViewHolder's tvName field, and
 * clears that field again on unbind.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class NearTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearTabAdapter.ViewHolder target;

  public NearTabAdapter$ViewHolder_ViewBinding(NearTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    NearTabAdapter.ViewHolder target = this.target;
    // The target is nulled before the field, so a second unbind throws instead of doing the work
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
