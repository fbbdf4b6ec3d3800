/*
 * Binds IntellInspectionAnalyzeFragment's annotated view fields to views looked up by id in the
 * inflated layout, and clears them again on unbind. ButterKnife.bind in the fragment's
 * onCreateView builds this binding, and onDestroyView calls unbind. No click listeners are set
 * here, so unbind only nulls fields.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyGridView;
import com.github.mikephil.charting.charts.BarChart;

public class IntellInspectionAnalyzeFragment_ViewBinding implements Unbinder {
  private IntellInspectionAnalyzeFragment target;

  public IntellInspectionAnalyzeFragment_ViewBinding(IntellInspectionAnalyzeFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout that drops
    // one of these ids fails at bind time instead of leaving a null field behind.
    target.tab4time = Utils.findRequiredViewAsType(source, R.id.tab4time, "field 'tab4time'", TextView.class);
    target.tab4Rvnm = Utils.findRequiredViewAsType(source, R.id.tab4_rvnm, "field 'tab4Rvnm'", TextView.class);
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyGridView.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    target.lintab4 = Utils.findRequiredViewAsType(source, R.id.lintab4, "field 'lintab4'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.layEmptyview = Utils.findRequiredViewAsType(source, R.id.lay_emptyview, "field 'layEmptyview'", LinearLayout.class);
    target.layNodata = Utils.findRequiredViewAsType(source, R.id.lay_nodata, "field 'layNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntellInspectionAnalyzeFragment target = this.target;
    // Because the target reference is cleared before the fields, a second unbind on the same
    // binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab4time = null;
    target.tab4Rvnm = null;
    target.mylistview = null;
    target.barchart = null;
    target.lintab4 = null;
    target.main = null;
    target.errorImg = null;
    target.errorTitle = null;
    target.layEmptyview = null;
    target.layNodata = null;
  }
}
