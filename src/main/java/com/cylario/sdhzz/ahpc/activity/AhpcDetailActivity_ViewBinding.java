/*
 * Finds each bound view of AhpcDetailActivity by id under a root view and stores it in the
 * activity's fields. It also routes clicks on pro_txt to the activity's onClick through a
 * debouncing listener. unbind clears the fields and removes that listener.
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

public class AhpcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the bindings as cleared.
   */
  private AhpcDetailActivity target;

  private View view2131297689;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public AhpcDetailActivity_ViewBinding(AhpcDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AhpcDetailActivity_ViewBinding(final AhpcDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
    // A single lookup serves both the proTxt field and the click target; the view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    view2131297689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AhpcDetailActivity target = this.target;
    // A second unbind call throws, so it must run only once, as it does in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.listViewLct = null;
    target.content = null;
    target.linQueRen = null;
    target.proTxt = null;

    view2131297689.setOnClickListener(null);
    view2131297689 = null;
  }
}
