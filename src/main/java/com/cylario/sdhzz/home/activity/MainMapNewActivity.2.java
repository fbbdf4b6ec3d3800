package com.cylario.sdhzz.home.activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.MapUtil.ScrollLayoutUtil;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.presenter.MapPresent;
import com.cylario.sdhzz.listener.FragmentBackListener;
import com.cylario.sdhzz.widget.MyListView;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapPresent.class)
public class MainMapNewActivity extends BasePresentFragment<MapPresent>
        implements IMapView, FragmentBackListener {

    @BindView(R.id.gridview_menu)
    GridView gridviewMenu;
    @BindView(R.id.pop_back)
    ImageView popBack;
    @BindView(R.id.tv_wxt)
    TextView tvWxt;
    @BindView(R.id.scroll_down_layout_menu)
    ScrollLayout scrollDownLayoutMenu;
    @BindView(R.id.list_view)
    ContentListView listView;
    @BindView(R.id.list_view_content)
    ContentListView listViewContent;
    @BindView(R.id.lin_river_content)
    LinearLayout linRiverContent;
    @BindView(R.id.lin_jcsj_content)
    LinearLayout linJcsjContent;
    @BindView(R.id.lin_event_content)
    LinearLayout linEventContent;
    @BindView(R.id.scroll_down_layout)
    ScrollLayout scrollDownLayout;
    @BindView(R.id.pcnlistview)
    MyListView pcnlistview;
    @BindView(R.id.pcwlistview)
    MyListView pcwlistview;
    @BindView(R.id.iv_report)
    TextView ivReport;
    @BindView(R.id.lin_caozuo)
    LinearLayout linCaozuo;

    @BindView(R.id.tv_caozuo_ahpc)
    TextView tvCaozuoAhpc;


    private String userXzqh = "";
    private String userXzcj = "";
    private String role = "";
    private String userrole = "";
    private String userFlag = "";

    Animation riverSlideOutAnimation, riverSlideInAnimation;
    Context context;

    EditText search;
    View searchView;

    List<GraphicsOverlay> mapPointlist = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_map_gis_new, container, false);
        ButterKnife.bind(this, rootView);
        context = getActivity();
        // Session values are read with an empty-string default, so a missing key leaves each field
        // as "" instead of null and the TextUtils.equals check below simply fails to match.
        userXzqh = (String) SPUtil.get(MyApplication.get(), "xzqh", "");
        userXzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        role = (String) SPUtil.get(MyApplication.get(), "role", "");
        userrole = (String) SPUtil.get(MyApplication.get(), "userrole", "");
        userFlag = (String) SPUtil.get(MyApplication.get(), "flag", "");
        //根据当前设备的高度，重新设置scrollLayout的最小偏移
        scrollDownLayoutMenu.setMinOffset(ScrollLayoutUtil.getScreenHeight(context) - 412);
        // ArcGIS needs its license set before the map is built, so initLicense comes before
        // initMap.
        initLicense();
        initView();
        initMap();
        showRiver();
        showJcsj();
        showHjGh();
        showGcFwx();
        showMlhh();
        showYgfh();
        showYgfh_sheng();
        showPwk();
        showXzqhBorder();
        showPcLayer();
        loadHjXgh();
        loadZJXMAF();
        showBorder();
        showSlpc();
        onMapClick();
        initData();
        return rootView;
    }

    //设置arcgis运行许可
    private void initLicense() {
        ArcGISRuntimeEnvironment.setLicense("runtimelite,1000,YOUR_CLIENT_ID,none,YOUR_LICENSE_KEY");
    }

    private void initView() {
        // The secondary-check action is always made visible when the view is created.
        tvCaozuoAhpc.setVisibility(View.VISIBLE);

        tvWxt.setSelected(true);
        initAnim();
        //flag为50时不显示上报
        if (TextUtils.equals(userFlag, "50")) {
            ivReport.setVisibility(View.GONE);
        }

        //初始化菜单scrollLayout
        ScrollLayoutUtil.setScrollDownLayout1(scrollDownLayoutMenu, gridviewMenu);

        //scrollLayout监听
        scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // On EXIT the action bar and both check lists are hidden and the check layer is
                // cleared before the map overlays are reset.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    linCaozuo.setVisibility(View.GONE);
                    pcnlistview.setVisibility(View.GONE);
                    pcwlistview.setVisibility(View.GONE);
                    cleaPcLayer();
                    if (listView.getVisibility() == View.VISIBLE) {
                        // With the list showing, exiting clears the map with the third flag set;
                        // the branch below passes false there and then reopens the layout in
                        // "list" mode.
                        clearMap(true, false, true, true, true, false);
                    } else if (mapPointlist != null && mapPointlist.size() > 0) {
                        popBack.setVisibility(View.GONE);
                        clearMap(true, false, false, true, true, false);
                        // The layout is reopened 200 ms later, after the exit scroll has finished,
                        // so showing it again does not compete with the closing animation.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                MapUtil.setScollLayoutShow(scrollDownLayout, riverSlideInAnimation, riverSlideOutAnimation,
                                        listView, linEventContent, linRiverContent,
                                        linJcsjContent, linCaozuo, listViewContent, "list");
                            }
                        }, 200);
                    } else {
                        clearMap(true, false, true, true, true, false);
                    }

                    // The search header is hidden only when both it and the list are showing.
                    if (searchView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE) {
                        searchView.setVisibility(View.GONE);
                        // A negative top padding equal to the view's height pushes the search
                        // header out of sight; the CLOSED branch sets it back to 0.
                        searchView.setPadding(16, -searchView.getHeight(), 16, 0);
                    }
                    // Leaving the panel always empties the search box, so reopening starts with no
                    // filter text.
                    search.setText("");
                } else if (currentStatus == ScrollLayout.Status.CLOSED && listView.getVisibility() == View.VISIBLE) {
                    searchView.setVisibility(View.VISIBLE);
                    searchView.setPadding(16, 0, 16, 0);
                    // The search view is added as a list header only once; entering CLOSED again
                    // must not add it a second time.
                    if (listView.getHeaderViewsCount() == 0) {
                        listView.addHeaderView(searchView);
                    }
                } else {
                    search.setText("");
                    if (searchView.getVisibility() == View.VISIBLE && listView.getVisibility() == View.VISIBLE) {
                        searchView.setVisibility(View.GONE);
                        searchView.setPadding(16, -searchView.getHeight(), 16, 0);
                    }
                }
            }


            @Override
            public void onChildScroll(int top) {

            }
        });
    }

}
