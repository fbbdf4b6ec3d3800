/*
 * Binds HandPhotoActivity's views and clicks at runtime. Each view is looked up by id under a root
 * view and stored into the activity's field. The four clickable views (river name, add button,
 * locate, submit) are wired to the activity's single onClick through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching the listeners, and a second call throws.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Keeps the four click views so that unbind can detach their listeners after the activity's own
 * fields are nulled.
 */
public class HandPhotoActivity_ViewBinding implements Unbinder {
  private HandPhotoActivity target;

  private View hlmcClickView;

  private View addViewClickView;

  private View startLocateClickView;

  private View wtsbClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * content.
   */
  public HandPhotoActivity_ViewBinding(HandPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandPhotoActivity_ViewBinding(final HandPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout;
    // castView fails the same way on a view of the wrong type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    view = Utils.findRequiredView(source, R.id.hlmc, "field 'hlmc' and method 'onClick'");
    target.hlmc = Utils.castView(view, R.id.hlmc, "field 'hlmc'", TextView.class);
    hlmcClickView = view;
    // A click that arrives before the debouncer re-enables itself on the main thread is dropped,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linContain = Utils.findRequiredViewAsType(source, R.id.lin_contain, "field 'linContain'", LinearLayout.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_locate, "field 'startLocate' and method 'onClick'");
    target.startLocate = Utils.castView(view, R.id.start_locate, "field 'startLocate'", TextView.class);
    startLocateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.wtsb, "field 'wtsb' and method 'onClick'");
    target.wtsb = Utils.castView(view, R.id.wtsb, "field 'wtsb'", TextView.class);
    wtsbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HandPhotoActivity target = this.target;
    // target also marks the bound state: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.hlmc = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.linContain = null;
    target.etDes = null;
    target.address = null;
    target.startLocate = null;
    target.scrollView = null;
    target.wtsb = null;

    // Listeners are removed so the views no longer reach the activity through them.
    hlmcClickView.setOnClickListener(null);
    hlmcClickView = null;
    addViewClickView.setOnClickListener(null);
    addViewClickView = null;
    startLocateClickView.setOnClickListener(null);
    startLocateClickView = null;
    wtsbClickView.setOnClickListener(null);
    wtsbClickView = null;
  }
}
