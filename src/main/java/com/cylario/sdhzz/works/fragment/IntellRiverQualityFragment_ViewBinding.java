/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout and wires
 * the river label's click to onClick. unbind reverses both, clearing every field and the listener,
 * and may run only once per binding.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.github.mikephil.charting.charts.BarChart;

public class IntellRiverQualityFragment_ViewBinding implements Unbinder {
  private IntellRiverQualityFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been cleared.
   */
  private View tab2RvnmView;

  public IntellRiverQualityFragment_ViewBinding(final IntellRiverQualityFragment target,
      View source) {
    this.target = target;

    View view;
    target.tab2time = Utils.findRequiredViewAsType(source, R.id.tab2time, "field 'tab2time'", TextView.class);
    // The description names both the field and the method, so the error for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.tab2_rvnm, "field 'tab2Rvnm' and method 'onClick'");
    target.tab2Rvnm = Utils.castView(view, R.id.tab2_rvnm, "field 'tab2Rvnm'", TextView.class);
    tab2RvnmView = view;
    // DebouncingOnClickListener ignores repeated clicks until it re-enables on the main thread, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tab2Water1 = Utils.findRequiredViewAsType(source, R.id.tab2_water1, "field 'tab2Water1'", TextView.class);
    target.tab2Water2 = Utils.findRequiredViewAsType(source, R.id.tab2_water2, "field 'tab2Water2'", TextView.class);
    target.tab2Water3 = Utils.findRequiredViewAsType(source, R.id.tab2_water3, "field 'tab2Water3'", TextView.class);
    target.tab2Water4 = Utils.findRequiredViewAsType(source, R.id.tab2_water4, "field 'tab2Water4'", TextView.class);
    target.tab2Water5 = Utils.findRequiredViewAsType(source, R.id.tab2_water5, "field 'tab2Water5'", TextView.class);
    target.tab2Water6 = Utils.findRequiredViewAsType(source, R.id.tab2_water6, "field 'tab2Water6'", TextView.class);
    target.tab2Water7 = Utils.findRequiredViewAsType(source, R.id.tab2_water7, "field 'tab2Water7'", TextView.class);
    target.tab2Water8 = Utils.findRequiredViewAsType(source, R.id.tab2_water8, "field 'tab2Water8'", TextView.class);
    target.hdszbarchart = Utils.findRequiredViewAsType(source, R.id.hdszbarchart, "field 'hdszbarchart'", BarChart.class);
    target.lintab2 = Utils.findRequiredViewAsType(source, R.id.lintab2, "field 'lintab2'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntellRiverQualityFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab2time = null;
    target.tab2Rvnm = null;
    target.tab2Water1 = null;
    target.tab2Water2 = null;
    target.tab2Water3 = null;
    target.tab2Water4 = null;
    target.tab2Water5 = null;
    target.tab2Water6 = null;
    target.tab2Water7 = null;
    target.tab2Water8 = null;
    target.hdszbarchart = null;
    target.lintab2 = null;
    target.main = null;

    // Removing the listener releases the click handler's reference to the fragment.
    tab2RvnmView.setOnClickListener(null);
    tab2RvnmView = null;
  }
}
