/*
 * Shows a paged list of inspection records that can be searched by name, filtered by type,
 * refreshed by pulling down, extended by scrolling to the end, opened, and deleted. Each trigger
 * resets or keeps page and isClearList and then calls the presenter's getlist with searchtype, the
 * search text, the page as a string and "getListHisResult". The replies are handled in getResult,
 * showError and delAhpc. setData merges each page into myList and decides from the row count
 * whether more pages exist. Views must be bound and the footer created in initView before initData
 * sends the first request, because the result callbacks use the footer views.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.adapter.LhgcAfRecordListAdapter;
import com.cylario.sdhzz.ahpc.i.ILhgcAfView;
import com.cylario.sdhzz.ahpc.presenter.LhgcAfPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.LhgcDetailBean;
import com.cylario.sdhzz.ahpc.vo.LhgcRecordListBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.listener.ITipdelDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(LhgcAfPresent.class)
public class LhgcAfRecordActivity extends BasePresentActivity<LhgcAfPresent> implements ILhgcAfView {

    /**
     * Bound by ButterKnife.bind in onCreate, and released through unbinder in onDestroy.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.lin_ds)
    LinearLayout linDs;
    @BindView(R.id.lin_sx)
    LinearLayout linSx;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lin_city)
    LinearLayout linCity;
    @BindView(R.id.lin_g)
    LinearLayout linG;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.gridview)
    GridView gridview;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.type)
    TextView type;
    private Unbinder unbinder;
    private static final String TAG = LhgcAfRecordActivity.class.getName();
    LhgcAfRecordListAdapter adapter;
    /**
     * The next page to request. It is reset to 1 for every fresh query and raised in setData only
     * after a page with at least 10 rows.
     */
    private int page = 1;
    /**
     * Set to false after a short or empty page and to true after a full one; the scroll listener
     * requests more only while it is true.
     */
    boolean isHasData = true;//用于判断列表数据是否全部加载完毕
    /**
     * Set to true before each fresh query; setData then clears myList once and sets it back to
     * false, so later pages are appended.
     */
    boolean isClearList = false;//用于判断是否需要清空列表
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    public Context context;
    /**
     * list holds only the latest page's rows, while myList accumulates all pages and is the list
     * the adapter shows.
     */
    private List<LhgcRecordListBean.RowsEntity> list;

    String xzqh = "";
    String sfxh = "";
    String searchtype = "";
    private double start_logt;
    private double start_latt;
    private String start_address = "";
    private String sel_latt = "";
    private String sel_logt = "";
    private String sel_address = "";
    String dwxzqh="";
    String selId="";
    boolean isfirst = true;
    private List<LhgcRecordListBean.RowsEntity> myList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_af_list);
        // Binding has to come before initView, which uses the bound views; the Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("暗访记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);


        layTosearch.setVisibility(View.VISIBLE);
        etSearch.setHint("查询工程名称");
        // Enter (key down only) runs a fresh search from page 1. Returning false leaves the key
        // event unconsumed, so default handling still happens.
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    showProgress();
                    // Puts the footer back into its loading look in case an earlier page set it to
                    // "no more", then hides it until the next load-more.
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    getPresenter().getlist(searchtype, etSearch.getText().toString(), page + "", "getListHisResult");
                }
                return false;
            }
        });

        setPtr();

        //添加列表底部的加载更多视图
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // getCount includes the footer. With 10 rows, getCount is 11, so a load starts
                    // when position 10 (the footer) is visible and scrolling stops.
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        if (isHasData) {

                            loadData();
                        }
                    }
                }
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

    }

    private void setPtr() {
        // The same header is registered as the header view and as a UI handler, so it follows the
        // pull and refresh states.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull restarts from page 1 without the progress dialog; dismissProgress later
                // calls refreshComplete to end the animation.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getlist(searchtype, etSearch.getText().toString(), page + "", "getListHisResult");

            }
        });
    }

    private void loadData() {
        // Requests the current page, which setData already advanced after the last full page;
        // isClearList stays false, so the rows are appended.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getlist(searchtype,etSearch.getText().toString(),page+"","getListHisResult");
    }

    private void initData() {
        // The picker index maps into this list by position; "全部" carries an empty value, which
        // becomes an empty searchtype. typeList is filled at construction, so it exists here.
        typeList.add(new HcLbBean.ListBean("全部", ""));
        typeList.add(new HcLbBean.ListBean("水闸", "1"));
        typeList.add(new HcLbBean.ListBean("拦河坝", "2"));
        typeList.add(new HcLbBean.ListBean("橡胶坝", "3"));
        typeList.add(new HcLbBean.ListBean("水库", "4"));
        typeList.add(new HcLbBean.ListBean("桥梁", "5"));
        typeList.add(new HcLbBean.ListBean("管线", "6"));

        myList=new ArrayList<>();
        page = 1;
        isClearList=true;
        // A tapped row opens LhgcDetailActivity with id, type and isShow=false; the navigation
        // callback does nothing; delete asks for confirmation first.
        adapter=new LhgcAfRecordListAdapter(context, myList, new LhgcAfRecordListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String value, String id, String type) {
                Intent intent =new Intent(context, LhgcDetailActivity.class);
                Bundle bundle =new Bundle();
                bundle.putString("id",id);
                bundle.putString("type",type);
                bundle.putBoolean("isShow",false);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }, new LhgcAfRecordListAdapter.OnDhClickListener() {
            @Override
            public void onClick(String startlng, String startlat, String address) {

            }
        }, new LhgcAfRecordListAdapter.OnDelClickListener() {
            @Override
            public void onClick(String id) {
                // Remembered so delAhpc can find the row once the server confirms; the dialog's
                // text is sent to delResult as content.
                selId=id;
                DialogUtil.showDelDialog(context, "", "确认删除？", new ITipdelDialogListener() {
                    @Override
                    public void confirm(String content) {
                        showProgress();
                        getPresenter().delResult(id,content,"delResult");
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        });
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);

        // The first load uses an empty searchtype and empty search text.
        showProgress();
        getPresenter().getlist(searchtype,etSearch.getText().toString(),page+"","getListHisResult");


    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Called on every path that ends a request, so a pull-to-refresh animation stops however
        // the request was started.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(LhgcRecordListBean response) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Content state is restored before branching, which clears an error or empty view left by
        // a previous reply.
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // Status "-1" shows the exit dialog, "0" shows an error view with a retry, and any other
        // value is treated as data.
        if (response.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(response.status.equals("0")){
            tryAgain(response.message);
        }else {
            setData(response);
        }
    }

    private void tryAgain(String message) {
        // A tap on retry restarts from page 1 with the list cleared.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getlist(searchtype, etSearch.getText().toString(), page + "", "getListHisResult");
            }
        });
    }

    /**
     * Assuming full pages of 10 rows: a first reply with 10 rows takes the last branch, sets
     * isHasData to true and page to 2. A next reply with 4 rows takes the first branch, shows "no
     * more" and leaves page at 2. An empty first reply shows the empty state with retry hidden,
     * and an empty later reply shows a toast.
     */
    private void setData(LhgcRecordListBean mdata) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list= mdata.rows;
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            //显示加载完所有数据
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {//没有数据
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            isHasData = false;
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() == 0&& myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            //显示加载完所有数据
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        // Rows are appended in every branch, and the same myList instance is passed back to the
        // adapter.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        // The notice dialog and the error view both appear, and retry from the error view starts
        // again at page 1.
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(msg);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void getDetailResult(LhgcDetailBean response) {

    }

    @Override
    public void delAhpc(AhpcDelBean response) {
        dismissProgress();
        // Only status "1" removes a row: the first one whose id equals selId, then the method
        // returns. If no id matches, the list is left as it is; other statuses only close the
        // progress dialog.
        if (TextUtils.equals("1",response.status)){
            for (int i = 0;i<myList.size();i++){
                if (TextUtils.equals(selId,myList.get(i).id)){
                    myList.remove(i);
                    adapter.setList(myList);
                    return;
                }
            }
        }
    }

    @Override
    public void ygfhWtGl(YgfhGlBean response) {

    }

    List<HcLbBean.ListBean> typeList = new ArrayList<>();
    @OnClick(R.id.type)
    public void onViewClicked() {
        showYsLb();
    }

    /**
     * Opens a one-level picker. options1 indexes typeList, and the chosen value becomes searchtype
     * with the label shown on type. A fresh query then starts at page 1 and keeps the current
     * search text.
     */
    void showYsLb(){
        OptionsPickerView pvTypeLBYS = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                searchtype = typeList.get(options1).value;
                String  shareTitle = typeList.get(options1).getPickerViewText();
                type.setText(shareTitle);

                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getlist(searchtype, etSearch.getText().toString(), page + "", "getListHisResult");


            }
        })
                .setTitleText("类型")//标题文字
                .build();
        // The picker shows each entry's label from getPickerViewText.
        pvTypeLBYS.setPicker(typeList);//一级选择器
        pvTypeLBYS.show();
    }
}
