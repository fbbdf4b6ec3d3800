/*
 * Connects the views of the river inspection detail activity's layout to that activity's fields,
 * and routes clicks on five of them to its onClick. The constructor looks up every view under a
 * root view, checks its type and stores it on the activity. unbind reverses this: it clears the
 * fields and removes the click listeners. It must run only once, after binding.
 */
package com.cylario.sdhzz.dc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class RiverwayinspectionDcDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; setting it to null in unbind is what marks the bindings as
   * cleared.
   */
  private RiverwayinspectionDcDetailActivity target;

  /**
   * This field and the four like it keep the raw clickable views so that unbind can detach the
   * listeners attached to them.
   */
  private View view7f090c25;

  private View view7f0902ad;

  private View view7f090c23;

  private View view7f090c22;

  private View view7f090a92;

  public RiverwayinspectionDcDetailActivity_ViewBinding(
      RiverwayinspectionDcDetailActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RiverwayinspectionDcDetailActivity_ViewBinding(
      final RiverwayinspectionDcDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has a
    // different type. The quoted description is used in that error. So the layout must contain
    // every id bound here.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // Clickable views are fetched untyped first, so the same object can be cast into the field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.xh_username, "field 'xhUsername' and method 'onClick'");
    target.xhUsername = Utils.castView(view, R.id.xh_username, "field 'xhUsername'", TextView.class);
    view7f090c25 = view;
    // Every listener forwards to the same target.onClick with the clicked view, so onClick must
    // tell the sources apart by that view. The debouncing listener drops a repeated tap that
    // arrives before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_phone, "field 'iconPhone' and method 'onClick'");
    target.iconPhone = Utils.castView(view, R.id.icon_phone, "field 'iconPhone'", ImageView.class);
    view7f0902ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xh_eventnumber, "field 'xhEventnumber' and method 'onClick'");
    target.xhEventnumber = Utils.castView(view, R.id.xh_eventnumber, "field 'xhEventnumber'", TextView.class);
    view7f090c23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.xhXdmc = Utils.findRequiredViewAsType(source, R.id.xh_xdmc, "field 'xhXdmc'", TextView.class);
    target.xhXdcd = Utils.findRequiredViewAsType(source, R.id.xh_xdcd, "field 'xhXdcd'", TextView.class);
    target.xhXcsj = Utils.findRequiredViewAsType(source, R.id.xh_xcsj, "field 'xhXcsj'", TextView.class);
    target.xhXcys = Utils.findRequiredViewAsType(source, R.id.xh_xcys, "field 'xhXcys'", TextView.class);
    target.xhXclc = Utils.findRequiredViewAsType(source, R.id.xh_xclc, "field 'xhXclc'", TextView.class);
    target.xhTqzk = Utils.findRequiredViewAsType(source, R.id.xh_tqzk, "field 'xhTqzk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xh_dailyRecord, "field 'xhDailyRecord' and method 'onClick'");
    target.xhDailyRecord = Utils.castView(view, R.id.xh_dailyRecord, "field 'xhDailyRecord'", TextView.class);
    view7f090c22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo_opera, "field 'tvPhotoOpera' and method 'onClick'");
    target.tvPhotoOpera = Utils.castView(view, R.id.tv_photo_opera, "field 'tvPhotoOpera'", TextView.class);
    view7f090a92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linInspectionPhoto = Utils.findRequiredViewAsType(source, R.id.lin_inspection_photo, "field 'linInspectionPhoto'", LinearLayout.class);
    target.linInspection = Utils.findRequiredViewAsType(source, R.id.lin_inspection, "field 'linInspection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverwayinspectionDcDetailActivity target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.xheader = null;
    target.xhUsername = null;
    target.iconPhone = null;
    target.xhEventnumber = null;
    target.xhXdmc = null;
    target.xhXdcd = null;
    target.xhXcsj = null;
    target.xhXcys = null;
    target.xhXclc = null;
    target.xhTqzk = null;
    target.xhDailyRecord = null;
    target.content = null;
    target.mapView = null;
    target.tvPhotoOpera = null;
    target.linInspectionPhoto = null;
    target.linInspection = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped.
    view7f090c25.setOnClickListener(null);
    view7f090c25 = null;
    view7f0902ad.setOnClickListener(null);
    view7f0902ad = null;
    view7f090c23.setOnClickListener(null);
    view7f090c23 = null;
    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
    view7f090a92.setOnClickListener(null);
    view7f090a92 = null;
  }
}
