/*
 * Binds the edit activity's fields to its layout views and routes clicks on the submit button, the
 * time text and the add image to the activity's single onClick(View). The three clickable views
 * are also stored in fields of this class, because unbind must remove their listeners after the
 * activity's own fields have been nulled. Every lookup is required and throws on a missing id or a
 * wrong type. A second unbind throws IllegalStateException.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class DaiylRecordEditActivity_ViewBinding implements Unbinder {
  private DaiylRecordEditActivity target;

  /**
   * The raw view behind submitBtn, kept so unbind can detach its listener after target.submitBtn
   * is nulled; the two fields below play the same role for time and addView.
   */
  private View submitBtnView;

  private View timeTextView;

  private View addViewImage;

  public DaiylRecordEditActivity_ViewBinding(DaiylRecordEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the three anonymous listeners capture it.
   */
  public DaiylRecordEditActivity_ViewBinding(final DaiylRecordEditActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    View view;
    // Looked up as a plain View first so the same object can receive the listener and be stored;
    // castView then checks that it is a Button. The message names both the field and the method so
    // a failure points at each.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on submit reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // horizontalScrollView and scollview are separate ids, both bound as HorizontalScrollView.
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.linPhoto = Utils.findRequiredViewAsType(source, R.id.lin_photo, "field 'linPhoto'", LinearLayout.class);
    target.linInspectionPhoto = Utils.findRequiredViewAsType(source, R.id.lin_inspection_photo, "field 'linInspectionPhoto'", LinearLayout.class);
    target.linInspection = Utils.findRequiredViewAsType(source, R.id.lin_inspection, "field 'linInspection'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.scollview = Utils.findRequiredViewAsType(source, R.id.scollview, "field 'scollview'", HorizontalScrollView.class);
    target.tvVis = Utils.findRequiredViewAsType(source, R.id.tv_vis, "field 'tvVis'", TextView.class);
    target.fraVis = Utils.findRequiredViewAsType(source, R.id.fra_vis, "field 'fraVis'", FrameLayout.class);
    target.svDaiyl = Utils.findRequiredViewAsType(source, R.id.sv_daiyl, "field 'svDaiyl'", ScrollView.class);
  }

  @Override
  public void unbind() {
    DaiylRecordEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.submitBtn = null;
    target.main = null;
    target.time = null;
    target.etDes = null;
    target.etTitle = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.linPhoto = null;
    target.linInspectionPhoto = null;
    target.linInspection = null;
    target.tvNotice = null;
    target.scollview = null;
    target.tvVis = null;
    target.fraVis = null;
    target.svDaiyl = null;

    // The listeners hold the activity through the captured target, so clearing them drops the
    // views' reference to it; the saved views are then released as well.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    addViewImage.setOnClickListener(null);
    addViewImage = null;
  }
}
