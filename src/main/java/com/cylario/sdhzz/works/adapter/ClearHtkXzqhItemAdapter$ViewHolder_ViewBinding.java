/*
 * Binds the eight views of one summary row to the fields of ClearHtkXzqhItemAdapter.ViewHolder and
 * later clears them. ButterKnife.bind in the holder's constructor reaches this class, and its
 * constructor looks up each view by id in the inflated row. unbind nulls the same fields, and
 * because the shared target reference is cleared too, a second unbind fails.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ClearHtkXzqhItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClearHtkXzqhItemAdapter.ViewHolder target;

  /**
   * Every lookup is required: a missing id or a view of another type stops binding with an
   * exception whose message carries the quoted field description.
   */
  public ClearHtkXzqhItemAdapter$ViewHolder_ViewBinding(ClearHtkXzqhItemAdapter.ViewHolder target, View source) {
    this.target = target;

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
  public void unbind()
{
    ClearHtkXzqhItemAdapter.ViewHolder target = this.target;
    // target is nulled just below, so this check turns a repeated unbind into an
    // IllegalStateException instead of a silent no-op.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
