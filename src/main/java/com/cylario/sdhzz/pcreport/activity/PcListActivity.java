/*
 * Shows a pull-to-refresh, paged list of records that can be filtered and deleted, and keeps it in
 * step with a presenter. Every list load calls the presenter's getAllEventRecordResult with the
 * page number, the three filter text fields, the chosen type code and a fixed tag. The first load,
 * a pull-down refresh, the retry button, the filter button and a resume after ISREFRESHCLEARLIST
 * was set all reset page to 1 and raise isClearList. Scrolling to the bottom requests the current
 * page without resetting it. Results come back through getResult, which routes them to setData,
 * and setData appends rows to myList, advances page and sets isHasData. Deletes go through the
 * adapter's callback to the presenter, and del() removes the matching rows locally once the server
 * reports success.
 */
package com.cylario.sdhzz.pcreport.activity;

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

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.widget.MultiStateView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.pcreport.adapter.PcRecordAdapter;
import com.cylario.sdhzz.pcreport.i.IPcRecordView;
import com.cylario.sdhzz.pcreport.presenter.PcRecordPresent;
import com.cylario.sdhzz.pcreport.vo.PcDetailResult;
import com.cylario.sdhzz.pcreport.vo.PcListResult;
import com.cylario.sdhzz.pcreport.vo.PcLxResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PcRecordPresent.class)

public class PcListActivity extends BasePresentActivity<PcRecordPresent> implements IPcRecordView {

    /**
     * Static flag that other code can set so the next onResume reloads page 1 and clears the list;
     * onResume resets it to false, so the reload happens once per setting.
     */
    public static boolean ISREFRESHCLEARLIST;

    private static final String TAG = PcListActivity.class.getName();

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.et_wtxh)
    EditText etWtxh;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.et_mc)
    EditText etMc;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.main)
    LinearLayout main;

    private View footView;
    /**
     * Next page to request, as a 1-based number sent as a string; setData increments it only after
     * a full page (10 or more rows) arrives.
     */
    private int page = 1;
    private Unbinder unbinder;
    /**
     * Whether another load-more request is worthwhile; setData clears it as soon as a page comes
     * back with fewer than 10 rows, which stops the scroll listener from loading again.
     */
    boolean isHasData = true;
    /**
     * Tells the next setData call to empty myList before appending, so a reload replaces the rows
     * instead of adding to them; setData lowers it again after clearing.
     */
    boolean isClearList = false;
    /**
     * list holds only the rows of the latest response, while myList gathers all rows shown so far
     * and is the list handed to the adapter.
     */
    private List<PcListResult.RowsBean> list, myList;
    PcRecordAdapter adapter;
    private RelativeLayout loading;
    private ProgressBar progressBar;
    private TextView more;
    public Context context;
    private String tag="排查";
    /**
     * Type code chosen in the picker from showLx; it is sent with every later list request until
     * another type is picked.
     */
    private String type="";
    /**
     * Id of the row whose delete is in progress, kept so del(SubmitResult) knows which rows to
     * remove once the server answers.
     */
    private String delId="";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_record);
        // Binding must come before initView and initData, since both use the bound views; the
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }


    private void initView() {

        xheader.setTitle("工程排查");
        xheader.setRightText("筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //筛选
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        setPtr();

        // The footer holds the load-more spinner and status text; it starts hidden and setData or
        // loadData show it.
        footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null, false);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Loads more only once scrolling stops with the last adapter position visible; that
            // count includes the footer, so the footer itself must come into view.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //判断是否滚动到底部，到底加载更多
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    //加载更多功能的代码
                    /** 显示 footView */
                    if (isHasData) {
                        loadData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);

        // A pull-down resets paging and sets isClearList so the first page replaces the current
        // rows; dismissProgress later ends the pull animation through refreshComplete.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                getPresenter().getAllEventRecordResult(page + "", etWtxh.getText().toString(), etHhgjz.getText().toString(), etMc.getText().toString(), type, tag);
            }
        });
    }

    /**
     * Requests the current page without changing it or isClearList, so setData appends the rows to
     * those already shown.
     */
    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getAllEventRecordResult(page + "", etWtxh.getText().toString(), etHhgjz.getText().toString(), etMc.getText().toString(), type, tag);
    }

    /**
     * myList is created before the adapter and passed to it, so every later change to myList is
     * pushed to the adapter with setList.
     */
    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        showProgress();
        getPresenter().getAllEventRecordResult(page + "", etWtxh.getText().toString(), etHhgjz.getText().toString(), etMc.getText().toString(), type, tag);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        // The adapter reports deletes through this callback; the id is kept in delId and the
        // presenter is called with the row's type, its id and the action string "del".
        adapter = new PcRecordAdapter(context, "0", myList, new PcRecordAdapter.DelListener() {
            @Override
            public void del(String id, String type) {
                delId=id;
                showProgress();
                getPresenter().del(type,id,"del");
            }
        });
        listview.setAdapter(adapter);
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);

    }

    /**
     * Closes the dialog and also ends any running pull-to-refresh animation, so every result or
     * error path stops both indicators.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    /**
     * Status "-1" shows the exit dialog and status "0" shows the message in the error view with a
     * retry button; any other status is treated as success and passed to setData.
     */
    @Override
    public void getResult(PcListResult result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        multiview.setState(MultiStateView.ContentState.CONTENT);
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else {

            setData(result);
        }

    }

    /**
     * Switches the state view to its error state with the given text; tapping retry restores the
     * content, shows the progress dialog and reloads page 1 with the current filters.
     */
    private void tryAgain(String info) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(info);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                getPresenter().getAllEventRecordResult(page + "", etWtxh.getText().toString(), etHhgjz.getText().toString(), etMc.getText().toString(), type, tag);

            }
        });
    }

    /**
     * Works out the paging state from the size of the new page. For example, a first page of 10
     * rows goes to the final branch, so page becomes 2 and loading continues; a second page of 4
     * rows sets isHasData to false and shows the end text in the footer.
     */
    private void setData(PcListResult result) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        list = result.rows;
        // A page with 1 to 9 rows is taken as the last page, and the footer turns into a static
        // end-of-list message.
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
            // Only a page of 10 or more rows advances page, so the next scroll-to-bottom asks for
            // the following page.
            isHasData = true;
            page++;
        }

        // Rows are appended in every branch, after any clearing at the top, and the whole list is
        // then handed back to the adapter.
        for (int i = 0; i < list.size(); i++) {
            myList.add(list.get(i));
        }
        adapter.setList(myList);
    }

    /**
     * An error also ends the refresh and hides the footer, then reuses tryAgain so the user can
     * reload page 1 from the error view.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
        storeHousePtrFrame.refreshComplete();
        loading.setVisibility(View.GONE);
        tryAgain(msg);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reloads without showing the progress dialog; the result still comes back through getResult,
     * which clears isClearList in setData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ISREFRESHCLEARLIST) {
            page = 1;
            isClearList = true;
            getPresenter().getAllEventRecordResult(page + "", etWtxh.getText().toString(), etHhgjz.getText().toString(), etMc.getText().toString(), type, tag);
            ISREFRESHCLEARLIST = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * The filter button closes the drawer and reloads page 1 with the text fields and the chosen
     * type; the type field opens the picker in showLx.
     */
    @OnClick({R.id.tv_sx, R.id.tv_sxxq})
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
                getPresenter().getAllEventRecordResult(page + "", etWtxh.getText().toString(), etHhgjz.getText().toString(), etMc.getText().toString(), type, tag);
                break;
            case R.id.tv_sxxq:
                showLx(tvSxxq);
                break;
        }
    }

    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    /**
     * Builds wtlxChild parallel to wtlxParent: entry i holds the value strings of parent i's
     * children, which is the layout the two-level picker in showCity expects.
     */
    private void setCityData(CityBean bean) {
        wtlxParent = bean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                list.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(list);
        }
    }

    /**
     * Two-level picker over wtlxParent and wtlxChild. Choosing parent 0 and child 2 sets the text
     * to parent 0's picker text, a hyphen, and the value of its third child.
     */
    @SuppressWarnings("unchecked")
    private void showCity(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pickerView = new OptionsPickerView.Builder(
                    this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = wtlxParent.get(options1)
                            .getPickerViewText()
                            + "-" + wtlxParent
                            .get(options1).children.get(options2).value;


                    tv.setText(tx);
                }
            }).setTitleText("选择区县").build();
            pickerView.setPicker(wtlxParent, wtlxChild);//二级选择器
            pickerView.show();
        } else {
            showToast("无选择地区");
        }
    }


    /**
     * JSON list of name and code pairs that showLx parses into the choices for the type picker;
     * each code is the value stored in type.
     */
    public static String data = "{\"data\":[\n" +
            "{\"name\":\"全部\",\n" +
            "\"code\":\"\"\n" +
            "\n" +
            "},{\"name\":\"水源点\",\n" +
            "\"code\":\"1\"\n" +
            "\n" +
            "},{\"name\":\"取水口\",\n" +
            "\"code\":\"2\"\n" +
            "\n" +
            "},{\"name\":\"护砌工程\",\n" +
            "\"code\":\"3\"\n" +
            "\n" +
            "},{\"name\":\"穿渠工程\",\n" +
            "\"code\":\"4\"\n" +
            "\n" +
            "},{\"name\":\"跨渠工程\",\n" +
            "\"code\":\"5\"\n" +
            "\n" +
            "},{\"name\":\"拦渠工程\",\n" +
            "\"code\":\"6\"\n" +
            "\n" +
            "},{\"name\":\"泵站工程\",\n" +
            "\"code\":\"7\"\n" +
            "\n" +
            "},{\"name\":\"渡槽工程\",\n" +
            "\"code\":\"8\"\n" +
            "\n" +
            "},{\"name\":\"信息化建设\",\n" +
            "\"code\":\"9\"\n" +
            "\n" +
            "},{\"name\":\"管理道路损坏\",\n" +
            "\"code\":\"10\"\n" +
            "\n" +
            "},{\"name\":\"防护设施\",\n" +
            "\"code\":\"11\"\n" +
            "\n" +
            "},{\"name\":\"管井情况\",\n" +
            "\"code\":\"12\"\n" +
            "\n" +
            "},{\"name\":\"两岸生态绿化\",\n" +
            "\"code\":\"13\"\n" +
            "\n" +
            "}\n" +
            "\n" +
            "]\n" +
            "\n" +
            "\n" +
            "}";

    /**
     * The JSON is parsed again each time the picker opens; the chosen index picks both the label
     * shown in tv and the code kept in type.
     */
    private void showLx(final TextView tv) {
        final PcLxResult result = JSON.parseObject(data, PcLxResult.class);
        if (result.data.size() > 0) {
            OptionsPickerView pickerView = new OptionsPickerView.Builder(
                    this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String sxmc = result.data.get(options1).name;
                    String sxdm = result.data.get(options1).code;


                    // Only the field is updated here; the new type takes effect with the next list
                    // request, for example when the filter button is pressed.
                    type = sxdm;
                    tv.setText(sxmc);
                }
            }).setTitleText("选择类型").build();
            pickerView.setPicker(result.data);//一级选择器
            pickerView.show();
        } else {
            showToast("无选择类型");
        }
    }

    @Override
    public void getDetail(PcDetailResult result) {

    }

    /**
     * Changes the local list only when the server returns status "1"; on any other status the row
     * stays.
     */
    @Override
    public void del(SubmitResult result) {
        dismissProgress();
        if(TextUtils.equals("1",result.status)){
            // The loop runs backwards so that removing an entry does not shift entries not yet
            // checked, and it removes every row whose id equals delId.
            for (int i = myList.size()-1;i>=0;i--){
                if(TextUtils.equals(delId, myList.get(i).id)){
                    myList.remove(i);
                }
            }
            adapter.setList(myList);
        }
    }
}
