/*
 * Runs the map search screen: a grid of category tabs filters a keyword search around the device's
 * current position, and results fill a list. Tab definitions come from the presenter into
 * getTopTabResult, and search hits come into getSearchResult. Location events delivered on the
 * main thread supply the coordinates and region code that setSelStatus sends with every search. On
 * leaving with a chosen item or the whole list, the query, filter, scroll index and results are
 * saved to SPUtil so initView can restore them next time. The back button clears that saved state.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.home.MapUtil.ListDataSaveUtil;
import com.cylario.sdhzz.home.MapUtil.MapLayerDataUtil;
import com.cylario.sdhzz.home.adapter.MapSearchAdapter;
import com.cylario.sdhzz.home.adapter.SearchTabAdapter;
import com.cylario.sdhzz.home.i.ISearchView;
import com.cylario.sdhzz.home.presenter.MapSearchPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.NearBean;
import com.cylario.sdhzz.home.vo.SearchTabBean;
import com.cylario.sdhzz.listener.ISearchTabClickListener;
import com.cylario.sdhzz.listener.ISelectListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapSearchPresent.class)
public class MapSearchNewActivity extends BasePresentActivity<MapSearchPresent> implements ISearchView {
    private Unbinder unbinder;
    private Context context;
    /**
     * Comma-joined codes of the selected tabs, or "-1" when none are selected; built by
     * setSelStatus, sent with each search and saved on exit.
     */
    private String flag = "";
    int sea_index = 0;
    SearchTabAdapter searchTabAdapter;
    /**
     * Tab list behind the grid; index 0 is always the "#" item, and at most one "@" toggle item is
     * kept in it at a time.
     */
    List<SearchTabBean.ListBean> mylist = new ArrayList<>();
    MapSearchAdapter mapSearchAdapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.tv_back_map)
    TextView tvBackMap;

    /**
     * Last shown result set; it stays null until a search succeeds or a saved list is restored,
     * and tv_back_map only returns data when it is set.
     */
    MapSearchResult mapSearchResult;

    /**
     * Device coordinates as strings, filled by onEventMainThread; they stay null until the first
     * location event arrives.
     */
    private String lgtd;
    private String lttd;
    private String dxzqh;
    private String address;
    /**
     * True while the tab grid is collapsed to its first ten cells; it is saved as Search_status
     * "1" or "0".
     */
    boolean isHide = true;
    /**
     * State read back from SPUtil in initView; sea_flag is also used later by getTopTabResult to
     * preselect tabs.
     */
    String sea_key = "";
    String sea_flag = "";
    String sea_status = "";
    String sea_list = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_map_searchnew);
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        // initData must run before initView, because initView fills mapSearchAdapter, which
        // initData creates.
        initData();
        initView();
        initEdit();
    }

    /**
     * Shows the clear icon only while the field holds text, both after every edit and whenever the
     * field regains focus.
     */
    private void initEdit() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        clear.setVisibility(View.VISIBLE);
                    } else {
                        clear.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initView() {
        // Restores the previous search; nothing is restored when the saved key is empty, and the
        // list is only refilled if the saved JSON gives at least one item.
        sea_key = (String) SPUtil.get(context, "Search_key", "");
        sea_flag = (String) SPUtil.get(context, "Search_flag", "");
        sea_status = (String) SPUtil.get(context, "Search_status", "");
        sea_index = (int) SPUtil.get(context, "Search_index", 0);
        sea_list = (String) SPUtil.get(context, "Search_List", "");
        if (!TextUtils.isEmpty(sea_key)) {
            flag = sea_flag;
            etSearch.setText(sea_key);
            // Moves the cursor to the end of the restored query so typing continues after it.
            etSearch.setSelection(sea_key.length());
            List<MapSearchResult.ListBean> listBeans = ListDataSaveUtil.getDataList(sea_list);
            if (listBeans != null && listBeans.size() > 0) {
                mapSearchAdapter.setList(listBeans);
                // Scrolls back to the item the user picked last time; tv_back_map leaves this at
                // 0.
                listView.setSelection(sea_index);
                tvBackMap.setVisibility(View.VISIBLE);
                mapSearchResult = new MapSearchResult();
                mapSearchResult.list = listBeans;
            }
        }
    }

    private void initData() {
        getPresenter().getTab("04", "getTab");
        // The adapter starts with no data and reports row actions through these two callbacks.
        mapSearchAdapter = new MapSearchAdapter(context, null, new ISelectListener() {
            @Override
            public void getData(List<MapSearchResult.ListBean> list, MapSearchResult.ListBean result, int index) {
                // Saves the current query, filter, picked index and full list, then returns the
                // single picked item to the caller with result code 21.
                SPUtil.putAndApply(context, "Search_key", etSearch.getText().toString());
                SPUtil.putAndApply(context, "Search_flag", flag);
                SPUtil.putAndApply(context, "Search_index", index);
                SPUtil.putAndApply(context, "Search_List", ListDataSaveUtil.getDataListJson(list));
                Intent intent = new Intent(context, MainMapNewActivity.class);
                intent.putExtra("data", result);
                setResult(21, intent);
                finish();
            }

            @Override
            public void hdData(MapSearchResult.ListBean result) {
                // Passes the device position from the last location event and the picked item's
                // coordinates to MapLayerDataUtil.showAction, together with a label string.
                MapLayerDataUtil.showAction(context, Double.valueOf(StringUtil.setNulltoIntstr(lttd)), Double.valueOf(StringUtil.setNulltoIntstr(lgtd)), StringUtil.setNulltoIntstr(result.lgtd), StringUtil.setNulltoIntstr(result.lttd), "目的地");
            }
        });
        listView.setAdapter(mapSearchAdapter);
        // Location updates start here and are stopped on the first fix in onEventMainThread, or in
        // onDestroy.
        LocationService.startOutLocation(context);
        setRefresh();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key-down event starts a search, so the key-up of the same press
                // does not send it a second time.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //处理事件
                    showProgress();
                    setSelStatus();
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as well.
                return false;
            }

        });
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(NearBean taskBean) {
        dismissProgress();
        // Status "-1" opens the exit dialog and "0" shows the server message; any other status
        // only closes the progress dialog.
        if (taskBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (taskBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", taskBean.message, null);
        }
    }

    @Override
    public void showError(String err) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        unbinder.unbind();
    }

    /**
     * Event-bus handler; only locatePointBean events are used, eY becoming the longitude and eX
     * the latitude.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean locatePointBean = (locatePointBean) bean;
            lgtd = locatePointBean.eY;
            lttd = locatePointBean.eX;
            address = locatePointBean.address;
            dxzqh = Const.get17CityCode(locatePointBean.xzqhcode);
            // One fix is enough for this screen, so updates stop after the first one.
            LocationService.stopOutLocation(context);
        }
    }


    @Override
    public void getSearchResult(MapSearchResult mapSearchResult) {
        dismissProgress();
        if (mapSearchResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", mapSearchResult.status)) {
            // Stamps each hit with the current query text before it is handed to the adapter.
            for (int i = 0; i < mapSearchResult.list.size(); i++) {
                mapSearchResult.list.get(i).key = etSearch.getText().toString();
            }
            this.mapSearchResult = mapSearchResult;
            mapSearchAdapter.setList(mapSearchResult.list);
            // An empty result shows the no-data text and hides tv_back_map, so there is no empty
            // list to return to the map.
            if (mapSearchResult.list.size() == 0) {
                tvBackMap.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            } else {
                tvBackMap.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getTopTabResult(SearchTabBean tabResult) {
        if (TextUtils.equals("1", tabResult.status)) {
            // The "#" item is put at the front of the list; setSelStatus skips its code, so it
            // never enters the filter.
            SearchTabBean.ListBean listBean = new SearchTabBean.ListBean();
            listBean.code = "#";
            listBean.name = "取消全选";
            // Both toggle items use code "@", so onHideClick can find and drop whichever one is
            // currently in the list.
            SearchTabBean.ListBean listHide = new SearchTabBean.ListBean();
            listHide.code = "@";
            listHide.name = "隐藏";
            SearchTabBean.ListBean listShow = new SearchTabBean.ListBean();
            listShow.code = "@";
            listShow.name = "全部";
            // mylist now refers to the presenter's own list, so the inserts below change that list
            // too.
            mylist = tabResult.list;
            mylist.add(0, listBean);
            if (!TextUtils.isEmpty(sea_flag)) {
                // Saved flag "-1" means no tabs were selected, so only the "#" item is cleared;
                // the other items keep the selection they came with.
                if (TextUtils.equals("-1", sea_flag)) {
                    listBean.issel = false;
                } else {
                    // Each tab ends up selected only if its code is in the saved flag. For flag
                    // "3,7": tab "3" matches and breaks out of the loop as selected, while tab "5"
                    // is set false on every comparison.
                    String[] flaglist = sea_flag.split(",");
                    for (int i = 0; i < mylist.size(); i++) {
                        for (int j = 0; j < flaglist.length; j++) {
                            if (TextUtils.equals(flaglist[j], mylist.get(i).code)) {
                                mylist.get(i).issel = true;
                                break;
                            } else {
                                mylist.get(i).issel = false;
                            }
                        }
                    }
                }
            }
            searchTabAdapter = new SearchTabAdapter(context, sea_flag, mylist, mylist, new ISearchTabClickListener() {
                @Override
                public boolean onTabClick(boolean b, String code) {
                    // Clicking "#" or any code listed here runs a new search with the updated
                    // selection; other codes do nothing, and the click is never reported as
                    // consumed.
                    switch (code) {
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
                        case "25":
                        case "26":
                        case "27":
                        case "31":
                        case "32":
                        case "99":
                            setSelStatus();
                            break;
                        default:
                            break;
                    }
                    return false;
                }

                @Override
                public boolean onHideClick(String type) {
                    if (TextUtils.equals("全部", type)) {
                        // The loop runs backwards so that removing an item does not skip the one
                        // after it.
                        for (int i = mylist.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("@", mylist.get(i).code)) {
                                mylist.remove(i);
                            }
                        }
                        mylist.add(listHide);
                        searchTabAdapter.setList(mylist);
                        isHide = false;
                    } else {
                        for (int i = mylist.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("@", mylist.get(i).code)) {
                                mylist.remove(i);
                            }
                        }
                        // Adding to subList(0, 9) inserts listShow at index 9 of mylist itself, so
                        // the ten cells shown are nine tabs and the toggle.
                        mylist.subList(0, 9).add(listShow);
                        searchTabAdapter.setList(mylist.subList(0, 10));
                        isHide = true;
                    }
                    return false;
                }
            });
            gridview.setAdapter(searchTabAdapter);
            // The grid starts collapsed whenever there are more than ten entries, counting "#".
            if (mylist.size() > 10) {
                mylist.subList(0, 9).add(listShow);
                searchTabAdapter.setList(mylist.subList(0, 10));
            }
        }

    }

    /**
     * Rebuilds flag from the selected tabs, leaving out "#" and "@", and sends a search with the
     * current text, position and region code.
     */
    void setSelStatus() {
        flag = "";
        for (int i = 0; i < mylist.size(); i++) {
            if (mylist.get(i).issel && !TextUtils.equals("#", mylist.get(i).code) && !TextUtils.equals("@", mylist.get(i).code)) {
                flag = flag + mylist.get(i).code + ",";
            }
        }
        // The trailing comma is removed, so selected codes 3 and 7 give "3,7"; with nothing
        // selected the result is "-1".
        if (flag.length() > 0) {
            flag = flag.substring(0, flag.length() - 1);
        } else {
            flag = "-1";
        }
        getPresenter().search("", lgtd, lttd, etSearch.getText().toString(), flag, dxzqh, "", "search");
    }

    @OnClick({R.id.back, R.id.clear, R.id.tv_back_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Leaving through back wipes all five saved keys, so the next visit starts with an
                // empty search.
                finish();
                SPUtil.putAndApply(context, "Search_key", "");
                SPUtil.putAndApply(context, "Search_flag", "");
                SPUtil.putAndApply(context, "Search_index", 0);
                SPUtil.putAndApply(context, "Search_List", "");
                SPUtil.putAndApply(context, "Search_status", "");
                break;
            case R.id.clear:
                etSearch.setText("");
                break;
            case R.id.tv_back_map:
                // Saves the query, filter, result list and grid state, with the index reset to 0,
                // then returns the whole result and the device coordinates with result code 22.
                // Without a result, the screen just closes.
                if (mapSearchResult != null) {
                    SPUtil.putAndApply(context, "Search_key", etSearch.getText().toString());
                    SPUtil.putAndApply(context, "Search_flag", flag);
                    SPUtil.putAndApply(context, "Search_index", 0);
                    SPUtil.putAndApply(context, "Search_List", ListDataSaveUtil.getDataListJson(mapSearchResult.list));
                    SPUtil.putAndApply(context, "Search_status", isHide ? "1" : "0");
                    Intent intent = new Intent(context, MainMapNewActivity.class);
                    intent.putExtra("datalist", mapSearchResult);
                    intent.putExtra("X", lttd);
                    intent.putExtra("Y", lgtd);
                    setResult(22, intent);
                }
                finish();
                break;
            default:
                break;
        }
    }

    private void setRefresh() {

    }
}
