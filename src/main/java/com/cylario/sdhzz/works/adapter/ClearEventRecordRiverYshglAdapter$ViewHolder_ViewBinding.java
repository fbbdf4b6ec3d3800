/*
 * Connects a ClearEventRecordRiverYshglAdapter.ViewHolder to one inflated row: the constructor
 * fills the holder's six fields from that row, and unbind later clears them. ButterKnife.bind in
 * the holder's constructor finds this class by its name, so its field list must match the holder's
 * @BindView fields.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordRiverYshglAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventRecordRiverYshglAdapter.ViewHolder target;

  public ClearEventRecordRiverYshglAdapter$ViewHolder_ViewBinding(
      ClearEventRecordRiverYshglAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks that id or the view there is not of
    // the given type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearEventRecordRiverYshglAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws rather than doing nothing, because target is cleared
    // before the holder's fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvZsl = null;
    target.loadmoreLay = null;
  }
}
