/*
 * Binds the views of the ShxmDetailActivity layout to the activity's fields and routes clicks on
 * the view with id sl to the activity's onViewClicked. The constructor resolves every id under one
 * root view, and unbind later nulls those same fields and detaches the click listener. Construct
 * after the activity's content view is in place, and call unbind at most once, because a second
 * call throws.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class ShxmDetailActivity_ViewBinding implements Unbinder {
  private ShxmDetailActivity target;
  /**
   * Holds the sl view separately from target.sl so that unbind can still reach the view to remove
   * its listener after the activity's field has been cleared.
   */
  private View slView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, or
   * the lookups below fail on the first missing id.
   */
  public ShxmDetailActivity_ViewBinding(ShxmDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is declared final because the anonymous click listener below captures it and calls
   * back into it.
   */
  public ShxmDetailActivity_ViewBinding(final ShxmDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // the stated class. The quoted field name only feeds that error message, so one bad id stops
    // the whole binding.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.tvXmmc = Utils.findRequiredViewAsType(source, R.id.tv_xmmc, "field 'tvXmmc'", TextView.class);
    target.xmlx = Utils.findRequiredViewAsType(source, R.id.xmlx, "field 'xmlx'", TextView.class);
    target.tvDhtype = Utils.findRequiredViewAsType(source, R.id.tv_dhtype, "field 'tvDhtype'", TextView.class);
    target.hdmc = Utils.findRequiredViewAsType(source, R.id.hdmc, "field 'hdmc'", TextView.class);
    // The sl view is found once as a plain View and then cast, so the same instance both fills
    // target.sl and carries the click listener. Its message names the method too, because the view
    // is needed for both.
    View view = Utils.findRequiredView(source, R.id.sl, "field 'sl' and method 'onViewClicked'");
    target.sl = Utils.castView(view, R.id.sl, "field 'sl'", TextView.class);
    slView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.linFileXmxkwj = Utils.findRequiredViewAsType(source, R.id.lin_file_xmxkwj, "field 'linFileXmxkwj'", LinearLayout.class);
    target.xkwjNodata = Utils.findRequiredViewAsType(source, R.id.xkwj_nodata, "field 'xkwjNodata'", TextView.class);
    target.linFileXmyjwj = Utils.findRequiredViewAsType(source, R.id.lin_file_xmyjwj, "field 'linFileXmyjwj'", LinearLayout.class);
    target.xmyjNodata = Utils.findRequiredViewAsType(source, R.id.xmyj_nodata, "field 'xmyjNodata'", TextView.class);
    target.linFileJsfawj = Utils.findRequiredViewAsType(source, R.id.lin_file_jsfawj, "field 'linFileJsfawj'", LinearLayout.class);
    target.jsfaNodata = Utils.findRequiredViewAsType(source, R.id.jsfa_nodata, "field 'jsfaNodata'", TextView.class);
    target.linFileFhpjwj = Utils.findRequiredViewAsType(source, R.id.lin_file_fhpjwj, "field 'linFileFhpjwj'", LinearLayout.class);
    target.fhpjNodata = Utils.findRequiredViewAsType(source, R.id.fhpj_nodata, "field 'fhpjNodata'", TextView.class);
    target.linFileFhyxwj = Utils.findRequiredViewAsType(source, R.id.lin_file_fhyxwj, "field 'linFileFhyxwj'", LinearLayout.class);
    target.fhyxNodata = Utils.findRequiredViewAsType(source, R.id.fhyx_nodata, "field 'fhyxNodata'", TextView.class);
    target.linFileGcjswj = Utils.findRequiredViewAsType(source, R.id.lin_file_gcjswj, "field 'linFileGcjswj'", LinearLayout.class);
    target.gcjsNodata = Utils.findRequiredViewAsType(source, R.id.gcjs_nodata, "field 'gcjsNodata'", TextView.class);
    target.linFileYxdsrwj = Utils.findRequiredViewAsType(source, R.id.lin_file_yxdsrwj, "field 'linFileYxdsrwj'", LinearLayout.class);
    target.yxdsrNodata = Utils.findRequiredViewAsType(source, R.id.yxdsr_nodata, "field 'yxdsrNodata'", TextView.class);
    target.jsdwmc = Utils.findRequiredViewAsType(source, R.id.jsdwmc, "field 'jsdwmc'", TextView.class);
    target.hsdwxz = Utils.findRequiredViewAsType(source, R.id.hsdwxz, "field 'hsdwxz'", TextView.class);
    target.lxr = Utils.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", TextView.class);
    target.lxdh = Utils.findRequiredViewAsType(source, R.id.lxdh, "field 'lxdh'", TextView.class);
    target.tvJsdwdz = Utils.findRequiredViewAsType(source, R.id.tv_jsdwdz, "field 'tvJsdwdz'", TextView.class);
    target.spjgmc = Utils.findRequiredViewAsType(source, R.id.spjgmc, "field 'spjgmc'", TextView.class);
    target.spwh = Utils.findRequiredViewAsType(source, R.id.spwh, "field 'spwh'", TextView.class);
    target.sprq = Utils.findRequiredViewAsType(source, R.id.sprq, "field 'sprq'", TextView.class);
    target.yxq = Utils.findRequiredViewAsType(source, R.id.yxq, "field 'yxq'", TextView.class);
    target.linFileSpwj = Utils.findRequiredViewAsType(source, R.id.lin_file_spwj, "field 'linFileSpwj'", LinearLayout.class);
    target.spwjNodata = Utils.findRequiredViewAsType(source, R.id.spwj_nodata, "field 'spwjNodata'", TextView.class);
    target.frdb = Utils.findRequiredViewAsType(source, R.id.frdb, "field 'frdb'", TextView.class);
    target.tyshxydm = Utils.findRequiredViewAsType(source, R.id.tyshxydm, "field 'tyshxydm'", TextView.class);
    // The content field is a LinearLayout. Its views are not bound here, so only the container
    // itself is wired.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tvSlTab = Utils.findRequiredViewAsType(source, R.id.tv_sl_tab, "field 'tvSlTab'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field cleared before anything else. A repeated unbind
    // then finds null and throws instead of clearing the fields twice.
    ShxmDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xheader = null;
    target.mapView = null;
    target.tvXmmc = null;
    target.xmlx = null;
    target.tvDhtype = null;
    target.hdmc = null;
    target.sl = null;
    target.linFileXmxkwj = null;
    target.xkwjNodata = null;
    target.linFileXmyjwj = null;
    target.xmyjNodata = null;
    target.linFileJsfawj = null;
    target.jsfaNodata = null;
    target.linFileFhpjwj = null;
    target.fhpjNodata = null;
    target.linFileFhyxwj = null;
    target.fhyxNodata = null;
    target.linFileGcjswj = null;
    target.gcjsNodata = null;
    target.linFileYxdsrwj = null;
    target.yxdsrNodata = null;
    target.jsdwmc = null;
    target.hsdwxz = null;
    target.lxr = null;
    target.lxdh = null;
    target.tvJsdwdz = null;
    target.spjgmc = null;
    target.spwh = null;
    target.sprq = null;
    target.yxq = null;
    target.linFileSpwj = null;
    target.spwjNodata = null;
    target.frdb = null;
    target.tyshxydm = null;
    target.content = null;
    target.tvSlTab = null;

    // Removing the listener drops the anonymous class, and with it the view's path back to the
    // activity. Nulling slView afterwards leaves this binder holding no views.
    slView.setOnClickListener(null);
    slView = null;
  }
}
