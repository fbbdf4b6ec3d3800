/*
 * Binds the seven view fields of YhydDetailActivity, including the AMap MapView, from the layout
 * and clears them on unbind.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class YhydDetailActivity_ViewBinding implements Unbinder {
  private YhydDetailActivity target;

  public YhydDetailActivity_ViewBinding(YhydDetailActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public YhydDetailActivity_ViewBinding(YhydDetailActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.linNodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    // mapView is assigned here, which is why the activity can forward onCreate to the map only
    // after binding.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    YhydDetailActivity target = this.target;
    // A second unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so MapView teardown has to
    // happen before unbind.
    target.xheader = null;
    target.mylistview = null;
    target.content = null;
    target.errorImg = null;
    target.errorTitle = null;
    target.linNodata = null;
    target.mapView = null;
  }
}
