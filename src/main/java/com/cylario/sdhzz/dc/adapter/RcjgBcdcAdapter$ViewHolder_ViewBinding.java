/*
 * Looks up the ten views of one check-record row by resource id into the row's holder, and
 * releases them in unbind. The constructor fills every field, and unbind clears them once,
 * throwing if called a second time.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RcjgBcdcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RcjgBcdcAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks that id or holds a different view type. The quoted
   * field name appears in the error.
   */
  public RcjgBcdcAdapter$ViewHolder_ViewBinding(RcjgBcdcAdapter.ViewHolder target, View source) {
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
    RcjgBcdcAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call fails at this
    // check.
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
