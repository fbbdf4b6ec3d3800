/*
 * Connects the activity's annotated view fields to the views found under a root view and routes
 * clicks on the four photo views and the send button to the activity's onClick. The constructor
 * does all lookups and listener setup in one pass, and unbind later undoes both, clearing the
 * fields and removing the five click listeners it attached. The activity starts this through
 * ButterKnife.bind after setContentView, so every id already exists in the layout.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

/**
 * Holds the target and the five clickable views between binding and unbind, which is the only
 * place they are used again.
 */
public class HandPhotoPlActivity_ViewBinding implements Unbinder {
  private HandPhotoPlActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove the listener it was given.
   */
  private View view7f090b17;

  private View view7f090b18;

  private View view7f090b19;

  private View view7f090b1a;

  private View view7f0906d2;

  public HandPhotoPlActivity_ViewBinding(HandPhotoPlActivity target) {
    // Uses the window's decor view as the search root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HandPhotoPlActivity_ViewBinding(final HandPhotoPlActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field in the given text when
    // the id is missing or of a different type.
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    // Looked up once and then cast, because the same view is needed both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.xmhh, "field 'xmhh' and method 'onClick'");
    target.xmhh = Utils.castView(view, R.id.xmhh, "field 'xmhh'", ImageView.class);
    view7f090b17 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linImgFirst = Utils.findRequiredViewAsType(source, R.id.lin_img_first, "field 'linImgFirst'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.linImgDouble = Utils.findRequiredViewAsType(source, R.id.lin_img_double, "field 'linImgDouble'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.xmhh1, "field 'xmhh1' and method 'onClick'");
    target.xmhh1 = Utils.castView(view, R.id.xmhh1, "field 'xmhh1'", ImageView.class);
    view7f090b18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xmhh2, "field 'xmhh2' and method 'onClick'");
    target.xmhh2 = Utils.castView(view, R.id.xmhh2, "field 'xmhh2'", ImageView.class);
    view7f090b19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xmhh3, "field 'xmhh3' and method 'onClick'");
    target.xmhh3 = Utils.castView(view, R.id.xmhh3, "field 'xmhh3'", ImageView.class);
    view7f090b1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linImgThree = Utils.findRequiredViewAsType(source, R.id.lin_img_three, "field 'linImgThree'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.etPl = Utils.findRequiredViewAsType(source, R.id.et_pl, "field 'etPl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    view7f0906d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.scolall = Utils.findRequiredViewAsType(source, R.id.scolall, "field 'scolall'", ScrollView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    HandPhotoPlActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this object no longer holds the activity.
    this.target = null;

    target.imgUser = null;
    target.tvUsername = null;
    target.tvDz = null;
    target.tvDate = null;
    target.tvMs = null;
    target.xmhh = null;
    target.linImgFirst = null;
    target.gridview = null;
    target.linImgDouble = null;
    target.xmhh1 = null;
    target.xmhh2 = null;
    target.xmhh3 = null;
    target.linImgThree = null;
    target.listview = null;
    target.xheader = null;
    target.etPl = null;
    target.send = null;
    target.linContent = null;
    target.scolall = null;
    target.noDataTxt = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous listeners.
    view7f090b17.setOnClickListener(null);
    view7f090b17 = null;
    view7f090b18.setOnClickListener(null);
    view7f090b18 = null;
    view7f090b19.setOnClickListener(null);
    view7f090b19 = null;
    view7f090b1a.setOnClickListener(null);
    view7f090b1a = null;
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
  }
}
