/*
 * Shows one record's details: onCreate binds the views, sets up the header, reads the "bm" extra
 * and asks the presenter for data while a progress dialog is shown. The presenter answers through
 * getResult or showError, and each first closes that dialog. getResult either reports a status of
 * "-1" or "0" in a dialog, or copies the gateInfoBean fields into the text views and gives the
 * header a right-side text whose click opens MapSelectActivity at the record's coordinates.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.i.IYhydinfoSzView;
import com.cylario.sdhzz.rivers.presenter.YhydinfoSzPresent;
import com.cylario.sdhzz.rivers.vo.YhydSzBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the named presenter for this activity and getPresenter() returns it; the
 * IYhydinfoSzView methods below are how its results come back.
 */
@RequiresPresenter(YhydinfoSzPresent.class)
public class YhydSzActivity extends BasePresentActivity<YhydinfoSzPresent> implements  IYhydinfoSzView {

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.szmc)
    TextView szmc;
    @BindView(R.id.szlx)
    TextView szlx;

    @BindView(R.id.hlmc)
    TextView hlmc;

    @BindView(R.id.gcjsqk)
    TextView gcjsqk;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.szgldw)
    TextView szgldw;
    @BindView(R.id.glbm)
    TextView glbm;
    @BindView(R.id.gcdb)
    TextView gcdb;
    @BindView(R.id.gzll)
    TextView gzll;
    @BindView(R.id.sfwcqq)
    TextView sfwcqq;
    @BindView(R.id.sfwchj)
    TextView sfwchj;
    @BindView(R.id.sfzz)
    TextView sfzz;
    @BindView(R.id.sftzz)
    TextView sftzz;
    @BindView(R.id.sjhsbz)
    TextView sjhsbz;
    @BindView(R.id.jhhsbz)
    TextView jhhsbz;
    @BindView(R.id.czjd)
    TextView czjd;
    @BindView(R.id.czwd)
    TextView czwd;

    @BindView(R.id.content)
    LinearLayout content;

    private Unbinder unbinder;
    private Context context;
    /**
     * Stays empty when the launching intent has no "bm" extra; the request is still sent in that
     * case.
     */
    private String bm="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_sz);
        // Binding must come after setContentView, since it looks the views up in the inflated
        // layout, and before initView, which uses xheader.
        unbinder = ButterKnife.bind(this);
        // context must be set before initData, whose showProgress call passes it to DialogUtil.
        context=this;

        initView();
        initData();
    }

    private void initView(){
        xheader.setTitle("水闸");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData(){
        if (getIntent().hasExtra("bm")){
            bm=getIntent().getStringExtra("bm");
        }
        showProgress();
        // The last argument is the fixed string "sz"; Const.userBean must already be set, because
        // its telphone field is read here.
        getPresenter().getSzResult(bm, Const.deviceId, Const.userBean.telphone,"sz");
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
    public void getResult(final YhydSzBean data) {
        // Closing the dialog first means it goes away whichever branch follows.
        dismissProgress();
        // A status of "-1" leads to the exit dialog and "0" to a notice showing data.message; any
        // other value is handled as success.
        if (data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if(data.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        }else{
            // Appending "" turns each value into a String, so a null object field reaches
            // setNulltostr as the text "null", and a number such as 36.5 arrives as "36.5".
            szmc.setText(StringUtil.setNulltostr(data.gateInfoBean.gatenm+""));
            szlx.setText(StringUtil.setNulltostr(data.gateInfoBean.gatetp_name+""));
            gcjsqk.setText(StringUtil.setNulltostr(data.gateInfoBean.cons_cond_name+""));
            date.setText(StringUtil.setNulltostr(data.gateInfoBean.bldt+""));
            szgldw.setText(StringUtil.setNulltostr(data.gateInfoBean.szgldwnm+""));
            hlmc.setText(StringUtil.setNulltostr(data.gateInfoBean.rvnm+""));
            glbm.setText(StringUtil.setNulltostr(data.gateInfoBean.gkglbm_name+""));
            gcdb.setText(StringUtil.setNulltostr(data.gateInfoBean.encl_name+""));
            gzll.setText(StringUtil.setNulltostr(data.gateInfoBean.gzll+""));
            sfwcqq.setText(StringUtil.setNulltostr(data.gateInfoBean.sfwchj+""));
            sfwchj.setText(StringUtil.setNulltostr(data.gateInfoBean.sfwcqq+""));
            sfzz.setText(StringUtil.setNulltostr(data.gateInfoBean.ifgate+""));
            sftzz.setText(StringUtil.setNulltostr(data.gateInfoBean.sfwtzgc+""));
            sjhsbz.setText(StringUtil.setNulltostr(data.gateInfoBean.sjhsbz+""));
            jhhsbz.setText(StringUtil.setNulltostr(data.gateInfoBean.jhhsbz+""));
            czjd.setText(StringUtil.setNulltostr(data.gateInfoBean.lgtd+""));
            czwd.setText(StringUtil.setNulltostr(data.gateInfoBean.lttd+""));

            xheader.setRightText("位置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A coordinate counts as missing if its text is empty after setNulltonullstr
                    // or equals "0.0", which is what a zero float or double becomes after + "";
                    // for example lgtd 0.0 with lttd 36.6 still shows the toast, since either
                    // coordinate missing is enough.
                    if (TextUtils.isEmpty(StringUtil.setNulltonullstr(data.gateInfoBean.lgtd + ""))
                            || TextUtils.isEmpty(StringUtil.setNulltonullstr(data.gateInfoBean.lttd + ""))
                            || StringUtil.setNulltonullstr(data.gateInfoBean.lgtd + "").equals("0.0")
                            || StringUtil.setNulltonullstr(data.gateInfoBean.lttd + "").equals("0.0")) {
                        showToast("无位置信息");
                    } else {
                        Intent intent = new Intent(context, MapSelectActivity.class);
                        // x carries lgtd, y carries lttd and addr the record's gatenm, all passed
                        // as strings.
                        intent.putExtra("x",  StringUtil.setNulltostr(data.gateInfoBean.lgtd + ""));
                        intent.putExtra("y", StringUtil.setNulltostr(data.gateInfoBean.lttd + ""));
                        intent.putExtra("addr", StringUtil.setNulltostr(data.gateInfoBean.gatenm + ""));
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public void showError(String msg) {
        // Also closes the progress dialog, so a failed request does not leave it open.
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; unbinder is non-null here because onCreate assigned it.
        unbinder.unbind();
    }

}
