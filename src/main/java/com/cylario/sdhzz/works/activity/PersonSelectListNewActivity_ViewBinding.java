/*
 * Connects each @BindView field of the person-selection activity to its view in the layout and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * search root, so it must be called after setContentView. A missing id or mismatched view type
 * fails with an exception naming the field. unbind is single-use and nulls every field it set.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.android.mylibrary.widget.PinnedHeaderExpandableListView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PersonSelectListNewActivity_ViewBinding implements Unbinder {
  private PersonSelectListNewActivity target;

  public PersonSelectListNewActivity_ViewBinding(PersonSelectListNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonSelectListNewActivity_ViewBinding(PersonSelectListNewActivity target, View source) {
    this.target = target;

    // Each lookup is by resource id and cast to the field's declared type, so layout and field
    // types must agree.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PinnedHeaderExpandableListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'ptr'", PtrFrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layTosearch = Utils.findRequiredViewAsType(source, R.id.lay_tosearch, "field 'layTosearch'", LinearLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    PersonSelectListNewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, making a double call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after destruction; the activity
    // calls this before super.onDestroy.
    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.main = null;
    target.multiview = null;
    target.etSearch = null;
    target.layTosearch = null;
    target.gridview = null;
  }
}
