/*
 * Shows the details of one project under construction. onCreate starts a location request and
 * waits. The first locatePointBean posted on the event bus triggers queryZaiJianAfDetail with the
 * project id and the coordinates. getResult fills the text views and the attachment list through
 * setData. The report button reads the stored detail, so it stays hidden until setData has stored
 * it. Location is stopped after the first fix and again in onDestroy, where the event bus
 * registration is also cancelled.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.i.IZjxmAnFangDetilView;
import com.cylario.sdhzz.home.presenter.ZaiJianXiangMuAnFangPresenter;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.ZaiJianXiangMuAnFangDetailBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 在建项目详情（地图上点“在建项目暗访”点位进入，只带项目 id）：先取当前位置，
 * 再按位置查详情（服务端算距离），“暗访”进入暗访上报
 */
@RequiresPresenter(ZaiJianXiangMuAnFangPresenter.class)
public class ZaiJianXiangMuAnFangDetailActivity extends BasePresentActivity<ZaiJianXiangMuAnFangPresenter> implements IZjxmAnFangDetilView {

    XHeader xheader;
    TextView tvName;
    TextView tvXmmc;
    TextView tvHhmc;
    TextView tvXmlx;
    TextView tvXzqh;
    TextView tvDz;
    TextView tvJsdw;
    TextView tvSpjg;
    TextView tvSpwh;
    TextView tvSprq;
    TextView tvJsqk;
    TextView tvJdgldw;
    TextView tvDistance;
    LinearLayout linSpwj;
    TextView tvAf;

    /**
     * Overwritten in onCreate from the "id" extra, so it is null when that extra is absent.
     */
    private String id = "";
    /**
     * 只用第一次定位结果查详情
     */
    private boolean isQueried = false;
    /**
     * Null until a status "1" result carrying zjxmBean arrives; the report button's click depends
     * on it being set.
     */
    private ZaiJianXiangMuAnFangDetailBean detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjxm_af_detail);
        xheader = (XHeader) findViewById(R.id.xheader);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvXmmc = (TextView) findViewById(R.id.tv_xmmc);
        tvHhmc = (TextView) findViewById(R.id.tv_hhmc);
        tvXmlx = (TextView) findViewById(R.id.tv_xmlx);
        tvXzqh = (TextView) findViewById(R.id.tv_xzqh);
        tvDz = (TextView) findViewById(R.id.tv_dz);
        tvJsdw = (TextView) findViewById(R.id.tv_jsdw);
        tvSpjg = (TextView) findViewById(R.id.tv_spjg);
        tvSpwh = (TextView) findViewById(R.id.tv_spwh);
        tvSprq = (TextView) findViewById(R.id.tv_sprq);
        tvJsqk = (TextView) findViewById(R.id.tv_jsqk);
        tvJdgldw = (TextView) findViewById(R.id.tv_jdgldw);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        linSpwj = (LinearLayout) findViewById(R.id.lin_spwj);
        tvAf = (TextView) findViewById(R.id.tv_af);
        xheader.setTitle("在建项目详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // 详情回来之前不能暗访
        tvAf.setVisibility(View.GONE);
        tvAf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddXinJianXiangMuAnFangActivity.class);
                // Passes the project name, the detail id, and jcxx_id as "xmid" to the report
                // screen.
                intent.putExtra("xmmc", detail.getXmmc());
                intent.putExtra("id", detail.getId());
                intent.putExtra("xmid", detail.getJcxx_id());
                startActivity(intent);
            }
        });
        id = getIntent().getStringExtra("id");
        // Registered before location starts, so the first fix cannot be posted before this screen
        // listens.
        registerEventBus(this);
        // One progress dialog covers both the location wait and the detail query; only getResult
        // or showError dismisses it.
        showProgress();
        LocationService.startOutLocation(this);
    }

    /**
     * 定位结果（成功或失败都会发），失败时经纬度为空串，照样查询
     */
    public void onEventMainThread(CommonBean event) {
        // Other CommonBean events are ignored. isQueried makes any fix that arrives before
        // stopping takes effect do nothing, so the query runs once.
        if (event instanceof locatePointBean && !isQueried) {
            isQueried = true;
            LocationService.stopOutLocation(context);
            locatePointBean bean = (locatePointBean) event;
            getPresenter().queryZaiJianAfDetail(id, bean.eX, bean.eY, "queryZaiJianAfDetail");
        }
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
    public void getResult(MapjcsjMergeBean bean) {
        dismissProgress();
        // A status "1" result without zjxmBean falls to the error dialog, and the report button
        // stays hidden.
        if (TextUtils.equals("-1", bean.status)) {
            DialogUtil.showExitDialog(context);
        } else if (TextUtils.equals("1", bean.status) && bean.zjxmBean != null) {
            setData(bean.zjxmBean);
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", StringUtil.setNulltostr(bean.message), null);
        }
    }

    private void setData(ZaiJianXiangMuAnFangDetailBean data) {
        detail = data;
        tvName.setText(StringUtil.setNulltonullstr(data.getName()));
        tvXmmc.setText("项目名称：" + StringUtil.setNulltonullstr(data.getXmmc()));
        tvHhmc.setText("所在河湖：" + StringUtil.setNulltonullstr(data.getHhmc()));
        tvXmlx.setText("涉河方式：" + StringUtil.setNulltonullstr(data.getXmlx_dl_name()));
        tvXzqh.setText("行政区划：" + StringUtil.setNulltonullstr(data.getXzqh_name()));
        tvDz.setText("地址：" + StringUtil.setNulltonullstr(data.getDz()));
        tvJsdw.setText("建设单位：" + StringUtil.setNulltonullstr(data.getJsdw_mc()));
        tvSpjg.setText("审批单位：" + StringUtil.setNulltonullstr(data.getSpjg_mc()));
        tvSpwh.setText("审批文号：" + StringUtil.setNulltonullstr(data.getSpwh()));
        tvSprq.setText("审批日期：" + StringUtil.setNulltonullstr(data.getSprq()));
        tvJsqk.setText("建设情况：" + StringUtil.setNulltonullstr(data.getJsqk_name()));
        tvJdgldw.setText("现场监督管理单位：" + StringUtil.setNulltonullstr(data.getXcjdgldw()));
        // Example: a distance of "2.5" shows "距您2.5km"; the unit is appended to whatever string
        // the server returns.
        tvDistance.setText("距您" + StringUtil.setNulltostr(data.getDistance()) + "km");
        // 审批文件
        List<String> urls = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (data.getSpwjList() != null) {
            for (ZaiJianXiangMuAnFangDetailBean.SpwjListBean spwj : data.getSpwjList()) {
                urls.add(spwj.getUrl());
                names.add(spwj.getFilename());
            }
        }
        MapUtil.showFjContent(context, urls, names, linSpwj);
        // Shown only after every field and detail are set, so a click always finds data.
        tvAf.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped again here for the case where the screen closes before the first fix arrives.
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
    }
}
