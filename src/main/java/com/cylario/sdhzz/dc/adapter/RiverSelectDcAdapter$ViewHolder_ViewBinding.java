/*
 * Binds the four child views of a RiverSelectDcAdapter row holder from the inflated row, and
 * clears them again. Lookups go by resource id through findRequiredViewAsType, which throws when a
 * view is missing or of another type. unbind nulls the fields after dropping the holder, so
 * calling it twice throws IllegalStateException.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RiverSelectDcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverSelectDcAdapter.ViewHolder target;

  public RiverSelectDcAdapter$ViewHolder_ViewBinding(RiverSelectDcAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.userXzzw = Utils.findRequiredViewAsType(source, R.id.user_xzzw, "field 'userXzzw'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverSelectDcAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.tvDistance = null;
    target.userXzzw = null;
    target.linContent = null;
  }
}
