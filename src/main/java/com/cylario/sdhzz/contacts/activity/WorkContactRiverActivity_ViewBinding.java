/*
 * Assigns the five annotated fields of the contacts-office screen from views found by id, and
 * unbind sets them back to null. No click listeners are wired, so there is nothing else to undo.
 * The single-argument constructor searches the window's decor view and therefore needs the layout
 * already set.
 */
package com.cylario.sdhzz.contacts.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class WorkContactRiverActivity_ViewBinding implements Unbinder {
  private WorkContactRiverActivity target;

  public WorkContactRiverActivity_ViewBinding(WorkContactRiverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkContactRiverActivity_ViewBinding(WorkContactRiverActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    WorkContactRiverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.main = null;
    target.multiview = null;
  }
}
