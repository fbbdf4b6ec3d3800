/*
 * Binds ComplaintEventListActivity's header, list, pull-to-refresh frame and multi-state view to
 * its fields. The constructor looks up four required views by id under a source view and assigns
 * them to the activity's fields. unbind() clears those fields and drops the stored activity.
 * Resource ids and field names differ for two views: R.id.listView fills listview and R.id.ptr
 * fills storeHousePtrFrame.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ComplaintEventListActivity_ViewBinding implements Unbinder {
  private ComplaintEventListActivity target;

  public ComplaintEventListActivity_ViewBinding(ComplaintEventListActivity target) {
    // The one-argument form searches the whole window from its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintEventListActivity_ViewBinding(ComplaintEventListActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    ComplaintEventListActivity target = this.target;
    // A null target marks the bindings as released, so a second unbind() throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
  }
}
