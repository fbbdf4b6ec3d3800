/*
 * Connects MapSearchNewActivity's fields to views looked up by id under the activity's decor view,
 * failing through Utils when any required view is missing. The back, clear and tv_back_map views
 * get debounced click listeners that all forward to onViewClicked. unbind later clears the fields
 * and the listeners.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;

public class MapSearchNewActivity_ViewBinding implements Unbinder {
  private MapSearchNewActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners it attached.
   */
  private View backView;
  private View clearView;
  private View tvBackMapView;

  public MapSearchNewActivity_ViewBinding(MapSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapSearchNewActivity_ViewBinding(final MapSearchNewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener passes the click to onViewClicked, which tells the three views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapSearchNewActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etSearch = null;
    target.clear = null;
    target.gridview = null;
    target.listView = null;
    target.nodata = null;
    target.tvBackMap = null;

    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    tvBackMapView.setOnClickListener(null);
    tvBackMapView = null;
  }
}
