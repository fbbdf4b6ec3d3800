/*
 * Shows a paged, pull-to-refresh list of rivers for the river code passed in the "hdbm" intent
 * extra, where each river expands into its contacts and a pinned header shows the top visible
 * river and its chief. initData requests page 1 from the presenter, and getResult receives every
 * page. Three shared fields steer that flow: page, clearList and noMoreData decide whether a
 * result replaces or extends alllist, whether page advances, and whether scrolling to the bottom
 * may fetch again. Pull-to-refresh and the error-retry tap both reset page to 1 and set clearList,
 * so the next result clears alllist before appending. Tapping the search field opens a separate
 * search screen with type "3" and the same river code.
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

@RequiresPresenter(RiverContactPresent.class)
public class RiverContactThirdActivity extends BasePresentActivity<RiverContactPresent> implements IRiverContactView, PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    private static final String TAG = RiverContactThirdActivity.class.getCanonicalName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listView)
    PinnedHeaderExpandableListView listView;
    @BindView(R.id.ptr)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.et_search)
    EditText etSearch;
    private Unbinder unbinder;
    /**
     * Holds only the most recent page; getResult reassigns it to result.riverlist on each
     * successful response.
     */
    List<RiverContactFirResult.RiverlistEntity> list = new ArrayList<>();
    /**
     * Accumulated groups on screen: the adapter is built over this list, and the pinned header
     * indexes into it by group position.
     */
    List<RiverContactFirResult.RiverlistEntity> alllist = new ArrayList<>();

    public Context context;
    public ContactRivFirAdapter adapter;
    /**
     * Filled from the intent in initData and sent unchanged with every page request and with the
     * search screen intent.
     */
    private String hdbm = "";

    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * tel and id are written by updatePinnedHeader for the currently pinned group; the header
     * click handlers read these fields at click time, so they reflect the latest header update
     * rather than the one that created the listener.
     */
    private String tel = "";
    private String id = "";

    private int page = 1;//页码数
    boolean clearList = false; //判断是否清空集合
    boolean noMoreData = false;//判断是否有更多数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound views would not be
        // found and initData would fail on them.
        setContentView(R.layout.activity_monitor_list);
        context = this;
        unbinder = ButterKnife.bind(this);
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        listView.setOnHeaderUpdateListener(this);
        initData();
    }

    private void initData() {
        // If the extra is absent, getStringExtra returns null, and that null is what every request
        // and the search intent then carry.
        hdbm = getIntent().getStringExtra("hdbm");

        adapter = new ContactRivFirAdapter(this, alllist);
        listView.setAdapter(adapter);
        setPtr();
        // The footer is inflated without a parent and stays hidden until a load-more starts or the
        // end of data is reached.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listView.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        //滑动更多
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, final int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    //判断滚动到底部
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // Once getResult has seen a short or empty page, this flag blocks further
                        // requests until a refresh or retry gets a full page.
                        if (!noMoreData) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });


        // The blocking progress dialog is dismissed by getResult or showError, whichever answers.
        showProgress();
        getPresenter().getThiContact("", hdbm, page + "", "ThirdCon");
    }

    /**
     * The classic header is both the header view and a UI handler, so it animates with the pull;
     * releasing it restarts loading from page 1.
     */
    public void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // alllist is not cleared here: clearList defers that to getResult, so the old rows
                // stay visible until the new page arrives.
                list.clear();
                multiview.setState(MultiStateView.ContentState.CONTENT);
                // The footer is reset to its loading look and hidden, replacing any earlier
                // end-of-data text.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getThiContact("", hdbm, page + "", "ThirdCon");
            }
        });

    }

    /**
     * page was already advanced by getResult after the last full page, so this requests the
     * following page; the footer stays visible as the loading indicator.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getThiContact("", hdbm, page + "", "ThirdCon");
    }


    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Bound to the search field by the binding class; it opens another screen instead of filtering
     * this list in place.
     */
    @OnClick(R.id.et_search)
    public void onClick() {
        Intent intent = new Intent(context, RiverContactSearchActivity.class);
        intent.putExtra("type", "3");
        intent.putExtra("hdbm", hdbm);
        startActivity(intent);
    }

    /**
     * A new header view is inflated on each call; without a parent the inflated view has no layout
     * params, so width and height are set explicitly.
     */
    @Override
    public View getPinnedHeader() {
        View headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.item_group_list_second, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    /**
     * Fills the pinned header from alllist at firstVisibleGroupPos; with an empty alllist the
     * texts keep their layout defaults but the click listeners are still attached.
     */
    @Override
    public void updatePinnedHeader(View headerView, final int firstVisibleGroupPos) {
        //头部textview赋值
        TextView bn_name = (TextView) headerView.findViewById(R.id.bn_name);
        TextView user_name = (TextView) headerView.findViewById(R.id.user_name);
        ImageView user_call = (ImageView) headerView.findViewById(R.id.user_call);
        String chiefnameOne = "";
        String hdmcOne = "";
        if (alllist.size() > 0) {
            // The position comes from the list view and indexes the same alllist that the adapter
            // shows.
            tel = alllist.get(firstVisibleGroupPos).telphoneOne;
            id = alllist.get(firstVisibleGroupPos).chiefidOne;
            hdmcOne = alllist.get(firstVisibleGroupPos).hdmcOne;
            chiefnameOne = alllist.get(firstVisibleGroupPos).chiefnameOne;
            bn_name.setText(hdmcOne);
            user_name.setText(chiefnameOne);
        }

        // The listeners are recreated on every header update; the chief's name is read from
        // alllist at the captured position when the click happens.
        user_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContactRiverDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("name", alllist.get(firstVisibleGroupPos).chiefnameOne);
                intent.putExtra("tel", tel);
                startActivity(intent);
            }
        });
        user_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming opens the dialer via ACTION_DIAL with a tel: URI, which shows the
                // number without placing the call; cancelling does nothing.
                DialogUtil.showNoticeDialog(context, "拨打电话:\n"+tel,
                        new ITipDialogListener() {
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
        dismissProgress();
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            list = result.riverlist;

            // clearList is set only by refresh or retry, so the clearing happens once, just before
            // the first page of the new load is appended.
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

            // 把每条河流的河长作为第一个子项放入子列表
            for (int i = 0;i<list.size();i++){
                // Example: a river with two childList entries ends with three children, the chief
                // built from the river's "One" fields first, then the two; list.get(i) is the same
                // object as riverlistEntity, so its childList is read before being replaced.
                RiverContactFirResult.RiverlistEntity riverlistEntity = list.get(i);
                RiverContactFirResult.RiverlistEntity.ChildListEntity childListEntity = new RiverContactFirResult.RiverlistEntity.ChildListEntity();
                childListEntity.name = riverlistEntity.chiefnameOne;
                childListEntity.telphone = riverlistEntity.telphoneOne;
                childListEntity.hdmc = riverlistEntity.hdmcOne;
                childListEntity.hdbm = riverlistEntity.hdbmOne;
                childListEntity.phoneid = riverlistEntity.phoneid;
                childListEntity.xzcj = riverlistEntity.xzcj;
                childListEntity.adminduty = riverlistEntity.adminduty;
                List<RiverContactFirResult.RiverlistEntity.ChildListEntity> childListEntities = new ArrayList<>();
                childListEntities.add(childListEntity);

                childListEntities.addAll(list.get(i).childList);
                riverlistEntity.childList = childListEntities;
                // Groups are always appended, which is why a refresh depends on clearList having
                // emptied alllist above.
                alllist.add(riverlistEntity);
            }

            adapter.setData(alllist);
        }

    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg,null);
        storeHousePtrFrame.refreshComplete();
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                list.clear();
                multiview.setState(MultiStateView.ContentState.CONTENT);
                progressBar.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                page = 1;
                clearList = true;
                getPresenter().getThiContact("", hdbm, page + "", "ThirdCon");
                multiview.setState(MultiStateView.ContentState.CONTENT);
            }
        });
    }
}
