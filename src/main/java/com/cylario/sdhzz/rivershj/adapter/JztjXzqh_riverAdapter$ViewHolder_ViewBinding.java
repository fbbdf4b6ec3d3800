/*
 * Fills the five view fields of a JztjXzqh_riverAdapter.ViewHolder from an inflated row and clears
 * them on unbind. Each view is looked up by its resource id in source; a missing id or a view of
 * the wrong class makes Utils.findRequiredViewAsType throw with the field named, so the row layout
 * must contain all five. unbind nulls target before clearing the fields, so a second call hits the
 * guard and throws IllegalStateException.
 */
package com.cylario.sdhzz.rivershj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

@SuppressWarnings("unchecked")
public class JztjXzqh_riverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private com.cylario.sdhzz.rivershj.adapter.JztjXzqh_riverAdapter.ViewHolder target;

  public JztjXzqh_riverAdapter$ViewHolder_ViewBinding(com.cylario.sdhzz.rivershj.adapter.JztjXzqh_riverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    com.cylario.sdhzz.rivershj.adapter.JztjXzqh_riverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvZsl = null;
    target.loadmoreLay = null;
  }
}
