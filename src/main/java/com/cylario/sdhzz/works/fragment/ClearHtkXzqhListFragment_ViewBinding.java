/*
 * Assigns ClearHtkXzqhListFragment's bound view fields by looking up each id in the inflated
 * layout and casting it to the field's type; unbind nulls the same fields. ButterKnife.bind in
 * onCreateView creates it and onDestroyView calls unbind, so the fields are valid only between the
 * two calls.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ClearHtkXzqhListFragment_ViewBinding implements Unbinder {
  private ClearHtkXzqhListFragment target;

  public ClearHtkXzqhListFragment_ViewBinding(ClearHtkXzqhListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view has another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearHtkXzqhListFragment target = this.target;
    // target is nulled before the fields, so a second unbind call is caught by this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.etSearch = null;
    target.linSearch = null;
  }
}
