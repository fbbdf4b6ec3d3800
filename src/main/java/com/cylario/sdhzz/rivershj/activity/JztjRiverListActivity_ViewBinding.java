/*
 * Fills the eight view fields of JztjRiverListActivity, including the search field, list,
 * pull-to-refresh frame and state view, from a view tree by id, and sets them back to null on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, so a missing id or wrong view
 * type fails at bind time and names the field.
 */
package com.cylario.sdhzz.rivershj.activity;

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

public class JztjRiverListActivity_ViewBinding implements Unbinder {
  private JztjRiverListActivity target;

  public JztjRiverListActivity_ViewBinding(JztjRiverListActivity target) {
    // The decor view is the root, so the content view must be set before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's own code runs only after this returns, since it uses these fields right away.
   */
  public JztjRiverListActivity_ViewBinding(JztjRiverListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // A view with this id must exist in the activity's layout itself, separate from the footer
    // that the activity inflates later.
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JztjRiverListActivity target = this.target;
    // Unbinding twice throws here instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so this binding no longer holds the activity once unbind returns.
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
