/*
 * Connects the detail activity's annotated view fields to views found by id in a given view tree,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that tree. unbind may run only once per binding: after the first call the target
 * reference is gone, and a second call throws.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class RiverHistoryRecordDetailActivity_ViewBinding implements Unbinder {
  private RiverHistoryRecordDetailActivity target;

  public RiverHistoryRecordDetailActivity_ViewBinding(RiverHistoryRecordDetailActivity target) {
    // Searches the activity's whole window content for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public RiverHistoryRecordDetailActivity_ViewBinding(RiverHistoryRecordDetailActivity target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception that butterknife throws if the id is missing
    // or the view has another type.
    target.xHeader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xHeader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvJzbhDetail = Utils.findRequiredViewAsType(source, R.id.tv_jzbh_detail, "field 'tvJzbhDetail'", TextView.class);
    target.tvHhmcDetail = Utils.findRequiredViewAsType(source, R.id.tv_hhmc_detail, "field 'tvHhmcDetail'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreateTime'", TextView.class);
    target.tvXzqhDetail = Utils.findRequiredViewAsType(source, R.id.tv_xzqh_detail, "field 'tvXzqhDetail'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvSuggestDetail = Utils.findRequiredViewAsType(source, R.id.tv_suggest_detail, "field 'tvSuggestDetail'", TextView.class);
    target.tvBaxDetail = Utils.findRequiredViewAsType(source, R.id.tv_bax_detail, "field 'tvBaxDetail'", TextView.class);
    target.llContentImgs = Utils.findRequiredViewAsType(source, R.id.img_continter, "field 'llContentImgs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiverHistoryRecordDetailActivity target = this.target;
    // A second unbind finds the target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the activity is no longer held by this binding.
    this.target = null;

    target.xHeader = null;
    target.mapView = null;
    target.tvJzbhDetail = null;
    target.tvHhmcDetail = null;
    target.tvCreateTime = null;
    target.tvXzqhDetail = null;
    target.tvAddressDetail = null;
    target.tvSuggestDetail = null;
    target.tvBaxDetail = null;
    target.llContentImgs = null;
  }
}
