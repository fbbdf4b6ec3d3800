/*
 * Binds the seven views of a warning row to the holder's fields and clears them on unbind. The
 * constructor finds each view by id in the source and casts it to the field's declared type: one
 * image, four text views and two linear layouts. unbind detaches the holder first, then nulls
 * every field it set.
 */
package com.cylario.sdhzz.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class WarnlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarnlistAdapter.ViewHolder target;

  public WarnlistAdapter$ViewHolder_ViewBinding(WarnlistAdapter.ViewHolder target, View source) {
    this.target = target;

    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.riverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'riverName'", TextView.class);
    target.typeName = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'typeName'", TextView.class);
    target.stationName = Utils.findRequiredViewAsType(source, R.id.station_name, "field 'stationName'", TextView.class);
    target.layWarnInfo = Utils.findRequiredViewAsType(source, R.id.lay_warn_info, "field 'layWarnInfo'", LinearLayout.class);
    target.layNormalInfo = Utils.findRequiredViewAsType(source, R.id.lay_normal_info, "field 'layNormalInfo'", LinearLayout.class);
    target.warnTime = Utils.findRequiredViewAsType(source, R.id.warn_time, "field 'warnTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WarnlistAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeImg = null;
    target.riverName = null;
    target.typeName = null;
    target.stationName = null;
    target.layWarnInfo = null;
    target.layNormalInfo = null;
    target.warnTime = null;
  }
}
