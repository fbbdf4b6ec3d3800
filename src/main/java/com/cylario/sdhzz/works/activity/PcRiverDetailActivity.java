/*
 * Fetches one river's detail records by the "id" extra and lists them, using the "rvnm" extra as
 * the title. loadData shows the progress dialog and subscribes to ApiService. Success goes to
 * setData, while failure hides the dialog, logs the error and shows a notice. onDestroy cancels
 * both the subscription and any request tagged with TAG.
 */
package com.cylario.sdhzz.works.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.PcHlAdapter;
import com.cylario.sdhzz.works.vo.PcDetail;

import rx.Subscription;

/**
 * 普查河流详情（地图上点普查河流 → 详情）：标题为河流名称 "rvnm"，
 * 按 "id" 查询河流的详细信息（HlfhApp-getRiverDetail.do），逐行显示 名称/值 和附件。
 */
public class PcRiverDetailActivity extends BasePresentActivity {
    /**
     * Names this screen's request so onDestroy can cancel it.
     */
    private static final String TAG = "pcriverdetail";

    private XHeader xheader;
    private ListView listview;
    private TextView nodata;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pc_river_detail);
        xheader = (XHeader) findViewById(R.id.xheader);
        listview = (ListView) findViewById(R.id.listview);
        nodata = (TextView) findViewById(R.id.nodata);

        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle(StringUtil.setNulltonullstr(getIntent().getStringExtra("rvnm")));
        loadData(getIntent().getStringExtra("id"));
    }

    private void loadData(String id) {
        DialogUtil.showProcessDialog(context);
        // Kept so onDestroy can unsubscribe if the page closes before the reply arrives.
        subscription = ApiService.getInstance().getPcHlDetailData(id, TAG)
                .subscribe(this::setData, throwable -> {
                    DialogUtil.hideDialog();
                    LogUtil.printE(TAG, throwable.toString());
                    DialogUtil.showNoticeDialog(context, "出错了", "请求失败，请稍后再试", null);
                });
    }

    private void setData(PcDetail result) {
        DialogUtil.hideDialog();
        // Status "-1" opens the exit dialog and "0" shows the server message; other values count
        // as success.
        if (TextUtils.equals("-1", result.status)) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("0", result.status)) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            // A null or empty data list shows the nodata text and sets no adapter.
            if (result.data == null || result.data.size() == 0) {
                nodata.setVisibility(View.VISIBLE);
            } else {
                nodata.setVisibility(View.GONE);
                listview.setAdapter(new PcHlAdapter(context, result.data));
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Also cancels the request registered under TAG, which was passed to getPcHlDetailData.
        ApiService.getInstance().cancelRequest(TAG);
        super.onDestroy();
    }
}
