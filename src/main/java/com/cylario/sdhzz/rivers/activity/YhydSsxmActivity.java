/*
 * Loads one record by its "bm" key and shows its fields in text views. onCreate inflates and binds
 * the layout, titles the header, then starts the request through the Nucleus presenter behind a
 * progress dialog. The presenter reports back through getResult or showError, and both hide that
 * dialog before doing anything else. On a success status getResult fills every text view and adds
 * a header button. That button opens MapSelectActivity only when both coordinates are present and
 * non-zero.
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
import com.cylario.sdhzz.rivers.i.IYhydinfoSsxmView;
import com.cylario.sdhzz.rivers.presenter.YhydinfoSsxmPresent;
import com.cylario.sdhzz.rivers.vo.YhydSsxmBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

/**
 * The annotation names the presenter class that Nucleus instantiates for this screen. That
 * presenter is the one getPresenter() returns in initData.
 */
@RequiresPresenter(YhydinfoSsxmPresent.class)
public class YhydSsxmActivity extends BasePresentActivity<YhydinfoSsxmPresent> implements IYhydinfoSsxmView {

    private Context context;
    private Unbinder unbinder;
    /**
     * Empty until initData copies in the "bm" intent extra, which is the only key this screen ever
     * requests.
     */
    private String bm = "";
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.xmmc)
    TextView xmmc;
    @BindView(R.id.jsdw)
    TextView jsdw;
    @BindView(R.id.kgrq)
    TextView kgrq;@BindView(R.id.wgrq)
    TextView wgrq;@BindView(R.id.xmgq)
    TextView xmgq;@BindView(R.id.xmlx)
    TextView xmlx;@BindView(R.id.xmzt)
    TextView xmzt;@BindView(R.id.ztz)
    TextView ztz;@BindView(R.id.xmgk)
    TextView xmgk;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.czjd)
    TextView czjd;@BindView(R.id.czwd)
    TextView czwd;
    /**
     * The order of these steps matters. The views exist only after setContentView, are bound only
     * after ButterKnife.bind, and initView dereferences xheader.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_ssxm);
        unbinder= ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("涉河项目");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    /**
     * The "bm" extra is optional here. Without it, the request goes out with the empty default.
     */
    private void initData() {
        if (getIntent().hasExtra("bm")){
            bm=getIntent().getStringExtra("bm");
        }
        // The request includes static Const state, the device id and the user's phone, along with
        // the fixed tag "Ssxm".
        showProgress();
        getPresenter().getSsxmResult(bm, Const.deviceId,Const.userBean.telphone,"Ssxm");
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
     * The status string decides the branch: "-1" leads to the exit dialog, "0" to a notice showing
     * data.message, and anything else to displaying shxmBean.
     */
    @Override
    public void getResult(final YhydSsxmBean data) {
        dismissProgress();
        if (data.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (data.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",data.message,null);
        }else {
            // Prefixing "" turns a null field into the literal text "null" before
            // StringUtil.setNulltostr sees it. Number fields arrive as decimal text.
            xmmc.setText(StringUtil.setNulltostr(""+data.shxmBean.xmmc));
            jsdw.setText(StringUtil.setNulltostr(""+data.shxmBean.jsdw));
            kgrq.setText(StringUtil.setNulltostr(""+data.shxmBean.kgrq));
            wgrq.setText(StringUtil.setNulltostr(""+data.shxmBean.wgrq));
            xmgq.setText(StringUtil.setNulltostr(""+data.shxmBean.xmgq));
            xmlx.setText(StringUtil.setNulltostr(""+data.shxmBean.xmgm));
            xmzt.setText(StringUtil.setNulltostr(""+data.shxmBean.xmzt));
            ztz.setText(StringUtil.setNulltostr(""+data.shxmBean.ztz));
            xmgk.setText(StringUtil.setNulltostr(""+data.shxmBean.nt));
            czjd.setText(StringUtil.setNulltostr(""+data.shxmBean.lgtd));
            czwd.setText(StringUtil.setNulltostr(""+data.shxmBean.lttd));
            // The listener captures this result's data. Each successful result therefore installs
            // a new listener for its own record.
            xheader.setRightText("位置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A "0.0" coordinate counts as missing, just like an empty one. For example,
                    // lgtd "0.0" with lttd "36.2" shows the toast instead of opening the map.
                    if (!TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.shxmBean.lgtd))
                            && !TextUtils.isEmpty(StringUtil.setNulltonullstr("" + data.shxmBean.lttd))
                            && !StringUtil.setNulltonullstr("" + data.shxmBean.lgtd).equals("0.0")
                            && !StringUtil.setNulltonullstr("" + data.shxmBean.lttd).equals("0.0")) {
                        Intent intent = new Intent(context, MapSelectActivity.class);
                        // The map screen receives longitude as x and latitude as y, and the
                        // project name xmmc as addr.
                        intent.putExtra("x", StringUtil.setNulltostr("" + data.shxmBean.lgtd));
                        intent.putExtra("y", StringUtil.setNulltostr("" + data.shxmBean.lttd));
                        intent.putExtra("addr", StringUtil.setNulltostr("" + data.shxmBean.xmmc));
                        startActivity(intent);
                    } else {
                        showToast("无位置信息");
                    }
                }
            });
        }
    }

    /**
     * This is the presenter's failure path. It still closes the progress dialog that initData
     * opened.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",msg,null);
    }
    /**
     * The view fields are null after unbind, so no code may touch them once this method has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
