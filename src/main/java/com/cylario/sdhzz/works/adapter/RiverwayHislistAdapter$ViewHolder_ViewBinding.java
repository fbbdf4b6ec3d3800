/*
 * Binds the six views of the river-way history row to the ViewHolder fields by resource id and
 * clears them on unbind. The constructor runs when ButterKnife.bind is called from the holder's
 * constructor. unbind may run only once; a repeat throws because target is already null.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RiverwayHislistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverwayHislistAdapter.ViewHolder target;

  public RiverwayHislistAdapter$ViewHolder_ViewBinding(RiverwayHislistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks the id or the view is not a TextView.
    target.rName = Utils.findRequiredViewAsType(source, R.id.r_name, "field 'rName'", TextView.class);
    target.rUserName = Utils.findRequiredViewAsType(source, R.id.r_user_name, "field 'rUserName'", TextView.class);
    target.rData = Utils.findRequiredViewAsType(source, R.id.r_data, "field 'rData'", TextView.class);
    target.rDistance = Utils.findRequiredViewAsType(source, R.id.r_distance, "field 'rDistance'", TextView.class);
    target.riverItem = Utils.findRequiredViewAsType(source, R.id.river_item, "field 'riverItem'", LinearLayout.class);
    // line is a plain View, so only its presence is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    RiverwayHislistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rName = null;
    target.rUserName = null;
    target.rData = null;
    target.rDistance = null;
    target.riverItem = null;
    target.line = null;
  }
}
