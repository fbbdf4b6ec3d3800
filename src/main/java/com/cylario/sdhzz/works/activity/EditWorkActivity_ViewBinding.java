/*
 * Binds EditWorkActivity's header view from a root view and clears it on unbind. Unbinding twice
 * throws IllegalStateException.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class EditWorkActivity_ViewBinding implements Unbinder {
  private EditWorkActivity target;

  public EditWorkActivity_ViewBinding(EditWorkActivity target) {
    // Uses the window decor view as the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public EditWorkActivity_ViewBinding(EditWorkActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
  }

  @Override public void unbind() {
    EditWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
  }
}
