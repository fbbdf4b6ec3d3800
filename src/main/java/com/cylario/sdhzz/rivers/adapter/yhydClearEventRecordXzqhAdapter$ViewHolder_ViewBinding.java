/*
 * Connects a yhydClearEventRecordXzqhAdapter.ViewHolder to its views. The constructor finds
 * tv_name, tv_yxh, tv_wxh, tv_zzl and loadmore_lay inside source and assigns them to the holder's
 * fields; unbind later nulls those fields and drops the holder.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class yhydClearEventRecordXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private yhydClearEventRecordXzqhAdapter.ViewHolder target;

  public yhydClearEventRecordXzqhAdapter$ViewHolder_ViewBinding(yhydClearEventRecordXzqhAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view is not of the
    // requested class. The quoted field name is used in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    yhydClearEventRecordXzqhAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.loadmoreLay = null;
  }
}
