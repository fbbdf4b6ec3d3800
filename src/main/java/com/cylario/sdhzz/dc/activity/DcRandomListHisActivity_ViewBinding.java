/*
 * Links DcRandomListHisActivity's annotated fields to their views by id and sends clicks on tv_wz
 * and tv_add to the activity's onViewClicked. The constructor does all the lookups at once, and
 * unbind reverses them by nulling the fields and detaching the click listeners.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class DcRandomListHisActivity_ViewBinding implements Unbinder {
  private DcRandomListHisActivity target;

  private View tvWzView;

  private View tvAddView;

  public DcRandomListHisActivity_ViewBinding(DcRandomListHisActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DcRandomListHisActivity_ViewBinding(final DcRandomListHisActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing or the view has another type.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.multiview = Utils.findRequiredViewAsType(source, R.id.multiview, "field 'multiview'", MultiStateView.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wz, "field 'tvWz' and method 'onViewClicked'");
    target.tvWz = Utils.castView(view, R.id.tv_wz, "field 'tvWz'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field is nulled.
    tvWzView = view;
    // ButterKnife's debouncing listener drops clicks that follow another click before the frame
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linWz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'linWz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DcRandomListHisActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.listview = null;
    target.storeHousePtrFrame = null;
    target.multiview = null;
    target.main = null;
    target.tvWz = null;
    target.tvAdd = null;
    target.linWz = null;

    tvWzView.setOnClickListener(null);
    tvWzView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
