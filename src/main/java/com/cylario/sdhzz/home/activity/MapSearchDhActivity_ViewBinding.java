/*
 * Connects the activity's annotated fields to views found by id in a given root view, and routes
 * clicks on back, clear and mappoint to onViewClicked. The three clickable views are kept so that
 * unbind can detach their listeners, and unbind also nulls every bound field. Binding happens once
 * in the constructor, and a second unbind throws an exception.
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

public class MapSearchDhActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a repeated unbind.
   */
  private MapSearchDhActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296427;

  private View view2131296554;

  private View view2131297478;

  public MapSearchDhActivity_ViewBinding(MapSearchDhActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MapSearchDhActivity_ViewBinding(final MapSearchDhActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the text used in the error when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296427 = view;
    // Every click goes through the debouncing listener to the one onViewClicked, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    view2131296554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // mappoint has only a click handler and no field, so the view is kept here only for unbind.
    view = Utils.findRequiredView(source, R.id.mappoint, "method 'onViewClicked'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapSearchDhActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etSearch = null;
    target.clear = null;
    target.gridview = null;
    target.listView = null;
    target.nodata = null;

    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
  }
}
