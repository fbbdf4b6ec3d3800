/*
 * Binds the views of MyNewActivity's layout to that activity's fields and sends clicks on thirteen
 * of them to its single onClick method, using ButterKnife helpers. The constructor looks up each
 * view by id under a root view and casts it to the field's type. For each clickable view it also
 * keeps a second reference in this class. Construction must happen after the activity's layout is
 * in place. unbind may run only once afterward: it clears the activity's fields first, then uses
 * the kept references to detach the listeners.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.ColorArcProgressBar;
import com.cylario.sdhzz.widget.RoundAngleImageView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MyNewActivity target;

  /**
   * These fields hold the clickable views apart from the activity's fields, so unbind can still
   * remove their listeners after those fields have been nulled.
   */
  private View ivAqtcClick;
  private View fraPersonalMsgClick;
  private View ivHeadImgClick;
  private View layKkjlClick;
  private View tvSjClick;
  private View tvXhjlClick;
  private View tvRzClick;
  private View tvXjClick;
  private View ivBackClick;
  private View tvCzscClick;
  private View tvXgmmClick;
  private View tvAboutClick;
  private View tvExitLoginClick;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView, or every required lookup throws.
   */
  public MyNewActivity_ViewBinding(MyNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws instead of
   * leaving a field null. The quoted field and method text is put into that exception's message.
   */
  public MyNewActivity_ViewBinding(final MyNewActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: find the untyped View, then cast it for the field. The same
    // untyped reference is then stored for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_aqtc, "field 'ivAqtc' and method 'onClick'");
    target.ivAqtc = Utils.castView(view, R.id.iv_aqtc, "field 'ivAqtc'", ImageView.class);
    ivAqtcClick = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run the reset queued by the previous click. Every clickable view calls
    // the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which does the lookup and the cast in one
    // call and keeps no extra reference.
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fra_personal_msg, "field 'fraPersonalMsg' and method 'onClick'");
    target.fraPersonalMsg = Utils.castView(view, R.id.fra_personal_msg, "field 'fraPersonalMsg'", FrameLayout.class);
    fraPersonalMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onClick'");
    // The cast checks against the custom RoundAngleImageView class, so the layout must declare
    // that class or a subclass for this id.
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RoundAngleImageView.class);
    ivHeadImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAdminPost = Utils.findRequiredViewAsType(source, R.id.tv_admin_post, "field 'tvAdminPost'", TextView.class);
    target.tvRiverPost = Utils.findRequiredViewAsType(source, R.id.tv_river_post, "field 'tvRiverPost'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // progressBar is cast to the custom ColorArcProgressBar, with the same rule that the layout
    // must use that class or a subclass.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ColorArcProgressBar.class);
    target.tvUserRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class);
    target.tvUserLiftNum = Utils.findRequiredViewAsType(source, R.id.tv_user_lift_num, "field 'tvUserLiftNum'", TextView.class);
    target.tvUserRankMonth = Utils.findRequiredViewAsType(source, R.id.tv_user_rank_month, "field 'tvUserRankMonth'", TextView.class);
    target.tvUserRankDate = Utils.findRequiredViewAsType(source, R.id.tv_user_rank_date, "field 'tvUserRankDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_kkjl, "field 'layKkjl' and method 'onClick'");
    target.layKkjl = Utils.castView(view, R.id.lay_kkjl, "field 'layKkjl'", LinearLayout.class);
    layKkjlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj, "field 'tvSj' and method 'onClick'");
    target.tvSj = Utils.castView(view, R.id.tv_sj, "field 'tvSj'", TextView.class);
    tvSjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xhjl, "field 'tvXhjl' and method 'onClick'");
    target.tvXhjl = Utils.castView(view, R.id.tv_xhjl, "field 'tvXhjl'", TextView.class);
    tvXhjlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rz, "field 'tvRz' and method 'onClick'");
    target.tvRz = Utils.castView(view, R.id.tv_rz, "field 'tvRz'", TextView.class);
    tvRzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xj, "field 'tvXj' and method 'onClick'");
    target.tvXj = Utils.castView(view, R.id.tv_xj, "field 'tvXj'", TextView.class);
    tvXjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", ScrollView.class);
    // The pull-to-refresh frame is only bound here; this class attaches no listener to it.
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.llAllScore = Utils.findRequiredViewAsType(source, R.id.ll_allScore, "field 'llAllScore'", LinearLayout.class);
    target.ivRzline = Utils.findRequiredViewAsType(source, R.id.iv_rzline, "field 'ivRzline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_czsc, "field 'tvCzsc' and method 'onClick'");
    target.tvCzsc = Utils.castView(view, R.id.tv_czsc, "field 'tvCzsc'", TextView.class);
    tvCzscClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vwCzsc = Utils.findRequiredViewAsType(source, R.id.vw_czsc, "field 'vwCzsc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_xgmm, "field 'tvXgmm' and method 'onClick'");
    target.tvXgmm = Utils.castView(view, R.id.tv_xgmm, "field 'tvXgmm'", TextView.class);
    tvXgmmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onClick'");
    target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
    tvExitLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called once, after the constructor; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    MyNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the binding counts as cleared even if a later
    // step fails.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object outlives its views.
    target.ivAqtc = null;
    target.tvMsgNum = null;
    target.fraPersonalMsg = null;
    target.ivHeadImg = null;
    target.tvDuty = null;
    target.tvUserName = null;
    target.tvAdminPost = null;
    target.tvRiverPost = null;
    target.tvUserPhone = null;
    target.progressBar = null;
    target.tvUserRank = null;
    target.tvUserLiftNum = null;
    target.tvUserRankMonth = null;
    target.tvUserRankDate = null;
    target.layKkjl = null;
    target.tvSj = null;
    target.tvXhjl = null;
    target.tvRz = null;
    target.tvXj = null;
    target.scolall = null;
    target.storeHousePtrFrame = null;
    target.llAllScore = null;
    target.ivRzline = null;
    target.ivBack = null;
    target.tvCzsc = null;
    target.vwCzsc = null;
    target.tvXgmm = null;
    target.tvAbout = null;
    target.tvExitLogin = null;

    // The anonymous listeners hold the activity as target, so each stored view has its listener
    // removed before the reference itself is dropped.
    ivAqtcClick.setOnClickListener(null);
    ivAqtcClick = null;
    fraPersonalMsgClick.setOnClickListener(null);
    fraPersonalMsgClick = null;
    ivHeadImgClick.setOnClickListener(null);
    ivHeadImgClick = null;
    layKkjlClick.setOnClickListener(null);
    layKkjlClick = null;
    tvSjClick.setOnClickListener(null);
    tvSjClick = null;
    tvXhjlClick.setOnClickListener(null);
    tvXhjlClick = null;
    tvRzClick.setOnClickListener(null);
    tvRzClick = null;
    tvXjClick.setOnClickListener(null);
    tvXjClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvCzscClick.setOnClickListener(null);
    tvCzscClick = null;
    tvXgmmClick.setOnClickListener(null);
    tvXgmmClick = null;
    tvAboutClick.setOnClickListener(null);
    tvAboutClick = null;
    tvExitLoginClick.setOnClickListener(null);
    tvExitLoginClick = null;
  }
}
