/*
 * Binds RegisterCsrActivity to its layout: it fills four container fields and the sub text view,
 * and routes taps on sub to the activity's onClick. It follows the same pattern as the other
 * activity binding. The view with the listener is kept in view2131558632 so that unbind can clear
 * it, and a second unbind throws.
 */
package com.cylario.sdhzz.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class RegisterCsrActivity_ViewBinding implements Unbinder {
  private RegisterCsrActivity target;

  /**
   * Keeps the sub view so that unbind can remove its click listener.
   */
  private View view2131558632;

  public RegisterCsrActivity_ViewBinding(RegisterCsrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCsrActivity_ViewBinding(final RegisterCsrActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.linHeader = Utils.findRequiredViewAsType(source, R.id.lin_header, "field 'linHeader'", LinearLayout.class);
    target.linBasic = Utils.findRequiredViewAsType(source, R.id.lin_basic, "field 'linBasic'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // One lookup serves both the sub field and the click binding; a missing or non-TextView view
    // throws, and the description names both.
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onClick'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", TextView.class);
    view2131558632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterCsrActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.linHeader = null;
    target.linBasic = null;
    target.main = null;
    target.sub = null;

    view2131558632.setOnClickListener(null);
    view2131558632 = null;
  }
}
