/*
 * Generated ButterKnife binder for ClearEventRecordXzqhXqAdapter.ViewHolder: the constructor looks
 * up all six row views by id and stores them in the holder, and unbind nulls them, allowed once.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordXzqhXqAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here makes any later unbind call throw.
   */
  private ClearEventRecordXzqhXqAdapter.ViewHolder target;

  public ClearEventRecordXzqhXqAdapter$ViewHolder_ViewBinding(ClearEventRecordXzqhXqAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from source or has the wrong view class, so every layout bound
    // this way needs all six ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearEventRecordXzqhXqAdapter.ViewHolder target = this.target;
    // Guard against unbinding twice, since the holder reference is already gone after the first
    // call.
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
