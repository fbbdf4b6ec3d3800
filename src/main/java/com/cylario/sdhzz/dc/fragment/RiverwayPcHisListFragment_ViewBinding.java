/*
 * Binds the three views that RiverwayPcHisListFragment uses (a ListView, a PtrFrameLayout and a
 * MultiStateView) by looking them up under a source view, and clears those fields again on unbind.
 */
package com.cylario.sdhzz.dc.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayPcHisListFragment_ViewBinding implements Unbinder {
  private RiverwayPcHisListFragment target;

  public RiverwayPcHisListFragment_ViewBinding(RiverwayPcHisListFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw an error naming the field if an id is absent or of
    // another type, so the layout must hold all three ids.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    RiverwayPcHisListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.listview = null;
    target.ptr = null;
    target.multiview = null;
  }
}
