/*
 * Wires a yhydHjjdRecordXzqhAdapter.ViewHolder to its views. The constructor resolves the four
 * TextViews and the loadmore_lay LinearLayout from source into the holder, and unbind resets those
 * references to null.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class yhydHjjdRecordXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private yhydHjjdRecordXzqhAdapter.ViewHolder target;

  public yhydHjjdRecordXzqhAdapter$ViewHolder_ViewBinding(yhydHjjdRecordXzqhAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is not in source or the view has another type.
    // The field name string is only used to describe that failure.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    yhydHjjdRecordXzqhAdapter.ViewHolder target = this.target;
    // Since the first unbind nulls target, any later call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.loadmoreLay = null;
  }
}
