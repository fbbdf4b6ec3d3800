/*
 * Binds the eight views of a RiverhhListAdapter row holder by looking each one up by id in the row
 * view and checking its type: one image, six text views and the row's LinearLayout. Unbind nulls
 * all eight fields and may be called only once.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RiverhhListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverhhListAdapter.ViewHolder target;

  public RiverhhListAdapter$ViewHolder_ViewBinding(RiverhhListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another class, so
    // item_myriver_hh_list must contain all eight ids, including the map text.
    target.rivertitle = Utils.findRequiredViewAsType(source, R.id.rivertitle, "field 'rivertitle'", TextView.class);
    target.riverdz = Utils.findRequiredViewAsType(source, R.id.riverdz, "field 'riverdz'", TextView.class);
    target.riverimg = Utils.findRequiredViewAsType(source, R.id.riverimg, "field 'riverimg'", ImageView.class);
    target.riverqd = Utils.findRequiredViewAsType(source, R.id.riverqd, "field 'riverqd'", TextView.class);
    target.riverzd = Utils.findRequiredViewAsType(source, R.id.riverzd, "field 'riverzd'", TextView.class);
    target.riveruser = Utils.findRequiredViewAsType(source, R.id.riveruser, "field 'riveruser'", TextView.class);
    target.rivermap = Utils.findRequiredViewAsType(source, R.id.rivermap, "field 'rivermap'", TextView.class);
    target.myRiver = Utils.findRequiredViewAsType(source, R.id.myRiver, "field 'myRiver'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverhhListAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivertitle = null;
    target.riverdz = null;
    target.riverimg = null;
    target.riverqd = null;
    target.riverzd = null;
    target.riveruser = null;
    target.rivermap = null;
    target.myRiver = null;
  }
}
