/*
 * Attaches the required river TextView from a row view to a SxhhAdapter.ViewHolder, and detaches
 * it on unbind.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class SxhhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SxhhAdapter.ViewHolder target;

  public SxhhAdapter$ViewHolder_ViewBinding(SxhhAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the source view has no TextView with id river.
    target.river = Utils.findRequiredViewAsType(source, R.id.river, "field 'river'", TextView.class);
  }

  @Override
  public void unbind() {
    SxhhAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.river = null;
  }
}
