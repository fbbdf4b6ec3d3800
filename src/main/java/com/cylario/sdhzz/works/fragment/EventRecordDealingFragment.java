/*
 * Shows a paged list of event records in a pull-to-refresh list, requesting ten rows at a time
 * through the presenter and appending each response to mlist, the list the adapter displays. The
 * first load runs half a second after the fragment first becomes visible to the user. Later loads
 * come from pull-to-refresh, from scrolling to the footer, from the activity's filter listener,
 * from the retry tap, or from a preference flag checked on resume. Full reloads set page to 1 and
 * isClearList, so that setData empties mlist before appending. getResult and showError receive the
 * presenter's replies, and both close the progress dialog and the refresh header.
 */
package com.cylario.sdhzz.works.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;
import com.cylario.sdhzz.works.adapter.EventRecordAdapter;
import com.cylario.sdhzz.works.i.IEventRecordView;
import com.cylario.sdhzz.works.presenter.EventRecordPresent;
import com.cylario.sdhzz.works.vo.EventRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(EventRecordPresent.class)
public class EventRecordDealingFragment extends BasePresentFragment<EventRecordPresent> implements IEventRecordView {

    private static final String TAG = EventRecordListActivity.class.getName();
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * list holds only the rows of the latest response, while mlist keeps every page received since
     * the last clear.
     */
    private List<EventRecordBean.RowsBean> list;
    private List<EventRecordBean.RowsBean> mlist;

    public Context context;
    private View headerView;
    private View footView;
    /**
     * Next page number to request; setData advances it only after a response with ten or more
     * rows.
     */
    private int page = 1;
    /**
     * Set by each reload path and cleared by setData the first time it handles a response, so only
     * that response replaces the old rows.
     */
    boolean isClearList = false;
    /**
     * Once a short or empty page arrives this turns false, and scrolling stops requesting more
     * until a response with ten or more rows sets it back.
     */
    boolean isHasData = true;
    EventRecordAdapter adapter;
    boolean isRefreshPage = false;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    /**
     * When non-empty, this replaces selectEventStatus as the status sent with every request.
     */
    private String ismy = "";
    private Unbinder unbinder;
    private String selectEventStatus = "";
    private String selectRiverCode = "";
    private TextView tvNotice;

    public EventRecordDealingFragment() {
    }

    public static EventRecordDealingFragment newInstance() {
        return new EventRecordDealingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_event_list, container, false);
        // Binding has to come first because initView uses listview and storeHousePtrFrame right
        // away.
        unbinder = ButterKnife.bind(this, rootView);
        context = getActivity();
        initListener();
        initView();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("todo", "onActivityCreated");
    }

    private void initListener() {
        EventRecordListActivity.setDoingListener(new EventRecordListActivity.RefreshTaskListener2() {
            @Override
            public void getData(String eventStatus, String riverCode) {
                // The listener is held statically by the activity and can fire after onDestroyView
                // has nulled the bound views, so it stops when there is no view.
                if (getView() == null) {
                    return;
                }
                selectEventStatus = eventStatus;
                selectRiverCode = riverCode;
                multiview.setState(MultiStateView.ContentState.CONTENT);
                page = 1;
                isClearList = true;
                showProgress();
                // A new filter restarts from page 1. The status argument is ismy when it is set,
                // otherwise the chosen filter status.
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(getActivity()), Const.userBean.telphone, "1", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
    }

    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;

    private void initView() {
        setPtr();
        headerView = LayoutInflater.from(context).inflate(R.layout.item_headerview, null);
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // The header and footer count as list items, so the footer is always the last position in
        // the list.
        listview.addHeaderView(headerView);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        tvNotice = (TextView) headerView.findViewById(R.id.tv_notice_header);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // With ten rows plus the header and footer, getCount is 12, and the footer at
                // position 11 being visible on idle triggers the next page.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1 && isHasData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets the footer text and spinner that a "no more" page may have changed, then
                // hides the footer until the next scroll load.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "1", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
    }

    private void loadData() {
        // This does not reset page or isClearList, so the reply is appended, and page already
        // points past the last full page.
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "1", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
    }

    private void initData() {
        // getArguments must not be null here. A missing key gives null, which TextUtils.isEmpty
        // treats as empty.
        ismy = getArguments().getString("ismy");
        DialogUtil.showProcessDialog(getActivity());
        page = 1;
        isClearList = true;
        getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", Const.deviceId, Const.userBean.telphone, "1", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
        mlist = new ArrayList<>();
        adapter = new EventRecordAdapter(context, mlist, null);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the pull-to-refresh animation here means every reply path stops the header,
        // whatever started the load.
        storeHousePtrFrame.refreshComplete();
    }


    @Override
    public void getResult(EventRecordBean result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // "-1" shows the exit dialog, "0" shows the error state with the message and a retry, and
        // any other status is handled as data.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (result.status.equals("0")) {//错误相应
            tryAgain(result.message);
        } else {
            setData(result);
        }
    }

    private void tryAgain(String msg) {
        // The retry listener restarts from page 1 with the current filter and ismy.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(context), Const.userBean.telphone, "1", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            }
        });
    }


    private void setData(EventRecordBean result) {
        if (mlist == null) {
            return;
        }
        // Example: after a pull to refresh, mlist still holds the old rows until this clears them,
        // just before the new page is appended.
        if (isClearList) {
            isClearList = false;
            mlist.clear();
        }
        list = result.rows;
        // These checks run before the rows are appended, so mlist.size() counts only earlier
        // pages. For example, 10 rows take the last branch and page goes from 1 to 2; then 4 rows
        // show "no more" in the footer; and 0 rows with nothing shown gives the empty state with
        // retry hidden.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && mlist.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("还没有处理中事件");
        } else if (list.size() == 0 && mlist.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }

        // An empty page adds nothing, but the adapter is still refreshed below.
        for (int i = 0; i < list.size(); i++) {
            mlist.add(list.get(i));
        }

        // The notice header is shown only when there are rows and the stored notice text is
        // non-empty. An empty notice leaves its visibility as it was.
        if (mlist.size() > 0) {
            String notice = (String) SPUtil.get(context, "eventnotice", "");
            if (!TextUtils.isEmpty(notice)) {
                tvNotice.setText((String) SPUtil.get(context, "eventnotice", ""));
                tvNotice.setVisibility(View.VISIBLE);
            }
        } else {
            tvNotice.setVisibility(View.GONE);
        }

        adapter.setList(mlist);
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        // Besides the dialog, the error state with retry replaces the list.
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void deleteData(ChangePhoneNumResult result) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst limits the delayed initial load to the first time the fragment becomes visible.
        // It is cleared only after initData runs, so a callback removed in onDestroyView leaves it
        // true and the load is scheduled again.
        if (isVisibleToUser && isFirst) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // initData builds mlist and the adapter; setData drops a response that
                    // arrives before this has run.
                    initData();
                    isFirst = false;
                }
            }, 500);
        }
    }

    private boolean isFirst = true;
    private final Handler handler = new Handler();

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast expects a Boolean stored under this key. The flag is reset to false after the
        // reload, so each set flag causes one reload.
        boolean isReresh = (boolean) SPUtil.get(getActivity().getApplicationContext(), "toRefreshEvent2", false);
        if (!isRefreshPage && isReresh) {
            page = 1;
            isClearList = true;
            showProgress();
            getPresenter().getEventRecordResult(Const.userBean.id, page + "", "10", FileUtils.getPhoneDeviceID(getActivity()), Const.userBean.telphone, "1", selectRiverCode, TextUtils.isEmpty(ismy) ? selectEventStatus : ismy, "eventrecord");
            SPUtil.putAndApply(context, "toRefreshEvent2", false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending initData so it cannot touch views after they are unbound.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
