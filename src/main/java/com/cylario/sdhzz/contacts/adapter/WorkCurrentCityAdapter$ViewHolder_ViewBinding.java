/*
 * Connects the four widget fields of WorkCurrentCityAdapter.ViewHolder to the back_name,
 * user_name, user_xzzw and tel views of a row. unbind clears them so the holder drops the row.
 * Each lookup fails in the constructor if the id is missing or has a different widget type.
 */
package com.cylario.sdhzz.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class WorkCurrentCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkCurrentCityAdapter.ViewHolder target;

  public WorkCurrentCityAdapter$ViewHolder_ViewBinding(WorkCurrentCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.backName = Utils.findRequiredViewAsType(source, R.id.back_name, "field 'backName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userXzzw = Utils.findRequiredViewAsType(source, R.id.user_xzzw, "field 'userXzzw'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkCurrentCityAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backName = null;
    target.userName = null;
    target.userXzzw = null;
    target.tel = null;
  }
}
