/*
 * Lists water-related features near a point within a chosen radius and lets the user filter them
 * by feature type. The point comes from launch extras, from a location fix delivered through
 * EventBus to onEventMainThread, or from data returned to onActivityResult. Each of these, like a
 * change of radius or of type tabs, calls the presenter's search with the shared fields zbType,
 * lgtd, lttd, flag, dxzqh and dis. Results return through getSearchResult, which fills the list
 * adapter. Picking a row returns that row to MainMapActivity with result code 11, and the
 * back-to-map button returns the whole last result with code 12.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cylario.sdhzz.home.i.ISearchView;
import com.cylario.sdhzz.home.presenter.MapSearchPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.NearBean;
import com.cylario.sdhzz.home.vo.SearchTabBean;
import com.cylario.sdhzz.listener.INearSelectListener;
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
 * Nucleus creates the MapSearchPresent named in the annotation, and the activity acts as its
 * ISearchView, so search results arrive in the view callbacks below.
 */
@RequiresPresenter(MapSearchPresent.class)
public class MapNearActivity extends BasePresentActivity<MapSearchPresent> implements ISearchView {


    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Radius choices for the distance pop-up; each entry's "key" is the short radius code stored
     * in dis, and its "value" is the label shown.
     */
    List<Map<String, String>> maps = new ArrayList<>();
    private Context context;
    private Unbinder unbinder;
    MapNearAdapter mapNearAdapter;
    /**
     * Longitude and latitude of the search centre, kept as strings and passed to every search
     * unparsed.
     */
    private String lgtd;
    private String lttd;
    private String address;
    /**
     * Region code sent with each search, taken from the "xzqh" extra or, after a location fix,
     * converted with Const.get17CityCode.
     */
    private String dxzqh;

    /**
     * Extra type argument passed first to every search; it stays empty unless the "zbType" extra
     * is supplied.
     */
    private String zbType = "";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.tv_hhwt)
    TextView tvHhwt;
    @BindView(R.id.tv_hfxm)
    TextView tvHfxm;
    @BindView(R.id.tv_pwk)
    TextView tvPwk;
    @BindView(R.id.tv_shuizha)
    TextView tvShuizha;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_syd)
    TextView tvSyd;
    @BindView(R.id.tv_gsp)
    TextView tvGsp;
    @BindView(R.id.tv_yq)
    TextView tvYq;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_river)
    TextView tvRiver;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_sk)
    TextView tvSk;
    @BindView(R.id.tv_sd)
    TextView tvSd;

    @BindView(R.id.tv_hdsq)
    TextView tvHdsq;

    @BindView(R.id.tv_sksq)
    TextView tvSksq;

    @BindView(R.id.tv_video)
    TextView tvVideo;

    @BindView(R.id.tv_jz)
    TextView tvJz;
    @BindView(R.id.tv_shxm)
    TextView tvShxm;
    @BindView(R.id.tv_qsk)
    TextView tvQsk;
    @BindView(R.id.tv_szcz)
    TextView tvSzcz;
    @BindView(R.id.tv_xhry)
    TextView tvXhry;

    @BindView(R.id.tv_xhsj)
    TextView tvXhsj;

    @BindView(R.id.tv_hj)
    TextView tvHj;

    @BindView(R.id.tv_hhax)
    TextView tvHhax;

    @BindView(R.id.tv_wz)
    TextView tvWz;

    @BindView(R.id.tv_back_map)
    TextView tvBackMap;

    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;

    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;

    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;

    @BindView(R.id.lin_hide)
    LinearLayout linHide;

    @BindView(R.id.lin_sz)
    LinearLayout linSz;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.lin_szcz)
    LinearLayout linSzcz;
    @BindView(R.id.lin_hj)
    LinearLayout linHj;
    /**
     * Comma-separated type codes built by setSelStatus; the select-all branch resets it to ""
     * before searching.
     */
    private String flag = "";

    /**
     * Starts as "5", the key of the 5000m entry in maps, until the distance pop-up replaces it.
     */
    private String dis = "5";

    private boolean isTabClick = false;
    /**
     * Last successful search result, kept so the back-to-map button can hand the full list to the
     * map.
     */
    MapSearchResult mapSearchResult;
    /**
     * Tab order here defines the type codes sent in flag (position plus one, with the last two
     * shifted), so inserting or reordering tabs changes which layers are requested.
     */
    private List<TextView> tabs = new ArrayList<>();
    @BindView(R.id.nodata)
    TextView nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_map_near);
        unbinder = ButterKnife.bind(this);
        context = this;
        // Registering before initData lets the location event that initData may trigger reach
        // onEventMainThread.
        registerEventBus(this);


        initView();
        initData();
        initScrollListener();
    }


    /**
     * Every type tab and the select-all tab start selected, which matches flag starting as ""
     * before any tab is touched.
     */
    private void initView() {
        tvQuan.setSelected(true);
        tvRiver.setSelected(true);
        tvHp.setSelected(true);
        tvSk.setSelected(true);
        tvSd.setSelected(true);
        tvHhwt.setSelected(true);
        tvHfxm.setSelected(true);
        tvPwk.setSelected(true);
        tvShuizha.setSelected(true);
        tvBz.setSelected(true);
        tvSyd.setSelected(true);
        tvGsp.setSelected(true);
        tvYq.setSelected(true);
        tvHdsq.setSelected(true);
        tvSksq.setSelected(true);
        tvVideo.setSelected(true);
        tvJz.setSelected(true);
        tvShxm.setSelected(true);
        tvQsk.setSelected(true);
        tvSzcz.setSelected(true);
        tvXhry.setSelected(true);
        tvXhsj.setSelected(true);
        tvHj.setSelected(true);
        tvHhax.setSelected(true);

        // tvQuan is left out of tabs because it controls the others rather than standing for a
        // type.
        tabs.add(tvRiver);
        tabs.add(tvHp);
        tabs.add(tvSk);
        tabs.add(tvSd);
        tabs.add(tvHhwt);
        tabs.add(tvHfxm);
        tabs.add(tvPwk);
        tabs.add(tvShuizha);
        tabs.add(tvBz);
        tabs.add(tvSyd);
        tabs.add(tvGsp);
        tabs.add(tvYq);
        tabs.add(tvHdsq);
        tabs.add(tvSksq);
        tabs.add(tvVideo);
        tabs.add(tvJz);
        tabs.add(tvShxm);
        tabs.add(tvQsk);
        tabs.add(tvSzcz);
        tabs.add(tvXhry);
        tabs.add(tvXhsj);
        tabs.add(tvHj);
        tabs.add(tvHhax);

    }

    /**
     * Builds the three radius options, wires the list adapter, reads the launch extras and starts
     * the first search or a location request.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", "1");
        map.put("value", "1000m");
        Map<String, String> map2 = new HashMap<>();
        map2.put("key", "5");
        map2.put("value", "5000m");
        Map<String, String> map3 = new HashMap<>();
        map3.put("key", "10");
        map3.put("value", "10000m");
        maps.add(map);
        maps.add(map2);
        maps.add(map3);
        // The adapter starts with a null list; rows appear only once getSearchResult calls
        // setList.
        mapNearAdapter = new MapNearAdapter(context, null, new INearSelectListener() {
            @Override
            public void getData(MapSearchResult.ListBean listBean) {
                // Choosing a row sends that row and the current centre back; lttd travels as "X"
                // and lgtd as "Y".
                Intent intent = new Intent(context, MainMapActivity.class);
                intent.putExtra("data", listBean);
                intent.putExtra("X", lttd);
                intent.putExtra("Y", lgtd);
                setResult(11, intent);
                finish();
            }

            // The current centre strings are passed through StringUtil.setNulltoIntstr and then
            // parsed by Double.valueOf, which throws NumberFormatException if the result is not
            // numeric.
            @Override
            public void dhData(MapSearchResult.ListBean listBean) {
                //导航
                MapLayerDataUtil.showAction(context, Double.valueOf(StringUtil.setNulltoIntstr(lttd)), Double.valueOf(StringUtil.setNulltoIntstr(lgtd)), StringUtil.setNulltoIntstr(listBean.lgtd), StringUtil.setNulltoIntstr(listBean.lttd), "目的地");
            }
        });
        listView.setAdapter(mapNearAdapter);


        // Each extra is optional; a missing one leaves the field as it was, so lgtd and lttd can
        // still be null when the first search runs.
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
        // With a region code supplied the search runs at once on the given point; without one, the
        // activity waits for a location fix that arrives in onEventMainThread.
        if (getIntent().hasExtra("xzqh")) {
            dxzqh = getIntent().getStringExtra("xzqh");
            showProgress();
            //检索
            getPresenter().search(zbType, lgtd, lttd, "", "", dxzqh, dis, "getNearResult");
        } else {
            LocationService.startOutLocation(context);
        }

        setRefresh();
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * An error only closes the progress dialog; the list keeps whatever it showed before.
     */
    @Override
    public void showError(String errorStr) {
        dismissProgress();
    }

    /**
     * Stops any pending location request and unregisters from EventBus before views are unbound,
     * so a late fix is not delivered to a finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        unbinder.unbind();
    }

    @OnClick({R.id.tv_quan, R.id.tv_back_map, R.id.tv_all, R.id.back, R.id.tv_distance, R.id.tv_river, R.id.tv_sk, R.id.tv_hp, R.id.tv_sd, R.id.tv_hhwt, R.id.tv_hfxm,
            R.id.tv_pwk, R.id.tv_shuizha, R.id.tv_bz, R.id.tv_syd, R.id.tv_gsp, R.id.tv_yq, R.id.tv_hj, R.id.tv_jz, R.id.tv_hdsq, R.id.tv_sksq, R.id.tv_szcz, R.id.tv_video, R.id.tv_shxm, R.id.tv_qsk,
            R.id.tv_xhry, R.id.tv_xhsj, R.id.tv_hide, R.id.tv_hhax})
    public void onViewClicked(View view) {
        // Clicks on type tabs toggle a filter and search again, while the other ids handle
        // navigation, the radius and showing or hiding the tab rows.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_distance:


                // The callback's id becomes the new radius code and its val the label, and the
                // search repeats with the current flag.
                DialogUtil.showDistancePopWindow(context, tvDistance, maps, new ITjListener() {
                    @Override
                    public void getTjdata(String id, String val) {
                        dis = id;
                        tvDistance.setText(val);
                        showProgress();

                        //检索
                        getPresenter().search(zbType, lgtd, lttd, "", flag, dxzqh, dis, "getNearResult");
                    }
                });
                break;
            case R.id.tv_river:
                setSelStatus(tvRiver);


                break;
            case R.id.tv_sk:
                setSelStatus(tvSk);
                break;
            case R.id.tv_hp:
                setSelStatus(tvHp);
                break;
            case R.id.tv_sd:
                setSelStatus(tvSd);
                break;
            case R.id.tv_hhwt:
                setSelStatus(tvHhwt);
                break;
            case R.id.tv_hfxm:
                setSelStatus(tvHfxm);
                break;
            case R.id.tv_pwk:
                setSelStatus(tvPwk);
                break;
            case R.id.tv_shuizha:
                setSelStatus(tvShuizha);
                break;
            case R.id.tv_quan:
                // tvQuan toggles every tab together and swaps its own label between select all and
                // cancel select all.
                if (tvQuan.isSelected()) {
                    tvQuan.setSelected(false);
                    for (int i = 0; i < tabs.size(); i++) {

                        tabs.get(i).setSelected(false);

                    }
                    tvQuan.setText("全选");
                } else {
                    tvQuan.setSelected(true);
                    // After all tabs are selected flag is reset to "" rather than rebuilt as a
                    // list of every code, and then the search runs.
                    flag = "";
                    for (int i = 0; i < tabs.size(); i++) {

                        tabs.get(i).setSelected(true);

                    }
                    tvQuan.setText("取消全选");

                    //查询检索
                    getPresenter().search(zbType, lgtd, lttd, "", flag, dxzqh, dis, "getNearResult");
                }
                break;
            case R.id.tv_bz:
                setSelStatus(tvBz);
                break;
            case R.id.tv_syd:
                setSelStatus(tvSyd);
                break;
            case R.id.tv_gsp:
                setSelStatus(tvGsp);
                break;
            case R.id.tv_yq:
                setSelStatus(tvYq);
                break;
            case R.id.tv_hdsq:
                setSelStatus(tvHdsq);
                break;
            case R.id.tv_sksq:
                setSelStatus(tvSksq);
                break;
            case R.id.tv_video:
                setSelStatus(tvVideo);
                break;
            case R.id.tv_jz:
                setSelStatus(tvJz);
                break;
            case R.id.tv_shxm:
                setSelStatus(tvShxm);
                break;
            case R.id.tv_qsk:
                setSelStatus(tvQsk);
                break;
            case R.id.tv_szcz:
                setSelStatus(tvSzcz);
                break;
            case R.id.tv_xhry:
                setSelStatus(tvXhry);
                break;
            case R.id.tv_xhsj:
                setSelStatus(tvXhsj);
                break;
            case R.id.tv_hj:
                setSelStatus(tvHj);
                break;
            case R.id.tv_hhax:
                setSelStatus(tvHhax);
                break;
            case R.id.tv_back_map:

                // With no successful result yet, the activity closes without setting a result.
                if (mapSearchResult != null) {
                    Intent intent = new Intent(context, MainMapActivity.class);
                    intent.putExtra("datalist", mapSearchResult);
                    intent.putExtra("X", lttd);
                    intent.putExtra("Y", lgtd);
                    setResult(12, intent);
                }

                finish();

                break;

            // Collapses the tab rows and settings row and shows only the row that holds tv_hide.
            case R.id.tv_all:
                linHide.setVisibility(View.VISIBLE);
                linSz.setVisibility(View.GONE);
                linTab1.setVisibility(View.GONE);
                linTab2.setVisibility(View.GONE);
                linTab3.setVisibility(View.GONE);
                break;

            // Reverses tv_all, showing the three tab rows and the settings row again.
            case R.id.tv_hide:
                linTab1.setVisibility(View.VISIBLE);
                linTab2.setVisibility(View.VISIBLE);
                linTab3.setVisibility(View.VISIBLE);
                linSz.setVisibility(View.VISIBLE);
                linHide.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Request and result codes are not checked; any non-null data replaces the centre, address and
     * region and starts a new search with the current flag and radius.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            lgtd = data.getStringExtra("lgtd");
            lttd = data.getStringExtra("lttd");
            address = data.getStringExtra("addr");
            dxzqh = data.getStringExtra("code");
            // The raw "code" extra is converted with Const.get17CityCode before use, the same
            // conversion applied to location fixes.
            dxzqh = Const.get17CityCode(dxzqh);
            showProgress();

            //检索
            getPresenter().search(zbType, lgtd, lttd, "", flag, dxzqh, dis, "getNearResult");
        }
    }

    @Override
    public void getTopTabResult(SearchTabBean result) {

    }

    @Override
    public void getResult(NearBean result) {

    }

    /**
     * 定位结果回调
     *
     * @param data
     */
    public void onEventMainThread(CommonBean data) {
        // Only locatePointBean events are handled; other CommonBean subclasses posted on the bus
        // are ignored here.
        if (data instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) data;

            // The bean's eY becomes lgtd and its eX becomes lttd, matching the "X" = lttd and "Y"
            // = lgtd order used when returning to the map.
            lgtd = bean.eY;
            lttd = bean.eX;
            address = bean.address;
            tvWz.setText(address + "附近");

            dxzqh = bean.xzqhcode;
            dxzqh = Const.get17CityCode(dxzqh);

            showProgress();

            //检索
            getPresenter().search(zbType, lgtd, lttd, "", flag, dxzqh, dis, "getNearResult");
            // Location updates stop after the first fix, so the centre does not move while the
            // user browses results.
            LocationService.stopOutLocation(context);

        }
    }


    /**
     * Status "-1" shows the exit dialog, "0" shows the server message in an error dialog, and any
     * other status is treated as success.
     */
    @Override
    public void getSearchResult(MapSearchResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            // Only a successful result replaces mapSearchResult, so an error keeps the previous
            // list available for back-to-map.
            mapSearchResult = result;
            mapNearAdapter.setList(result.list);

            // An empty list hides the back-to-map button and shows the no-data view; a non-empty
            // list does the reverse.
            if (result.list.size() == 0) {
                tvBackMap.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            } else {
                tvBackMap.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles one tab, rebuilds flag from every selected tab, and searches again. For example,
     * with only tvRiver (index 0) and tvSk (index 2) selected, flag is "1,3". With no tab
     * selected, flag is "-1", which asks for no layer.
     */
    void setSelStatus(TextView tv) {
        // Toggling happens before flag is rebuilt, so the tab just clicked already counts in the
        // new selection.
        if (tv.isSelected()) {
            tv.setSelected(false);
        } else {
            tv.setSelected(true);
        }
        flag = "";
        // Walks tabs in order, and each selected tab appends its code followed by a comma.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isSelected()) {
                // the last two tabs use shifted type codes
                int code = i;
                if (i == 21) {
                    code = 22;
                }
                // tvHj (index 21) becomes code 23 and tvHhax (index 22) becomes code 24.
                if (i == 22) {
                    code = 23;
                }
                flag = flag + (code + 1) + ",";
            }
        }
        // Drops the trailing comma, turning for example "1,3," into "1,3".
        if (flag.length() > 0) {
            flag = flag.substring(0, flag.length() - 1);
        }else {
            flag="-1";
        }

        getPresenter().search(zbType, lgtd, lttd, "", flag, dxzqh, dis, "getNearResult");
    }




    private void initScrollListener() {

    }

    private void setRefresh() {

    }
}
