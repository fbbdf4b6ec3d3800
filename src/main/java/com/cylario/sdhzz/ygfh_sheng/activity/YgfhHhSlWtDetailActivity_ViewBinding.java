/*
 * Fills YgfhHhSlWtDetailActivity's header, map and two list fields from its layout. Clicks on
 * pro_hc and afcc go to the activity's onClick(View), which dispatches by id. The two clickable
 * views are also held here, so unbind() can clear their listeners after nulling the activity
 * fields. A second unbind() call throws.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;

public class YgfhHhSlWtDetailActivity_ViewBinding implements Unbinder {
  private YgfhHhSlWtDetailActivity target;

  /**
   * Kept separately because unbind() clears target.proHc before removing the listener; afccView
   * follows the same rule.
   */
  private View proHcView;

  private View afccView;

  public YgfhHhSlWtDetailActivity_ViewBinding(YgfhHhSlWtDetailActivity target) {
    // Searches the window's decor view, so setContentView must come first, as it does in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public YgfhHhSlWtDetailActivity_ViewBinding(final YgfhHhSlWtDetailActivity target, View source) {
    // A missing id or a wrong view class makes Utils throw, naming the quoted field. pro_hc is
    // required, so the layout must contain it even though the activity may hide it.
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.pro_hc, "field 'proHc' and method 'onClick'");
    target.proHc = Utils.castView(view, R.id.pro_hc, "field 'proHc'", TextView.class);
    proHcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.afcc, "field 'afcc' and method 'onClick'");
    target.afcc = Utils.castView(view, R.id.afcc, "field 'afcc'", TextView.class);
    afccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YgfhHhSlWtDetailActivity target = this.target;
    // Clearing this.target before the fields makes a repeated call fail at once instead of running
    // on state that is already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.listViewLct = null;
    target.proHc = null;
    target.afcc = null;

    proHcView.setOnClickListener(null);
    proHcView = null;
    afccView.setOnClickListener(null);
    afccView = null;
  }
}
