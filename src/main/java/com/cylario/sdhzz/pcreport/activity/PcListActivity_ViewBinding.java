/*
 * Connects a PcListActivity to its layout: each field marked with BindView is looked up by id
 * under a root view and assigned, and the two filter views get click listeners that call
 * onViewClicked. The constructor raises an error when a required view is missing. unbind clears
 * the fields and listeners and can run only once.
 */
package com.cylario.sdhzz.pcreport.activity;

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
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PcListActivity_ViewBinding implements Unbinder {
  private PcListActivity target;

  /**
   * The two clicked views are kept so unbind can detach their listeners.
   */
  private View view_sx;

  private View view_sxxq;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public PcListActivity_ViewBinding(PcListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PcListActivity_ViewBinding(final PcListActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_sxxq, "field 'tvSxxq' and method 'onViewClicked'");
    target.tvSxxq = Utils.castView(view, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    view_sxxq = view;
    // The debouncing listener drops quick repeat clicks before forwarding to onViewClicked, which
    // opens the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etWtxh = Utils.findRequiredViewAsType(source, R.id.et_wtxh, "field 'etWtxh'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    target.etMc = Utils.findRequiredViewAsType(source, R.id.et_mc, "field 'etMc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    view_sx = view;
    // Forwards filter-button clicks to onViewClicked, which closes the drawer and reloads the
    // first page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  /**
   * Clears target first, so a second call finds null and throws instead of unbinding twice.
   */
  @Override
  public void unbind() {
    PcListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.gridview = null;
    target.tvSxxq = null;
    target.etWtxh = null;
    target.etHhgjz = null;
    target.etMc = null;
    target.tvSx = null;
    target.drawerLayout = null;
    target.main = null;

    // Listeners are removed because they hold the activity; without this the views would keep the
    // destroyed activity reachable.
    view_sxxq.setOnClickListener(null);
    view_sxxq = null;
    view_sx.setOnClickListener(null);
    view_sx = null;
  }
}
