/*
 * Fills the two text fields of a NearRiverSelectAdapter.ViewHolder from an inflated row and nulls
 * them on unbind. A missing id or a view of the wrong class makes Utils.findRequiredViewAsType
 * throw with the field named. Calling unbind a second time throws, because target is already null.
 */
package com.cylario.sdhzz.rivershj.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

@SuppressWarnings("unchecked")
public class NearRiverSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearRiverSelectAdapter.ViewHolder target;

  public NearRiverSelectAdapter$ViewHolder_ViewBinding(NearRiverSelectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    NearRiverSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvDistance = null;
  }
}
