/*
 * Binds the six views of a ClearEventRecordZzlAndHglAdapter row to its ViewHolder fields by
 * resource id, and clears them again on unbind. The constructor fills every field at once from the
 * inflated row. unbind must come after that and may run only once: a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearEventRecordZzlAndHglAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearEventRecordZzlAndHglAdapter.ViewHolder target;

  /**
   * Each lookup is required, so the row layout must contain all six ids with the expected widget
   * types or construction fails.
   */
  public ClearEventRecordZzlAndHglAdapter$ViewHolder_ViewBinding(ClearEventRecordZzlAndHglAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYxh = Utils.findRequiredViewAsType(source, R.id.tv_yxh, "field 'tvYxh'", TextView.class);
    target.tvWxh = Utils.findRequiredViewAsType(source, R.id.tv_wxh, "field 'tvWxh'", TextView.class);
    target.tvZzl = Utils.findRequiredViewAsType(source, R.id.tv_zzl, "field 'tvZzl'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearEventRecordZzlAndHglAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields so that any repeat call to unbind is caught by the
    // check above.
    this.target = null;

    target.tvName = null;
    target.tvYxh = null;
    target.tvWxh = null;
    target.tvZzl = null;
    target.tvZsl = null;
    target.loadmoreLay = null;
  }
}
