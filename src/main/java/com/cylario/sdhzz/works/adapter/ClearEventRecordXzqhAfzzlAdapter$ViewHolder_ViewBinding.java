/*
 * Binds the six row views of ClearEventRecordXzqhAfzzlAdapter.ViewHolder from an inflated row and
 * clears them on unbind. It uses the same ids and field layout as the other adapter's holder, so
 * both adapters can share item_qwzz_sum.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordXzqhAfzzlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventRecordXzqhAfzzlAdapter.ViewHolder target;

  /**
   * Each field is resolved by id within source and cast to its declared type. An absent or
   * mistyped view throws here, naming the field in the message.
   */
  public ClearEventRecordXzqhAfzzlAdapter$ViewHolder_ViewBinding(
      ClearEventRecordXzqhAfzzlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  /**
   * Clears the stored target first, so a repeated call throws IllegalStateException rather than
   * nulling the holder twice.
   */
  @Override
  public void unbind() {
    ClearEventRecordXzqhAfzzlAdapter.ViewHolder target = this.target;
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
