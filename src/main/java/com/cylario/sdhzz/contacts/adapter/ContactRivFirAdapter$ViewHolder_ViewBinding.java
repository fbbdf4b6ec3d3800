/*
 * Fills the five group-row view fields of ContactRivFirAdapter.ViewHolder from a row view, and
 * clears them on unbind. Each view is looked up by id in the source view; a missing view or a
 * wrong type makes the constructor throw. A second unbind call throws, because the first call
 * drops the target reference.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ContactRivFirAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactRivFirAdapter.ViewHolder target;

  public ContactRivFirAdapter$ViewHolder_ViewBinding(ContactRivFirAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iconIndector = Utils.findRequiredViewAsType(source, R.id.icon_indector, "field 'iconIndector'", ImageView.class);
    target.bnName = Utils.findRequiredViewAsType(source, R.id.bn_name, "field 'bnName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userCall = Utils.findRequiredViewAsType(source, R.id.user_call, "field 'userCall'", ImageView.class);
    target.linLay = Utils.findRequiredViewAsType(source, R.id.linLay, "field 'linLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactRivFirAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIndector = null;
    target.bnName = null;
    target.userName = null;
    target.userCall = null;
    target.linLay = null;
  }
}
