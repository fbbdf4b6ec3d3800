/*
 * Fills the report activity's view fields from its layout and installs its click handlers. Plain
 * fields use a typed required lookup. The four clickable views are also held in fields of this
 * class, because unbind clears the activity's fields before it removes their listeners.
 * Construction needs the activity's layout in place, and after unbind the activity's bound fields
 * are all null.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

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

/**
 * Binds the spot-check report screen's views and routes clicks on addView, btnDz, tvTip and
 * tvCommit to target.onClick; unbind() undoes all of it exactly once.
 */
public class YgAfccReportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value afterwards is how a second unbind
   * is detected.
   */
  private YgAfccReportActivity target;

  private View addViewClickView;
  private View btnDzClickView;
  private View tvTipClickView;
  private View tvCommitClickView;

  /**
   * Passes the window's decor view as source, so ids are searched in the whole window, including
   * views outside the content layout.
   */
  public YgAfccReportActivity_ViewBinding(YgAfccReportActivity target) {
    // Binds against the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id below; each lookup throws when an id is missing or its view has
   * another type, so a layout lacking one fails here rather than at first use.
   */
  public YgAfccReportActivity_ViewBinding(final YgAfccReportActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.rbSfyzYes = Utils.findRequiredViewAsType(source, R.id.rb_sfyz_yes, "field 'rbSfyzYes'", RadioButton.class);
    target.rbSfyzNo = Utils.findRequiredViewAsType(source, R.id.rb_sfyz_no, "field 'rbSfyzNo'", RadioButton.class);
    target.rgSfyz = Utils.findRequiredViewAsType(source, R.id.rg_sfyz, "field 'rgSfyz'", RadioGroup.class);
    target.rbWtYes = Utils.findRequiredViewAsType(source, R.id.rb_wt_yes, "field 'rbWtYes'", RadioButton.class);
    target.rbWtNo = Utils.findRequiredViewAsType(source, R.id.rb_wt_no, "field 'rbWtNo'", RadioButton.class);
    target.llSfwt = Utils.findRequiredViewAsType(source, R.id.ll_sfwt, "field 'llSfwt'", LinearLayout.class);
    target.canEditTip2 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip2, "field 'canEditTip2'", TextView.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.imgContinter = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'imgContinter'", LinearLayout.class);
    // Clickable views are found untyped first, then cast, so a failure names both the field and
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onClick'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", ImageView.class);
    addViewClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread runs, so a quick double tap on one of these views reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick, which has to tell them apart by the view passed
        // in.
        target.onClick(p0);
      }
    });
    target.eventDz = Utils.findRequiredViewAsType(source, R.id.event_dz, "field 'eventDz'", LinearLayout.class);
    target.etDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'etDz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dz, "field 'btnDz' and method 'onClick'");
    // btnDz is cast to TextView, so the view at btn_dz must be a TextView or a subclass of it;
    // castView throws otherwise.
    target.btnDz = Utils.castView(view, R.id.btn_dz, "field 'btnDz'", TextView.class);
    btnDzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDzLttd = Utils.findRequiredViewAsType(source, R.id.et_dz_lttd, "field 'etDzLttd'", EditText.class);
    target.etDzLgtd = Utils.findRequiredViewAsType(source, R.id.et_dz_lgtd, "field 'etDzLgtd'", EditText.class);
    target.linAddressJwd = Utils.findRequiredViewAsType(source, R.id.lin_address_jwd, "field 'linAddressJwd'", LinearLayout.class);
    target.linAddress = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.tvPicTab = Utils.findRequiredViewAsType(source, R.id.tv_pic_tab, "field 'tvPicTab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'tvDz'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the lines below can still
    // null its fields.
    YgAfccReportActivity target = this.target;
    // A second call throws before touching any view, so the listener removal below runs at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.rbSfyzYes = null;
    target.rbSfyzNo = null;
    target.rgSfyz = null;
    target.rbWtYes = null;
    target.rbWtNo = null;
    target.llSfwt = null;
    target.canEditTip2 = null;
    target.canEditTip3 = null;
    target.imgContinter = null;
    target.addView = null;
    target.eventDz = null;
    target.etDz = null;
    target.btnDz = null;
    target.etDzLttd = null;
    target.etDzLgtd = null;
    target.linAddressJwd = null;
    target.linAddress = null;
    target.tvTip = null;
    target.etDes = null;
    target.tvPicTab = null;
    target.tvCommit = null;
    target.horizontalScrollView = null;
    target.tvDz = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    addViewClickView.setOnClickListener(null);
    // Dropping the stored views as well leaves this binding holding nothing from the activity's
    // view tree.
    addViewClickView = null;
    btnDzClickView.setOnClickListener(null);
    btnDzClickView = null;
    tvTipClickView.setOnClickListener(null);
    tvTipClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
