/*
 * Binds LoginActivity's view fields from a root view and routes clicks on five of them to the
 * activity's single onClick method. The constructor looks up each view by id, stores it in the
 * activity's field and, for clickable views, keeps its own reference and attaches a debouncing
 * listener. unbind reverses both steps: it nulls the activity's fields and detaches the listeners.
 * The binding must be created after the layout exists, and unbind may run only once; a second call
 * throws.
 */
package com.cylario.sdhzz.login.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These five views are kept only so unbind can detach the listeners set in the constructor;
   * views that get no listener are not kept here.
   */
  private View btnLoginView;
  private View txtForgetPsdView;
  private View txtRegisterView;
  private View txtRegister2View;
  private View ivEyePwdView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every required id must already be in the
    // inflated content; this must run after setContentView or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type; the quoted
    // description is used only in that error message.
    target.autoTxtAccount = Utils.findRequiredViewAsType(source, R.id.autoTxt_account, "field 'autoTxtAccount'", AutoCompleteTextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Clickable views are first fetched untyped, so one reference can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id;
    // the debouncing base class drops a second click that arrives before its shared flag resets on
    // the next main-thread pass, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forget_psd, "field 'txtForgetPsd' and method 'onClick'");
    target.txtForgetPsd = Utils.castView(view, R.id.txt_forget_psd, "field 'txtForgetPsd'", TextView.class);
    txtForgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register, "field 'txtRegister' and method 'onClick'");
    target.txtRegister = Utils.castView(view, R.id.txt_register, "field 'txtRegister'", TextView.class);
    txtRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_register2, "field 'txtRegister2' and method 'onClick'");
    target.txtRegister2 = Utils.castView(view, R.id.txt_register2, "field 'txtRegister2'", TextView.class);
    txtRegister2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    // These views are bound for the activity's use only; with no listener there is nothing for
    // unbind to detach.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", FrameLayout.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    target.btOk = Utils.findRequiredViewAsType(source, R.id.bt_ok, "field 'btOk'", Button.class);
    target.linIp = Utils.findRequiredViewAsType(source, R.id.lin_ip, "field 'linIp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_pwd, "field 'ivEyePwd' and method 'onClick'");
    target.ivEyePwd = Utils.castView(view, R.id.iv_eye_pwd, "field 'ivEyePwd'", ImageView.class);
    ivEyePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind is rejected rather than ignored, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoTxtAccount = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.txtForgetPsd = null;
    target.txtRegister = null;
    target.txtRegister2 = null;
    target.main = null;
    target.etIp = null;
    target.btOk = null;
    target.linIp = null;
    target.ivEyePwd = null;

    // Clearing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    txtForgetPsdView.setOnClickListener(null);
    txtForgetPsdView = null;
    txtRegisterView.setOnClickListener(null);
    txtRegisterView = null;
    txtRegister2View.setOnClickListener(null);
    txtRegister2View = null;
    ivEyePwdView.setOnClickListener(null);
    ivEyePwdView = null;
  }
}
