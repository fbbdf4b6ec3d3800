/*
 * Connects SsjcPwkActivity's annotated fields and click method to views in a given root view. The
 * constructor looks up each id, casts it to the field's declared type and assigns it to the
 * activity. The two tab views also get click listeners that forward to the activity's onClick, and
 * both views are kept here so unbind can detach those listeners. unbind may run only once: it
 * drops the target, nulls every field and removes the listeners.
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

public class SsjcPwkActivity_ViewBinding implements Unbinder {
  private SsjcPwkActivity target;

  private View pwkLevelView;
  private View pwkFlueView;

  /**
   * Uses the activity window's decor view as the root, so every id below must be present in the
   * content set before binding.
   */
  public SsjcPwkActivity_ViewBinding(SsjcPwkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SsjcPwkActivity_ViewBinding(final SsjcPwkActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is not found, so each of these ids must exist in the
    // inflated layout.
    target.pwkCzname = Utils.findRequiredViewAsType(source, R.id.pwk_czname, "field 'pwkCzname'", TextView.class);
    target.pwkWz = Utils.findRequiredViewAsType(source, R.id.pwk_wz, "field 'pwkWz'", TextView.class);
    target.pwkHlmc = Utils.findRequiredViewAsType(source, R.id.pwk_hlmc, "field 'pwkHlmc'", TextView.class);
    target.pwkCzjd = Utils.findRequiredViewAsType(source, R.id.pwk_czjd, "field 'pwkCzjd'", TextView.class);
    target.pwkCzwd = Utils.findRequiredViewAsType(source, R.id.pwk_czwd, "field 'pwkCzwd'", TextView.class);
    target.pfgl = Utils.findRequiredViewAsType(source, R.id.pfgl, "field 'pfgl'", TextView.class);
    target.pwfs = Utils.findRequiredViewAsType(source, R.id.pwfs, "field 'pwfs'", TextView.class);
    target.prsylb = Utils.findRequiredViewAsType(source, R.id.prsylb, "field 'prsylb'", TextView.class);
    target.wszyly = Utils.findRequiredViewAsType(source, R.id.wszyly, "field 'wszyly'", TextView.class);
    target.wsfl = Utils.findRequiredViewAsType(source, R.id.wsfl, "field 'wsfl'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.pznpfl = Utils.findRequiredViewAsType(source, R.id.pznpfl, "field 'pznpfl'", TextView.class);
    target.npfl = Utils.findRequiredViewAsType(source, R.id.npfl, "field 'npfl'", TextView.class);
    target.sfdcps = Utils.findRequiredViewAsType(source, R.id.sfdcps, "field 'sfdcps'", TextView.class);
    target.sfsgnq = Utils.findRequiredViewAsType(source, R.id.sfsgnq, "field 'sfsgnq'", TextView.class);
    // The tab view is found once, cast into the field, and kept in pwkLevelView so unbind can
    // later remove its listener.
    view = Utils.findRequiredView(source, R.id.pwk_level, "field 'pwkLevel' and method 'onClick'");
    target.pwkLevel = Utils.castView(view, R.id.pwk_level, "field 'pwkLevel'", TextView.class);
    pwkLevelView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // then calls the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the first tab; onClick distinguishes the two by view id.
    view = Utils.findRequiredView(source, R.id.pwk_flue, "field 'pwkFlue' and method 'onClick'");
    target.pwkFlue = Utils.castView(view, R.id.pwk_flue, "field 'pwkFlue'", TextView.class);
    pwkFlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwkHxxyl = Utils.findRequiredViewAsType(source, R.id.pwk_hxxyl, "field 'pwkHxxyl'", TextView.class);
    target.pwkAndan = Utils.findRequiredViewAsType(source, R.id.pwk_andan, "field 'pwkAndan'", TextView.class);
    target.pwkChart = Utils.findRequiredViewAsType(source, R.id.pwk_chart, "field 'pwkChart'", LineChart.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.pwkLay = Utils.findRequiredViewAsType(source, R.id.pwk_lay, "field 'pwkLay'", LinearLayout.class);
    target.pwkJcsj = Utils.findRequiredViewAsType(source, R.id.pwk_jcsj, "field 'pwkJcsj'", TextView.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
  }

  @Override
  public void unbind() {
    SsjcPwkActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is detected even if the nulling
    // below is interrupted.
    this.target = null;

    target.pwkCzname = null;
    target.pwkWz = null;
    target.pwkHlmc = null;
    target.pwkCzjd = null;
    target.pwkCzwd = null;
    target.pfgl = null;
    target.pwfs = null;
    target.prsylb = null;
    target.wszyly = null;
    target.wsfl = null;
    target.date = null;
    target.pznpfl = null;
    target.npfl = null;
    target.sfdcps = null;
    target.sfsgnq = null;
    target.pwkLevel = null;
    target.pwkFlue = null;
    target.pwkHxxyl = null;
    target.pwkAndan = null;
    target.pwkChart = null;
    target.content = null;
    target.pwkLay = null;
    target.pwkJcsj = null;
    target.xheader = null;

    // Removing the listeners stops clicks from reaching the activity after its fields have been
    // nulled.
    pwkLevelView.setOnClickListener(null);
    pwkLevelView = null;
    pwkFlueView.setOnClickListener(null);
    pwkFlueView = null;
  }
}
