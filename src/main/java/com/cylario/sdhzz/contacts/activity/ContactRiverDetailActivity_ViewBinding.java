/*
 * Wires the contact detail screen. It finds each required view in the activity's layout and
 * assigns it to the activity's field. Clicks on back, mobile, chat, short message and phone all go
 * to the activity's single onClick(View). The clickable views are also kept in private fields, so
 * unbind can remove their listeners after clearing the activity's references; unbind may be called
 * once.
 */
package com.cylario.sdhzz.contacts.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ContactRiverDetailActivity_ViewBinding implements Unbinder {
  private ContactRiverDetailActivity target;

  /**
   * Holds the back view so unbind can detach its click listener; the four fields below do the same
   * for the other clickable views.
   */
  private View view7f0d0178;

  private View view7f0d025a;

  private View view7f0d0260;

  private View view7f0d0261;

  private View view7f0d0262;

  /**
   * Searches the whole decor view, so setContentView must already have run before this binding is
   * created.
   */
  public ContactRiverDetailActivity_ViewBinding(ContactRiverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactRiverDetailActivity_ViewBinding(final ContactRiverDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an absent id reports both uses in
    // one message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0d0178 = view;
    // The clicked view is passed through, so onClick must tell the five sources apart by their
    // view. ButterKnife's debouncing listener ignores further clicks, on this or any other
    // debounced view, until the main thread has re-enabled them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding go through findRequiredViewAsType, which finds and casts in
    // one step.
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onClick'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view7f0d025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXzzw = Utils.findRequiredViewAsType(source, R.id.tv_xzzw, "field 'tvXzzw'", TextView.class);
    target.tvHdzw = Utils.findRequiredViewAsType(source, R.id.tv_hdzw, "field 'tvHdzw'", TextView.class);
    target.tvGxhd = Utils.findRequiredViewAsType(source, R.id.tv_gxhd, "field 'tvGxhd'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.dz = Utils.findRequiredViewAsType(source, R.id.dz, "field 'dz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rong_conversation, "field 'tvRongConversation' and method 'onClick'");
    target.tvRongConversation = Utils.castView(view, R.id.tv_rong_conversation, "field 'tvRongConversation'", TextView.class);
    view7f0d0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shortmessage, "field 'tvShortmessage' and method 'onClick'");
    target.tvShortmessage = Utils.castView(view, R.id.tv_shortmessage, "field 'tvShortmessage'", TextView.class);
    view7f0d0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f0d0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is a plain View, so no cast is needed and a view of any type with this id is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactRiverDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.storeHousePtrFrame = null;
    target.ivHeadImg = null;
    target.tvUserName = null;
    target.tvMobile = null;
    target.tvXzzw = null;
    target.tvHdzw = null;
    target.tvGxhd = null;
    target.tvUser = null;
    target.dz = null;
    target.tvRongConversation = null;
    target.tvShortmessage = null;
    target.tvPhone = null;
    target.view = null;
    target.llChat = null;

    // Listener removal relies on these private references, since the activity's own fields were
    // cleared just above.
    view7f0d0178.setOnClickListener(null);
    view7f0d0178 = null;
    view7f0d025a.setOnClickListener(null);
    view7f0d025a = null;
    view7f0d0260.setOnClickListener(null);
    view7f0d0260 = null;
    view7f0d0261.setOnClickListener(null);
    view7f0d0261 = null;
    view7f0d0262.setOnClickListener(null);
    view7f0d0262 = null;
  }
}
