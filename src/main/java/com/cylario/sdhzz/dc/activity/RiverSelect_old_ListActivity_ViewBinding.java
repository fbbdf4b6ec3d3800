/*
 * Fills RiverSelect_old_ListActivity's seven @BindView fields from its layout and clears them
 * again. ButterKnife.bind(this) in the activity creates this class and hands it back as the
 * Unbinder the activity calls in onDestroy. The one-argument constructor searches the window's
 * decor view; the two-argument one looks up each id under source and throws if a view is missing
 * or has the wrong type. No listeners are attached here.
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

public class RiverSelect_old_ListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and the first unbind call.
   */
  private RiverSelect_old_ListActivity target;

  public RiverSelect_old_ListActivity_ViewBinding(RiverSelect_old_ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiverSelect_old_ListActivity_ViewBinding(RiverSelect_old_ListActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when the id is absent or the view's
    // class does not match.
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
    RiverSelect_old_ListActivity target = this.target;
    // Nulling target before clearing fields makes any second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
