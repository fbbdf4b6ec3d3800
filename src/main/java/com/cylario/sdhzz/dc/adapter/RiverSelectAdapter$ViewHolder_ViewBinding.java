/*
 * Binds the six child views of a RiverSelectAdapter row holder from the inflated row and clears
 * them on unbind. Each field is looked up by resource id with findRequiredViewAsType, which throws
 * when a view is absent or of another type. unbind nulls the fields and the holder reference, so a
 * second call throws IllegalStateException.
 */
package com.cylario.sdhzz.dc.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class RiverSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RiverSelectAdapter.ViewHolder target;

  public RiverSelectAdapter$ViewHolder_ViewBinding(RiverSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.userXzzw = Utils.findRequiredViewAsType(source, R.id.user_xzzw, "field 'userXzzw'", TextView.class);
    // Field and id names differ here: ckeck is bound from checkbox1 and imgcheck from image_check.
    target.ckeck = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'ckeck'", CheckBox.class);
    target.imgcheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imgcheck'", ImageView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.tvDistance = null;
    target.userXzzw = null;
    target.ckeck = null;
    target.imgcheck = null;
    target.linContent = null;
  }
}
