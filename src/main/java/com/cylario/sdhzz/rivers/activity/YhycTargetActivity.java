/*
 * Shows one target row on a read-only detail screen. onCreate inflates the layout, binds views via
 * ButterKnife, sets the header, and then writes the row from the launching Intent into text views.
 * The row's fields include four yearly values and one long-range value. onDestroy releases the
 * bindings, so the view fields are valid only between bind and unbind.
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
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

public class YhycTargetActivity extends BasePresentActivity {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.zbx)
    TextView zbx;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.xzzbz)
    TextView xzzbz;
    @BindView(R.id.yqzbz)
    TextView yqzbz;
    @BindView(R.id.md1)
    TextView md1;
    @BindView(R.id.nd2)
    TextView nd2;
    @BindView(R.id.nd3)
    TextView nd3;
    @BindView(R.id.nd4)
    TextView nd4;
    @BindView(R.id.nd5)
    TextView nd5;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.content)
    LinearLayout content;
    private Context context;
    private Unbinder unbinder;
    private RiverYhycTargetBean.MbrowsBean mbrowsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before bind because the binding resolves ids in the view tree this inflates.
        setContentView(R.layout.activity_yhyc_target);
        // Creates YhycTargetActivity_ViewBinding for this activity. The returned Unbinder is what
        // onDestroy uses to clear the fields.
        unbinder= ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }

    private void initView(){
        xheader.setTitle("目标清单");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }
    private void initData(){
        // The launcher must put a RiverYhycTargetBean.MbrowsBean under the extra key "data"; a
        // different Serializable type makes this cast throw ClassCastException.
        if(getIntent().hasExtra("data")){
            mbrowsBean= (RiverYhycTargetBean.MbrowsBean) getIntent().getSerializableExtra("data");
        }

        // ""+ converts each field to a String before setNulltostr, so a null field reaches it as
        // the text "null".
        zbx.setText(StringUtil.setNulltostr(""+mbrowsBean.zbx));
        xzqh.setText(StringUtil.setNulltostr(""+mbrowsBean.xzqhmc));
        hdmc.setText(StringUtil.setNulltostr(""+mbrowsBean.hdmc));
        xzzbz.setText(StringUtil.setNulltostr(""+mbrowsBean.xz_zbz));
        yqzbz.setText(StringUtil.setNulltostr(""+mbrowsBean.yq_zbz));
        // The five period views are filled in order: md1 gets dqmb_2017, nd2 to nd4 get dqmb_2018
        // to dqmb_2020, and nd5 gets cqmb_2021_2030.
        md1.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2017));
        nd2.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2018));
        nd3.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2019));
        nd4.setText(StringUtil.setNulltostr(""+mbrowsBean.dqmb_2020));
        nd5.setText(StringUtil.setNulltostr(""+mbrowsBean.cqmb_2021_2030));
        remark.setText(StringUtil.setNulltostr(""+mbrowsBean.remark));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding twice throws IllegalStateException, so this must be the only unbind for the
        // binding created in onCreate.
        unbinder.unbind();
    }
}
