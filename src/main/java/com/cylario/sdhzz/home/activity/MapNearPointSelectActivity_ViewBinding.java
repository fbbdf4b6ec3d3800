/*
 * Connects MapNearPointSelectActivity's annotated fields and its click method to views. The
 * constructor looks up each id under source, which by default is the window's decor view. Utils
 * fails if a required view is missing or of the wrong type. Clicks on locbtn and tv_maptype are
 * routed to onViewClicked through debouncing listeners. unbind clears the fields and listeners and
 * may run only once.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class MapNearPointSelectActivity_ViewBinding implements Unbinder {
  private MapNearPointSelectActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View locbtnClickView;

  private View tvMaptypeClickView;

  public MapNearPointSelectActivity_ViewBinding(MapNearPointSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapNearPointSelectActivity_ViewBinding(final MapNearPointSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    view = Utils.findRequiredView(source, R.id.locbtn, "field 'locbtn' and method 'onViewClicked'");
    target.locbtn = Utils.castView(view, R.id.locbtn, "field 'locbtn'", Button.class);
    locbtnClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_maptype, "field 'tvMaptype' and method 'onViewClicked'");
    target.tvMaptype = Utils.castView(view, R.id.tv_maptype, "field 'tvMaptype'", TextView.class);
    tvMaptypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  public void unbind() {
    MapNearPointSelectActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.locbtn = null;
    target.mapView = null;
    target.listview = null;
    target.activityMain = null;
    target.tvMaptype = null;
    target.search = null;

    // Detaching the listeners drops their references to the activity held by these views.
    locbtnClickView.setOnClickListener(null);
    locbtnClickView = null;
    tvMaptypeClickView.setOnClickListener(null);
    tvMaptypeClickView = null;
  }
}
