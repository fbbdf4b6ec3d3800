/*
 * Shows the details of one visit record. onCreate builds the header, opens a progress dialog and
 * asks the presenter for the record named by the "id" extra. The presenter answers through
 * getResult or showError, and both close the dialog first. Rows from a good response go straight
 * into the ListView through YgfhDetailAdapter.
 */
package com.cylario.sdhzz.home.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.i.IZjxmRecordDetailView;
import com.cylario.sdhzz.home.presenter.ZjxmafRecordDetailPresenter;
import com.cylario.sdhzz.home.vo.ZjxmafRecordDetailBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.ygfh_sheng.adapter.YgfhDetailAdapter;

import nucleus.factory.RequiresPresenter;

/**
 * 在建项目暗访记录详情（暗访记录列表点一条进入，带记录 id）：服务端给出的详情行（list1）逐行显示，附件行显示图片和文件
 */
@RequiresPresenter(ZjxmafRecordDetailPresenter.class)
public class ZjxmafRecordDetailActivity extends BasePresentActivity<ZjxmafRecordDetailPresenter> implements IZjxmRecordDetailView {

    XHeader xheader;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjxm_af_record_detail);
        xheader = (XHeader) findViewById(R.id.xheader);
        listView = (ListView) findViewById(R.id.listView);
        xheader.setTitle("暗访详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        showProgress();
        // The second argument is a request tag string that is passed through to the presenter. A
        // missing "id" extra is sent as null.
        getPresenter().queryZaiJianAfRecordDetail(getIntent().getStringExtra("id"), "zjxmafdetail");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(ZjxmafRecordDetailBean bean) {
        dismissProgress();
        // Status "-1" opens the exit dialog, and "1" with a non-null list1 fills the list.
        // Anything else, including "1" with a null list1, shows the server message in an error
        // dialog.
        if ("-1".equals(bean.getStatus())) {
            DialogUtil.showExitDialog(context);
        } else if ("1".equals(bean.getStatus()) && bean.getList1() != null) {
            listView.setAdapter(new YgfhDetailAdapter(context, bean.getList1()));
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", StringUtil.setNulltostr(bean.getMessage()), null);
        }
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        showToast(message);
    }
}
