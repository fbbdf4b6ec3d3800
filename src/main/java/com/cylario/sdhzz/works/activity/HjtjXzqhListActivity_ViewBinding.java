/*
 * Binds the six view fields of HjtjXzqhListActivity to views found by id under a root view, and
 * clears them again on unbind. Each lookup goes through Butter Knife's findRequiredViewAsType,
 * which fails when the id is absent or the view has another type, so the layout must contain all
 * six ids.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class HjtjXzqhListActivity_ViewBinding implements Unbinder {
  private HjtjXzqhListActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public HjtjXzqhListActivity_ViewBinding(HjtjXzqhListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HjtjXzqhListActivity_ViewBinding(HjtjXzqhListActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind call throw instead of nulling the
    // fields twice.
    HjtjXzqhListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.xheader = null;
    target.loadmoreLay = null;
  }
}
