/*
 * Resolves the eight views of one regional statistics row into a ClearHtkXzqhAdapter.ViewHolder's
 * fields and releases them on unbind. Every field comes from a required lookup checked against its
 * expected class, and unbind may be called only once for each binding.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearHtkXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearHtkXzqhAdapter.ViewHolder target;

  public ClearHtkXzqhAdapter$ViewHolder_ViewBinding(ClearHtkXzqhAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the source view, or bound to a view of another class, makes the lookup
    // throw with the quoted field name, so the row layout must define all eight ids.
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
    ClearHtkXzqhAdapter.ViewHolder target = this.target;
    // Clearing the stored target first is what turns a repeated unbind into an
    // IllegalStateException.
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
