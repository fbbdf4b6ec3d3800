/*
 * Binds the activity's annotated fields and click handlers to views in a view tree, and clears
 * them again in unbind. The constructor finds each view by id with a required, type-checked lookup
 * and assigns it to the matching field. The two filter views also get debounced click listeners
 * that forward to onViewClicked. Those two views are kept so unbind can remove their listeners
 * after nulling every field.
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
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CsxkListActivity_ViewBinding implements Unbinder {
  private CsxkListActivity target;

  private View viewTvSxxq;

  private View viewTvSx;

  /**
   * Single-argument form binds against the activity window's decor view.
   */
  public CsxkListActivity_ViewBinding(CsxkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CsxkListActivity_ViewBinding(final CsxkListActivity target, View source) {
    this.target = target;

    View view;
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.linLocation = Utils.findRequiredViewAsType(source, R.id.lin_location, "field 'linLocation'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'ptr'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    // Views carrying both a field and a click handler are found once, cast for the field and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sxxq, "field 'tvSxxq' and method 'onViewClicked'");
    target.tvSxxq = Utils.castView(view, R.id.tv_sxxq, "field 'tvSxxq'", TextView.class);
    viewTvSxxq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNameKcq = Utils.findRequiredViewAsType(source, R.id.et_name_kcq, "field 'etNameKcq'", EditText.class);
    target.etHhgjz = Utils.findRequiredViewAsType(source, R.id.et_hhgjz, "field 'etHhgjz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sx, "field 'tvSx' and method 'onViewClicked'");
    target.tvSx = Utils.castView(view, R.id.tv_sx, "field 'tvSx'", TextView.class);
    viewTvSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    CsxkListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.tvLocation = null;
    target.linLocation = null;
    target.listview = null;
    target.ptr = null;
    target.multiview = null;
    target.gridview = null;
    target.tvSxxq = null;
    target.etNameKcq = null;
    target.etHhgjz = null;
    target.tvSx = null;
    target.drawerLayout = null;

    viewTvSxxq.setOnClickListener(null);
    viewTvSxxq = null;
    viewTvSx.setOnClickListener(null);
    viewTvSx = null;
  }
}
