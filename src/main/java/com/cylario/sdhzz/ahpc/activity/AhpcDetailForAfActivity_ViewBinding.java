/*
 * Finds the views of AhpcDetailForAfActivity by id, assigns them to its fields and wires the
 * pro_txt click to its onClick; unbind clears all of it. ButterKnife.bind(this) in onCreate
 * creates this binder, and onDestroy calls unbind through the returned Unbinder. The one-argument
 * constructor searches the window's decor view.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class AhpcDetailForAfActivity_ViewBinding implements Unbinder {
  private AhpcDetailForAfActivity target;

  private View view7f090599;

  @UiThread
  public AhpcDetailForAfActivity_ViewBinding(AhpcDetailForAfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AhpcDetailForAfActivity_ViewBinding(final AhpcDetailForAfActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    // Kept so that unbind can remove the listener it sets.
    view7f090599 = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AhpcDetailForAfActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.listViewLct = null;
    target.content = null;
    target.linQueRen = null;
    target.proTxt = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
  }
}
