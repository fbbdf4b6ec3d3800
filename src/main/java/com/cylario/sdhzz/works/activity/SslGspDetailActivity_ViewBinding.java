/*
 * Finds every @BindView field of SslGspDetailActivity, all 28, in a root view by its R.id and
 * casts it to the field's declared type; unbind sets them to null again. ButterKnife.bind(this) in
 * the activity's onCreate creates this class, and the Unbinder it returns is the object whose
 * unbind the activity calls in onDestroy.
 */
package com.cylario.sdhzz.works.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.XHeader;

public class SslGspDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the activity; once cleared to null it marks the binding as
   * used up.
   */
  private SslGspDetailActivity target;

  /**
   * Searches the window's decor view, so it only works after setContentView has put the layout
   * into the window.
   */
  public SslGspDetailActivity_ViewBinding(SslGspDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once if the id is absent or the view has another type, and the quoted
   * field name goes into that error message. A layout missing any of these 28 ids therefore stops
   * the activity inside onCreate.
   */
  public SslGspDetailActivity_ViewBinding(SslGspDetailActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // R.id.map is the only id here whose name differs from its field; it must resolve to an AMap
    // MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.xzqh = Utils.findRequiredViewAsType(source, R.id.xzqh, "field 'xzqh'", TextView.class);
    target.tvReporterKey = Utils.findRequiredViewAsType(source, R.id.tv_reporterKey, "field 'tvReporterKey'", TextView.class);
    target.hhlx = Utils.findRequiredViewAsType(source, R.id.hhlx, "field 'hhlx'", TextView.class);
    target.hhmc = Utils.findRequiredViewAsType(source, R.id.hhmc, "field 'hhmc'", TextView.class);
    target.gspmc = Utils.findRequiredViewAsType(source, R.id.gspmc, "field 'gspmc'", TextView.class);
    target.gspbh = Utils.findRequiredViewAsType(source, R.id.gspbh, "field 'gspbh'", TextView.class);
    target.imgContinterGspzm = Utils.findRequiredViewAsType(source, R.id.img_continter_gspzm, "field 'imgContinterGspzm'", LinearLayout.class);
    target.imgContinterGspfm = Utils.findRequiredViewAsType(source, R.id.img_continter_gspfm, "field 'imgContinterGspfm'", LinearLayout.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.gcmc = Utils.findRequiredViewAsType(source, R.id.gcmc, "field 'gcmc'", TextView.class);
    target.spjg = Utils.findRequiredViewAsType(source, R.id.spjg, "field 'spjg'", TextView.class);
    target.cssxq = Utils.findRequiredViewAsType(source, R.id.cssxq, "field 'cssxq'", TextView.class);
    target.cssxz = Utils.findRequiredViewAsType(source, R.id.cssxz, "field 'cssxz'", TextView.class);
    target.jdjbdh = Utils.findRequiredViewAsType(source, R.id.jdjbdh, "field 'jdjbdh'", TextView.class);
    target.qysjfs = Utils.findRequiredViewAsType(source, R.id.qysjfs, "field 'qysjfs'", TextView.class);
    target.imgContinterZpmbzt = Utils.findRequiredViewAsType(source, R.id.img_continter_zpmbzt, "field 'imgContinterZpmbzt'", LinearLayout.class);
    target.imgContinterSpwj = Utils.findRequiredViewAsType(source, R.id.img_continter_spwj, "field 'imgContinterSpwj'", LinearLayout.class);
    target.gcnr = Utils.findRequiredViewAsType(source, R.id.gcnr, "field 'gcnr'", TextView.class);
    target.xznr = Utils.findRequiredViewAsType(source, R.id.xznr, "field 'xznr'", TextView.class);
    target.jzsx = Utils.findRequiredViewAsType(source, R.id.jzsx, "field 'jzsx'", TextView.class);
    target.qysjfw = Utils.findRequiredViewAsType(source, R.id.qysjfw, "field 'qysjfw'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.gz = Utils.findRequiredViewAsType(source, R.id.gz, "field 'gz'", TextView.class);
    target.attentionLay = Utils.findRequiredViewAsType(source, R.id.attention_lay, "field 'attentionLay'", LinearLayout.class);
    target.proTxt = Utils.findRequiredViewAsType(source, R.id.pro_txt, "field 'proTxt'", TextView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", TextView.class);
  }

  @Override
  public void unbind() {
    SslGspDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to its views. Code that touches
    // them afterwards, such as a lifecycle call forwarded to mapView, sees null.
    target.xheader = null;
    target.mapView = null;
    target.xzqh = null;
    target.tvReporterKey = null;
    target.hhlx = null;
    target.hhmc = null;
    target.gspmc = null;
    target.gspbh = null;
    target.imgContinterGspzm = null;
    target.imgContinterGspfm = null;
    target.eventdz = null;
    target.gcmc = null;
    target.spjg = null;
    target.cssxq = null;
    target.cssxz = null;
    target.jdjbdh = null;
    target.qysjfs = null;
    target.imgContinterZpmbzt = null;
    target.imgContinterSpwj = null;
    target.gcnr = null;
    target.xznr = null;
    target.jzsx = null;
    target.qysjfw = null;
    target.content = null;
    target.gz = null;
    target.attentionLay = null;
    target.proTxt = null;
    target.bz = null;
  }
}
