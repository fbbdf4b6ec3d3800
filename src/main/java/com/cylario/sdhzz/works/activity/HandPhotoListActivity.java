/*
 * Shows a paged list of shared scenery photos with like, unlike and comment actions. onCreate
 * binds views, then initView adds the load-more footer and scroll listener, setPtr wires
 * pull-to-refresh, and initData builds the adapter and asks the presenter for page 1. The
 * presenter answers through getResult, getZanResult, cancleZanResult or showError. The fields
 * page, clearList and noMoreData are shared by the scroll, refresh and result paths, while
 * zanPosition and plPosition remember which row a pending like or comment belongs to. Every result
 * path calls dismissProgress, which also ends the pull-to-refresh animation.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.HandPhotoListAdapter;
import com.cylario.sdhzz.works.i.IHandPhotoView;
import com.cylario.sdhzz.works.presenter.HandPhotoPresent;
import com.cylario.sdhzz.works.vo.HandPhotoBean;
import com.cylario.sdhzz.works.vo.HandPhotoPlBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 美景分享列表（工作台 310）：分页显示大家分享的美景照片，可点赞/取消赞，
 * 点评论进入评论页，右上角"分享"进入美景分享页。
 */
@RequiresPresenter(HandPhotoPresent.class)
public class HandPhotoListActivity extends BasePresentActivity<HandPhotoPresent> implements IHandPhotoView {
    /**
     * Passed as the last argument of every presenter request from this screen.
     */
    private static final String TAG = "handphotolist";
    /**
     * 评论页的请求码
     */
    private static final int REQUEST_PL = 100;
    /**
     * Rows asked for per request; a reply with fewer rows than this marks the last page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * 分享成功后由美景分享页置 true，回到本页时刷新列表
     */
    public static boolean Rrfresh = false;

    private XHeader xheader;
    private PtrFrameLayout ptr;
    private ListView listview;
    private TextView nodata;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;

    private HandPhotoListAdapter adapter;
    private List<HandPhotoBean.RowsBean> mlist;
    /**
     * Page number of the next request; it only advances after a full page arrives.
     */
    private int page = 1;
    /**
     * Set by refresh so the next successful list reply replaces rows instead of appending; an
     * error reply leaves it set, so the following success still clears.
     */
    boolean clearList = false;
    boolean noMoreData = false;
    /**
     * 正在点赞/取消赞的行，正在评论的行
     */
    private int zanPosition = -1;
    private int plPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handphoto_list);
        xheader = (XHeader) findViewById(R.id.xheader);
        ptr = (PtrFrameLayout) findViewById(R.id.store_house_ptr_frame);
        listview = (ListView) findViewById(R.id.listview);
        nodata = (TextView) findViewById(R.id.nodata);
        // initView must run before initData: it adds the footer before the adapter is set, and it
        // creates the footer views that refresh and getResult use.
        initView();
        setPtr();
        initData();
    }

    private void initView() {
        xheader.setTitle("美景分享");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HandPhotoActivity.class, null);
            }
        });

        //滚动到底部加载更多
        View footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = footView.findViewById(R.id.loadmore_lay);
        more = footView.findViewById(R.id.more);
        progressBar = footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this fires when the list stops with the footer
                // row in view.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (noMoreData)
                        return;
                    loading.setVisibility(View.VISIBLE);
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refresh();
            }
        });
    }

    private void initData() {
        mlist = new ArrayList<>();
        adapter = new HandPhotoListAdapter(context, mlist, new HandPhotoListAdapter.ZanListener() {
            @Override
            public void setZan(String id, String status, int p, ImageView imageView) {
                // Kept so the like or unlike result handler knows which row to update.
                zanPosition = p;
                showProgress();
                // "1" 表示已赞过，再点取消赞
                if (TextUtils.equals("1", status)) {
                    getPresenter().cancleHandPhootZanResult(Const.userBean.id, id, Const.deviceId, Const.userBean.telphone, TAG);
                } else {
                    getPresenter().getHandPhootZanResult(Const.userBean.id, id, Const.deviceId, Const.userBean.telphone, TAG);
                }
            }
        }, new HandPhotoListAdapter.Xmhhlistener() {
            @Override
            public void selelistener(int p, HandPhotoBean.RowsBean rowsBean) {
                // Remembered for onActivityResult, which writes the returned comment count into
                // this row.
                plPosition = p;
                Intent intent = new Intent(context, HandPhotoPlActivity.class);
                intent.putExtra("bean", rowsBean);
                startActivityForResult(intent, REQUEST_PL);
            }
        });
        listview.setAdapter(adapter);
        showProgress();
        loadData();
    }

    private void loadData() {
        getPresenter().getHandPhootListResult(Const.userBean.id, page + "", PAGE_SIZE + "", Const.deviceId, Const.userBean.telphone, TAG);
    }

    /**
     * 从第一页重新加载，结果回来后替换列表
     */
    private void refresh() {
        // Puts the footer back into its loading look, which getResult may have switched to the
        // end-of-list text, while keeping it hidden until a scroll or result shows it.
        progressBar.setVisibility(View.VISIBLE);
        more.setText("加载中...");
        loading.setVisibility(View.GONE);
        page = 1;
        clearList = true;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Rrfresh) {
            Rrfresh = false;
            showProgress();
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 评论页返回当前评论条数
        if (requestCode == REQUEST_PL && data != null && data.hasExtra("count")
                && plPosition >= 0 && plPosition < mlist.size()) {
            // Runs only when plPosition still falls inside the list, which a refresh while the
            // comment screen was open could have shortened; the count is stored as the returned
            // string.
            mlist.get(plPosition).plcount = data.getStringExtra("count");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ends the pull-to-refresh animation as well, so a result of any kind stops the header
        // spinner.
        ptr.refreshComplete();
    }

    @Override
    public void getResult(HandPhotoBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Status "-1" opens the exit dialog and "0" shows the server message; any other value is
        // treated as success.
        if (TextUtils.equals("-1", bean.status)) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("0", bean.status)) {
            DialogUtil.showNoticeDialog(context, "加载失败", bean.message, null);
        } else {
            // A null rows field is treated as an empty page.
            List<HandPhotoBean.RowsBean> list = bean.rows == null ? new ArrayList<HandPhotoBean.RowsBean>() : bean.rows;
            if (clearList) {
                clearList = false;
                mlist.clear();
            }
            // 不足一页：没有更多数据了
            if (list.size() < PAGE_SIZE) {
                noMoreData = true;
                // Example: after 20 rows, a reply of 4 sets noMoreData and shows the end-of-list
                // footer; if the list stays empty, the footer stays hidden and only the nodata
                // text shows.
                if (mlist.size() + list.size() > 0) {
                    loading.setVisibility(View.VISIBLE);
                    more.setText("没有更多内容了...");
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                noMoreData = false;
                // A full page of 10 moves page to the next number, so the next scroll asks for it.
                page++;
            }
            mlist.addAll(list);
            adapter.setList(mlist);
            nodata.setVisibility(mlist.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void getZanResult(HandPhotoPlBean result) {
        dismissProgress();
        if (TextUtils.equals("-1", result.status)) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", result.status)) {
            if (zanPosition >= 0 && zanPosition < mlist.size()) {
                mlist.get(zanPosition).zanflag = "1";
                mlist.get(zanPosition).zancount++;
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(result.message);
        }
    }

    @Override
    public void cancleZanResult(HandPhotoPlBean result) {
        dismissProgress();
        if (TextUtils.equals("-1", result.status)) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", result.status)) {
            if (zanPosition >= 0 && zanPosition < mlist.size()) {
                mlist.get(zanPosition).zanflag = "0";
                mlist.get(zanPosition).zancount--;
                adapter.notifyDataSetChanged();
            }
        } else {
            showToast(result.message);
        }
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        // Hides the footer so a failed load-more does not keep showing the loading row; page and
        // noMoreData stay as they were, so scrolling to the end again retries the same page.
        loading.setVisibility(View.GONE);
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
    }
}
