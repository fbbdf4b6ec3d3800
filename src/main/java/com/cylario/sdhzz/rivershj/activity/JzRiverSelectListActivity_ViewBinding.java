/*
 * Fills the seven view fields of JzRiverSelectListActivity from an inflated view tree and clears
 * them again on unbind. Each field is looked up by id with Utils.findRequiredViewAsType, which
 * fails with the quoted field name if the view is missing or has the wrong type. An instance can
 * be unbound only once.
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

public class JzRiverSelectListActivity_ViewBinding implements Unbinder {
  private JzRiverSelectListActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public JzRiverSelectListActivity_ViewBinding(JzRiverSelectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id below, because each lookup is required rather than
   * optional.
   */
  public JzRiverSelectListActivity_ViewBinding(JzRiverSelectListActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'ptr'", PtrFrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layTosearch = Utils.findRequiredViewAsType(source, R.id.lay_tosearch, "field 'layTosearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JzRiverSelectListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the activity as well.
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.main = null;
    target.multiview = null;
    target.etSearch = null;
    target.layTosearch = null;
  }
}
