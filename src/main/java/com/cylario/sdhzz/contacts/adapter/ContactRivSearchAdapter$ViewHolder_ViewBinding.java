/*
 * Binds the group-row views of ContactRivSearchAdapter. The constructor finds five views in source
 * by id and assigns them to the holder, and unbind nulls those fields so the holder no longer
 * refers to the views. A missing id or a wrong view type throws during construction.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ContactRivSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactRivSearchAdapter.ViewHolder target;

  public ContactRivSearchAdapter$ViewHolder_ViewBinding(ContactRivSearchAdapter.ViewHolder target, View source) {
    // The holder is kept so that unbind can null the same holder's fields.
    this.target = target;

    target.iconIndector = Utils.findRequiredViewAsType(source, R.id.icon_indector, "field 'iconIndector'", ImageView.class);
    target.bnName = Utils.findRequiredViewAsType(source, R.id.bn_name, "field 'bnName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userCall = Utils.findRequiredViewAsType(source, R.id.user_call, "field 'userCall'", ImageView.class);
    target.linLay = Utils.findRequiredViewAsType(source, R.id.linLay, "field 'linLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactRivSearchAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIndector = null;
    target.bnName = null;
    target.userName = null;
    target.userCall = null;
    target.linLay = null;
  }
}
