/*
 * Shows one record's details, which a presenter fetches by the "id" passed in the starting intent.
 * onCreate inflates the layout, binds views, then init() sets the header, reads the id and calls
 * loadData(), which opens a progress dialog and asks the presenter for the record. The presenter
 * answers through getResult or showError, and both close the dialog. A successful result fills the
 * text views and four image lists, and hides each attachment row whose list is empty. Tapping a
 * row opens a dialog with that row's images.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMap;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.ICsxkDetailView;
import com.cylario.sdhzz.works.presenter.CsxkDetailPresent;
import com.cylario.sdhzz.works.vo.CsxkDetail;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CsxkDetailPresent.class)
public class CsxkDetailActivity extends BasePresentActivity<CsxkDetailPresent> implements ICsxkDetailView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_kcqmc)
    TextView tvKcqmc;
    @BindView(R.id.tv_csr)
    TextView tvCsr;
    @BindView(R.id.tv_fddbr)
    TextView tvFddbr;
    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.tv_cssl)
    TextView tvCssl;
    @BindView(R.id.tv_csqx)
    TextView tvCsqx;
    @BindView(R.id.tv_jtsj)
    TextView tvJtsj;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.tv_xsdd)
    TextView tvXsdd;
    @BindView(R.id.lin_csxkz)
    LinearLayout linCsxkz;
    @BindView(R.id.lin_csgsp)
    LinearLayout linCsgsp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.tv_hdmc)
    TextView tvHdmc;
    @BindView(R.id.tv_ab)
    TextView tvAb;
    @BindView(R.id.tv_jcsj)
    TextView tvJcsj;
    @BindView(R.id.tv_kczyfs)
    TextView tvKczyfs;
    @BindView(R.id.tv_fzjg)
    TextView tvFzjg;
    @BindView(R.id.tv_fzrq)
    TextView tvFzrq;
    @BindView(R.id.tv_qt)
    TextView tvQt;
    @BindView(R.id.lin_pmsyt)
    LinearLayout linPmsyt;
    @BindView(R.id.lin_qtfj)
    LinearLayout linQtfj;

    private Unbinder unbinder;
    private Context context;
    /**
     * Filled from the intent's "id" extra in init(); getStringExtra yields null when the extra is
     * absent, and that value is what the presenter receives.
     */
    String eventid = "";
    /**
     * Passed with each request to the presenter alongside the id.
     */
    private String tag = "eventetail";
    public static boolean ST_REFRESH = false;

    /**
     * The four lists start empty, so when the response lacks a list its row is hidden and a click
     * passes an empty list rather than null.
     */
    private List<String> xkzimgs = new ArrayList<>();
    private List<String> gspimgs = new ArrayList<>();
    private List<String> pmsytimgs = new ArrayList<>();
    private List<String> qtimgs = new ArrayList<>();
    private AMap myMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_csxk_detail);
        // Binding must follow setContentView so the ids resolve; the returned Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;
        init();
    }

    private void init() {
        xheader.setTitle("采砂详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        eventid = getIntent().getStringExtra("id");
        loadData();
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
     * Relies on vo.status being non-null, since equals is called on it directly.
     */
    @Override
    public void getResult(CsxkDetail vo) {
        dismissProgress();
        // "-1" opens the exit dialog, "0" shows the server's message, and any other status, for
        // example "1", is treated as success.
        if (vo.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (vo.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", vo.message, null);
        } else {
            setBasicData(vo);
        }
    }

    private void setBasicData(CsxkDetail vo) {
        // Each value goes through StringUtil.setNulltostr before setText, so null fields are not
        // passed to setText directly.
        tvTitle.setText(StringUtil.setNulltostr(vo.bean.kcqmc));
        tvKcqmc.setText(StringUtil.setNulltostr(vo.bean.xkzCode));
        tvCsr.setText(StringUtil.setNulltostr(vo.bean.csr));
        tvFddbr.setText(StringUtil.setNulltostr(vo.bean.fddb));
        tvFw.setText(StringUtil.setNulltostr(vo.bean.ddfw));
        tvCssl.setText(StringUtil.setNulltostr(vo.bean.scsl));
        tvCsqx.setText(StringUtil.setNulltostr(vo.bean.cfqx));
        // Start and end are joined with "~", for example start A and end B displays "A~B".
        tvJtsj.setText(StringUtil.setNulltostr(vo.bean.jtsdStarttime) + "~" + StringUtil.setNulltostr(vo.bean.jtsdEndtime));
        tvGj.setText(StringUtil.setNulltostr(vo.bean.gjmc));
        tvXsdd.setText(StringUtil.setNulltostr(vo.bean.xsdd));

        tvXzqh.setText(StringUtil.setNulltostr(vo.bean.xzqhName));
        // hdmc goes through setNulltonullstr, unlike the other fields, and is shown in parentheses
        // after rvnm.
        tvHdmc.setText(StringUtil.setNulltostr(vo.bean.rvnm) + "(" + StringUtil.setNulltonullstr(vo.bean.hdmc) + ")");
        tvAb.setText(StringUtil.setNulltostr(vo.bean.hlab));
        tvJcsj.setText(StringUtil.setNulltostr(vo.bean.jcStarttime) + "~" + StringUtil.setNulltostr(vo.bean.jcEndtime));

        tvKczyfs.setText(StringUtil.setNulltostr(vo.bean.zyfsName));
        tvFzjg.setText(StringUtil.setNulltostr(vo.bean.fzjg));
        tvFzrq.setText(StringUtil.setNulltostr(vo.bean.fzrq));
        tvQt.setText(StringUtil.setNulltostr(vo.bean.qt));

        // The response's lists replace the fields by reference; a null list in the response leaves
        // the earlier list in place.
        if (vo.xkz != null) {
            xkzimgs = vo.xkz;
        }
        if (vo.gsp != null) {
            gspimgs = vo.gsp;
        }
        if (vo.pmt != null) {
            pmsytimgs = vo.pmt;
        }
        if (vo.qt != null) {
            qtimgs = vo.qt;
        }
        // Rows are only ever hidden here, never made visible again, so a row with images keeps the
        // visibility the layout gives it.
        if(xkzimgs.size() == 0){
            linCsxkz.setVisibility(View.GONE);
        }
        if(gspimgs.size() == 0){
            linCsgsp.setVisibility(View.GONE);
        }
        if(pmsytimgs.size() == 0){
            linPmsyt.setVisibility(View.GONE);
        }
        if(qtimgs.size() == 0){
            linQtfj.setVisibility(View.GONE);
        }
    }


    /**
     * Closes the progress dialog opened by loadData before showing the error text.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }




    /**
     * The progress dialog opened here is closed on every reply path, in getResult or showError.
     */
    private void loadData() {
        showProgress();
        getPresenter().getCsxkDetailResult(eventid, tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and detaches the row click listeners set up by the binding
        // class.
        unbinder.unbind();
    }

    /**
     * Each of the four rows maps to its own dialog title and image list; clicks arrive through the
     * binding class's debouncing listeners.
     */
    @OnClick({R.id.lin_csxkz, R.id.lin_csgsp,R.id.lin_pmsyt,R.id.lin_qtfj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_csxkz:
                DialogUtil.setHelpDialog(context,"采砂许可证",xkzimgs);
                break;
            case R.id.lin_csgsp:
                DialogUtil.setHelpDialog(context,"采砂公示牌",gspimgs);
                break;
            case R.id.lin_pmsyt:
                DialogUtil.setHelpDialog(context,"平面示意图",pmsytimgs);
                break;
            case R.id.lin_qtfj:
                DialogUtil.setHelpDialog(context,"其他附件",qtimgs);
                break;
            default:
                break;
        }
    }
}
