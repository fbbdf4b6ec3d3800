/*
 * Connects the two text fields of CyContactAdapter.ViewHolder to the icon_user and
 * contact_person_name views of a row, and unbind nulls them again. A missing id or wrong widget
 * type fails in the constructor.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class CyContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CyContactAdapter.ViewHolder target;

  public CyContactAdapter$ViewHolder_ViewBinding(CyContactAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", TextView.class);
    target.contactPersonName = Utils.findRequiredViewAsType(source, R.id.contact_person_name, "field 'contactPersonName'", TextView.class);
  }

  @Override
  public void unbind() {
    CyContactAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUser = null;
    target.contactPersonName = null;
  }
}
