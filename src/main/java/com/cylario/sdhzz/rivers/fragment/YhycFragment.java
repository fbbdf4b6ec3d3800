/*
 * Shows seven paged lists for one river, plus an eighth tab holding a WebView, and fills them
 * through the RiverYhycPresent presenter and its IriverYhycView callbacks. Each list keeps its own
 * adapter, accumulated rows, last-page rows, next page number, clear-on-refresh flag and more-data
 * flag. Tab clicks swap the adapter on a single RecyclerView and fetch a first page only while
 * that list is still empty. Pull-to-refresh resets the list named by clickIndex and asks for page
 * 1, and each adapter's load-more listener asks for the stored page. Every get...Data callback
 * closes the refresh header and progress dialog, appends the returned rows, advances the page only
 * after a full page of 10, and updates the empty view that all lists share.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.rivers.adapter.YhycDutyAdpter;
import com.cylario.sdhzz.rivers.adapter.YhycProblemAdpter;
import com.cylario.sdhzz.rivers.adapter.YhycSsjhAdpter;
import com.cylario.sdhzz.rivers.adapter.YhycStepAdpter;
import com.cylario.sdhzz.rivers.adapter.YhycTargetAdpter;
import com.cylario.sdhzz.rivers.adapter.YhycTargetTaskAdpter;
import com.cylario.sdhzz.rivers.adapter.YhycTaskAdpter;
import com.cylario.sdhzz.rivers.i.IriverYhycView;
import com.cylario.sdhzz.rivers.presenter.RiverYhycPresent;
import com.cylario.sdhzz.rivers.vo.RiverYhycDutyBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycProblemBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycSsjhBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycStepBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetTaskBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTaskBean;
import com.cylario.sdhzz.util.DialogUtil;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation makes the nucleus base class create a RiverYhycPresent, which getPresenter()
 * returns; its replies come back through the get...Data overrides below.
 */
@RequiresPresenter(RiverYhycPresent.class)
public class YhycFragment extends BasePresentFragment<RiverYhycPresent> implements IriverYhycView {

    /**
     * Passed as the last argument of every presenter request made here.
     */
    private static final String TAG = "com.cylario.sdhzz.rivers.fragment.YhycFragment";
    private Unbinder unbinder;
    private Context context;
    /**
     * River key sent with every request; it stays empty unless the arguments carry "riverHlbm",
     * and Bundle.getString gives null when that key is absent.
     */
    private String riverHlbm = "";
    @BindView(R.id.tv_yhyc_tab1)
    TextView tvYhycTab1;
    @BindView(R.id.tv_yhyc_tab2)
    TextView tvYhycTab2;
    @BindView(R.id.tv_yhyc_tab3)
    TextView tvYhycTab3;
    @BindView(R.id.tv_yhyc_tab4)
    TextView tvYhycTab4;
    @BindView(R.id.tv_yhyc_tab5)
    TextView tvYhycTab5;
    @BindView(R.id.tv_yhyc_tab6)
    TextView tvYhycTab6;
    @BindView(R.id.tv_yhyc_tab7)
    TextView tvYhycTab7;
    @BindView(R.id.tv_yhyc_tab8)
    TextView tvYhycTab8;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.rv_yhyc)
    RecyclerView rvYhyc;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.lay_emptyview)
    LinearLayout layEmptyview;
    @BindView(R.id.wv_pifu)
    WebView wvPifu;
    @BindView(R.id.lay_pifu)
    LinearLayout layPifu;
    /**
     * Tab headers in display order, filled by initData; position i holds tab i + 1, the same index
     * setTabCheck receives.
     */
    private List<TextView> tvTabHeader;
    /**
     * Which tab is showing, counted from 1 (1 to 7 are lists, 8 is the web page); only setTabCheck
     * changes it, as index + 1, and the refresh handler reads it.
     */
    private int clickIndex = 1;
    //问题清单
    YhycProblemAdpter yhycProblemAdpter;
    /**
     * Rows gathered across pages; the adapter is built on this list and setNewData is only ever
     * given this same list, so it is what the problem tab shows.
     */
    private List<RiverYhycProblemBean.WtrowsBean> proAllList = new ArrayList<>();
    /**
     * Rows of the latest reply only, replaced by each getProblemData call and then copied into
     * proAllList.
     */
    private List<RiverYhycProblemBean.WtrowsBean> prolist = new ArrayList<>();
    /**
     * Next page to request, starting at 1; it grows only after a reply of 10 or more rows and goes
     * back to 1 on pull-to-refresh.
     */
    private int proPage = 1;
    /**
     * Set by pull-to-refresh so the next problem reply clears proAllList before appending, turning
     * the refresh into a replace.
     */
    private boolean isClearListPro = false;
    /**
     * When false, load-more ends at once instead of sending a request.
     */
    private boolean haveMoreDataPro = true;
    //目标清单
    YhycTargetAdpter yhycTargetAdpter;
    /**
     * Target list state, kept by the same rules as the problem fields: gathered rows, last page,
     * next page, clear flag and more-data flag.
     */
    private List<RiverYhycTargetBean.MbrowsBean> targetAllList = new ArrayList<>();
    private List<RiverYhycTargetBean.MbrowsBean> targetlist = new ArrayList<>();
    private int targetPage = 1;
    private boolean isClearListTarget = false;
    private boolean haveMoreDataTarget = true;
    //任务清单
    YhycTaskAdpter yhycTaskAdpter;
    /**
     * Task list state, with the same rules as the problem fields.
     */
    private List<RiverYhycTaskBean.RwrowsBean> taskAllList = new ArrayList<>();
    private List<RiverYhycTaskBean.RwrowsBean> tasklist = new ArrayList<>();
    private int taskPage = 1;
    private boolean isClearListTask = false;
    private boolean haveMoreDataTask = true;
    //措施清单
    YhycStepAdpter yhycStepAdpter;
    /**
     * Measure list state, with the same rules as the problem fields.
     */
    private List<RiverYhycStepBean.CsrowsBean> stepAllList = new ArrayList<>();
    private List<RiverYhycStepBean.CsrowsBean> steplist = new ArrayList<>();
    private int stepPage = 1;
    private boolean isClearListStep = false;
    private boolean haveMoreDataStep = true;
    //责任清单

    YhycDutyAdpter yhycDutyAdpter;
    /**
     * Duty list state, with the same rules as the problem fields.
     */
    private List<RiverYhycDutyBean.ZrrowsBean> dutyAllList = new ArrayList<>();
    private List<RiverYhycDutyBean.ZrrowsBean> dutylist = new ArrayList<>();
    private int dutyPage = 1;
    private boolean isClearListDuty = false;
    private boolean haveMoreDataDuty = true;
    //目标任务清单
    YhycTargetTaskAdpter yhycTargetTaskAdpter;
    /**
     * Target-task list state, with the same rules as the problem fields.
     */
    private List<RiverYhycTargetTaskBean.MbrwrowsBean> targetTaskAllList = new ArrayList<>();
    private List<RiverYhycTargetTaskBean.MbrwrowsBean> targetTasklist = new ArrayList<>();
    private int targetTaskPage = 1;
    private boolean isClearListTargetTask = false;
    private boolean haveMoreDataTargetTask = true;
    //实时计划
    YhycSsjhAdpter yhycSsjhAdpter;
    /**
     * Real-time plan list state, with the same rules as the problem fields.
     */
    private List<RiverYhycSsjhBean.SsjhrowsBean> ssjhAllList = new ArrayList<>();
    private List<RiverYhycSsjhBean.SsjhrowsBean> ssjhlist = new ArrayList<>();
    private int ssjhPage = 1;
    private boolean isClearListSsjh = false;
    private boolean haveMoreDataSsjh = true;
    /**
     * Creates the fragment without arguments, so riverHlbm stays empty unless the caller sets
     * arguments with a "riverHlbm" string before the view is created.
     */
    public static YhycFragment newInstance() {
        YhycFragment view = new YhycFragment();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_riverinfo_yhyc, container, false);
        // Binding has to come before intView and initData, which use the bound views; the Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        // The activity serves as context for the layout manager, the refresh header and the
        // progress dialogs.
        context = getActivity();
        // intView runs first because it creates the adapters that the load-more listeners and the
        // data callbacks rely on.
        intView();
        initData();
        return rootView;
    }

    /**
     * Builds all seven adapters up front on their gathered lists, shows the problem list first and
     * wires refresh and load-more; setLoadMore has to follow adapter creation because it registers
     * a listener on each adapter.
     */
    private void intView() {
        // Matches the default clickIndex of 1 and the problem adapter set below, before any tab is
        // clicked.
        tvYhycTab1.setSelected(true);
        rvYhyc.setLayoutManager(new LinearLayoutManager(context));
        yhycProblemAdpter = new YhycProblemAdpter(R.layout.item_yhyd, proAllList);
        yhycTargetAdpter = new YhycTargetAdpter(R.layout.item_yhyd, targetAllList);
        yhycTaskAdpter = new YhycTaskAdpter(R.layout.item_yhyd, taskAllList);
        yhycStepAdpter = new YhycStepAdpter(R.layout.item_yhyd, stepAllList);
        yhycDutyAdpter = new YhycDutyAdpter(R.layout.item_yhyd, dutyAllList);
        yhycTargetTaskAdpter = new YhycTargetTaskAdpter(R.layout.item_yhyd, targetTaskAllList);
        yhycSsjhAdpter = new YhycSsjhAdpter(R.layout.item_yhyd, ssjhAllList);
        rvYhyc.setAdapter(yhycProblemAdpter);
        setRefresh();
        setLoadMore();
    }

    /**
     * Installs the classic pull header and a handler whose refresh acts only on the list of the
     * tab held in clickIndex.
     */
    private void setRefresh() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each case sets the clear flag, turns paging back on and rewinds to page 1, then
                // requests it; the matching callback drops the old rows when the reply comes. Tab
                // 8 has no case, so pulling there sends no request.
                switch (clickIndex) {
                    case 1://问题清单
                        isClearListPro = true;
                        haveMoreDataPro = true;
                        proPage = 1;
                        // Page numbers are sent as strings, e.g. "" + 1 gives "1".
                        getPresenter().getProblemResult(riverHlbm, "" + proPage, TAG);
                        break;
                    case 2://目标清单
                        isClearListTarget = true;
                        haveMoreDataTarget = true;
                        targetPage = 1;
                        getPresenter().getTargetResult(riverHlbm, "" + targetPage, TAG);
                        break;
                    case 3:
                        isClearListTask = true;
                        haveMoreDataTask = true;
                        taskPage = 1;
                        getPresenter().getTaskResult(riverHlbm, "" + taskPage, TAG);
                        break;
                    case 4:
                        isClearListStep = true;
                        haveMoreDataStep = true;
                        stepPage = 1;
                        getPresenter().getStepResult(riverHlbm, "" + stepPage, TAG);
                        break;
                    case 5:
                        isClearListDuty = true;
                        haveMoreDataDuty = true;
                        dutyPage = 1;
                        getPresenter().getDutyResult(riverHlbm, "" + dutyPage, TAG);
                        break;
                    case 6:
                        isClearListTargetTask = true;
                        haveMoreDataTargetTask = true;
                        targetTaskPage = 1;
                        getPresenter().getTargetTaskResult(riverHlbm, "" + targetTaskPage, TAG);
                        break;
                    case 7:
                        isClearListSsjh = true;
                        haveMoreDataSsjh = true;
                        ssjhPage = 1;
                        getPresenter().getSsjhResult(riverHlbm, "" + ssjhPage, TAG);
                        break;
                }
            }
        });
    }

    /**
     * Registers one load-more listener per adapter, each touching only its own list's flag and
     * page; the adapter raises it when rvYhyc reaches its end.
     */
    private void setLoadMore() {
        yhycProblemAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The request is posted to the view's message queue with a 1 ms delay rather than
                // made inside the adapter's callback.
                rvYhyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sends the stored proPage, which getProblemData already advanced after
                        // the last full page; e.g. after a first reply of 10 rows this asks for
                        // page 2.
                        if (haveMoreDataPro) {
                            getPresenter().getProblemResult(riverHlbm, "" + proPage, TAG);
                        } else {
                            // With no more data the adapter is told loading has ended, so it shows
                            // its end state instead of asking again.
                            yhycProblemAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyc);
        // The other six listeners repeat this pattern with each list's own flag, page and adapter.
        yhycTargetAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataTarget) {
                            getPresenter().getTargetResult(riverHlbm, "" + targetPage, TAG);
                        } else {
                            yhycTargetAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyc);
        yhycTaskAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataTask) {
                            getPresenter().getTaskResult(riverHlbm, "" + taskPage, TAG);
                        } else {
                            yhycTaskAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyc);
        yhycStepAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataStep) {
                            getPresenter().getStepResult(riverHlbm, "" + stepPage, TAG);
                        } else {
                            yhycStepAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyc);
        yhycDutyAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataDuty) {
                            getPresenter().getDutyResult(riverHlbm, "" + dutyPage, TAG);
                        } else {
                            yhycDutyAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyc);
        yhycTargetTaskAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataTargetTask) {
                            getPresenter().getTargetTaskResult(riverHlbm, "" + targetTaskPage, TAG);
                        } else {
                            yhycTargetTaskAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyc);
        yhycSsjhAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataSsjh) {
                            getPresenter().getSsjhResult(riverHlbm, "" + ssjhPage, TAG);
                        } else {
                            yhycSsjhAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyc);
    }

    /**
     * Collects the eight tab headers, reads the river key from the arguments and loads the first
     * problem page for the tab that starts selected.
     */
    private void initData() {
        tvTabHeader = new ArrayList<>();
        tvTabHeader.add(tvYhycTab1);
        tvTabHeader.add(tvYhycTab2);
        tvTabHeader.add(tvYhycTab3);
        tvTabHeader.add(tvYhycTab4);
        tvTabHeader.add(tvYhycTab5);
        tvTabHeader.add(tvYhycTab6);
        tvTabHeader.add(tvYhycTab7);
        tvTabHeader.add(tvYhycTab8);
        Bundle bundle = getArguments();
        // Without arguments riverHlbm keeps the value set at its declaration.
        if (bundle != null) {
            riverHlbm = bundle.getString("riverHlbm");
        }
        // Unlike tab clicks, no progress dialog is opened for this first request, though the reply
        // still calls dismissProgress.
        getPresenter().getProblemResult(riverHlbm, "" + proPage, TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Handles all eight tab headers: it marks the tab, sets the empty view from rows already held
     * and fetches a first page only while that list is empty, so going back to a loaded tab shows
     * its cached rows without a request.
     */
    @OnClick({R.id.tv_yhyc_tab1, R.id.tv_yhyc_tab2, R.id.tv_yhyc_tab3, R.id.tv_yhyc_tab4, R.id.tv_yhyc_tab5, R.id.tv_yhyc_tab6, R.id.tv_yhyc_tab7, R.id.tv_yhyc_tab8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yhyc_tab1://问题
                setTabCheck(0);
                // The empty view reflects cached rows now; the callback sets it again when a reply
                // arrives.
                setEmpty(proAllList.size());
                if (proAllList.size() == 0) {
                    showProgress();
                    // While the list is empty proPage is still 1, since it only advances together
                    // with appended rows, so this asks for the first page.
                    getPresenter().getProblemResult(riverHlbm, "" + proPage, TAG);
                }
                // The shared RecyclerView switches to this tab's adapter; each adapter keeps its
                // own rows and load-more listener.
                rvYhyc.setAdapter(yhycProblemAdpter);
                break;
            case R.id.tv_yhyc_tab2://目标清单
                setTabCheck(1);
                setEmpty(targetAllList.size());
                if (targetAllList.size() == 0) {
                    showProgress();
                    getPresenter().getTargetResult(riverHlbm, "" + targetPage, TAG);
                }
                rvYhyc.setAdapter(yhycTargetAdpter);
                break;
            case R.id.tv_yhyc_tab3://任务
                setTabCheck(2);
                setEmpty(taskAllList.size());
                if (taskAllList.size() == 0) {
                    showProgress();
                    getPresenter().getTaskResult(riverHlbm, "" + taskPage, TAG);
                }
                rvYhyc.setAdapter(yhycTaskAdpter);
                break;
            case R.id.tv_yhyc_tab4://措施
                setTabCheck(3);
                setEmpty(stepAllList.size());
                if (stepAllList.size() == 0) {
                    showProgress();
                    getPresenter().getStepResult(riverHlbm, "" + stepPage, TAG);
                }
                rvYhyc.setAdapter(yhycStepAdpter);
                break;
            case R.id.tv_yhyc_tab5://责任
                setTabCheck(4);
                setEmpty(dutyAllList.size());
                if (dutyAllList.size() == 0) {
                    showProgress();
                    getPresenter().getDutyResult(riverHlbm, "" + dutyPage, TAG);
                }
                rvYhyc.setAdapter(yhycDutyAdpter);
                break;
            case R.id.tv_yhyc_tab6://目标任务
                setTabCheck(5);
                setEmpty(targetTaskAllList.size());
                if (targetTaskAllList.size() == 0) {
                    showProgress();
                    getPresenter().getTargetTaskResult(riverHlbm, "" + targetTaskPage, TAG);
                }
                rvYhyc.setAdapter(yhycTargetTaskAdpter);
                break;
            case R.id.tv_yhyc_tab7://实时计划
                setTabCheck(6);
                setEmpty(ssjhAllList.size());
                if (ssjhAllList.size() == 0) {
                    showProgress();
                    getPresenter().getSsjhResult(riverHlbm, "" + ssjhPage, TAG);
                }
                rvYhyc.setAdapter(yhycSsjhAdpter);
                break;
            case R.id.tv_yhyc_tab8:
                setTabCheck(7);
                // Passing 1 hides the empty view, as the web tab has no list.
                setEmpty(1);
                // Loads the page into wvPifu, whose container setTabCheck has just made visible.
                loadWebview(wvPifu, "");
                break;
        }
    }

    /**
     * Maps a 0-based tab index to clickIndex (index + 1), shows the web container only for index 7
     * and selects exactly one header; e.g. index 2 sets clickIndex 3, hides layPifu and selects
     * the third header.
     */
    private void setTabCheck(int index) {
        clickIndex = index + 1;
        if (index == 7) {
            layPifu.setVisibility(View.VISIBLE);
        } else {
            layPifu.setVisibility(View.GONE);
        }
        for (int i = 0; i < tvTabHeader.size(); i++) {
            if (index == i) {
                tvTabHeader.get(i).setSelected(true);
            } else {
                tvTabHeader.get(i).setSelected(false);
            }
        }
    }

    /**
     * Shows the empty layout only for a count of 0; callers pass the size of the list they just
     * changed, or 1 for the web tab.
     */
    private void setEmpty(int size) {
        if (size == 0) {
            layEmptyview.setVisibility(View.VISIBLE);
        } else {
            layEmptyview.setVisibility(View.GONE);
        }
    }

    /**
     * Runs each time the web tab is chosen: it turns JavaScript and file access on and the
     * built-in zoom controls off, then loads url.
     */
    void loadWebview(WebView webview, String url) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webview.loadUrl(url);
        // The WebViewClient is attached after loadUrl is called; the chrome client only passes
        // progress on to the default handling.
        webview.setWebViewClient(new MyWebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
    }

    /**
     * Keeps link navigation inside this WebView: it loads the new URL itself and returns true so
     * the link is not handed elsewhere.
     */
    private class MyWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Opens the progress dialog on the activity context; tab clicks call it before a first-page
     * request.
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    /**
     * Every data callback calls this first, whatever the reply's status.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(CommonBean datas) {

    }

    /**
     * Handles a problem page: status "-1" opens the exit dialog, "0" leaves the list as it is, and
     * any other status appends rows and updates paging. The refresh header and progress dialog
     * close before the status check, so they close for every reply.
     */
    @Override
    public void getProblemData(RiverYhycProblemBean result) {
        ptr.refreshComplete();
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!result.status.equals("0")) {
            // A pending refresh drops old rows only here, so they stay on screen until the new
            // page arrives.
            if (isClearListPro) {
                isClearListPro = false;
                proAllList.clear();
            }
            prolist = result.wtrows;
            // A page of 10 counts as full: 1 to 9 rows mark the last page, 0 rows also end paging
            // with a toast only when earlier rows exist, and 10 or more keep paging and advance
            // proPage. E.g. replies of 10 and then 4 rows leave 14 rows, proPage 2 and no further
            // requests.
            if (prolist.size() < 10 && prolist.size() > 0) {
                //加载玩所有数据
                haveMoreDataPro = false;
            } else if (prolist.size() == 0 && proAllList.size() == 0) {
                haveMoreDataPro = false;
            } else if (prolist.size() == 0 && proAllList.size() > 0) {
                haveMoreDataPro = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataPro = true;
                proPage++;
            }
            // Rows are appended in reply order after any rows already kept.
            for (int i = 0; i < prolist.size(); i++) {
                proAllList.add(prolist.get(i));
            }
            // The adapter gets the same gathered list it was built on, so it redraws the whole
            // set.
            yhycProblemAdpter.setNewData(proAllList);
            // errorTitle and layEmptyview are shared by every list, so the reply handled last sets
            // them, even when its tab is not the one showing.
            errorTitle.setText("暂无问题清单");
            setEmpty(proAllList.size());
        }
    }

    /**
     * Same flow as getProblemData for the target list, using its own clear flag, page, more-data
     * flag and empty-view title.
     */
    @Override
    public void getTargetData(RiverYhycTargetBean result) {
        ptr.refreshComplete();
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!result.status.equals("0")) {
            if (isClearListTarget) {
                isClearListTarget = false;
                targetAllList.clear();
            }
            targetlist = result.mbrows;
            // A full page here is also 10 rows; only that case advances targetPage.
            if (targetlist.size() < 10 && targetlist.size() > 0) {
                //加载玩所有数据
                haveMoreDataTarget = false;
            } else if (targetlist.size() == 0 && targetAllList.size() == 0) {
                haveMoreDataTarget = false;
            } else if (targetlist.size() == 0 && targetAllList.size() > 0) {
                haveMoreDataTarget = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataTarget = true;
                targetPage++;
            }
            for (int i = 0; i < targetlist.size(); i++) {
                targetAllList.add(targetlist.get(i));
            }
            yhycTargetAdpter.setNewData(targetAllList);
            errorTitle.setText("暂无目标清单");
            setEmpty(targetAllList.size());
        }
    }

    /**
     * Same flow as getProblemData for the task list, with its own state and title.
     */
    @Override
    public void getTaskData(RiverYhycTaskBean result) {
        ptr.refreshComplete();
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!result.status.equals("0")) {
            if (isClearListTask) {
                isClearListTask = false;
                taskAllList.clear();
            }
            tasklist = result.rwrows;
            if (tasklist.size() < 10 && tasklist.size() > 0) {
                //加载玩所有数据
                haveMoreDataTask = false;
            } else if (tasklist.size() == 0 && taskAllList.size() == 0) {
                haveMoreDataTask = false;
            } else if (tasklist.size() == 0 && taskAllList.size() > 0) {
                haveMoreDataTask = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataTask = true;
                taskPage++;
            }
            for (int i = 0; i < tasklist.size(); i++) {
                taskAllList.add(tasklist.get(i));
            }
            yhycTaskAdpter.setNewData(taskAllList);
            errorTitle.setText("暂无任务清单");
            setEmpty(taskAllList.size());
        }
    }

    /**
     * Same flow as getProblemData for the measure list, with its own state and title.
     */
    @Override
    public void getStepData(RiverYhycStepBean result) {
        ptr.refreshComplete();
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!result.status.equals("0")) {
            if (isClearListStep) {
                isClearListStep = false;
                stepAllList.clear();
            }
            steplist = result.csrows;
            if (steplist.size() < 10 && steplist.size() > 0) {
                //加载玩所有数据
                haveMoreDataStep = false;
            } else if (steplist.size() == 0 && stepAllList.size() == 0) {
                haveMoreDataStep = false;
            } else if (steplist.size() == 0 && stepAllList.size() > 0) {
                haveMoreDataStep = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataStep = true;
                stepPage++;
            }
            for (int i = 0; i < steplist.size(); i++) {
                stepAllList.add(steplist.get(i));
            }
            yhycStepAdpter.setNewData(stepAllList);
            errorTitle.setText("暂无措施清单");
            setEmpty(stepAllList.size());
        }
    }

    /**
     * Same flow as getProblemData for the duty list, with its own state and title.
     */
    @Override
    public void getDutyData(RiverYhycDutyBean result) {
        ptr.refreshComplete();
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!result.status.equals("0")) {
            if (isClearListDuty) {
                isClearListDuty = false;
                dutyAllList.clear();
            }
            dutylist = result.zrrows;
            if (dutylist.size() < 10 && dutylist.size() > 0) {
                //加载玩所有数据
                haveMoreDataDuty = false;
            } else if (dutylist.size() == 0 && dutyAllList.size() == 0) {
                haveMoreDataDuty = false;
            } else if (dutylist.size() == 0 && dutyAllList.size() > 0) {
                haveMoreDataDuty = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataDuty = true;
                dutyPage++;
            }
            for (int i = 0; i < dutylist.size(); i++) {
                dutyAllList.add(dutylist.get(i));
            }
            yhycDutyAdpter.setNewData(dutyAllList);
            errorTitle.setText("暂无责任清单");
            setEmpty(dutyAllList.size());
        }
    }

    /**
     * Same flow as getProblemData for the target-task list, with its own state and title.
     */
    @Override
    public void getTargetTaskData(RiverYhycTargetTaskBean result) {
        ptr.refreshComplete();
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!result.status.equals("0")) {
            if (isClearListTargetTask) {
                isClearListTargetTask = false;
                targetTaskAllList.clear();
            }
            targetTasklist = result.mbrwrows;
            if (targetTasklist.size() < 10 && targetTasklist.size() > 0) {
                //加载玩所有数据
                haveMoreDataTargetTask = false;
            } else if (targetTasklist.size() == 0 && targetTaskAllList.size() == 0) {
                haveMoreDataTargetTask = false;
            } else if (targetTasklist.size() == 0 && targetTaskAllList.size() > 0) {
                haveMoreDataTargetTask = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataTargetTask = true;
                targetTaskPage++;
            }
            for (int i = 0; i < targetTasklist.size(); i++) {
                targetTaskAllList.add(targetTasklist.get(i));
            }
            yhycTargetTaskAdpter.setNewData(targetTaskAllList);
            errorTitle.setText("暂无目标任务");
            setEmpty(targetTaskAllList.size());
        }
    }

    /**
     * Same flow as getProblemData for the real-time plan list, with its own state and title.
     */
    @Override
    public void getSsjhData(RiverYhycSsjhBean result) {
        ptr.refreshComplete();
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!result.status.equals("0")) {
            if (isClearListSsjh) {
                isClearListSsjh = false;
                ssjhAllList.clear();
            }
            ssjhlist = result.ssjhrows;
            // E.g. a first reply of 3 rows ends paging at once: ssjhPage stays 1 and load-more
            // only ends the adapter.
            if (ssjhlist.size() < 10 && ssjhlist.size() > 0) {
                //加载玩所有数据
                haveMoreDataSsjh = false;
            } else if (ssjhlist.size() == 0 && ssjhAllList.size() == 0) {
                haveMoreDataSsjh = false;
            } else if (ssjhlist.size() == 0 && ssjhAllList.size() > 0) {
                haveMoreDataSsjh = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataSsjh = true;
                ssjhPage++;
            }
            for (int i = 0; i < ssjhlist.size(); i++) {
                ssjhAllList.add(ssjhlist.get(i));
            }
            yhycSsjhAdpter.setNewData(ssjhAllList);
            errorTitle.setText("暂无实时计划");
            setEmpty(ssjhAllList.size());
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases the ButterKnife bindings before the view is torn down; the bound fields must not be
     * used again until onCreateView binds a new view.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
