/*
 * Binds MapChartFragment's title, two arrow images and three charts (bar, line and combined) to
 * the views found by id in the source view. Both images send their clicks through a debouncing
 * listener to the fragment's onClick(View), which receives the tapped view and so can tell the two
 * apart. unbind clears the fields and detaches both listeners, and it may be called only once.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

public class MapChartFragment_ViewBinding implements Unbinder {
  private MapChartFragment target;

  /**
   * Kept so unbind can remove the click listener from the left image; view7f090346 does the same
   * for the right image.
   */
  private View view7f090345;

  private View view7f090346;

  public MapChartFragment_ViewBinding(final MapChartFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Uses findRequiredView and then castView, rather than findRequiredViewAsType, because the raw
    // view is also needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.iv_river_left, "field 'ivRiverLeft' and method 'onClick'");
    target.ivRiverLeft = Utils.castView(view, R.id.iv_river_left, "field 'ivRiverLeft'", ImageView.class);
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapBarchart = Utils.findRequiredViewAsType(source, R.id.map_barchart, "field 'mapBarchart'", BarChart.class);
    target.mapLinechart = Utils.findRequiredViewAsType(source, R.id.map_linechart, "field 'mapLinechart'", LineChart.class);
    target.mapCombinechart = Utils.findRequiredViewAsType(source, R.id.map_combinechart, "field 'mapCombinechart'", CombinedChart.class);
    view = Utils.findRequiredView(source, R.id.iv_river_right, "field 'ivRiverRight' and method 'onClick'");
    target.ivRiverRight = Utils.castView(view, R.id.iv_river_right, "field 'ivRiverRight'", ImageView.class);
    view7f090346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRiverLeft = null;
    target.mapBarchart = null;
    target.mapLinechart = null;
    target.mapCombinechart = null;
    target.ivRiverRight = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // listener classes.
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090346.setOnClickListener(null);
    view7f090346 = null;
  }
}
