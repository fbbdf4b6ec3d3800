/*
 * Connects the activity's view fields to the views with matching ids, and releases them again. The
 * constructor looks up each id under the source view, failing if one is absent or of the wrong
 * type. It also routes clicks on water_level to target.onClick(). unbind nulls every field and
 * detaches that listener, and may run only once.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.github.mikephil.charting.charts.LineChart;

public class SsjcSqActivity_ViewBinding implements Unbinder {
  private SsjcSqActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View waterLevelView;

  /**
   * Without an explicit root, the window's decor view is searched for every id.
   */
  public SsjcSqActivity_ViewBinding(SsjcSqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SsjcSqActivity_ViewBinding(final SsjcSqActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.waterCzname = Utils.findRequiredViewAsType(source, R.id.water_czname, "field 'waterCzname'", TextView.class);
    target.waterCzdz = Utils.findRequiredViewAsType(source, R.id.water_czdz, "field 'waterCzdz'", TextView.class);
    target.waterHlmc = Utils.findRequiredViewAsType(source, R.id.water_hlmc, "field 'waterHlmc'", TextView.class);
    target.czjd = Utils.findRequiredViewAsType(source, R.id.czjd, "field 'czjd'", TextView.class);
    target.czwd = Utils.findRequiredViewAsType(source, R.id.czwd, "field 'czwd'", TextView.class);
    target.jjsw = Utils.findRequiredViewAsType(source, R.id.jjsw, "field 'jjsw'", TextView.class);
    target.sfcjjsw = Utils.findRequiredViewAsType(source, R.id.sfcjjsw, "field 'sfcjjsw'", TextView.class);
    target.jjll = Utils.findRequiredViewAsType(source, R.id.jjll, "field 'jjll'", TextView.class);
    target.sfcjjll = Utils.findRequiredViewAsType(source, R.id.sfcjjll, "field 'sfcjjll'", TextView.class);
    target.bzsw = Utils.findRequiredViewAsType(source, R.id.bzsw, "field 'bzsw'", TextView.class);
    target.bzll = Utils.findRequiredViewAsType(source, R.id.bzll, "field 'bzll'", TextView.class);
    target.waterJcsj = Utils.findRequiredViewAsType(source, R.id.water_jcsj, "field 'waterJcsj'", TextView.class);
    // Looked up as a plain View first because the same view both fills waterLevel and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.water_level, "field 'waterLevel' and method 'onClick'");
    target.waterLevel = Utils.castView(view, R.id.water_level, "field 'waterLevel'", TextView.class);
    waterLevelView = view;
    // The debouncing listener ignores taps that follow the previous one too closely, so a quick
    // double tap triggers a single chart request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.waterFlue = Utils.findRequiredViewAsType(source, R.id.water_flue, "field 'waterFlue'", TextView.class);
    target.hdsw = Utils.findRequiredViewAsType(source, R.id.hdsw, "field 'hdsw'", TextView.class);
    target.hdll = Utils.findRequiredViewAsType(source, R.id.hdll, "field 'hdll'", TextView.class);
    target.waterChart = Utils.findRequiredViewAsType(source, R.id.water_chart, "field 'waterChart'", LineChart.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.sqLay = Utils.findRequiredViewAsType(source, R.id.sq_lay, "field 'sqLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SsjcSqActivity target = this.target;
    // A second unbind fails here instead of running again on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.waterCzname = null;
    target.waterCzdz = null;
    target.waterHlmc = null;
    target.czjd = null;
    target.czwd = null;
    target.jjsw = null;
    target.sfcjjsw = null;
    target.jjll = null;
    target.sfcjjll = null;
    target.bzsw = null;
    target.bzll = null;
    target.waterJcsj = null;
    target.waterLevel = null;
    target.waterFlue = null;
    target.hdsw = null;
    target.hdll = null;
    target.waterChart = null;
    target.content = null;
    target.sqLay = null;

    // Detaching the listener stops later taps from calling onClick on the released activity.
    waterLevelView.setOnClickListener(null);
    waterLevelView = null;
  }
}
