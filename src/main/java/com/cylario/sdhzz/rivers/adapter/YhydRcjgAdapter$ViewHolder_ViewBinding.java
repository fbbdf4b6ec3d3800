/*
 * Connects the seven views of one daily-management summary row to the fields of
 * YhydRcjgAdapter.ViewHolder, and nulls them all on unbind. The row holds the name, the count
 * columns, the rate and a container layout. Each view is found by id under the root view passed
 * in. A view that is missing or of another type raises an error naming the field.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

/**
 * Holds the ViewHolder between construction and unbind. It becomes null once bindings are cleared.
 */
public class YhydRcjgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhydRcjgAdapter.ViewHolder target;

  public YhydRcjgAdapter$ViewHolder_ViewBinding(YhydRcjgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhydRcjgAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran. The check throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvZsl = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvDc = null;
    target.loadmoreLay = null;
  }
}
