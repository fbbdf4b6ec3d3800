/*
 * Shows a pull-to-refresh list of news items that it fetches through the NewsPresent presenter.
 * onCreate binds the views, attaches an adapter over an empty list, shows a progress dialog and
 * sends the first request, and pulling down sends the same request again. The presenter answers
 * through getResult or showError. Both go through dismissProgress, which closes the dialog and
 * ends the refresh animation, and getResult also swaps the adapter's list and toggles the
 * empty-data label.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.NewsAdapter;
import com.cylario.sdhzz.works.i.INewsView;
import com.cylario.sdhzz.works.presenter.NewsPresent;
import com.cylario.sdhzz.works.vo.NewsListBean;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the NewsPresent instance that getPresenter returns.
 */
@RequiresPresenter(NewsPresent.class)
public class NewsListActivity extends BasePresentActivity<NewsPresent> implements INewsView {
    private static final String TAG="com.cylario.sdhzz.works.activity.NewsListActivity";
    NewsAdapter adapter;
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Starts as the empty list handed to the adapter, then is replaced by the list from each
     * successful response.
     */
    private List<NewsListBean.NewsBean> mlist;
    @BindView(R.id.nodata)
    TextView nodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // Binding must come after setContentView so the views exist; the returned Unbinder is
        // released in onDestroy.
        unbinder= ButterKnife.bind(this);
        context=this;
        xheader.setTitle("工作动态");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        initView();
        initData();
    }

    private void initView() {
        setPtr();
    }

    private void initData() {
        // The adapter starts on an empty list so the ListView can be attached before any data
        // arrives.
        mlist = new ArrayList<>();
        adapter = new NewsAdapter(context, mlist, 2);
        listview.setAdapter(adapter);
        showProgress();
        // Sends the same arguments as a pull-to-refresh: the count "20", the device id, the
        // logged-in user's phone from Const.userBean and the category "policy", so Const.userBean
        // must be set before this screen opens.
        getPresenter().getNewsResult("20",
                FileUtils.getPhoneDeviceID(getApplicationContext()),
                Const.userBean.telphone,"policy");
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        // onRefreshBegin only sends the request; the header stops animating later, when
        // dismissProgress calls refreshComplete.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getPresenter().getNewsResult("20",
                        FileUtils.getPhoneDeviceID(getApplicationContext()),
                        Const.userBean.telphone,"policy");
            }
        });
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Ending the refresh here means the success path and the error path both stop the header.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(NewsListBean bean) {
        dismissProgress();
        // Status "-1" opens the exit dialog and "0" shows the server message, and in both cases
        // the list is left unchanged. Any other status, null included, is treated as success.
        if (TextUtils.equals(bean.status, "-1")) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals( bean.status,"0")) {
            DialogUtil.showNoticeDialog(context, bean.message, null);
        } else {
            // bean.news must be non-null, since its size is read right after; a response with 0
            // items shows the nodata label.
            mlist=bean.news;
            adapter.setList(mlist);
            if (mlist.size() > 0) {
                nodata.setVisibility(View.GONE);
            } else {
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showError(String msg) {
        DialogUtil.showNoticeDialog(context, "", msg, null);
        dismissProgress();
    }



    @Override
    protected void onDestroy() {
        // Clears the bound view fields; the Unbinder throws if unbound a second time.
        unbinder.unbind();
        super.onDestroy();
    }
}
