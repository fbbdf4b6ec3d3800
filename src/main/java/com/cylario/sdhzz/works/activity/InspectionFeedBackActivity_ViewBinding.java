/*
 * Binds the seven view fields of InspectionFeedBackActivity by id and sets them back to null on
 * unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class InspectionFeedBackActivity_ViewBinding implements Unbinder {
  private InspectionFeedBackActivity target;

  public InspectionFeedBackActivity_ViewBinding(InspectionFeedBackActivity target) {
    // The decor view holds the content view set in onCreate, so this constructor is only usable
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionFeedBackActivity_ViewBinding(InspectionFeedBackActivity target, View source) {
    this.target = target;

    // Each lookup is required and throws on a missing id or a type mismatch, so a layout change
    // that drops one of these ids fails at bind time.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.chGxhdYes = Utils.findRequiredViewAsType(source, R.id.ch_gxhd_yes, "field 'chGxhdYes'", CheckBox.class);
    target.chGxhdNo = Utils.findRequiredViewAsType(source, R.id.ch_gxhd_no, "field 'chGxhdNo'", CheckBox.class);
    target.linClfs = Utils.findRequiredViewAsType(source, R.id.lin_clfs, "field 'linClfs'", LinearLayout.class);
    target.canEditTip3 = Utils.findRequiredViewAsType(source, R.id.can_edit_tip3, "field 'canEditTip3'", TextView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspectionFeedBackActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.chGxhdYes = null;
    target.chGxhdNo = null;
    target.linClfs = null;
    target.canEditTip3 = null;
    target.etDes = null;
    target.main = null;
  }
}
