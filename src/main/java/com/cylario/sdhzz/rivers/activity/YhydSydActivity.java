/*
 * Shows one record fetched by its "bm" key in a set of text views. onCreate sets the layout, binds
 * the views and titles the header, then initData sends the request through the Nucleus presenter
 * and shows a progress dialog. getResult or showError hides the dialog, and getResult then
 * branches on the status string, filling the views on success. Unlike the two sibling screens,
 * this one adds no header location button.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.i.IYhydinfoSydView;
import com.cylario.sdhzz.rivers.presenter.YhydinfoSydPresent;
import com.cylario.sdhzz.rivers.vo.YhydSydBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * Tells Nucleus which presenter to create. Its results come back through the IYhydinfoSydView
 * methods of this activity.
 */
@RequiresPresenter(YhydinfoSydPresent.class)
public class YhydSydActivity extends BasePresentActivity<YhydinfoSydPresent> implements IYhydinfoSydView {

    private Context context;
    private Unbinder unbinder;
    /**
     * Keeps the empty default when the intent has no "bm" extra, and that empty value is still
     * sent in the request.
     */
    private String bm = "";

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.sydmc)
    TextView sydmc;
    @BindView(R.id.hllx)
    TextView hllx;
    @BindView(R.id.xzqh)
    TextView xzqh;@BindView(R.id.sylx)
    TextView sylx;@BindView(R.id.szmc)
    TextView szmc;@BindView(R.id.zygsyt)
    TextView zygsyt;@BindView(R.id.szlx)
    TextView szlx;@BindView(R.id.gsgm)
    TextView gsgm;@BindView(R.id.sfdb)
    TextView sfdb;@BindView(R.id.subh)
    TextView subh;@BindView(R.id.ngsl)
    TextView ngsl;@BindView(R.id.czmc)
    TextView czmc;@BindView(R.id.sshy)
    TextView sshy;@BindView(R.id.czmc1)
    TextView czmc1;@BindView(R.id.czmc2)
    TextView czmc2;@BindView(R.id.czmc3)
    TextView czmc3;
    @BindView(R.id.content)
    LinearLayout content;


    /**
     * bind follows setContentView because the views are looked up in the inflated layout. initView
     * and initData come last because they use the bound header and context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_syd);
        unbinder= ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }

    private void initView() {

        xheader.setTitle("饮用水水源地");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    /**
     * The request sends the key, Const.deviceId, the user's phone and the fixed tag "syd", showing
     * the progress dialog while it waits.
     */
    private void initData() {
        if (getIntent().hasExtra("bm")){
            bm=getIntent().getStringExtra("bm");
        }
        showProgress();
        getPresenter().getSydResult(bm, Const.deviceId,Const.userBean.telphone,"syd");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * "-1" leads to the exit dialog and "0" to the server's message in a notice. Every other
     * status shows surfaceWaterBean.
     */
    @Override
    public void getResult(final YhydSydBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (bean.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",bean.message,null);
        }else {
            // A null field is concatenated to the text "null" before StringUtil.setNulltostr
            // receives it. Numeric fields such as gsgm become their decimal text.
            sydmc.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.srcNm));
            hllx.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.rlTp));
            xzqh.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.addvNm));
            sylx.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.fwtypNm));
            szmc.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.szmbNm));
            zygsyt.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.zygsytNm));
            szlx.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.sydxzszlbNm));
            gsgm.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.gsgm));
            sfdb.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.sydszsfdbNm));
            subh.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.strSfhfsybhq));
            ngsl.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.totsplwq2011));
            // czmc shows instNm. czmc1 through czmc3 show zygszNm1 through zygszNm3, in that
            // order.
            czmc.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.instNm));
            czmc1.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.zygszNm1));
            czmc2.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.zygszNm2));
            czmc3.setText(StringUtil.setNulltostr(""+bean.surfaceWaterBean.zygszNm3));
        }
    }

    /**
     * Failure path from the presenter. It closes the same progress dialog and shows msg under the
     * same title as the status "0" notice.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }
    /**
     * Unbinding after super.onDestroy nulls the bound views. The unbinder must only be released
     * once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
