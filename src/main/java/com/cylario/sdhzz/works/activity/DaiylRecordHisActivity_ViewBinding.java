/*
 * Binds DaiylRecordHisActivity's five view fields by looking each id up in a root view, failing if
 * a view is missing or of the wrong type. unbind clears the same fields again.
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

public class DaiylRecordHisActivity_ViewBinding implements Unbinder {
  private DaiylRecordHisActivity target;

  /**
   * With no explicit root, it searches the window's decor view, so the content view must already
   * be set.
   */
  public DaiylRecordHisActivity_ViewBinding(DaiylRecordHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DaiylRecordHisActivity_ViewBinding(DaiylRecordHisActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override public void unbind() {
    DaiylRecordHisActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.main = null;
    target.multiview = null;
  }
}
