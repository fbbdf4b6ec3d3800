/*
 * Connects HhPcListHisActivity to its layout. The constructor finds each bound view by id, casts
 * it and stores it in the matching activity field, and it routes clicks on tv_wz and tv_add to
 * onViewClicked. unbind reverses all of this by nulling every field and detaching both click
 * listeners, and it can run only once.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.view.View;
import android.widget.EditText;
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

public class HhPcListHisActivity_ViewBinding implements Unbinder {
  private HhPcListHisActivity target;

  /**
   * Kept so that unbind can detach the listeners set in the constructor.
   */
  private View tvWzClickView;
  private View tvAddClickView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before ButterKnife.bind.
   */
  public HhPcListHisActivity_ViewBinding(HhPcListHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HhPcListHisActivity_ViewBinding(final HhPcListHisActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or its view has another type, so a layout
    // lacking any of these ids fails at bind time.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    View view;
    // tv_wz is fetched as a plain View first so one reference serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
    tvWzClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap starts location
    // or opens the map once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layTosearch = Utils.findRequiredViewAsType(source, R.id.lay_tosearch, "field 'layTosearch'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.linSx = Utils.findRequiredViewAsType(source, R.id.lin_sx, "field 'linSx'", LinearLayout.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.linG = Utils.findRequiredViewAsType(source, R.id.lin_g, "field 'linG'", LinearLayout.class);
    target.linCity = Utils.findRequiredViewAsType(source, R.id.lin_city, "field 'linCity'", LinearLayout.class);
    target.linDs = Utils.findRequiredViewAsType(source, R.id.lin_ds, "field 'linDs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HhPcListHisActivity target = this.target;
    // A second call throws because the first call already cleared target.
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
    target.etSearch = null;
    target.layTosearch = null;
    target.tvCity = null;
    target.linSx = null;
    target.viewpagertab = null;
    target.viewpager = null;
    target.gridview = null;
    target.tvOk = null;
    target.linG = null;
    target.linCity = null;
    target.linDs = null;

    // Detaching the listeners stops the views from holding the activity through these callbacks.
    tvWzClickView.setOnClickListener(null);
    tvWzClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
