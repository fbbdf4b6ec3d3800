/*
 * Binds UserHeaderActivity's five @BindView fields from the given root. Clicks on the avatar
 * image, the gallery text and the camera text all go to its single onClick, each through a
 * debouncing listener. The three clickable views are also kept here, so unbind can remove their
 * listeners after it nulls the activity's fields. unbind throws if it is called a second time.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class UserHeaderActivity_ViewBinding implements Unbinder {
  private UserHeaderActivity target;

  private View viewIvUserheader;

  private View viewTvXc;

  private View viewTvCamera;

  public UserHeaderActivity_ViewBinding(UserHeaderActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public UserHeaderActivity_ViewBinding(final UserHeaderActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Looked up as a plain View so that it can be cast into ivUserheader and also remembered in
    // viewIvUserheader for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_userheader, "field 'ivUserheader' and method 'onClick'");
    target.ivUserheader = Utils.castView(view, R.id.iv_userheader, "field 'ivUserheader'", ImageView.class);
    viewIvUserheader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xc, "field 'tvXc' and method 'onClick'");
    target.tvXc = Utils.castView(view, R.id.tv_xc, "field 'tvXc'", TextView.class);
    viewTvXc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onClick'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    viewTvCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStandardTip = Utils.findRequiredViewAsType(source, R.id.tv_standard_tip, "field 'tvStandardTip'", TextView.class);
  }

  @Override
  public void unbind() {
    UserHeaderActivity target = this.target;
    // Clearing target marks the binder as used, so a repeated call fails here before touching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.ivUserheader = null;
    target.tvXc = null;
    target.tvCamera = null;
    target.tvStandardTip = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    viewIvUserheader.setOnClickListener(null);
    viewIvUserheader = null;
    viewTvXc.setOnClickListener(null);
    viewTvXc = null;
    viewTvCamera.setOnClickListener(null);
    viewTvCamera = null;
  }
}
