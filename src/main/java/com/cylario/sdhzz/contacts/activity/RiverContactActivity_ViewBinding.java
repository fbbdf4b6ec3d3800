/*
 * Binds the five views of the river contact list screen onto the activity's fields. Taps on the
 * search box open the search screen through the activity's no-argument onClick. unbind clears
 * those fields and removes the search listener, and it may be called only once.
 */
package com.cylario.sdhzz.contacts.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.android.mylibrary.widget.PinnedHeaderExpandableListView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class RiverContactActivity_ViewBinding implements Unbinder {
  private RiverContactActivity target;

  /**
   * Kept so unbind can remove the listener from the search box after the activity's field is
   * cleared.
   */
  private View view7f0d019f;

  public RiverContactActivity_ViewBinding(RiverContactActivity target) {
    // Searches the decor view, so the activity's content must be set before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public RiverContactActivity_ViewBinding(final RiverContactActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PinnedHeaderExpandableListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.et_search, "field 'search'", EditText.class);
    view7f0d019f = view;
    // The clicked view is not forwarded, matching onClick's empty parameter list; repeat taps are
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RiverContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listView = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.search = null;

    view7f0d019f.setOnClickListener(null);
    view7f0d019f = null;
  }
}
