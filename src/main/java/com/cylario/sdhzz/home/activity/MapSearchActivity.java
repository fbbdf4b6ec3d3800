/*
 * Lets the user search map features by keyword and by a set of layer toggles, lists the hits, and
 * hands one hit or the whole hit list back to the calling map screen as an activity result. Each
 * call to the presenter's search combines the typed text, the layer flag string and the last
 * location fix, which arrives over EventBus from the location service started in initData; the
 * reply comes back in getSearchResult and fills the adapter. setSelStatus and the select-all
 * toggle encode the layer views into the shared flag field, and setTabCheck decodes it back.
 * Before returning to the map, the query, flag, chosen row, list and panel state are written to
 * SPUtil, initView reads them back on the next opening, and the back button resets them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cylario.sdhzz.home.i.ISearchView;
import com.cylario.sdhzz.home.presenter.MapSearchPresent;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.NearBean;
import com.cylario.sdhzz.home.vo.SearchTabBean;
import com.cylario.sdhzz.listener.ISelectListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the MapSearchPresent named here; getPresenter() returns it for the search calls,
 * and its replies come back through the ISearchView methods below.
 */
@RequiresPresenter(MapSearchPresent.class)
public class MapSearchActivity extends BasePresentActivity<MapSearchPresent> implements ISearchView {
    /**
     * Set to this activity in onCreate before initData runs; the adapter, SPUtil, dialog and
     * location calls all use it.
     */
    private Context context;
    /**
     * Kept from the bind call so onDestroy can release the view references.
     */
    private Unbinder unbinder;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_hide)
    TextView tvHide;
    @BindView(R.id.lin_sz)
    LinearLayout linSz;
    @BindView(R.id.tv_river)
    TextView tvRiver;
    @BindView(R.id.tv_hp)
    TextView tvHp;
    @BindView(R.id.tv_sk)
    TextView tvSk;
    @BindView(R.id.tv_sd)
    TextView tvSd;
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
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.tv_back_map)
    TextView tvBackMap;
    @BindView(R.id.lin_all)
    LinearLayout linAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.tv_yq)
    TextView tvYq;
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
    @BindView(R.id.tv_tdt)
    TextView tvTdt;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_hhax)
    TextView tvHhax;
    @BindView(R.id.lin_szcz)
    LinearLayout linSzcz;
    @BindView(R.id.lin_hj)
    LinearLayout linHj;
    @BindView(R.id.lin_tdt)
    LinearLayout linTdt;

    /**
     * Created in initData with no rows; filled by getSearchResult or, on reopening, by initView
     * from the saved list.
     */
    MapSearchAdapter mapSearchAdapter;
    /**
     * Filled only by onEventMainThread from the first location fix; until then they are null and
     * are passed to the presenter as they are.
     */
    private String lgtd, lttd, dxzqh, address;
    /**
     * Comma list of selected layer codes such as "1,3,99"; an empty string means every layer and
     * "-1" means none, the two values set by the select-all toggle.
     */
    private String flag = "";//图层标志位

    /**
     * Order matters: ButterKnife must bind the views before initData puts them in tabs and
     * attaches the adapter, and initData must create the adapter before initView restores a saved
     * list into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_map_search);
        unbinder = ButterKnife.bind(this);
        context = this;
        // Registers for the locatePointBean events read by onEventMainThread; onDestroy cancels
        // this.
        registerEventBus(this);
        initData();
        initView();
        initEdit();
    }

    /**
     * Shows the clear icon only while the box holds text, checked on each edit and when the box
     * gains focus; losing focus leaves the icon as it was.
     */
    private void initEdit() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }

            }

        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        clear.setVisibility(View.VISIBLE);
                    } else {
                        clear.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Restores the last search when a non-empty Search_key was saved; otherwise marks every layer
     * and the select-all toggle as selected, leaving flag at its empty all-layers value.
     */
    private void initView() {
        // The Search_* keys are written by the row-click and back-to-map paths and reset by the
        // back button, so a first visit or a visit after back takes the else branch.
        String Search_key = (String) SPUtil.get(context, "Search_key", "");
        String Search_flag = (String) SPUtil.get(context, "Search_flag", "");
        String Search_status = (String) SPUtil.get(context, "Search_status", "");
        // Index of the row picked before leaving; only the row-click path can save a non-zero
        // value, and back-to-map saves 0.
        sea_index = (int) SPUtil.get(context, "Search_index", 0);
        String strdata = (String) SPUtil.get(context, "Search_List", "");

        if (!TextUtils.isEmpty(Search_key)) {
            flag = Search_flag;
            etSearch.setText(Search_key);
            etSearch.setSelection(Search_key.length());
            // "1" was saved while the filter rows were collapsed and linAll was showing, so the
            // same panel state is rebuilt.
            if (Search_status.equals("1")) {//全屏状态
                linSz.setVisibility(View.GONE);
                linTab1.setVisibility(View.GONE);
                linTab2.setVisibility(View.GONE);
                linTab3.setVisibility(View.GONE);
                linAll.setVisibility(View.VISIBLE);
            } else {
                linSz.setVisibility(View.VISIBLE);
                linTab1.setVisibility(View.VISIBLE);
                linTab2.setVisibility(View.VISIBLE);
                linTab3.setVisibility(View.VISIBLE);
                linAll.setVisibility(View.GONE);
            }
            // "-1" is the none-selected flag, so the select-all toggle shows its unselected state;
            // any other flag, including the empty all-layers one, shows it selected.
            if (TextUtils.equals("-1", Search_flag)) {//全部取消选中状态
                tvQuan.setText("全选");
                tvQuan.setSelected(false);
            } else {
                tvQuan.setText("取消全选");
                tvQuan.setSelected(true);
            }
            // Turns the saved code list back into selected layer views.
            setTabCheck(Search_flag);
            List<MapSearchResult.ListBean> list = ListDataSaveUtil.getDataList(strdata);
            // Rebuilding mapSearchResult from the saved list lets the back-to-map button return
            // these rows without a new search.
            if (list != null && list.size() > 0) {//显示返回地图按钮
                mapSearchAdapter.setList(list);
                listView.setSelection(sea_index);
                tvBackMap.setVisibility(View.VISIBLE);
                mapSearchResult = new MapSearchResult();
                mapSearchResult.list = list;
            }

        } else {//默认全部选中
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
            tvTdt.setSelected(true);
            tvHj.setSelected(true);
            tvHhax.setSelected(true);
        }
    }

    /**
     * Inverse of setSelStatus: splits the flag on commas and selects the view each code names,
     * with 23 and 24 mapping to tvHj and tvHhax and 99 to tvTdt. It only ever selects, so views
     * whose codes are absent keep their current state. For "1,3,99" it selects tvRiver, tvSk and
     * tvTdt.
     */
    private void setTabCheck(String flag) {
        // With an empty flag the split below yields a single empty piece that matches no code, so
        // this branch alone sets the views.
        if (TextUtils.isEmpty(flag)) {//全选状态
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
            tvTdt.setSelected(true);
            tvHj.setSelected(true);
            tvHhax.setSelected(true);
        }
        // A "-1" flag also matches none of the codes and changes nothing.
        String ss[] = flag.split(",");
        for (int i = 0; i < ss.length; i++) {
            if (ss[i].equals("1")) {
                tvRiver.setSelected(true);
            }
            if (ss[i].equals("2")) {
                tvHp.setSelected(true);
            }
            if (ss[i].equals("3")) {
                tvSk.setSelected(true);
            }
            if (ss[i].equals("4")) {
                tvSd.setSelected(true);
            }
            if (ss[i].equals("5")) {
                tvHhwt.setSelected(true);
            }
            if (ss[i].equals("6")) {
                tvHfxm.setSelected(true);
            }
            if (ss[i].equals("7")) {
                tvPwk.setSelected(true);
            }
            if (ss[i].equals("8")) {
                tvShuizha.setSelected(true);
            }
            if (ss[i].equals("9")) {
                tvBz.setSelected(true);
            }
            if (ss[i].equals("10")) {
                tvSyd.setSelected(true);
            }
            if (ss[i].equals("11")) {
                tvGsp.setSelected(true);
            }
            if (ss[i].equals("12")) {
                tvYq.setSelected(true);
            }
            if (ss[i].equals("13")) {
                tvHdsq.setSelected(true);
            }
            if (ss[i].equals("14")) {
                tvSksq.setSelected(true);
            }
            if (ss[i].equals("15")) {
                tvVideo.setSelected(true);
            }
            if (ss[i].equals("16")) {
                tvJz.setSelected(true);
            }
            if (ss[i].equals("17")) {
                tvShxm.setSelected(true);
            }
            if (ss[i].equals("18")) {
                tvQsk.setSelected(true);
            }
            if (ss[i].equals("19")) {
                tvSzcz.setSelected(true);
            }
            // Codes 20 to 22 have no view here; setSelStatus never produces them.
            if (ss[i].equals("23")) {
                tvHj.setSelected(true);
            }
            if (ss[i].equals("24")) {
                tvHhax.setSelected(true);
            }
            if (ss[i].equals("99")) {
                tvTdt.setSelected(true);
            }
        }

    }

    /**
     * Builds the ordered tabs list whose positions define the layer codes, creates the adapter
     * with its row callbacks, starts location updates and wires the Enter key to search.
     */
    private void initData() {
        // Position i in this list gives code i+1, except positions 19 and 20, which setSelStatus
        // writes as 23 and 24. tvTdt is not in the list; its code 99 is appended separately.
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
        tabs.add(tvHj);
        tabs.add(tvHhax);
        // Row pick: saves the query, flag, row index, the whole list as JSON and the panel state
        // so initView can restore them, then returns the chosen row with result code 21 under the
        // key "data".
        mapSearchAdapter = new MapSearchAdapter(context, null, new ISelectListener() {
            @Override
            public void getData(List<MapSearchResult.ListBean> mlist, MapSearchResult.ListBean bean, int selIndex) {
                SPUtil.putAndApply(context, "Search_key", etSearch.getText().toString());
                SPUtil.putAndApply(context, "Search_flag", flag);
                SPUtil.putAndApply(context, "Search_index", selIndex);
                SPUtil.putAndApply(context, "Search_List", ListDataSaveUtil.getDataListJson(mlist));
                // "1" when the filter rows are collapsed, the same test initView reads back.
                SPUtil.putAndApply(context, "Search_status", linAll.getVisibility() == View.VISIBLE ? "1" : "0");

                Intent intent = new Intent(context, MainMapActivity.class);
                intent.putExtra("data", bean);
                MapSearchActivity.this.setResult(21, intent);
                finish();
            }

            // Starts route planning from the stored fix to the row's coordinates; each value first
            // goes through StringUtil.setNulltoIntstr, and the current fix is then parsed with
            // Double.valueOf.
            @Override
            public void hdData(MapSearchResult.ListBean bean) {
                //规划从当前位置到目的地的路线
                MapLayerDataUtil.showAction(context, Double.valueOf(StringUtil.setNulltoIntstr(lttd)), Double.valueOf(StringUtil.setNulltoIntstr(lgtd)),
                        StringUtil.setNulltoIntstr(bean.lgtd), StringUtil.setNulltoIntstr(bean.lttd), "目的地");
            }
        });
        listView.setAdapter(mapSearchAdapter);
        // Fixes arrive later through onEventMainThread, which stops the service after the first
        // one; onDestroy stops it as well, covering the case where no fix came.
        LocationService.startOutLocation(context);
        setRefresh();
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN starts a search, so one Enter press sends one request rather
                // than a second on key-up; returning false lets the key still reach the EditText's
                // own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    getPresenter().search("", lgtd, lttd, etSearch.getText().toString(), flag, dxzqh, "", "search");
                }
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

    /**
     * Handles the NearBean reply: "-1" opens the exit dialog and "0" shows the server message as
     * an error; any other status only closes the progress dialog.
     */
    @Override
    public void getResult(NearBean t) {
        dismissProgress();
        if (t.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (t.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", t.message, null);
        }
    }

    /**
     * A failure only closes the progress dialog; the list keeps its previous rows.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
    }

    /**
     * Undoes the setup in onCreate and initData: stops location, leaves EventBus and releases the
     * ButterKnife bindings.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        unbinder.unbind();
    }

    //EventBus接收定位数据
    public void onEventMainThread(CommonBean event) {
        // Events that are not locatePointBean are ignored. eY is stored in lgtd and eX in lttd,
        // and the region code goes through Const.get17CityCode before being sent as dxzqh.
        if (event instanceof locatePointBean) {
            locatePointBean locateBean = (locatePointBean) event;
            lgtd = locateBean.eY;
            lttd = locateBean.eX;
            address = locateBean.address;
            String xzqh = locateBean.xzqhcode;
            dxzqh = Const.get17CityCode(xzqh);
            // One fix is enough for this screen, so updates stop once it is stored.
            LocationService.stopOutLocation(context);

        }
    }

    /**
     * Only status "1" replaces the list: each row gets the current search text in its key field,
     * and the result is kept in mapSearchResult for the back-to-map button. An empty list hides
     * that button and shows the no-data label; "-1" opens the exit dialog instead.
     */
    @Override
    public void getSearchResult(MapSearchResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", result.status)) {
            for (int i = 0; i < result.list.size(); i++) {
                result.list.get(i).key = etSearch.getText().toString();
            }
            mapSearchResult = result;
            mapSearchAdapter.setList(result.list);
            if (result.list.size() == 0) {//无数据时隐藏返回地图按钮
                tvBackMap.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            } else {
                tvBackMap.setVisibility(View.VISIBLE);
                nodata.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Last rows shown, from a search or restored by initView; while it is null, back-to-map just
     * closes without setting a result.
     */
    MapSearchResult mapSearchResult;
    int sea_index = 0;
    /**
     * Layer views in code order, filled by initData; the field initializer runs before onCreate,
     * so the list exists when initData adds to it.
     */
    private List<TextView> tabs = new ArrayList<>();

    /**
     * One handler for the back, clear, panel, select-all, back-to-map and layer views, dispatched
     * on the view id.
     */
    @OnClick({R.id.back, R.id.tv_hide, R.id.tv_river, R.id.tv_hp, R.id.tv_sk, R.id.tv_sd,
            R.id.clear, R.id.tv_gsp, R.id.tv_hfxm, R.id.tv_bz, R.id.tv_hdsq,
            R.id.tv_quan, R.id.tv_hhwt, R.id.tv_pwk, R.id.tv_shuizha, R.id.tv_back_map,
            R.id.tv_syd, R.id.tv_all, R.id.tv_yq, R.id.tv_sksq, R.id.tv_video, R.id.tv_tdt, R.id.tv_jz, R.id.tv_shxm, R.id.tv_qsk,
            R.id.tv_szcz, 2131297225, 2131297226, R.id.tv_hj, R.id.tv_hhax})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back discards the saved search by resetting all five keys, so the next opening
            // starts with every layer selected.
            case R.id.back:
                this.finish();
                SPUtil.putAndApply(context, "Search_key", "");
                SPUtil.putAndApply(context, "Search_flag", "");
                SPUtil.putAndApply(context, "Search_index", 0);
                SPUtil.putAndApply(context, "Search_List", "");
                SPUtil.putAndApply(context, "Search_status", "");
                break;
            case R.id.clear:
                etSearch.setText("");
                break;
            // tv_hide collapses the filter rows and shows the tv_all bar, and tv_all reverses it;
            // this visibility is what gets saved as Search_status.
            case R.id.tv_hide:
                linSz.setVisibility(View.GONE);
                linTab1.setVisibility(View.GONE);
                linTab2.setVisibility(View.GONE);
                linTab3.setVisibility(View.GONE);
                linAll.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_all:
                linSz.setVisibility(View.VISIBLE);
                linTab1.setVisibility(View.VISIBLE);
                linTab2.setVisibility(View.VISIBLE);
                linTab3.setVisibility(View.VISIBLE);
                linAll.setVisibility(View.GONE);
                break;
            case R.id.tv_river:
                setSelStatus(tvRiver);
                break;
            case R.id.tv_hp:
                setSelStatus(tvHp);
                break;
            case R.id.tv_sk:
                setSelStatus(tvSk);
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
            case R.id.tv_bz:
                setSelStatus(tvBz);
                break;
            case R.id.tv_syd:
                setSelStatus(tvSyd);
                break;
            case R.id.tv_gsp:
                setSelStatus(tvGsp);
                break;
            // Deselecting clears every layer, tvTdt included, and sets flag to "-1"; selecting
            // marks them all and sets flag to "", the all-layers value. Either way a new search
            // runs at once.
            case R.id.tv_quan:
                if (tvQuan.isSelected()) {//全部去除
                    tvQuan.setSelected(false);
                    for (int i = 0; i < tabs.size(); i++) {
                        tabs.get(i).setSelected(false);
                    }
                    tvTdt.setSelected(false);
                    flag = "-1";
                    tvQuan.setText("全选");
                } else {
                    tvQuan.setSelected(true);
                    flag = "";
                    for (int i = 0; i < tabs.size(); i++) {
                        tabs.get(i).setSelected(true);
                    }
                    tvTdt.setSelected(true);
                    tvQuan.setText("取消全选");

                }
                getPresenter().search("", lgtd, lttd, etSearch.getText().toString(), flag, dxzqh, "", "search");
                break;

            // Saves the same keys as a row pick but with index 0, then returns the whole result
            // with code 22 under "datalist", with lttd as "X" and lgtd as "Y". With no result yet
            // it closes without setting one.
            case R.id.tv_back_map:
                if (mapSearchResult != null) {
                    SPUtil.putAndApply(context, "Search_key", etSearch.getText().toString());
                    SPUtil.putAndApply(context, "Search_flag", flag);
                    SPUtil.putAndApply(context, "Search_index", 0);
                    SPUtil.putAndApply(context, "Search_List", ListDataSaveUtil.getDataListJson(mapSearchResult.list));
                    SPUtil.putAndApply(context, "Search_status", linAll.getVisibility() == View.VISIBLE ? "1" : "0");

                    Intent intent = new Intent(context, MainMapActivity.class);
                    intent.putExtra("datalist", mapSearchResult);
                    intent.putExtra("X", lttd);
                    intent.putExtra("Y", lgtd);
                    this.setResult(22, intent);
                }
                finish();
                break;
            case R.id.tv_yq:
                setSelStatus(tvYq);
                break;
            case R.id.tv_sksq:
                setSelStatus(tvSksq);
                break;
            case R.id.tv_hdsq:
                setSelStatus(tvHdsq);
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
            case R.id.tv_tdt:
                setSelStatus(tvTdt);
                break;
            case R.id.tv_hj:
                setSelStatus(tvHj);
                break;
            case R.id.tv_hhax:
                setSelStatus(tvHhax);
                break;
        }
    }

    /**
     * Flips the tapped view, rebuilds flag from every view in tabs plus tvTdt, then searches.
     * Example: with tvRiver, tvSk and tvTdt selected, positions 0 and 2 give "1,3,", which becomes
     * "1,3" and then "1,3,99". With only tvHj selected, position 19 becomes 22 and is written as
     * "23".
     */
    void setSelStatus(TextView tv) {
        if (tv.isSelected()) {
            tv.setSelected(false);
        } else {
            tv.setSelected(true);
        }
        flag = "";
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isSelected()) {
                //最后两个图层对应的编号为23、24
                int code = i;
                // After the +1 below, these two positions are written as 23 and 24, so 20 to 22
                // never appear.
                if (code == 19) {
                    code = 22;
                }
                if (code == 20) {
                    code = 23;
                }
                flag += (code + 1) + ",";
            }
        }
        // Strips the trailing comma. With no tab selected the flag is "-1", or only "99" when
        // tvTdt is selected. "-1" is also what the clear-all path sends.
        if (flag.length() > 0) {
            flag = flag.substring(0, flag.length() - 1);
            if (tvTdt.isSelected()) {
                flag = flag + ",99";
            }

        } else {
            flag = "-1";
            if (tvTdt.isSelected()) {
                flag = "99";
            }
        }
        // Each toggle sends a request right away with the current text, even an empty one.
        getPresenter().search("", lgtd, lttd, etSearch.getText().toString(), flag, dxzqh, "", "search");
    }

    private void setRefresh() {
    }


    @Override
    public void getTopTabResult(SearchTabBean result) {

    }


}
