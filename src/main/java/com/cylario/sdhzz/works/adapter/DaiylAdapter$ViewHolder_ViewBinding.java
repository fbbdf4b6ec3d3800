/*
 * Binds and releases the view fields of DaiylAdapter.ViewHolder. The constructor finds each view
 * by resource id inside the row view and assigns it to the holder, and unbind nulls those fields
 * again. unbind may run only once per binding.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class DaiylAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DaiylAdapter.ViewHolder target;

  public DaiylAdapter$ViewHolder_ViewBinding(DaiylAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row view lacks that id or the view
    // has another type, so item_daiyl must keep all five.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DaiylAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.username = null;
    target.content = null;
    target.title = null;
    target.linContent = null;
  }
}
