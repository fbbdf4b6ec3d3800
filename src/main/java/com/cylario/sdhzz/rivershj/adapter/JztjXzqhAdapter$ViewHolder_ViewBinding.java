/*
 * Fills the five view fields of a JztjXzqhAdapter.ViewHolder from an inflated row and clears them
 * again on unbind. The constructor looks each view up by resource id in source;
 * Utils.findRequiredViewAsType throws, naming the field in its message, when an id is missing or
 * the view is not the expected class, so the row layout must contain all five. unbind nulls target
 * before clearing the fields, so a second call hits the guard and throws.
 */
package com.cylario.sdhzz.rivershj.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

@SuppressWarnings("unchecked")
public class JztjXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private com.cylario.sdhzz.rivershj.adapter.JztjXzqhAdapter.ViewHolder target;

  public JztjXzqhAdapter$ViewHolder_ViewBinding(com.cylario.sdhzz.rivershj.adapter.JztjXzqhAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    com.cylario.sdhzz.rivershj.adapter.JztjXzqhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvZsl = null;
    target.loadmoreLay = null;
  }
}
