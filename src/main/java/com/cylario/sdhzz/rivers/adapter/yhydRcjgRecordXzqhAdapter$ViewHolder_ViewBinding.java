/*
 * Wires the views of a yhydRcjgRecordXzqhAdapter.ViewHolder to its fields and later clears them.
 * The constructor looks up each view by id in the given source view and assigns it, and unbind
 * drops those references again; unbind can run only once per binding.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class yhydRcjgRecordXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private yhydRcjgRecordXzqhAdapter.ViewHolder target;

  public yhydRcjgRecordXzqhAdapter$ViewHolder_ViewBinding(
      yhydRcjgRecordXzqhAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    yhydRcjgRecordXzqhAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the holder's fields are cleared
    // just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.loadmoreLay = null;
  }
}
