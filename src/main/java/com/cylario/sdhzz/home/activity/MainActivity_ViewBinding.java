/*
 * Connects MainActivity's three tab buttons and two layouts to their views by id and sends each
 * button's clicks to target.onClick through debouncing listeners. The button views are kept so
 * that unbind can detach their listeners; unbind then clears every bound field, and a second call
 * throws.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View msgView;
  private View taskView;
  private View myView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view and appears in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", Button.class);
    msgView = view;
    // Debouncing keeps rapid repeat clicks from all being forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task, "field 'btnTask' and method 'onClick'");
    target.btnTask = Utils.castView(view, R.id.btn_task, "field 'btnTask'", Button.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my, "field 'btnMy' and method 'onClick'");
    target.btnMy = Utils.castView(view, R.id.btn_my, "field 'btnMy'", Button.class);
    myView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMsg = null;
    target.btnTask = null;
    target.btnMy = null;
    target.mainBottom = null;
    target.container = null;

    // Removing the listeners drops the views' references back to the activity.
    msgView.setOnClickListener(null);
    msgView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    myView.setOnClickListener(null);
    myView = null;
  }
}
