package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.MsgCountbean;
import com.cylario.sdhzz.my.adapter.MsgListAdapter;
import com.cylario.sdhzz.my.i.IMsgListView;
import com.cylario.sdhzz.my.presenter.MsgListPresent;
import com.cylario.sdhzz.my.vo.MsgListResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(MsgListPresent.class)
public class MessageDetailActivity extends BasePresentActivity<MsgListPresent> implements IMsgListView {
    private static final String TAG = MessageDetailActivity.class.getName();
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.noTask_image)
    TextView noTaskImage;
    @BindView(R.id.listView)
    ListView listView;

    private Unbinder unbinder;

    private View footView;//加载更多的view
    private RelativeLayout loading;
    MsgListAdapter adapter;
    List<MsgListResult.RowsEntity> list = new ArrayList<>();
    List<MsgListResult.RowsEntity> myList = new ArrayList<>();
    List<MsgListResult.RowsEntity> tempList = new ArrayList<>();

    public Context context;
    private int lastSize = 0;
    private int page = 1;
    boolean isClearList = false;
    boolean isHasData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initData() {
        showProgress();
        getPresenter().getMsgList(page + "", "10", TAG);
    }

    private void initView() {
        xheader.setTitle("消息");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        footView = LayoutInflater.from(this).inflate(R.layout.footview_loadmore, null);
        listView.addHeaderView(footView);
        loading = (RelativeLayout) footView.findViewById(R.id.loadmore_lay);
        loading.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0 && isHasData) {
                    loadData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        adapter = new MsgListAdapter(this, myList);
        listView.setAdapter(adapter);

    }

    private void loadData() {
        loading.setVisibility(View.VISIBLE);
        getPresenter().getMsgList(page + "", "10", TAG);

    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(MsgListResult result) {
        dismissProgress();
        loading.setVisibility(View.GONE);
        noTaskImage.setVisibility(View.GONE);
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(this, "出错了", result.message, null);
        } else {
            Const.msgCount = 0;//设置信息数量为0
            String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
            SPUtil.putAndApply(getApplicationContext(), userid, 0);
            MsgCountbean bean = new MsgCountbean();
            bean.count = 0;
            EventBus.getDefault().post(bean);

            if (isClearList) {
                isClearList = false;
                myList.clear();
            }
            list = result.rows;
            //上拉加载的时候，如果数据不满一页，不再继续加载，全部加载完了，最后一条消息提示“没有更多消息了”
            if (list.size() < 10 && list.size() > 0) {
                //进去第一次就可以显示全列表
                isHasData = false;
            } else if (list.size() == 0 && myList.size() == 0) {
                //一条消息都没有
                isHasData = false;
                noTaskImage.setVisibility(View.VISIBLE);
                noTaskImage.setText("还没有消息哦");
            } else if (list.size() == 0 && myList.size() > 0) {
                //没有更多消息了
                isHasData = false;
                showToast("没有更多消息了");
            } else {
                //上拉加载的时候，如果数据满了一页，那么就继续，最后就是空列表回调到“全部加载完了”
                isHasData = true;
                page++;
            }

            lastSize = myList.size(); //上一次添加总条数
            //先把旧数据赋值
            tempList.clear();
            for (int i = 0; i < myList.size(); i++) {
                tempList.add(myList.get(i));
            }
            myList.clear();
            //添加新数据在列表上方
            for (int i = 0; i < list.size(); i++) {
                myList.add(list.get(i));
            }
            //添加旧的数据
            for (int i = 0; i < tempList.size(); i++) {
                myList.add(tempList.get(i));
            }

            adapter.setList(myList);

            if (myList.size() > 0) {
                if (myList.size() < 10) {
                    listView.setSelection(listView.getCount() - 1);
                } else {
                    listView.setSelection(listView.getCount() - 1 - lastSize);
                }
            }
        }

    }

    @Override
    public void showError(String error) {
        loading.setVisibility(View.GONE);
        dismissProgress();
        DialogUtil.showNoticeDialog(this, "出错了", error, null);
        noTaskImage.setVisibility(View.VISIBLE);
        noTaskImage.setText(error);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
