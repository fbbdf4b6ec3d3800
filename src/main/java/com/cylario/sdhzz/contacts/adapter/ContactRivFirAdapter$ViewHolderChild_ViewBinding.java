/*
 * Fills the five child-row view fields of ContactRivFirAdapter.ViewHolderChild from a row view and
 * clears them again on unbind. The constructor looks up each view by id in the source view, and
 * fails if one is missing or has the wrong type. unbind nulls the fields so the holder keeps no
 * views.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ContactRivFirAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  private ContactRivFirAdapter.ViewHolderChild target;

  public ContactRivFirAdapter$ViewHolderChild_ViewBinding(ContactRivFirAdapter.ViewHolderChild target,
      View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.city_name, "field 'cityName'", TextView.class);
    target.userLevele = Utils.findRequiredViewAsType(source, R.id.user_levele, "field 'userLevele'", TextView.class);
    target.userCall = Utils.findRequiredViewAsType(source, R.id.user_call, "field 'userCall'", ImageView.class);
    target.linLay = Utils.findRequiredViewAsType(source, R.id.linLay, "field 'linLay'", LinearLayout.class);
    target.userDetail = Utils.findRequiredViewAsType(source, R.id.userdetail, "field 'userDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactRivFirAdapter.ViewHolderChild target = this.target;
    // The target is nulled on the first unbind, so a second call lands here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.userLevele = null;
    target.userCall = null;
    target.linLay = null;
    target.userDetail = null;
  }
}
