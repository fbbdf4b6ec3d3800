/*
 * Binds the six row views of a ClearEventRecordRiverSbzzlAdapter item into its ViewHolder by
 * resource id, and unbind clears those fields again. A binding instance serves one holder and can
 * be unbound once.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordRiverSbzzlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventRecordRiverSbzzlAdapter.ViewHolder target;

  public ClearEventRecordRiverSbzzlAdapter$ViewHolder_ViewBinding(ClearEventRecordRiverSbzzlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw, naming the field, when the row lacks the id or holds a different view class,
    // so the layout must contain all six ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearEventRecordRiverSbzzlAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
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
