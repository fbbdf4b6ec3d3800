/*
 * Binds the views of DailyManageUpdateActivity into its fields by id and routes clicks on addView
 * and update to its onClick. The one-argument constructor binds from the window's decor view.
 * unbind clears every field and both listeners, and may run only once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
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

public class DailyManageUpdateActivity_ViewBinding implements Unbinder {
  private DailyManageUpdateActivity target;

  /**
   * Kept so unbind can detach the click listener from addView.
   */
  private View view2131296385;

  /**
   * Kept so unbind can detach the click listener from the update button.
   */
  private View view2131299226;

  public DailyManageUpdateActivity_ViewBinding(DailyManageUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyManageUpdateActivity_ViewBinding(final DailyManageUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the view is missing from the layout or has another
    // type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.updateTxt = Utils.findRequiredViewAsType(source, R.id.update_txt, "field 'updateTxt'", EditText.class);
    target.photoTips = Utils.findRequiredViewAsType(source, R.id.photo_tips, "field 'photoTips'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    view2131296385 = view;
    // ButterKnife's debouncing listener drops a click that arrives while the previous one is still
    // being handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onClick'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    view2131299226 = view;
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
    DailyManageUpdateActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.tvBz = null;
    target.updateTxt = null;
    target.photoTips = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.update = null;
    target.main = null;

    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131299226.setOnClickListener(null);
    view2131299226 = null;
  }
}
