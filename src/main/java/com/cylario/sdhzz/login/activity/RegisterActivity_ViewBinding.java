/*
 * Connects the fields of RegisterActivity to the views found under a root view and sends clicks on
 * six buttons to the activity's single onClick method. The two-argument constructor does every
 * lookup, and the one-argument form uses the window's decor view as that root. The six
 * view2131558xxx fields keep the clickable views so that unbind can later detach their listeners.
 * unbind nulls the activity's fields, drops the listeners and works only once, because a second
 * call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Each of these fields keeps one view whose click listener was set here, so unbind can remove
   * it; btn_up_two and btn_register are stored only in such fields, because the activity has no
   * field for them.
   */
  private View view2131558687;

  private View view2131558688;

  private View view2131558692;

  private View view2131558694;

  private View view2131558695;

  private View view2131558689;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is searched, so the activity's layout must already be set; otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing or the view has the
   * wrong type, and the quoted description names the field in that message.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ScrollerViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SpringIndicator.class);
    target.edPhoneNum = Utils.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'edPhoneNum'", ClearEditText.class);
    target.edVertyCode = Utils.findRequiredViewAsType(source, R.id.ed_verty_code, "field 'edVertyCode'", ClearEditText.class);
    // The view is found once, then cast into the field and also given the listener, which is why
    // its description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.yzm, "field 'yzm' and method 'onClick'");
    target.yzm = Utils.castView(view, R.id.yzm, "field 'yzm'", Button.class);
    view2131558687 = view;
    // Every listener forwards to the same target.onClick with the clicked view, so the activity
    // must tell the buttons apart itself; the debouncing base class suppresses rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_up_one, "field 'btnUpOne' and method 'onClick'");
    target.btnUpOne = Utils.castView(view, R.id.btn_up_one, "field 'btnUpOne'", Button.class);
    view2131558688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_two, "field 'btnNextTwo' and method 'onClick'");
    target.btnNextTwo = Utils.castView(view, R.id.btn_next_two, "field 'btnNextTwo'", Button.class);
    view2131558692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layTwo = Utils.findRequiredViewAsType(source, R.id.layTwo, "field 'layTwo'", LinearLayout.class);
    target.edPsd = Utils.findRequiredViewAsType(source, R.id.ed_psd, "field 'edPsd'", ClearEditText.class);
    target.edPsdCfm = Utils.findRequiredViewAsType(source, R.id.ed_psd_cfm, "field 'edPsdCfm'", ClearEditText.class);
    target.mscroll = Utils.findRequiredViewAsType(source, R.id.mscroll, "field 'mscroll'", ScrollView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_one, "field 'btnNextOne' and method 'onClick'");
    target.btnNextOne = Utils.castView(view, R.id.btn_next_one, "field 'btnNextOne'", Button.class);
    view2131558689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layOne = Utils.findRequiredViewAsType(source, R.id.layOne, "field 'layOne'", LinearLayout.class);
    target.layThree = Utils.findRequiredViewAsType(source, R.id.layThree, "field 'layThree'", LinearLayout.class);
    // This button is bound for its click only, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.btn_up_two, "method 'onClick'");
    view2131558694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view2131558695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind a second time fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.viewPager = null;
    target.indicator = null;
    target.edPhoneNum = null;
    target.edVertyCode = null;
    target.yzm = null;
    target.btnUpOne = null;
    target.btnNextTwo = null;
    target.layTwo = null;
    target.edPsd = null;
    target.edPsdCfm = null;
    target.mscroll = null;
    target.rl = null;
    target.btnNextOne = null;
    target.layOne = null;
    target.layThree = null;

    // The listeners capture the activity, so clearing them stops these views from holding a
    // reference to it after unbinding.
    view2131558687.setOnClickListener(null);
    view2131558687 = null;
    view2131558688.setOnClickListener(null);
    view2131558688 = null;
    view2131558692.setOnClickListener(null);
    view2131558692 = null;
    view2131558689.setOnClickListener(null);
    view2131558689 = null;
    view2131558694.setOnClickListener(null);
    view2131558694 = null;
    view2131558695.setOnClickListener(null);
    view2131558695 = null;
  }
}
