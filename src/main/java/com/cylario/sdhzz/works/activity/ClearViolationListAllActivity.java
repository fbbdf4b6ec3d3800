/*
 * Shows a paged list of records with pull-to-refresh, scroll-to-bottom paging and a right-hand
 * drawer for filtering by status, by three text fields and by area. Each load calls the presenter
 * with the current page, filters and tag. It uses getAllEventRecordResult when the type extra is
 * "1", which drops rvcd and sfxh, and getEventRecordResult otherwise. Replies reach getResult,
 * which passes successful beans to setData; that method replaces or extends myList based on
 * isClearList and advances page only after a full page. Before each request, page and isClearList
 * must be set: page 1 with isClearList true for a fresh load, or the current page for paging. Area
 * options are fetched separately into wtlxParent and wtlxChild and feed a two-level picker that
 * sets xzqh for the next search.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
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

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.adapter.SxClearAdapter;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearEventRecordAdapter;
import com.cylario.sdhzz.works.i.IClearEventQwkcRecordView;
import com.cylario.sdhzz.works.presenter.ClearEventQwkcRecordPresent;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRecordBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation names the presenter type that getPresenter() returns for every request
 * made below.
 */
@RequiresPresenter(ClearEventQwkcRecordPresent.class)
public class ClearViolationListAllActivity extends BasePresentActivity<ClearEventQwkcRecordPresent> implements IClearEventQwkcRecordView {

    private static final String TAG = "com.cylario.sdhzz.works.activity.ClearViolationListAllActivity";

    ClearEventRecordAdapter adapter;
    public Context context;

    private Unbinder unbinder;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.main)
    LinearLayout main;

    private View footView;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * Next page to request. Every fresh load resets it to 1, and setData increments it only after
     * a page of ten or more rows arrives.
     */
    private int page = 1;
    /**
     * 是否有数据
     */
    boolean isHasData = true;
    /**
     * list holds only the rows of the latest reply; myList accumulates every row shown and is the
     * same list the adapter was built with.
     */
    private List<ClearRecordBean.ListBean> list;
    private List<ClearRecordBean.ListBean> myList;
    /**
     * Set to true before any page-1 request, so the next setData empties myList before appending;
     * setData sets it back to false.
     */
    boolean isClearList = false;
    /**
     * Checked in onResume: when true, the list reloads from page 1 and the flag is cleared. Being
     * static, it can be set without a reference to this activity.
     */
    public static boolean ISREFRESHCLEARLIST;
    @BindView(R.id.et_wtxh)
    EditText etWtxh;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.et_wtms)
    EditText etWtms;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * xzqh, rvcd and sfxh start empty and are replaced by intent extras in initData; the area
     * picker later overwrites xzqh.
     */
    String xzqh = "";
    String sfxh = "";
    String rvcd = "";
    String xzcj = "";
    private String type = "";
    /**
     * The status filter pair sent with every request; each grid selection sets both values,
     * usually leaving one of them empty.
     */
    private String isXh = "";
    private String isSh = "";
    /**
     * Labels for the status filter grid; initView fills them according to roletypecode and tag.
     */
    List<String> shiSx = new ArrayList<>();
    /**
     * Defaults to the first of the three tag values unless a "tag" extra is given; sent with every
     * request and used to choose the title and the detail screen.
     */
    private String tag = "清违";  //清违，暗访，验收

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_record);
        unbinder = ButterKnife.bind(this);
        context = this;

        // Must be read before initView, which uses tag to choose the title and the filter labels.
        if (getIntent().hasExtra("tag")) {
            tag = getIntent().getStringExtra("tag");
        }

        // initView comes first because it creates the footer views that setData later changes, and
        // initData's first request reads the bound EditText filters.
        initView();
        initData();
    }

    private void initView() {
        // A roletypecode of "21" gives four status labels, "22" gives three, and any other value
        // gives two.
        String roletypecode = (String) SPUtil.get(context, "roletypecode", "");
        xzcj = (String) SPUtil.get(context, "xzcj", "");
        if (TextUtils.equals("21", roletypecode)) {
            shiSx.add("待销号");
            shiSx.add("已提交");
            shiSx.add("已驳回");
            shiSx.add("已销号");
        } else if (TextUtils.equals("22", roletypecode)) {
            shiSx.add("未销号");
            shiSx.add("待审核");
            shiSx.add("已销号");
        } else {
            shiSx.add("未销号");
            shiSx.add("已销号");
        }

        // When a title extra is present, both the tag-based title and the filter grid setup are
        // skipped, so the grid gets no adapter.
        if (getIntent().hasExtra("title")) {
            xheader.setTitle(getIntent().getStringExtra("title"));
        } else {
            switch (tag) {
                case "暗访":
                    xheader.setTitle("暗访记录");
                    break;
                case "验收":
                    // The 验收 tag discards the role-based labels and offers only the two
                    // confirmation labels.
                    shiSx.clear();
                    shiSx.add("未确认");
                    shiSx.add("已确认");
                    xheader.setTitle("销号记录");
                    break;
                default:
                    xheader.setTitle("清违记录");
                    break;
            }
            // The callback only maps the chosen label to isXh and isSh; no request is sent until
            // tv_sx is tapped. For example, "已提交" gives isXh "" and isSh "1", and "待审核" sends the
            // same pair.
            gridview.setAdapter(new SxClearAdapter(context, shiSx, "", new SxClearAdapter.Sellistener() {
                @Override
                public void sellist(String sel, String value) {
                    switch (sel) {
                        case "未销号":
                        case "未确认":
                            isXh = "0";
                            isSh = "";
                            break;
                        case "待销号":
                            isXh = "";
                            isSh = "0";
                            break;
                        case "已提交":
                            isXh = "";
                            isSh = "1";
                            break;
                        case "已驳回":
                            isXh = "";
                            isSh = "3";
                            break;
                        case "待审核":
                            isXh = "";
                            isSh = "1";
                            break;
                        case "已销号":
                        case "已确认":
                            isXh = "1";
                            isSh = "";
                            break;
                        case "已审核":
                            isXh = "";
                            isSh = "2";
                            break;
                        // Any label not listed clears both filters, so the next search is
                        // unfiltered by status.
                        default:
                            isXh = "";
                            isSh = "";
                            break;
                    }
                }
            }));
        }
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        setPtr();
        //设置listview 底部 加载更多
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        // Footer is added before initData calls setAdapter and is counted by getCount, so a last
        // visible position of getCount() - 1 means the footer itself is on screen.
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Fires only when scrolling stops with the footer visible and isHasData is true;
                // because setData already advanced page, this fetches the following page.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // 判断滚动到底部
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        // The area selector stays visible only when xzcj is "1" or "2".
        if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj)) {
        } else {
            tvSxxq.setVisibility(View.GONE);
        }
    }

    /**
     * 设置listview的下拉刷新
     */
    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh resets the footer text and spinner, hides the footer, and
                // requests page 1 with isClearList set so setData replaces the list;
                // dismissProgress later ends the refresh animation.
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;

                if (TextUtils.equals("1", type)) {
                    getPresenter().getAllEventRecordResult(page + "", xzqh, isXh, isSh, etWtxh.getText().toString(),
                            etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
                } else {
                    getPresenter().getEventRecordResult(page + "", xzqh, rvcd, sfxh, isXh, isSh, etWtxh.getText().toString(),
                            etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
                }
            }
        });
    }

    private void loadData() {
        // Shows the footer spinner and requests the current page without setting isClearList, so
        // setData appends the rows to myList.
        loading.setVisibility(View.VISIBLE);

        if (TextUtils.equals("1", type)) {
            getPresenter().getAllEventRecordResult(page + "", xzqh, isXh, isSh, etWtxh.getText().toString(),
                    etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
        } else {
            getPresenter().getEventRecordResult(page + "", xzqh, rvcd, sfxh, isXh, isSh, etWtxh.getText().toString(),
                    etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
        }
    }

    private void initData() {
        // Each extra overrides its empty default only when present; type decides which presenter
        // method every later request uses.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("xzqh")) {
            xzqh = getIntent().getStringExtra("xzqh");
        }
        if (getIntent().hasExtra("sfxh")) {
            sfxh = getIntent().getStringExtra("sfxh");
        }

        // Created before the adapter, which is given this same list, so setData's changes to
        // myList are what the adapter shows.
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;

        // The blocking dialog shown here is hidden in getResult or showError through
        // dismissProgress.
        showProgress();
        if (TextUtils.equals("1", type)) {
            getPresenter().getAllEventRecordResult(page + "", xzqh, isXh, isSh, etWtxh.getText().toString(),
                    etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
        } else {
            getPresenter().getEventRecordResult(page + "", xzqh, rvcd, sfxh, isXh, isSh, etWtxh.getText().toString(),
                    etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
        }

        // Handler is created on the main thread, so the area request runs there one second after
        // the first record request; getArea only stores the areas and does not open the picker.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getAreaResult(xzqh, "getAreaResult");
            }
        }, 1000);

        adapter = new ClearEventRecordAdapter(context, "0", myList, new ClearEventRecordAdapter.DelListener() {
            @Override
            public void del(String id) {

            }
        }, new ClearEventRecordAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id) {
                // Records under the 暗访 tag open ClearEventAfDetailActivity and all others open
                // ClearEventDetailActivity, each receiving the row id as the "id" extra.
                if (TextUtils.equals("暗访", tag)) {    //暗访记录
                    Intent intent = new Intent(context, ClearEventAfDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ClearEventDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        listview.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Also ends any running pull-to-refresh, so every reply path clears both indicators.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearRecordBean bean) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        // Status "-1" shows the exit dialog and "0" shows the error view with the server message;
        // any other status is treated as data.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            tryAgain(bean.message);
        } else {
            setData(bean);
        }
    }

    /**
     * Shows the error view with msg and sets its retry button to reload page 1 from scratch with
     * the progress dialog.
     */
    private void tryAgain(String msg) {
        //状态不佳
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        //点击重试按钮
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                if (TextUtils.equals("1", type)) {
                    getPresenter().getAllEventRecordResult(page + "", xzqh, isXh, isSh, etWtxh.getText().toString(),
                            etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
                } else {
                    getPresenter().getEventRecordResult(page + "", xzqh, rvcd, sfxh, isXh, isSh, etWtxh.getText().toString(),
                            etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
                }
            }
        });
    }

    private void setData(ClearRecordBean bean) {
        // Clearing happens here rather than at request time, so the old rows stay visible until
        // the reply arrives.
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }

        list = bean.list;
        // A page of one to nine rows is taken as the last one: the footer shows the end message
        // and page is not advanced. For example, page 2 returning 4 rows leaves page at 2 and
        // stops scroll loading.
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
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
            // Ten or more rows mean more may follow. For example, page 1 returning 10 rows sets
            // page to 2 for the next scroll load.
            isHasData = true;
            page = page + 1;
        }
        // New rows are appended in every branch; only the empty-first-page branch has nothing to
        // add.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    @Override
    public void showError(String error) {
        // Shows a notice dialog and also switches the list to the error view with a retry button,
        // after hiding the footer.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(error);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reload shows no progress dialog, but like the others it starts at page 1 with
        // isClearList set, then clears the flag so it runs only once per raise.
        if (ISREFRESHCLEARLIST) {
            page = 1;
            isClearList = true;
            // 重新获取数据
            if (TextUtils.equals("1", type)) {
                getPresenter().getAllEventRecordResult(page + "", xzqh, isXh, isSh, etWtxh.getText().toString(),
                        etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
            } else {
                getPresenter().getEventRecordResult(page + "", xzqh, rvcd, sfxh, isXh, isSh, etWtxh.getText().toString(),
                        etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
            }
            ISREFRESHCLEARLIST = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_sx, R.id.tv_sxxq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Applying the filters closes the drawer, resets the footer, and reloads from page 1
            // with the current status pair, text fields and xzqh.
            case R.id.tv_sx:
                drawerLayout.closeDrawers();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                showProgress();
                if (TextUtils.equals("1", type)) {
                    getPresenter().getAllEventRecordResult(page + "", xzqh, isXh, isSh, etWtxh.getText().toString(),
                            etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
                } else {
                    getPresenter().getEventRecordResult(page + "", xzqh, rvcd, sfxh, isXh, isSh, etWtxh.getText().toString(),
                            etHhgjz.getText().toString(), etWtms.getText().toString(), tag);
                }
                break;
            case R.id.tv_sxxq:
                // If the areas have not loaded yet, this requests them again; the picker does not
                // open by itself, so the user must tap again after getArea stores them.
                if (wtlxParent.size() > 0) {
                    showCity(tvSxxq);
                } else {
                    showProgress();
                    getPresenter().getAreaResult(xzqh, "getAreaResult");
                }
                break;
        }
    }


    /**
     * Parallel lists: wtlxChild.get(i) holds the value strings of wtlxParent.get(i).children in
     * the same order, which lets the picker's indices map back to an area.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    private void setCityData(CityBean bean) {
        // Replaces the parents with the reply's list and builds one child-value list per parent.
        // For example, a parent with three children adds a three-element list to wtlxChild.
        wtlxParent = bean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> wtlxChildlist = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                wtlxChildlist.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(wtlxChildlist);
        }
    }

    private void showCity(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 selects the parent and option2 its child. xzqh takes the child's
                    // key, and the label shows "parent-child"; the new area is applied at the next
                    // tv_sx search.
                    xzqh = wtlxParent.get(options1).children.get(option2).key;
                    String tx = wtlxParent.get(options1).getPickerViewText()
                            + "-" + wtlxParent.get(options1).children.get(option2).value;
                    tv.setText(tx);
                }
            }).setTitleText("选择区县").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);
            pvOptions.show();
        } else {
            // Reached when the picker is asked to open with no parents loaded.
            showToast("无选择地区");
        }
    }

    @Override
    public void getArea(CityBean bean) {
        dismissProgress();
        // Uses the same status codes as getResult, except that a "0" reply shows a notice dialog
        // instead of the error view.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setCityData(bean);
        }
    }
}
