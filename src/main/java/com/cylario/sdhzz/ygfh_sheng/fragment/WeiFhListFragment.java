package com.cylario.sdhzz.ygfh_sheng.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh_sheng.activity.YgfhDetailActivity;
import com.cylario.sdhzz.ygfh_sheng.adapter.YgfhListAdapter;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhJiluView;
import com.cylario.sdhzz.ygfh_sheng.presenter.YgfhJiluListPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 省遥感复核记录：未复核列表（fhzt 为 "0"），按页加载；下拉刷新、搜索框回车、重试、
 * “省遥感复核”刷新事件都从第 1 页重新加载，滚到底部加载下一页。
 */
@RequiresPresenter(YgfhJiluListPresent.class)
public class WeiFhListFragment extends BasePresentFragment<YgfhJiluListPresent> implements IYgfhJiluView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_tosearch)
    LinearLayout layTosearch;
    private Unbinder unbinder;
    public Context context;
    private RelativeLayout loading;
    private TextView more;
    private ProgressBar progressBar;
    /**
     * 下一次请求的页码，从 1 开始；只有收到满 10 条的一页后才加 1。
     */
    private int page = 1;
    /**
     * 滚到底部时是否继续加载；收到不足 10 条或空页后置为 false。
     */
    boolean isHasData = true;
    /**
     * 为 true 时下一次成功结果替换已有行，而不是追加。
     */
    boolean isClearList = false;
    YgfhListAdapter adapter;
    private List<YgfhListBean.RowsBean> myList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_check_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView() {
        xheader.setVisibility(View.GONE);
        linWz.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        layTosearch.setVisibility(View.VISIBLE);

        etSearch.setHint("查询序号、地物对象");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 只处理回车的按下，一次按键只发一次请求
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showProgress();
                    progressBar.setVisibility(View.VISIBLE);
                    more.setText("加载中...");
                    loading.setVisibility(View.GONE);
                    page = 1;
                    isClearList = true;
                    loadData();
                }
                return false;
            }
        });
        setPtr();//下拉刷新
        //底部加载更多
        View footView = LayoutInflater.from(context).inflate(R.layout.footview_loadmore, null);
        listview.addFooterView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        more = (TextView) footView.findViewById(R.id.more);
        progressBar = (ProgressBar) footView.findViewById(R.id.progress_bar);
        loading.setVisibility(View.GONE);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int s) {
                // 脚布局也算一行，所以最后可见位置是 getCount() - 1 时已滚到底
                if (s == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (isHasData) {
                        loading.setVisibility(View.VISIBLE);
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
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                progressBar.setVisibility(View.VISIBLE);
                more.setText("加载中...");
                loading.setVisibility(View.GONE);
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // 未复核：fhzt "0"，不按人员过滤
        getPresenter().getListResult(etSearch.getText().toString().trim(), page + "", "0", "all", "getListHisResult");
    }

    private void initData() {
        myList = new ArrayList<>();
        page = 1;
        isClearList = true;
        adapter = new YgfhListAdapter(context, null, new YgfhListAdapter.OnTtemClickListener() {
            @Override
            public void onClick(String id, YgfhListBean.RowsBean bean) {
                Intent intent = new Intent(context, YgfhDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putBoolean("isShow", false);
                bundle.putString("MenuTag", "");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }, null, null);
        adapter.setVisTab(false);
        adapter.setDisVisTab(false);
        listview.setAdapter(adapter);
        showProgress();
        loadData();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(YgfhListBean result) {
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

    private void tryAgain(String s) {
        //无网络连接及失败，显示重加载多页面
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(s);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                page = 1;
                isClearList = true;
                loadData();
            }
        });
    }

    private void setData(YgfhListBean result) {
        if (isClearList) {
            isClearList = false;
            myList.clear();
        }
        List<YgfhListBean.RowsBean> list = result.rows;
        // 每页 10 条：1~9 条是最后一页，仍然追加显示，但页码不再增加
        if (list.size() < 10 && list.size() > 0) {
            isHasData = false;
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else if (list.size() == 0 && myList.size() == 0) {
            isHasData = false;
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无填报信息");
        } else if (list.size() == 0 && myList.size() > 0) {
            isHasData = false;
            showToast("没有更多数据了");
            loading.setVisibility(View.VISIBLE);
            more.setText("没有更多内容了...");
            progressBar.setVisibility(View.GONE);
        } else {
            page++;
            isHasData = true;
        }
        myList.addAll(list);
        adapter.setList(myList);
    }

    @Override
    public void showError(String e) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);
        loading.setVisibility(View.GONE);
        tryAgain(e);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * 省级复核上报成功后发出“省遥感复核”，从第 1 页重新加载。
     */
    public void onEventMainThread(RefreshBean result) {
        LogUtil.printE("$$$$", "工作台省遥感复核列表未复核");
        if (TextUtils.equals("省遥感复核", result.flag)) {
            progressBar.setVisibility(View.VISIBLE);
            more.setText("加载中...");
            loading.setVisibility(View.GONE);
            page = 1;
            isClearList = true;
            loadData();
        }
    }
}
