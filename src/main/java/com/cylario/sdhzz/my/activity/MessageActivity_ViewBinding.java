/*
 * Binds the thirteen view fields of MessageActivity from the root view, which defaults to the
 * window's decor view. The two row layouts get click listeners that pass the clicked view to the
 * activity's onClick, which switches on the view id. The binding keeps its own references to those
 * two views so that unbind can remove the listeners after it has nulled the activity's fields.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Kept apart from the activity fields because unbind nulls those first and still needs these
   * views to detach their listeners.
   */
  private View relPhoneLayView;
  private View relMsgLayView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view must exist under source with the expected type, otherwise the lookup throws and
   * names the field.
   */
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // findRequiredView and castView are split here so the same view object can be stored, cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rel_phone_lay, "field 'relPhoneLay' and method 'onClick'");
    target.relPhoneLay = Utils.castView(view, R.id.rel_phone_lay, "field 'relPhoneLay'", RelativeLayout.class);
    relPhoneLayView = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after another, so a
    // fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
    target.tvContactRiver = Utils.findRequiredViewAsType(source, R.id.tv_contact_river, "field 'tvContactRiver'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    // Wired the same way as the phone row; onClick tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.rel_msg_lay, "field 'relMsgLay' and method 'onClick'");
    target.relMsgLay = Utils.castView(view, R.id.rel_msg_lay, "field 'relMsgLay'", RelativeLayout.class);
    relMsgLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // Calling unbind twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.ivIcon = null;
    target.tvContactPhone = null;
    target.tvContent = null;
    target.tvTime = null;
    target.relPhoneLay = null;
    target.ivIcon2 = null;
    target.tvContactRiver = null;
    target.tvMsgNum = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;
    target.relMsgLay = null;
    target.storeHousePtrFrame = null;

    // Removing the listeners drops their references to the activity, and then the stored views are
    // released.
    relPhoneLayView.setOnClickListener(null);
    relPhoneLayView = null;
    relMsgLayView.setOnClickListener(null);
    relMsgLayView = null;
  }
}
