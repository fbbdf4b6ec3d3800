/*
 * Shows one record's detail screen. onCreate binds the views, sets the header, reads the "bm"
 * extra and asks the presenter for data while a progress dialog is up. The presenter answers
 * through getResult or showError, and both close that dialog first. getResult branches on the
 * status text. On success it copies each field of data.pumpBean into its TextView and attaches a
 * header button that opens MapSelectActivity with the record's coordinates. The ButterKnife
 * unbinder taken in onCreate is released in onDestroy.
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
import com.cylario.sdhzz.rivers.i.IYhydinfoBzView;
import com.cylario.sdhzz.rivers.presenter.YhydinfoBzPresent;
import com.cylario.sdhzz.rivers.vo.YhydBzBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(YhydinfoBzPresent.class)
public class YhydBzActivity extends BasePresentActivity<YhydinfoBzPresent> implements IYhydinfoBzView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.bzmc)
    TextView bzmc;
    @BindView(R.id.bzlx)
    TextView bzlx;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.gcdb)
    TextView gcdb;
    @BindView(R.id.gcrw)
    TextView gcrw;
    @BindView(R.id.gcjsqk)
    TextView gcjsqk;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.jzwjb)
    TextView jzwjb;
    @BindView(R.id.zjll)
    TextView zjll;
    @BindView(R.id.zjgl)
    TextView zjgl;
    @BindView(R.id.sjyc)
    TextView sjyc;
    @BindView(R.id.sbsl)
    TextView sbsl;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.sfzz)
    TextView sfzz;
    @BindView(R.id.sfyq)
    TextView sfyq;
    @BindView(R.id.sfwcqq)
    TextView sfwcqq;
    @BindView(R.id.sfhj)
    TextView sfhj;
    @BindView(R.id.gldw)
    TextView gldw;
    @BindView(R.id.glbm)
    TextView glbm;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.czjd)
    TextView czjd;
    @BindView(R.id.czwd)
    TextView czwd;
    /**
     * Returned by ButterKnife.bind and held so onDestroy can release the bindings; unbinding it a
     * second time throws IllegalStateException.
     */
    private Unbinder unbinder;
    private Context context;

    /**
     * Stays "" when the launching intent has no "bm" extra, and that empty value is still sent to
     * the presenter.
     */
    private String bm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_bz);
        // Binding must come before initView and initData, since both touch view fields that stay
        // null until bind fills them.
        unbinder = ButterKnife.bind(this);
        context = YhydBzActivity.this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("泵站");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        if (getIntent().hasExtra("bm")) {
            bm = getIntent().getStringExtra("bm");
        }
        showProgress();
        // The dialog opened just above is closed by whichever callback answers, getResult or
        // showError.
        getPresenter().getBzResult(bm, Const.deviceId, Const.userBean.telphone, "bz");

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
    public void getResult(final YhydBzBean data) {
        dismissProgress();
        // Status "-1" shows the exit dialog, "0" shows the server's message, and any other value
        // counts as success; only that branch fills the views.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The "" + concatenation turns a null field into the text "null", so
            // StringUtil.setNulltostr always receives a String and never a Java null.
            bzmc.setText(StringUtil.setNulltostr("" + data.pumpBean.pumpnm));
            bzlx.setText(StringUtil.setNulltostr("" + data.pumpBean.pumptp));
            xzqh.setText(StringUtil.setNulltostr("" + data.pumpBean.xzqh));
            gcdb.setText(StringUtil.setNulltostr("" + data.pumpBean.encl));
            gcrw.setText(StringUtil.setNulltostr("" + data.pumpBean.task));
            hlmc.setText(StringUtil.setNulltostr("" + data.pumpBean.rvnm));
            date.setText(StringUtil.setNulltostr("" + data.pumpBean.bldt));
            gcjsqk.setText(StringUtil.setNulltostr("" + data.pumpBean.cons_cond_name));
            jzwjb.setText(StringUtil.setNulltostr("" + data.pumpBean.zyjzwjb));
            zjll.setText(StringUtil.setNulltostr("" + data.pumpBean.inst_q));
            zjgl.setText(StringUtil.setNulltostr("" + data.pumpBean.mchpwr));
            sjyc.setText(StringUtil.setNulltostr("" + data.pumpBean.dslf));
            // Here the unit suffix is appended before the helper call, so a count of 3 becomes
            // "3台".
            sbsl.setText(StringUtil.setNulltostr(data.pumpBean.pumpnum + "台"));
            sfzz.setText(StringUtil.setNulltostr("" + data.pumpBean.ifgate));
            sfyq.setText(StringUtil.setNulltostr("" + data.pumpBean.sfwyqbz));
            sfwcqq.setText(StringUtil.setNulltostr("" + data.pumpBean.sfwcqq));
            sfhj.setText(StringUtil.setNulltostr("" + data.pumpBean.sfwchj));
            gldw.setText(StringUtil.setNulltostr("" + data.pumpBean.bzgldwnm));
            glbm.setText(StringUtil.setNulltostr("" + data.pumpBean.gkglbm_name));
            czjd.setText(StringUtil.setNulltostr("" + data.pumpBean.lgtd));
            czwd.setText(StringUtil.setNulltostr("" + data.pumpBean.lttd));

            // The header button is attached only on the success branch, so there is no location
            // action before data arrives or after an error.
            xheader.setRightText("位置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the map only when both coordinate texts are non-empty after
                    // setNulltonullstr and neither is exactly "0.0". For example, a longitude of
                    // 0.0 renders as "0.0" and falls through to the toast.
                    if (!TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.pumpBean.lgtd)) && !TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.pumpBean.lttd)) && !StringUtil.setNulltonullstr("" + data.pumpBean.lgtd).equals("0.0") && !StringUtil.setNulltonullstr("" + data.pumpBean.lttd).equals("0.0")) {
                        Intent intent = new Intent(context, MapSelectActivity.class);
                        // Coordinates travel as strings under "x" and "y", with the record's name
                        // under "addr".
                        intent.putExtra("x", StringUtil.setNulltostr("" + data.pumpBean.lgtd));
                        intent.putExtra("y", StringUtil.setNulltostr("" + data.pumpBean.lttd));
                        intent.putExtra("addr", StringUtil.setNulltostr("" + data.pumpBean.pumpnm));
                        startActivity(intent);
                    } else {
                        showToast("无位置信息");
                    }
                }
            });

        }
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and sets every bound view field on this activity to null.
        unbinder.unbind();
    }
}
