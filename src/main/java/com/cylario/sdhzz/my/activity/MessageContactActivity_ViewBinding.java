/*
 * Binds the five layout views of a MessageContactActivity into its fields and clears them again. A
 * constructor looks each view up by id and casts it to the field's type. unbind then nulls those
 * fields, so it must follow a constructor and may run only once per binding.
 */
package com.cylario.sdhzz.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MessageContactActivity_ViewBinding implements Unbinder {
  private MessageContactActivity target;

  public MessageContactActivity_ViewBinding(MessageContactActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageContactActivity_ViewBinding(MessageContactActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageContactActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
  }
}
