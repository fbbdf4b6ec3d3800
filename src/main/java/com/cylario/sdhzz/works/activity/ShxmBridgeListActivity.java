/*
 * Shows a paged list of records with pull-to-refresh, a filter drawer and a two-level area picker.
 * Replies arrive in getResult, and setData appends them to myList, using the page size to decide
 * whether more pages exist. Pull-to-refresh, the retry tap, the filter button and onResume all
 * restart at page 1 and set isClearList, so the next reply replaces the list instead of extending
 * it. Every request sends the same filters: the project-name box, the river keyword (or the
 * intent's rvnm when the box is empty), xzqh, rvcd and the fixed tag. A separate area request
 * fills the picker through getArea and setCityData, and the picker's choice changes xzqh for later
 * requests.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ShxmBirdgeRecordAdapter;
import com.cylario.sdhzz.works.i.ShxmBridgeRecordView;
import com.cylario.sdhzz.works.presenter.ShxmBridgeRecordPresent;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ShxmBirdgeBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ShxmBridgeRecordPresent.class)
public class ShxmBridgeListActivity extends BasePresentActivity<ShxmBridgeRecordPresent> implements ShxmBridgeRecordView {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.xheader)
    XHeader xheader;
    private Unbinder unbinder;
    public Context context;
    ShxmBirdgeRecordAdapter adapter;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private List<ShxmBirdgeBean.ListBean> list;
    private List<ShxmBirdgeBean.ListBean> myList;
    /**
     * Number of the next page to request. It starts at 1 and advances only after a reply that
     * looks full.
     */
    private int page = 1;
    /**
     * Gates scroll-triggered loading. It turns false after a short or empty page and true again
     * after a full one.
     */
    boolean isHasData = true;
    /**
     * When true, the next setData empties myList before appending. This makes a page-1 reply
     * replace the old rows rather than duplicate them.
     */
    boolean isClearList = false;
    String xzqh = "";
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private View footView;
    private TextView more;
    private ProgressBar progressBar;
    private RelativeLayout loading;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.et_xmmc)
    EditText etXmmc;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Static flag checked in onResume. While it is true, returning to the screen reloads from page
     * 1, and the flag is then cleared so the reload happens only once.
     */
    public static  boolean  ISREFRESHCLEARLIST = false ;
    String sfxh = "";
    String rvcd = "";
    String xzcj = "";
    private String type = "";
    private String isXh = "";
    private String isSh = "";
    private String rvnm = "";
    private static final String TAG = "com.cylario.sdhzz.works.activity.ShxmBridgeListActivity";
    //传递参数id,用来查询数据
    private String id = "";

    private String lx = "";


    List<String> shiSx = new ArrayList<>();
    private String tag = "涉河项目";

    /**
     * Parallel lists for the picker: entry i of wtlxChild holds the child display values of parent
     * i in wtlxParent.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shxm_bridge_record);
        unbinder = ButterKnife.bind(this);

        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("桥涵信息");
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer's loadmore_lay holds the "more" text and the progress bar. It stays hidden
        // until a page load starts or the end of the data is reached.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);

        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page loads only when scrolling stops with the last position visible.
                // getCount includes the footer, so 10 rows plus the footer give a count of 11, and
                // the footer at position 10 must be on screen.
                if (scrollState == SCROLL_STATE_IDLE) {
                    //加载更多功能的代码
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        // 加载更多数据
                        if (isHasData) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
        // The area picker button is shown only when xzcj is "1" or "2".
        if (!TextUtils.equals("1", xzcj) && !TextUtils.equals("2", xzcj)){
            tvSxxq.setVisibility(View.GONE);
        }

    }

    private void setPtr() {
        PtrClassicDefaultHeader mPtrClassicHeader = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(mPtrClassicHeader);
        storeHousePtrFrame.addPtrUIHandler(mPtrClassicHeader);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {//下拉刷新
                // The footer is reset to its loading text so it is ready for later scroll loads.
                // The reply arrives in getResult, where dismissProgress ends the refresh header.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", id, lx, etXmmc.getText().toString(),
                        TextUtils.isEmpty(etHhgjz.getText().toString()) ? rvnm : etHhgjz.getText().toString(), xzqh, rvcd,tag);
            }
        });
    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        // Uses page as it stands, because setData has already advanced it after the last full
        // page. Incrementing here would skip a page.
        getPresenter().getEventRecordResult(page + "", id, lx, etXmmc.getText().toString(),
                TextUtils.isEmpty(etHhgjz.getText().toString()) ? rvnm : etHhgjz.getText().toString(), xzqh, rvcd,tag);

    }

    private void initData() {
        showProgress();
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        // These extras fix id, lx, rvnm and rvcd for every later request. xzqh is only the
        // starting area and can be changed by the picker.
        id = getIntent().getStringExtra("id");
        lx = getIntent().getStringExtra("lx");
        xzqh = getIntent().getStringExtra("xzqh");
        rvnm = getIntent().getStringExtra("rvnm");
        rvcd = getIntent().getStringExtra("rvcd");
        String title = getIntent().getStringExtra("title");
        xheader.setTitle(title+"信息");
        getPresenter().getEventRecordResult(page + "", id, lx,
                etXmmc.getText().toString(), TextUtils.isEmpty(etHhgjz.getText().toString()) ? rvnm : etHhgjz.getText().toString(), xzqh, rvcd,tag);

        // The area list is requested one second after the first record request, through a Handler
        // on the current thread. Its reply arrives in getArea.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getAreaResult(xzqh, "getAreaResult");

            }
        },1000);

        // The adapter starts from the empty myList. setData later hands it the filled list through
        // setList.
        adapter = new ShxmBirdgeRecordAdapter(context, myList);
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends the pull-to-refresh animation, so every reply and error path closes both the
        // dialog and the header.
        storeHousePtrFrame.refreshComplete();

    }

    @Override
    public void getResult(ShxmBirdgeBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        // Returning to the content state first clears any earlier error or no-data view before
        // this reply is judged. Status "-1" opens the exit dialog, "0" shows the retry view with
        // the message, and anything else is treated as data.
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (bean.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (bean.status.equals("0")) {
            tryAgain(bean.message);
        } else {
            setData(bean);
        }


    }

    private void tryAgain(String s) {

        // The error view carries the message. Its retry tap reloads page 1 with isClearList set.
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(s);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 请求接口重新加载数据
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult(page + "", id, lx, etXmmc.getText().toString(),
                        TextUtils.isEmpty(etHhgjz.getText().toString()) ? rvnm : etHhgjz.getText().toString(), xzqh, rvcd,tag);
            }
        });
    }

    private void setData(ShxmBirdgeBean bean) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = bean.list;
        // A page of 1 to 9 items is treated as the last page; 10 or more counts as full. Example:
        // a first reply of 10 items moves page from 1 to 2 and keeps isHasData true. A next reply
        // of 4 items is appended, sets isHasData false and shows the end text, leaving page at 2.
        // An empty first reply shows "暂无数据" with no retry button. An empty reply after earlier
        // data shows a toast and the end text.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            //第一次加载，无数据
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;
        }
        // The items are appended in reply order after the branch, in every case. An empty reply
        // adds nothing.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);

    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        // A failed request both shows a dialog and switches the list to the retry view, whichever
        // page was being loaded.
        tryAgain(error);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ISREFRESHCLEARLIST){
            page = 1;
            isClearList = true;
            getPresenter().getEventRecordResult(page + "", id, lx, etXmmc.getText().toString(),
                    TextUtils.isEmpty(etHhgjz.getText().toString()) ? rvnm : etHhgjz.getText().toString(), xzqh, rvcd,tag);

            ISREFRESHCLEARLIST = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_sx, R.id.tv_sxxq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Applies the drawer's filters. It closes the drawer, resets the footer and reloads
            // from page 1 with the current text fields and xzqh.
            case R.id.tv_sx:
                drawerLayout.closeDrawers();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().getEventRecordResult(page + "", id, lx, etXmmc.getText().toString(),
                        TextUtils.isEmpty(etHhgjz.getText().toString()) ? rvnm : etHhgjz.getText().toString(), xzqh, rvcd,tag);
                break;
            case R.id.tv_sxxq:
                // The picker opens only once area data exists. Otherwise the area list is
                // requested, and getArea only stores the result, so a second tap is needed to open
                // the picker.
                if (wtlxParent.size() > 0) {
                    showCity(tvSxxq);
                } else {
                    showProgress();
                    getPresenter().getAreaResult(xzqh, "getAreaResult");
                }
                break;
        }
    }


    private void setCityData(CityBean bean) {
        wtlxParent = bean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> cityChild = new ArrayList<>();
            // Collects each parent's child values in order, keeping indexes aligned with
            // wtlxParent for setPicker.
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                cityChild.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(cityChild);
        }
    }

    private void showCity(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The chosen child's key becomes xzqh, and the label joins the names with a
                    // dash: parent "A" and child "B" show "A-B". The list does not reload until
                    // the filter button is tapped.
                    xzqh = wtlxParent.get(options1).children.get(option2).key;
                    String name = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).value;
                    tv.setText(name);
                }
            }).setTitleText("选择区县").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);
            pvOptions.show();
        } else {
            showToast("无选择地区");
        }

    }

    @Override
    public void getArea(CityBean bean) {
        dismissProgress();
        // Uses the same status scheme as getResult. On success the parent and child lists are
        // filled for showCity.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setCityData(bean);

        }
    }
}
