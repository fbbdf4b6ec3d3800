/*
 * Connects MessContactAdapter.ViewHolder's four view fields to their views in a row layout, and
 * sets them back to null in unbind. ButterKnife.bind(holder, view) in the holder's constructor
 * finds this class by the holder's binary name.
 */
package com.cylario.sdhzz.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MessContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessContactAdapter.ViewHolder target;

  public MessContactAdapter$ViewHolder_ViewBinding(MessContactAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, with the quoted field description in its message, if the id is
    // missing or the view has another type.
    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", TextView.class);
    target.contactPersonName = Utils.findRequiredViewAsType(source, R.id.contact_person_name, "field 'contactPersonName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imPhone = Utils.findRequiredViewAsType(source, R.id.im_phone, "field 'imPhone'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessContactAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconUser = null;
    target.contactPersonName = null;
    target.tvTime = null;
    target.imPhone = null;
  }
}
