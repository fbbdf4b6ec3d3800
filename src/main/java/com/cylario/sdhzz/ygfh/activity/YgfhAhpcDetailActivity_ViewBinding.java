/*
 * Looks up each bound view by id, stores it in the matching field of YgfhAhpcDetailActivity, and
 * wires pro_txt's click to the activity's onClick. unbind clears those fields and the listener.
 */
package com.cylario.sdhzz.ygfh.activity;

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

  /**
   * Keeps the pro_txt view so that unbind can remove its click listener.
   */
  private View view2131297689;

  public YgfhAhpcDetailActivity_ViewBinding(YgfhAhpcDetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public YgfhAhpcDetailActivity_ViewBinding(final YgfhAhpcDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    view2131297689 = view;
    // ButterKnife's debouncing listener drops further clicks that arrive in quick succession, so a
    // fast double tap does not open the confirm dialog twice.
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
    // Binding is cleared only once; a second unbind throws. The activity calls unbind once, in
    // onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.content = null;
    target.linQueRen = null;
    target.proTxt = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    view2131297689.setOnClickListener(null);
    view2131297689 = null;
  }
}
