/*
 * Binds the views of an activity's layout into its fields and routes clicks on two text views to
 * its onViewClicked handler, following ButterKnife's Unbinder contract. The constructor looks up
 * each view by id in the source view, casts it to the field's type, and fails at once if a view is
 * missing. The two clickable views are also kept in this object's own fields so that unbind can
 * detach their listeners later. unbind clears every bound field and both listeners, and it may run
 * only once.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ShxmBridgeListActivity_ViewBinding implements Unbinder {
  private ShxmBridgeListActivity target;

  private View view2131755232;

  private View view2131755554;

  /**
   * With no source view given, lookups run against the window's decor view, so the activity's
   * content view must already be set when this is called.
   */
  public ShxmBridgeListActivity_ViewBinding(ShxmBridgeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShxmBridgeListActivity_ViewBinding(final ShxmBridgeListActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    // Lookup and cast are split here so the same view can fill tvSxxq and also get a listener; the
    // debouncing listener drops a repeat click that arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.tv_sxxq, "field 'tvSxxq' and method 'onViewClicked'");
    target.tvSxxq = Utils.castView(view, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    view2131755232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etXmmc = Utils.findRequiredViewAsType(source, R.id.et_xmmc, "field 'etXmmc'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view2131755554 = view;
    // Both listeners call the same onViewClicked, so that handler must tell tvSxxq and tvSx apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    ShxmBridgeListActivity target = this.target;
    // Since target is nulled right after this check, a second unbind call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.tvSxxq = null;
    target.etXmmc = null;
    target.etHhgjz = null;
    target.tvSx = null;
    target.drawerLayout = null;

    // The anonymous listeners capture target, so removing them stops the held views from keeping
    // the activity reachable.
    view2131755232.setOnClickListener(null);
    view2131755232 = null;
    view2131755554.setOnClickListener(null);
    view2131755554 = null;
  }
}
