/*
 * Binds the detail screen's layout to LhgcDetailActivity. The constructor stores each view found
 * by id on the activity and routes taps on pro_txt through a debouncing listener to onClick, and
 * unbind clears those fields and the listener. It has to run after setContentView, which is where
 * the activity calls ButterKnife.bind.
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

public class LhgcDetailActivity_ViewBinding implements Unbinder {
  private LhgcDetailActivity target;

  private View proTxtClickView;

  /**
   * Searches from the decor view, so the map, both lists and pro_txt must all be in the activity's
   * current content.
   */
  public LhgcDetailActivity_ViewBinding(LhgcDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LhgcDetailActivity_ViewBinding(final LhgcDetailActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", MyListView.class);
    target.listViewLct = Utils.findRequiredViewAsType(source, R.id.list_view_lct, "field 'listViewLct'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.linQueRen = Utils.findRequiredViewAsType(source, R.id.lin_queren, "field 'linQueRen'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.pro_txt, "field 'proTxt' and method 'onClick'");
    target.proTxt = Utils.castView(view, R.id.pro_txt, "field 'proTxt'", TextView.class);
    proTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LhgcDetailActivity target = this.target;
    // A second call throws because target is cleared on the first; the activity calls this once,
    // in onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.listViewContent = null;
    target.listViewLct = null;
    target.content = null;
    target.linQueRen = null;
    target.proTxt = null;

    // Detaching the listener drops its reference to the activity, which the anonymous class
    // captured as target.
    proTxtClickView.setOnClickListener(null);
    proTxtClickView = null;
  }
}
