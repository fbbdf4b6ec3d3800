/*
 * Fills the seven @BindView fields of RiverSelectListDcActivity from a root view and clears them
 * again. ButterKnife.bind in the activity's onCreate creates it, and onDestroy calls unbind on the
 * returned Unbinder.
 */
package com.cylario.sdhzz.dc.activity;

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

public class RiverSelectListDcActivity_ViewBinding implements Unbinder {
  private RiverSelectListDcActivity target;

  public RiverSelectListDcActivity_ViewBinding(RiverSelectListDcActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RiverSelectListDcActivity_ViewBinding(RiverSelectListDcActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has the id or it has another type, and it names the
    // field in the message.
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
    RiverSelectListDcActivity target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is destroyed.
    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.main = null;
    target.multiview = null;
    target.etSearch = null;
    target.layTosearch = null;
  }
}
