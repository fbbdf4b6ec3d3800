/*
 * Fills the activity's eight annotated view fields with views looked up by id, and nulls them on
 * unbind. The one-argument constructor searches the window's decor view, the other any given root.
 * A lookup throws when its id is missing or the view's type does not match. unbind may run only
 * once.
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

public class ClearViolationXzqhList_sbzzlActivity_ViewBinding implements Unbinder {
  private ClearViolationXzqhList_sbzzlActivity target;

  public ClearViolationXzqhList_sbzzlActivity_ViewBinding(ClearViolationXzqhList_sbzzlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClearViolationXzqhList_sbzzlActivity_ViewBinding(ClearViolationXzqhList_sbzzlActivity target,
      View source) {
    this.target = target;

    // Every lookup searches the same source, so all fields are ready once the constructor returns.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearViolationXzqhList_sbzzlActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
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
