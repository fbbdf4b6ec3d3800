/*
 * Fills the fragment's eight view fields from the view it inflated and later clears them. Each
 * lookup fails at once with the quoted field name if the view lacks the id or holds a view of
 * another type. Unlike an activity binding there is no decor view to fall back on, so the caller
 * must pass the inflated root. Unbind may run only once per binding.
 */
package com.cylario.sdhzz.ygfh_sheng.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Binds the fragment's fields to views in the inflated layout; unbind clears them.
 */
public class WeiFhListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind so a repeat call throws.
   */
  private WeiFhListFragment target;

  /**
   * source must be the fragment's inflated root: only views inside it are found.
   */
  public WeiFhListFragment_ViewBinding(WeiFhListFragment target, View source) {
    this.target = target;

    // Each lookup throws rather than leaving a field null, so a layout change that drops an id
    // shows up when the binding is made.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layTosearch = Utils.findRequiredViewAsType(source, R.id.lay_tosearch, "field 'layTosearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeiFhListFragment target = this.target;
    // The second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views it no longer shows; code using
    // them after unbind gets null.
    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.tvAdd = null;
    target.linWz = null;
    target.etSearch = null;
    target.layTosearch = null;
  }
}
