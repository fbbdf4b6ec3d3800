/*
 * Connects the six widget fields of ContactSearchlistAdapter.ViewHolder to child views of a row,
 * and later releases them. The constructor looks up each id inside source and casts it to the
 * field's widget type. unbind nulls the same fields so the holder stops referencing the row.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ContactSearchlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactSearchlistAdapter.ViewHolder target;

  public ContactSearchlistAdapter$ViewHolder_ViewBinding(ContactSearchlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.userLevele = Utils.findRequiredViewAsType(source, R.id.user_levele, "field 'userLevele'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userXzzw = Utils.findRequiredViewAsType(source, R.id.user_xzzw, "field 'userXzzw'", TextView.class);
    target.userRiver = Utils.findRequiredViewAsType(source, R.id.user_river, "field 'userRiver'", TextView.class);
    target.userCall = Utils.findRequiredViewAsType(source, R.id.user_call, "field 'userCall'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactSearchlistAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userLevele = null;
    target.userName = null;
    target.userXzzw = null;
    target.userRiver = null;
    target.userCall = null;
    target.linContent = null;
  }
}
