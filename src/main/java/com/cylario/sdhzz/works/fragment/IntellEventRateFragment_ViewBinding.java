/*
 * Wires IntellEventRateFragment's view fields to views looked up by id in the inflated layout,
 * routes clicks on the rvnm view to the fragment's onClick, and undoes all of it on unbind. The
 * constructor does every lookup at once. Unbind clears the fields and the listener and may run
 * only once per binding.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.ColorArcProgressBar;
import com.github.mikephil.charting.charts.CombinedChart;

public class IntellEventRateFragment_ViewBinding implements Unbinder {
  private IntellEventRateFragment target;

  /**
   * Held separately from the fragment's field so that unbind can still detach the click listener
   * after target.rvnm has been nulled.
   */
  private View rvnmView;

  public IntellEventRateFragment_ViewBinding(final IntellEventRateFragment target, View source) {
    this.target = target;

    View view;
    target.tab1time = Utils.findRequiredViewAsType(source, R.id.tab1time, "field 'tab1time'", TextView.class);
    // Looked up as a plain View first because this one view both fills a field and receives the
    // click listener; the description string names both for the lookup's failure message.
    view = Utils.findRequiredView(source, R.id.rvnm, "field 'rvnm' and method 'onClick'");
    target.rvnm = Utils.castView(view, R.id.rvnm, "field 'rvnm'", TextView.class);
    rvnmView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread post, so a burst of taps reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ColorArcProgressBar.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.sjzs = Utils.findRequiredViewAsType(source, R.id.sjzs, "field 'sjzs'", TextView.class);
    target.yjj = Utils.findRequiredViewAsType(source, R.id.yjj, "field 'yjj'", TextView.class);
    target.wjj = Utils.findRequiredViewAsType(source, R.id.wjj, "field 'wjj'", TextView.class);
    target.tab1lable = Utils.findRequiredViewAsType(source, R.id.tab1lable, "field 'tab1lable'", TextView.class);
    target.combinechart = Utils.findRequiredViewAsType(source, R.id.combinechart, "field 'combinechart'", CombinedChart.class);
    target.lintab1 = Utils.findRequiredViewAsType(source, R.id.lintab1, "field 'lintab1'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntellEventRateFragment target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind fails fast
    // here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1time = null;
    target.rvnm = null;
    target.progress = null;
    target.rate = null;
    target.sjzs = null;
    target.yjj = null;
    target.wjj = null;
    target.tab1lable = null;
    target.combinechart = null;
    target.lintab1 = null;
    target.main = null;

    rvnmView.setOnClickListener(null);
    rvnmView = null;
  }
}
