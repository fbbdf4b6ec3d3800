/*
 * Finds the activity's five annotated views by id and writes them into its fields, then sets those
 * fields back to null on unbind. findRequiredViewAsType fails if a view is missing or has another
 * type, and the description string names the field in that failure.
 */
package com.cylario.sdhzz.contacts.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.android.mylibrary.widget.PinnedHeaderExpandableListView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverContactSearchActivity_ViewBinding implements Unbinder {
  private RiverContactSearchActivity target;

  public RiverContactSearchActivity_ViewBinding(RiverContactSearchActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RiverContactSearchActivity_ViewBinding(RiverContactSearchActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PinnedHeaderExpandableListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
  }

  @Override
  public void unbind() {
    RiverContactSearchActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listView = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.search = null;
  }
}
