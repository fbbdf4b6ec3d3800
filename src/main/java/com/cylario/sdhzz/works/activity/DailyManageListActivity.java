/*
 * Shows a paged, pull-to-refresh list of daily-supervision records with a side drawer of filters.
 * Page-1 loads start from create, pull-to-refresh, the drawer's confirm button, the error retry,
 * or a resume after the static refresh flag is set. Later pages load when the list is scrolled to
 * its footer. Every load calls the presenter with the same filter fields, and results come back
 * through getResult into setData. The shared fields page, isClearList and isHasData decide whether
 * a result replaces or extends the list and whether more pages are fetched. A separate area
 * request fills a two-level region picker that sets xzqh.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.adapter.SxClearAdapter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.DailyManageRecordAdapter;
import com.cylario.sdhzz.works.i.IDailyManageRecordView;
import com.cylario.sdhzz.works.presenter.DailyManageRecordPresent;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.DailyManageBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The screen is the presenter's view, so the presenter calls back into getResult, getArea,
 * showError and the progress methods.
 */
@RequiresPresenter(DailyManageRecordPresent.class)
public class DailyManageListActivity extends BasePresentActivity<DailyManageRecordPresent> implements IDailyManageRecordView {

    private static final String TAG = DailyManageListActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    public Context context;
    @BindView(R.id.main)
    LinearLayout main;
    private TextView more;
    private RelativeLayout loading;
    private View footView;
    private int page = 1;
    /**
     * list holds only the latest response page; myList accumulates all pages and is the list the
     * adapter shows.
     */
    private List<DailyManageBean.ListBean> list, myList;

    /**
     * 列表需要刷新标志
     */
    public static boolean ISREFRESHCLEARLIST = false;
    /**
     * Created in initData, after the first record request has already been sent.
     */
    DailyManageRecordAdapter adapter;
    private Unbinder unbinder;
    /**
     * Gates footer-triggered loading; setData sets it false once a response has fewer than 10
     * items.
     */
    boolean isHasData = true;
    /**
     * When true, the next setData clears myList before appending, so a page-1 result replaces old
     * rows instead of adding to them.
     */
    boolean isClearList = false;
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.et_wtxh)
    EditText etWtxh;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    /**
     * isXh carries a status code and isXP a dispatch code; each filter choice sets one and clears
     * the other.
     */
    private String isXh = "";
    private String isXP = "";
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.et_wtms)
    EditText etWtms;
    /**
     * Region, river and third filter values; each may be seeded from the launching Intent and
     * defaults to an empty string.
     */
    String xzqh = "";
    String rvcd = "";
    String sfdc = "";
    List<String> shiSx=new ArrayList<>();
    private String tag = "日常监管";
    /**
     * Picker data: wtlxChild.get(i) lists the child names of wtlxParent.get(i), so the two lists
     * must stay index-aligned.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    private ProgressBar progressBar;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * ButterKnife binding must follow setContentView, and context must be set before initView,
     * which inflates the footer with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailymanage_record);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("河湖问题监管");
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer is added here, before initData sets the adapter, because older ListView
        // versions reject footers added after an adapter.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);

        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);


        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

                // getCount includes the footer, so this fires only once scrolling stops with the
                // footer as the last visible row.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && (absListView.getLastVisiblePosition() == absListView.getCount() - 1)) {
                    if (isHasData) {

                        loadData();

                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }


    private void setPtr() {
        PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(headerView);
        storeHousePtrFrame.addPtrUIHandler(headerView);
        // Pull-to-refresh resets to page 1 with clearing on, so the result replaces the list; the
        // header is closed later by dismissProgress.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                page = 1;
                isClearList = true;
                getPresenter().getAllEventRecordResult(sfdc, rvcd, isXh, isXP, xzqh, etHhgjz.getText().toString(), etWtxh.getText().toString(), etWtms.getText().toString(), page + "", tag);
            }
        });
    }

    /**
     * Requests the current page value, which setData advanced after the last full page, without
     * clearing myList.
     */
    private void loadData() {

        loading.setVisibility(View.VISIBLE);
        getPresenter().getAllEventRecordResult(sfdc, rvcd, isXh, isXP, xzqh, etHhgjz.getText().toString(), etWtxh.getText().toString(), etWtms.getText().toString(), page + "", tag);

    }

    /**
     * Extras seed the filters only when present, so a plain launch keeps the empty defaults.
     */
    private void initData() {

        if (getIntent().hasExtra("zt")) {
            isXh = getIntent().getStringExtra("zt");
        }
        if (getIntent().hasExtra("xzqh")) {
            xzqh = getIntent().getStringExtra("xzqh");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("sfdc")) {
            sfdc = getIntent().getStringExtra("sfdc");
        }
        // The extra dispatch options appear only when the stored "xzcj" value equals "1".
        String type = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        shiSx.add("已提交");
        shiSx.add("已通过");
        shiSx.add("已驳回");
        shiSx.add("未提交");
        shiSx.add("未通过");
        if (TextUtils.equals("1",type)){
            shiSx.add("未下派");
            shiSx.add("下派到市");
            shiSx.add("下派到县");
        }

        // Picking a grid item only updates isXh/isXP; no request is sent until the drawer's tv_sx
        // button is pressed.
        gridview.setAdapter(new SxClearAdapter(context, shiSx, "", new SxClearAdapter.Sellistener() {
            @Override
            public void sellist(String text, String type) {
                switch (text) {
                    case "已提交":
                        isXh = "1";
                        isXP = "";
                        break;
                    case "已通过":
                        isXh = "2";
                        isXP = "";
                        break;
                    case "已驳回":
                        isXh = "3";
                        isXP = "";
                        break;
                    case "未提交":
                        isXh = "0";
                        isXP="";
                        break;
                    case "未通过":
                        isXh = "5";
                        isXP="";
                        break;
                    case "未下派":
                        isXh = "";
                        isXP="1";
                        break;
                    case "下派到市":
                        isXh = "";
                        isXP="2";
                        break;
                    case "下派到县":
                        isXh = "";
                        isXP="3";
                        break;
                    // Any label not matched above clears both codes.
                    default:
                      isXh="";
                      isXP="";
                        break;
                }
            }
        }));
        myList = new ArrayList<>();
        page = 1;
        // The first load is a page-1 load with clearing on, under the blocking progress dialog.
        isClearList = true;
        showProgress();
        getPresenter().getAllEventRecordResult(sfdc, rvcd, isXh, isXP, xzqh, etHhgjz.getText().toString(), etWtxh.getText().toString(), etWtms.getText().toString(), page + "", tag);

        // The area list is requested one second after the first record request, with an empty
        // region code.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getAreaResult("", "getAreaResult");
            }
        }, 1000);

        // A row click opens the detail screen with the row's id and fixed type "0" and checkType
        // "2".
        adapter = new DailyManageRecordAdapter(context, "0", myList, new DailyManageRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String data, String tag) {
                Intent intent = new Intent(DailyManageListActivity.this.context, RcjgNewDetailActivity.class);
                intent.putExtra("id", StringUtil.setNulltonullstr(data));
                intent.putExtra("type", "0");
                intent.putExtra("checkType", "2");
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(DailyManageListActivity.this.context);
    }

    /**
     * Also ends any pull-to-refresh in progress, so every result path that calls this closes the
     * refresh header.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * A status of "-1" shows the exit dialog, "0" shows the error view with the server message,
     * and any other status is treated as data.
     */
    @Override
    public void getResult(DailyManageBean startBean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (startBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (startBean.status.equals("0")) {
            tryAgain(startBean.message);
        } else {
            setData(startBean);
        }
    }

    /**
     * Replaces the list with an error view whose retry reloads page 1 from scratch with the
     * current filters.
     */
    private void tryAgain(String des) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(des);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getAllEventRecordResult(sfdc, rvcd, isXh, isXP, xzqh, etHhgjz.getText().toString(), etWtxh.getText().toString(), etWtms.getText().toString(), page + "", tag);
            }
        });
    }

    /**
     * Pages are treated as holding 10 items. A full page keeps loading on and advances page, e.g.
     * 10 items on page 1 set page to 2. A short page, e.g. 4 items, stops loading and shows the
     * end-of-list footer without advancing page.
     */
    private void setData(DailyManageBean startBean) {

        // The flag is consumed here, so only the first response after a page-1 request clears old
        // rows.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = startBean.list;

        // The branches are checked before appending, so myList.size() still reflects rows from
        // earlier pages.
        if (list.size() < 10 && list.size() > 0) {
            isHasData=false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            // An empty first result shows an empty-state message with the retry button hidden.
            isHasData=false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无信息");

        } else if (list.size() == 0 && myList.size() > 0) {
            // An empty later page ends paging and shows both a toast and the end-of-list footer.
            isHasData=false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData=true;
            page += 1;
        }

        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        // Passes the accumulated list on every response, including empty ones.
        adapter.setList(myList);
    }

    /**
     * After the notice dialog, falls through to the same retry view used for a "0" status.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(this.context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The static flag is checked on every resume; when set, page 1 is reloaded with clearing and
     * the flag is reset so it reloads once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ISREFRESHCLEARLIST) {
            page = 1;
            isClearList = true;
            getPresenter().getAllEventRecordResult(sfdc, rvcd, isXh, isXP, xzqh, etHhgjz.getText().toString(), etWtxh.getText().toString(), etWtms.getText().toString(), page + "", tag);
            ISREFRESHCLEARLIST = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife bindings after the superclass teardown.
        unbinder.unbind();
    }


    @OnClick({R.id.tv_sx, R.id.tv_sxxq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirm: closes the drawer, resets the footer, and reloads page 1 with clearing and
            // the progress dialog, using the codes chosen in the grid and the text fields.
            case R.id.tv_sx:
                drawerLayout.closeDrawers();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().getAllEventRecordResult(sfdc, rvcd, isXh, isXP, xzqh, etHhgjz.getText().toString(), etWtxh.getText().toString(), etWtms.getText().toString(), page + "", tag);
                break;
            // Opens the picker if areas are loaded, else requests them with the current region
            // code; that reply only stores the data, so a second tap is needed to open the picker.
            case R.id.tv_sxxq:
                if (wtlxParent.size() > 0) {
                    showCity(tvSxxq);
                } else {
                    showProgress();
                    getPresenter().getAreaResult(xzqh, "getAreaResult");
                }

                break;
        }
    }


    /**
     * Builds one child-name list per top-level area in the same order, keeping wtlxChild aligned
     * with wtlxParent.
     */
    private void setCityData(CityBean cityBean) {
        wtlxParent = cityBean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {//遍历一级区域
            ArrayList<String> wtlxChild1 = new ArrayList<>();//该区域的下级列表（第二级）

            for (int c = 0; c < wtlxParent.get(i).children.size(); c++) {//遍历该区域的所有下级
                wtlxChild1.add(wtlxParent.get(i).children.get(c).value);
            }

            wtlxChild.add(wtlxChild1);
        }
    }


    /**
     * The picker returns a top-level index and a child index; the child's key becomes the region
     * filter, and the label shows "parent-child".
     */
    private void showCity(final TextView tv) {
        if (wtlxParent.size() > 0) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    xzqh = wtlxParent.get(options1).children.get(option2).key;
                    String tx = wtlxParent.get(options1).getPickerViewText()
                            + "-" + wtlxParent.get(options1).children.get(option2).value;
                    tv.setText(tx);
                }
            }).setTitleText("选择区县").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);//联动选择器
            pvOptions.show();
        } else {
            showToast("无选择地区");
        }

    }

    /**
     * Area data is stored only when the status is neither "-1" nor "0"; a "0" reply is dropped
     * without a message.
     */
    @Override
    public void getArea(CityBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!bean.status.equals("0")) {

            setCityData(bean);
        }
    }

}
