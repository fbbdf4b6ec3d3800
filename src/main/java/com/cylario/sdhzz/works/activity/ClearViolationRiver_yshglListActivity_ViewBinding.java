/*
 * Links the record list activity's annotated fields to the views in its layout, and releases them
 * again. The one-argument constructor searches the activity window's decor view, so it can find
 * the views only after setContentView. unbind nulls the same eight fields and throws if it is
 * called a second time.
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

public class ClearViolationRiver_yshglListActivity_ViewBinding implements Unbinder {
  private ClearViolationRiver_yshglListActivity target;

  public ClearViolationRiver_yshglListActivity_ViewBinding(
      ClearViolationRiver_yshglListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearViolationRiver_yshglListActivity_ViewBinding(
      ClearViolationRiver_yshglListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing or the view has another type, so
    // a mismatch shows up when binding happens.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // This finds loadmore_lay in the activity layout, because binding runs before the activity
    // adds its footer, which it searches on its own.
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearViolationRiver_yshglListActivity target = this.target;
    // Clearing target first makes any repeat call fail instead of nulling the fields twice.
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
