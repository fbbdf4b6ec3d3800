/*
 * Displays one target-task record, a RiverYhycTargetTaskBean.MbrwrowsBean received as the
 * Serializable "data" intent extra. onCreate runs in a fixed order: it inflates the layout, binds
 * views with ButterKnife, sets the header title and back icon, and then copies fifteen bean fields
 * into their TextViews. The binding lives from onCreate until onDestroy, where it is released.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetTaskBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

public class YhycMbrwActivity extends BasePresentActivity {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.zbx)
    TextView zbx;
    @BindView(R.id.xzqh)
    TextView xzqh;
    /**
     * textView3, textView10 and textView11 are bound but never written here, so they keep the text
     * the layout gives them. They must still exist in the layout for binding to succeed.
     */
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.xzzbz)
    TextView xzzbz;
    @BindView(R.id.yqzbz)
    TextView yqzbz;
    @BindView(R.id.dqmb2017)
    TextView dqmb2017;
    @BindView(R.id.dqmb2018)
    TextView dqmb2018;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.dqmb2019)
    TextView dqmb2019;
    @BindView(R.id.dqmb2020)
    TextView dqmb2020;
    @BindView(R.id.cqmb)
    TextView cqmb;
    @BindView(R.id.sdmjd)
    TextView sdmjd;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.sdmwd)
    TextView sdmwd;
    @BindView(R.id.xdmjd)
    TextView xdmjd;
    @BindView(R.id.xdmwd)
    TextView xdmwd;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.content)
    LinearLayout content;
    private Context context;
    private RiverYhycTargetTaskBean.MbrwrowsBean mbrowsBean;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyc_mbrw);
        // Binding needs the layout inflated by setContentView, and initView and initData need the
        // bound fields, so these calls cannot be reordered.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("目标任务");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // The cast means the sender must store exactly a MbrwrowsBean under "data"; any other
        // Serializable type throws ClassCastException here.
        if (this.getIntent().hasExtra("data")) {
            mbrowsBean = (RiverYhycTargetTaskBean.MbrwrowsBean) this.getIntent().getSerializableExtra("data");
        }
        // Each field is concatenated with "" so the value handed to StringUtil.setNulltostr is
        // always a String. A null field arrives as "null", and a non-text field arrives as its
        // toString text.
        zbx.setText(StringUtil.setNulltostr(""+mbrowsBean.zbx));
        xzqh.setText(StringUtil.setNulltostr(""+mbrowsBean.xzqhmc));
        hlmc.setText(StringUtil.setNulltostr(""+mbrowsBean.rvnm));
        xzzbz.setText(StringUtil.setNulltostr(""+mbrowsBean.xz_zbz));
        yqzbz.setText(StringUtil.setNulltostr(""+mbrowsBean.yq_zbz));
        dqmb2017.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2017));
        dqmb2018.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2018));
        dqmb2019.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2019));
        dqmb2020.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2020));
        cqmb.setText(StringUtil.setNulltostr(""+mbrowsBean.cqmb_2021_2030));
        sdmjd.setText(StringUtil.setNulltostr(""+mbrowsBean.sdm_lgtd));
        sdmwd.setText(StringUtil.setNulltostr(""+mbrowsBean.sdm_lttd));
        xdmjd.setText(StringUtil.setNulltostr(""+mbrowsBean.xdm_lgtd));
        xdmwd.setText(StringUtil.setNulltostr(""+mbrowsBean.xdm_lttd));
        remark.setText(StringUtil.setNulltostr(""+mbrowsBean.remark));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call every bound view field is null, so any code that reaches the views after
        // onDestroy would fail.
        unbinder.unbind();
    }
}
