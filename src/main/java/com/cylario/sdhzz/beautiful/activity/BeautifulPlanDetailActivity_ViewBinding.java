/*
 * Binds BeautifulPlanDetailActivity's map, text and layout fields to views by id, and sends clicks
 * on iv_quanlan and iv_back to the activity's onViewClicked(View). Unlike the plan screen, iv_back
 * here also fills the activity's ivBack field. The clickable views are kept privately so unbind
 * can clear their listeners after nulling the fields.
 */
package com.cylario.sdhzz.beautiful.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;

public class BeautifulPlanDetailActivity_ViewBinding implements Unbinder {
  private BeautifulPlanDetailActivity target;

  private View iv_quanlan;

  private View iv_back;

  public BeautifulPlanDetailActivity_ViewBinding(BeautifulPlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BeautifulPlanDetailActivity_ViewBinding(final BeautifulPlanDetailActivity target,
      View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // Looked up untyped first so the same view can be cast into ivQuanlan and also given a
    // debounced listener.
    View view = Utils.findRequiredView(source, R.id.iv_quanlan, "field 'ivQuanlan' and method 'onViewClicked'");
    target.ivQuanlan = Utils.castView(view, R.id.iv_quanlan, "field 'ivQuanlan'", ImageView.class);
    iv_quanlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cd = Utils.findRequiredViewAsType(source, R.id.cd, "field 'cd'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    // The local view is reused for the second clickable view; iv_quanlan already holds the first
    // one, so overwriting it is harmless.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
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
    BeautifulPlanDetailActivity target = this.target;
    // A null target means unbind already ran; throwing stops listeners from being cleared twice on
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.ivQuanlan = null;
    target.name = null;
    target.cd = null;
    target.tvWz = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.linContent = null;
    target.activityMain = null;
    target.ivBack = null;

    // These private references survive the field nulling above, which is what allows the listeners
    // to be detached last.
    iv_quanlan.setOnClickListener(null);
    iv_quanlan = null;
    iv_back.setOnClickListener(null);
    iv_back = null;
  }
}
