/*
 * Generated by ButterKnife for SsjcSkSqActivity: the constructor looks up every @BindView field in
 * a root view and hooks the water_level click to target.onClick(). unbind() later nulls those
 * fields and removes the listener. An instance is created by ButterKnife.bind(this) in the
 * activity's onCreate and returned as its Unbinder.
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

public class SsjcSkSqActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind; null afterwards marks the bindings as already cleared.
   */
  private SsjcSkSqActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View waterLevelView;

  public SsjcSkSqActivity_ViewBinding(SsjcSkSqActivity target) {
    // The window's decor view is used as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SsjcSkSqActivity_ViewBinding(final SsjcSkSqActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.waterCzname = Utils.findRequiredViewAsType(source, R.id.water_czname, "field 'waterCzname'", TextView.class);
    target.waterCzdz = Utils.findRequiredViewAsType(source, R.id.water_czdz, "field 'waterCzdz'", TextView.class);
    target.waterHlmc = Utils.findRequiredViewAsType(source, R.id.water_hlmc, "field 'waterHlmc'", TextView.class);
    target.czjd = Utils.findRequiredViewAsType(source, R.id.czjd, "field 'czjd'", TextView.class);
    target.czwd = Utils.findRequiredViewAsType(source, R.id.czwd, "field 'czwd'", TextView.class);
    target.xxsw = Utils.findRequiredViewAsType(source, R.id.xxsw, "field 'xxsw'", TextView.class);
    target.sfcxxsw = Utils.findRequiredViewAsType(source, R.id.sfcxxsw, "field 'sfcxxsw'", TextView.class);
    target.rkll = Utils.findRequiredViewAsType(source, R.id.rkll, "field 'rkll'", TextView.class);
    target.ckll = Utils.findRequiredViewAsType(source, R.id.ckll, "field 'ckll'", TextView.class);
    target.kssw = Utils.findRequiredViewAsType(source, R.id.kssw, "field 'kssw'", TextView.class);
    target.kxll = Utils.findRequiredViewAsType(source, R.id.kxll, "field 'kxll'", TextView.class);
    target.waterJcsj = Utils.findRequiredViewAsType(source, R.id.water_jcsj, "field 'waterJcsj'", TextView.class);
    target.hdsw = Utils.findRequiredViewAsType(source, R.id.hdsw, "field 'hdsw'", TextView.class);
    target.hdll = Utils.findRequiredViewAsType(source, R.id.hdll, "field 'hdll'", TextView.class);
    // The water_level view is looked up once and used both for the field and for the click
    // listener; castView checks its type.
    view = Utils.findRequiredView(source, R.id.water_level, "field 'waterLevel' and method 'onClick'");
    target.waterLevel = Utils.castView(view, R.id.water_level, "field 'waterLevel'", TextView.class);
    waterLevelView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap starts a
    // single chart request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.waterFlue = Utils.findRequiredViewAsType(source, R.id.water_flue, "field 'waterFlue'", TextView.class);
    target.waterChart = Utils.findRequiredViewAsType(source, R.id.water_chart, "field 'waterChart'", LineChart.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.sqLay = Utils.findRequiredViewAsType(source, R.id.sq_lay, "field 'sqLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SsjcSkSqActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.waterCzname = null;
    target.waterCzdz = null;
    target.waterHlmc = null;
    target.czjd = null;
    target.czwd = null;
    target.xxsw = null;
    target.sfcxxsw = null;
    target.rkll = null;
    target.ckll = null;
    target.kssw = null;
    target.kxll = null;
    target.waterJcsj = null;
    target.hdsw = null;
    target.hdll = null;
    target.waterLevel = null;
    target.waterFlue = null;
    target.waterChart = null;
    target.content = null;
    target.sqLay = null;

    // Detaching the listener stops the view from calling onClick on an activity whose fields are
    // now null.
    waterLevelView.setOnClickListener(null);
    waterLevelView = null;
  }
}
