/*
 * Sets RiverContactSecondActivity's annotated view fields from views found by id under a root
 * view, and sends clicks on the search field to its onClick through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root, and unbind nulls the fields
 * and removes the listener, which it can do only once.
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

public class RiverContactSecondActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the check in unbind uses this to reject a second call.
   */
  private RiverContactSecondActivity target;

  /**
   * Keeps the search view so that unbind can remove its click listener.
   */
  private View view7f0901d5;

  public RiverContactSecondActivity_ViewBinding(RiverContactSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiverContactSecondActivity_ViewBinding(final RiverContactSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the view is absent or has the
    // wrong type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PinnedHeaderExpandableListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    // The search view is looked up once and used both for the EditText field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.et_search, "field 'search'", EditText.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RiverContactSecondActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listView = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.search = null;

    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
