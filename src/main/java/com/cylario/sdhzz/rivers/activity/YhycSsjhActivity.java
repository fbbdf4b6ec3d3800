/*
 * Displays one implementation-plan record, a RiverYhycSsjhBean.SsjhrowsBean passed as the
 * Serializable "data" intent extra, in ten TextViews under a titled header. onCreate runs in a
 * fixed order: inflate, bind with ButterKnife, set the header, then fill the views. onDestroy
 * releases the bindings, so the view fields are null afterwards.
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
import com.cylario.sdhzz.rivers.vo.RiverYhycSsjhBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

public class YhycSsjhActivity extends BasePresentActivity {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.csmc)
    TextView csmc;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.kssj)
    TextView kssj;
    @BindView(R.id.jssj)
    TextView jssj;
    @BindView(R.id.qtmb)
    TextView qtmb;
    @BindView(R.id.phbm)
    TextView phbm;
    @BindView(R.id.nr)
    TextView nr;
    @BindView(R.id.yqcx)
    TextView yqcx;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.content)
    LinearLayout content;
    private Context context;
    private RiverYhycSsjhBean.SsjhrowsBean mbrowsBean;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyc_ssjh);
        // Binding must come after setContentView, because views are looked up in the inflated
        // layout. It must also come before initView and initData, which use the bound fields.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("实施计划");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        if (this.getIntent().hasExtra("data")) {
            // The sender must store a SsjhrowsBean under "data"; any other Serializable type makes
            // this cast throw ClassCastException.
            mbrowsBean = (RiverYhycSsjhBean.SsjhrowsBean) this.getIntent().getSerializableExtra("data");
        }
        // Every value is concatenated with "" so setNulltostr always receives a String; a null
        // field such as starttime becomes "null". The view qtmb shows the bean field qtbm, and nr
        // shows the bean field content.
        csmc.setText(StringUtil.setNulltostr(""+mbrowsBean.cs_name));
        xzqh.setText(StringUtil.setNulltostr(""+mbrowsBean.xzqhmc));
        hlmc.setText(StringUtil.setNulltostr(""+mbrowsBean.rvnm));
        kssj.setText(StringUtil.setNulltostr(""+mbrowsBean.starttime));
        jssj.setText(StringUtil.setNulltostr(""+mbrowsBean.endtime));
        qtmb.setText(StringUtil.setNulltostr(""+mbrowsBean.qtbm));
        phbm.setText(StringUtil.setNulltostr(""+mbrowsBean.phbm));
        nr.setText(StringUtil.setNulltostr(""+mbrowsBean.content));
        yqcx.setText(StringUtil.setNulltostr(""+mbrowsBean.yqcx));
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
