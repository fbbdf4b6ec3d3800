/*
 * Binds AhpcQueRenDetailActivity's view fields to their layout ids, wires the pro_txt click to the
 * activity's onClick(), and clears all of this again in unbind(). The activity keeps the returned
 * Unbinder and calls unbind() from onDestroy.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class AhpcQueRenDetailActivity_ViewBinding implements Unbinder {
  private AhpcQueRenDetailActivity target;

  private View view2131297689;

  public AhpcQueRenDetailActivity_ViewBinding(AhpcQueRenDetailActivity target) {
    // Looks up views in the activity's window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AhpcQueRenDetailActivity_ViewBinding(final AhpcQueRenDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or has the wrong type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    view2131297689 = view;
    // The debouncing listener ignores taps that come too close together, so a double tap cannot
    // start the report screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AhpcQueRenDetailActivity target = this.target;
    // A second unbind() throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.listViewLct = null;
    target.content = null;
    target.linQueRen = null;
    target.proTxt = null;

    // The click listener is removed, so a late tap cannot reach the destroyed activity.
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
  }
}
