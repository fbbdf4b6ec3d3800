/*
 * Wires the fragment's annotated view fields to the inflated layout when constructed and sets them
 * back to null on unbind. ButterKnife.bind in the fragment returns this object as its Unbinder,
 * and the fragment calls unbind from onDestroyView.
 */
package com.cylario.sdhzz.rivershj.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Generated view binding: looks up the six annotated views by id and assigns them to the
 * fragment's fields.
 */
public class JztjRiverListFragment_ViewBinding implements Unbinder {
  private JztjRiverListFragment target;

  public JztjRiverListFragment_ViewBinding(JztjRiverListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has another type, and the message
    // names the field, so a layout change fails at bind time rather than later.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JztjRiverListFragment target = this.target;
    // A second unbind throws. The target is dropped before the fields are cleared, so the binding
    // keeps no reference to the fragment.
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
