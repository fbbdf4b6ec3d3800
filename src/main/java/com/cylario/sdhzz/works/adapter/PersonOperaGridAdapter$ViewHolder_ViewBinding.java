/*
 * Binds the key and name text views of a person grid cell to PersonOperaGridAdapter.ViewHolder,
 * throwing if either is missing or of another type, and clears both on a single unbind.
 */
package com.cylario.sdhzz.works.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class PersonOperaGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonOperaGridAdapter.ViewHolder target;

  public PersonOperaGridAdapter$ViewHolder_ViewBinding(PersonOperaGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonOperaGridAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvAll = null;
  }
}
