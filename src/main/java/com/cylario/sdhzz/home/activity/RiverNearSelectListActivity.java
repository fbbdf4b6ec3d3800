/*
 * Lets the user pick one river or lake from a list served by RiverSelectPresent, in one of two
 * modes chosen by the intent. With an "rvcd" extra it shows the child rivers of that river, loaded
 * in one request. Without it, it shows rivers near the lttd/lgtd coordinates, ten per page.
 * Picking a row in the adapter stores it in listBean; the header's 完成 button posts that row on
 * EventBus and finishes every activity in Const.activities. Name search, pull-to-refresh and
 * scrolling to the bottom all query again, and page and isClearList decide whether getResult
 * replaces or appends the rows.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.adapter.RiverSelectAdapter;
import com.cylario.sdhzz.dc.i.IRiverSelectView;
import com.cylario.sdhzz.dc.presenter.RiverSelectPresent;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.RiverSelectListActivity;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverSelectPresent.class)
public class RiverNearSelectListActivity extends BasePresentActivity<RiverSelectPresent> implements IRiverSelectView {
    private Unbinder unbinder;
    public Context context;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.listview)
    ListView listview;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Next page to request, sent as a string. It starts at 1, search and refresh reset it to 1,
     * and it rises only when a full page of 10 rows arrives.
     */
    private int page = 1;
    private List<ClearRiverBean.ListBean> list;
    private List<ClearRiverBean.ListBean> mlist;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout ptr;
    private static final String TAG = RiverSelectListActivity.class.getName();
    /**
     * Stays true only while the last page was full; once it is false, the scroll listener stops
     * requesting more.
     */
    boolean isHasData = true;
    /**
     * Set by search and refresh so that the next getResult empties mlist before appending, instead
     * of adding to the old rows.
     */
    boolean isClearList = false;
    String rvcd = "";
    String hdbm = "";
    String xzqh = "";
    String rvnm = "";
    String lttd = "";
    String lgtd = "";
    String xzqhcode = "";
    RiverSelectAdapter adapter;
    String type="";
    /**
     * The row chosen in the adapter; null means nothing is chosen, and a search resets it to null.
     */
    ClearRiverBean.ListBean listBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        // Registering here lets the 完成 handler finish this screen along with the other registered
        // screens; onDestroy removes it again.
        Const.activities.add(this);

        xheader.setTitle("河湖选择");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        xheader.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listBean!=null){
                    EventBus.getDefault().post(listBean);
                    // Every registered activity is finished, not only this one, once the choice
                    // has been posted.
                    for(int i=0;i<Const.activities.size();i++){
                        if (Const.activities.get(i) != null) {
                            Const.activities.get(i).finish();
                        }
                    }
                }else {
                    showToast("请选择河湖");
                }
            }
        });
        initView();
        initAction();
        initData();

    }

    private void initView() {
        setPtr();
        layTosearch.setVisibility(View.VISIBLE);
        // 获取底部栏的view
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops, the list count includes the footer, so the check below
                // fires when the footer row is the last one visible, and it loads only while
                // isHasData is true.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // 判断状态底部是否滑到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // 滑到底部后自动加载
                        if(isHasData) loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void loadData() {
        // Child mode has no paging: reaching the bottom fetches the whole child list again, and
        // getChildRiver replaces the rows with it.
        if(getIntent().hasExtra("rvcd")){
            getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");

        }else {
            // More pages are requested only when lttd is empty, which happens after a name search
            // clears the coordinates. In the nearby mode the footer is hidden and nothing more is
            // fetched.
            if(TextUtils.isEmpty(lttd)){
                loading.setVisibility(View.VISIBLE);
                getPresenter().getRiverResult("" + page, "10", rvnm, lttd, lgtd, xzqhcode, rvcd, hdbm, "river");
            }else {
                loading.setVisibility(View.GONE);
            }

        }
    }

    private void initAction() {
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a search, so one press sends one request;
                // returning false passes the key on to the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    rvnm = etSearch.getText().toString();
                    showProgress();
                    page=1;
                    isClearList = true;
                    if (getIntent().hasExtra("rvcd")) {
                        getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                    } else {
                        // In nearby mode, a search drops the coordinates, region and preselected
                        // river, so the query uses the name alone with type "river"; this also
                        // lets loadData page further.
                        lttd = "";
                        lgtd = "";
                        xzqhcode = "";
                        rvcd = "";
                        hdbm = "";
                        getPresenter().getRiverResult("" + page, "10", rvnm, lttd, lgtd, xzqhcode, "", "", "river");
                    }
                    Const.closeSoftInput(RiverNearSelectListActivity.this);
                    // The old choice may be absent from the new results, so both the stored row
                    // and the adapter's mark are cleared.
                    listBean=null;
                    adapter.resetSelect();
                }
                return false;
            }
        });
    }

    private void initData() {
        showProgress();
        // A type of "nearnoaddress" makes the nearby query send an empty region code in place of
        // xzqhcode.
        if(getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
            hdbm = getIntent().getStringExtra("hdbm");
            xzqh = getIntent().getStringExtra("xzqh");
            getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
        } else {
            lttd = getIntent().getStringExtra("lttd");
            lgtd = getIntent().getStringExtra("lgtd");
            xzqhcode = getIntent().getStringExtra("xzqhcode");
            // When given, selrvcd and selhdbm are passed on as the current river in the nearby
            // query.
            if(getIntent().hasExtra("selrvcd")){
                rvcd = getIntent().getStringExtra("selrvcd");
            }
            if(getIntent().hasExtra("selhdbm")){
                hdbm = getIntent().getStringExtra("selhdbm");
            }
            if(TextUtils.equals("nearnoaddress",type)){
                getPresenter().getRiverResult("" + page, "10", rvnm, lttd, lgtd, "", rvcd, hdbm, "nearnoaddress");
            }else {
                getPresenter().getRiverResult("" + page, "10", rvnm, lttd, lgtd, xzqhcode, rvcd, hdbm, "near");
            }
        }
        mlist = new ArrayList<>();
        // The first listener records the checked row. The second opens RiverSelectListActivity for
        // that row's children, carrying its rvcd, xzqh and hdbm.
        adapter = new RiverSelectAdapter(context, mlist, new RiverSelectAdapter.checkListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean listBean) {
                RiverNearSelectListActivity.this.listBean=listBean;
            }
        },new RiverSelectAdapter.GoChildListener() {
            @Override
            public void getdata(ClearRiverBean.ListBean listBean) {
                Intent intent = new Intent(context,RiverSelectListActivity.class);
                intent.putExtra("rvcd",listBean.rvcd);
                intent.putExtra("xzqh",listBean.xzqh);
                intent.putExtra("hdbm",listBean.hdbm);
                startActivity(intent);
            }
        });
        listview.setAdapter(adapter);
    }

    /*设置下拉刷新的监听*/
    public void setPtr(){
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);

        // A refresh repeats the initial query from page 1 with isClearList set, so the list is
        // rebuilt rather than extended.
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page=1;
                isClearList = true;
                if (getIntent().hasExtra("rvcd")) {
                    getPresenter().getChildRiverResult(hdbm, xzqh, rvcd, rvnm, "childriver");
                } else {
                    if(TextUtils.equals("nearnoaddress",type)){
                        getPresenter().getRiverResult("" + page, "10", rvnm, lttd, lgtd, "", rvcd, hdbm, "nearnoaddress");
                    }else{
                        getPresenter().getRiverResult("" + page, "10", rvnm, lttd, lgtd, xzqhcode, rvcd, hdbm, "near");
                    }

                }

            }
        });


    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        // Removing this activity keeps the shared static list from holding a destroyed screen.
        if(Const.activities.contains(this)){
            Const.activities.remove(this);
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Runs for every result and every error, so it also ends any pull-to-refresh in progress.
        ptr.refreshComplete();
    }

    @Override
    public void getResult(ClearRiverBean data) {
        dismissProgress();
        // The footer is hidden first and shown again only in the no-more cases below. Setting the
        // content state undoes an earlier empty-list error view.
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog and "0" shows the server message; rows are handled
        // only for other statuses.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            if (isClearList) {
                // 需要清除
                isClearList=false;
                mlist.clear();
            }
            list = data.list;
            // A page of 1 to 9 rows is the last one. Zero rows with nothing shown gives the empty
            // state, and zero rows after earlier pages only marks the end. For example, 10 rows
            // then 4 rows leave page at 2, isHasData false and 14 rows in mlist.
            if(list.size() < 10 && list.size() > 0){
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else if(list.size() == 0 && mlist.size() == 0){
                isHasData = false;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("暂无河流信息");
            }else if(list.size() == 0 && mlist.size() > 0){
                isHasData = false;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            }else{
                isHasData = true;
                page++;
            }

            // Rows are appended in every case, after the branches above have settled the paging
            // state.
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }

            adapter.setList(mlist);
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        ptr.refreshComplete();
    }

    @Override
    public void getChildRiver(ClearRiverBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // Child results replace the adapter's list outright and leave mlist, page and
            // isHasData unchanged.
            List<ClearRiverBean.ListBean> list = data.list;
            adapter.setList(list);
        }
    }
}
