/*
 * Binds RiverListFragment's header, search field, list, pull-to-refresh frame, state view, main
 * layout and map button to views found by id in the source view. Taps on the search field call
 * onClick(), and taps on the map button call onViewClicked(), each through a debouncing listener.
 * unbind nulls the fields and removes both listeners; a second call throws.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverListFragment_ViewBinding implements Unbinder {
  private RiverListFragment target;

  /**
   * Held only so unbind can detach the search field's listener; view7f090a70 plays the same role
   * for the map button.
   */
  private View view7f0901d5;

  private View view7f090a70;

  public RiverListFragment_ViewBinding(final RiverListFragment target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's onClick takes no argument, so the tapped view p0 is not passed on.
        target.onClick();
      }
    });
    target.lvHhlist = Utils.findRequiredViewAsType(source, R.id.lv_hhlist, "field 'lvHhlist'", ListView.class);
    // Each findRequiredViewAsType fails with the quoted field description if the id is missing or
    // the view has another type.
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tvMap' and method 'onViewClicked'");
    target.tvMap = Utils.castView(view, R.id.tv_map, "field 'tvMap'", TextView.class);
    view7f090a70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RiverListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.etSearch = null;
    target.lvHhlist = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.tvMap = null;

    // Removing the listeners keeps the views from holding the fragment after unbinding.
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f090a70.setOnClickListener(null);
    view7f090a70 = null;
  }
}
