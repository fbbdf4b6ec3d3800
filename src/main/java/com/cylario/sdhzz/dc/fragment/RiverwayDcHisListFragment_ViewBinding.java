/*
 * Attaches the fragment's list, pull-to-refresh frame and state view from the layout root to its
 * fields, and nulls them again in unbind. The lookups throw if an id is missing or of the wrong
 * type.
 */
package com.cylario.sdhzz.dc.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayDcHisListFragment_ViewBinding implements Unbinder {
  private RiverwayDcHisListFragment target;

  @UiThread
  public RiverwayDcHisListFragment_ViewBinding(RiverwayDcHisListFragment target, View source) {
    this.target = target;

    // The layout id here is listView, with a capital V, while the field is listview.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverwayDcHisListFragment target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ptr = null;
    target.multiview = null;
  }
}
