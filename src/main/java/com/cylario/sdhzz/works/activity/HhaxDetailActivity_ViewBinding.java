/*
 * Connects each view field of HhaxDetailActivity to the view with the matching ID under a root
 * view, and clears the same fields again when unbind is called. The constructor does all lookups
 * in one pass and keeps the activity in target. unbind reads that reference, nulls it, and then
 * nulls every field the constructor set. Construction has to happen after the activity's layout is
 * in place, and unbind may run only once per binding.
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

/**
 * Implements the library's Unbinder, so the activity can keep this object and release its views
 * later without knowing the field list.
 */
public class HhaxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value is how unbind detects that the bindings
   * were already cleared.
   */
  private HhaxDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public HhaxDetailActivity_ViewBinding(HhaxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each ID inside source and casts it to the field's type. A missing ID or a view of the
   * wrong class makes findRequiredViewAsType throw IllegalStateException. The quoted string only
   * feeds that message, naming the field that failed.
   */
  public HhaxDetailActivity_ViewBinding(HhaxDetailActivity target, View source) {
    this.target = target;

    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", XHeader.class);
    // The field is the map library's MapView, so the layout's map ID must hold that exact class or
    // the typed lookup fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", com.amap.api.maps.MapView.class);
    target.tvXh = Utils.findRequiredViewAsType(source, R.id.tv_xh, "field 'tvXh'", TextView.class);
    target.tvHhname = Utils.findRequiredViewAsType(source, R.id.tv_hhname, "field 'tvHhname'", TextView.class);
    target.hlmc = Utils.findRequiredViewAsType(source, R.id.hlmc, "field 'hlmc'", TextView.class);
    target.tvXmmc = Utils.findRequiredViewAsType(source, R.id.tv_xmmc, "field 'tvXmmc'", TextView.class);
    target.tvXmlx = Utils.findRequiredViewAsType(source, R.id.tv_xmlx, "field 'tvXmlx'", TextView.class);
    target.eventdz = Utils.findRequiredViewAsType(source, R.id.eventdz, "field 'eventdz'", TextView.class);
    target.wd = Utils.findRequiredViewAsType(source, R.id.wd, "field 'wd'", TextView.class);
    target.jd = Utils.findRequiredViewAsType(source, R.id.jd, "field 'jd'", TextView.class);
    target.tvSjhhz = Utils.findRequiredViewAsType(source, R.id.tv_sjhhz, "field 'tvSjhhz'", TextView.class);
    target.tvXjhhz = Utils.findRequiredViewAsType(source, R.id.tv_xjhhz, "field 'tvXjhhz'", TextView.class);
    target.tvZjhhz = Utils.findRequiredViewAsType(source, R.id.tv_zjhhz, "field 'tvZjhhz'", TextView.class);
    target.tvSjxzzg = Utils.findRequiredViewAsType(source, R.id.tv_sjxzzg, "field 'tvSjxzzg'", TextView.class);
    target.tvShijxzzg = Utils.findRequiredViewAsType(source, R.id.tv_shijxzzg, "field 'tvShijxzzg'", TextView.class);
    target.tvXjxzzg = Utils.findRequiredViewAsType(source, R.id.tv_xjxzzg, "field 'tvXjxzzg'", TextView.class);
    target.tvYwxk = Utils.findRequiredViewAsType(source, R.id.tv_ywxk, "field 'tvYwxk'", TextView.class);
    target.tvQlzzwcsx = Utils.findRequiredViewAsType(source, R.id.tv_qlzzwcsx, "field 'tvQlzzwcsx'", TextView.class);
    target.tvZyzznr = Utils.findRequiredViewAsType(source, R.id.tv_zyzznr, "field 'tvZyzznr'", TextView.class);
    target.tvXysmdqtqk = Utils.findRequiredViewAsType(source, R.id.tv_xysmdqtqk, "field 'tvXysmdqtqk'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvZzjzqk = Utils.findRequiredViewAsType(source, R.id.tv_zzjzqk, "field 'tvZzjzqk'", TextView.class);
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
    // Container fields are bound as LinearLayout, so changing those layout elements to another
    // group type breaks binding at this lookup.
    target.linXzjzqk = Utils.findRequiredViewAsType(source, R.id.lin_xzjzqk, "field 'linXzjzqk'", LinearLayout.class);
    target.zmclContinter = Utils.findRequiredViewAsType(source, R.id.zmcl_continter, "field 'zmclContinter'", LinearLayout.class);
    target.zmclsm = Utils.findRequiredViewAsType(source, R.id.zmclsm, "field 'zmclsm'", TextView.class);
    target.linZmcl = Utils.findRequiredViewAsType(source, R.id.lin_zmcl, "field 'linZmcl'", LinearLayout.class);
    target.xhr = Utils.findRequiredViewAsType(source, R.id.xhr, "field 'xhr'", TextView.class);
    target.lxfs = Utils.findRequiredViewAsType(source, R.id.lxfs, "field 'lxfs'", TextView.class);
    target.xhclContinter = Utils.findRequiredViewAsType(source, R.id.xhcl_continter, "field 'xhclContinter'", LinearLayout.class);
    target.xhbz = Utils.findRequiredViewAsType(source, R.id.xhbz, "field 'xhbz'", TextView.class);
    target.linSjxh = Utils.findRequiredViewAsType(source, R.id.lin_sjxh, "field 'linSjxh'", LinearLayout.class);
    target.shr = Utils.findRequiredViewAsType(source, R.id.shr, "field 'shr'", TextView.class);
    target.shlxfs = Utils.findRequiredViewAsType(source, R.id.shlxfs, "field 'shlxfs'", TextView.class);
    target.shclContinter = Utils.findRequiredViewAsType(source, R.id.shcl_continter, "field 'shclContinter'", LinearLayout.class);
    target.shbz = Utils.findRequiredViewAsType(source, R.id.shbz, "field 'shbz'", TextView.class);
    target.linSjsh = Utils.findRequiredViewAsType(source, R.id.lin_sjsh, "field 'linSjsh'", LinearLayout.class);
    target.ysr = Utils.findRequiredViewAsType(source, R.id.ysr, "field 'ysr'", TextView.class);
    target.yslxfs = Utils.findRequiredViewAsType(source, R.id.yslxfs, "field 'yslxfs'", TextView.class);
    target.ysclContinter = Utils.findRequiredViewAsType(source, R.id.yscl_continter, "field 'ysclContinter'", LinearLayout.class);
    target.ysbz = Utils.findRequiredViewAsType(source, R.id.ysbz, "field 'ysbz'", TextView.class);
    target.yssj = Utils.findRequiredViewAsType(source, R.id.yssj, "field 'yssj'", TextView.class);
    target.linXjys = Utils.findRequiredViewAsType(source, R.id.lin_xjys, "field 'linXjys'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.xhsj = Utils.findRequiredViewAsType(source, R.id.xhsj, "field 'xhsj'", TextView.class);
    target.shsj = Utils.findRequiredViewAsType(source, R.id.shsj, "field 'shsj'", TextView.class);
  }

  /**
   * Releases every view reference this binding set, so the activity no longer holds the views
   * after its UI is torn down.
   */
  @Override
  public void unbind() {
    HhaxDetailActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first means this binding drops the activity even if a later
    // assignment fails.
    this.target = null;

    // Each field nulled here mirrors one assignment in the constructor, so a field added there
    // must also be cleared here.
    target.xheader = null;
    target.mapView = null;
    target.tvXh = null;
    target.tvHhname = null;
    target.hlmc = null;
    target.tvXmmc = null;
    target.tvXmlx = null;
    target.eventdz = null;
    target.wd = null;
    target.jd = null;
    target.tvSjhhz = null;
    target.tvXjhhz = null;
    target.tvZjhhz = null;
    target.tvSjxzzg = null;
    target.tvShijxzzg = null;
    target.tvXjxzzg = null;
    target.tvYwxk = null;
    target.tvQlzzwcsx = null;
    target.tvZyzznr = null;
    target.tvXysmdqtqk = null;
    target.tvRemark = null;
    target.tvZzjzqk = null;
    target.tvSm = null;
    target.linXzjzqk = null;
    target.zmclContinter = null;
    target.zmclsm = null;
    target.linZmcl = null;
    target.xhr = null;
    target.lxfs = null;
    target.xhclContinter = null;
    target.xhbz = null;
    target.linSjxh = null;
    target.shr = null;
    target.shlxfs = null;
    target.shclContinter = null;
    target.shbz = null;
    target.linSjsh = null;
    target.ysr = null;
    target.yslxfs = null;
    target.ysclContinter = null;
    target.ysbz = null;
    target.yssj = null;
    target.linXjys = null;
    target.content = null;
    target.xhsj = null;
    target.shsj = null;
  }
}
