/*
 * Finds MapPointSelectActivity's five views by id under a root view and stores them in its fields.
 * It also connects locbtn to the activity's onClick through a DebouncingOnClickListener, which
 * ignores repeated clicks that arrive in quick succession. locbtnView keeps a reference to the
 * button so unbind can remove that listener and then null every field.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class MapPointSelectActivity_ViewBinding implements Unbinder {
  private MapPointSelectActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View locbtnView;

  public MapPointSelectActivity_ViewBinding(MapPointSelectActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MapPointSelectActivity_ViewBinding(final MapPointSelectActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    View view;
    // One lookup serves both the locbtn field and its click handler, so a missing view is reported
    // for both in the error message.
    view = Utils.findRequiredView(source, R.id.locbtn, "field 'locbtn' and method 'onClick'");
    target.locbtn = Utils.castView(view, R.id.locbtn, "field 'locbtn'", Button.class);
    locbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MapPointSelectActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.locbtn = null;
    target.mapView = null;
    target.listview = null;
    target.activityMain = null;

    // Removing the listener drops the button's reference to the activity.
    locbtnView.setOnClickListener(null);
    locbtnView = null;
  }
}
