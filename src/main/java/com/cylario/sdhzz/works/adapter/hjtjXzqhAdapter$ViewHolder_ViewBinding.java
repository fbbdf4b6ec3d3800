/*
 * Binds the six views of an hjtjXzqhAdapter.ViewHolder: five text columns and the row's
 * LinearLayout. The constructor resolves each required view by id and type and stores it in the
 * holder. unbind clears the fields so the holder no longer references the views.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class hjtjXzqhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private hjtjXzqhAdapter.ViewHolder target;

  public hjtjXzqhAdapter$ViewHolder_ViewBinding(hjtjXzqhAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    hjtjXzqhAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds. Any further call throws, because target has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.loadmoreLay = null;
  }
}
