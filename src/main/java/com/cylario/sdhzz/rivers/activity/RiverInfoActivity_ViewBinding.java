/*
 * Connects RiverInfoActivity's header, three tab labels and ViewPager to their views by id, and
 * routes clicks on the three tab labels to the activity's onClick. The tab views are also kept in
 * fields of this class so that unbind can detach their click listeners after it clears the
 * activity's fields.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class RiverInfoActivity_ViewBinding implements Unbinder {
  private RiverInfoActivity target;
  /**
   * These three hold the clickable tab views only so that unbind can remove their listeners.
   */
  private View yhydView;
  private View yhycView;
  private View ssjcView;

  public RiverInfoActivity_ViewBinding(RiverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiverInfoActivity_ViewBinding(final RiverInfoActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    View view;
    // The view is looked up once and then cast, because the same view serves as both the bound
    // field and the click source. The description string names both uses, so it appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_menu_yhyd, "field 'tvMenuYhyd' and method 'onClick'");
    target.tvMenuYhyd = Utils.castView(view, R.id.tv_menu_yhyd, "field 'tvMenuYhyd'", TextView.class);
    yhydView = view;
    // A debouncing listener drops rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_yhyc, "field 'tvMenuYhyc' and method 'onClick'");
    target.tvMenuYhyc = Utils.castView(view, R.id.tv_menu_yhyc, "field 'tvMenuYhyc'", TextView.class);
    yhycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu_ssjc, "field 'tvMenuSsjc' and method 'onClick'");
    target.tvMenuSsjc = Utils.castView(view, R.id.tv_menu_ssjc, "field 'tvMenuSsjc'", TextView.class);
    ssjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RiverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.xheader = null;
    target.tvMenuYhyd = null;
    target.tvMenuYhyc = null;
    target.tvMenuSsjc = null;
    target.vpMain = null;

    // Removing the listeners drops the anonymous listener objects, which hold a reference to the
    // activity.
    yhydView.setOnClickListener(null);
    yhydView = null;
    yhycView.setOnClickListener(null);
    yhycView = null;
    ssjcView.setOnClickListener(null);
    ssjcView = null;
  }
}
