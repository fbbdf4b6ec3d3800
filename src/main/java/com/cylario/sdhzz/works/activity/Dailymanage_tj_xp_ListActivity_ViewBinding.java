/*
 * Connects the list activity's bound fields to views in its layout. ButterKnife.bind(activity)
 * creates this object, and the one-argument constructor searches the window's decor view. Each
 * lookup throws if the id is missing or the view has a different type. unbind nulls the same
 * fields and can be called only once.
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

public class Dailymanage_tj_xp_ListActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; a null value means the bindings are already released, so a second
   * unbind throws.
   */
  private Dailymanage_tj_xp_ListActivity target;

  public Dailymanage_tj_xp_ListActivity_ViewBinding(Dailymanage_tj_xp_ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dailymanage_tj_xp_ListActivity_ViewBinding(Dailymanage_tj_xp_ListActivity target,
      View source) {
    this.target = target;

    // The description string is used only in the exception message when this lookup fails.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Dailymanage_tj_xp_ListActivity target = this.target;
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
