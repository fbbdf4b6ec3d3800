/*
 * Links the activity's view fields to the views in its layout and routes clicks on the back,
 * distance and back-to-map views to onViewClicked. The constructor looks up and casts each
 * required view from the source view, keeping the three clickable ones so unbind can detach their
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapNearNewActivity_ViewBinding implements Unbinder {
  private MapNearNewActivity target;

  private View backView;
  private View distanceView;
  private View tvBackMapView;

  /**
   * Uses the window's decor view, so it needs the content view set first, as onCreate does before
   * binding.
   */
  public MapNearNewActivity_ViewBinding(MapNearNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapNearNewActivity_ViewBinding(final MapNearNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Each click is debounced before it reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back_map, "field 'tvBackMap' and method 'onViewClicked'");
    target.tvBackMap = Utils.castView(view, R.id.tv_back_map, "field 'tvBackMap'", TextView.class);
    tvBackMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MapNearNewActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvWz = null;
    target.tvDistance = null;
    target.gridview = null;
    target.listView = null;
    target.nodata = null;
    target.tvBackMap = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds as target.
    backView.setOnClickListener(null);
    backView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
    tvBackMapView.setOnClickListener(null);
    tvBackMapView = null;
  }
}
