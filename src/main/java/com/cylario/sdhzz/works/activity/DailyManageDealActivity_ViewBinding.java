/*
 * ButterKnife binding for DailyManageDealActivity. The constructor looks up each view in the
 * source tree, stores it in the activity's fields, and routes clicks on addView and update to the
 * activity's onClick. unbind reverses all of this: it nulls the fields, detaches both listeners
 * and refuses to run a second time.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class DailyManageDealActivity_ViewBinding implements Unbinder {
  private DailyManageDealActivity target;

  /**
   * These views are kept so unbind can detach their click listeners after the target fields are
   * cleared.
   */
  private View addViewButton;
  private View updateButton;

  public DailyManageDealActivity_ViewBinding(DailyManageDealActivity target) {
    // Binds against the window's decor view, so every id must be inside the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DailyManageDealActivity_ViewBinding(final DailyManageDealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, so a
    // layout change fails here rather than later.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // A single lookup serves both the addView field and its click handler.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewButton = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap on update
    // from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DailyManageDealActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.check1 = null;
    target.tvBz = null;
    target.updateTxt = null;
    target.etTel = null;
    target.photoTips = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.update = null;
    target.main = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // click callbacks.
    addViewButton.setOnClickListener(null);
    addViewButton = null;
    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
