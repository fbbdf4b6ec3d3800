/*
 * Runs a river-contact search at one of three levels, chosen by the "type" extra, and shows each
 * hit as an expandable group under a pinned header that can open the chief's details or dial their
 * number. A tap on the header's right-hand text starts a new search at page 1. Scrolling the list
 * to its last row calls loadData for the current page. Either way the presenter's answer arrives
 * in getResult or showError. getResult uses the batch size to decide whether more pages exist,
 * builds each group's children and hands the growing alllist to the adapter. The fields page,
 * clearList and noMoreData are shared across these paths and steer which page is asked for and
 * whether old rows are dropped.
 */
package com.cylario.sdhzz.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.android.mylibrary.widget.PinnedHeaderExpandableListView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.contacts.adapter.ContactRivSearchAdapter;
import com.cylario.sdhzz.contacts.i.IRiverContactView;
import com.cylario.sdhzz.contacts.presenter.RiverContactPresent;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RiverContactPresent.class)
public class RiverContactSearchActivity extends BasePresentActivity<RiverContactPresent> implements IRiverContactView, PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    /**
     * Set to this activity in onCreate and used to show dialogs, inflate the footer and build
     * intents.
     */
    public Context context;

    private Unbinder unbinder;
    public ContactRivSearchAdapter adapter;
    @BindView(R.id.listView)
    PinnedHeaderExpandableListView listView;

    /**
     * Holds only the most recent batch; getResult replaces it on every successful answer.
     */
    List<RiverContactFirResult.RiverlistEntity> list = new ArrayList<RiverContactFirResult.RiverlistEntity>();
    /**
     * Accumulates every loaded group across pages. The adapter is built on it, and the pinned
     * header reads it by group index.
     */
    List<RiverContactFirResult.RiverlistEntity> alllist = new ArrayList<RiverContactFirResult.RiverlistEntity>();
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.ptr)
    PtrFrameLayout storeHousePtrFrame;

    /**
     * tel and id are refreshed by each updatePinnedHeader call from the group at the top, and read
     * later by the header's click listeners.
     */
    private String tel = "";
    private String id = "";
    @BindView(R.id.search)
    EditText search;
    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    private static final String TAG = "com.cylario.sdhzz.contacts.activity.RiverContactSearchActivity";
    /**
     * Selects the request: "1", "2" or "3" pick the first, second or third level call. It is also
     * passed to the adapter, and in getResult "1" leaves out the chief's own child row.
     */
    private String type = "";
    /**
     * Sent only with the level "2" and "3" requests.
     */
    private String hdbm = "";
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 by a search tap, and grows
     * only after a full batch.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivercontact_search);
        context = RiverContactSearchActivity.this;
        // Binding must happen before initView, which uses xheader, listView and search at once.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        // Both extras are optional; if one is missing, its field stays an empty string.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("hdbm")) {
            hdbm = getIntent().getStringExtra("hdbm");
        }
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search must replace the old results, so the next result clears alllist
                // before appending, and it starts again at page 1.
                clearList = true;
                page = 1;
                showProgress();
                // With a type other than "1", "2" or "3", no request is sent.
                switch (type) {
                    case "1":
                        getPresenter().getfirContact(search.getText().toString(),"" + page, "firstContact");
                        break;
                    case "2":
                        getPresenter().getSecContact(search.getText().toString(),hdbm,"" + page, "secondContact");
                        break;
                    case "3":
                        getPresenter().getThiContact(search.getText().toString(),hdbm,"" + page, "thirdContact");
                        break;
                }
            }
        });
        // The adapter gets alllist itself; getResult later passes the same list object to setData.
        adapter = new ContactRivSearchAdapter(RiverContactSearchActivity.this, type, alllist);
        listView.setAdapter(adapter);
        listView.setOnHeaderUpdateListener(this);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the list handle the tap, so groups still expand and
                // collapse.
                return false;
            }
        }, true);

        // The footer holds the load-more row. It stays hidden until a page load or the end of data
        // makes it visible.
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
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // Reached only when scrolling stops with the last row in view. Once the end of
                    // data has been seen, no further page is requested.
                    if (!noMoreData) {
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
     * Set by a search tap and consumed by the next successful getResult, which then empties
     * alllist before appending.
     */
    boolean clearList = false;
    /**
     * Set true by any short or empty batch and false by a full one. A search tap does not reset
     * it.
     */
    boolean noMoreData = false;

    /**
     * Requests page number `page` for the current search text and shows the footer instead of the
     * progress dialog. It leaves clearList alone, so the batch is appended.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);


        switch (type) {
            case "1":
                getPresenter().getfirContact(search.getText().toString(), "" + page, "firstContact");
                break;
            case "2":
                getPresenter().getSecContact(search.getText().toString(), hdbm,"" + page, "secondContact");
                break;
            case "3":
                getPresenter().getThiContact(search.getText().toString(), hdbm, "" + page, "thirdContact");
                break;
        }
    }

    @Override
    public View getPinnedHeader() {
        // A new header view is inflated on each call, from the same layout as a group row.
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(
                R.layout.item_group_list_second, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, final int firstVisibleGroupPos) {

        TextView hdmc = (TextView) headerView.findViewById(R.id.bn_name);
        TextView username = (TextView) headerView
                .findViewById(R.id.user_name);
        ImageView userCall = (ImageView) headerView
                .findViewById(R.id.user_call);
        // With no data loaded, the header keeps its layout text, but the listeners below are still
        // attached.
        if (alllist.size() > 0) {
            tel = alllist.get(firstVisibleGroupPos).telphoneOne;
            id = alllist.get(firstVisibleGroupPos).chiefidOne;
            String hdmcOne = alllist.get(firstVisibleGroupPos).hdmcOne;

            String chiefnameOne = alllist.get(firstVisibleGroupPos).chiefnameOne;
            hdmc.setText(hdmcOne);
            username.setText(chiefnameOne);
        }

        // Listeners are attached again on every header update. id and tel are read from the fields
        // at click time, and the name from alllist at that index.
        username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("name", alllist.get(firstVisibleGroupPos).chiefnameOne);
                intent.putExtra("tel", tel);
                startActivity(intent);
            }
        });

        userCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming opens the dialer with a tel: URI filled in. ACTION_DIAL shows the
                // number and does not place the call itself.
                DialogUtil.showNoticeDialog(context, "拨打电话:\n" + tel, new ITipDialogListener() {
                    @Override
                    public void confirm(View view) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + tel);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void cancle(View view) {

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
        // Status "-1" opens the exit dialog and "0" shows the server message. Any other status is
        // treated as success.
        dismissProgress();
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            list = result.riverlist;
            // Old rows are cleared only once the new batch has arrived, so they stay on screen
            // while the search runs.
            if (clearList) {
                clearList = false;
                alllist.clear();
            }
            // A non-empty page shorter than the requested page size of 15 marks the end of data; a
            // full page reaches the final branch, which advances page.
            if (list.size() < 15 && list.size() > 0) {
                noMoreData = true;
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else if (list.size() == 0 && (alllist.size() == 0)) {
                noMoreData = true;
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("未查询到数据");
                multiview.setCustomReTryVisible(View.INVISIBLE);
            } else if (list.size() == 0 && (alllist.size() > 0)) {
                noMoreData = true;
                showToast("没有更多数据了");
                loading.setVisibility(View.VISIBLE);
                more.setText("没有更多内容了...");
                progressBar.setVisibility(View.GONE);
            } else {
                noMoreData = false;
                page++;
            }
            // Each group gets a child row built from its own chief fields, placed before the
            // server's children. For type "1" only the server's children are kept. The new list
            // replaces entity.childList.
            for (int i = 0; i < list.size(); i++) {
                RiverContactFirResult.RiverlistEntity entity = list.get(i);


                RiverContactFirResult.RiverlistEntity.ChildListEntity room = new RiverContactFirResult.RiverlistEntity.ChildListEntity();
                room.name = entity.chiefnameOne;
                room.telphone = entity.telphoneOne;
                room.hdmc = entity.hdmcOne;
                room.hdbm = entity.hdbmOne;
                room.phoneid = entity.phoneid;
                room.xzcj = entity.xzcj;
                room.adminduty = entity.adminduty;
                List<RiverContactFirResult.RiverlistEntity.ChildListEntity> roomList = new ArrayList<RiverContactFirResult.RiverlistEntity.ChildListEntity>();
                if (!TextUtils.equals("1", type)) {
                    roomList.add(room);
                }
                // childList must be non-null here, because addAll of null throws
                // NullPointerException.
                roomList.addAll(list.get(i).childList);
                entity.childList = roomList;
                alllist.add(entity);
            }
            // The adapter gets the whole accumulated list, not just this batch.
            adapter.setData(alllist);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // The dialog is closed and the pull-to-refresh is ended first, so neither stays active
        // behind the error view.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", errorMsg, null);
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(errorMsg);
        // Retry asks for the current page again. It does not set clearList, so the results are
        // appended to alllist.
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                switch (type) {
                    case "1":
                        getPresenter().getfirContact(search.getText().toString(),"" + page, "firstContact");
                        break;
                    case "2":
                        getPresenter().getSecContact(search.getText().toString(),hdbm,"" + page, "secondContact");
                        break;
                    case "3":
                        getPresenter().getThiContact(search.getText().toString(),hdbm,"" + page, "thirdContact");
                        break;
                }

                // The content state is restored as soon as the request is sent, before any answer
                // arrives.
                multiview.setState(MultiStateView.ContentState.CONTENT);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
