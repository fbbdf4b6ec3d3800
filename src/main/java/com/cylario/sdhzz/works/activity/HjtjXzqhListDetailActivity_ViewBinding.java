/*
 * Connects the eight annotated view fields of HjtjXzqhListDetailActivity, from the list and
 * pull-to-refresh frame to the search box, with views looked up by id, and releases them in
 * unbind. Construction must follow setContentView, because the lookups go through the window's
 * decor view and each one fails when its id is missing or the view has another type. Unbind may
 * run only once.
 */
package com.cylario.sdhzz.works.activity;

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

public class HjtjXzqhListDetailActivity_ViewBinding implements Unbinder {
  private HjtjXzqhListDetailActivity target;

  public HjtjXzqhListDetailActivity_ViewBinding(HjtjXzqhListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HjtjXzqhListDetailActivity_ViewBinding(HjtjXzqhListDetailActivity target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.loadmoreLay = Utils.findRequiredViewAsType(source, R.id.loadmore_lay, "field 'loadmoreLay'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = Utils.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind has already run, so the call throws.
    HjtjXzqhListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.xheader = null;
    target.loadmoreLay = null;
    target.etSearch = null;
    target.linSearch = null;
  }
}
