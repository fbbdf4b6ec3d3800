/*
 * Ties the progress-list activity's annotated fields to the matching views in its layout, and
 * clears them on unbind. The one-argument constructor uses the window's decor view as the search
 * root, so the layout must already be set. unbind nulls all eight fields and throws if it is
 * called again.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ClearViolationXzqhListActivity_ViewBinding implements Unbinder {
  private ClearViolationXzqhListActivity target;

  public ClearViolationXzqhListActivity_ViewBinding(ClearViolationXzqhListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearViolationXzqhListActivity_ViewBinding(ClearViolationXzqhListActivity target,
      View source) {
    this.target = target;

    // A missing ID or an unexpected view type throws here with the field name, so layout
    // mismatches fail at bind time.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Binding happens before the activity inflates its footer, so this is the loadmore_lay in the
    // activity layout, not the footer's.
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearViolationXzqhListActivity target = this.target;
    // target is nulled first so that a second unbind call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.etSearch = null;
    target.linSearch = null;
    target.xheader = null;
    target.loadmoreLay = null;
  }
}
