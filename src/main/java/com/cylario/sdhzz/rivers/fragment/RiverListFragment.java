/*
 * Shows a paged list of rivers in a ListView, loading ten rows per request from MyriverPresent and
 * receiving them in getResult. Data is requested on three paths: initData on creation,
 * pull-to-refresh, and scrolling that stops at the last row. Refresh and retry set page to 1 and
 * set clearList, so the next result replaces the list instead of being appended to it. page,
 * isHasData and clearList are shared between these paths and getResult, which advances page only
 * after a full page arrives.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.my.activity.MessageActivity;
import com.cylario.sdhzz.rivers.activity.ArcGisNewActivity;
import com.cylario.sdhzz.rivers.activity.MyRiverListSearchActivity;
import com.cylario.sdhzz.rivers.adapter.RiverhhListAdapter;
import com.cylario.sdhzz.rivers.i.IMyriverView;
import com.cylario.sdhzz.rivers.presenter.MyriverPresent;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MyriverPresent.class)

public class RiverListFragment extends BasePresentFragment<MyriverPresent> implements IMyriverView {
    private static final String TAG = RiverListFragment.class.getName();
    public Context context;
    @BindView(R.id.et_search)
    EditText             etSearch;
    @BindView(R.id.lv_hhlist)
    ListView             lvHhlist;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout       storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView       multiview;
    @BindView(R.id.main)
    LinearLayout         main;
    @BindView(R.id.tv_map)
    TextView             tvMap;
    @BindView(R.id.xheader)
    XHeader              xheader;
    private String rvcd = "";
    private String rvnm = "";
    /**
     * The next page number to request, starting at 1; getResult increments it only after a page of
     * at least ten rows arrives.
     */
    private int                 page   = 1;
    private List<RiverBean.RowsBean> list = null;
    private List<RiverBean.RowsBean> myList;
    RiverhhListAdapter adapter;

    /**
     * Becomes false once a short or empty page arrives, which stops scroll-triggered loading until
     * a later result resets it.
     */
    boolean isHasData = true;
    /**
     * Set by refresh and retry so that the next successful getResult clears myList before
     * appending.
     */
    boolean clearList = false;

    private View        footView;
    private ProgressBar progressBar;
    private TextView more;
    private RelativeLayout loading;
    private Unbinder unbinder;

    public RiverListFragment() {
    }

    public static RiverListFragment newInstance() {
        RiverListFragment fragment = new RiverListFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_river_list, container, false);
        context = getActivity();
        // Binding must come before initView and initData, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        //设置头部
        seHeader();
        //设置下拉刷新
        setPtr();
        //设置加载更多
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The footer counts as the list's last item, so getCount() - 1 in the scroll check refers
        // to it.
        lvHhlist.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar= (ProgressBar) footView.findViewById(R.id.progress_bar);
        // Stays hidden until a load starts or no more data remains.
        loading.setVisibility(View.GONE);

        lvHhlist.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Loads the next page only when scrolling stops with the last item (the footer)
                // visible. For example, with 10 rows plus the footer, getCount() is 11 and
                // position 10 must be visible.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    //如果没有数据了，就不再进行访问
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
    }

    /**
     * 行政层级为1、2、3时显示地图按钮
     */
    private void seHeader() {
        if (TextUtils.equals(Const.userBean.xzcj,"1")||TextUtils.equals(Const.userBean.xzcj,"2")||TextUtils.equals(Const.userBean.xzcj,"3")) {
            tvMap.setVisibility(View.VISIBLE);
        }else {
            tvMap.setVisibility(View.GONE);
        }
        // Also shows the current Const.msgCount on the header's message icon.
        setMsgCount(Const.msgCount);
    }


    /**
     * Does nothing while xheader is null, that is, before binding. Otherwise it sets the icon's
     * number and makes a tap open MessageActivity.
     */
    public void setMsgCount(int msgCount) {
        if (xheader != null) {
            xheader.setRightTipNum(R.drawable.msg_icon, msgCount, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MessageActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }


    /**设置下拉刷新*/
    public void setPtr() {
        // The same header object is both the drawn header view and a UI handler, so it receives
        // the pull and refresh state changes.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer to its loading look, because an earlier no-more-data result
                // may have hidden the progress bar and changed the text.
                loading.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                page = 1;
                clearList = true;
                getPresenter().getMyriverResult(page + "", "10", TAG + "riverlist");
            }
        });
    }
    /**
     * Requests the current page without clearing, so getResult appends the rows; the footer shows
     * while the request is pending.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getMyriverResult(page + "", "10", TAG + "riverlist");
    }

    /**请求数据*/
    private void initData() {
        // The adapter is given myList, and getResult passes myList to setList again after each
        // append.
        myList = new ArrayList<>();
        adapter = new RiverhhListAdapter(context, myList);
        lvHhlist.setAdapter(adapter);
        // The blocking progress dialog is shown here and on retry; refresh and scroll loads rely
        // on the pull header and the footer instead.
        showProgress();
        getPresenter().getMyriverResult(page + "", "10", TAG + "riverlist");
    }

    @OnClick(R.id.et_search)
    public void onClick() {
        Intent intent=new Intent(context, MyRiverListSearchActivity.class);
        intent.putExtra("SOURCE","RIVERINFO");
        startActivity(intent);

    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Ends the pull-to-refresh animation and hides the footer, whichever kind of request has
        // finished.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
    }

    @Override
    public void getResult(RiverBean result) {
        // Runs for every response, so the dialog, refresh header and footer are reset before the
        // status is checked.
        dismissProgress();

        isHasData = true;
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // "-1" opens the exit dialog, and "0" shows result.message with the retry view; any other
        // status takes the success branch.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
            tryAgain(result.message);
        } else {

            this.list = result.rows;
            // Clearing happens here, after the response arrives, so the old rows stay visible
            // during a refresh.
            if (clearList){
                clearList = false;
                myList.clear();
            }

            // The page size is 10, so 1–9 rows mean this is the last page: loading stops and the
            // footer reads no_moredata. 0 rows with nothing loaded leaves the footer hidden for
            // the empty-state view, and 0 rows after earlier pages shows no_moredata. 10 or more
            // rows advance page, for example from 2 to 3.
            if (list.size() < 10 && list.size() > 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText(getResources().getString(R.string.no_moredata));
                progressBar.setVisibility(View.GONE);

            }else if (list.size() ==0 && myList.size()==0){
                isHasData = false;
            } else if (list.size() ==0 && myList.size() > 0) {
                isHasData = false;
                loading.setVisibility(View.VISIBLE);
                more.setText(getResources().getString(R.string.no_moredata));
                progressBar.setVisibility(View.GONE);
            } else {
                isHasData = true;
                page++;
            }

            for (int i = 0; i < list.size(); i++) {
                myList.add(list.get(i));
            }

            adapter.setList(myList);
            // An empty list after appending means the request returned no rows and none were kept,
            // so the error state shows a no-data text with no retry button.
            if (myList.size()==0){
                multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
                multiview.setCustomErrorString("暂无数据");
                multiview.setCustomReTryVisible(View.GONE);
            }
        }
    }


    /**
     * A retry tap restarts from page 1 and clears the list on the next result, the same as a
     * pull-to-refresh.
     */
    private void tryAgain(String string) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(string);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                clearList = true;
                getPresenter().getMyriverResult(page + "", "10", "riverlist");
            }
        });
    }

    @Override
    public void showError(String e) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        tryAgain(e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Butter Knife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_map)
    public void onViewClicked() {
        openActivity(ArcGisNewActivity.class,null);
    }
}
