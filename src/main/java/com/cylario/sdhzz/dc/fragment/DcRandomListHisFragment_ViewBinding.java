/*
 * Copies the views of a layout into the target fragment's fields and routes clicks on two of them
 * to the fragment's onViewClicked method. The constructor does all lookups and listener wiring in
 * one pass over the source view. unbind reverses this by clearing the fields and detaching the
 * click listeners. It can run only once per binding.
 */
package com.cylario.sdhzz.dc.fragment;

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

public class DcRandomListHisFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound until unbind; a null value marks the binding as already
   * cleared.
   */
  private DcRandomListHisFragment target;

  /**
   * The clickable views are kept here because the target's own fields are nulled first, and unbind
   * still needs these references to detach the listeners.
   */
  private View tvWzView;
  private View tvAddView;

  public DcRandomListHisFragment_ViewBinding(final DcRandomListHisFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent from the layout or the
    // view is not of the requested type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // tv_wz is both a field and a click source, so it is found once, cast into the field, and the
    // same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
    tvWzView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding the tapped view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    DcRandomListHisFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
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

    // Removing the listeners drops the anonymous callbacks that capture the fragment, so the views
    // no longer reference it after unbind.
    tvWzView.setOnClickListener(null);
    tvWzView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
