/*
 * Shows one record's details as read-only text on a screen. onCreate inflates the layout, binds
 * the views and sets the header, then reads the "bm" extra and asks the presenter for the record
 * while a progress dialog is shown. The presenter answers through getResult or showError, and each
 * of them first hides that dialog. getResult branches on the status code. On success it fills
 * every text view and adds a header button that opens MapSelectActivity at the record's
 * coordinates.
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
import com.cylario.sdhzz.rivers.i.IYhydinfoQskView;
import com.cylario.sdhzz.rivers.presenter.YhydinfoQskPresent;
import com.cylario.sdhzz.rivers.vo.YhydQskBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus reads this annotation to create the presenter that getPresenter() returns, and that
 * presenter calls back into the IYhydinfoQskView methods below.
 */
@RequiresPresenter(YhydinfoQskPresent.class)
public class YhydQskActivity extends BasePresentActivity<YhydinfoQskPresent> implements IYhydinfoQskView {


    private Context context;
    private Unbinder unbinder;
    /**
     * Defaults to the empty string, so the request still gets a value when the launching intent
     * carries no "bm" extra.
     */
    private String bm = "";

    /**
     * These fields are filled by the generated YhydQskActivity_ViewBinding when ButterKnife.bind
     * runs. They are null before onCreate binds them and again after onDestroy unbinds them.
     */
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.qskmc)
    TextView qskmc;
    @BindView(R.id.sylx)
    TextView sylx;@BindView(R.id.qsfs)
    TextView qsfs;@BindView(R.id.xkqsl)
    TextView xkqsl;@BindView(R.id.qsll)
    TextView qsll;@BindView(R.id.nzdqsl)
    TextView nzdqsl;@BindView(R.id.qsxkz)
    TextView qsxkz;@BindView(R.id.sfdbs)
    TextView sfdbs;@BindView(R.id.sfysgc)
    TextView sfysgc;@BindView(R.id.gljg)
    TextView gljg;@BindView(R.id.spjg)
    TextView spjg;@BindView(R.id.wz)
    TextView wz;@BindView(R.id.hlmc)
    TextView hlmc;@BindView(R.id.dwmc)
    TextView dwmc;@BindView(R.id.czjd)
    TextView czjd;@BindView(R.id.czwd)
    TextView czwd;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * setContentView must come before ButterKnife.bind, because the binding looks the views up in
     * the window's decor view. context must be set before initData, since showProgress hands it to
     * the dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_qsk);
        unbinder= ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }

    private void initView() {

        xheader.setTitle("取水口");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    /**
     * The request passes the extra, the device id and the user's phone from the static Const
     * state, plus the fixed tag "qsk".
     */
    private void initData() {
        if (getIntent().hasExtra("bm")){
            bm=getIntent().getStringExtra("bm");
        }
        // The dialog opened here is closed by dismissProgress at the start of getResult or
        // showError, whichever one the presenter calls.
        showProgress();
        getPresenter().getQskResult(bm, Const.deviceId,Const.userBean.telphone,"qsk");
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
     * Status "-1" opens the exit dialog and "0" shows the server message in a notice dialog. Any
     * other value is treated as success and fills the views.
     */
    @Override
    public void getResult(final YhydQskBean data) {
        dismissProgress();
        if (data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (data.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        }else {
            // Each value is concatenated onto "" first. A null field therefore reaches
            // StringUtil.setNulltostr as the text "null", and a number reaches it in decimal form.
            qskmc.setText(StringUtil.setNulltostr(""+data.qskBean.swfnm));
            qsfs.setText(StringUtil.setNulltostr(""+data.qskBean.fwmd_name));
            qsll.setText(StringUtil.setNulltostr(""+data.qskBean.qsl));
            sylx.setText(StringUtil.setNulltostr(""+data.qskBean.fwtyp_name));
            xkqsl.setText(StringUtil.setNulltostr(""+data.qskBean.qsxkl));
            hlmc.setText(StringUtil.setNulltostr(""+data.qskBean.rvnm1));
            nzdqsl.setText(StringUtil.setNulltostr(""+data.qskBean.nzdqsl));
            qsxkz.setText(StringUtil.setNulltostr(""+data.qskBean.dflcd));
            sfdbs.setText(StringUtil.setNulltostr(""+data.qskBean.sdwydbssyd));
            sfysgc.setText(StringUtil.setNulltostr(""+data.qskBean.sfwydsgc));
            gljg.setText(StringUtil.setNulltostr(""+data.qskBean.qsxkjdgljg));
            spjg.setText(StringUtil.setNulltostr(""+data.qskBean.qsxkshjg));
            wz.setText(StringUtil.setNulltostr(""+data.qskBean.qskrz));
            dwmc.setText(StringUtil.setNulltostr(""+data.qskBean.instnm));
            czjd.setText(StringUtil.setNulltostr(""+data.qskBean.lgtd));
            czwd.setText(StringUtil.setNulltostr(""+data.qskBean.lttd));
            // The header button is set only on success. Its listener captures data, so a later
            // successful result replaces it with one tied to the newer record.
            xheader.setRightText("位置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both coordinates must be non-empty and neither may be "0.0", which is what a
                    // double zero becomes when concatenated. For example, lgtd 117.5 with lttd 0.0
                    // fails this test and shows the toast instead of opening the map.
                    if (!TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.qskBean.lgtd))
                            && !TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.qskBean.lttd))
                            && !StringUtil.setNulltonullstr("" + data.qskBean.lgtd).equals("0.0")
                            && !StringUtil.setNulltonullstr("" + data.qskBean.lttd).equals("0.0")) {
                        Intent intent = new Intent(context, MapSelectActivity.class);
                        // x carries the lgtd field and y the lttd field, and addr carries the same
                        // swfnm value that qskmc displays.
                        intent.putExtra("x", StringUtil.setNulltostr("" + data.qskBean.lgtd));
                        intent.putExtra("y", StringUtil.setNulltostr("" + data.qskBean.lttd));
                        intent.putExtra("addr", StringUtil.setNulltostr("" + data.qskBean.swfnm));
                        startActivity(intent);
                    } else {
                        showToast("无位置信息");
                    }
                }
            });
        }
    }

    /**
     * Reached when the request fails. Like getResult, it hides the progress dialog first, then
     * shows msg in the same notice dialog used for status "0".
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }
    /**
     * super.onDestroy runs first, then the unbinder clears the bound view fields. Calling unbind a
     * second time would throw.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
