/*
 * Looks up ten views by id in a list row's layout and stores them in the row holder's fields, then
 * clears those fields on unbind. The constructor fills every field from the source view. unbind
 * first drops the stored holder and then nulls each field.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class BcdcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BcdcAdapter.ViewHolder target;

  /**
   * Each lookup passes a field name, which the library uses to name the field in its error if the
   * id is missing from the layout or the view has the wrong type, so a layout change fails at bind
   * time rather than later.
   */
  public BcdcAdapter$ViewHolder_ViewBinding(BcdcAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBcLx = Utils.findRequiredViewAsType(source, R.id.tv_bc_lx, "field 'tvBcLx'", TextView.class);
    target.tvBcSj = Utils.findRequiredViewAsType(source, R.id.tv_bc_sj, "field 'tvBcSj'", TextView.class);
    target.tvDcLx = Utils.findRequiredViewAsType(source, R.id.tv_dc_lx, "field 'tvDcLx'", TextView.class);
    target.tvSfxf = Utils.findRequiredViewAsType(source, R.id.tv_sfxf, "field 'tvSfxf'", TextView.class);
    target.tvBcsm = Utils.findRequiredViewAsType(source, R.id.tv_bcsm, "field 'tvBcsm'", TextView.class);
    target.tvSflyjg = Utils.findRequiredViewAsType(source, R.id.tv_sflyjg, "field 'tvSflyjg'", TextView.class);
    target.imgbcContinter = Utils.findRequiredViewAsType(source, R.id.imgbc_continter, "field 'imgbcContinter'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BcdcAdapter.ViewHolder target = this.target;
    // The stored holder is cleared before the fields, which makes unbind one-shot: a second call
    // finds null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBcLx = null;
    target.tvBcSj = null;
    target.tvDcLx = null;
    target.tvSfxf = null;
    target.tvBcsm = null;
    target.tvSflyjg = null;
    target.imgbcContinter = null;
    target.scolall = null;
    target.linBcsm = null;
  }
}
