/*
 * Connects a map screen's layout to its activity. The constructor looks up each required child of
 * a root view by resource id, type-checks it and stores it in a field of the activity. It gives
 * thirteen clickable views a debouncing listener that forwards to the activity's single click
 * method, and keeps those views in its own fields. The constructor must run once the layout is
 * inflated, before the activity reads any bound field. unbind must run no more than once,
 * afterwards; it nulls the activity's fields and detaches every listener it added.
 */
package com.cylario.sdhzz.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.StrokeTextView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

/**
 * Bindings belong to one activity instance and its one view tree. After unbind the object cannot
 * be rebound; create a new binding against a fresh root view instead.
 */
public class MainMapNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private MainMapNewActivity target;

  /**
   * Each of these View fields holds a view that received a click listener. unbind needs them to
   * detach those listeners, because the activity's copies are nulled first and one clickable view
   * has no activity field.
   */
  private View tvTaskTipView;

  private View ivRiverView;

  private View ivNearView;

  private View ivReportView;

  private View mapSelectView;

  private View ivDwView;

  private View ivQuanlanView;

  private View tvSearchView;

  private View popBackView;

  private View ivMapShiliangView;

  private View ivMapYingxiangView;

  private View updateHisMapView;

  private View ivDhView;

  /**
   * source is searched for every id, so it must be the inflated root that contains all of them. A
   * missing or wrongly typed view makes the ButterKnife helpers throw IllegalStateException, using
   * the quoted description in the message. Construction then stops partway, and the fields bound
   * before the failure stay set.
   */
  public MainMapNewActivity_ViewBinding(final MainMapNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and take no listener.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.fraCenter = Utils.findRequiredViewAsType(source, R.id.fra_center, "field 'fraCenter'", FrameLayout.class);
    // Clickable views use a two-step form: findRequiredView fetches the plain View, and castView
    // then checks its type separately. This keeps the untyped reference for the listener and for
    // this binding's own field.
    view = Utils.findRequiredView(source, R.id.tv_task_tip, "field 'tvTaskTip' and method 'onViewClicked'");
    // This view is declared in the activity as a LinearLayout. If the layout supplies another
    // type, castView fails here, even though the lookup succeeded.
    target.tvTaskTip = Utils.castView(view, R.id.tv_task_tip, "field 'tvTaskTip'", LinearLayout.class);
    // Keeps this binding's own reference so unbind can still clear the listener after
    // target.tvTaskTip has been set to null.
    tvTaskTipView = view;
    // DebouncingOnClickListener calls doClick instead of onClick and drops rapid repeat clicks.
    // One tap therefore reaches the activity only once, even if the user double-taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each clickable view forwards to the same onViewClicked, passing the view that was
        // tapped. The activity must tell the views apart, for example by their ids; the binding
        // does no dispatch of its own.
        target.onViewClicked(p0);
      }
    });
    // Repeats the pattern above for the river item: fetch, cast to TextView, remember the view,
    // then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_river, "field 'ivRiver' and method 'onViewClicked'");
    target.ivRiver = Utils.castView(view, R.id.iv_river, "field 'ivRiver'", TextView.class);
    ivRiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_near, "field 'ivNear' and method 'onViewClicked'");
    target.ivNear = Utils.castView(view, R.id.iv_near, "field 'ivNear'", TextView.class);
    ivNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", TextView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map-select control uses the same pattern; its clicks also end up in onViewClicked with
    // this view as the argument.
    view = Utils.findRequiredView(source, R.id.map_select, "field 'mapSelect' and method 'onViewClicked'");
    target.mapSelect = Utils.castView(view, R.id.map_select, "field 'mapSelect'", TextView.class);
    mapSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two image controls that follow are bound as ImageView, not TextView. A layout change to
    // their type would make castView throw.
    view = Utils.findRequiredView(source, R.id.iv_dw, "field 'ivDw' and method 'onViewClicked'");
    target.ivDw = Utils.castView(view, R.id.iv_dw, "field 'ivDw'", ImageView.class);
    ivDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quanlan, "field 'ivQuanlan' and method 'onViewClicked'");
    target.ivQuanlan = Utils.castView(view, R.id.iv_quanlan, "field 'ivQuanlan'", ImageView.class);
    ivQuanlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no listener. A StrokeTextView is required, so a plain TextView at this
    // id would fail the type check.
    target.ivXq = Utils.findRequiredViewAsType(source, R.id.iv_xq, "field 'ivXq'", ImageView.class);
    target.tvXq = Utils.findRequiredViewAsType(source, R.id.tv_xq, "field 'tvXq'", StrokeTextView.class);
    // The search entry is clickable and is handled in the same way as the buttons above it.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Menu grid and the first scroll layout. Each is looked up only by id, so ids in the layout
    // must stay unique within source. The first match found is the one that gets bound.
    target.gridviewMenu = Utils.findRequiredViewAsType(source, R.id.gridview_menu, "field 'gridviewMenu'", GridView.class);
    target.scrollDownLayoutMenu = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout_menu, "field 'scrollDownLayoutMenu'", ScrollLayout.class);
    // The two content lists are bound as ContentListView from the scroll layout library. The
    // detail fields below them are plain TextViews and LinearLayouts the activity fills in later.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ContentListView.class);
    target.listViewContent = Utils.findRequiredViewAsType(source, R.id.list_view_content, "field 'listViewContent'", ContentListView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_distance1, "field 'tvDistance1'", TextView.class);
    target.tvDetailDis = Utils.findRequiredViewAsType(source, R.id.tv_detail_dis, "field 'tvDetailDis'", TextView.class);
    target.tvDetailLength = Utils.findRequiredViewAsType(source, R.id.tv_detail_length, "field 'tvDetailLength'", TextView.class);
    target.linContentHz = Utils.findRequiredViewAsType(source, R.id.lin_content_hz, "field 'linContentHz'", LinearLayout.class);
    target.tvDetailWz = Utils.findRequiredViewAsType(source, R.id.tv_detail_wz, "field 'tvDetailWz'", TextView.class);
    target.tvDetailQd = Utils.findRequiredViewAsType(source, R.id.tv_detail_qd, "field 'tvDetailQd'", TextView.class);
    target.tvDetailZd = Utils.findRequiredViewAsType(source, R.id.tv_detail_zd, "field 'tvDetailZd'", TextView.class);
    target.tvDetailMore = Utils.findRequiredViewAsType(source, R.id.tv_detail_more, "field 'tvDetailMore'", TextView.class);
    target.tvDetailDh = Utils.findRequiredViewAsType(source, R.id.tv_detail_dh, "field 'tvDetailDh'", TextView.class);
    target.linRiverContent = Utils.findRequiredViewAsType(source, R.id.lin_river_content, "field 'linRiverContent'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.linEventContent = Utils.findRequiredViewAsType(source, R.id.lin_event_content, "field 'linEventContent'", LinearLayout.class);
    // This group of views is bound field-only, with no listeners. Clicks on them, if any, must be
    // wired by the activity itself.
    target.tvJcsjLable = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_lable, "field 'tvJcsjLable'", TextView.class);
    target.tvJcsjType = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_type, "field 'tvJcsjType'", TextView.class);
    target.tvDistance2 = Utils.findRequiredViewAsType(source, R.id.tv_distance2, "field 'tvDistance2'", TextView.class);
    target.tvJcsjTab1 = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_tab1, "field 'tvJcsjTab1'", TextView.class);
    target.tvJcsjTab2 = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_tab2, "field 'tvJcsjTab2'", TextView.class);
    target.tvJcsjTab3 = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_tab3, "field 'tvJcsjTab3'", TextView.class);
    target.tvJcsjTab4 = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_tab4, "field 'tvJcsjTab4'", TextView.class);
    target.tvJcsjTab5 = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_tab5, "field 'tvJcsjTab5'", TextView.class);
    target.tvJcsjMore = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_more, "field 'tvJcsjMore'", TextView.class);
    target.tvJcsjVideo = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_video, "field 'tvJcsjVideo'", TextView.class);
    target.tvJcsjDh = Utils.findRequiredViewAsType(source, R.id.tv_jcsj_dh, "field 'tvJcsjDh'", TextView.class);
    target.linJcsjContent = Utils.findRequiredViewAsType(source, R.id.lin_jcsj_content, "field 'linJcsjContent'", LinearLayout.class);
    // The back control inside the detail panel is clickable and reports to the same onViewClicked
    // as the map buttons.
    view = Utils.findRequiredView(source, R.id.pop_back, "field 'popBack' and method 'onViewClicked'");
    target.popBack = Utils.castView(view, R.id.pop_back, "field 'popBack'", ImageView.class);
    popBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second ScrollLayout, separate from scrollDownLayoutMenu. Both need distinct ids in the
    // layout.
    target.scrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'scrollDownLayout'", ScrollLayout.class);
    target.tvCaozuoMore = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_more, "field 'tvCaozuoMore'", TextView.class);
    target.tvCaozuoBeautiful = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_beautiful, "field 'tvCaozuoBeautiful'", TextView.class);
    target.tvCaozuoNear = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_near, "field 'tvCaozuoNear'", TextView.class);
    target.tvCaozuoVideo = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_video, "field 'tvCaozuoVideo'", TextView.class);
    target.tvCaozuoXh = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_xh, "field 'tvCaozuoXh'", TextView.class);
    target.tvCaozuoPc = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_pc, "field 'tvCaozuoPc'", TextView.class);
    target.tvCaozuoDc = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_dc, "field 'tvCaozuoDc'", TextView.class);
    target.tvCaozuoDh = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_dh, "field 'tvCaozuoDh'", TextView.class);
    target.linCaozuo = Utils.findRequiredViewAsType(source, R.id.lin_caozuo, "field 'linCaozuo'", LinearLayout.class);
    // The two map-style controls each get a listener. Their text labels, tvSlt and tvWxt, are
    // bound without one.
    view = Utils.findRequiredView(source, R.id.iv_map_shiliang, "field 'ivMapShiliang' and method 'onViewClicked'");
    target.ivMapShiliang = Utils.castView(view, R.id.iv_map_shiliang, "field 'ivMapShiliang'", ImageView.class);
    ivMapShiliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSlt = Utils.findRequiredViewAsType(source, R.id.tv_slt, "field 'tvSlt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_yingxiang, "field 'ivMapYingxiang' and method 'onViewClicked'");
    target.ivMapYingxiang = Utils.castView(view, R.id.iv_map_yingxiang, "field 'ivMapYingxiang'", ImageView.class);
    ivMapYingxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxt = Utils.findRequiredViewAsType(source, R.id.tv_wxt, "field 'tvWxt'", TextView.class);
    // Three MyListView instances are bound; each id must resolve to that custom class.
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", MyListView.class);
    target.pcnlistview = Utils.findRequiredViewAsType(source, R.id.pcnlistview, "field 'pcnlistview'", MyListView.class);
    target.pcwlistview = Utils.findRequiredViewAsType(source, R.id.pcwlistview, "field 'pcwlistview'", MyListView.class);
    // Both the drawer and the root LinearLayout must also be found inside source. Binding fails if
    // source is a subtree that excludes them.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.tvCaozuoAhpc = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_ahpc, "field 'tvCaozuoAhpc'", TextView.class);
    // The last field-backed clickable view; its type check expects a TextView.
    view = Utils.findRequiredView(source, R.id.update_his_map, "field 'updateHisMap' and method 'onViewClicked'");
    target.updateHisMap = Utils.castView(view, R.id.update_his_map, "field 'updateHisMap'", TextView.class);
    updateHisMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is required and gets a listener but is assigned to no activity field. The
    // description names only the method, and ivDhView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_dh, "method 'onViewClicked'");
    ivDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws instead of silently doing nothing, because the first call
   * clears target.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so it can be cleared at once. A failure while nulling the
    // fields below then still leaves the binding marked as cleared.
    MainMapNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call is rejected even if this one does not
    // finish.
    this.target = null;

    // Releasing the activity's view references lets the view tree be collected while the activity
    // object lives on. Any activity code that reads these fields after unbind sees null.
    target.mapView = null;
    target.ivCenter = null;
    target.fraCenter = null;
    target.tvTaskTip = null;
    target.ivRiver = null;
    target.ivNear = null;
    target.ivReport = null;
    target.mapSelect = null;
    target.ivDw = null;
    target.ivQuanlan = null;
    target.ivXq = null;
    target.tvXq = null;
    target.tvSearch = null;
    target.gridviewMenu = null;
    target.scrollDownLayoutMenu = null;
    target.listView = null;
    target.listViewContent = null;
    target.tvDetailName = null;
    target.tvDetailType = null;
    target.tvDistance1 = null;
    target.tvDetailDis = null;
    target.tvDetailLength = null;
    target.linContentHz = null;
    target.tvDetailWz = null;
    target.tvDetailQd = null;
    target.tvDetailZd = null;
    target.tvDetailMore = null;
    target.tvDetailDh = null;
    target.linRiverContent = null;
    target.nodata = null;
    target.linEventContent = null;
    target.tvJcsjLable = null;
    target.tvJcsjType = null;
    target.tvDistance2 = null;
    target.tvJcsjTab1 = null;
    target.tvJcsjTab2 = null;
    target.tvJcsjTab3 = null;
    target.tvJcsjTab4 = null;
    target.tvJcsjTab5 = null;
    target.tvJcsjMore = null;
    target.tvJcsjVideo = null;
    target.tvJcsjDh = null;
    target.linJcsjContent = null;
    target.popBack = null;
    target.scrollDownLayout = null;
    target.tvCaozuoMore = null;
    target.tvCaozuoBeautiful = null;
    target.tvCaozuoNear = null;
    target.tvCaozuoVideo = null;
    target.tvCaozuoXh = null;
    target.tvCaozuoPc = null;
    target.tvCaozuoDc = null;
    target.tvCaozuoDh = null;
    target.linCaozuo = null;
    target.ivMapShiliang = null;
    target.tvSlt = null;
    target.ivMapYingxiang = null;
    target.tvWxt = null;
    target.mylistview = null;
    target.pcnlistview = null;
    target.pcwlistview = null;
    target.drawerLayout = null;
    target.activityMain = null;
    target.tvCaozuoAhpc = null;
    target.updateHisMap = null;

    // The listeners capture the constructor's final target parameter, not the target field.
    // Setting target to null does not release them; each listener must be removed from its view,
    // or a tap after unbind would still call onViewClicked.
    tvTaskTipView.setOnClickListener(null);
    tvTaskTipView = null;
    ivRiverView.setOnClickListener(null);
    ivRiverView = null;
    ivNearView.setOnClickListener(null);
    ivNearView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    mapSelectView.setOnClickListener(null);
    mapSelectView = null;
    ivDwView.setOnClickListener(null);
    ivDwView = null;
    ivQuanlanView.setOnClickListener(null);
    ivQuanlanView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    popBackView.setOnClickListener(null);
    popBackView = null;
    ivMapShiliangView.setOnClickListener(null);
    ivMapShiliangView = null;
    ivMapYingxiangView.setOnClickListener(null);
    ivMapYingxiangView = null;
    updateHisMapView.setOnClickListener(null);
    updateHisMapView = null;
    // ivDh is handled last, the same way: its listener is removed and the reference dropped. No
    // activity field existed for it to clear.
    ivDhView.setOnClickListener(null);
    ivDhView = null;
  }
}
