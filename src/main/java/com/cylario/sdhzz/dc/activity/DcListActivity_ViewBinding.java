/*
 * Binds a DcListActivity to its layout by looking up each required view by id and storing it in
 * the activity's fields. Six of those views also get a click listener that forwards to the
 * activity's onViewClicked. The binding keeps its own references to those six views so that unbind
 * can remove the listeners after the activity's fields are cleared. Construction binds everything
 * at once, and unbind undoes it; unbind can run only once per instance.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class DcListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DcListActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener; the five fields below serve the
   * same purpose for the other clickable views.
   */
  private View view7f090a26;

  private View view7f090891;

  private View view7f0903d4;

  private View view7f0908c1;

  private View view7f09036c;

  private View view7f090989;

  public DcListActivity_ViewBinding(DcListActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent from
   * source, and castView also throws when the view has another type, so a layout without any of
   * these ids fails here at bind time rather than later on use.
   */
  public DcListActivity_ViewBinding(final DcListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, saved
    // for unbind, then given its listener.
    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
    view7f090a26 = view;
    // The debouncing listener drops repeated clicks that arrive before it resets, then passes the
    // clicked view to target.onViewClicked; all six clickable views share that one handler, which
    // receives v to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f090891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_wz, "field 'linWz' and method 'onViewClicked'");
    target.linWz = Utils.castView(view, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.linDs = Utils.findRequiredViewAsType(source, R.id.lin_ds, "field 'linDs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f0908c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linSx = Utils.findRequiredViewAsType(source, R.id.lin_sx, "field 'linSx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_city, "field 'linCity' and method 'onViewClicked'");
    target.linCity = Utils.castView(view, R.id.lin_city, "field 'linCity'", LinearLayout.class);
    view7f09036c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view7f090989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups like this one set no listener, so unbind only nulls the field.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.linG = Utils.findRequiredViewAsType(source, R.id.lin_g, "field 'linG'", LinearLayout.class);
  }

  /**
   * Clears this.target before anything else so a repeated call throws instead of touching a
   * detached activity, then nulls every bound field and finally strips the six click listeners.
   */
  @Override
  public void unbind() {
    DcListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.tvWz = null;
    target.tvAdd = null;
    target.linWz = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.linDs = null;
    target.tvCity = null;
    target.linSx = null;
    target.linCity = null;
    target.tvOk = null;
    target.gridview = null;
    target.linG = null;

    // The saved view fields are needed here because the activity's own fields such as tvWz were
    // nulled just above; removing the listener drops the anonymous listener's reference to the
    // activity.
    view7f090a26.setOnClickListener(null);
    view7f090a26 = null;
    view7f090891.setOnClickListener(null);
    view7f090891 = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0908c1.setOnClickListener(null);
    view7f0908c1 = null;
    view7f09036c.setOnClickListener(null);
    view7f09036c = null;
    view7f090989.setOnClickListener(null);
    view7f090989 = null;
  }
}
