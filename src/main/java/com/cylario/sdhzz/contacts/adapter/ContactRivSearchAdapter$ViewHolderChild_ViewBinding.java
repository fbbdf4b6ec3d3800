/*
 * Binds the child-row views of ContactRivSearchAdapter. The constructor looks up five views in
 * source by id and stores them in the holder's fields, and unbind clears them. Each lookup throws
 * if the id is missing or the view has a different type.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ContactRivSearchAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private ContactRivSearchAdapter.ViewHolderChild target;

  public ContactRivSearchAdapter$ViewHolderChild_ViewBinding(ContactRivSearchAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when R.id.city_name is absent from source.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.userLevele = Utils.findRequiredViewAsType(source, R.id.user_levele, "field 'userLevele'", TextView.class);
    target.userCall = Utils.findRequiredViewAsType(source, R.id.user_call, "field 'userCall'", ImageView.class);
    target.linLay = Utils.findRequiredViewAsType(source, R.id.linLay, "field 'linLay'", LinearLayout.class);
    target.userDetail = Utils.findRequiredViewAsType(source, R.id.userdetail, "field 'userDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactRivSearchAdapter.ViewHolderChild target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.userLevele = null;
    target.userCall = null;
    target.linLay = null;
    target.userDetail = null;
  }
}
