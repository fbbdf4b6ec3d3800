/*
 * Connects the views of a ClearViolationListGzActivity to its fields and click handling, and later
 * removes that wiring. The constructor looks up each view by id under a source view, which
 * defaults to the window's decor view. It casts each view to the field's type and stores it on the
 * target. Two text views also get debounced click listeners that forward to the target's
 * onViewClicked. unbind clears every field and both listeners, and it can run only once because it
 * drops the target reference on the first call.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ClearViolationListGzActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ClearViolationListGzActivity target;

  /**
   * Kept so unbind can remove the tv_sxxq click listener after the target's field has been
   * cleared.
   */
  private View tvSxxqView;

  /**
   * Same role as tvSxxqView, for the tv_sx view.
   */
  private View tvSxView;

  @UiThread
  public ClearViolationListGzActivity_ViewBinding(ClearViolationListGzActivity target) {
    // Uses the whole window tree as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearViolationListGzActivity_ViewBinding(final ClearViolationListGzActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent or the view has
    // another type, rather than leaving the field null.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sxxq, "field 'tvSxxq' and method 'onViewClicked'");
    target.tvSxxq = Utils.castView(view, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    tvSxxqView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWtxh = Utils.findRequiredViewAsType(source, R.id.et_wtxh, "field 'etWtxh'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    tvSxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.etWtms = Utils.findRequiredViewAsType(source, R.id.et_wtms, "field 'etWtms'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearViolationListGzActivity target = this.target;
    // A second unbind throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.tvSxxq = null;
    target.etWtxh = null;
    target.etHhgjz = null;
    target.tvSx = null;
    target.drawerLayout = null;
    target.gridview = null;
    target.etWtms = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // listener objects.
    tvSxxqView.setOnClickListener(null);
    tvSxxqView = null;
    tvSxView.setOnClickListener(null);
    tvSxView = null;
  }
}
