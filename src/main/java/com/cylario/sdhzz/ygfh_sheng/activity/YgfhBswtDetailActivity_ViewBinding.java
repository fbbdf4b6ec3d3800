/*
 * Wires YgfhBswtDetailActivity's fields to views in its layout and routes clicks on the afcc view
 * to the activity's onClick. The constructor looks each view up once, and unbind later clears
 * those fields and the listener, so unbind can run only once per binding.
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

public class YgfhBswtDetailActivity_ViewBinding implements Unbinder {
  private YgfhBswtDetailActivity target;

  private View afccView;

  public YgfhBswtDetailActivity_ViewBinding(YgfhBswtDetailActivity target) {
    // Without an explicit source view, the lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YgfhBswtDetailActivity_ViewBinding(final YgfhBswtDetailActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
    // The afcc view is kept in its own field so unbind can remove its click listener after the
    // activity's reference is cleared.
    view = Utils.findRequiredView(source, R.id.afcc, "field 'afcc' and method 'onClick'");
    target.afcc = Utils.castView(view, R.id.afcc, "field 'afcc'", TextView.class);
    afccView = view;
    // DebouncingOnClickListener forwards the click to target.onClick, which checks the view id
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YgfhBswtDetailActivity target = this.target;
    // A second unbind throws because target has already been nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.content = null;
    target.listViewLct = null;
    target.afcc = null;

    afccView.setOnClickListener(null);
    afccView = null;
  }
}
