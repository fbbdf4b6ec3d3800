/*
 * Generated ButterKnife binder that connects ForgetPasswordActivity's fields to the views in a
 * layout. The constructor looks up each required id under the source view, checks its type and
 * assigns it to the matching activity field. Six buttons also get debouncing click listeners, and
 * every one of them forwards to the same target.onClick. The binder keeps its own references to
 * those six buttons so that unbind can still detach their listeners after it has nulled the
 * activity's fields. unbind may be called only once per binder.
 */
package com.cylario.sdhzz.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.viewpager.ScrollerViewPager;
import com.cylario.sdhzz.widget.ClearEditText;
import com.cylario.sdhzz.widget.SpringIndicator;
import com.cylario.sdhzz.widget.XHeader;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, held until unbind; a null value marks the bindings as already cleared.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept apart from the activity's button fields because unbind nulls those fields first and still
   * needs these references to remove the listeners.
   */
  private View btnNextOneClickView;
  private View yzmClickView;
  private View btnUpOneClickView;
  private View btnNextTwoClickView;
  private View btnUpTwoClickView;
  private View btnRegisterClickView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run, or
   * the required lookups will throw.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: it is looked up once, cast into the activity field, and then
    // used as the listener host, so the field and the listener share one View instance.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description only feeds that error message.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SpringIndicator.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'edPhoneNum'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_one, "field 'btnNextOne' and method 'onClick'");
    target.btnNextOne = Utils.castView(view, R.id.btn_next_one, "field 'btnNextOne'", Button.class);
    btnNextOneClickView = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs. All six listeners
    // call the single target.onClick, which must tell the buttons apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layOne = Utils.findRequiredViewAsType(source, R.id.layOne, "field 'layOne'", LinearLayout.class);
    target.edVertyCode = Utils.findRequiredViewAsType(source, R.id.ed_verty_code, "field 'edVertyCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.yzm, "field 'yzm' and method 'onClick'");
    target.yzm = Utils.castView(view, R.id.yzm, "field 'yzm'", Button.class);
    yzmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up_one, "field 'btnUpOne' and method 'onClick'");
    target.btnUpOne = Utils.castView(view, R.id.btn_up_one, "field 'btnUpOne'", Button.class);
    btnUpOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_two, "field 'btnNextTwo' and method 'onClick'");
    target.btnNextTwo = Utils.castView(view, R.id.btn_next_two, "field 'btnNextTwo'", Button.class);
    btnNextTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layTwo = Utils.findRequiredViewAsType(source, R.id.layTwo, "field 'layTwo'", LinearLayout.class);
    target.edPsd = Utils.findRequiredViewAsType(source, R.id.ed_psd, "field 'edPsd'", ClearEditText.class);
    target.edPsdCfm = Utils.findRequiredViewAsType(source, R.id.ed_psd_cfm, "field 'edPsdCfm'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_up_two, "field 'btnUpTwo' and method 'onClick'");
    target.btnUpTwo = Utils.castView(view, R.id.btn_up_two, "field 'btnUpTwo'", Button.class);
    btnUpTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layThree = Utils.findRequiredViewAsType(source, R.id.layThree, "field 'layThree'", LinearLayout.class);
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", ScrollView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind on the same binder fails here instead of dereferencing the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure further down leaves this binder
    // marked as unbound.
    this.target = null;

    target.xheader = null;
    target.viewPager = null;
    target.indicator = null;
    target.edPhoneNum = null;
    target.btnNextOne = null;
    target.layOne = null;
    target.edVertyCode = null;
    target.yzm = null;
    target.btnUpOne = null;
    target.btnNextTwo = null;
    target.layTwo = null;
    target.edPsd = null;
    target.edPsdCfm = null;
    target.btnUpTwo = null;
    target.btnRegister = null;
    target.layThree = null;
    target.mscroll = null;
    target.rl = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // retained views no longer keep it reachable.
    btnNextOneClickView.setOnClickListener(null);
    btnNextOneClickView = null;
    yzmClickView.setOnClickListener(null);
    yzmClickView = null;
    btnUpOneClickView.setOnClickListener(null);
    btnUpOneClickView = null;
    btnNextTwoClickView.setOnClickListener(null);
    btnNextTwoClickView = null;
    btnUpTwoClickView.setOnClickListener(null);
    btnUpTwoClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
  }
}
