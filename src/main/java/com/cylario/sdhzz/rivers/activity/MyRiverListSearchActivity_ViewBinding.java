/*
 * Binds the search screen's header, list, pull-to-refresh frame, search box and multi-state view
 * into the activity's fields by resource id, and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as the root to search, and the two-argument one does
 * the lookups.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyRiverListSearchActivity_ViewBinding implements Unbinder {
  private MyRiverListSearchActivity target;

  public MyRiverListSearchActivity_ViewBinding(MyRiverListSearchActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public MyRiverListSearchActivity_ViewBinding(MyRiverListSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at construction time if the id is absent or the view is not of the given
    // class, so a layout change that drops one of these ids shows up right away.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
   target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
   target.multiview=Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    MyRiverListSearchActivity target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing, since
    // target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.etSearch=null;
    target.multiview=null;
  }
}
