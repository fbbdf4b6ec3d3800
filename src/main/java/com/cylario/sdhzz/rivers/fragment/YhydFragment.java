/*
 * Shows one river's details as a row of tabs above a single pull-to-refresh RecyclerView and a
 * WebView, with a nucleus presenter calling back into the IriverYhydView methods here. A tab click
 * swaps the RecyclerView's adapter and toggles the web, basic-info and empty panels. For list tabs
 * it asks the presenter for a first page only while that tab's accumulated list is still empty.
 * Each list keeps the same state: an accumulated list the adapter wraps, the last page received, a
 * page counter, a clear-on-next-result flag set by refresh, and a has-more flag read by load-more.
 * clickIndex, written by setTabCheck, tells the refresh handler which request to repeat.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.android.mylibrary.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.rivers.adapter.YhydBzListAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydHzxxListAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydQskListAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydShxmListAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydSydListAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydSzListAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydZlbhListAdapter;
import com.cylario.sdhzz.rivers.adapter.YhydZrzkListAdapter;
import com.cylario.sdhzz.rivers.adapter.yhydClearEventRecordXzqhAdapter;
import com.cylario.sdhzz.rivers.adapter.yhydHjjdRecordXzqhAdapter;
import com.cylario.sdhzz.rivers.adapter.yhydRcjgRecordXzqhAdapter;
import com.cylario.sdhzz.rivers.i.IriverYhydView;
import com.cylario.sdhzz.rivers.presenter.RiverYhydPresent;
import com.cylario.sdhzz.rivers.vo.RiverYhydBasicInfoBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydBzBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydQskBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydRiverintroBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydShxmBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydSydBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydSzBean;
import com.cylario.sdhzz.rivers.vo.RiverYhydZlbhBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.SlowlyProgressBar;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;
import com.cylario.sdhzz.works.vo.RiverZzlAndHglBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation names the presenter class that getPresenter() returns to every request
 * made below; results come back through the IriverYhydView callbacks at the end of the class.
 */
@RequiresPresenter(RiverYhydPresent.class)
public class YhydFragment extends BasePresentFragment<RiverYhydPresent> implements IriverYhydView{
    /**
     * Passed as the last argument of most presenter requests; the intro requests sent from
     * initData and from the first tab pass "hljj" instead.
     */
    private static final String TAG = YhydFragment.class.getName();
    private Unbinder unbinder;
    /**
     * Set to the hosting activity in onCreateView and used for the layout manager, header
     * inflation, the refresh header and every DialogUtil call.
     */
    private Context context;
    @BindView(R.id.tv_hdbm)
    TextView tvHdbm;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    @BindView(R.id.tv_hdcd)
    TextView tvHdcd;
    @BindView(R.id.tv_lymj)
    TextView tvLymj;
    @BindView(R.id.tv_pjnjll)
    TextView tvPjnjll;
    @BindView(R.id.tv_pjjss)
    TextView tvPjjss;
    @BindView(R.id.tv_yhyd_tab0)
    TextView tvYhydTab0;
    @BindView(R.id.tv_yhyd_tab1)
    TextView tvYhydTab1;
    @BindView(R.id.tv_yhyd_tab2)
    TextView tvYhydTab2;
    @BindView(R.id.tv_yhyd_tab3)
    TextView tvYhydTab3;
    @BindView(R.id.tv_yhyd_tab4)
    TextView tvYhydTab4;
    @BindView(R.id.tv_yhyd_tab5)
    TextView tvYhydTab5;
    @BindView(R.id.tv_yhyd_tab6)
    TextView tvYhydTab6;
    @BindView(R.id.tv_yhyd_tab7)
    TextView tvYhydTab7;
    @BindView(R.id.tv_yhyd_tab8)
    TextView tvYhydTab8;
    @BindView(R.id.tv_yhyd_tab_qwck)
    TextView tvYhydTabQwck;
    @BindView(R.id.vw_qwck)
    View vwQwck;
    @BindView(R.id.tv_yhyd_tab_rcjg)
    TextView tvYhydTabRcjg;
    @BindView(R.id.vw_rcjg)
    View vwRcjg;
    @BindView(R.id.tv_yhyd_tab_hjjd)
    TextView tvYhydTabHjjd;
    @BindView(R.id.vw_hjjd)
    View vwHjjd;

    @BindView(R.id.rv_yhyd)
    RecyclerView rvYhyd;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;
    /**
     * A single empty panel shared by every tab: setEmpty only toggles its visibility, while the
     * result callbacks write the tab-specific message into errorTitle.
     */
    @BindView(R.id.lay_emptyview)
    LinearLayout layEmptyview;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.error_img)
    ImageView errorImg;
    /**
     * Holds the intro page; loadWeb configures it and points it at the URL returned by
     * getIntroData.
     */
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Handed to SlowlyProgressBar as the strip that shows page-load progress; onProgressChanged
     * shows and hides it.
     */
    @BindView(R.id.web_tview)
    TextView webTview;
    /**
     * Container of the web view, visible only on the intro tab and only once a non-empty URL is
     * known.
     */
    @BindView(R.id.web_main)
    LinearLayout webMain;
    /**
     * Panel holding the list, the refresh layout and the empty view; shown for every tab except a
     * successful intro page.
     */
    @BindView(R.id.lay_basic)
    LinearLayout layBasic;
    /**
     * Block of basic river fields filled by getResult; only the tab1 click makes it visible.
     */
    @BindView(R.id.lay_basicinfo)
    LinearLayout layBasicinfo;
    /**
     * Tab views in the fixed order setTabCheck indexes: positions 0 to 8 are tab0 to tab8, then
     * Qwck at 9, Rcjg at 10 and Hjjd at 11.
     */
    private List<TextView> tvTabHeader;
    /**
     * Empty until onCreateView reads the "riverHlbm" argument; Bundle.getString returns null for a
     * missing key, so it can then become null.
     */
    private String riverHlbm = "";
    /**
     * Read from the "type" argument; only the value "hjjd" matters, choosing the Hjjd tab instead
     * of Rcjg as the default in initData.
     */
    private String type = "";
    /**
     * Matches the tvTabHeader position of the selected tab: 0 is the intro, 1 to 8 the Zrzk to Syd
     * lists, 9 Qwkc, 10 Rcjg and 11 Hjjd; the refresh handler switches on it.
     */
    private int clickIndex = 0;
    /**
     * Stays empty until getIntroData passes a URL to loadWeb; setWeb and the tab0 click use its
     * emptiness to decide between the empty panel and a new intro request.
     */
    private String webUrl = "";
    YhydZrzkListAdapter yhydZrzkListAdapter;
    YhydHzxxListAdapter yhydHzxxListAdapter;
    YhydZlbhListAdapter yhydZlbhListAdapter;
    YhydQskListAdapter yhydQskListAdapter;
    YhydSzListAdapter yhydSzListAdapter;
    YhydBzListAdapter yhydBzListAdapter;
    YhydShxmListAdapter yhydShxmListAdapter;
    YhydSydListAdapter yhydSydListAdapter;

    //干支流关系
    private List<RiverYhydBasicInfoBean.ZrzkBean.ZlListBean> zrzkAllList = new ArrayList<>();
    /**
     * Most recent page from the presenter; it is replaced on each result, compared against the
     * page size, then copied into zrzkAllList.
     */
    private List<RiverYhydBasicInfoBean.ZrzkBean.ZlListBean> zlist = new ArrayList<>();
    /**
     * Page counter, advanced only when a full page arrives; the Zrzk request itself takes no page
     * argument.
     */
    private int zrzkPage = 1;
    /**
     * Set by the refresh handler and consumed by the next result, which clears the accumulated
     * list before appending, so current rows stay visible until the replacement arrives.
     */
    private boolean isClearListZrzk = false;
    /**
     * Read by nothing for this list, since its load-more listener ends unconditionally; the
     * callback still keeps it in step with the other lists.
     */
    private boolean haveMoreDataZrzk = true;
    //河长信息
    private List<RiverYhydHzxxBean.HzmlBean> hzxxAllList = new ArrayList<>();
    private List<RiverYhydHzxxBean.HzmlBean> hzlist = new ArrayList<>();
    private int hzxxPage = 1;
    private boolean isClearListHzxx = false;
    private boolean haveMoreDataHzxx = true;
    //治理情况
    private List<RiverYhydZlbhBean.ZlbhqkBean> zlbhAllList = new ArrayList<>();
    private List<RiverYhydZlbhBean.ZlbhqkBean> zlbhlist = new ArrayList<>();
    private int zlbhPage = 1;
    private boolean isClearListZlbh = false;
    private boolean haveMoreDataZlbh = true;
    //取水口信息
    private List<RiverYhydQskBean.QskrowsBean> qskAllList = new ArrayList<>();
    private List<RiverYhydQskBean.QskrowsBean> qsklist = new ArrayList<>();
    private int qskPage = 1;
    private boolean isClearListQsk = false;
    private boolean haveMoreDataQsk = true;
    //水闸信息
    private List<RiverYhydSzBean.SzrowsBean> szAllList = new ArrayList<>();
    private List<RiverYhydSzBean.SzrowsBean> szlist = new ArrayList<>();
    private int szPage = 1;
    private boolean isClearListSz = false;
    private boolean haveMoreDataSz = true;
    //泵站信息
    private List<RiverYhydBzBean.BzrowsBean> bzAllList = new ArrayList<>();
    private List<RiverYhydBzBean.BzrowsBean> bzlist = new ArrayList<>();
    private int bzPage = 1;
    private boolean isClearListBz = false;
    private boolean haveMoreDataBz = true;
    //项目信息
    private List<RiverYhydShxmBean.ShxmrowsBean> shxmAllList = new ArrayList<>();
    private List<RiverYhydShxmBean.ShxmrowsBean> shxmlist = new ArrayList<>();
    private int shxmPage = 1;
    private boolean isClearListShxm = false;
    private boolean haveMoreDataShxm = true;
    //水源地信息
    private List<RiverYhydSydBean.SydrowsBean> sydAllList = new ArrayList<>();
    private List<RiverYhydSydBean.SydrowsBean> sydlist = new ArrayList<>();
    private int sydPage = 1;
    private boolean isClearListSyd = false;
    private boolean haveMoreDataSyd = true;
    //清违信息
    private List<RiverZzlAndHglBean.ListBean> qwkcAllList = new ArrayList<>();
    private List<RiverZzlAndHglBean.ListBean> qwkclist = new ArrayList<>();
    private int qwkcPage = 1;
    private boolean isClearListQwkc = false;
    private boolean haveMoreDataQwkc=true;
    //日常监管
    private List<RiverDailymanageBean.ListBean> rcjgAllList = new ArrayList<>();
    private List<RiverDailymanageBean.ListBean> rcjglist = new ArrayList<>();
    private int rcjgPage = 1;
    private boolean isClearListRcjg = false;
    private boolean haveMoreDataRcjg=true;
    /**
     * Hjjd state, fed by the refresh handler, load-more, the tab click, initData and the adapter's
     * own click listener; a full page is 20 rows.
     */
    private List<HjjdByRvcdBean.ListBean> hjjdAllList = new ArrayList<>();
    private List<HjjdByRvcdBean.ListBean> hjjdlist = new ArrayList<>();
    private int hjjdPage = 1;
    private boolean isClearListhjjd = false;
    private boolean haveMoreDatahjjd=true;
    private View noDataView;

    /**
     * These three adapters also receive riverHlbm and carry a header view added in intView.
     */
    yhydClearEventRecordXzqhAdapter qwkcListAdapter;
    yhydRcjgRecordXzqhAdapter rcjgListAdapter;
    yhydHjjdRecordXzqhAdapter hjjdListAdapter;

    /**
     * Creates the fragment with no arguments, so onCreateView leaves riverHlbm and type at their
     * empty defaults.
     */
    public static YhydFragment newInstance() {
        return new YhydFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riverinfo_yhyd, container, false);
        // Binding has to come first because intView and initData use the bound views at once.
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        // Arguments are read before intView because the Qwkc, Rcjg and Hjjd adapters capture
        // riverHlbm when they are built.
        Bundle bundle = getArguments();
        if (bundle != null) {
            riverHlbm = bundle.getString("riverHlbm");
            type = bundle.getString("type");
        }
        intView();
        // initData runs after intView because it swaps in adapters created there and fills
        // tvTabHeader, which setTabCheck needs.
        initData();
        return view;
    }

    /**
     * Builds every adapter over its accumulated list, adds headers to the last three, then wires
     * the web panel, pull-to-refresh and load-more; the adapters are rebuilt whenever the view is
     * recreated, but the lists they wrap are fragment fields and keep their rows.
     */
    private void intView() {
        noDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvYhyd.getParent(), false);
        rvYhyd.setLayoutManager(new LinearLayoutManager(context));
        // Info-layout adapters for the first three lists; the next five use R.layout.item_yhyd.
        yhydZrzkListAdapter = new YhydZrzkListAdapter(R.layout.item_yhyd_info, zrzkAllList);
        yhydHzxxListAdapter = new YhydHzxxListAdapter(R.layout.item_yhyd_info, hzxxAllList);
        yhydZlbhListAdapter = new YhydZlbhListAdapter(R.layout.item_yhyd_info, zlbhAllList);
        yhydQskListAdapter = new YhydQskListAdapter(R.layout.item_yhyd, qskAllList);
        yhydSzListAdapter = new YhydSzListAdapter(R.layout.item_yhyd, szAllList);
        yhydBzListAdapter = new YhydBzListAdapter(R.layout.item_yhyd, bzAllList);
        yhydShxmListAdapter = new YhydShxmListAdapter(R.layout.item_yhyd, shxmAllList);
        yhydSydListAdapter = new YhydSydListAdapter(R.layout.item_yhyd, sydAllList);
        qwkcListAdapter=new yhydClearEventRecordXzqhAdapter(R.layout.item_qwzz_sum,qwkcAllList,riverHlbm);
        rcjgListAdapter = new yhydRcjgRecordXzqhAdapter(R.layout.item_qwzz_sum, rcjgAllList, riverHlbm);
        hjjdListAdapter = new yhydHjjdRecordXzqhAdapter(R.layout.item_hjjd_sum, hjjdAllList, riverHlbm, new yhydHjjdRecordXzqhAdapter.IHjjdClickListener() {
            @Override
            public void onClick(String rvcd) {
                // A click inside the Hjjd adapter resets its paging exactly as a pull does (clear
                // flag, has-more, page 1) and refetches for the current river, so getHjjdData
                // replaces the rows.
                showProgress();
                isClearListhjjd = true;
                haveMoreDatahjjd = true;
                hjjdPage = 1;
                getPresenter().getHjjdResult(hjjdPage + "", riverHlbm, TAG);
            }
        });
        // Headers are inflated without a parent and attached once per adapter; they stay above the
        // rows through later setNewData calls.
        View qwkcHeaderView = LayoutInflater.from(context).inflate(R.layout.headerview_qwzz_zzl, null);
        qwkcListAdapter.addHeaderView(qwkcHeaderView);
        View rcjgHeaderView=LayoutInflater.from(context).inflate(R.layout.headerview_rcjg_xzqh,null);
        rcjgListAdapter.addHeaderView(rcjgHeaderView);
        View hjjdHeaderView=LayoutInflater.from(context).inflate(R.layout.headerview_hjjd_xzqh,null);
        hjjdListAdapter.addHeaderView(hjjdHeaderView);
        // Initial adapter only; initData replaces it on the extra-tabs path, and every list tab
        // click swaps in its own.
        rvYhyd.setAdapter(yhydZrzkListAdapter);
        // No URL is known yet, so this call sets up the empty panel with the no-data text until an
        // intro result arrives.
        setWeb();
        setRefresh();
        setLoadMore();
    }

    /**
     * Shows the web container by default; when no URL has been loaded, it falls back to the basic
     * panel with the empty view and its no-data text. It never reloads the WebView, so a page
     * loaded earlier reappears as it was.
     */
    private void setWeb() {
        layBasic.setVisibility(View.GONE);
        webMain.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(webUrl)) {
            webMain.setVisibility(View.GONE);
            layBasicinfo.setVisibility(View.GONE);
            layBasic.setVisibility(View.VISIBLE);
            layEmptyview.setVisibility(View.VISIBLE);
            errorTitle.setText("暂无数据");
        }
    }

    /**
     * Keeps link navigation inside the same WebView: the URL is loaded here, and returning true
     * tells the WebView the host has handled it.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * The classic header is both the header view and a UI handler, so it animates while pulling. A
     * pull repeats the request for the tab clickIndex names.
     */
    private void setRefresh() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        ptr.setHeaderView(header);
        ptr.addPtrUIHandler(header);
        ptr.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each list case sets the clear flag, restores has-more and resets the page to 1
                // before asking for the first page. For example, after two full Qsk pages qskPage
                // is 3; a pull sets it to 1, and getQskData clears qskAllList before appending the
                // new page.
                switch (clickIndex) {
                    case 0:
                        // Intro refresh passes TAG; getIntroData then reloads the WebView with the
                        // returned URL.
                        getPresenter().getRiverIntroResult(riverHlbm, TAG);
                        break;
                    case 1:
                        isClearListZrzk = true;
                        haveMoreDataZrzk = true;
                        zrzkPage = 1;
                        // getBasicResult takes no page, so a Zrzk refresh simply refetches the
                        // whole result.
                        getPresenter().getBasicResult(riverHlbm, TAG);
                        break;
                    case 2:
                        isClearListHzxx = true;
                        haveMoreDataHzxx = true;
                        hzxxPage = 1;
                        getPresenter().getHzinfoResult(riverHlbm, hzxxPage + "", TAG);
                        break;
                    case 3:
                        isClearListZlbh = true;
                        haveMoreDataZlbh = true;
                        zlbhPage = 1;
                        getPresenter().getZlbhResult(riverHlbm, zlbhPage + "", TAG);
                        break;
                    case 4:
                        isClearListQsk = true;
                        haveMoreDataQsk = true;
                        qskPage = 1;
                        getPresenter().getQskResult(riverHlbm, qskPage + "", TAG);
                        break;
                    case 5:
                        isClearListSz = true;
                        haveMoreDataSz = true;
                        szPage = 1;
                        getPresenter().getSzResult(riverHlbm, szPage + "", TAG);
                        break;
                    case 6:
                        isClearListBz = true;
                        haveMoreDataBz = true;
                        bzPage = 1;
                        getPresenter().getBzResult(riverHlbm, bzPage + "", TAG);
                        break;
                    case 7:
                        isClearListShxm = true;
                        haveMoreDataShxm = true;
                        shxmPage = 1;
                        getPresenter().getShxmResult(riverHlbm, shxmPage + "", TAG);
                        break;
                    case 8:
                        isClearListSyd = true;
                        haveMoreDataSyd = true;
                        sydPage = 1;
                        getPresenter().getSydResult(riverHlbm, sydPage + "", TAG);
                        break;
                    case 9:
                        isClearListQwkc = true;
                        haveMoreDataQwkc = true;
                        qwkcPage = 1;
                        getPresenter().getQwkcResult(qwkcPage + "", riverHlbm, TAG);
                        break;
                    case 10:
                        isClearListRcjg = true;
                        haveMoreDataRcjg = true;
                        rcjgPage = 1;
                        getPresenter().getRcjgResult(rcjgPage + "", riverHlbm, TAG);
                        break;
                    case 11:
                        isClearListhjjd = true;
                        haveMoreDatahjjd = true;
                        hjjdPage = 1;
                        getPresenter().getHjjdResult(hjjdPage + "", riverHlbm, TAG);
                        break;
                }
            }
        });
    }

    /**
     * Registers a load-more listener on every adapter, all bound to rvYhyd; only the adapter set
     * on the RecyclerView at that moment can trigger its own listener.
     */
    private void setLoadMore() {
        yhydZrzkListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posting with a 1 ms delay runs the request or loadMoreEnd after the adapter's
                // callback has returned, not inside it.
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Zrzk has no paged request, so its load-more ends straight away whatever
                        // haveMoreDataZrzk says.
                        yhydZrzkListAdapter.loadMoreEnd();
                    }
                }, 1);
            }
        }, rvYhyd);


        yhydHzxxListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter already points at the next page because the callback
                        // advances it only after a full page; once a short or empty page clears
                        // the flag, the next scroll to the end gets loadMoreEnd.
                        if (haveMoreDataHzxx) {
                            getPresenter().getHzinfoResult(riverHlbm, hzxxPage + "", TAG);
                        } else {
                            yhydHzxxListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        yhydZlbhListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataZlbh) {
                            getPresenter().getZlbhResult(riverHlbm, zlbhPage + "", TAG);
                        } else {
                            yhydZlbhListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        yhydQskListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Same decision as Hzxx; with 20-row pages, qskPage 2 here means exactly
                        // one full page has been received.
                        if (haveMoreDataQsk) {
                            getPresenter().getQskResult(riverHlbm, qskPage + "", TAG);
                        } else {
                            yhydQskListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        yhydSzListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataSz) {
                            getPresenter().getSzResult(riverHlbm, szPage + "", TAG);
                        } else {
                            yhydSzListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        yhydBzListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataBz) {
                            getPresenter().getBzResult(riverHlbm, bzPage + "", TAG);
                        } else {
                            yhydBzListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        yhydShxmListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataShxm) {
                            getPresenter().getShxmResult(riverHlbm, shxmPage + "", TAG);
                        } else {
                            yhydShxmListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        yhydSydListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataSyd) {
                            getPresenter().getSydResult(riverHlbm, sydPage + "", TAG);
                        } else {
                            yhydSydListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        // The last three listeners pass the page before riverHlbm, matching their presenter
        // methods' order.
        qwkcListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataQwkc) {
                            getPresenter().getQwkcResult(qwkcPage + "", riverHlbm, TAG);
                        } else {
                            qwkcListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        rcjgListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataRcjg) {
                            getPresenter().getRcjgResult(rcjgPage + "", riverHlbm, TAG);
                        } else {
                            rcjgListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


        hjjdListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvYhyd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDatahjjd) {
                            getPresenter().getHjjdResult(hjjdPage + "", riverHlbm, TAG);
                        } else {
                            hjjdListAdapter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvYhyd);


    }

    /**
     * Fills tvTabHeader, then chooses the opening tab from a saved preference and requests its
     * data. On the extra-tabs path the list panel opens on Rcjg or Hjjd; otherwise the intro tab
     * is selected and the intro URL is fetched.
     */
    private void initData() {
        tvTabHeader = new ArrayList<>();
        tvTabHeader.add(tvYhydTab0);
        tvTabHeader.add(tvYhydTab1);
        tvTabHeader.add(tvYhydTab2);
        tvTabHeader.add(tvYhydTab3);
        tvTabHeader.add(tvYhydTab4);
        tvTabHeader.add(tvYhydTab5);
        tvTabHeader.add(tvYhydTab6);
        tvTabHeader.add(tvYhydTab7);
        tvTabHeader.add(tvYhydTab8);
        tvTabHeader.add(tvYhydTabQwck);
        tvTabHeader.add(tvYhydTabRcjg);
        tvTabHeader.add(tvYhydTabHjjd);
        showProgress();
        // Reads the stored "xzcj" value with an empty default; only "1" or "2" reveal the Qwck,
        // Rcjg and Hjjd tabs and their views.
        String xzcjValue = (String) SPUtil.get(getActivity(), "xzcj", "");
        if (TextUtils.equals("1", xzcjValue) || TextUtils.equals("2", xzcjValue)) {
            tvYhydTabQwck.setVisibility(View.VISIBLE);
            vwQwck.setVisibility(View.VISIBLE);
            tvYhydTabRcjg.setVisibility(View.VISIBLE);
            vwRcjg.setVisibility(View.VISIBLE);
            tvYhydTabHjjd.setVisibility(View.VISIBLE);
            vwHjjd.setVisibility(View.VISIBLE);
            webMain.setVisibility(View.GONE);
            layBasic.setVisibility(View.VISIBLE);
            layBasicinfo.setVisibility(View.GONE);
            if (!TextUtils.equals("hjjd", type)) {
                tvYhydTabRcjg.setSelected(true);
                // setEmpty runs before any request, so a first visit shows the empty panel until
                // the result arrives. When the view is recreated and the list already has rows, no
                // request is sent and the rows show immediately.
                setEmpty(rcjgAllList.size());
                if (rcjgAllList.size() == 0) {
                    showProgress();
                    getPresenter().getRcjgResult(rcjgPage + "", riverHlbm, TAG);
                }
                rvYhyd.setAdapter(rcjgListAdapter);
                // setTabCheck(9) sets clickIndex to 10, the Rcjg refresh case, and reselects
                // tvTabHeader position 10 while clearing the others.
                setTabCheck(9);
            } else {
                tvYhydTabHjjd.setSelected(true);
                setEmpty(hjjdAllList.size());
                if (hjjdAllList.size() == 0) {
                    showProgress();
                    getPresenter().getHjjdResult(hjjdPage + "", riverHlbm, TAG);
                }
                rvYhyd.setAdapter(hjjdListAdapter);
                // setTabCheck(10) gives clickIndex 11, which makes a pull refetch the Hjjd list.
                setTabCheck(10);
            }

        } else {
            // Without the extra tabs, clickIndex keeps its initial 0, so a pull on this path
            // reloads the intro.
            tvYhydTabQwck.setVisibility(View.GONE);
            vwQwck.setVisibility(View.GONE);
            tvYhydTabRcjg.setVisibility(View.GONE);
            vwRcjg.setVisibility(View.GONE);
            tvYhydTabHjjd.setVisibility(View.GONE);
            vwHjjd.setVisibility(View.GONE);
            tvYhydTab0.setSelected(true);
            getPresenter().getRiverIntroResult(riverHlbm, "hljj");
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Every list tab follows the same order: hide the web container, show the basic panel, call
     * setTabCheck with its header position minus one, set the empty view from the current list
     * size, fetch page one only if the list is empty, then swap the adapter.
     */
    @OnClick({R.id.tv_yhyd_tab0, R.id.tv_yhyd_tab1, R.id.tv_yhyd_tab2, R.id.tv_yhyd_tab3, R.id.tv_yhyd_tab4, R.id.tv_yhyd_tab5, R.id.tv_yhyd_tab6, R.id.tv_yhyd_tab7, R.id.tv_yhyd_tab8, R.id.tv_yhyd_tab_qwck, R.id.tv_yhyd_tab_rcjg, R.id.tv_yhyd_tab_hjjd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yhyd_tab0:
                // setTabCheck(-1) gives clickIndex 0 and selects tvYhydTab0; setWeb shows a page
                // loaded earlier, and a new request goes out only when no URL has arrived.
                setTabCheck(-1);
                setWeb();
                if (TextUtils.isEmpty(webUrl)) {
                    getPresenter().getRiverIntroResult(riverHlbm, "hljj");
                }
                break;
            case R.id.tv_yhyd_tab1:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                // Only this tab reveals the basic-info block that getResult fills; every other
                // list tab hides it.
                layBasicinfo.setVisibility(View.VISIBLE);
                setTabCheck(0);
                setEmpty(zrzkAllList.size());
                if (zrzkAllList.size() == 0) {
                    showProgress();
                    getPresenter().getBasicResult(riverHlbm, TAG);
                }
                rvYhyd.setAdapter(yhydZrzkListAdapter);
                break;
            case R.id.tv_yhyd_tab2:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(1);
                setEmpty(hzxxAllList.size());
                if (hzxxAllList.size() == 0) {
                    showProgress();
                    getPresenter().getHzinfoResult(riverHlbm, hzxxPage + "", TAG);
                }
                rvYhyd.setAdapter(yhydHzxxListAdapter);
                break;
            case R.id.tv_yhyd_tab3:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(2);
                setEmpty(zlbhAllList.size());
                if (zlbhAllList.size() == 0) {
                    showProgress();
                    getPresenter().getZlbhResult(riverHlbm, zlbhPage + "", TAG);
                }
                rvYhyd.setAdapter(yhydZlbhListAdapter);
                break;
            case R.id.tv_yhyd_tab4:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(3);
                setEmpty(qskAllList.size());
                if (qskAllList.size() == 0) {
                    showProgress();
                    getPresenter().getQskResult(riverHlbm, qskPage + "", TAG);
                }
                rvYhyd.setAdapter(yhydQskListAdapter);
                break;
            case R.id.tv_yhyd_tab5:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(4);
                setEmpty(szAllList.size());
                if (szAllList.size() == 0) {
                    showProgress();
                    getPresenter().getSzResult(riverHlbm, szPage + "", TAG);
                }
                rvYhyd.setAdapter(yhydSzListAdapter);
                break;
            case R.id.tv_yhyd_tab6:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(5);
                setEmpty(bzAllList.size());
                if (bzAllList.size() == 0) {
                    showProgress();
                    getPresenter().getBzResult(riverHlbm, bzPage + "", TAG);
                }
                rvYhyd.setAdapter(yhydBzListAdapter);
                break;
            case R.id.tv_yhyd_tab7:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(6);
                setEmpty(shxmAllList.size());
                if (shxmAllList.size() == 0) {
                    showProgress();
                    getPresenter().getShxmResult(riverHlbm, shxmPage + "", TAG);
                }
                rvYhyd.setAdapter(yhydShxmListAdapter);
                break;
            case R.id.tv_yhyd_tab8:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(7);
                setEmpty(sydAllList.size());
                if (sydAllList.size() == 0) {
                    showProgress();
                    getPresenter().getSydResult(riverHlbm, sydPage + "", TAG);
                }
                rvYhyd.setAdapter(yhydSydListAdapter);
                break;
            case R.id.tv_yhyd_tab_hjjd:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                // Hjjd sits at header position 11, so it passes 10; the Qwck and Rcjg cases below
                // pass 8 and 9 for positions 9 and 10.
                setTabCheck(10);
                setEmpty(hjjdAllList.size());
                if (hjjdAllList.size() == 0) {
                    showProgress();
                    getPresenter().getHjjdResult(hjjdPage + "", riverHlbm, TAG);
                }
                rvYhyd.setAdapter(hjjdListAdapter);
                break;
            case R.id.tv_yhyd_tab_qwck:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(8);
                setEmpty(qwkcAllList.size());
                if (qwkcAllList.size() == 0) {
                    showProgress();
                    getPresenter().getQwkcResult(qwkcPage + "", riverHlbm, TAG);
                }
                rvYhyd.setAdapter(qwkcListAdapter);
                break;
            case R.id.tv_yhyd_tab_rcjg:
                webMain.setVisibility(View.GONE);
                layBasic.setVisibility(View.VISIBLE);
                layBasicinfo.setVisibility(View.GONE);
                setTabCheck(9);
                setEmpty(rcjgAllList.size());
                if (rcjgAllList.size() == 0) {
                    showProgress();
                    getPresenter().getRcjgResult(rcjgPage + "", riverHlbm, TAG);
                }
                rvYhyd.setAdapter(rcjgListAdapter);

                break;
        }
    }


    /**
     * Stores the URL and, if it is empty, shows the same empty panel as setWeb and stops.
     * Otherwise it shows the web container, attaches a new SlowlyProgressBar spanning the display
     * width with height 2, enables JavaScript and file access, loads the URL, and installs the
     * clients. Each call builds a fresh bar and fresh clients.
     */
    private void loadWeb(String riverUrl) {
        this.webUrl = riverUrl;
        if (TextUtils.isEmpty(webUrl)) {
            webMain.setVisibility(View.GONE);
            layBasicinfo.setVisibility(View.GONE);
            layBasic.setVisibility(View.VISIBLE);
            layEmptyview.setVisibility(View.VISIBLE);
            errorTitle.setText("暂无数据");
            return;
        } else {
            webMain.setVisibility(View.VISIBLE);
        }
        final SlowlyProgressBar slowlyProgressBar = new SlowlyProgressBar(webTview, getActivity().getWindowManager().getDefaultDisplay().getWidth())
                .setViewHeight(2);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 不显示内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        webview.loadUrl(webUrl);
        webview.setWebViewClient(new webViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                slowlyProgressBar.setProgress(newProgress);
                // Values of 30 or less show the strip again; the null check covers a callback
                // arriving after onDestroyView, when ButterKnife has nulled the field.
                if (newProgress <= 30 && webTview != null) {
                    webTview.setVisibility(View.VISIBLE);
                }
                // At 100 the strip is hidden and the bar's height set to 0, so no progress line
                // stays over the finished page.
                if (newProgress == 100) {
                    if (webTview != null) {
                        webTview.setVisibility(View.GONE);
                    }
                    slowlyProgressBar.setViewHeight(0);
                }
            }
        });
    }

    /**
     * The argument is one less than the tvTabHeader position to select, so it ranges from -1 to
     * 10. For example, setTabCheck(3) sets clickIndex 4 and selects tvYhydTab4; any value outside
     * that range leaves every tab unselected.
     */
    private void setTabCheck(int index) {
        clickIndex = index+1;
        for (int i = 0; i < tvTabHeader.size(); i++) {
            if (index + 1 == i) {
                tvTabHeader.get(i).setSelected(true);
            } else {
                tvTabHeader.get(i).setSelected(false);
            }
        }
    }

    /**
     * Toggles visibility only; the message in errorTitle is whatever a result callback last wrote.
     */
    private void setEmpty(int num) {
        if (num == 0) {
            layEmptyview.setVisibility(View.VISIBLE);
        } else {
            layEmptyview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Closes the progress dialog, then shows a notice with the presenter's message. It leaves the
     * refresh header and load-more footer as they are.
     */
    @Override
    public void showError(String message) {
        DialogUtil.hideDialog();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
    }

    /**
     * Every result callback starts like this: end the pull animation and the progress dialog, show
     * the exit dialog and stop on status "-1", and skip all updates on "0". Any other status fills
     * the basic fields and pages the Zrzk rows.
     */
    @Override
    public void getResult(RiverYhydBasicInfoBean riverYhydBasicInfoBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydBasicInfoBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydBasicInfoBean.status.equals("0")) {
            tvHdbm.setText(StringUtil.setNulltostr(riverYhydBasicInfoBean.zrzk.rvCd));
            tvHdcd.setText(StringUtil.setNulltostr(riverYhydBasicInfoBean.zrzk.mnstln) + "km");
            tvLymj.setText(StringUtil.setNulltoIntstr(riverYhydBasicInfoBean.zrzk.ttdrbsar) + "km²");
            // The "mm" unit is appended only when StringUtil.setNulltonullstr of the value is
            // non-empty, while length and area always get "km" and "km²".
            tvPjnjll.setText(StringUtil.setNulltostr(riverYhydBasicInfoBean.zrzk.avg_y_njls) + (TextUtils.isEmpty(StringUtil.setNulltonullstr(riverYhydBasicInfoBean.zrzk.avg_y_njls)) ? "" : "mm"));
            tvHdmc.setText(StringUtil.setNulltonullstr(riverYhydBasicInfoBean.zrzk.rvNm));
            tvPjjss.setText(StringUtil.setNulltostr(riverYhydBasicInfoBean.zrzk.avg_y_njss) + (TextUtils.isEmpty(StringUtil.setNulltonullstr(riverYhydBasicInfoBean.zrzk.avg_y_njss)) ? "" : "mm"));

            if (isClearListZrzk) {
                isClearListZrzk = false;
                zrzkAllList.clear();
            }
            zlist = riverYhydBasicInfoBean.zrzk.zlList;
            // The decision uses the accumulated size before this page is appended, with 10 rows as
            // a full page. Nine rows end paging, and ten advance zrzkPage. An empty page ends
            // paging silently when nothing is accumulated, or with a no-more toast when rows
            // already exist; after a refresh the clear above makes an empty result take the silent
            // branch.
            if (zlist.size() < 10 && zlist.size() > 0) {
                haveMoreDataZrzk = false;
            } else if (zlist.size() == 0 && zrzkAllList.size() == 0) {
                haveMoreDataZrzk = false;
            } else if (zlist.size() == 0 && zrzkAllList.size() > 0) {
                haveMoreDataZrzk = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataZrzk = true;
                zrzkPage++;
            }
            for (int i = 0; i < zlist.size(); i++) {
                zrzkAllList.add(zlist.get(i));
            }
            // Passes the same list object the adapter was built with, which re-notifies it after
            // the append.
            yhydZrzkListAdapter.setNewData(zrzkAllList);
            // The tab-specific message is written only when the list is still empty, so the empty
            // view names this tab.
            if (zrzkAllList.size() == 0) {
                errorTitle.setText("暂无干支流关系");
            }
            setEmpty(zrzkAllList.size());
        }
    }

    /**
     * Same flow as getResult for the Hzxx rows with a 10-row page. The difference is that
     * loadMoreComplete is called when a full page arrives, so the footer can trigger the next
     * page.
     */
    @Override
    public void getHzinfoData(RiverYhydHzxxBean riverYhydHzxxBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydHzxxBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydHzxxBean.status.equals("0")) {
            if (isClearListHzxx) {
                isClearListHzxx = false;
                hzxxAllList.clear();
            }
            hzlist = riverYhydHzxxBean.hzml;
            // Example: 10 rows on page 1 take the last branch and set hzxxPage to 2; 4 rows next
            // clear the flag, so the following load-more callback answers loadMoreEnd.
            if (hzlist.size() < 10 && hzlist.size() > 0) {
                haveMoreDataHzxx = false;
            } else if (hzlist.size() == 0 && hzxxAllList.size() == 0) {
                haveMoreDataHzxx = false;
            } else if (hzlist.size() == 0 && hzxxAllList.size() > 0) {
                haveMoreDataHzxx = false;
                showToast("没有更多数据了");
            } else {
                yhydHzxxListAdapter.loadMoreComplete();
                haveMoreDataHzxx = true;
                hzxxPage++;
            }
            for (int i = 0; i < hzlist.size(); i++) {
                hzxxAllList.add(hzlist.get(i));
            }
            yhydHzxxListAdapter.setNewData(hzxxAllList);
            if (hzxxAllList.size() == 0) {
                errorTitle.setText("暂无河长信息");
            }
            setEmpty(hzxxAllList.size());
        }
    }

    /**
     * Zlbh result, paged exactly like Hzxx with 10-row pages; its empty message is set only when
     * nothing has accumulated.
     */
    @Override
    public void getZlbhData(RiverYhydZlbhBean riverYhydZlbhBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydZlbhBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydZlbhBean.status.equals("0")) {
            if (isClearListZlbh) {
                isClearListZlbh = false;
                zlbhAllList.clear();
            }
            zlbhlist = riverYhydZlbhBean.zlbhqk;
            if (zlbhlist.size() < 10 && zlbhlist.size() > 0) {
                haveMoreDataZlbh = false;
            } else if (zlbhlist.size() == 0 && zlbhAllList.size() == 0) {
                haveMoreDataZlbh = false;
            } else if (zlbhlist.size() == 0 && zlbhAllList.size() > 0) {
                haveMoreDataZlbh = false;
                showToast("没有更多数据了");
            } else {
                yhydZlbhListAdapter.loadMoreComplete();
                haveMoreDataZlbh = true;
                zlbhPage++;
            }
            for (int i = 0; i < zlbhlist.size(); i++) {
                zlbhAllList.add(zlbhlist.get(i));
            }
            yhydZlbhListAdapter.setNewData(zlbhAllList);
            if (zlbhAllList.size() == 0) {
                errorTitle.setText("暂无治理信息");
            }
            setEmpty(zlbhAllList.size());
        }
    }

    /**
     * Qsk result with a 20-row page: 20 rows move qskPage from 1 to 2, and a later 5-row page
     * clears haveMoreDataQsk, leaving qskPage at 2.
     */
    @Override
    public void getQskData(RiverYhydQskBean riverYhydQskBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydQskBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydQskBean.status.equals("0")) {
            if (isClearListQsk) {
                isClearListQsk = false;
                qskAllList.clear();
            }
            qsklist = riverYhydQskBean.qskrows;
            if (qsklist.size() < 20 && qsklist.size() > 0) {
                haveMoreDataQsk = false;
            } else if (qsklist.size() == 0 && qskAllList.size() == 0) {
                haveMoreDataQsk = false;
            } else if (qsklist.size() == 0 && qskAllList.size() > 0) {
                haveMoreDataQsk = false;
                showToast("没有更多数据了");
            } else {
                yhydQskListAdapter.loadMoreComplete();
                haveMoreDataQsk = true;
                qskPage++;
            }
            for (int i = 0; i < qsklist.size(); i++) {
                qskAllList.add(qsklist.get(i));
            }
            yhydQskListAdapter.setNewData(qskAllList);
            if (qskAllList.size() == 0) {
                errorTitle.setText("暂无取水口信息");
            }
            setEmpty(qskAllList.size());
        }
    }

    /**
     * Sz result, paged like Qsk with 20-row pages; status "0" leaves the list and empty view
     * untouched.
     */
    @Override
    public void getSzData(RiverYhydSzBean riverYhydSzBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydSzBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydSzBean.status.equals("0")) {
            if (isClearListSz) {
                isClearListSz = false;
                szAllList.clear();
            }
            szlist = riverYhydSzBean.szrows;
            if (szlist.size() < 20 && szlist.size() > 0) {
                haveMoreDataSz = false;
            } else if (szlist.size() == 0 && szAllList.size() == 0) {
                haveMoreDataSz = false;
            } else if (szlist.size() == 0 && szAllList.size() > 0) {
                haveMoreDataSz = false;
                showToast("没有更多数据了");
            } else {
                yhydSzListAdapter.loadMoreComplete();
                haveMoreDataSz = true;
                szPage++;
            }
            for (int i = 0; i < szlist.size(); i++) {
                szAllList.add(szlist.get(i));
            }
            yhydSzListAdapter.setNewData(szAllList);
            if (szAllList.size() == 0) {
                errorTitle.setText("暂无水闸信息");
            }
            setEmpty(szAllList.size());
        }
    }

    /**
     * Bz result, same 20-row paging as Qsk; the accumulated list is cleared only when a pull set
     * isClearListBz.
     */
    @Override
    public void getBzData(RiverYhydBzBean riverYhydBzBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydBzBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydBzBean.status.equals("0")) {
            if (isClearListBz) {
                isClearListBz = false;
                bzAllList.clear();
            }
            bzlist = riverYhydBzBean.bzrows;
            if (bzlist.size() < 20 && bzlist.size() > 0) {
                haveMoreDataBz = false;
            } else if (bzlist.size() == 0 && bzAllList.size() == 0) {
                haveMoreDataBz = false;
            } else if (bzlist.size() == 0 && bzAllList.size() > 0) {
                haveMoreDataBz = false;
                showToast("没有更多数据了");
            } else {
                yhydBzListAdapter.loadMoreComplete();
                haveMoreDataBz = true;
                bzPage++;
            }
            for (int i = 0; i < bzlist.size(); i++) {
                bzAllList.add(bzlist.get(i));
            }
            yhydBzListAdapter.setNewData(bzAllList);
            if (bzAllList.size() == 0) {
                errorTitle.setText("暂无泵站信息");
            }
            setEmpty(bzAllList.size());
        }
    }

    /**
     * Shxm result, same 20-row paging; loadMoreComplete runs only in the full-page branch.
     */
    @Override
    public void getShxmData(RiverYhydShxmBean riverYhydShxmBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydShxmBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydShxmBean.status.equals("0")) {
            if (isClearListShxm) {
                isClearListShxm = false;
                shxmAllList.clear();
            }
            shxmlist = riverYhydShxmBean.shxmrows;
            if (shxmlist.size() < 20 && shxmlist.size() > 0) {
                haveMoreDataShxm = false;
            } else if (shxmlist.size() == 0 && shxmAllList.size() == 0) {
                haveMoreDataShxm = false;
            } else if (shxmlist.size() == 0 && shxmAllList.size() > 0) {
                haveMoreDataShxm = false;
                showToast("没有更多数据了");
            } else {
                yhydShxmListAdapter.loadMoreComplete();
                haveMoreDataShxm = true;
                shxmPage++;
            }
            for (int i = 0; i < shxmlist.size(); i++) {
                shxmAllList.add(shxmlist.get(i));
            }
            yhydShxmListAdapter.setNewData(shxmAllList);
            if (shxmAllList.size() == 0) {
                errorTitle.setText("暂无项目信息");
            }
            setEmpty(shxmAllList.size());
        }
    }

    /**
     * Syd result, same 20-row paging; it is the last of the lists whose status "0" is ignored
     * silently.
     */
    @Override
    public void getSydData(RiverYhydSydBean riverYhydSydBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydSydBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydSydBean.status.equals("0")) {
            if (isClearListSyd) {
                isClearListSyd = false;
                sydAllList.clear();
            }
            sydlist = riverYhydSydBean.sydrows;
            if (sydlist.size() < 20 && sydlist.size() > 0) {
                haveMoreDataSyd = false;
            } else if (sydlist.size() == 0 && sydAllList.size() == 0) {
                haveMoreDataSyd = false;
            } else if (sydlist.size() == 0 && sydAllList.size() > 0) {
                haveMoreDataSyd = false;
                showToast("没有更多数据了");
            } else {
                yhydSydListAdapter.loadMoreComplete();
                haveMoreDataSyd = true;
                sydPage++;
            }
            for (int i = 0; i < sydlist.size(); i++) {
                sydAllList.add(sydlist.get(i));
            }
            yhydSydListAdapter.setNewData(sydAllList);
            if (sydAllList.size() == 0) {
                errorTitle.setText("暂无水源地信息");
            }
            setEmpty(sydAllList.size());
        }
    }

    /**
     * Intro result: after the shared status checks, the URL goes through
     * StringUtil.setNulltonullstr and loadWeb shows either the page or the empty panel. Status "0"
     * leaves the web container as it was.
     */
    @Override
    public void getIntroData(RiverYhydRiverintroBean riverYhydRiverintroBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverYhydRiverintroBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (!riverYhydRiverintroBean.status.equals("0")) {
            String temp = StringUtil.setNulltonullstr(riverYhydRiverintroBean.rvjj.url);
            loadWeb(temp);
        }
    }

    /**
     * Unlike the earlier lists, status "0" here writes a failure message into errorTitle without
     * calling setEmpty, so it appears only if the empty view is already visible.
     */
    @Override
    public void getQwkcData(RiverZzlAndHglBean riverZzlAndHglBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverZzlAndHglBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (riverZzlAndHglBean.status.equals("0")) {
            errorTitle.setText("查询失败");
        } else {
            if (isClearListQwkc) {
                isClearListQwkc = false;
                qwkcAllList.clear();
            }
            // Paging then follows the 20-row rule; a full page calls loadMoreComplete and advances
            // qwkcPage.
            qwkclist = riverZzlAndHglBean.list;
            if (qwkclist.size() < 20 && qwkclist.size() > 0) {
                haveMoreDataQwkc= false;
            } else if (qwkclist.size() == 0 && qwkcAllList.size() == 0) {
                haveMoreDataQwkc= false;
            } else if (qwkclist.size() == 0 && qwkcAllList.size()> 0) {
                haveMoreDataQwkc= false;
                showToast("没有更多数据了");
            } else {
                qwkcListAdapter.loadMoreComplete();
                haveMoreDataQwkc= true;
                qwkcPage++;
            }
            for (int i = 0; i < qwkclist.size(); i++) {
                qwkcAllList.add(qwkclist.get(i));
            }
            qwkcListAdapter.setNewData(qwkcAllList);
            if (qwkcAllList.size() == 0) {
                errorTitle.setText("暂无清违信息");
            }
            setEmpty(qwkcAllList.size());
        }
    }

    /**
     * Rcjg result, handled like Qwkc: "0" sets the failure text, any other status clears on
     * refresh, pages by 20 rows and updates the empty view.
     */
    @Override
    public void getRcjgData(RiverDailymanageBean riverDailymanageBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (riverDailymanageBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }
        if (riverDailymanageBean.status.equals("0")) {
            errorTitle.setText("查询失败");
        } else {
            if (isClearListRcjg) {
                isClearListRcjg = false;
                rcjgAllList.clear();
            }
            rcjglist = riverDailymanageBean.list;
            if (rcjglist.size() < 20 && rcjglist.size() > 0) {
                haveMoreDataRcjg= false;
            } else if (rcjglist.size() == 0 && rcjgAllList.size() == 0) {
                haveMoreDataRcjg= false;
            } else if (rcjglist.size() == 0 && rcjgAllList.size() > 0) {
                haveMoreDataRcjg= false;
                showToast("没有更多数据了");
            } else {
                rcjgListAdapter.loadMoreComplete();
                haveMoreDataRcjg= true;
                rcjgPage++;
            }
            for (int i = 0; i < rcjglist.size(); i++) {
                rcjgAllList.add(rcjglist.get(i));
            }
            rcjgListAdapter.setNewData(rcjgAllList);
            if (rcjgAllList.size() == 0) {
                errorTitle.setText("暂无信息");
            }
            setEmpty(rcjgAllList.size());
        }
    }

    /**
     * Hjjd result, shared by the pull, the tab click, load-more, initData and the adapter's click
     * listener; the latter two reset hjjdPage to 1 and set the clear flag first, so their results
     * replace the rows.
     */
    @Override
    public void getHjjdData(HjjdByRvcdBean hjjdByRvcdBean) {
        ptr.refreshComplete();
        dismissProgress();
        if (hjjdByRvcdBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        }

        if (hjjdByRvcdBean.status.equals("0")) {
            errorTitle.setText("查询失败");
        } else {
            if (isClearListhjjd) {
                isClearListhjjd = false;
                hjjdAllList.clear();
            }
            hjjdlist = hjjdByRvcdBean.list;
            // Example: after the adapter click, 20 rows set hjjdPage to 2 and keep has-more true;
            // an empty next page with rows present clears it and shows the no-more toast.
            if (hjjdlist.size() < 20 && hjjdlist.size() > 0) {
                haveMoreDatahjjd= false;
            } else if (hjjdlist.size() == 0 && hjjdAllList.size() == 0) {
                haveMoreDatahjjd= false;
            } else if (hjjdlist.size() == 0 && hjjdAllList.size() > 0) {
                haveMoreDatahjjd= false;
                showToast("没有更多数据了");
            } else {
                hjjdListAdapter.loadMoreComplete();
                haveMoreDatahjjd= true;
                hjjdPage++;
            }
            for (int i = 0; i < hjjdlist.size(); i++) {
                hjjdAllList.add(hjjdlist.get(i));
            }
            hjjdListAdapter.setNewData(hjjdAllList);
            if (hjjdAllList.size() == 0) {
                errorTitle.setText("暂无信息");
            }
            setEmpty(hjjdAllList.size());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Unbinding before super nulls the bound view fields, which is why the progress callback
     * checks webTview. The lists, page counters and flags are fragment fields and survive, so a
     * recreated view shows existing rows without refetching.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
