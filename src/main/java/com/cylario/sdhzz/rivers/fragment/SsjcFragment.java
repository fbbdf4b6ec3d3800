/*
 * Shows five paged lists of monitoring records for one river in a single RecyclerView, switching
 * which adapter the view shows when one of five tab labels is clicked. Each tab keeps its own
 * group of fields: the accumulated rows, the last batch received, the next page number, a
 * clear-on-next-response flag and a more-data flag. Pull-to-refresh, load-more and tab clicks ask
 * the presenter for a page, and the matching callback (getSqData, getYqData, getPwkData,
 * getSzczResult, getVideoData) appends or replaces rows and decides whether more pages exist.
 * onCreateView must bind the views before intView builds the adapters, and initData then reads the
 * river code and loads tab 1.
 */
package com.cylario.sdhzz.rivers.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylario.sdhzz.rivers.adapter.SsjcPwkAdpter;
import com.cylario.sdhzz.rivers.adapter.SsjcSqAdpter;
import com.cylario.sdhzz.rivers.adapter.SsjcSzAdpter;
import com.cylario.sdhzz.rivers.adapter.SsjcVideoAdpter;
import com.cylario.sdhzz.rivers.adapter.SsjcYqAdpter;
import com.cylario.sdhzz.rivers.i.IriverSsjcView;
import com.cylario.sdhzz.rivers.presenter.RiverSsjcPresent;
import com.cylario.sdhzz.rivers.vo.RiverSsjcPwkBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcSqBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcVideoBean;
import com.cylario.sdhzz.rivers.vo.RiverSsjcYqBean;
import com.cylario.sdhzz.rivers.vo.SzczBean;
import com.cylario.sdhzz.util.DialogUtil;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * getPresenter() returns an instance of this presenter class, created by the nucleus factory;
 * every data request below goes through it.
 */
@RequiresPresenter(RiverSsjcPresent.class)
public class SsjcFragment extends BasePresentFragment<RiverSsjcPresent> implements IriverSsjcView {
    /**
     * Passed as the last argument of every presenter request.
     */
    private static final String TAG = SsjcFragment.class.getName();
    private Unbinder unbinder;
    private Context context;
    /**
     * River code sent with every request; stays "" if no arguments were set, and becomes null if
     * the arguments lack the key.
     */
    private String riverHlbm = "";
    /**
     * Only the value "3" has an effect: it changes the jjtab label in initData.
     */
    private String riverFlag = "";
    private String username, password, servAddr;

    public static boolean loginCmaera = false;

    @BindView(R.id.jjtab)
    TextView jjtab;
    @BindView(R.id.tv_ssjc_tab1)
    TextView tvSsjcTab1;
    @BindView(R.id.tv_ssjc_tab2)
    TextView tvSsjcTab2;
    @BindView(R.id.tv_ssjc_tab3)
    TextView tvSsjcTab3;
    @BindView(R.id.tv_ssjc_tab4)
    TextView tvSsjcTab4;
    @BindView(R.id.tv_ssjc_tab5)
    TextView tvSsjcTab5;
    @BindView(R.id.rv_ssjc)
    RecyclerView rvSsjc;
    @BindView(R.id.lay_emptyview)
    LinearLayout layEmptyview;
    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.ptr)
    PtrFrameLayout ptr;

    @BindView(R.id.lay_sq)
    LinearLayout laySq;
    @BindView(R.id.lay_yq)
    LinearLayout layYq;
    @BindView(R.id.lay_pwk)
    LinearLayout layPwk;
    @BindView(R.id.lay_sz)
    LinearLayout laySz;

    /**
     * One-based number of the active tab (1 to 5), read by pull-to-refresh to pick which list to
     * reload; setTabCheck keeps it equal to its zero-based index plus one.
     */
    private int clickIndex = 1;

    /**
     * Holds all five tab labels in tab order, so setTabCheck can select one by index.
     */
    private List<TextView> tvTabHeader;
    /**
     * Holds only four header layouts, so index 4 (tab 5) matches none of them.
     */
    private List<LinearLayout> layTabHeader;

    SsjcSqAdpter ssjcSqAdpter;
    /**
     * Rows shown so far; the same list object is given to the adapter at construction and again on
     * every setNewData call.
     */
    private List<RiverSsjcSqBean.HdsqrowsBean> sqAllList = new ArrayList<>();
    /**
     * Rows of the most recent response only, copied into sqAllList by getSqData.
     */
    private List<RiverSsjcSqBean.HdsqrowsBean> sqlist = new ArrayList<>();
    /**
     * Next page to request; stays 1 until a response with 10 or more rows arrives.
     */
    private int sqPage = 1;
    /**
     * Set by pull-to-refresh so the next response replaces sqAllList instead of appending to it.
     */
    private boolean isClearListSq = false;
    /**
     * When false, load-more ends the list instead of requesting sqPage.
     */
    private boolean haveMoreDataSq = true;

    /**
     * The yq, pwk, szcz and video groups below follow the same five-field pattern as the sq group
     * above.
     */
    SsjcYqAdpter ssjcYqAdpter;
    private List<RiverSsjcYqBean.YqrowsBean> yqAllList = new ArrayList<RiverSsjcYqBean.YqrowsBean>();
    private List<RiverSsjcYqBean.YqrowsBean> yqlist = new ArrayList<RiverSsjcYqBean.YqrowsBean>();
    private int yqPage = 1;
    private boolean isClearListYq = false;
    private boolean haveMoreDataYq = true;

    SsjcPwkAdpter ssjcPwkAdpter;
    private List<RiverSsjcPwkBean.PwkrowsBean> pwkAllList = new ArrayList<>();
    private List<RiverSsjcPwkBean.PwkrowsBean> pwklist = new ArrayList<>();
    private int pwkPage = 1;
    private boolean isClearListPwk = false;
    private boolean haveMoreDataPwk = true;

    SsjcSzAdpter ssjcSzAdpter;
    private List<SzczBean.ListEntity> szczAllList = new ArrayList<>();
    private List<SzczBean.ListEntity> szczlist = new ArrayList<>();
    private int szczPage = 1;
    private boolean isClearListSzcz = false;
    private boolean haveMoreDataSzcz = true;

    SsjcVideoAdpter ssjcVideoAdpter;
    private List<RiverSsjcVideoBean.VideorowsBean> videoAllList = new ArrayList<RiverSsjcVideoBean.VideorowsBean>();
    private List<RiverSsjcVideoBean.VideorowsBean> videolist = new ArrayList<RiverSsjcVideoBean.VideorowsBean>();
    private int videoPage = 1;
    private boolean isClearListVideo = false;
    private boolean haveMoreDataVideo = true;


    /**
     * Sets no arguments; initData reads riverHlbm and type from getArguments(), so callers must
     * supply them before the view is created.
     */
    public static SsjcFragment newInstance() {

        SsjcFragment fragment = new SsjcFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_riverinfo_ssjc, container, false);
        // Binding must come first because intView and initData use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Stored once and used for layout managers, headers and dialogs.
        context = getActivity();

        intView();
        // Runs after intView, because the first response is delivered to getSqData, which needs
        // ssjcSqAdpter.
        initData();
        return view;
    }

    /**
     * All five adapters are built up front over their accumulated lists, but only the sq adapter
     * is attached, matching tab 1 being selected and its header shown.
     */
    private void intView() {
        tvSsjcTab1.setSelected(true);
        laySq.setVisibility(View.VISIBLE);
        rvSsjc.setLayoutManager(new LinearLayoutManager(context));
        ssjcSqAdpter = new SsjcSqAdpter(R.layout.activity_yhyd_sq_list_item, sqAllList);
        ssjcYqAdpter = new SsjcYqAdpter(R.layout.activity_yhyd_yq_list_item, yqAllList);
        ssjcPwkAdpter = new SsjcPwkAdpter(R.layout.activity_yhyd_pwk_list_item, pwkAllList);
        ssjcSzAdpter = new SsjcSzAdpter(R.layout.activity_yhyd_sz_list_item, szczAllList);
        ssjcVideoAdpter = new SsjcVideoAdpter(R.layout.item_yhyd, videoAllList);
        rvSsjc.setAdapter(ssjcSqAdpter);

        setRefresh();
        // Must follow adapter creation, since it registers a listener on each adapter.
        setLoadMore();
    }

    private void setRefresh() {
        // The classic header is set both as the header view and as a UI handler so it can show
        // pull and refresh states.
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(context);
        ptr.setHeaderView(ptrClassicDefaultHeader);
        ptr.addPtrUIHandler(ptrClassicDefaultHeader);
        ptr.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Only the active tab is reloaded; each case sets the clear flag, re-enables more
                // data and resets the page to 1 before requesting page 1, and the callback then
                // clears the old rows.
                switch (clickIndex) {
                    case 1:
                        isClearListSq = true;
                        haveMoreDataSq = true;
                        sqPage = 1;
                        getPresenter().getSqResult(riverHlbm, "" + sqPage, TAG);
                        break;
                    case 2:
                        isClearListYq = true;
                        haveMoreDataYq = true;
                        yqPage = 1;
                        getPresenter().getYqResult(riverHlbm, "" + yqPage, TAG);
                        break;
                    case 3:
                        isClearListPwk = true;
                        haveMoreDataPwk = true;
                        pwkPage = 1;
                        getPresenter().getPwkResult(riverHlbm, "" + pwkPage, TAG);
                        break;
                    case 4:
                        isClearListSzcz = true;
                        haveMoreDataSzcz = true;
                        szczPage = 1;
                        getPresenter().getSzResult(riverHlbm, "" + szczPage, TAG);
                        break;
                    case 5:
                        isClearListVideo = true;
                        haveMoreDataVideo = true;
                        videoPage = 1;
                        getPresenter().getVideoResult(riverHlbm, "" + videoPage, TAG);
                        break;
                }
            }
        });
    }

    private void setLoadMore() {
        // Each listener is bound to rvSsjc; the request is posted with a 1 ms delay so it runs
        // from the view's message queue rather than inside the adapter's callback.
        ssjcSqAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvSsjc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataSq) {
                            // Requests sqPage, which getSqData already advanced after the last
                            // full page, so page 1 is not requested twice.
                            getPresenter().getSqResult(riverHlbm, "" + sqPage, TAG);
                        } else {
                            // Tells the adapter there is nothing more, which stops further
                            // load-more calls on this list.
                            ssjcSqAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvSsjc);
        ssjcYqAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvSsjc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataYq) {
                            getPresenter().getYqResult(riverHlbm, "" + yqPage, TAG);
                        } else {
                            ssjcYqAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvSsjc);
        ssjcPwkAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvSsjc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataPwk) {
                            getPresenter().getPwkResult(riverHlbm, "" + pwkPage, TAG);
                        } else {
                            ssjcPwkAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvSsjc);
        ssjcSzAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvSsjc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataSzcz) {
                            getPresenter().getSzResult(riverHlbm, "" + szczPage, TAG);
                        } else {
                            ssjcSzAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvSsjc);
        ssjcVideoAdpter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                rvSsjc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (haveMoreDataVideo) {
                            getPresenter().getVideoResult(riverHlbm, "" + videoPage, TAG);
                        } else {
                            ssjcVideoAdpter.loadMoreEnd();
                        }
                    }
                }, 1);
            }
        }, rvSsjc);
    }

    /**
     * Fills the tab lists in the order tab 1 to tab 5, which setTabCheck and setHeaderVis rely on
     * when they match a click index.
     */
    private void initData() {
        tvTabHeader = new ArrayList<>();
        layTabHeader = new ArrayList<>();
        tvTabHeader.add(tvSsjcTab1);
        tvTabHeader.add(tvSsjcTab2);
        tvTabHeader.add(tvSsjcTab3);
        tvTabHeader.add(tvSsjcTab4);
        tvTabHeader.add(tvSsjcTab5);

        layTabHeader.add(laySq);
        layTabHeader.add(layYq);
        layTabHeader.add(layPwk);
        layTabHeader.add(laySz);

        // Without arguments riverHlbm keeps its initial "" and riverFlag stays "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            riverHlbm = bundle.getString("riverHlbm");
            riverFlag = bundle.getString("type");
        }
        // The first load of tab 1 runs with no progress dialog; tab clicks show one.
        getPresenter().getSqResult(riverHlbm, "" + sqPage, TAG);
        // Calling equals on the constant keeps a null riverFlag from throwing.
        if ("3".equals(riverFlag)) {
            jjtab.setText("是否\n超汛限");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Each branch selects the tab, shows its header, sets the empty view from the cached row
     * count, requests data only when that tab has no rows yet, then swaps in its adapter, so
     * revisiting a loaded tab costs no request.
     */
    @OnClick({R.id.tv_ssjc_tab1, R.id.tv_ssjc_tab2, R.id.tv_ssjc_tab3, R.id.tv_ssjc_tab4, R.id.tv_ssjc_tab5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ssjc_tab1:
                setTabCheck(0);
                setHeaderVis(0);
                setEmpty(sqAllList.size());
                // An empty list means the page counter never advanced, so this request is always
                // for page 1; for example a first click on tab 2 requests yqPage 1.
                if (sqAllList.size() == 0) {
                    showProgress();
                    getPresenter().getSqResult(riverHlbm, "" + sqPage, TAG);
                }
                rvSsjc.setAdapter(ssjcSqAdpter);
                break;
            case R.id.tv_ssjc_tab2:
                setTabCheck(1);
                setHeaderVis(1);
                setEmpty(yqAllList.size());
                if (yqAllList.size() == 0) {
                    showProgress();
                    getPresenter().getYqResult(riverHlbm, "" + yqPage, TAG);
                }
                rvSsjc.setAdapter(ssjcYqAdpter);
                break;
            case R.id.tv_ssjc_tab3:
                setTabCheck(2);
                setHeaderVis(2);
                setEmpty(pwkAllList.size());
                if (pwkAllList.size() == 0) {
                    showProgress();
                    getPresenter().getPwkResult(riverHlbm, "" + pwkPage, TAG);
                }
                rvSsjc.setAdapter(ssjcPwkAdpter);
                break;
            case R.id.tv_ssjc_tab4:

                setTabCheck(3);
                setHeaderVis(3);
                setEmpty(szczAllList.size());
                if (szczAllList.size() == 0) {
                    showProgress();
                    getPresenter().getSzResult(riverHlbm, "" + szczPage, TAG);
                }
                rvSsjc.setAdapter(ssjcSzAdpter);
                break;

            case R.id.tv_ssjc_tab5:
                setTabCheck(4);
                // Index 4 has no header layout, so this hides all four headers for the video tab.
                setHeaderVis(4);
                setEmpty(videoAllList.size());
                if (videoAllList.size() == 0) {
                    showProgress();
                    getPresenter().getVideoResult(riverHlbm, "" + videoPage, TAG);
                }
                rvSsjc.setAdapter(ssjcVideoAdpter);

                break;
        }
    }

    /**
     * Converts the zero-based tab index to the one-based clickIndex; for example tab 3 (index 2)
     * sets clickIndex to 3.
     */
    private void setTabCheck(int index) {
        clickIndex = index + 1;
        for (int i = 0; i < tvTabHeader.size(); i++) {
            if (index == i) {
                tvTabHeader.get(i).setSelected(true);
            } else {
                tvTabHeader.get(i).setSelected(false);
            }
        }
    }

    private void setHeaderVis(int index) {
        for (int i = 0; i < layTabHeader.size(); i++) {
            if (index == i) {
                layTabHeader.get(i).setVisibility(View.VISIBLE);
            } else {
                layTabHeader.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * The empty view is shared by all tabs; its title is set by whichever data callback ran last.
     */
    private void setEmpty(int length) {
        if (length == 0) {
            layEmptyview.setVisibility(View.VISIBLE);
        } else {
            layEmptyview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        // Shared progress dialog; each data callback closes it through dismissProgress.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(CommonBean resultCommon) {

    }

    /**
     * Ends the pull-to-refresh animation and closes the dialog for every status, then handles "-1"
     * with the exit dialog, ignores "0" and treats any other status as data.
     */
    @Override
    public void getSqData(RiverSsjcSqBean bean) {
        ptr.refreshComplete();
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {

        } else {
            // Clearing here, not in onRefreshBegin, keeps the old rows visible until the new page
            // arrives; the flag is reset so later load-more pages append.
            if (isClearListSq) {
                isClearListSq = false;
                sqAllList.clear();
            }

            sqlist = bean.hdsqrows;

            // Ten rows per page count as full: if page 1 returns 10 rows, sqPage becomes 2 and
            // more data stays on; if page 2 then returns 4 rows, more data turns off and sqPage
            // stays 2.
            if (sqlist.size() < 10 && sqlist.size() > 0) {
                haveMoreDataSq = false;
            } else if (sqlist.size() == 0 && sqAllList.size() == 0) {
                haveMoreDataSq = false;
            } else if (sqlist.size() == 0 && sqAllList.size() > 0) {
                haveMoreDataSq = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataSq = true;
                sqPage++;
            }
            // New rows are appended to the accumulated list in server order.
            for (int i = 0; i < sqlist.size(); i++) {
                sqAllList.add(sqlist.get(i));
            }

            // Passes the same accumulated list back so the adapter redraws it and finishes its
            // load-more state.
            ssjcSqAdpter.setNewData(sqAllList);
            // Sets the shared empty-view title for this tab before the empty view is updated.
            errorTitle.setText("暂无水情测站");
            setEmpty(sqAllList.size());
        }
    }

    @Override
    public void getYqData(RiverSsjcYqBean bean) {
        ptr.refreshComplete();
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {

        } else {
            if (isClearListYq) {
                isClearListYq = false;
                yqAllList.clear();
            }

            yqlist = bean.yqrows;

            // A full yq page of 10 or more rows advances yqPage; fewer rows mark the end.
            if (yqlist.size() < 10 && yqlist.size() > 0) {
                haveMoreDataYq = false;
            } else if (yqlist.size() == 0 && yqAllList.size() == 0) {
                haveMoreDataYq = false;
            } else if (yqlist.size() == 0 && yqAllList.size() > 0) {
                haveMoreDataYq = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataYq = true;
                yqPage++;
            }
            for (int i = 0; i < yqlist.size(); i++) {
                yqAllList.add(yqlist.get(i));
            }

            // Updates the yq adapter even when another tab's adapter is attached, so the rows are
            // ready when the tab is shown again.
            ssjcYqAdpter.setNewData(yqAllList);
            errorTitle.setText("暂无雨情测站");
            setEmpty(yqAllList.size());
        }
    }

    @Override
    public void getPwkData(RiverSsjcPwkBean bean) {
        ptr.refreshComplete();
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {

        } else {
            if (isClearListPwk) {
                isClearListPwk = false;
                pwkAllList.clear();
            }

            pwklist = bean.pwkrows;

            // A full pwk page of 10 or more rows advances pwkPage; fewer rows mark the end.
            if (pwklist.size() < 10 && pwklist.size() > 0) {
                haveMoreDataPwk = false;
            } else if (pwklist.size() == 0 && pwkAllList.size() == 0) {
                haveMoreDataPwk = false;
            } else if (pwklist.size() == 0 && pwkAllList.size() > 0) {
                haveMoreDataPwk = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataPwk = true;
                pwkPage++;
            }
            for (int i = 0; i < pwklist.size(); i++) {
                pwkAllList.add(pwklist.get(i));
            }

            ssjcPwkAdpter.setNewData(pwkAllList);
            errorTitle.setText("暂无排污口测站");
            setEmpty(pwkAllList.size());
        }
    }

    @Override
    public void getSzczResult(SzczBean bean) {
        ptr.refreshComplete();
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {

        } else {
            if (isClearListSzcz) {
                isClearListSzcz = false;
                szczAllList.clear();
            }

            szczlist = bean.list;

            // A full szcz page of 10 or more rows advances szczPage; fewer rows mark the end.
            if (szczlist.size() < 10 && szczlist.size() > 0) {
                haveMoreDataSzcz = false;
            } else if (szczlist.size() == 0 && szczAllList.size() == 0) {
                haveMoreDataSzcz = false;
            } else if (szczlist.size() == 0 && szczAllList.size() > 0) {
                haveMoreDataSzcz = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataSzcz = true;
                szczPage++;
            }
            for (int i = 0; i < szczlist.size(); i++) {
                szczAllList.add(szczlist.get(i));
            }

            ssjcSzAdpter.setNewData(szczAllList);
            errorTitle.setText("暂无水质测站");
            setEmpty(szczAllList.size());
        }
    }

    @Override
    public void getVideoData(RiverSsjcVideoBean bean) {
        ptr.refreshComplete();
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {

        } else {
            if (isClearListVideo) {
                isClearListVideo = false;
                videoAllList.clear();
            }

            videolist = bean.videorows;

            // A full video page of 10 or more rows advances videoPage; fewer rows mark the end.
            if (videolist.size() < 10 && videolist.size() > 0) {
                haveMoreDataVideo = false;
            } else if (videolist.size() == 0 && videoAllList.size() == 0) {
                haveMoreDataVideo = false;
            } else if (videolist.size() == 0 && videoAllList.size() > 0) {
                haveMoreDataVideo = false;
                showToast("没有更多数据了");
            } else {
                haveMoreDataVideo = true;
                videoPage++;
            }
            for (int i = 0; i < videolist.size(); i++) {
                videoAllList.add(videolist.get(i));
            }

            ssjcVideoAdpter.setNewData(videoAllList);
            // Sets the shared empty-view title for the video tab.
            errorTitle.setText("暂无摄像头监测站");
            setEmpty(videoAllList.size());
        }
    }


    @Override
    public void showError(String error) {


    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings before the view is destroyed, so bound fields no
        // longer point at the old view.
        unbinder.unbind();
        super.onDestroyView();
    }

}
