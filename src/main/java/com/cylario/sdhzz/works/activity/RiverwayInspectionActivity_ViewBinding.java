/*
 * Connects RiverwayInspectionActivity fields to the views in its layout and routes clicks on
 * eleven of them to the activity's single onClick method. The constructor looks up each view and
 * casts it to the field's type. For clickable views it also keeps the view in a matching field and
 * attaches a debouncing listener. unbind reverses this: it can run once, nulls every target field
 * and detaches each stored listener so the views no longer reference the activity.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;

/**
 * RiverwayInspectionActivity 的视图绑定（ButterKnife 按类名在运行时找到本类）：按 @BindView 取各个控件，
 * 给 @OnClick 的控件设置点击监听，都交给 target.onClick。
 */
public class RiverwayInspectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private RiverwayInspectionActivity target;

  /**
   * Each of these view fields holds one clicked view so unbind can remove its listener; they pair
   * with the constructor's blocks in the same order.
   */
  private View view7f0d0212;

  private View view7f0d04b8;

  private View view7f0d04b9;

  private View view7f0d04ba;

  private View view7f0d04bb;

  private View view7f0d0208;

  private View view7f0d04bc;

  private View view7f0d01f4;

  private View view7f0d04bf;

  private View view7f0d04c0;

  private View view7f0d0207;

  public RiverwayInspectionActivity_ViewBinding(RiverwayInspectionActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RiverwayInspectionActivity_ViewBinding(final RiverwayInspectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the view against ImageView and reports the same kind of error if the layout
    // uses another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0d0212 = view;
    // The listener captures target, so the activity stays reachable from the view until unbind
    // clears it; DebouncingOnClickListener ignores a further click that arrives before the current
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, so the activity has to tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    // mapView has no click handler, so it is bound with a single typed lookup and no view field is
    // kept.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_event_capture, "field 'ivEventCapture' and method 'onClick'");
    target.ivEventCapture = Utils.castView(view, R.id.iv_event_capture, "field 'ivEventCapture'", ImageView.class);
    view7f0d04b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_report, "field 'ivPhotoReport' and method 'onClick'");
    target.ivPhotoReport = Utils.castView(view, R.id.iv_photo_report, "field 'ivPhotoReport'", ImageView.class);
    view7f0d04b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_event_report, "field 'ivEventReport' and method 'onClick'");
    target.ivEventReport = Utils.castView(view, R.id.iv_event_report, "field 'ivEventReport'", ImageView.class);
    view7f0d04ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hand_service, "field 'ivHandService' and method 'onClick'");
    target.ivHandService = Utils.castView(view, R.id.iv_hand_service, "field 'ivHandService'", ImageView.class);
    view7f0d04bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvEnd, tvPausGoon and tvStart are TextViews; their clicks reach the same onClick as the
    // image buttons.
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view7f0d0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paus_goon, "field 'tvPausGoon' and method 'onClick'");
    target.tvPausGoon = Utils.castView(view, R.id.tv_paus_goon, "field 'tvPausGoon'", TextView.class);
    view7f0d04bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text fields: bound by type, with no listener to remove later.
    target.tvZjl = Utils.findRequiredViewAsType(source, R.id.tv_zjl, "field 'tvZjl'", TextView.class);
    target.tvZsj = Utils.findRequiredViewAsType(source, R.id.tv_zsj, "field 'tvZsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_local, "field 'ivLocal' and method 'onClick'");
    target.ivLocal = Utils.castView(view, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    view7f0d01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAddress is a TextView yet still clickable, so it gets a stored view field like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view7f0d04bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo_feedback, "field 'ivPhotoFeedBack' and method 'onClick'");
    target.ivPhotoFeedBack = Utils.castView(view, R.id.iv_photo_feedback, "field 'ivPhotoFeedBack'", ImageView.class);
    view7f0d04c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f0d0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields, from tvHlmc to linInspInfo, are only bound and never get listeners.
    target.tvHlmc = Utils.findRequiredViewAsType(source, R.id.tv_hlmc, "field 'tvHlmc'", TextView.class);
    target.tvHdmc = Utils.findRequiredViewAsType(source, R.id.tv_hdmc, "field 'tvHdmc'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.linGps = Utils.findRequiredViewAsType(source, R.id.lin_gps, "field 'linGps'", LinearLayout.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.linOperate = Utils.findRequiredViewAsType(source, R.id.lin_operate, "field 'linOperate'", LinearLayout.class);
    target.linTap = Utils.findRequiredViewAsType(source, R.id.lin_tap, "field 'linTap'", LinearLayout.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.linInspInfo = Utils.findRequiredViewAsType(source, R.id.lin_insp_info, "field 'linInspInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverwayInspectionActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails the check above.
    this.target = null;

    // Nulls every bound field on the activity, including the display-only ones, so it holds no
    // view references after unbind.
    target.ivBack = null;
    target.mapView = null;
    target.ivEventCapture = null;
    target.ivPhotoReport = null;
    target.ivEventReport = null;
    target.ivHandService = null;
    target.tvEnd = null;
    target.tvPausGoon = null;
    target.tvZjl = null;
    target.tvZsj = null;
    target.ivLocal = null;
    target.tvAddress = null;
    target.ivPhotoFeedBack = null;
    target.tvStart = null;
    target.tvHlmc = null;
    target.tvHdmc = null;
    target.tvLength = null;
    target.tvWeather = null;
    target.linGps = null;
    target.ivGps = null;
    target.linOperate = null;
    target.linTap = null;
    target.linTop = null;
    target.linInspInfo = null;

    // Detaches each listener, which holds target, then drops the stored view; this is the only use
    // of these view fields after construction.
    view7f0d0212.setOnClickListener(null);
    view7f0d0212 = null;
    view7f0d04b8.setOnClickListener(null);
    view7f0d04b8 = null;
    view7f0d04b9.setOnClickListener(null);
    view7f0d04b9 = null;
    view7f0d04ba.setOnClickListener(null);
    view7f0d04ba = null;
    view7f0d04bb.setOnClickListener(null);
    view7f0d04bb = null;
    view7f0d0208.setOnClickListener(null);
    view7f0d0208 = null;
    view7f0d04bc.setOnClickListener(null);
    view7f0d04bc = null;
    view7f0d01f4.setOnClickListener(null);
    view7f0d01f4 = null;
    view7f0d04bf.setOnClickListener(null);
    view7f0d04bf = null;
    view7f0d04c0.setOnClickListener(null);
    view7f0d04c0 = null;
    view7f0d0207.setOnClickListener(null);
    view7f0d0207 = null;
  }
}

