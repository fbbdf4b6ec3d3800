/*
 * Attaches the required river TextView from a row view to a SxClearAdapter.ViewHolder, and
 * detaches it again on unbind.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class SxClearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SxClearAdapter.ViewHolder target;

  public SxClearAdapter$ViewHolder_ViewBinding(SxClearAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the source view has no TextView with id river.
    target.river = Utils.findRequiredViewAsType(source, R.id.river, "field 'river'", TextView.class);
  }

  @Override
  public void unbind() {
    SxClearAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.river = null;
  }
}
