/*
 * Links each view field of CcProgressAdapter.ViewHolder to the view with the matching id in a row
 * layout, and clears those links again. The constructor fills all ten fields at once, so the
 * holder is usable as soon as it returns. unbind nulls the same fields and the stored target, and
 * works only once per binding; a second call throws IllegalStateException.
 */
package com.cylario.sdhzz.works.cadpter;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class CcProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CcProgressAdapter.ViewHolder target;

  public CcProgressAdapter$ViewHolder_ViewBinding(CcProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.tvBcLx = Utils.findRequiredViewAsType(source, R.id.tv_bc_lx, "field 'tvBcLx'", TextView.class);
    target.tvBcSj = Utils.findRequiredViewAsType(source, R.id.tv_bc_sj, "field 'tvBcSj'", TextView.class);
    target.tvBcsm = Utils.findRequiredViewAsType(source, R.id.tv_bcsm, "field 'tvBcsm'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgbcContinter = Utils.findRequiredViewAsType(source, R.id.imgbc_continter, "field 'imgbcContinter'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", HorizontalScrollView.class);
    target.linBcsm = Utils.findRequiredViewAsType(source, R.id.lin_bcsm, "field 'linBcsm'", LinearLayout.class);
    target.tvDcLx = Utils.findRequiredViewAsType(source, R.id.tv_dc_lx, "field 'tvDcLx'", TextView.class);
    target.tvSfxf = Utils.findRequiredViewAsType(source, R.id.tv_sfxf, "field 'tvSfxf'", TextView.class);
    target.tvSflyjg = Utils.findRequiredViewAsType(source, R.id.tv_sflyjg, "field 'tvSflyjg'", TextView.class);
  }

  @Override
  public void unbind() {
    CcProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails at the guard above.
    this.target = null;

    target.tvBcLx = null;
    target.tvBcSj = null;
    target.tvBcsm = null;
    target.tvTitle = null;
    target.imgbcContinter = null;
    target.scolall = null;
    target.linBcsm = null;
    target.tvDcLx = null;
    target.tvSfxf = null;
    target.tvSflyjg = null;
  }
}
