/*
 * Binds MapPointaddSelectActivity's views by id under a root view, the window's decor view unless
 * another is given. locbtn and tv_maptype each get a debounced listener that calls the activity's
 * onViewClicked. After one unbind the target's fields and both listeners are cleared, and a second
 * call throws.
 */
package com.cylario.sdhzz.dc.activity;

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

public class MapPointaddSelectActivity_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  private MapPointaddSelectActivity target;

  /**
   * Kept so unbind can remove the click listener after target.locbtn has been cleared.
   */
  private View viewLocbtn;

  private View viewTvMaptype;

  public MapPointaddSelectActivity_ViewBinding(MapPointaddSelectActivity target) {
    // Starts at the activity's decor view, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MapPointaddSelectActivity_ViewBinding(final MapPointaddSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Looked up as a View first, kept in viewLocbtn, then cast to Button. The lookup throws if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.locbtn, "field 'locbtn' and method 'onViewClicked'");
    target.locbtn = Utils.castView(view, R.id.locbtn, "field 'locbtn'", Button.class);
    viewLocbtn = view;
    // The debounced listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    // tv_maptype reaches the same onViewClicked as locbtn, so the handler must branch on the
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_maptype, "field 'tvMaptype' and method 'onViewClicked'");
    target.tvMaptype = Utils.castView(view, R.id.tv_maptype, "field 'tvMaptype'", TextView.class);
    viewTvMaptype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  public void unbind() {
    MapPointaddSelectActivity target = this.target;
    // A second unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.locbtn = null;
    target.mapView = null;
    target.listview = null;
    target.activityMain = null;
    target.tvMaptype = null;
    target.search = null;

    // Removes the listeners through the stored views and then drops those references.
    viewLocbtn.setOnClickListener(null);
    viewLocbtn = null;
    viewTvMaptype.setOnClickListener(null);
    viewTvMaptype = null;
  }
}
