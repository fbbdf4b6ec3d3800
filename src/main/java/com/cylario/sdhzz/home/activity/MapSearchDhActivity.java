/*
 * Lets the user search map points by keyword and by entity-type tabs, and hands the chosen point
 * back to the caller as result code 21 under the extra "data". The presenter runs two requests:
 * getTab fills the tab grid through getTopTabResult, and search fills the result list through
 * getSearchResult. The current position comes from a location event on the event bus and is then
 * sent with every search. The keyword, type flag, tapped index and result list are stored in
 * SPUtil when a result is picked, and initView reads them back so the next visit opens on the same
 * results; the back button wipes them.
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
import com.cylario.sdhzz.works.activity.MapPointSelectActivity;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MapSearchPresent.class)
public class MapSearchDhActivity extends BasePresentActivity<MapSearchPresent> implements ISearchView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.nodata)
    TextView nodata;
    private Context context;
    /**
     * Built in initData with an empty list; initView and getSearchResult feed it data.
     */
    MapSearchAdapter mapSearchAdapter;
    SearchTabAdapter searchTabAdapter;
    /**
     * Last shown results, or the list restored from storage; only assigned here and in initView.
     */
    MapSearchResult mapSearchResult;
    private Unbinder unbinder;
    /**
     * Comma-joined type codes of the last search, or "-1" when no type tab was selected; saved as
     * Search_flag when a result is picked.
     */
    private String flag = "";
    /**
     * Latitude and longitude strings from the latest location event; they stay null until the
     * first fix arrives and are sent with every search.
     */
    private String lttd;
    private String lgtd;
    private String address;
    /**
     * City code derived from the located region code and passed to the search request.
     */
    private String dxzqh;

    /**
     * Restored list position to scroll to when saved results are shown again.
     */
    int sea_index=0;
    /**
     * Tab items shown in the grid: the fetched tabs with the "#" item at index 0, plus at most one
     * "@" item used as the 全部/隐藏 toggle.
     */
    List<SearchTabBean.ListBean> mylist=new ArrayList<>();
    boolean isHide=true;
    String sea_key="";//搜索关键字
    String sea_flag="";//搜索实体类型
    String sea_status="";
    String sea_list="";//数据集合
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before initView, because initView writes restored results into the
        // adapter that initData creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_map_search_dh);
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        initData();
        initView();
        initEdit();
    }

    private void initEdit() {
        //监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Shows the clear button only while the box has text.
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
                // Only focus gain updates the button; losing focus leaves it as it was.
                if (hasFocus)
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {

                        clear.setVisibility(View.VISIBLE);
                    } else {

                        clear.setVisibility(View.GONE);
                    }
            }
        });

    }

    private void initView() {
        // Restores the state that a result tap saved; while Search_key is empty, nothing else is
        // restored and the page opens blank.
        sea_key = (String) SPUtil.get(context, "Search_key", "");
        sea_flag = (String) SPUtil.get(context, "Search_flag", "");
        sea_status = (String) SPUtil.get(context, "Search_status", "");
        sea_index = (int) SPUtil.get(context, "Search_index", 0);
        sea_list = (String) SPUtil.get(context, "Search_List", "");
        if (!TextUtils.isEmpty(sea_key)) {
            flag=sea_flag;
            etSearch.setText(sea_key);
            etSearch.setSelection(sea_key.length());
            List<MapSearchResult.ListBean> tmplist = ListDataSaveUtil.getDataList(sea_list);
            if (tmplist!= null&&tmplist.size() > 0) {
                // A restored list skips the network and is shown at once, scrolled to the item
                // tapped last time.
                mapSearchAdapter.setList(tmplist);
                listView.setSelection(sea_index);
                mapSearchResult=new MapSearchResult();
                mapSearchResult.list=tmplist;
            }
        }

    }

    private void initData() {
        // Requests the type tabs; the answer arrives in getTopTabResult.
        getPresenter().getTab("04", "getTab");

        mapSearchAdapter = new MapSearchAdapter(context, null, new ISelectListener() {
            @Override
            public void getData(List<MapSearchResult.ListBean> sourcelist,MapSearchResult.ListBean data, int poststion) {
                //需要对数据进行保存
                SPUtil.putAndApply(context, "Search_key",etSearch.getText().toString());
                SPUtil.putAndApply(context, "Search_flag",flag);
                SPUtil.putAndApply(context, "Search_index",poststion);
                SPUtil.putAndApply(context, "Search_List", ListDataSaveUtil.getDataListJson(sourcelist));

                Intent intent1 = new Intent();
                intent1.putExtra("data", data);
                setResult(21, intent1);
                finish();
            }

            @Override
            public void hdData(MapSearchResult.ListBean data) {

                // Passes the current position and the row's coordinates to MapLayerDataUtil with
                // the label 目的地.
                MapLayerDataUtil.showAction(context, Double.valueOf(StringUtil.setNulltoIntstr(lttd)), Double.valueOf(StringUtil.setNulltoIntstr(lgtd)),
                        StringUtil.setNulltoIntstr(data.lgtd), StringUtil.setNulltoIntstr(data.lttd), "目的地");
            }
        });
        listView.setAdapter(mapSearchAdapter);
        // Starts location updates; the first fix arrives in onEventMainThread, which stops them
        // again.
        LocationService.startOutLocation(context);
        setRefresh();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_DOWN, so one Enter press runs one search and not a second
                // one on key-up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)&&
                        (event.getAction() == KeyEvent.ACTION_DOWN)){
                    showProgress();
                    setSelStatus();
                }

                // Returning false lets the EditText still handle the key as usual.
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
    public void getResult(NearBean nearBean) {
        dismissProgress();
        if (nearBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (nearBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", nearBean.message, null);
        }

    }

    @Override
    public void showError(String error) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped here as well, in case no location fix ever arrived to stop the updates.
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        unbinder.unbind();
    }

    private void setRefresh() {



    }

    public void onEventMainThread(CommonBean msgEvent) {

        if (msgEvent instanceof locatePointBean) {
            locatePointBean locateBean = (locatePointBean) msgEvent;
            // eY is taken as longitude and eX as latitude.
            lgtd = locateBean.eY;
            lttd = locateBean.eX;
            address = locateBean.address;
            dxzqh = Const.get17CityCode(locateBean.xzqhcode);
            LocationService.stopOutLocation(context);
        }

    }

    @Override
    public void getSearchResult(MapSearchResult mapSearchResult) {
        dismissProgress();
        if (mapSearchResult.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", mapSearchResult.status)) {

            for (int i = 0; i < mapSearchResult.list.size(); i++) {
                mapSearchResult.list.get(i).key=etSearch.getText().toString();
            }
            this.mapSearchResult = mapSearchResult;
            mapSearchAdapter.setList(mapSearchResult.list);
            if (mapSearchResult.list.size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void getTopTabResult(SearchTabBean searchTabBean) {
        // Adds a "#" item at index 0 to clear every type, then sets each tab's selection from the
        // restored flag.
        if (TextUtils.equals("1", searchTabBean.status)) {
            final SearchTabBean.ListBean all= new SearchTabBean.ListBean();
            all.code = "#";
            all.name = "取消全选";
            final SearchTabBean.ListBean hide= new SearchTabBean.ListBean();
            hide.code = "@";
            hide.name = "隐藏";
            final SearchTabBean.ListBean show= new SearchTabBean.ListBean();
            show.code = "@";
            show.name = "全部";

            mylist = searchTabBean.list;
            mylist.add(0,all);

            if (!TextUtils.isEmpty(sea_flag)) {
                // A saved "-1" means no type was selected, so the "#" item is left unselected.
                if (TextUtils.equals("-1",sea_flag)) {
                    all.issel=false;
                }else {
                    // A tab ends up selected only if its code is in the saved list: the inner loop
                    // stops on a match, and otherwise its last pass writes false. For example,
                    // "3,17" selects the tabs coded 3 and 17 and unselects all others, including
                    // "#".
                    String[] flags=sea_flag.split(",");
                    for (int i = 0; i < mylist.size(); i++) {
                        for (int j = 0; j < flags.length; j++) {
                            if (TextUtils.equals(flags[j], mylist.get(i).code)) {
                                mylist.get(i).issel=true;
                                break;
                            } else {
                                mylist.get(i).issel=false;
                            }
                        }
                    }
                }
            }
            searchTabAdapter = new SearchTabAdapter(context,sea_flag, mylist, mylist, new ISearchTabClickListener() {
                @Override
                public boolean onTabClick( boolean isSel,String code) {
                    // Any listed type code or "#" runs a new search with the changed selection;
                    // other codes, including the "@" toggle, do nothing here.
                    switch (code) {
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
                        case "31":
                        case "32":
                        case "99":
                        case "#":
                            setSelStatus();
                            break;
                        default:
                            break;


                    }
                    return false;
                }

                @Override
                public boolean onHideClick(String name) {
                    // 全部 expands the grid: it removes any old "@" item and adds 隐藏 at the end, so
                    // the full list is shown. Otherwise it collapses the grid: 全部 is placed at
                    // index 9 and only the first ten items are shown.
                    if (TextUtils.equals("全部",name)) {
                        for (int i = mylist.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("@",mylist.get(i).code)) {
                                mylist.remove(i);
                            }
                        }
                        mylist.add(hide);

                        searchTabAdapter.setList(mylist);
                        isHide=false;
                    } else {

                        for (int i = mylist.size() - 1; i >= 0; i--) {
                            if (TextUtils.equals("@",mylist.get(i).code)) {
                                mylist.remove(i);
                            }
                        }

                            // Adding through the sub-list inserts into mylist itself at index 9,
                            // which moves the tenth tab and all later ones down by one.
                            mylist.subList(0, 9).add(show);
                            searchTabAdapter.setList(mylist.subList(0, 10));
                        isHide=true;
                    }
                    return false;
                }
            });
            gridview.setAdapter(searchTabAdapter);

            // With more than ten items, the grid starts collapsed: nine tabs, then 全部.
            if (mylist.size() > 10) {
                mylist.subList(0, 9).add(show);
                searchTabAdapter.setList(mylist.subList(0,10));
            }
        }

    }


    /**
     * Builds the type filter from the selected tabs, skipping "#" and "@", then starts a search
     * with the current keyword and position. For example, selected tabs 3 and 17 give "3,17"; with
     * none selected it sends "-1".
     */
    void setSelStatus(){
        flag="";
        for (int i = 0; i < mylist.size(); i++) {
            if (mylist.get(i).issel && !TextUtils.equals("#",mylist.get(i).code) && !TextUtils.equals("@",mylist.get(i).code) ) {
                flag += mylist.get(i).code + ",";
            }
        }
        // Removes the trailing comma; "3,17," becomes "3,17".
        if (flag.length()>0)
            flag=flag.substring(0,flag.length()-1);
        else
            flag="-1";
        getPresenter().search("", lgtd, lttd, etSearch.getText().toString(), flag, dxzqh, "", "search");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // Request code 2 comes from the map point picker. Its address and coordinates are
            // wrapped as a result row and returned just like a tapped search result. A null intent
            // keeps this screen open.
            case 2:
                if (intent != null) {
                    String addr = intent.getStringExtra("addr");
                    String lat = intent.getStringExtra("lat");
                    String log = intent.getStringExtra("log");
                    MapSearchResult.ListBean listBean = new MapSearchResult.ListBean();
                    listBean.name = addr;
                    listBean.lttd = lat;
                    listBean.lgtd = log;
                    Intent intent1 = new Intent();
                    intent1.putExtra("data", listBean);
                    setResult(21, intent1);
                    finish();
                }
                break;
            default:

                // Results for any other request code close this screen as well.
                finish();
                break;

        }


    }


    @OnClick({R.id.back, R.id.clear, R.id.mappoint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:

                finish();
                // Clears the saved search, so the next visit starts empty.
                SPUtil.putAndApply(context, "Search_key", "");
                SPUtil.putAndApply(context, "Search_flag","");
                SPUtil.putAndApply(context, "Search_index",0);
                SPUtil.putAndApply(context, "Search_List","");
                SPUtil.putAndApply(context, "Search_status", "");
                break;
            case R.id.clear:

                etSearch.setText("");
                break;

            case R.id.mappoint:

                // The picked point comes back in onActivityResult with request code 2.
                startActivityForResult(new Intent(context, MapPointSelectActivity.class), 2);

                break;
        }
    }
}
