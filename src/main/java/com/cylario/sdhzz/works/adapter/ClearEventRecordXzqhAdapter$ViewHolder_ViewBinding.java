/*
 * Binds the six row views of ClearEventRecordXzqhAdapter.ViewHolder from an inflated row and
 * releases them again. The constructor looks up each view by id inside the given source view and
 * stores it in the holder, and unbind later clears those fields. unbind may run only once per
 * binding, because the first call drops the target reference.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventRecordXzqhAdapter.ViewHolder target;

  /**
   * Each lookup searches only within source and casts to the requested type. A missing id or a
   * wrong type fails immediately, and the quoted field name appears in the error text.
   */
  public ClearEventRecordXzqhAdapter$ViewHolder_ViewBinding(ClearEventRecordXzqhAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  /**
   * Takes the target into a local and nulls the instance reference before clearing the holder's
   * fields, so a second call finds null and throws instead of touching the holder again.
   */
  @Override
  public void unbind() {
    ClearEventRecordXzqhAdapter.ViewHolder target = this.target;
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
