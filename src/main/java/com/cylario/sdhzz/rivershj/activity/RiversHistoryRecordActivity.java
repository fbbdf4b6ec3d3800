/*
 * Shows a paged, pull-to-refresh list of river record entries with a filter drawer, requesting
 * pages through the presenter and receiving results through the view callbacks. initData reads the
 * optional region, river code and level extras, builds the adapter and loads page 1. Scrolling to
 * the footer loads the next page, while pull-to-refresh, retry and the filter confirm button reset
 * page to 1 and set isClearList so the next result replaces the list. Each list result also
 * requests the region tree, which fills the first/second/third lists used by the three-level
 * picker. A confirmed delete records the row position, calls the presenter, and drops that row
 * when deleteJzResult reports success.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.rivershj.adapter.RiverHistoryRecordAdapter;
import com.cylario.sdhzz.rivershj.i.IRiversHistoryView;
import com.cylario.sdhzz.rivershj.presenter.RiversHistoryRecordPresent;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.rivershj.vo.JzXzqhResult;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdhzz.rivershj.vo.XzqhBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation ties getPresenter() to a RiversHistoryRecordPresent, and the
 * view-interface callbacks below are how that presenter hands results back.
 */
@RequiresPresenter(RiversHistoryRecordPresent.class)
public class RiversHistoryRecordActivity extends BasePresentActivity<RiversHistoryRecordPresent> implements IRiversHistoryView {


    @BindView(R.id.drawer_layout_jz_history)
    DrawerLayout drawerLayout;
    @BindView(R.id.et_jz_number_filter)
    EditText etJzNumberFilter;
    @BindView(R.id.et_hhmc_filter)
    EditText etHdmcFilter;
    @BindView(R.id.et_bax_filter)
    EditText etBaxFilter;
    @BindView(R.id.xheader)
    XHeader xHeader;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_xzqh_filter)
    TextView tzXzqhFilter;

    private RiverHistoryRecordAdapter adapter;
    /**
     * Next page to request; it starts at 1 and only advances when a reply carries 20 or more rows.
     */
    private int page = 1;
    /**
     * Set before a reload so the next successful result clears mList before appending; getResult
     * resets it once used.
     */
    boolean isClearList = false;
    /**
     * Turns false once a reply has fewer than 20 rows, no rows or no list, which stops the scroll
     * listener from asking for more.
     */
    boolean isHasData = true;
    List<JzRecordBean.JzInfo> mList = new ArrayList<>();
    private String rvnm = "";
    private String bz = "";
    private String jzbh = "";
    private String xzqh = "";
    private String xzcj = "";
    private String rvcd = "";
    /**
     * Row index of the entry whose delete is waiting for the server reply; -1 means no row.
     */
    private int  mPosition = -1;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    private String town_id="";
    /**
     * Request tag passed to both the presenter and the adapter; initData switches it when a region
     * extra is present, before the adapter is built.
     */
    private String TAG = "getRiversJzRecord";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_history_record);
        getUnbinder(this);

        initView();
        initData();
    }

    private void initView() {
        xHeader.setTitle("填报历史");
        xHeader.setLeftAsBack(R.drawable.nav_icon_back);
        // The right header text opens the end-side drawer that holds the filter fields.
        xHeader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.END);
            }
        });
        setPtr();
        footView = LayoutInflater.from(this).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // getCount includes the footer view, so this fires once scrolling stops with the
                // footer row as the last visible item.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    // After the last page has arrived this stays false, so further scrolling sends
                    // no request.
                    if (isHasData) {
                        loading.setVisibility(View.VISIBLE);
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
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restores the footer to its loading look, which a finished last page had changed.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    private void initData() {
        // A region extra also switches TAG, so it has to be read before the adapter below is
        // constructed with that tag.
        if (getIntent().hasExtra("xzqh")){
            xzqh = getIntent().getStringExtra("xzqh");
            TAG = "getRiversJzRecordTJ";
        }
        if (getIntent().hasExtra("rvcd")){
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("xzcj")){
            xzcj = getIntent().getStringExtra("xzcj");
        }
        adapter = new RiverHistoryRecordAdapter(this, mList, new RiverHistoryRecordAdapter.OnDeleteJzClick() {
            @Override
            public void onDeleteJz(String id,int position) {
                DialogUtil.TaskDialog(context, "", "确定要删除吗？", "删除", "取消", new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        // A blank id sends no request and leaves mPosition unchanged.
                        if (!TextUtils.isEmpty(id)){
                            mPosition = position;
                            showProgress();
                            getPresenter().deleteJzInfo(id,"deleteJzInfo");
                        }
                    }

                    @Override
                    public void cancle(View view) {
                    }
                });
            }
        },TAG);
        listView.setAdapter(adapter);

        // The progress dialog is dismissed again in getResult or showError.
        showProgress();
        loadData();
    }

    private void loadData() {
        getPresenter().getRiversJzRecord(rvnm, rvcd, bz, jzbh, xzqh, page,TAG);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(JzRecordBean result) {
        // The region tree is requested after every list reply, whatever its status, and feeds
        // showXzqhData through getXzqhListResult.
        getPresenter().getXzqhList("getXzqhList");
        dismissProgress();
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status -1 shows the exit dialog, 0 shows the server message with a retry, and any other
        // value is treated as success.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
        } else if (result.status.equals("0")) {
            multiview.setCustomErrorString(result.message);
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.VISIBLE);
            multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    isClearList = true;
                    loadData();
                }
            });
        } else {
            // Clearing happens before the new rows are appended, so a refresh or new filter
            // replaces the old rows.
            if (isClearList) {
                isClearList = false;
                mList.clear();
                adapter.setList(mList);
            }
            // A missing list shows the empty state with no retry button and appends nothing.
            if (result.list == null) {
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无数据");
                return;
            }
            // Paging by reply size with 20 as the page size: if page 1 returns 20 rows, page
            // becomes 2 and more may be loaded; if page 2 then returns 7 rows, they are appended
            // but the footer shows the finished text and isHasData turns false. An empty reply
            // shows the empty state only when nothing is listed yet.
            if (result.list.size() < 20&&result.list.size()>0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (result.list.size() == 0&&mList.size()==0) {
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无数据");
            }else if (result.list.size() == 0&&mList.size()>0){
                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                isHasData = true;
                page++;
            }
            // Runs for every non-null list, including the short and empty cases above.
            adapter.addAll(result.list);
        }
    }

    @Override
    public void showError(String error) {
        // Any failure ends the pull-to-refresh and footer loading before the error view is shown
        // with a retry that restarts from page 1.
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        dismissProgress();

        multiview.setCustomErrorString(error);
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomReTryVisible(View.VISIBLE);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                isClearList = true;
                loadData();
            }
        });

    }

    @OnClick({R.id.tv_filter_confirm,R.id.tv_xzqh_filter})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_filter_confirm) {
            drawerLayout.closeDrawer(Gravity.END);
            // Filter text is trimmed and kept in fields so later page loads reuse it; the region
            // filter comes from the picker instead.
            jzbh = etJzNumberFilter.getText().toString().trim();
            rvnm = etHdmcFilter.getText().toString().trim();
            bz = etBaxFilter.getText().toString().trim();
            progressBar.setVisibility(View.VISIBLE);
            more.setText("加载中...");
            multiview.setState(MultiStateView.ContentState.CONTENT);
            page = 1;
            isClearList = true;
            loadData();
        }else if (view.getId() == R.id.tv_xzqh_filter){
            showXzqhData();
        }
    }

    @Override
    public void getXzqhListResult(JzXzqhResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            // The three lists are rebuilt on each reply so repeated replies do not duplicate
            // picker entries.
            first.clear();
            second.clear();
            third.clear();
            for (int i=0;i<result.list.size();i++) {
                ArrayList<XzqhBean> second1 = new ArrayList<>();
                ArrayList<ArrayList<XzqhBean>> fourth = new ArrayList<>();
                for (int j=0;j<result.list.get(i).xzqhlist.size();j++) {
                    second1.add(new XzqhBean(StringUtil.setNulltonullstr(result.list.get(i).xzqhlist.get(j).xzqh_name), StringUtil.setNulltonullstr(result.list.get(i).xzqhlist.get(j).xzqh_id)));

                    ArrayList<XzqhBean> third1 = new ArrayList<>();
                    // Index 0 of each third-level list is this blank entry, so picker position 0
                    // means no third-level choice.
                    third1.add(new XzqhBean("","")); //当前地区无三级联动的数据
                    for (int k = 0; k < result.list.get(i).xzqhlist.get(j).xzqhlist.size(); k++) {
                        third1.add(new XzqhBean(StringUtil.setNulltonullstr(result.list.get(i).xzqhlist.get(j).xzqhlist.get(k).xzqh_name)
                                , StringUtil.setNulltonullstr(result.list.get(i).xzqhlist.get(j).xzqhlist.get(k).xzqh_id)));
                    }
                    fourth.add(third1);

                }
                third.add(fourth);
                second.add(second1);
                XzqhBean xzqhBean = new XzqhBean(
                        StringUtil.setNulltonullstr(result.list.get(i).xzqh_name),
                        StringUtil.setNulltonullstr(result.list.get(i).xzqh_id));
                xzqhBean.xzqh_sx = StringUtil.setNulltonullstr(result.list.get(i).xzqh_sx);
                first.add(xzqhBean);
            }
        }
    }

    /**
     * Parallel picker data: second.get(i) holds the second-level entries under first.get(i), and
     * third.get(i).get(j) holds the third-level entries under second.get(i).get(j), each list led
     * by the blank entry.
     */
    private ArrayList<XzqhBean> first = new ArrayList<>();
    private ArrayList<ArrayList<XzqhBean>> second = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<XzqhBean>>> third = new ArrayList<>();
    private void showXzqhData() {
        // The lists stay empty until a successful region reply has arrived; until then only a
        // toast is shown.
        if (first.size() > 0) {
            OptionsPickerView	mOptionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx;
                    // Position 0 is the blank entry, so picking (2, 1, 0) leaves tx empty and the
                    // label is built from the first two levels only.
                    if (options3 != 0) {
                        tx = third.get(options1).get(option2).get(options3).key;
                        String tc_name = third.get(options1).get(option2).get(options3).value;
                    } else {
                        tx = "";
                    }

                    String city = first.get(options1).key;
                    String city_name = first.get(options1).value;
                    String town = second.get(options1).get(option2).key;
                    town_id = second.get(options1).get(option2).value;
                    // Only the second-level choice becomes the region filter, and it takes effect
                    // on the next load, such as a filter confirm.
                    xzqh= town_id;
                    String tx_name = city + town + tx;
                    tzXzqhFilter.setText(tx_name);
                }
            })
                    .setTitleText("请选择行政区划")
                    .build();
            mOptionsPickerView.setPicker(first,second,third);//三级选择器
            mOptionsPickerView.show();
        }else {
            showToast("无行政区划");
        }
    }

    @Override
    public void deleteJzResult(SaveJzInfoResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            // mPosition was recorded when the delete was confirmed; -1 means there is no row to
            // drop.
            if (mPosition!=-1){
                mList.remove(mPosition);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
