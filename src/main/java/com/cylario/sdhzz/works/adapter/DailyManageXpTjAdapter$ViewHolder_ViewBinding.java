/*
 * Binds and releases the view fields of DailyManageXpTjAdapter.ViewHolder. The constructor finds
 * each view by resource id inside the given row view and assigns it to the holder. unbind sets
 * every field back to null. The holder reference is kept so that unbind can clear it exactly once.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class DailyManageXpTjAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; a null value here means the bindings have been cleared.
   */
  private DailyManageXpTjAdapter.ViewHolder target;

  public DailyManageXpTjAdapter$ViewHolder_ViewBinding(DailyManageXpTjAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row view lacks that id or the view
    // has another type, so the row layout must keep all seven ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.tvDc = Utils.findRequiredViewAsType(source, R.id.tv_dc, "field 'tvDc'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyManageXpTjAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; a repeated call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvZsl = null;
    target.tvDc = null;
    target.loadmoreLay = null;
  }
}
