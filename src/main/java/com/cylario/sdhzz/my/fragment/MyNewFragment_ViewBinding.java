/*
 * Connects MyNewFragment's view fields to views in the inflated layout and sends clicks on ten of
 * them to the fragment's single onClick. The constructor does all lookups and listener setup, and
 * unbind reverses them. unbind is allowed once per binding.
 */
package com.cylario.sdhzz.my.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.RoundAngleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a repeated unbind is detected.
   */
  private MyNewFragment target;

  /**
   * Clickable views are kept apart from the target's fields so unbind can remove their listeners
   * after those fields are cleared.
   */
  private View fraPersonalMsgView;
  private View ivHeadImgView;
  private View tvSjView;
  private View tvXhjlView;
  private View tvDcjlView;
  private View tvXgmmView;
  private View tvAboutView;
  private View tvExitLoginView;
  private View tvCzscView;
  private View tvPcjlView;

  /**
   * Each lookup fails with ButterKnife's exception, naming the field in the message, if the layout
   * lacks the id or the view has the wrong type. A layout edit that drops one of these ids
   * therefore crashes binding.
   */
  public MyNewFragment_ViewBinding(final MyNewFragment target, View source) {
    this.target = target;

    View view;
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    // Views that carry both a field and a click handler are found once and then cast, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.fra_personal_msg, "field 'fraPersonalMsg' and method 'onClick'");
    target.fraPersonalMsg = Utils.castView(view, R.id.fra_personal_msg, "field 'fraPersonalMsg'", FrameLayout.class);
    fraPersonalMsgView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so
    // after one click any other click before the next main-thread frame is ignored. Two quick taps
    // therefore open one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAdminPost = Utils.findRequiredViewAsType(source, R.id.tv_admin_post, "field 'tvAdminPost'", TextView.class);
    target.tvRiverPost = Utils.findRequiredViewAsType(source, R.id.tv_river_post, "field 'tvRiverPost'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onClick'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RoundAngleImageView.class);
    ivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sj, "field 'tvSj' and method 'onClick'");
    target.tvSj = Utils.castView(view, R.id.tv_sj, "field 'tvSj'", TextView.class);
    tvSjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xhjl, "field 'tvXhjl' and method 'onClick'");
    target.tvXhjl = Utils.castView(view, R.id.tv_xhjl, "field 'tvXhjl'", TextView.class);
    tvXhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dcjl, "field 'tvDcjl' and method 'onClick'");
    target.tvDcjl = Utils.castView(view, R.id.tv_dcjl, "field 'tvDcjl'", TextView.class);
    tvDcjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xgmm, "field 'tvXgmm' and method 'onClick'");
    target.tvXgmm = Utils.castView(view, R.id.tv_xgmm, "field 'tvXgmm'", TextView.class);
    tvXgmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    tvExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The scroll view and refresh frame are bound without listeners; the fragment installs the
    // refresh handler itself.
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", ScrollView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.vwSjjl = Utils.findRequiredViewAsType(source, R.id.vw_sjjl, "field 'vwSjjl'", ImageView.class);
    target.vwXhjl = Utils.findRequiredViewAsType(source, R.id.vw_xhjl, "field 'vwXhjl'", ImageView.class);
    target.vwDcjl = Utils.findRequiredViewAsType(source, R.id.vw_dcjl, "field 'vwDcjl'", ImageView.class);
    target.vwCzsc = Utils.findRequiredViewAsType(source, R.id.vw_czsc, "field 'vwCzsc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_czsc, "field 'tvCzsc' and method 'onClick'");
    target.tvCzsc = Utils.castView(view, R.id.tv_czsc, "field 'tvCzsc'", TextView.class);
    tvCzscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pcjl, "field 'tvPcjl' and method 'onClick'");
    target.tvPcjl = Utils.castView(view, R.id.tv_pcjl, "field 'tvPcjl'", TextView.class);
    tvPcjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vwPcjl = Utils.findRequiredViewAsType(source, R.id.vw_pcjl, "field 'vwPcjl'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyNewFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound view field in the fragment reads null until the next
    // bind.
    target.tvMsgNum = null;
    target.fraPersonalMsg = null;
    target.tvUserName = null;
    target.tvAdminPost = null;
    target.tvRiverPost = null;
    target.tvUserPhone = null;
    target.ivHeadImg = null;
    target.tvDuty = null;
    target.tvSj = null;
    target.tvXhjl = null;
    target.tvDcjl = null;
    target.tvXgmm = null;
    target.tvAbout = null;
    target.tvExitLogin = null;
    target.scolall = null;
    target.storeHousePtrFrame = null;
    target.vwSjjl = null;
    target.vwXhjl = null;
    target.vwDcjl = null;
    target.vwCzsc = null;
    target.tvCzsc = null;
    target.tvPcjl = null;
    target.vwPcjl = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may outlive this binding.
    fraPersonalMsgView.setOnClickListener(null);
    fraPersonalMsgView = null;
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    tvSjView.setOnClickListener(null);
    tvSjView = null;
    tvXhjlView.setOnClickListener(null);
    tvXhjlView = null;
    tvDcjlView.setOnClickListener(null);
    tvDcjlView = null;
    tvXgmmView.setOnClickListener(null);
    tvXgmmView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvExitLoginView.setOnClickListener(null);
    tvExitLoginView = null;
    tvCzscView.setOnClickListener(null);
    tvCzscView = null;
    tvPcjlView.setOnClickListener(null);
    tvPcjlView = null;
  }
}
