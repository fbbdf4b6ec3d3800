/*
 * Shows a paged list of records loaded through ClearHtkRecordPresent, with pull-to-refresh,
 * loading on scroll to the bottom, a right-hand drawer of filters and a tap-through to a detail
 * screen chosen by table id. Every fetch calls the presenter's getResult with the current page and
 * filter fields, and the presenter answers through getResult or showError. setData then either
 * replaces or extends myList and decides whether to advance page. The fields page, isClearList and
 * isHasData are shared by refresh, retry, filter, resume and scroll loading, so each path that
 * restarts the list sets page to 1 and isClearList to true before it asks.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.adapter.SxClearAdapter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearHtkRecordAdapter;
import com.cylario.sdhzz.works.i.IClearHtkRecordView;
import com.cylario.sdhzz.works.presenter.ClearHtkRecordPresent;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.HtkListBean;
import com.cylario.sdhzz.works.vo.HtkRiverBean;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearHtkRecordPresent.class)
public class ClearHtkListAllActivity extends BasePresentActivity<ClearHtkRecordPresent> implements IClearHtkRecordView {
    private static final String TAG = "com.cylario.sdhzz.works.activity.ClearHtkListAllActivity";
    /**
     * Static, so one value is shared by every instance; when it is true on onResume the list
     * reloads from page 1 and the flag is reset to false.
     */
    public static boolean ISREFRESHCLEARLIST = false;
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
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.et_wtxh)
    EditText etWtxh;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.et_wtms)
    EditText etWtms;
    ClearHtkRecordAdapter adapter;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    /**
     * Rows of the most recent response only; setData copies them into myList.
     */
    private List<HtkListBean.RowsBean> list;
    public Context context;


    private int page = 1;//分页开始页码
    boolean isHasData = true;//是否还有数据标示
    boolean isClearList = false;//是否清空本地数据
    /**
     * Filter values sent with every request; xzqh, rvcd, tbtype and dcType can be preset from
     * intent extras in initData, and tbtype is also set by the drawer grid.
     */
    String xzqh = "";
    String dxzqh = "";
    String tbtype = "";
    String dcType = "";
    String rvcd="";
    String xzcj = "";
    private String type = "";//问题类型
    private String isXh = "";//是否消号
    private String isSh = "";//是否审核
    List<String> shiSx = new ArrayList<>();
    /**
     * Sent unchanged as the last argument of every request.
     */
    private String tag = "清违";//清违类型

    /**
     * Accumulated rows across pages; the adapter is built on this list and setData hands it back
     * after each page.
     */
    private List<HtkListBean.RowsBean> myList;
    private View footView;

    private Unbinder unbinder;
    /**
     * Parent entries for the two-level picker; wtlxChild holds the matching child labels at the
     * same index.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set and ButterKnife bound before initView, because initView and initData
        // use the bound views; initView must run before initData so the footer views exist when
        // the first response arrives.
        setContentView(R.layout.activity_qwkc_record);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        String roleTypeCode = (String) SPUtil.get(context, "roletypecode", "");
        // xzcj decides at the end of initView whether tvSxxq stays visible.
        xzcj = (String) SPUtil.get(context, "xzcj", "");
        shiSx.clear();
        shiSx.add("未销号");
        shiSx.add("已销号");
        // The grid maps its first label to tbtype "1" and its second to "2", and anything else
        // clears tbtype; the choice only takes effect on the next request, made when tv_sx is
        // tapped.
        SxClearAdapter gridAdapter = new SxClearAdapter(context, shiSx,"",new SxClearAdapter.Sellistener() {
            @Override
            public void sellist(String sx, String selectPosition) {
                switch (sx) {
                    case "未销号":
                        tbtype = "1";
                        break;
                    case "已销号":
                        tbtype = "2";
                        break;
                    default:
                        tbtype = "";
                        break;
                }
            }
        });
        gridview.setAdapter(gridAdapter);
        xheader.setTitle("清违清障回头看");
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Pull-to-refresh is set up before the footer; its handler uses progressBar, more and
        // loading, which are assigned below before any refresh can start.
        setPtr();
        //添加“加载更多”页脚布局
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        // The footer stays hidden until loadData shows it or setData reports the end of the list.
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                //滑动结束后,判断当前是否可以加载
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //当前滑动到的条目是最后一条
                    if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        // isHasData is false once a short or empty page has arrived, so further
                        // scrolling sends no request.
                        if (isHasData) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        // The filter label is shown only when xzcj is "1" or "2".
        if (!TextUtils.equals("1", xzcj) && !TextUtils.equals("2", xzcj)) {
            tvSxxq.setVisibility(View.GONE);
        }
    }

    private void setPtr() {
        // The header is added both as the header view and as a UI handler, so it follows the pull
        // and refresh states.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);

                // A refresh restarts at page 1 and makes setData clear myList before adding the
                // new rows.
                page = 1;
                isClearList = true;
                getPresenter().getResult(page + "", xzqh,dxzqh, etHhgjz.getText().toString(),rvcd, etWtms.getText().toString(), tbtype, dcType, tag);
            }
        });
    }

    /**
     * page was already advanced by setData after the last full page, so this requests the next
     * one.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getResult(page + "", xzqh,dxzqh, etHhgjz.getText().toString(),rvcd, etWtms.getText().toString(), tbtype, dcType, tag);
    }

    private void initData() {
        Intent intent = getIntent();
        // Each extra overrides its field only when present; otherwise the field stays "".
        if (intent.hasExtra("rvcd")) {
            rvcd = intent.getStringExtra("rvcd");
        }
        if (intent.hasExtra("xzqh")) {
            xzqh = intent.getStringExtra("xzqh");
        }
        if (intent.hasExtra("tbType")) {
            tbtype = intent.getStringExtra("tbType");
        }
        if (intent.hasExtra("dcType")) {
            dcType = intent.getStringExtra("dcType");
        }
        myList = new ArrayList<>();
        adapter = new ClearHtkRecordAdapter(context,"0", myList, new ClearHtkRecordAdapter.DelListener() {
            @Override
            public void del(String id) {

            }
        }, new ClearHtkRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, String tableid, String lableSiteType) {
                // Table ids "1" to "7" each open a different detail screen; ids "5" to "7" also
                // pass lableSiteType as "ltype", and any other id does nothing.
                if (TextUtils.equals("1", tableid)) {
                    Intent intent = new Intent(context, CheckQwDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", tableid);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                } else if (TextUtils.equals("2", tableid)) {
                    Intent intent = new Intent(context, CheckAfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", tableid);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                } else if (TextUtils.equals("3", tableid)) {
                    Intent intent = new Intent(context, CheckYgDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", tableid);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                } else if (TextUtils.equals("4", tableid)) {
                    Intent intent = new Intent(context, CheckHfDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", tableid);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                } else if (TextUtils.equals("5", tableid)) {
                    Intent intent = new Intent(context, CheckXzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", tableid);
                    intent.putExtra("ltype", lableSiteType);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                } else if (TextUtils.equals("6", tableid)) {
                    Intent intent = new Intent(context, CheckGzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", tableid);
                    intent.putExtra("ltype", lableSiteType);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                }else if (TextUtils.equals("7", tableid)) {
                    Intent intent = new Intent(context, CheckTzDetailActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", tableid);
                    intent.putExtra("ltype", lableSiteType);
                    intent.putExtra("checkType", "");
                    startActivity(intent);
                }
            }
        });
        listview.setAdapter(adapter);

        // The first request uses page 1 and the still-empty edit texts.
        showProgress();
        getPresenter().getResult(page + "", xzqh,dxzqh, etHhgjz.getText().toString(),rvcd, etWtms.getText().toString(), tbtype, dcType, tag);
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Every response path passes through here, so a pull-to-refresh in progress is always
        // ended, whatever the result.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(HtkListBean htkListBean) {
        // Status "-1" shows the exit dialog, "0" shows the message with a retry, and any other
        // value is handled as rows.
        dismissProgress();
        loading.setVisibility(View.GONE);
        // The view is reset to content first so that an earlier error or empty state does not
        // remain over new rows.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (htkListBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (htkListBean.status.equals("0")) {
            tryAgain(htkListBean.message);
        } else {
            setData(htkListBean);
        }
    }

    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        // Retrying restarts from page 1 with a cleared list, using the filters as they are at tap
        // time.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getResult(page + "", xzqh,dxzqh, etHhgjz.getText().toString(),rvcd, etWtms.getText().toString(), tbtype, dcType, tag);
            }
        });
    }

    private void setData(HtkListBean htkListBean) {
        if (isClearList) {//刷新时清空集合，并设为false
            isClearList = false;
            myList.clear();
        }

        list = htkListBean.rows;
        // Pages hold up to 10 rows. A page of 7 ends loading and shows the end text without
        // advancing page; a page of 10 moves page from, say, 1 to 2. An empty first page shows the
        // empty state with no retry, and an empty later page, which follows a final page of
        // exactly 10, shows a toast and the end text.
        if (list.size() < 10 && list.size() > 0) {//少于默认十个就不再继续加载
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        // The rows are appended after the branch, so a short final page is still displayed.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String msg) {
        // After the notice dialog the view switches to the error state, whose retry restarts from
        // page 1.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(msg);
    }

    @Override
    public void getRiverList(HtkRiverBean htkRiverBean) {

    }

    @Override
    public void getXzqhList(HtkXzqhBean htkXzqhBean) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reload shows no progress dialog; it uses the filters already entered.
        if (ISREFRESHCLEARLIST) {
            page = 1;
            isClearList = true;
            getPresenter().getResult(page + "", xzqh,dxzqh, etHhgjz.getText().toString(),rvcd, etWtms.getText().toString(), tbtype, dcType, tag);
            ISREFRESHCLEARLIST = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_sx)
    public void onViewClicked(View view) {
        // Applying the filters closes the drawer, puts the footer back into its loading text,
        // restarts at page 1 and sends the current edit texts, tbtype and the other filter fields.
        switch (view.getId()) {
            case R.id.tv_sx:
                drawerLayout.closeDrawers();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().getResult(page + "", xzqh,dxzqh, etHhgjz.getText().toString(),rvcd, etWtms.getText().toString(), tbtype, dcType, tag);
                break;
        }
    }

    /**
     * Child labels are collected in parent order, so wtlxChild.get(i) lists the children of
     * wtlxParent.get(i), which is the pairing the two-level picker needs.
     */
    private void setCityData(CityBean areaJson) {
        wtlxParent = areaJson.list;
        for (int i = 0; i < wtlxParent.size(); i++) {//遍历上级地区
            ArrayList<String> _child = new ArrayList<>();//每个上级地区的下级列表
            for (int c = 0; c < wtlxParent.get(i).children.size(); c++) {
                _child.add(wtlxParent.get(i).children.get(c).value);
            }
            wtlxChild.add(_child);//与wtlxParent一一对应
        }
    }

    /**
     * 弹出地区列表
     */
    private void showCity(TextView cityName) {
        // The picker opens only when parent entries exist; picking sets xzqh to the chosen child's
        // key and shows "parent-child" in cityName, and the new value is used from the next
        // request on.
        if (wtlxParent.size() > 0) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    xzqh = wtlxParent.get(options1).children.get(option2).key;
                    String siteTypeName = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).value;
                    cityName.setText(siteTypeName);
                }
            }).setTitleText("选择区县").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);//二级选择器
            pvOptions.show();
        } else {
            showToast("无选择地区");
        }
    }
}
