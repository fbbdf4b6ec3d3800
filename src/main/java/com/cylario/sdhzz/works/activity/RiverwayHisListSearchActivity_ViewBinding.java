/*
 * Connects a RiverwayHisListSearchActivity to its layout by looking up its six @BindView views
 * through ButterKnife's Utils and storing them in the activity's fields; no click listeners are
 * bound. unbind nulls those fields and the stored target, so a second call throws.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverwayHisListSearchActivity_ViewBinding implements Unbinder {
  private RiverwayHisListSearchActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run; a missing id
   * makes the required lookup throw.
   */
  public RiverwayHisListSearchActivity_ViewBinding(RiverwayHisListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiverwayHisListSearchActivity_ViewBinding(RiverwayHisListSearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks each view's class, so if the layout uses a different
    // widget type for one of these ids, the binding fails here.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PtrFrameLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.fra = Utils.findRequiredViewAsType(source, R.id.fra, "field 'fra'", FrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
  }

  @Override
  public void unbind() {
    RiverwayHisListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.ptr = null;
    target.etSearch = null;
    target.fra = null;
    target.multiview = null;
  }
}
