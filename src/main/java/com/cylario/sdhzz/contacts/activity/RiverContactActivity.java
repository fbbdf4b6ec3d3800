/*
 * Shows river contacts as a pinned-header expandable list, fed page by page from the presenter.
 * Every request goes through getfirContact with the current page. Its reply arrives in getResult,
 * which appends the page to alllist (the adapter's list) and decides from the page size whether
 * more pages exist. Pull-to-refresh and the error retry both reset to page 1 and set clearList, so
 * the next reply replaces the list instead of extending it. Scrolling to the end asks for the next
 * page unless noMoreData is set. The pinned header shows the chief of the first visible group,
 * with shortcuts to details and dialling.
 */
package com.cylario.sdhzz.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.android.mylibrary.widget.PinnedHeaderExpandableListView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.contacts.adapter.ContactRivFirAdapter;
import com.cylario.sdhzz.contacts.i.IRiverContactView;
import com.cylario.sdhzz.contacts.presenter.RiverContactPresent;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 河流联系人（第一级）：当前用户任河长的河流，每条河流下是各地的河段及其河长；
 * 本行政区划的河段可点击进入第二级 RiverContactSecondActivity
 */
@RequiresPresenter(RiverContactPresent.class)
public class RiverContactActivity extends BasePresentActivity<RiverContactPresent> implements IRiverContactView, PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    private static final String TAG = RiverContactActivity.class.getName();
    /**
     * 每页条数，与 ApiService.getFirRivCon 的 pager.pageSize 一致
     */
    private static final int PAGE_SIZE = 15;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    PinnedHeaderExpandableListView listView;
    @BindView(R.id.ptr)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.et_search)
    EditText search;
    public Context context;
    public ContactRivFirAdapter adapter;
    /**
     * Holds only the most recent page, replaced on every successful reply.
     */
    List<RiverContactFirResult.RiverlistEntity> list = new ArrayList<>();
    /**
     * Accumulates all loaded pages; the adapter is built on this same list, and updatePinnedHeader
     * reads groups from it by position.
     */
    List<RiverContactFirResult.RiverlistEntity> alllist = new ArrayList<>();
    //进度条
    private View footView;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;

    private Unbinder unbinder;

    /**
     * tel and id are written by updatePinnedHeader and read by the header's click handlers at tap
     * time, so they follow the group currently pinned.
     */
    private String tel = "";
    private String id = "";
    /**
     * Always the next page to request: it moves forward only after a reply with a full page, and
     * refresh or retry sets it back to 1.
     */
    private int page = 1;//页码数
    boolean clearList = false; //判断是否清空集合
    boolean noMoreData = false; //上拉加载更多，没有更多的标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        xheader.setTitle("河流联系人");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Registers this activity to supply and refresh the pinned header as groups scroll.
        listView.setOnHeaderUpdateListener(this);
        initData();
    }

    private void initData() {
        adapter = new ContactRivFirAdapter(this, alllist);
        listView.setAdapter(adapter);
        setPtr();
        // The footer sits after the last group; it starts hidden and is shown while a next page
        // loads or when the end is reached.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //滑动到最后一项
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!noMoreData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        showProgress();
        // The first load uses the same request as refresh and paging; clearList is false here
        // because alllist is still empty.
        getPresenter().getfirContact("", page + "", "FirstCon");
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Old rows stay visible until the reply arrives, because alllist is cleared only
                // in getResult when clearList is set.
                list.clear();
                multiview.setState(MultiStateView.ContentState.CONTENT);
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getfirContact("", page + "", "FirstCon");
            }
        });
    }

    /**
     * Does not touch page: getResult already advanced it after the previous full page, so this
     * asks for the next one.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getfirContact("", page + "", "FirstCon");
    }

    @OnClick(R.id.et_search)
    public void onClick() {
        Intent intent = new Intent(context, RiverContactSearchActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    public View getPinnedHeader() {
        // A fresh header view is inflated from the group layout on each call, filling the width
        // and wrapping its height.
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.item_group_list_second, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    /**
     * 更新头item
     */
    @Override
    public void updatePinnedHeader(View headerView, final int firstVisibleGroupPos) {
        TextView bn = (TextView) headerView.findViewById(R.id.bn_name);
        TextView name = (TextView) headerView.findViewById(R.id.user_name);
        ImageView call = (ImageView) headerView.findViewById(R.id.user_call);
        // With no data the texts are left unchanged, and tel and id keep their last values.
        if (alllist.size() > 0) {
            tel = alllist.get(firstVisibleGroupPos).telphoneOne;
            id = alllist.get(firstVisibleGroupPos).chiefidOne;
            bn.setText(alllist.get(firstVisibleGroupPos).hdmcOne);
            name.setText(alllist.get(firstVisibleGroupPos).chiefnameOne);
        }
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike id and tel, the name is read from alllist at tap time, using the position
                // captured when this header was last updated.
                Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("tel", tel);
                intent.putExtra("name", alllist.get(firstVisibleGroupPos).chiefnameOne);
                startActivity(intent);
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showNoticeDialog(context, "拨打电话:\n" + tel, new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still confirms the call and no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + tel));
                        startActivity(intent);
                    }

                    @Override
                    public void cancle(View v) {

                    }
                });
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

    @Override
    public void getResult(RiverContactFirResult result) {
        dismissProgress();
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog and "0" shows the server message; in both cases the
        // list and the paging state stay as they were.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            list = result.riverlist;
            // Clearing first matters: after a refresh alllist is empty when the size checks run,
            // so an empty first page shows the no-data state rather than the end-of-list toast.
            if (clearList) {
                clearList = false;
                alllist.clear();
            }
            // With PAGE_SIZE 15, a reply of 15 rows takes the last branch and moves page from 1 to
            // 2. A reply of 7 marks the end and shows the footer message. A reply of 0 after
            // earlier pages toasts and marks the end, which also covers a final page of exactly
            // 15.
            if (list.size() < PAGE_SIZE && list.size() > 0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && alllist.size() == 0) {
                noMoreData = true;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("未查询到数据");
                multiview.setCustomReTryVisible(View.INVISIBLE);
            } else if (list.size() == 0 && alllist.size() > 0) {
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                noMoreData = false;
                page++;
            }
            // 第一级的子项就是各河段，不再把河流河长放到子列表首位（与搜索页 type "1" 一致）
            alllist.addAll(list);
            adapter.setData(alllist);
        }
    }

    @Override
    public void showError(String e) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(e);
        // Tapping retry repeats the refresh reset and reloads page 1, replacing whatever was in
        // alllist.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                list.clear();
                multiview.setState(MultiStateView.ContentState.CONTENT);
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getfirContact("", page + "", "FirstCon");
                multiview.setState(MultiStateView.ContentState.CONTENT);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields and the search click listener.
        unbinder.unbind();
        super.onDestroy();
    }
}
