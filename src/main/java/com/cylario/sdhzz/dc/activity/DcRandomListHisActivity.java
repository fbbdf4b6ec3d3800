/*
 * Shows a paged list of records fetched through DcRecordPresent, with pull-to-refresh, load-more
 * on scroll, filtering by a point picked on a map, row deletion and navigation to a row's
 * coordinates. onCreate binds the views, then initView sets up the header, pull-to-refresh and
 * footer, and initData builds the adapter and asks for page 1. The presenter's list reply comes
 * back through getResult, which leads to setData, tryAgain or an exit dialog. The shared page and
 * isClearList fields link requests and replies: each restart sets page to 1 and isClearList to
 * true, so setData empties the accumulated rows before adding new ones.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.navi.model.NaviLatLng;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.adapter.DcListAdapter;
import com.cylario.sdhzz.dc.i.IDcRecordView;
import com.cylario.sdhzz.dc.presenter.DcRecordPresent;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MapUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RouteNaviActivity;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DcRecordPresent.class)
public class DcRandomListHisActivity extends BasePresentActivity<DcRecordPresent> implements IDcRecordView{
    private static final String TAG=DcRandomListHisActivity.class.getName();
    /**
     * Set to this activity in onCreate and used for dialogs, intents and the footer inflater.
     */
    public Context context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;

    /**
     * The footer views are inflated in initView; loading is the footer container, shown either
     * while more rows load or to show the end-of-list text.
     */
    private View footView;
    private TextView more;
    private RelativeLayout loading;
    private ProgressBar progressBar;

    /**
     * Next page number, sent to the presenter as a string; it is reset to 1 on refresh, retry or a
     * new map point, and setData only increments it after a non-empty reply with 10 or more rows.
     */
    private int page = 1;
    /**
     * Gates the scroll-triggered load; setData sets it to false once a reply signals there are no
     * more rows.
     */
    boolean isHasData = true;
    /**
     * Set before each page-1 request so that setData clears myList when the reply arrives, not
     * when it is sent.
     */
    boolean isClearList=false;
    String xzqh="";
    String sfxh="";
    String rvcd="";
    String taskid="";
    /**
     * Start point passed to both navigation options in showAction.
     */
    private String start_address = "";
    private double start_latt;
    private double start_logt;
    /**
     * All rows loaded so far, handed to the adapter; list holds only the rows of the latest reply.
     */
    private List<CheckMyList.RowsBean> myList;
    private Unbinder unbinder;
    private List<CheckMyList.RowsBean> list;
    /**
     * Coordinates from the map picker in onActivityResult, sent with every list request; they stay
     * empty until a point is chosen.
     */
    private String sel_latt="",sel_logt="";
    private String sel_address = "";
    String dwxzqh="";
    /**
     * Id of the row awaiting deletion, kept so getDel can find that row once the server confirms.
     */
    String selId="";
    DcListAdapter adapter;
    boolean isfirst=true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_check_list);
        // Binding must come before initView and initData, because both use the bound views.
        unbinder = ButterKnife.bind(this);
        context = this;
        // initView adds the list footer before initData calls setAdapter.
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("巡查事件");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        setPtr();

        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // State 0 is the idle state; getCount includes the footer, so with 10 rows the
                // count is 11 and the load fires once position 10 (the footer) is visible.
                if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * The classic header is both the header view and a UI handler, so it follows the pull state.
     */
    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Resets the footer text and progress bar, because an earlier end-of-list reply
                // may have changed the text and hidden the bar.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList=true;
                // Refresh sends the tag "ccevent", while every other list request here sends
                // "getListHisResult".
                getPresenter().getListResult("", taskid, "5", page + "",dwxzqh,sel_logt,sel_latt,"ccevent");
            }
        });
    }

    /**
     * Uses the page that setData already advanced, and does not set isClearList, so the reply adds
     * to the existing rows.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getListResult("", taskid, "5", page + "",dwxzqh,sel_logt,sel_latt,"ccevent");
    }

    private void initData() {

        // taskid stays empty when the extra is absent.
        if (getIntent().hasExtra("taskid")){
            taskid=getIntent().getStringExtra("taskid");
        }
        myList = new ArrayList<>();

        page = 1;
        isClearList=true;
        adapter = new DcListAdapter(context, myList, new DcListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String type) {
                // Type "4" opens DcHfDetailActivity and any other type opens
                // EventMergeDetailActivity; both get the id, the type and checkType
                // "checkRandomHis".
                if (TextUtils.equals("4", type)) {
                    Intent intent = new Intent(context, DcHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, EventMergeDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", type);
                    intent.putExtra("checkType", "checkRandomHis");
                    startActivity(intent);
                }
            }
        }, new DcListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String lgtd, String lttd, String endstr) {
                // The adapter gives longitude first; the order is swapped here to match
                // showAction's parameters.
                showAction(lttd, lgtd, endstr);
            }
        },new DcListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                selId=id;
                DialogUtil.showDelDialog(context,"","确认删除？",new ITipdelDialogListener() {

                    @Override
                    public void confirm(String content) {//确认删除
                        showProgress();
                        // The text from the dialog is passed on with the id; the outcome arrives
                        // in getDel.
                        getPresenter().delResult(id,content,"delResult");
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);

        listview.setAdapter(adapter);

        // The first load shows the blocking progress dialog; later load-more requests show only
        // the footer.
        showProgress();
        getPresenter().getListResult("", taskid, "5", page + "",dwxzqh,sel_logt,sel_latt,"getListHisResult");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(CheckMyList checkMyList) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the server message with a retry option, and
        // any other value is treated as success.
        if (checkMyList.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (checkMyList.status.equals("0")) {
            tryAgain(checkMyList.message);
        } else {
            setData(checkMyList);
        }
    }

    /**
     * Puts the view in its error state; tapping retry reloads page 1 and clears the old rows.
     */
    private void tryAgain(String str) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(str);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList=true;
                getPresenter().getListResult("", taskid, "5", page + "",dwxzqh,sel_logt,sel_latt,"getListHisResult");
            }
        });

    }

    /**
     * With a reply of 10 rows, the rows are added and page is incremented; with 7 rows, they are
     * added, the footer shows the end text and loading stops; with 0 rows and no earlier rows, the
     * empty message appears with retry hidden; with 0 rows after earlier pages, a toast and the
     * footer end text appear.
     */
    private void setData(CheckMyList checkMyList) {
        // Clearing only here keeps the old rows visible until the replacement page arrives.
        if(isClearList){
            isClearList=false;
            myList.clear();
        }
        list = checkMyList.rows;
        if (list.size() < 10&&list.size()>0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            if(list.size()==0&&myList.size()==0){
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无填报信息");
            }else if(list.size()==0&&myList.size()>0){
                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else {
                isHasData = true;
                page++;
            }

        }
        // The rows are added after the branch in every case, so a short final page is still shown.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }



    @Override
    public void getDetail(CheckMyDetail checkMyDetail) {

    }

    @Override
    public void getHfDetail(CheckMyDetail checkMyDetail) {

    }

    @Override
    public void getYgDetail(CheckMyDetail checkMyDetail) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * lttd and lgtd are parsed with Double.valueOf only when an item is chosen; a non-numeric
     * string throws NumberFormatException and a null one throws NullPointerException.
     */
    private void showAction(final String lttd, final String lgtd, final String endstr) {
        // 设置主题
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        // 设置取消按钮
        actionSheet.setCancelButtonTitle("取消");
        // 添加条目
        actionSheet.addItems("高德地图导航", "应用内导航");
        // 设置点击外部是否消失
        actionSheet.setCancelableOnTouchMenuOutside(true);
        // 显示
        actionSheet.showMenu();
        // 添加条目点击事件
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // 根据点击位置设置相应的事件
                switch (itemPosition) {
                    // Opens the external Gaode map navigation if it is installed; otherwise only a
                    // toast is shown.
                    case 0:

                        if (MapUtil.isGdMapInstalled()) {
                            LogUtil.printE("DDD", start_latt+"?"+start_logt);
                            MapUtil.openGaoDeNavi(context, start_latt, start_logt, start_address, Double.valueOf(lttd), Double.valueOf(lgtd), endstr);
                        } else {
                            Toast.makeText(context, "尚未安装高德地图", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        // In-app route navigation gets the start and end as NaviLatLng extras.
                        Intent intent = new Intent(context, RouteNaviActivity.class);
                        intent.putExtra("start", new NaviLatLng(start_latt, start_logt));
                        intent.putExtra("end", new NaviLatLng(Double.valueOf(lttd), Double.valueOf(lgtd)));
                        startActivity(intent);
                        break;
                    case 2:
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_wz, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wz:
                if(tvWz.getText().toString().contains("位置信息获取失败")){
                    tvWz.setText("位置信息获取中...");
                    LocationService.startOutLocation(context);
                }else {
                    Intent intent1=new Intent(context, MapPointDcSelectActivity.class);
                    intent1.putExtra("check", "check");
                    startActivityForResult(intent1, 2);
                }
                break;
            case R.id.tv_add:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned data with request code 2 replaces the filter
        // and reloads page 1.
        if (requestCode == 2 && data != null) {
            //地图选点的回调，返回地址后重新加载列表
            sel_address = data.getStringExtra("addr");
            sel_logt = data.getStringExtra("log");
            sel_latt = data.getStringExtra("lat");
            dwxzqh=data.getStringExtra("xzqhcode");
            // The previous location text is kept when no address comes back, though the
            // coordinates and region code are still replaced.
            if(!TextUtils.isEmpty(sel_address)){
                tvWz.setText(sel_address);
            }
            showProgress();
            page=1;
            isClearList=true;
            getPresenter().getListResult("", taskid, "5", page + "",dwxzqh, sel_logt, sel_latt,"getListHisResult");
        }
    }
    @Override
    public void getDel(SubmitResult res) {
        dismissProgress();
        if (TextUtils.equals("1", res.status)) {
            for(int i=0;i<myList.size();i++){
                if(TextUtils.equals(selId,myList.get(i).id)){
                    myList.remove(i);
                    adapter.setList(myList);
                    break;
                }
            }
        }
    }
    @Override
    public void getNearRiver(ClearRiverBean res) {

    }

}
