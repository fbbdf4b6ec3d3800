/*
 * Connects MyFragment's annotated fields to the views of its inflated layout and sends clicks on
 * eight of them to MyFragment.onClick. The constructor looks up each view by id, fails if a
 * required view is missing or has the wrong type, and assigns it to the target. For the clickable
 * views it also keeps its own reference. unbind reverses all of this: it nulls the target's
 * fields, detaches the listeners, and may run only once.
 */
package com.cylario.sdhzz.my.fragment;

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

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and its null value marks the binding as
   * cleared.
   */
  private MyFragment target;

  /**
   * These are separate references to the eight clickable views, needed because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View ivAqtcView;
  private View fraPersonalMsgView;
  private View ivHeadImgView;
  private View layKkjlView;
  private View tvSjView;
  private View tvXhjlView;
  private View tvRzView;
  private View tvXjView;

  /**
   * ButterKnife.bind(this, view) in MyFragment.onCreateView builds this object, so every listed id
   * must exist in fragment_personal.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_aqtc, "field 'ivAqtc' and method 'onClick'");
    target.ivAqtc = Utils.castView(view, R.id.iv_aqtc, "field 'ivAqtc'", ImageView.class);
    ivAqtcView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicking after the previous one, and this state is shared by all such listeners. A fast
    // double tap therefore opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fra_personal_msg, "field 'fraPersonalMsg' and method 'onClick'");
    target.fraPersonalMsg = Utils.castView(view, R.id.fra_personal_msg, "field 'fraPersonalMsg'", FrameLayout.class);
    fraPersonalMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onClick'");
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RoundAngleImageView.class);
    ivHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'tvDuty'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAdminPost = Utils.findRequiredViewAsType(source, R.id.tv_admin_post, "field 'tvAdminPost'", TextView.class);
    target.tvRiverPost = Utils.findRequiredViewAsType(source, R.id.tv_river_post, "field 'tvRiverPost'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ColorArcProgressBar.class);
    target.tvUserRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class);
    target.tvUserLiftNum = Utils.findRequiredViewAsType(source, R.id.tv_user_lift_num, "field 'tvUserLiftNum'", TextView.class);
    target.tvUserRankMonth = Utils.findRequiredViewAsType(source, R.id.tv_user_rank_month, "field 'tvUserRankMonth'", TextView.class);
    target.tvUserRankDate = Utils.findRequiredViewAsType(source, R.id.tv_user_rank_date, "field 'tvUserRankDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_kkjl, "field 'layKkjl' and method 'onClick'");
    target.layKkjl = Utils.castView(view, R.id.lay_kkjl, "field 'layKkjl'", LinearLayout.class);
    layKkjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sj, "field 'tvSj' and method 'onClick'");
    target.tvSj = Utils.castView(view, R.id.tv_sj, "field 'tvSj'", TextView.class);
    tvSjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xhjl, "field 'tvXhjl' and method 'onClick'");
    target.tvXhjl = Utils.castView(view, R.id.tv_xhjl, "field 'tvXhjl'", TextView.class);
    tvXhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rz, "field 'tvRz' and method 'onClick'");
    target.tvRz = Utils.castView(view, R.id.tv_rz, "field 'tvRz'", TextView.class);
    tvRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xj, "field 'tvXj' and method 'onClick'");
    target.tvXj = Utils.castView(view, R.id.tv_xj, "field 'tvXj'", TextView.class);
    tvXjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", ScrollView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.llAllScore = Utils.findRequiredViewAsType(source, R.id.ll_allScore, "field 'llAllScore'", LinearLayout.class);
    target.ivRzline = Utils.findRequiredViewAsType(source, R.id.iv_rzline, "field 'ivRzline'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second call throws, so MyFragment must call unbind exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, any MyFragment code that reaches these fields sees null, and the fragment
    // no longer holds the destroyed view tree.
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

    // Removing each listener drops the view's reference to the target through the anonymous
    // listener, and nulling the field drops the binding's reference to the view.
    ivAqtcView.setOnClickListener(null);
    ivAqtcView = null;
    fraPersonalMsgView.setOnClickListener(null);
    fraPersonalMsgView = null;
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    layKkjlView.setOnClickListener(null);
    layKkjlView = null;
    tvSjView.setOnClickListener(null);
    tvSjView = null;
    tvXhjlView.setOnClickListener(null);
    tvXhjlView = null;
    tvRzView.setOnClickListener(null);
    tvRzView = null;
    tvXjView.setOnClickListener(null);
    tvXjView = null;
  }
}
