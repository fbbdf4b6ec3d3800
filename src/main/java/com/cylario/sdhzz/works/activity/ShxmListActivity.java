/*
 * Shows a paged list of project records fetched through the presenter, with pull-to-refresh,
 * load-more when the list is scrolled to its end, and a right-hand filter drawer holding area and
 * project-type pickers. Every query goes through getEventRecordResult with the same filter fields,
 * and the keyword box falls back to rvnm when empty. Results come back through the IShxmView
 * callbacks: getResult pages data into myList, getArea and getXmlx fill the picker lists, and
 * getShxmItemId opens the detail screen. The fields page, isClearList and isHasData are shared by
 * all request paths and must be reset together when a query restarts.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ShxmRecordAdapter;
import com.cylario.sdhzz.works.i.IShxmView;
import com.cylario.sdhzz.works.presenter.ShxmRecordPresent;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.LxBean;
import com.cylario.sdhzz.works.vo.ShxmBean;
import com.cylario.sdhzz.works.vo.ShxmBirdgeBean;
import com.cylario.sdhzz.works.vo.ShxmLxBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ShxmRecordPresent.class)
public class ShxmListActivity extends BasePresentActivity<ShxmRecordPresent> implements IShxmView{

    private static final String TAG =ShxmListActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.tv_xmxz)
    TextView tvXmxz;
    @BindView(R.id.et_xmmc)
    EditText etXmmc;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    ShxmRecordAdapter adapter;
    private Unbinder unbinder;
    /**
     * Page number sent with the next request; first-page paths reset it to 1, and only setData
     * raises it, after a full page.
     */
    private int page = 1;
    /**
     * Gates scroll-triggered loading; setData sets it false once a short or empty page shows the
     * list is exhausted.
     */
    boolean isHasData = true;
    /**
     * Set by each first-page request so that setData empties myList before appending, letting
     * refreshed results replace the old rows instead of following them.
     */
    boolean isClearList = false;
    private View footView;//底部view
    private RelativeLayout loading;//底部加载布局
    private TextView more;//底部布局文字
    private ProgressBar progressBar; //底部布局加载中
    private List<ShxmBean.ListBean> myList;
    private List<ShxmBean.ListBean> list;
    public static boolean ISREFRESHCLEARLIST = false;
    public Context context;
    //查询相关
    String xzqh = "";
    String xmlx_dl = "";
    String xmlx_xl = "";
    String rvcd = "";
    String xzcj = "";
    private String type = "";
    private String isXh = "";
    private String isSh = "";
    /**
     * Sent in place of the keyword box text whenever that box is empty.
     */
    private String rvnm = "";
    List<String> shiSx = new ArrayList<>();
    /**
     * Default label sent as the last query argument, replaced by the "tag" intent extra when
     * present.
     */
    private String tag = "涉河项目";

    /**
     * Views are bound before initView uses them, and initView builds the footer views that setData
     * touches before initData sends the first query.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shxm_record);
        unbinder = ButterKnife.bind(this);
        context = this;
        if (getIntent().hasExtra("tag")) {
            tag = getIntent().getStringExtra("tag");
        }
        initView();
        initData();
    }
    private void initView() {
        // Read from SPUtil with an empty-string default; it decides below whether the area filter
        // is offered.
        xzcj = (String) SPUtil.get(context,"xzcj", "");
        xheader.setTitle("涉河项目");
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        setPtr();
        // The footer is added here, before initData calls setAdapter, and stays hidden until a
        // load-more or end-of-list message needs it.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // getCount includes the footer, so with 10 rows plus footer the count is 11 and
                // load-more fires once position 10 is visible. It requests the current page, which
                // setData has already advanced.
                if (i == SCROLL_STATE_IDLE) {
                    // 判断滚动到底部
                    if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                        if (isHasData) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        //仅xzcj为1或2时显示区县筛选
        if (TextUtils.equals("1",xzcj)||TextUtils.equals("2",xzcj)){

        }else {
            tvSxxq.setVisibility(View.GONE);
        }
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        // A pull restarts the query from page 1 with the current filters and resets the footer to
        // its loading look.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult("" + page, xzqh, xmlx_dl, xmlx_xl,etXmmc.getText().toString(),
                        TextUtils.isEmpty(etHhgjz.getText().toString())?rvnm:etHhgjz.getText().toString(), rvcd,tag);
            }
        });
    }
    /**
     * Unlike the other request paths, this keeps page and isClearList as they are, so the result
     * is appended.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getEventRecordResult("" + page, xzqh, xmlx_dl, xmlx_xl,etXmmc.getText().toString(),
                TextUtils.isEmpty(etHhgjz.getText().toString())?rvnm:etHhgjz.getText().toString(), rvcd,tag);
    }

    /**
     * rvcd must be read before the first query below. The adapter keeps myList, which setData
     * later fills in place. An item click fetches that item's details, and the answer arrives in
     * getShxmItemId.
     */
    private void initData() {
        if (getIntent().hasExtra("rvcd")){
            rvcd = getIntent().getStringExtra("rvcd");
        }
        showProgress();
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new ShxmRecordAdapter(context, myList, new ShxmRecordAdapter.ShxmItemListener() {
            @Override
            public void onItemClick(String id, String xmlxDl,String xmlxXl,String rvcd,String rvnm) {
                showProgress();
                getPresenter().getIdResult(id,xmlxDl,xmlxXl,rvcd,rvnm,"getIdResult");
            }
        });
        listview.setAdapter(adapter);
        getPresenter().getEventRecordResult("" + page, xzqh, xmlx_dl, xmlx_xl,etXmmc.getText().toString(),
                TextUtils.isEmpty(etHhgjz.getText().toString())?rvnm:etHhgjz.getText().toString(), rvcd,tag);
    }



    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Also ends the pull-to-refresh animation, so every callback that calls this stops the
        // header spinner as well as the dialog.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ShxmBean response) {
        dismissProgress();
        {
            loading.setVisibility(View.GONE);
            multiview.setState(MultiStateView.ContentState.CONTENT);
            if (response.status.equals("-1")){
                DialogUtil.showExitDialog(context);
                return;
            }else if(response.status.equals("0")){
                tryAgain(response.message);
                return;
            }else {
                //菜单
                if (wtlxParent.size()==0){
                    getPresenter().getAreaResult(xzqh,"getAreaResult");
                }
                setData(response);
            }
        }
    }

    /**
     * The retry tap restarts from page 1, so the list is rebuilt rather than extended.
     */
    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getEventRecordResult("" + page, xzqh, xmlx_dl, xmlx_xl,etXmmc.getText().toString(),
                        TextUtils.isEmpty(etHhgjz.getText().toString())?rvnm:etHhgjz.getText().toString(), rvcd,tag);
            }
        });
    }

    /**
     * Pages are assumed to hold 10 items. Example: page 1 returns 10 rows, so isHasData stays true
     * and page becomes 2; page 2 returns 4 rows, so the end message shows and page stays 2. An
     * empty first page shows the no-data state with retry hidden. An empty later page only toasts.
     */
    private void setData(ShxmBean response) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = response.list;
        if (list.size() < 10 && list.size()>0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0&&myList.size()==0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无数据");
        } else if (list.size() == 0&&myList.size()>0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            isHasData = true;
            page++;//页数递增
        }

        // Rows are appended in every branch above, including the short last page.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
        // Gives the adapter the filters the list was loaded with, again using rvnm when the
        // keyword box is empty.
        adapter.setXzqhAndRvnm(xzqh,TextUtils.isEmpty(etHhgjz.getText().toString())?rvnm:etHhgjz.getText().toString(),rvcd);
    }

    /**
     * Shows the message both in a dialog and in the error state, whose retry restarts from page 1.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",message,null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(message);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Unbinding nulls the bound view fields, so no view may be touched after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * tv_sx applies the drawer filters as a fresh page-1 query. tv_sxxq and tv_xmxz open their
     * pickers once data is loaded, or request it first. getArea only stores its lists, so the area
     * picker opens on the next tap, whereas getXmlx opens its picker itself.
     */
    @OnClick({ R.id.tv_sxxq, R.id.tv_xmxz, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sx:
                drawerLayout.closeDrawers();
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                showProgress();
                getPresenter().getEventRecordResult("" + page, xzqh, xmlx_dl, xmlx_xl,etXmmc.getText().toString(),
                        TextUtils.isEmpty(etHhgjz.getText().toString())?rvnm:etHhgjz.getText().toString(), rvcd,tag);
                break;
            case R.id.tv_sxxq:
                if (wtlxParent.size()>0){
                    showCity(tvSxxq);
                }else {
                    showProgress();
                    getPresenter().getAreaResult(xzqh,"getAreaResult");
                }
                break;
            case R.id.tv_xmxz:
                if (xmlxParent.size()>0){
                    showLx(tvXmxz);
                }else {
                    showProgress();
                    getPresenter().getXmlxResult("getXmlxResult");
                }
                break;
                default:
                    break;
        }
    }

    /**
     * Status "0" is dropped silently, leaving the area lists empty so a later tap requests them
     * again.
     */
    @Override
    public void getArea(CityBean response) {
        dismissProgress();
        if (response.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else  if (response.status.equals("0")) {
            return;
        } else {
            setCityData(response);
        }
    }
    //区县选择数据
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    /**
     * Child lists are appended in parent order so that indexes line up with wtlxParent.
     */
    private void setCityData(CityBean response) {
        wtlxParent = response.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> wtxl = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                wtxl.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(wtxl);
        }
    }


    /**
     * The area code becomes the chosen child's key, and the label shows "parent-child". Example:
     * options1 = 0 and option2 = 2 select the third child of the first area.
     */
    private void showCity( TextView tv) {
        if (wtlxParent.size() > 0) {
            // 弹出选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    //现在只要 编码和文本
                    xzqh = wtlxParent.get(options1).children.get(option2).key;
                    String tx = wtlxParent.get(options1).getPickerViewText() + "-"
                            + wtlxParent.get(options1).children.get(option2).value;
                    tv.setText(tx);
                }
            }).setTitleText("选择区县").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);//二级选择器
            pvOptions.show();
        } else {
            showToast("无选择地区");
        }
    }
    //项目类型选择数据
    private ArrayList<LxBean> xmlxParent = new ArrayList<>();
    private ArrayList<LxBean> xmlxChild = new ArrayList<>();
    @Override
    public void getXmlx(ShxmLxBean response) {
        dismissProgress();
        if (response.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else  if (response.status.equals("0")) {
            return;
        } else {
            for (int i = 0; i < response.list1.size(); i++) {
                LxBean lxBean = new LxBean(StringUtil.setNulltonullstr(response.list1.get(i).key),
                        StringUtil.setNulltonullstr(response.list1.get(i).value));
                   xmlxParent.add(lxBean);
            }
            for (int i = 0; i < response.list2.size(); i++) {
                LxBean lxBean = new LxBean(StringUtil.setNulltonullstr(response.list2.get(i).key),
                        StringUtil.setNulltonullstr(response.list2.get(i).value));
                xmlxChild.add(lxBean);
            }
            showLx(tvXmxz);
        }
    }
    private void showLx( TextView tv) {
        if (xmlxParent.size() > 0) {
            // 弹出选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    xmlx_dl = xmlxParent.get(options1).code;
                    xmlx_xl = xmlxChild.get(option2).code;
                    String tx = xmlxParent.get(options1).name+"-"+xmlxChild.get(option2).name;
                    tv.setText(tx);
                }
            }).setTitleText("选择项目类型").build();
                // setNPicker shows the two columns independently, so option2 indexes xmlxChild
                // directly rather than a child list of the chosen parent.
                pvOptions.setNPicker(xmlxParent, xmlxChild, null);
            pvOptions.show();
        } else {
            showToast("无选择类型");
        }
    }

    @Override
    public void getShxmItemId(ShxmBirdgeBean response) {
        dismissProgress();
        if (response.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (response.status.equals("1")) {
            if (response.list != null && response.list.size() > 0) {
                Intent intent = new Intent(context, ShxmBirdgeDetailActivity.class);
                 intent.putExtra("id",StringUtil.setNulltonullstr(response.list.get(0).id));
                intent.putExtra("lx", StringUtil.setNulltonullstr(response.list.get(0).xmlx_xl));
                startActivity(intent);
            }
        }
    }
}
