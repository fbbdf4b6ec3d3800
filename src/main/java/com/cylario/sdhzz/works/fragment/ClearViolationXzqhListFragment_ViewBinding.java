/*
 * Binds six views of a fragment's layout to that fragment's fields by id, then clears those fields
 * again in unbind. Each lookup fails at bind time if the id is absent or the view has another
 * type. unbind may run only once, because a second call finds target already null and throws.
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

public class ClearViolationXzqhListFragment_ViewBinding implements Unbinder {
  private ClearViolationXzqhListFragment target;

  public ClearViolationXzqhListFragment_ViewBinding(ClearViolationXzqhListFragment target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the quoted field, when source has no
    // view with that id or the view cannot be cast to the given class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearViolationXzqhListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared sends any later unbind into the check above
    // rather than clearing twice.
    this.target = null;

    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.etSearch = null;
    target.linSearch = null;
  }
}
