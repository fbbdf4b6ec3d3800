/*
 * Copies the eight views of one statistics row into a ClearHtkRiverAdapter.ViewHolder's fields by
 * resource id, and clears them again on unbind. The constructor resolves every field with a
 * required, type-checked lookup under the source view, and unbind may follow only once for each
 * binding.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearHtkRiverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearHtkRiverAdapter.ViewHolder target;

  public ClearHtkRiverAdapter$ViewHolder_ViewBinding(ClearHtkRiverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view found is
    // not of the given class, so the inflated layout must contain all eight ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZsl = Utils.findRequiredViewAsType(source, R.id.tv_zsl, "field 'tvZsl'", TextView.class);
    target.tvYhcDw = Utils.findRequiredViewAsType(source, R.id.tv_yhc_dw, "field 'tvYhcDw'", TextView.class);
    target.tvYhcWdw = Utils.findRequiredViewAsType(source, R.id.tv_yhc_wdw, "field 'tvYhcWdw'", TextView.class);
    target.tvWhc = Utils.findRequiredViewAsType(source, R.id.tv_whc, "field 'tvWhc'", TextView.class);
    target.tvYccDw = Utils.findRequiredViewAsType(source, R.id.tv_ycc_dw, "field 'tvYccDw'", TextView.class);
    target.tvYccWdw = Utils.findRequiredViewAsType(source, R.id.tv_ycc_wdw, "field 'tvYccWdw'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearHtkRiverAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw rather than silently
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvZsl = null;
    target.tvYhcDw = null;
    target.tvYhcWdw = null;
    target.tvWhc = null;
    target.tvYccDw = null;
    target.tvYccWdw = null;
    target.loadmoreLay = null;
  }
}
