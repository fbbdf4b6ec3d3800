/*
 * Lists points near a location, filtered by category tabs and a search radius, and hands one
 * chosen point or the whole result back to the map screen. onCreate asks the presenter for the
 * tabs, and getTopTabResult builds the tab grid and runs setSelStatus. setSelStatus joins the
 * selected tab codes and asks the presenter to search, and getSearchResult fills the list. A
 * located-point event, a result from another activity, a tab click or a new radius each update the
 * shared state (mylist, lgtd/lttd, dxzqh, dis) and run setSelStatus again, which reads all of it.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.adapter.MapNearAdapter;
import com.cylario.sdhzz.home.adapter.NearTabAdapter;
import com.cylario.sdhzz.home.i.ISearchView;
import com.cylario.sdhzz.home.presenter.MapSearchPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.NearBean;
import com.cylario.sdhzz.home.vo.SearchTabBean;
import com.cylario.sdhzz.listener.INearSelectListener;
import com.cylario.sdhzz.listener.ISearchTabClickListener;
import com.cylario.sdhzz.listener.ITjListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

/**
 * 附近搜索
 */
@RequiresPresenter(MapSearchPresent.class)
public class MapNearNewActivity extends BasePresentActivity<MapSearchPresent> implements ISearchView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.tv_back_map)
    TextView tvBackMap;
    private Unbinder unbinder;
    private Context context;
    private String lgtd, lttd, address;
    /**
     * Holds the tab items, including the "#" cancel entry and the "@" display entries;
     * setSelStatus scans it and onHideClick trims and refills it.
     */
    List<SearchTabBean.ListBean> mylist = new ArrayList<>();
    NearTabAdapter searchTabAdapter;
    MapNearAdapter mapNearAdapter;
    MapSearchResult mapSearchResult;
    /**
     * flag is rebuilt on every search; dis starts at "5", the key of the 5000m option in maps,
     * until the distance popup replaces it.
     */
    private String flag = "", dxzqh, dis = "5";
    private String zbType = "";
    /**
     * Radius options for the distance popup: "key" is the radius sent with the search and "value"
     * is the label shown.
     */
    List<Map<String, String>> maps = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_map_nearnew);
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        initView();
        initData();
        initScrollListener();
    }

    private void initView() {
        // Searching normally starts once the tab result arrives; a location event that comes first
        // searches with an empty mylist, so flag is "-1".
        getPresenter().getTab("05", "getTab");
    }

    private void initData() {

        Map<String, String> dta1 = new HashMap<>();
        dta1.put("key", "1");
        dta1.put("value", "1000m");
        Map<String, String> dta2 = new HashMap<>();
        dta2.put("key", "5");
        dta2.put("value", "5000m");
        Map<String, String> dta3 = new HashMap<>();
        dta3.put("key", "10");
        dta3.put("value", "10000m");
        maps.add(dta1);
        maps.add(dta2);
        maps.add(dta3);
        // The adapter starts with no list. getData returns one point with result code 11, and
        // dhData opens navigation from the current coordinates to the tapped item.
        mapNearAdapter = new MapNearAdapter(context, null, new INearSelectListener() {
            @Override
            public void getData(MapSearchResult.ListBean dta) {
                Intent intent = new Intent(context, MainMapNewActivity.class);
                intent.putExtra("data", dta);
                // X carries lttd and Y carries lgtd, here and in the tv_back_map branch, so the
                // receiver must read them that way round.
                intent.putExtra("X", lttd);
                intent.putExtra("Y", lgtd);
                setResult(11, intent);
                finish();
            }

            @Override
            public void dhData(MapSearchResult.ListBean dta) {
                MapLayerDataUtil.showAction(context, Double.valueOf(StringUtil.setNulltoIntstr(lttd)),
                        Double.valueOf(StringUtil.setNulltoIntstr(lgtd)), StringUtil.setNulltoIntstr(dta.lgtd), StringUtil.setNulltoIntstr(dta.lttd), "目的地");
            }
        });
        listView.setAdapter(mapNearAdapter);
        if (getIntent().hasExtra("lgtd")) {
            lgtd = getIntent().getStringExtra("lgtd");
        }
        if (getIntent().hasExtra("lttd")) {
            lttd = getIntent().getStringExtra("lttd");
        }
        if (getIntent().hasExtra("addr")) {
            tvWz.setText(getIntent().getStringExtra("addr") + "附近");
        }
        if (getIntent().hasExtra("zbType")) {
            zbType = getIntent().getStringExtra("zbType");
        }

        // With no region code in the intent, location is started; its fix arrives as a
        // locatePointBean in onEventMainThread, which stops the service.
        if (getIntent().hasExtra("xzqh")) {
            dxzqh = getIntent().getStringExtra("xzqh");
        } else {
            LocationService.startOutLocation(context);
        }
        setRefresh();
    }

    private void initScrollListener() {
    }

    private void setRefresh() {
    }


    /**
     * 显示
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * 隐藏
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * 失败
     *
     * @param message error message
     */
    @Override
    public void showError(String message) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped here as well because the location event may never arrive before the screen
        // closes.
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.tv_distance, R.id.tv_back_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_distance:
                // The chosen option's value replaces dis and its label is shown, then a new search
                // runs with the same tabs.
                DialogUtil.showDistancePopWindow(context, tvDistance, maps, new ITjListener() {
                    @Override
                    public void getTjdata(String sel_data, String name) {
                        dis = sel_data;
                        tvDistance.setText(name);
                        showProgress();
                        setSelStatus();
                    }
                });
                break;
            case R.id.tv_back_map:
                // Result code 12 and the full list are returned only after a successful search;
                // otherwise the screen just closes with no result set.
                if (mapSearchResult != null) {
                    Intent intent = new Intent(context, MainMapNewActivity.class);
                    intent.putExtra("datalist", mapSearchResult);
                    intent.putExtra("X", lttd);
                    intent.putExtra("Y", lgtd);
                    setResult(12, intent);
                }
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null reply reloads, whatever the request or result code; the returned region
        // code is converted with Const.get17CityCode before searching.
        if (data != null) {
            lgtd = data.getStringExtra("lgtd");
            lttd = data.getStringExtra("lttd");
            address = data.getStringExtra("addr");
            dxzqh = Const.get17CityCode(data.getStringExtra("code"));
            showProgress();
            setSelStatus();
        }
    }

    /**
     * Receives events through the bus registered in onCreate; only a locatePointBean is handled,
     * with eY going to lgtd and eX to lttd.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean data = (locatePointBean) bean;
            lgtd = data.eY;
            lttd = data.eX;
            address = data.address;
            tvWz.setText(address + "附近");
            dxzqh = Const.get17CityCode(data.xzqhcode);
            showProgress();
            setSelStatus();
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    public void getSearchResult(MapSearchResult data) {
        dismissProgress();
        // Status "-1" shows the exit dialog and "0" shows the message; any other status is treated
        // as success and needs a non-null list.
        if (data.status.equals("-1")) {//登录超时
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {//异常
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            mapSearchResult = data;
            mapNearAdapter.setList(data.list);
            // An empty list hides the back-to-map button and shows the no-data text; otherwise the
            // reverse.
            if (data.list.size() == 0) {
                tvBackMap.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            } else {
                tvBackMap.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
            }

        }
    }
    @Override
    public void getResult(NearBean data) {
    }

    @Override
    public void getTopTabResult(SearchTabBean data) {
        // Only status "1" builds tabs; for other statuses no grid is set and no search starts from
        // here.
        if (TextUtils.equals("1", data.status)) {
            SearchTabBean.ListBean cancelData = new SearchTabBean.ListBean();
            cancelData.code = "#";
            cancelData.name = "取消全选";
            // hid_data and all_data share code "@", so setSelStatus ignores them and onHideClick
            // can find and remove either one.
            final SearchTabBean.ListBean hid_data = new SearchTabBean.ListBean();
            hid_data.code = "@";
            hid_data.name = "隐藏";
            final SearchTabBean.ListBean all_data = new SearchTabBean.ListBean();
            all_data.code = "@";

            all_data.name = "全部";
            // mylist now refers to data.list itself, so the inserts below change the response's
            // list.
            mylist = data.list;
            mylist.add(0, cancelData);
            searchTabAdapter = new NearTabAdapter(context, mylist, mylist, new ISearchTabClickListener() {

                @Override
                public boolean onTabClick(boolean codeSt, String codeId) {
                    // Each listed code, "#" included, runs a new search; any other code does
                    // nothing. Both callbacks return false.
                    switch (codeId) {
                        default:
                            break;
                        case "#":
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                        case "8":
                        case "9":
                        case "10":
                        case "11":
                        case "12":
                        case "13":
                        case "14":
                        case "15":
                        case "16":
                        case "17":
                        case "18":
                        case "19":
                        case "20":
                        case "21":
                        case "23":
                        case "24":
                        case "31":
                        case "32":

                            setSelStatus();
                            break;
                    }
                    return false;
                }

                @Override
                public boolean onHideClick(String nameSt) {
                    // For "全部" every "@" entry is removed, scanning backwards so removals don't
                    // shift unread indexes, "隐藏" is appended and the whole list shown.
                    if (TextUtils.equals("全部", nameSt)) {
                        for (int i = mylist.size() - 1; i >= 0; i--) {//判断有过滤特殊项目
                            if (TextUtils.equals("@", mylist.get(i).code)) {
                                mylist.remove(i);
                            }
                        }
                        mylist.add(hid_data);
                        searchTabAdapter.setList(mylist);
                    } else {
                        for (int i = mylist.size() - 1; i >= 0; i--) {//判断有过滤特殊项目
                            if (TextUtils.equals("@", mylist.get(i).code)) {
                                mylist.remove(i);
                            }
                        }
                        // subList(0, 9).add inserts all_data into mylist at index 9, then the
                        // first ten are shown: nine tabs plus "全部". mylist must hold at least nine
                        // items here.
                        mylist.subList(0, 9).add(all_data);
                        searchTabAdapter.setList(mylist.subList(0, 10));
                    }

                    return false;
                }
            });
            gridview.setAdapter(searchTabAdapter);
            // With more than ten items the grid starts collapsed: e.g. 15 items become 16 with
            // "全部" at index 9, and indexes 0 to 9 are shown.
            if (mylist.size() > 10) {
                mylist.subList(0, 9).add(all_data);
                searchTabAdapter.setList(mylist.subList(0, 10));
            }
            showProgress();
            setSelStatus();
        }

    }

    /**
     * Selected tabs with codes "1" and "3" give flag "1,3"; no selection, or only "#" or "@"
     * entries, gives "-1". Items hidden by the collapsed grid still count.
     */
    void setSelStatus() {
        flag = "";
        for (int i = 0; i < mylist.size(); i++) {//判断有过滤特殊项目
            if (mylist.get(i).issel && !TextUtils.equals("#", mylist.get(i).code) && !TextUtils.equals("@", mylist.get(i).code)) {
                flag += mylist.get(i).code + ",";
            }
        }
        if (flag.length() > 0) {
            // Drops the trailing comma left by the loop.
            flag = flag.substring(0, flag.length() - 1);
        } else {
            flag = "-1";
        }
        getPresenter().search(zbType, lgtd, lttd, "", flag, dxzqh, dis, "getNearResult");

    }
}
