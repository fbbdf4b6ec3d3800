/*
 * Loads one list of office contacts from the presenter when the screen opens and shows it in a
 * plain ListView, with a MultiStateView that switches to an error message on failure. onCreate
 * binds the views, then initView sets the title and the pull-to-refresh header and sends the
 * request. getResult or showError then ends the progress indicators. A request error or a status
 * "0" response shows the message with a retry tap that repeats the same request, and an empty
 * contact list shows a no-contacts message without retry. getXzqh, required by the view interface,
 * does nothing here.
 */
package com.cylario.sdhzz.contacts.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.contacts.adapter.WorkCurrentCityAdapter;
import com.cylario.sdhzz.contacts.i.ICurrentCityContactView;
import com.cylario.sdhzz.contacts.presenter.CurrentCityContactPresent;
import com.cylario.sdhzz.contacts.vo.CityChooseBean;
import com.cylario.sdhzz.contacts.vo.CurrentCityContactbean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CurrentCityContactPresent.class)
public class WorkContactRiverActivity extends BasePresentActivity<CurrentCityContactPresent> implements ICurrentCityContactView {


    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    private Unbinder unbinder;
    /**
     * Assigned after binding; the response handlers pass it to dialogs and the adapter.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_work);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        xheader.setTitle("河长办公室");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // The pull header is installed before the request so dismissProgress can end its state on
        // any response.
        setPtr();
        showProgress();
        getPresenter().getCurrentCityContact("", "currentcitycontact");
    }

    /**
     * A pull only ends its own animation at once; the contact list is not requested again.
     */
    public void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                storeHousePtrFrame.refreshComplete();
            }
        });

    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    /**
     * Stopping the refresh here as well means every response path clears both the dialog and the
     * pull indicator.
     */
    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(this, "", msg, null);

        tryAgain(msg);
    }

    /**
     * Shared by request errors and status "0" responses; the retry tap returns to the content
     * state, shows the dialog and repeats the original request.
     */
    private void tryAgain(String msg) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(msg);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                getPresenter().getCurrentCityContact("", "currentcitycontact");
            }
        });
    }

    @Override
    public void getXzqh(CityChooseBean result) {
    }

    @Override
    public void getResult(CurrentCityContactbean result) {
        dismissProgress();
        multiview.setState(MultiStateView.ContentState.CONTENT);

        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
            tryAgain(result.message);
        } else {
            initData(result);
        }
    }

    /**
     * An empty list shows the no-contacts message with retry hidden, yet the adapter is still set;
     * each successful response builds a new adapter that replaces the previous one.
     */
    private void initData(CurrentCityContactbean result) {
        if (result.bgsList.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomErrorString("无联系人信息");
            multiview.setCustomReTryVisible(View.GONE);
        }

        WorkCurrentCityAdapter adapter = new WorkCurrentCityAdapter(context, result.bgsList);
        listview.setAdapter(adapter);
    }


}
