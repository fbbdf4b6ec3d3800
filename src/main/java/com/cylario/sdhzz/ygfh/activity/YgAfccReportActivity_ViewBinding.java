/*
 * Connects a report screen's views to its activity. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. Four clickable views (btn_dz, tv_tip,
 * addView, tv_commit) get debounced listeners that all forward to the activity's single onClick.
 * The binding keeps its own reference to each of those four views so that unbind can remove their
 * listeners after it has nulled the activity's fields. unbind may be called only once per binding.
 */
package com.cylario.sdhzz.ygfh.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class YgAfccReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private YgAfccReportActivity target;

  /**
   * Each of the four ClickedView fields holds the same View that received a listener, so unbind
   * can still reach it once the matching target field is null.
   */
  private View btnDzClickedView;

  private View tvTipClickedView;

  private View addViewClickedView;

  private View tvCommitClickedView;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  public YgAfccReportActivity_ViewBinding(YgAfccReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YgAfccReportActivity_ViewBinding(final YgAfccReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view has another type, so a layout mismatch fails at bind time instead of
    // leaving a null field.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.rgSfyz = Utils.findRequiredViewAsType(source, R.id.rg_sfyz, "field 'rgSfyz'", RadioGroup.class);
    target.rbSfyzYes = Utils.findRequiredViewAsType(source, R.id.rb_sfyz_yes, "field 'rbSfyzYes'", RadioButton.class);
    target.rbSfyzNo = Utils.findRequiredViewAsType(source, R.id.rb_sfyz_no, "field 'rbSfyzNo'", RadioButton.class);
    target.rbWtYes = Utils.findRequiredViewAsType(source, R.id.rb_wt_yes, "field 'rbWtYes'", RadioButton.class);
    target.rbWtNo = Utils.findRequiredViewAsType(source, R.id.rb_wt_no, "field 'rbWtNo'", RadioButton.class);
    target.llSfwt = Utils.findRequiredViewAsType(source, R.id.ll_sfwt, "field 'llSfwt'", LinearLayout.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
    // Clickable views are found first and cast separately, so one View instance both fills the
    // field and receives the listener; the description text covers both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzClickedView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread. It
    // then passes the clicked view to the activity's onClick, which the four clickable views
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field before clearing it, so the rest of the method works on a local reference.
    YgAfccReportActivity target = this.target;
    // Because target is cleared before any view is touched, a second unbind throws here rather
    // than clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no view references after unbind.
    target.xheader = null;
    target.rgSfyz = null;
    target.rbSfyzYes = null;
    target.rbSfyzNo = null;
    target.rbWtYes = null;
    target.rbWtNo = null;
    target.llSfwt = null;
    target.etDz = null;
    target.etDzLgtd = null;
    target.etDzLttd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvDz = null;
    target.btnDz = null;
    target.eventDz = null;
    target.tvPicTab = null;
    target.canEditTip2 = null;
    target.tvTip = null;
    target.imgContinter = null;
    target.addView = null;
    target.horizontalScrollView = null;
    target.canEditTip3 = null;
    target.etDes = null;
    target.tvCommit = null;

    // Removing each listener also drops the anonymous listener's reference to the activity; the
    // saved view is then released.
    btnDzClickedView.setOnClickListener(null);
    btnDzClickedView = null;
    tvTipClickedView.setOnClickListener(null);
    tvTipClickedView = null;
    addViewClickedView.setOnClickListener(null);
    addViewClickedView = null;
    tvCommitClickedView.setOnClickListener(null);
    tvCommitClickedView = null;
  }
}
