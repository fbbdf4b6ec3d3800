/*
 * Connects the @BindView fields of ClearViolationRiver_afzzlListActivity to views in the inflated
 * layout and releases them again. ButterKnife.bind(this) in the activity finds this class by name
 * and calls its one-argument constructor, which looks each field up by id. unbind drops the
 * activity reference and sets every bound field to null.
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

public class ClearViolationRiver_afzzlListActivity_ViewBinding implements Unbinder {
  private ClearViolationRiver_afzzlListActivity target;

  public ClearViolationRiver_afzzlListActivity_ViewBinding(
      ClearViolationRiver_afzzlListActivity target) {
    // Uses the window's decor view as root, so the lookups only succeed after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClearViolationRiver_afzzlListActivity_ViewBinding(
      ClearViolationRiver_afzzlListActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing from the layout or the
    // view is not of the given class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Resolved in the activity layout; the footer row the activity inflates has its own view with
    // this id, and that one is not bound here.
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearViolationRiver_afzzlListActivity target = this.target;
    // A second call finds target already null and fails instead of silently passing.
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
