/*
 * Finds the four required views by id under the given root, which is the window's decor view when
 * only the activity is passed. It stores them in the activity's fields. unbind nulls them again
 * and throws if it is called a second time.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class LowerleverListActivity_ViewBinding implements Unbinder {
  private LowerleverListActivity target;

  public LowerleverListActivity_ViewBinding(LowerleverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LowerleverListActivity_ViewBinding(LowerleverListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // a different type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    LowerleverListActivity target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.multiview = null;
  }
}
