/*
 * Fills the @BindView fields of JztjXzqhListActivity by looking up each id under a root view, and
 * unbind sets them back to null. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set. findRequiredViewAsType throws when an id is
 * absent or the view has another type, and it names the field in the message.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class JztjXzqhListActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind. A null value marks the bindings as cleared.
   */
  private JztjXzqhListActivity target;

  public JztjXzqhListActivity_ViewBinding(JztjXzqhListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JztjXzqhListActivity_ViewBinding(JztjXzqhListActivity target, View source) {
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
    JztjXzqhListActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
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
