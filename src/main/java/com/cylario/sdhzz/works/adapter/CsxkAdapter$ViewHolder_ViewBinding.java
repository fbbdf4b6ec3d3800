/*
 * Connects a CsxkAdapter.ViewHolder to one row's views: the constructor finds each field's view by
 * id in the source view and assigns it, and unbind clears the fields again. A missing or wrongly
 * typed view makes construction throw IllegalStateException naming the quoted field. unbind works
 * only once, because it nulls target before clearing.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class CsxkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CsxkAdapter.ViewHolder target;

  public CsxkAdapter$ViewHolder_ViewBinding(CsxkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.tvCsr = Utils.findRequiredViewAsType(source, R.id.tv_csr, "field 'tvCsr'", TextView.class);
    target.tvFddbr = Utils.findRequiredViewAsType(source, R.id.tv_fddbr, "field 'tvFddbr'", TextView.class);
    target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
    target.tvJtsd = Utils.findRequiredViewAsType(source, R.id.tv_jtsd, "field 'tvJtsd'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is nulled, so a
    // second call hits the null check.
    CsxkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.distance = null;
    target.linContent = null;
    target.tvCsr = null;
    target.tvFddbr = null;
    target.tvFw = null;
    target.tvJtsd = null;
  }
}
