/*
 * Shows the tracking history of one record as a list fetched through the attached presenter.
 * onCreate binds the layout and sets up the header and pull-to-refresh. It then reads the record
 * id from the intent and requests the detail with a fixed tag. Pull-to-refresh and the retry tap
 * repeat the same request with the same id and tag. The presenter answers through getResult or
 * showError; both close the progress dialog and end any refresh before choosing what the
 * multi-state view shows.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ClearEventGzRecordDetailAdapter;
import com.cylario.sdhzz.works.i.IClearEventRecordGzDetailView;
import com.cylario.sdhzz.works.presenter.ClearEventRecordGzDetailPresent;
import com.cylario.sdhzz.works.vo.ClearGzDetail;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearEventRecordGzDetailPresent.class)
public class ClearViolationListGzDetailActivity extends BasePresentActivity<ClearEventRecordGzDetailPresent> implements IClearEventRecordGzDetailView {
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
    @BindView(R.id.tv_sxxq)
    TextView tvSxxq;
    @BindView(R.id.et_wtxh)
    EditText etWtxh;
    @BindView(R.id.et_hhgjz)
    EditText etHhgjz;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.et_wtms)
    EditText etWtms;
    public Context context;
    ClearEventGzRecordDetailAdapter adapter;

    private Unbinder unbinder;
    /**
     * Record id from the launching intent. It is the empty string only until initData runs, and it
     * becomes null if the intent carries no "id" extra.
     */
    String id = "";
    /**
     * Sent with every detail request alongside the id.
     */
    private String tag="跟踪详情";
    private static final String TAG = ClearViolationListGzDetailActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qwkc_record);
        // Binding must follow setContentView, since the views are looked up in the layout that was
        // just set.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("历史进度");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        setPtr();

    }

    private void setPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        // Pulling down repeats the detail request without the progress dialog, and dismissProgress
        // later stops the refresh spinner.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getPresenter().getEventRecordDetailResult(id, tag);
            }
        });
    }

    private void initData() {
        id = getIntent().getStringExtra("id");
        showProgress();
        getPresenter().getEventRecordDetailResult(id, tag);
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Ends both the dialog and the pull-to-refresh indicator, so every response path calls
        // this first whichever way the load started.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ClearGzDetail result) {
        dismissProgress();
        // Content is shown first, and the error and empty branches below then override it.
        multiview.setState(MultiStateView.ContentState.CONTENT);

        // Status "-1" shows the exit dialog, and "0" shows the server message with a retry.
        // Otherwise an empty list shows a fixed message with the retry button hidden, and a
        // non-empty list gets a new adapter. For example, status "1" with three entries fills the
        // list with three rows.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            tryAgain(result.message);
        } else if (result.list.size() == 0) {
            multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
            multiview.setCustomReTryVisible(View.INVISIBLE);
            multiview.setCustomErrorString("暂无历史进度");

        } else {
            adapter = new ClearEventGzRecordDetailAdapter(context, result.list);
            listview.setAdapter(adapter);
        }

    }

    /**
     * Each call replaces the tap-to-retry listener, so only the latest one runs. A retry restores
     * the content state, shows the dialog and repeats the request.
     */
    private void tryAgain(String message) {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString(message);
        multiview.setOnTapToRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiview.setState(MultiStateView.ContentState.CONTENT);
                showProgress();
                getPresenter().getEventRecordDetailResult(id, tag);
            }
        });

    }

    @Override
    public void showError(String err) {
        // The error appears twice: once in a notice dialog and once in the multi-state view with a
        // retry.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", err, null);
        storeHousePtrFrame.refreshComplete();
        tryAgain(err);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; calling it a second time would throw.
        unbinder.unbind();
    }

}
