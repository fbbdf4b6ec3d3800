/*
 * Binds YgfhAhpcDetailActivity's annotated fields to views found by id and routes taps on pro_txt
 * to its onClick(); unbind() reverses all of it.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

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

public class YgfhAhpcDetailActivity_ViewBinding implements Unbinder {
  private YgfhAhpcDetailActivity target;

  private View proTxtView;

  public YgfhAhpcDetailActivity_ViewBinding(YgfhAhpcDetailActivity target) {
    // With no root view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YgfhAhpcDetailActivity_ViewBinding(final YgfhAhpcDetailActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw when the id is missing or the view has another type, so the layout must
    // contain every bound id.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    proTxtView = view;
    // The debouncing listener drops repeated taps that arrive before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    YgfhAhpcDetailActivity target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.content = null;
    target.linQueRen = null;
    target.proTxt = null;

    // Removing the listener releases the lambda's reference to the activity.
    proTxtView.setOnClickListener(null);
    proTxtView = null;
  }
}
