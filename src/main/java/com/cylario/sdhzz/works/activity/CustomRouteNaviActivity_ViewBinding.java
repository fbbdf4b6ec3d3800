/*
 * Connects CustomRouteNaviActivity to its layout: each annotated field gets its view, and each
 * clickable view gets a listener that calls target.onClick. The constructor does all lookups and
 * wiring. unbind reverses it by clearing the fields, removing the listeners and dropping target,
 * and it may run only once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

/**
 * CustomRouteNaviActivity 的视图绑定（ButterKnife 按类名在运行时找到本类）：按 @BindView 取各个控件，
 * 给 @OnClick 的控件设置点击监听，都交给 target.onClick。
 * @OnClick 里的数字 id 2131297582 在本工程的资源里没有对应的控件（onClick 也没有它的分支），不绑定。
 */
public class CustomRouteNaviActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and its null state is how a second unbind is detected.
   */
  private CustomRouteNaviActivity target;

  /**
   * Views with click listeners are kept in fields like this so unbind can remove their listeners.
   */
  private View view7f0d027d;

  private View view7f0d020a;

  private View view7f0d020b;

  private View view7f0d020c;

  private View view7f0d00c4;

  private View view7f0d0178;

  private View view7f0d006f;

  /**
   * The window's decor view is used as the root for lookups, so any view in the Activity can be
   * found.
   */
  public CustomRouteNaviActivity_ViewBinding(CustomRouteNaviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views must be looked up before anything is read, so this must run after setContentView.
   */
  public CustomRouteNaviActivity_ViewBinding(final CustomRouteNaviActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout change shows up at bind time rather than as a null later.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.tm1 = Utils.findRequiredViewAsType(source, R.id.tm1, "field 'tm1'", TextView.class);
    target.tm2 = Utils.findRequiredViewAsType(source, R.id.tm2, "field 'tm2'", TextView.class);
    target.tm3 = Utils.findRequiredViewAsType(source, R.id.tm3, "field 'tm3'", TextView.class);
    target.km1 = Utils.findRequiredViewAsType(source, R.id.km1, "field 'km1'", TextView.class);
    target.km2 = Utils.findRequiredViewAsType(source, R.id.km2, "field 'km2'", TextView.class);
    target.km3 = Utils.findRequiredViewAsType(source, R.id.km3, "field 'km3'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast and saved for
    // unbind.
    view = Utils.findRequiredView(source, R.id.gonavi, "field 'gonavi' and method 'onClick'");
    target.gonavi = Utils.castView(view, R.id.gonavi, "field 'gonavi'", LinearLayout.class);
    view7f0d027d = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so onClick is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.plan = Utils.findRequiredViewAsType(source, R.id.plan, "field 'plan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.plan1, "field 'plan1' and method 'onClick'");
    target.plan1 = Utils.castView(view, R.id.plan1, "field 'plan1'", LinearLayout.class);
    view7f0d020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan2, "field 'plan2' and method 'onClick'");
    target.plan2 = Utils.castView(view, R.id.plan2, "field 'plan2'", LinearLayout.class);
    view7f0d020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan3, "field 'plan3' and method 'onClick'");
    target.plan3 = Utils.castView(view, R.id.plan3, "field 'plan3'", LinearLayout.class);
    view7f0d020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The MapView is only bound here; any lifecycle calls it needs are left to the Activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvstart = Utils.findRequiredViewAsType(source, R.id.start, "field 'tvstart'", TextView.class);
    target.linWay = Utils.findRequiredViewAsType(source, R.id.lin_way, "field 'linWay'", LinearLayout.class);
    target.tvend = Utils.findRequiredViewAsType(source, R.id.end, "field 'tvend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view7f0d00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
    target.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
    // back and ok have no field in the Activity; they are looked up only to get click listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0d0178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'onClick'");
    view7f0d006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomRouteNaviActivity target = this.target;
    // Calling unbind a second time throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the Activity from holding views after unbind.
    target.xheader = null;
    target.tm1 = null;
    target.tm2 = null;
    target.tm3 = null;
    target.km1 = null;
    target.km2 = null;
    target.km3 = null;
    target.gonavi = null;
    target.plan = null;
    target.plan1 = null;
    target.plan2 = null;
    target.plan3 = null;
    target.mapView = null;
    target.tvstart = null;
    target.linWay = null;
    target.tvend = null;
    target.add = null;
    target.rv_1 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;

    // Removing each listener drops the view's link to target through the listener, and the saved
    // view is then released.
    view7f0d027d.setOnClickListener(null);
    view7f0d027d = null;
    view7f0d020a.setOnClickListener(null);
    view7f0d020a = null;
    view7f0d020b.setOnClickListener(null);
    view7f0d020b = null;
    view7f0d020c.setOnClickListener(null);
    view7f0d020c = null;
    view7f0d00c4.setOnClickListener(null);
    view7f0d00c4 = null;
    view7f0d0178.setOnClickListener(null);
    view7f0d0178 = null;
    view7f0d006f.setOnClickListener(null);
    view7f0d006f = null;
  }
}

