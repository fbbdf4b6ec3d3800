/*
 * Connects the activity's four view fields to views found by id under a root view, and clears them
 * in unbind.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WarnInfoListActivity_ViewBinding implements Unbinder {
  private WarnInfoListActivity target;

  public WarnInfoListActivity_ViewBinding(WarnInfoListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WarnInfoListActivity_ViewBinding(WarnInfoListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    WarnInfoListActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listView = null;
    target.ptr = null;
    target.multiview = null;
  }
}
