/*
 * Connects the activity's annotated fields to views found by id and routes clicks on the search
 * field to the activity's onClick; unbind reverses both. The single-argument constructor searches
 * the window's decor view, so it only works after setContentView has run.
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

public class RiverContactThirdActivity_ViewBinding implements Unbinder {
  private RiverContactThirdActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View etSearchClickView;

  public RiverContactThirdActivity_ViewBinding(RiverContactThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RiverContactThirdActivity_ViewBinding(final RiverContactThirdActivity target,
      View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", PinnedHeaderExpandableListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    // The view is looked up once and used both for the field and for the click listener; a missing
    // id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onClick'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchClickView = view;
    // The debouncing listener ignores a repeat click in the same frame, so a quick double tap
    // opens the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RiverContactThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listView = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.etSearch = null;

    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
  }
}
