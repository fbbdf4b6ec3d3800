/*
 * Wires ChangePasswordActivity's views and clicks. The constructor looks up each required view in
 * the source hierarchy and stores it in the activity's field. Clicks on the submit button and on
 * the three eye icons are routed to the activity's onClick through debouncing listeners. It keeps
 * its own references to the four clickable views so unbind can remove their listeners and null
 * every field it set. unbind may run only once; a second call throws IllegalStateException.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.ClearEditText;
import com.cylario.sdhzz.widget.XHeader;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private ChangePasswordActivity target;

  private View viewEyePwd1;

  private View viewEyePwd2;

  private View viewEyePwd3;

  private View viewSubmit;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string is used in that error message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.nowpwd = Utils.findRequiredViewAsType(source, R.id.nowpwd, "field 'nowpwd'", ClearEditText.class);
    target.newpwd = Utils.findRequiredViewAsType(source, R.id.newpwd, "field 'newpwd'", ClearEditText.class);
    target.confirmpwd = Utils.findRequiredViewAsType(source, R.id.confirmpwd, "field 'confirmpwd'", ClearEditText.class);
    // The submit view is stored in the activity field and also kept in viewSubmit, so unbind can
    // remove its listener after the activity field is nulled.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap on submit reaches onClick once. The three eye icons use the same wiring below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_pwd1, "field 'ivEyePwd1' and method 'onClick'");
    target.ivEyePwd1 = Utils.castView(view, R.id.iv_eye_pwd1, "field 'ivEyePwd1'", ImageView.class);
    viewEyePwd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_pwd2, "field 'ivEyePwd2' and method 'onClick'");
    target.ivEyePwd2 = Utils.castView(view, R.id.iv_eye_pwd2, "field 'ivEyePwd2'", ImageView.class);
    viewEyePwd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_pwd3, "field 'ivEyePwd3' and method 'onClick'");
    target.ivEyePwd3 = Utils.castView(view, R.id.iv_eye_pwd3, "field 'ivEyePwd3'", ImageView.class);
    viewEyePwd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Reading and then clearing target first makes a second unbind throw instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.nowpwd = null;
    target.newpwd = null;
    target.confirmpwd = null;
    target.submit = null;
    target.ivEyePwd1 = null;
    target.ivEyePwd2 = null;
    target.ivEyePwd3 = null;

    // Listeners are removed so the views no longer hold references back to the activity through
    // the anonymous listeners.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewEyePwd1.setOnClickListener(null);
    viewEyePwd1 = null;
    viewEyePwd2.setOnClickListener(null);
    viewEyePwd2 = null;
    viewEyePwd3.setOnClickListener(null);
    viewEyePwd3 = null;
  }
}
