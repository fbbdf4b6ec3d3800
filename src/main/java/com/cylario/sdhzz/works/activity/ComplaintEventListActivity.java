/*
 * Lists public complaints page by page, with pull-to-refresh, loading at the end of the list and a
 * filter chosen from a dialog in the header. The filter is kept in selectEventStatus and mapped to
 * the third request argument: empty gives an empty string, "0" gives "my" and any other value
 * gives "other", and each later request repeats this mapping with the current page. Results arrive
 * in getComplaint, which handles the status codes, merges the page into mlist and sets noMoreData
 * to decide whether scrolling may fetch more. A header row shows a stored notice text above a
 * non-empty list.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ISxListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ComplaintAdapter;
import com.cylario.sdhzz.works.i.IRiverwayHisEventRecordView;
import com.cylario.sdhzz.works.presenter.RiverwayHisEventRecordPresent;
import com.cylario.sdhzz.works.vo.ComplaintBean;
import com.cylario.sdhzz.works.vo.RiverwayEventRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverwayHisEventRecordPresent.class)
public class ComplaintEventListActivity extends BasePresentActivity<RiverwayHisEventRecordPresent> implements IRiverwayHisEventRecordView {


    @BindView(R.id.listView)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.ptr)
    PtrFrameLayout storeHousePtrFrame;
    /**
     * Set to this activity in onCreate; used for dialogs and for reading the stored notice text.
     */
    private Context context;
    /**
     * One-based page number sent as a string, advanced only after a full page of 10 rows.
     */
    private int page = 1;
    private ProgressBar progressBar;
    private TextView more;
    private View footView, headerView;
    private RelativeLayout loading;
    private TextView tvNotice;


    private ComplaintAdapter adapter;
    /**
     * clearList makes the next successful result empty mlist first; noMoreData, set once a short
     * or empty page arrives, blocks scroll loading until a full page clears it again.
     */
    boolean clearList = false, noMoreData = false;
    /**
     * mlist accumulates all pages and backs the adapter; list holds only the latest page.
     */
    List<ComplaintBean.RowsEntity> mlist = new ArrayList<>();
    List<ComplaintBean.RowsEntity> list = new ArrayList<>();
    //状态筛选
    String selectEventStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riverway_event_list);
        ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initData() {
        showProgress();
        // The first request asks for page 1 with no filter, which matches the initial empty
        // selectEventStatus.
        getPresenter().getComlpaintResult("" + page, "", "");

    }

    private void initView() {
        xheader.setTitle("公众投诉");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the current filter so that it can show it; the callback returns
                // the value, a display name and a time, and this screen uses the first two.
                DialogUtil.showGZTSDialog(context, xheader, selectEventStatus, new ISxListener() {
                    @Override
                    public void getData(String sxstr, String sxstrName, String sxtime) {
                        selectEventStatus = sxstr;
                        // A new filter restarts paging and flags the list for replacement.
                        page = 1;
                        clearList = true;
                        if (TextUtils.isEmpty(sxstr)) {
                            xheader.setRightText("筛选");
                            getPresenter().getComlpaintResult("" + page, "", "");
                        } else {
                            // With sxstr "0" the label is the chosen name followed by the
                            // handled-by-me suffix, and any other non-empty value gets the
                            // other-complaints suffix.
                            xheader.setRightText(sxstrName + (TextUtils.isEmpty(sxstr) ? "" : ("(" + (sxstr.equals("0") ? "我处理的" : "其他投诉") + ")")));
                            if (TextUtils.equals(sxstr, "0")) {
                                getPresenter().getComlpaintResult("" + page, "", "my");
                            } else {
                                getPresenter().getComlpaintResult("" + page, "", "other");
                            }
                        }

                    }
                });
            }
        });

        // The header row holds tvNotice and takes an adapter position of its own, so getCount()
        // includes both the header and the footer.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_headerview, null);
        listview.addHeaderView(headerView);

        footView = LayoutInflater.from(this).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        tvNotice = (TextView) headerView.findViewById(R.id.tv_notice_header);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // With the header, 10 rows and the footer, getCount() is 12, so a load fires when
                // index 11 is the last visible one as scrolling stops.
                if (i == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1 && !noMoreData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });


        setPtr();


        // initView runs before initData, so the adapter exists before the first request goes out.
        adapter = new ComplaintAdapter(this, mlist);
        listview.setAdapter(adapter);
    }

    private void loadData() {
        // Shows the footer loading row, then requests the current page with the same filter
        // mapping.
        loading.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(selectEventStatus)) {
            getPresenter().getComlpaintResult("" + page, "", "");
        } else {
            if (TextUtils.equals(selectEventStatus, "0")) {
                getPresenter().getComlpaintResult("" + page, "", "my");
            } else {
                getPresenter().getComlpaintResult("" + page, "", "other");
            }

        }

    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);


        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                // Restores the content view so that a refresh started from the error or empty
                // state shows the list again.
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                clearList = true;
                if (TextUtils.isEmpty(selectEventStatus)) {
                    getPresenter().getComlpaintResult("" + page, "", "");
                } else {
                    if (TextUtils.equals(selectEventStatus, "0")) {
                        getPresenter().getComlpaintResult("" + page, "", "my");
                    } else {
                        getPresenter().getComlpaintResult("" + page, "", "other");
                    }

                }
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
        storeHousePtrFrame.refreshComplete();
    }


    @Override
    public void showError(String error) {
        // dismissProgress also ends a running pull-to-refresh before the error dialog and retry
        // state appear.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        tryAgain(error);
    }

    /**
     * The retry tap requests the current page with the current filter, leaving page and clearList
     * unchanged.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(view -> {
            showProgress();
            if (TextUtils.isEmpty(selectEventStatus)) {
                getPresenter().getComlpaintResult("" + page, "", "");
            } else {
                if (TextUtils.equals(selectEventStatus, "0")) {
                    getPresenter().getComlpaintResult("" + page, "", "my");
                } else {
                    getPresenter().getComlpaintResult("" + page, "", "other");
                }

            }


        });
    }


    /**
     * Does nothing here; this screen's results arrive through getComplaint.
     */
    @Override
    public void getResult(RiverwayEventRecordBean recordBean) {

    }

    @Override
    public void getComplaint(ComplaintBean complaintBean) {
        // Refresh, progress and footer are all stopped before the status check, so every outcome
        // ends the spinners.
        storeHousePtrFrame.refreshComplete();
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // A status of "-1" opens the exit dialog and leaves the list untouched, and "0" shows the
        // server message with a visible retry that restarts from page one with the list flagged
        // for clearing.
        if (complaintBean.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
            return;
        } else if (complaintBean.status.equals("0")) {
            multiview.setCustomErrorString(complaintBean.message);
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.VISIBLE);
            multiview.setOnTapToRetryClickListener(view -> {
                page = 1;
                clearList = true;
                if (TextUtils.isEmpty(selectEventStatus)) {
                    getPresenter().getComlpaintResult("" + page, "", "");
                } else {
                    if (TextUtils.equals(selectEventStatus, "0")) {
                        getPresenter().getComlpaintResult("" + page, "", "my");
                    } else {
                        getPresenter().getComlpaintResult("" + page, "", "other");
                    }

                }
            });
        } else {
            // The clearing happens once per refresh or filter change, so the following scroll
            // pages append.
            if (clearList) {
                clearList = false;
                mlist.clear();
            }
            list = complaintBean.rows;

            // The page size of 10 drives paging: 10 rows move page from 1 to 2 and allow more, and
            // 1 to 9 rows end paging with the no-more footer. An empty page with nothing loaded
            // shows the empty state without retry, and an empty page after earlier pages shows a
            // toast plus the footer text.
            if (list.size() < 10 && list.size() > 0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);//底部提示
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);

            } else if (list.size() == 0 && mlist.size() == 0) {
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomReTryVisible(View.INVISIBLE);
                multiview.setCustomErrorString("还没有投诉事件");
                noMoreData = true;
            } else if (list.size() == 0 && mlist.size() > 0) {
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);//底部提示
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                noMoreData = false;
                page++;
            }
            for (int i = 0; i < list.size(); i++) {
                mlist.add(list.get(i));
            }



            // The notice is read through SPUtil under the key "eventnotice" and shown only when
            // both the list and the text are non-empty. An empty list hides it, and a non-empty
            // list with empty text leaves its visibility unchanged.
            if (mlist.size() != 0) {
                if (!TextUtils.isEmpty((String) SPUtil.get(context, "eventnotice", ""))) {
                    tvNotice.setText((String) SPUtil.get(context, "eventnotice", ""));
                    tvNotice.setVisibility(View.VISIBLE);
                }

            } else {
                tvNotice.setVisibility(View.GONE);
            }

            // The adapter receives the same mlist instance after every merge.
            adapter.setList(mlist);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
