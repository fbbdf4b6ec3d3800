/*
 * One required lookup per field, each throwing with the field named in the message if the view is
 * missing or has another type; unbind nulls both fields and throws on a second call.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Binds the views of AhpcWtlxmsActivity to its @BindView fields;
 * ButterKnife.bind(activity) finds this class by name at run time.
 */
public class AhpcWtlxmsActivity_ViewBinding implements Unbinder {
  private AhpcWtlxmsActivity target;

  public AhpcWtlxmsActivity_ViewBinding(AhpcWtlxmsActivity target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AhpcWtlxmsActivity_ViewBinding(AhpcWtlxmsActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AhpcWtlxmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind hits the check above.
    this.target = null;

    target.xheader = null;
    target.linContent = null;
  }
}
