/*
 * Connects the activity's nine view fields to views found by id under a root view and clears them
 * again. The activity's onDestroy calls unbind, which nulls every field; that is why its clock
 * handler checks its view for null.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class ScreenOffActivity_ViewBinding implements Unbinder {
  private ScreenOffActivity target;

  public ScreenOffActivity_ViewBinding(ScreenOffActivity target) {
    // Searches the whole window from its decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScreenOffActivity_ViewBinding(ScreenOffActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under the root or the view has another type.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.weather = Utils.findRequiredViewAsType(source, R.id.weather, "field 'weather'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.riverName = Utils.findRequiredViewAsType(source, R.id.river_name, "field 'riverName'", TextView.class);
    target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
    target.dis = Utils.findRequiredViewAsType(source, R.id.dis, "field 'dis'", TextView.class);
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScreenOffActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.weather = null;
    target.date = null;
    target.riverName = null;
    target.times = null;
    target.dis = null;
    target.open = null;
    target.tvStatus = null;
    target.ivRun = null;
  }
}
