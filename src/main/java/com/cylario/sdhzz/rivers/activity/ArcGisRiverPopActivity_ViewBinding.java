/*
 * Copies forty-nine views of an ArcGisRiverPopActivity's layout into the activity's fields and
 * clears them again in unbind(). The one-argument constructor searches the activity's decor view,
 * so setContentView must have run before it. The two-argument form accepts any root view that
 * contains the same ids. Each lookup throws unless its id exists with a matching view class.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.viewpager.CustomViewPager;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;

/**
 * Binds the views of one ArcGisRiverPopActivity to its fields. The activity has no click methods,
 * so every view is a plain required lookup. One instance serves one bind; after unbind() it cannot
 * be reused.
 */
public class ArcGisRiverPopActivity_ViewBinding implements Unbinder {
  private ArcGisRiverPopActivity target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * can be found. If the content has not been set yet, the first lookup throws.
   */
  public ArcGisRiverPopActivity_ViewBinding(ArcGisRiverPopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The assignments run in order and stop at the first missing id. A throw therefore leaves the
   * earlier fields set and the later ones untouched.
   */
  public ArcGisRiverPopActivity_ViewBinding(ArcGisRiverPopActivity target, View source) {
    this.target = target;

    // mapView has the ArcGIS Runtime MapView type. The view under R.id.mapView must be that class,
    // or the type check in the lookup fails.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.searchstring = Utils.findRequiredViewAsType(source, R.id.searchstring, "field 'searchstring'", EditText.class);
    // Both scroll fields use scrolllayout library types, ContentScrollView and ScrollLayout. A
    // plain ScrollView under either id would fail the type check.
    target.contentScrollLayout = Utils.findRequiredViewAsType(source, R.id.content_scroll_layout, "field 'contentScrollLayout'", ContentScrollView.class);
    target.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    // xheader is bound as a LinearLayout, while xheadermap below uses the XHeader widget. The two
    // ids therefore need different view classes in the layout.
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", LinearLayout.class);
    // tvTab and tvTabClose are bound only as TextViews; no listeners are attached to them here.
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.linPopHeader = Utils.findRequiredViewAsType(source, R.id.lin_pop_header, "field 'linPopHeader'", LinearLayout.class);
    // linPopTitle is the only FrameLayout here; the other containers are LinearLayouts.
    target.linPopTitle = Utils.findRequiredViewAsType(source, R.id.lin_pop_title, "field 'linPopTitle'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.tvTabClose = Utils.findRequiredViewAsType(source, R.id.tv_tab_close, "field 'tvTabClose'", TextView.class);
    target.xheadermap = Utils.findRequiredViewAsType(source, R.id.xheadermap, "field 'xheadermap'", XHeader.class);
    target.layZtzs = Utils.findRequiredViewAsType(source, R.id.lay_ztzs, "field 'layZtzs'", LinearLayout.class);
    target.tvPopBack = Utils.findRequiredViewAsType(source, R.id.tv_pop_back, "field 'tvPopBack'", TextView.class);
    target.tvPopWz = Utils.findRequiredViewAsType(source, R.id.tv_pop_wz, "field 'tvPopWz'", TextView.class);
    target.tvPopHeader = Utils.findRequiredViewAsType(source, R.id.tv_pop_header, "field 'tvPopHeader'", TextView.class);
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    // dragRun is the only ImageView in this binding.
    target.dragRun = Utils.findRequiredViewAsType(source, R.id.drag_run, "field 'dragRun'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    // From here to saxSyax every field is a TextView, grouped by id prefix (jcxx, sjc, sst, szy,
    // shj, swr, sax). Each id must exist in the layout, even when its group is hidden.
    target.jcxxShxm = Utils.findRequiredViewAsType(source, R.id.jcxx_shxm, "field 'jcxxShxm'", TextView.class);
    target.jcxxSz = Utils.findRequiredViewAsType(source, R.id.jcxx_sz, "field 'jcxxSz'", TextView.class);
    target.jcxxBz = Utils.findRequiredViewAsType(source, R.id.jcxx_bz, "field 'jcxxBz'", TextView.class);
    target.jcxxDfgc = Utils.findRequiredViewAsType(source, R.id.jcxx_dfgc, "field 'jcxxDfgc'", TextView.class);
    target.jcxxSdz = Utils.findRequiredViewAsType(source, R.id.jcxx_sdz, "field 'jcxxSdz'", TextView.class);
    target.sjcYq = Utils.findRequiredViewAsType(source, R.id.sjc_yq, "field 'sjcYq'", TextView.class);
    target.sjcHdsq = Utils.findRequiredViewAsType(source, R.id.sjc_hdsq, "field 'sjcHdsq'", TextView.class);
    target.sjcSz = Utils.findRequiredViewAsType(source, R.id.sjc_sz, "field 'sjcSz'", TextView.class);
    target.sjcSksq = Utils.findRequiredViewAsType(source, R.id.sjc_sksq, "field 'sjcSksq'", TextView.class);
    target.sstHhsd = Utils.findRequiredViewAsType(source, R.id.sst_hhsd, "field 'sstHhsd'", TextView.class);
    target.sstStgc = Utils.findRequiredViewAsType(source, R.id.sst_stgc, "field 'sstStgc'", TextView.class);
    target.szyShj = Utils.findRequiredViewAsType(source, R.id.szy_shj, "field 'szyShj'", TextView.class);
    target.szyQsh = Utils.findRequiredViewAsType(source, R.id.szy_qsh, "field 'szyQsh'", TextView.class);
    target.szySgnq = Utils.findRequiredViewAsType(source, R.id.szy_sgnq, "field 'szySgnq'", TextView.class);
    target.szyQsk = Utils.findRequiredViewAsType(source, R.id.szy_qsk, "field 'szyQsk'", TextView.class);
    target.shjDnwr = Utils.findRequiredViewAsType(source, R.id.shj_dnwr, "field 'shjDnwr'", TextView.class);
    target.shjHcst = Utils.findRequiredViewAsType(source, R.id.shj_hcst, "field 'shjHcst'", TextView.class);
    target.shjSyd = Utils.findRequiredViewAsType(source, R.id.shj_syd, "field 'shjSyd'", TextView.class);
    target.shjHdyj = Utils.findRequiredViewAsType(source, R.id.shj_hdyj, "field 'shjHdyj'", TextView.class);
    target.swrYzc = Utils.findRequiredViewAsType(source, R.id.swr_yzc, "field 'swrYzc'", TextView.class);
    target.swrWsc = Utils.findRequiredViewAsType(source, R.id.swr_wsc, "field 'swrWsc'", TextView.class);
    target.swrWry = Utils.findRequiredViewAsType(source, R.id.swr_wry, "field 'swrWry'", TextView.class);
    target.swrDmsz = Utils.findRequiredViewAsType(source, R.id.swr_dmsz, "field 'swrDmsz'", TextView.class);
    target.swrPwk = Utils.findRequiredViewAsType(source, R.id.swr_pwk, "field 'swrPwk'", TextView.class);
    target.saxFzjz = Utils.findRequiredViewAsType(source, R.id.sax_fzjz, "field 'saxFzjz'", TextView.class);
    target.saxWfhd = Utils.findRequiredViewAsType(source, R.id.sax_wfhd, "field 'saxWfhd'", TextView.class);
    target.saxSyax = Utils.findRequiredViewAsType(source, R.id.sax_syax, "field 'saxSyax'", TextView.class);
    // The last three fields are containers, typed as LinearLayout and as the app's MyListView and
    // CustomViewPager.
    target.linChart = Utils.findRequiredViewAsType(source, R.id.lin_chart, "field 'linChart'", LinearLayout.class);
    target.lvMapTable = Utils.findRequiredViewAsType(source, R.id.lv_map_table, "field 'lvMapTable'", MyListView.class);
    // vpMapinfo is bound last, so a missing pager id fails only after every other field has been
    // set.
    target.vpMapinfo = Utils.findRequiredViewAsType(source, R.id.vp_mapinfo, "field 'vpMapinfo'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is taken and nulled first, so a second unbind() throws instead of clearing the
    // fields again.
    ArcGisRiverPopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the activity's references to the views, MapView included.
    // Activity code that reads these fields after unbind() gets null.
    target.mapView = null;
    target.searchstring = null;
    target.contentScrollLayout = null;
    target.scrollDownLayout = null;
    target.xheader = null;
    target.tvTab = null;
    target.linPopHeader = null;
    target.linPopTitle = null;
    target.content = null;
    target.activityMain = null;
    target.tvTabClose = null;
    target.xheadermap = null;
    target.layZtzs = null;
    target.tvPopBack = null;
    target.tvPopWz = null;
    target.tvPopHeader = null;
    target.tvPopTitle = null;
    target.dragRun = null;
    target.back = null;
    target.jcxxShxm = null;
    target.jcxxSz = null;
    target.jcxxBz = null;
    target.jcxxDfgc = null;
    target.jcxxSdz = null;
    target.sjcYq = null;
    target.sjcHdsq = null;
    target.sjcSz = null;
    target.sjcSksq = null;
    target.sstHhsd = null;
    target.sstStgc = null;
    target.szyShj = null;
    target.szyQsh = null;
    target.szySgnq = null;
    target.szyQsk = null;
    target.shjDnwr = null;
    target.shjHcst = null;
    target.shjSyd = null;
    target.shjHdyj = null;
    target.swrYzc = null;
    target.swrWsc = null;
    target.swrWry = null;
    target.swrDmsz = null;
    target.swrPwk = null;
    target.saxFzjz = null;
    target.saxWfhd = null;
    target.saxSyax = null;
    target.linChart = null;
    target.lvMapTable = null;
    target.vpMapinfo = null;
  }
}
