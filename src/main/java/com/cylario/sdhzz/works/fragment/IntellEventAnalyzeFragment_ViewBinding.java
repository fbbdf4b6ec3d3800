/*
 * Binds the views of an IntellEventAnalyzeFragment layout to that fragment's fields and routes
 * clicks from nine of them to the fragment's onClick(View). The constructor looks up each view by
 * id in source and casts it to the field's type. It keeps the clickable views in private fields of
 * its own, so that unbind can detach their listeners after the fragment's fields have been nulled.
 * The expected order is one constructor call followed by at most one unbind; a second unbind
 * throws.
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
import com.github.mikephil.charting.charts.RadarChart;

public class IntellEventAnalyzeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which is how a repeated unbind is detected.
   */
  private IntellEventAnalyzeFragment target;

  /**
   * These nine private view fields exist only so unbind can remove each click listener; they are
   * independent of the fragment's own fields.
   */
  private View viewSjtjTab1;

  private View viewSjtjTab2;

  private View viewSjtjTab3;

  private View viewSjtjTab4;

  private View viewSjtjTab5;

  private View viewSjtjTab6;

  private View viewSjtjTab7;

  private View viewSjtjTab8;

  private View viewTab3Rvnm;

  public IntellEventAnalyzeFragment_ViewBinding(final IntellEventAnalyzeFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is absent or the view has another type, and the
    // quoted description goes into that error message.
    target.tab3time = Utils.findRequiredViewAsType(source, R.id.tab3time, "field 'tab3time'", TextView.class);
    // The view is looked up once as a plain View, then cast for the field and reused for the
    // listener, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.tab3_rvnm, "field 'tab3Rvnm' and method 'onClick'");
    target.tab3Rvnm = Utils.castView(view, R.id.tab3_rvnm, "field 'tab3Rvnm'", TextView.class);
    viewTab3Rvnm = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views share this one handler, and the clicked view is passed in so
        // the fragment can tell them apart.
        target.onClick(v);
      }
    });
    target.radarchart = Utils.findRequiredViewAsType(source, R.id.rachart, "field 'radarchart'", RadarChart.class);
    view = Utils.findRequiredView(source, R.id.sjtj_tab1, "field 'sjtjTab1' and method 'onClick'");
    target.sjtjTab1 = Utils.castView(view, R.id.sjtj_tab1, "field 'sjtjTab1'", TextView.class);
    viewSjtjTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjtj_tab2, "field 'sjtjTab2' and method 'onClick'");
    target.sjtjTab2 = Utils.castView(view, R.id.sjtj_tab2, "field 'sjtjTab2'", TextView.class);
    viewSjtjTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjtj_tab3, "field 'sjtjTab3' and method 'onClick'");
    target.sjtjTab3 = Utils.castView(view, R.id.sjtj_tab3, "field 'sjtjTab3'", TextView.class);
    viewSjtjTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjtj_tab4, "field 'sjtjTab4' and method 'onClick'");
    target.sjtjTab4 = Utils.castView(view, R.id.sjtj_tab4, "field 'sjtjTab4'", TextView.class);
    viewSjtjTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjtj_tab5, "field 'sjtjTab5' and method 'onClick'");
    target.sjtjTab5 = Utils.castView(view, R.id.sjtj_tab5, "field 'sjtjTab5'", TextView.class);
    viewSjtjTab5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjtj_tab6, "field 'sjtjTab6' and method 'onClick'");
    target.sjtjTab6 = Utils.castView(view, R.id.sjtj_tab6, "field 'sjtjTab6'", TextView.class);
    viewSjtjTab6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjtj_tab7, "field 'sjtjTab7' and method 'onClick'");
    target.sjtjTab7 = Utils.castView(view, R.id.sjtj_tab7, "field 'sjtjTab7'", TextView.class);
    viewSjtjTab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjtj_tab8, "field 'sjtjTab8' and method 'onClick'");
    target.sjtjTab8 = Utils.castView(view, R.id.sjtj_tab8, "field 'sjtjTab8'", TextView.class);
    viewSjtjTab8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views get no listener, so no private copy is kept for them.
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    target.lintab3 = Utils.findRequiredViewAsType(source, R.id.lintab3, "field 'lintab3'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IntellEventAnalyzeFragment target = this.target;
    // After the first unbind, target is null, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining work means a second unbind is caught even if this call
    // throws partway through.
    this.target = null;

    // Nulling the fields stops the fragment from holding views from a layout that is being torn
    // down.
    target.tab3time = null;
    target.tab3Rvnm = null;
    target.radarchart = null;
    target.sjtjTab1 = null;
    target.sjtjTab2 = null;
    target.sjtjTab3 = null;
    target.sjtjTab4 = null;
    target.sjtjTab5 = null;
    target.sjtjTab6 = null;
    target.sjtjTab7 = null;
    target.sjtjTab8 = null;
    target.barchart = null;
    target.lintab3 = null;
    target.main = null;

    // The anonymous listeners capture the fragment, so removing them releases it from the views.
    viewTab3Rvnm.setOnClickListener(null);
    viewTab3Rvnm = null;
    viewSjtjTab1.setOnClickListener(null);
    viewSjtjTab1 = null;
    viewSjtjTab2.setOnClickListener(null);
    viewSjtjTab2 = null;
    viewSjtjTab3.setOnClickListener(null);
    viewSjtjTab3 = null;
    viewSjtjTab4.setOnClickListener(null);
    viewSjtjTab4 = null;
    viewSjtjTab5.setOnClickListener(null);
    viewSjtjTab5 = null;
    viewSjtjTab6.setOnClickListener(null);
    viewSjtjTab6 = null;
    viewSjtjTab7.setOnClickListener(null);
    viewSjtjTab7 = null;
    viewSjtjTab8.setOnClickListener(null);
    viewSjtjTab8 = null;
  }
}
