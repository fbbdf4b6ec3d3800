/*
 * Binds BeautifulPlanActivity's map, text, checkbox and radio fields to views by id, and sends
 * clicks on sub, iv_quanlan and iv_back to the activity's single onViewClicked(View). That method
 * must tell the sources apart by the view it receives. Each clickable view is also kept in a
 * private field here, so unbind can detach its listener. DebouncingOnClickListener drops rapid
 * repeat clicks before they reach the activity.
 */
package com.cylario.sdhzz.beautiful.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;

public class BeautifulPlanActivity_ViewBinding implements Unbinder {
  private BeautifulPlanActivity target;

  /**
   * Kept only so that unbind can remove the listeners. iv_back has no field in the activity, so
   * this copy is the only reference to it.
   */
  private View sub;

  private View iv_quanlan;

  private View iv_back;

  public BeautifulPlanActivity_ViewBinding(BeautifulPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautifulPlanActivity_ViewBinding(final BeautifulPlanActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up first, then cast into the activity field,
    // then given a listener.
    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.plan1 = Utils.findRequiredViewAsType(source, R.id.plan1, "field 'plan1'", CheckBox.class);
    target.plan2 = Utils.findRequiredViewAsType(source, R.id.plan2, "field 'plan2'", CheckBox.class);
    target.plan3 = Utils.findRequiredViewAsType(source, R.id.plan3, "field 'plan3'", CheckBox.class);
    // This is a two-step lookup rather than findRequiredViewAsType, because the untyped view is
    // also needed to store and attach the listener.
    view = Utils.findRequiredView(source, R.id.sub, "field 'sub' and method 'onViewClicked'");
    target.sub = Utils.castView(view, R.id.sub, "field 'sub'", TextView.class);
    sub = view;
    // Each listener captures the final target parameter rather than this.target, so clicks still
    // work while unbind has not run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.wc = Utils.findRequiredViewAsType(source, R.id.wc, "field 'wc'", RadioButton.class);
    target.wwc = Utils.findRequiredViewAsType(source, R.id.wwc, "field 'wwc'", RadioButton.class);
    target.linNdjh = Utils.findRequiredViewAsType(source, R.id.lin_ndjh, "field 'linNdjh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_quanlan, "field 'ivQuanlan' and method 'onViewClicked'");
    target.ivQuanlan = Utils.castView(view, R.id.iv_quanlan, "field 'ivQuanlan'", ImageView.class);
    iv_quanlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here, with no activity field, which is why the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BeautifulPlanActivity target = this.target;
    // Clearing target first means a repeated unbind throws before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.name = null;
    target.cd = null;
    target.tvWz = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.status = null;
    target.plan1 = null;
    target.plan2 = null;
    target.plan3 = null;
    target.sub = null;
    target.activityMain = null;
    target.wc = null;
    target.wwc = null;
    target.linNdjh = null;
    target.ivQuanlan = null;

    // The listeners are removed through the private copies, because the activity fields were
    // already nulled above.
    sub.setOnClickListener(null);
    sub = null;
    iv_quanlan.setOnClickListener(null);
    iv_quanlan = null;
    iv_back.setOnClickListener(null);
    iv_back = null;
  }
}
