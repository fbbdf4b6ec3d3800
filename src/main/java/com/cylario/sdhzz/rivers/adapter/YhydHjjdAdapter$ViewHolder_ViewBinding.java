/*
 * Looks up the six views of a YhydHjjdAdapter.ViewHolder row by id and assigns them to its fields;
 * unbind clears those fields again. A missing id or a view of the wrong class makes the
 * constructor throw.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class YhydHjjdAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhydHjjdAdapter.ViewHolder target;

  public YhydHjjdAdapter$ViewHolder_ViewBinding(YhydHjjdAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhydHjjdAdapter.ViewHolder target = this.target;
    // Setting target to null before clearing the fields is what lets a second unbind call detect
    // the repeat and throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvZsl = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.loadmoreLay = null;
  }
}
