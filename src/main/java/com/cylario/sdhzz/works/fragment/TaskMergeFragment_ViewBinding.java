/*
 * Generated ButterKnife binder for TaskMergeFragment. The constructor looks up each bound view by
 * id, throws if one is missing or has the wrong type, and routes clicks on the tip row to
 * onViewClicked. unbind undoes this and may run only once.
 */
package com.cylario.sdhzz.works.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.GridViewWithHeaderAndFooter;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class TaskMergeFragment_ViewBinding implements Unbinder {
  private TaskMergeFragment target;

  /**
   * Kept so unbind can detach the click listener from the tip row.
   */
  private View linMessTipView;

  public TaskMergeFragment_ViewBinding(final TaskMergeFragment target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridViewWithHeaderAndFooter.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.tvMessTip = Utils.findRequiredViewAsType(source, R.id.tv_mess_tip, "field 'tvMessTip'", TextView.class);
    // A single lookup serves both the field and the click handler, so the view is cast separately
    // instead of being looked up twice.
    View view = Utils.findRequiredView(source, R.id.lin_mess_tip, "field 'linMessTip' and method 'onViewClicked'");
    target.linMessTip = Utils.castView(view, R.id.lin_mess_tip, "field 'linMessTip'", LinearLayout.class);
    linMessTipView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaskMergeFragment target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.gridview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.tvMessTip = null;
    target.linMessTip = null;

    // Removing the listener stops the row from reaching the fragment through its click handler.
    linMessTipView.setOnClickListener(null);
    linMessTipView = null;
  }
}
