/*
 * Binds the five view fields of a RiverListAdapter row holder to views found by id in a row
 * layout, and clears them on unbind. The constructor does every lookup at once, so a row layout
 * without one of these ids fails as soon as its holder is built.
 */
package com.cylario.sdhzz.hgy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RiverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverListAdapter.ViewHolder target;

  public RiverListAdapter$ViewHolder_ViewBinding(RiverListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name only goes into that error message.
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvRvType = Utils.findRequiredViewAsType(source, R.id.tv_rv_type, "field 'tvRvType'", TextView.class);
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverListAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDistance = null;
    target.tvRvType = null;
    target.tvHdmc = null;
    target.tvTab = null;
    target.linContent = null;
  }
}
