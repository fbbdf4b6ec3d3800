/*
 * Connects an ArcGisNewActivity instance to the views of its layout. The constructor looks up each
 * required view by resource id within a source view, casts it to the field's declared type and
 * stores it on the activity. For the clickable views it also attaches a debouncing listener that
 * forwards the click to the activity's single onClick(View) method. The binding keeps its own
 * references to those clickable views so that unbind() can detach their listeners after it has
 * cleared the activity's fields. The binding must be built after the activity's content view
 * exists, and unbind() may run only once, since a second call throws.
 */
package com.cylario.sdhzz.rivers.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.viewpager.CustomViewPager;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentScrollView;

/**
 * Holds the bound activity plus one reference per view that received a click listener. unbind()
 * needs both, because it clears the activity's own fields before it removes the listeners.
 */
public class ArcGisNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null value here is the marker that the
   * bindings were already cleared.
   */
  private ArcGisNewActivity target;

  /**
   * Each ...ClickView field keeps the exact view whose listener was set, separate from the
   * activity field that points to the same view. This lets unbind() still reach the view after the
   * activity's fields have been nulled.
   */
  private View backClickView;
  private View tvTabClickView;
  private View tvTabCloseClickView;
  private View sjcYqClickView;
  private View sjcHdsqClickView;
  private View sjcSksqClickView;
  private View sjcSzClickView;
  private View jcxxSzClickView;
  private View jcxxSdzClickView;
  private View jcxxDfgcClickView;
  private View jcxxBzClickView;
  private View jcxxShxmClickView;
  private View szyQskClickView;
  private View szySgnqClickView;
  private View szyQshClickView;
  private View szyShjClickView;
  private View saxSyaxClickView;
  private View saxWfhdClickView;
  private View saxFzjzClickView;
  private View swrPwkClickView;
  private View swrDmszClickView;
  private View swrWryClickView;
  private View swrYzcClickView;
  private View swrWscClickView;
  private View shjHcstClickView;
  private View shjSydClickView;
  private View shjDnwrClickView;
  private View shjHdyjClickView;
  private View sstHhsdClickView;
  private View sstStgcClickView;
  private View linPopHeaderClickView;
  private View tvPopBackClickView;
  private View ivLocalClickView;

  /**
   * Binds against the whole window by using the decor view as the search root, so every id below
   * must exist somewhere in the activity's inflated content. Before setContentView the ids are not
   * found and the first required lookup throws.
   */
  public ArcGisNewActivity_ViewBinding(ArcGisNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. If an id is missing from source, or its view has the wrong class,
   * Utils throws IllegalStateException carrying the quoted description. Fields and listeners set
   * before that point stay in place.
   */
  public ArcGisNewActivity_ViewBinding(final ArcGisNewActivity target, View source) {
    // Stored before any lookup. The listeners below capture the final parameter directly, while
    // unbind() works through this field.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and no click handling.
    target.xheadermap = Utils.findRequiredViewAsType(source, R.id.xheadermap, "field 'xheadermap'", XHeader.class);
    View view;
    // For clickable views the lookup and the cast are split. The untyped View is what gets the
    // listener and what the ClickView field keeps, while the cast reference goes to the activity
    // field. The description names both the field and onClick, so a failure message points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    // The id passed to castView only feeds the error message. The object stored on the activity is
    // the same View instance kept in backClickView below.
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backClickView = view;
    // ButterKnife's DebouncingOnClickListener shares its enabled state across instances. Once one
    // click is accepted, clicks on any debounced view are ignored until the main thread re-enables
    // them on a later pass; otherwise doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding forwards to this same onClick. The activity can
        // tell the source apart only from the View argument, for example by its id, so a new
        // clickable view needs handling there as well.
        target.onClick(v);
      }
    });
    // searchstring is bound as an EditText but gets no listener here. Any text or editor-action
    // handling for it has to be set up by the activity itself.
    target.searchstring = Utils.findRequiredViewAsType(source, R.id.searchstring, "field 'searchstring'", EditText.class);
    target.xheader = Utils.findRequiredViewAsType(source, R.id.xheader, "field 'xheader'", LinearLayout.class);
    // Only the reference to the ArcGIS MapView is stored. Nothing here starts, configures or
    // disposes the map.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // The tab toggle and its close button both go through the shared onClick. Each lookup is
    // independent of the others, so their order among the blocks affects nothing but which failure
    // is reported first.
    view = Utils.findRequiredView(source, R.id.tv_tab, "field 'tvTab' and method 'onClick'");
    target.tvTab = Utils.castView(view, R.id.tv_tab, "field 'tvTab'", TextView.class);
    tvTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_close, "field 'tvTabClose' and method 'onClick'");
    target.tvTabClose = Utils.castView(view, R.id.tv_tab_close, "field 'tvTabClose'", TextView.class);
    tvTabCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The following runs of TextViews, grouped by the id prefixes sjc_, jcxx_, szy_, sax_, swr_,
    // shj_ and sst_, all repeat one pattern: required lookup, cast to TextView, ClickView field,
    // listener to onClick.
    view = Utils.findRequiredView(source, R.id.sjc_yq, "field 'sjcYq' and method 'onClick'");
    target.sjcYq = Utils.castView(view, R.id.sjc_yq, "field 'sjcYq'", TextView.class);
    sjcYqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjc_hdsq, "field 'sjcHdsq' and method 'onClick'");
    target.sjcHdsq = Utils.castView(view, R.id.sjc_hdsq, "field 'sjcHdsq'", TextView.class);
    sjcHdsqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjc_sksq, "field 'sjcSksq' and method 'onClick'");
    target.sjcSksq = Utils.castView(view, R.id.sjc_sksq, "field 'sjcSksq'", TextView.class);
    sjcSksqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjc_sz, "field 'sjcSz' and method 'onClick'");
    target.sjcSz = Utils.castView(view, R.id.sjc_sz, "field 'sjcSz'", TextView.class);
    sjcSzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each block must assign its own ClickView field. If a block reused another block's field,
    // unbind() would clear one view's listener twice and leave the other listener attached, still
    // holding the activity.
    view = Utils.findRequiredView(source, R.id.jcxx_sz, "field 'jcxxSz' and method 'onClick'");
    target.jcxxSz = Utils.castView(view, R.id.jcxx_sz, "field 'jcxxSz'", TextView.class);
    jcxxSzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcxx_sdz, "field 'jcxxSdz' and method 'onClick'");
    target.jcxxSdz = Utils.castView(view, R.id.jcxx_sdz, "field 'jcxxSdz'", TextView.class);
    jcxxSdzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcxx_dfgc, "field 'jcxxDfgc' and method 'onClick'");
    target.jcxxDfgc = Utils.castView(view, R.id.jcxx_dfgc, "field 'jcxxDfgc'", TextView.class);
    jcxxDfgcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcxx_bz, "field 'jcxxBz' and method 'onClick'");
    target.jcxxBz = Utils.castView(view, R.id.jcxx_bz, "field 'jcxxBz'", TextView.class);
    jcxxBzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcxx_shxm, "field 'jcxxShxm' and method 'onClick'");
    target.jcxxShxm = Utils.castView(view, R.id.jcxx_shxm, "field 'jcxxShxm'", TextView.class);
    jcxxShxmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The szy_ group follows the same pattern. A missing id here throws after all sjc_ and jcxx_
    // views have already been wired.
    view = Utils.findRequiredView(source, R.id.szy_qsk, "field 'szyQsk' and method 'onClick'");
    target.szyQsk = Utils.castView(view, R.id.szy_qsk, "field 'szyQsk'", TextView.class);
    szyQskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.szy_sgnq, "field 'szySgnq' and method 'onClick'");
    target.szySgnq = Utils.castView(view, R.id.szy_sgnq, "field 'szySgnq'", TextView.class);
    szySgnqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.szy_qsh, "field 'szyQsh' and method 'onClick'");
    target.szyQsh = Utils.castView(view, R.id.szy_qsh, "field 'szyQsh'", TextView.class);
    szyQshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.szy_shj, "field 'szyShj' and method 'onClick'");
    target.szyShj = Utils.castView(view, R.id.szy_shj, "field 'szyShj'", TextView.class);
    szyShjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sax_syax, "field 'saxSyax' and method 'onClick'");
    target.saxSyax = Utils.castView(view, R.id.sax_syax, "field 'saxSyax'", TextView.class);
    saxSyaxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sax_wfhd, "field 'saxWfhd' and method 'onClick'");
    target.saxWfhd = Utils.castView(view, R.id.sax_wfhd, "field 'saxWfhd'", TextView.class);
    saxWfhdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sax_fzjz, "field 'saxFzjz' and method 'onClick'");
    target.saxFzjz = Utils.castView(view, R.id.sax_fzjz, "field 'saxFzjz'", TextView.class);
    saxFzjzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The swr_ views, like every group above, keep their listener until unbind() clears the
    // matching ClickView field.
    view = Utils.findRequiredView(source, R.id.swr_pwk, "field 'swrPwk' and method 'onClick'");
    target.swrPwk = Utils.castView(view, R.id.swr_pwk, "field 'swrPwk'", TextView.class);
    swrPwkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swr_dmsz, "field 'swrDmsz' and method 'onClick'");
    target.swrDmsz = Utils.castView(view, R.id.swr_dmsz, "field 'swrDmsz'", TextView.class);
    swrDmszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swr_wry, "field 'swrWry' and method 'onClick'");
    target.swrWry = Utils.castView(view, R.id.swr_wry, "field 'swrWry'", TextView.class);
    swrWryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swr_yzc, "field 'swrYzc' and method 'onClick'");
    target.swrYzc = Utils.castView(view, R.id.swr_yzc, "field 'swrYzc'", TextView.class);
    swrYzcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.swr_wsc, "field 'swrWsc' and method 'onClick'");
    target.swrWsc = Utils.castView(view, R.id.swr_wsc, "field 'swrWsc'", TextView.class);
    swrWscClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shj_hcst, "field 'shjHcst' and method 'onClick'");
    target.shjHcst = Utils.castView(view, R.id.shj_hcst, "field 'shjHcst'", TextView.class);
    shjHcstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shj_syd, "field 'shjSyd' and method 'onClick'");
    target.shjSyd = Utils.castView(view, R.id.shj_syd, "field 'shjSyd'", TextView.class);
    shjSydClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shj_dnwr, "field 'shjDnwr' and method 'onClick'");
    target.shjDnwr = Utils.castView(view, R.id.shj_dnwr, "field 'shjDnwr'", TextView.class);
    shjDnwrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shj_hdyj, "field 'shjHdyj' and method 'onClick'");
    target.shjHdyj = Utils.castView(view, R.id.shj_hdyj, "field 'shjHdyj'", TextView.class);
    shjHdyjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sst_hhsd, "field 'sstHhsd' and method 'onClick'");
    target.sstHhsd = Utils.castView(view, R.id.sst_hhsd, "field 'sstHhsd'", TextView.class);
    sstHhsdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sst_stgc, "field 'sstStgc' and method 'onClick'");
    target.sstStgc = Utils.castView(view, R.id.sst_stgc, "field 'sstStgc'", TextView.class);
    sstStgcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here the panel area is bound. ContentScrollView and ScrollLayout come from the
    // scrolllayout library, so these ids must point at exactly those classes or the cast fails.
    target.layZtzs = Utils.findRequiredViewAsType(source, R.id.lay_ztzs, "field 'layZtzs'", LinearLayout.class);
    target.contentScrollLayout = Utils.findRequiredViewAsType(source, R.id.content_scroll_layout, "field 'contentScrollLayout'", ContentScrollView.class);
    target.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.tvPopTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'tvPopTitle'", TextView.class);
    target.tvPopWz = Utils.findRequiredViewAsType(source, R.id.tv_pop_wz, "field 'tvPopWz'", TextView.class);
    // lvMapTable is typed as the project's MyListView rather than a plain ListView, so the layout
    // must use that class at this id.
    target.lvMapTable = Utils.findRequiredViewAsType(source, R.id.lv_map_table, "field 'lvMapTable'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.tvPopHeader = Utils.findRequiredViewAsType(source, R.id.tv_pop_header, "field 'tvPopHeader'", TextView.class);
    // linPopHeader is a LinearLayout. A tap inside it reaches onClick only when no clickable child
    // under the touch consumes the event first.
    view = Utils.findRequiredView(source, R.id.lin_pop_header, "field 'linPopHeader' and method 'onClick'");
    target.linPopHeader = Utils.castView(view, R.id.lin_pop_header, "field 'linPopHeader'", LinearLayout.class);
    linPopHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // dragRun and vpMapinfo get fields but no listeners. vpMapinfo must be the project's
    // CustomViewPager for the cast to succeed.
    target.dragRun = Utils.findRequiredViewAsType(source, R.id.drag_run, "field 'dragRun'", ImageView.class);
    target.vpMapinfo = Utils.findRequiredViewAsType(source, R.id.vp_mapinfo, "field 'vpMapinfo'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_pop_back, "field 'tvPopBack' and method 'onClick'");
    target.tvPopBack = Utils.castView(view, R.id.tv_pop_back, "field 'tvPopBack'", TextView.class);
    tvPopBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linPopTitle = Utils.findRequiredViewAsType(source, R.id.lin_pop_title, "field 'linPopTitle'", FrameLayout.class);
    target.linChart = Utils.findRequiredViewAsType(source, R.id.lin_chart, "field 'linChart'", LinearLayout.class);
    // ivLocal is an ImageView, unlike most click targets here, but it uses the same onClick
    // routing.
    view = Utils.findRequiredView(source, R.id.iv_local, "field 'ivLocal' and method 'onClick'");
    target.ivLocal = Utils.castView(view, R.id.iv_local, "field 'ivLocal'", ImageView.class);
    ivLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches every listener the constructor installed.
   * It can succeed only once per binding.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be cleared right after the check while the activity's fields
    // are still reset through it.
    ArcGisNewActivity target = this.target;
    // A second call finds the field already null and fails here, instead of reaching the listener
    // removal below on ClickView fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling drops the activity's references to its views. Any activity code that reads these
    // fields after unbind() sees null.
    target.xheadermap = null;
    target.back = null;
    target.searchstring = null;
    target.xheader = null;
    target.mapView = null;
    target.tvTab = null;
    target.tvTabClose = null;
    target.sjcYq = null;
    target.sjcHdsq = null;
    target.sjcSksq = null;
    target.sjcSz = null;
    target.jcxxSz = null;
    target.jcxxSdz = null;
    target.jcxxDfgc = null;
    target.jcxxBz = null;
    target.jcxxShxm = null;
    target.szyQsk = null;
    target.szySgnq = null;
    target.szyQsh = null;
    target.szyShj = null;
    target.saxSyax = null;
    target.saxWfhd = null;
    target.saxFzjz = null;
    target.swrPwk = null;
    target.swrDmsz = null;
    target.swrWry = null;
    target.swrYzc = null;
    target.swrWsc = null;
    target.shjHcst = null;
    target.shjSyd = null;
    target.shjDnwr = null;
    target.shjHdyj = null;
    target.sstHhsd = null;
    target.sstStgc = null;
    target.layZtzs = null;
    target.contentScrollLayout = null;
    target.scrollDownLayout = null;
    target.activityMain = null;
    target.tvPopTitle = null;
    target.tvPopWz = null;
    target.lvMapTable = null;
    target.content = null;
    target.tvPopHeader = null;
    target.linPopHeader = null;
    target.dragRun = null;
    target.vpMapinfo = null;
    target.tvPopBack = null;
    target.linPopTitle = null;
    target.linChart = null;
    target.ivLocal = null;

    // Removing each listener matters because the anonymous listener captured the activity through
    // the final constructor parameter. While it stays on a view, that view keeps the activity
    // reachable. Each ClickView field is then nulled so the binding no longer holds the view
    // either.
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvTabClickView.setOnClickListener(null);
    tvTabClickView = null;
    tvTabCloseClickView.setOnClickListener(null);
    tvTabCloseClickView = null;
    sjcYqClickView.setOnClickListener(null);
    sjcYqClickView = null;
    sjcHdsqClickView.setOnClickListener(null);
    sjcHdsqClickView = null;
    sjcSksqClickView.setOnClickListener(null);
    sjcSksqClickView = null;
    sjcSzClickView.setOnClickListener(null);
    sjcSzClickView = null;
    jcxxSzClickView.setOnClickListener(null);
    jcxxSzClickView = null;
    jcxxSdzClickView.setOnClickListener(null);
    jcxxSdzClickView = null;
    jcxxDfgcClickView.setOnClickListener(null);
    jcxxDfgcClickView = null;
    jcxxBzClickView.setOnClickListener(null);
    jcxxBzClickView = null;
    jcxxShxmClickView.setOnClickListener(null);
    jcxxShxmClickView = null;
    szyQskClickView.setOnClickListener(null);
    szyQskClickView = null;
    szySgnqClickView.setOnClickListener(null);
    szySgnqClickView = null;
    szyQshClickView.setOnClickListener(null);
    szyQshClickView = null;
    szyShjClickView.setOnClickListener(null);
    szyShjClickView = null;
    saxSyaxClickView.setOnClickListener(null);
    saxSyaxClickView = null;
    saxWfhdClickView.setOnClickListener(null);
    saxWfhdClickView = null;
    saxFzjzClickView.setOnClickListener(null);
    saxFzjzClickView = null;
    swrPwkClickView.setOnClickListener(null);
    swrPwkClickView = null;
    swrDmszClickView.setOnClickListener(null);
    swrDmszClickView = null;
    swrWryClickView.setOnClickListener(null);
    swrWryClickView = null;
    swrYzcClickView.setOnClickListener(null);
    swrYzcClickView = null;
    swrWscClickView.setOnClickListener(null);
    swrWscClickView = null;
    shjHcstClickView.setOnClickListener(null);
    shjHcstClickView = null;
    shjSydClickView.setOnClickListener(null);
    shjSydClickView = null;
    shjDnwrClickView.setOnClickListener(null);
    shjDnwrClickView = null;
    shjHdyjClickView.setOnClickListener(null);
    shjHdyjClickView = null;
    sstHhsdClickView.setOnClickListener(null);
    sstHhsdClickView = null;
    sstStgcClickView.setOnClickListener(null);
    sstStgcClickView = null;
    linPopHeaderClickView.setOnClickListener(null);
    linPopHeaderClickView = null;
    tvPopBackClickView.setOnClickListener(null);
    tvPopBackClickView = null;
    // ivLocal was the last view given a listener in the constructor. After this pair of lines,
    // none of the listeners this binding set remains attached.
    ivLocalClickView.setOnClickListener(null);
    ivLocalClickView = null;
  }
}
