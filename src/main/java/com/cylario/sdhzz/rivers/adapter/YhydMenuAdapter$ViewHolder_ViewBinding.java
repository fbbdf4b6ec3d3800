/*
 * Binds the two views of one YhydMenuAdapter menu row, a label and its containing layout, to the
 * ViewHolder fields, and nulls them again on unbind.
 */
package com.cylario.sdhzz.rivers.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class YhydMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YhydMenuAdapter.ViewHolder target;

  public YhydMenuAdapter$ViewHolder_ViewBinding(YhydMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    // The id lookups are required, and the quoted field name appears in the error if a view is
    // missing or has the wrong type.
    target.tvYhydTab = Utils.findRequiredViewAsType(source, R.id.tv_yhyd_tab, "field 'tvYhydTab'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YhydMenuAdapter.ViewHolder target = this.target;
    // Throws on a second call because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYhydTab = null;
    target.linContent = null;
  }
}
