/*
 * Shows a paged, pull-to-refresh list of river contacts for the hdbm value passed in the launching
 * intent, loaded through RiverContactPresent's getSecContact. The first load, pull-to-refresh, a
 * scroll to the bottom and an error retry all go through that call and share the page, clearList
 * and noMoreData fields. getResult then appends the returned page to alllist, which backs
 * ContactRivFirAdapter, or it shows the end footer or an empty state instead. The pinned group
 * header reads alllist at the first visible group, and its name and call icon open a detail screen
 * or a confirmed dialer intent.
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
 * Nucleus uses this annotation to create the RiverContactPresent that getPresenter() returns.
 */
@RequiresPresenter(RiverContactPresent.class)
public class RiverContactSecondActivity extends BasePresentActivity<RiverContactPresent> implements IRiverContactView, PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    private static final String TAG = RiverContactSecondActivity.class.getName();
    @BindView(R.id.listView)
    PinnedHeaderExpandableListView listView;
    @BindView(R.id.ptr)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    public Context context;
    public ContactRivFirAdapter adapter;
    /**
     * list holds only the latest page from the presenter and is reassigned in getResult, while
     * alllist gathers every loaded page and is the adapter's data.
     */
    List<RiverContactFirResult.RiverlistEntity> list = new ArrayList<>();
    List<RiverContactFirResult.RiverlistEntity> alllist = new ArrayList<>();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.et_search)
    EditText search;
    //进度条
    private View footView;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;

    private Unbinder unbinder;
    /**
     * Read from the "hdbm" intent extra and sent with every getSecContact call and to the search
     * screen.
     */
    private String hdbm = "";

    /**
     * tel and id are set by updatePinnedHeader for the group shown in the pinned header, and its
     * click handlers read them when the click happens.
     */
    private String tel = "";
    private String id = "";
    /**
     * The 1-based page number, sent as a string, which getResult advances only after a full page.
     */
    private int page = 1;
    /**
     * Set by refresh and retry so that the next result replaces alllist instead of appending to
     * it.
     */
    boolean clearList = false;
    boolean noMoreData = false; //上拉加载更多，没有更多的标识

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_list);
        context = this;
        // Binding must come before any use of xheader or listView, and the unbinder is kept so
        // onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        listView.setOnHeaderUpdateListener(this);
        initData();
    }

    private void initData() {
        hdbm = getIntent().getStringExtra("hdbm");
        // The adapter is built over the alllist instance itself, so getResult fills that same list
        // and then calls setData.
        adapter = new ContactRivFirAdapter(this, alllist);
        listView.setAdapter(adapter);
        setPtr();
        // The footer holds the loading row, its text and its spinner, and it starts hidden until a
        // scroll load or the end of the data shows it.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // State 0 is the idle state, so a load starts only when scrolling settles with the
                // last row, the footer, in view, and only while noMoreData is false.
                if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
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
        // The first fetch always asks for page 1.
        getPresenter().getSecContact("", hdbm, page + "", "SecondCon");
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // alllist is not cleared here, so the old rows stay on screen until the result
                // arrives and clearList makes getResult replace them.
                list.clear();
                multiview.setState(MultiStateView.ContentState.CONTENT);
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getSecContact("", hdbm, page + "", "SecondCon");
            }
        });
    }

    /**
     * page already points past the last full page, so this fetches the next one.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getSecContact("", hdbm, page + "", "SecondCon");
    }

    /**
     * Tapping the search field opens the search screen with type "2" and the current hdbm instead
     * of editing text here.
     */
    @OnClick(R.id.et_search)
    public void onClick() {
        Intent intent = new Intent(context, RiverContactSearchActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("hdbm", hdbm);
        startActivity(intent);
    }

    @Override
    public View getPinnedHeader() {
        // Only the empty row layout is built here, and updatePinnedHeader fills it for the group
        // at the top.
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.item_group_list_second, null);

        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    /**
     * 更新头item
     *
     * @param headerView
     * @param firstVisibleGroupPos
     */
    @Override
    public void updatePinnedHeader(View headerView, final int firstVisibleGroupPos) {
        TextView bn = (TextView) headerView.findViewById(R.id.bn_name);
        TextView name = (TextView) headerView.findViewById(R.id.user_name);
        ImageView call = (ImageView) headerView.findViewById(R.id.user_call);
        // With alllist empty, the texts and the tel and id fields keep whatever they held before.
        if (alllist.size() > 0) {
            tel = alllist.get(firstVisibleGroupPos).telphoneOne;
            id = alllist.get(firstVisibleGroupPos).chiefidOne;
            String bnstring = alllist.get(firstVisibleGroupPos).hdmcOne;
            String namestring = alllist.get(firstVisibleGroupPos).chiefnameOne;
            bn.setText(bnstring);
            name.setText(namestring);
        }
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("tel", tel);
                // The name is read from alllist when the click happens, using the group position
                // captured for this header update.
                intent.putExtra("name", alllist.get(firstVisibleGroupPos).chiefnameOne);
                startActivity(intent);
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the user confirms, ACTION_DIAL only opens the dialer with the number and
                // does not place the call.
                DialogUtil.showNoticeDialog(context, "拨打电话:\n" + tel, new ITipDialogListener() {
                    @Override
                    public void confirm(View v) {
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

    /**
     * 进度条显示
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * 进度条消失
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(RiverContactFirResult result) {
        // Every result ends the progress dialog and the refresh animation before its status is
        // checked.
        dismissProgress();
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog, "0" shows the server message, and any other status is
        // handled as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            list = result.riverlist;
            // Reset at once, so only the first result after a refresh or retry replaces the loaded
            // rows.
            if (clearList) {
                clearList = false;
                alllist.clear();
            }
            // A non-empty page shorter than the requested page size of 15 sets noMoreData and shows
            // the end footer; a full page reaches the final branch, which increments page.
            if (list.size() < 15 && list.size() > 0) {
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

            // Each group gets a new child list whose first row copies the group's own chief
            // fields, followed by its original children, so the group's chief also shows as the
            // first child.
            for (int i = 0; i < list.size(); i++) {
                RiverContactFirResult.RiverlistEntity entity = list.get(i);
                RiverContactFirResult.RiverlistEntity.ChildListEntity entityChild = new RiverContactFirResult.RiverlistEntity.ChildListEntity();
                entityChild.name = entity.chiefnameOne;
                entityChild.telphone = entity.telphoneOne;
                entityChild.hdmc = entity.hdmcOne;
                entityChild.hdbm = entity.hdbmOne;
                entityChild.phoneid = entity.phoneid;
                entityChild.xzcj = entity.xzcj;
                entityChild.adminduty = entity.adminduty;

                List<RiverContactFirResult.RiverlistEntity.ChildListEntity> l = new ArrayList<>();
                l.add(entityChild);
                l.addAll(list.get(i).childList);
                entity.childList = l;
                alllist.add(entity);
            }

            // setData receives the same alllist instance that the adapter already holds.
            adapter.setData(alllist);
        }
    }

    @Override
    public void showError(String e) {
        // Shows the error both as a dialog and in the multi-state view, and tapping retry repeats
        // the pull-to-refresh reset with a progress dialog.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(e);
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
                getPresenter().getSecContact("", hdbm, page + "", "SecondCon");
                multiview.setState(MultiStateView.ContentState.CONTENT);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the bound views and the search click listener before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
