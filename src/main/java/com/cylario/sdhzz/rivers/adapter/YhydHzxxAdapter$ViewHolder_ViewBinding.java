/*
 * Connects the views of one inflated row to the fields of a YhydHzxxAdapter.ViewHolder and clears
 * them again. The constructor finds each of the eight views by id under the given root and stores
 * it on the holder. unbind then nulls those fields so the holder no longer references the row's
 * views. A binding can be released only once.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class YhydHzxxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhydHzxxAdapter.ViewHolder target;

  /**
   * Each lookup is required. The quoted text names the holder field in the error raised when the
   * id is missing under source or the view has another type.
   */
  public YhydHzxxAdapter$ViewHolder_ViewBinding(YhydHzxxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TextView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.lincontent = Utils.findRequiredViewAsType(source, R.id.lincontent, "field 'lincontent'", LinearLayout.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    target.tvTab5 = Utils.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
    target.tvTab6 = Utils.findRequiredViewAsType(source, R.id.tv_tab6, "field 'tvTab6'", TextView.class);
  }

  @Override
  public void unbind() {
    YhydHzxxAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind finds it null and
    // throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lable = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.lincontent = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.tvTab5 = null;
    target.tvTab6 = null;
  }
}
