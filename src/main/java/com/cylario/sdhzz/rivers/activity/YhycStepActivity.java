/*
 * Shows one measure row as read-only text on a detail screen. onCreate sets the layout and binds
 * the annotated fields through ButterKnife. It then titles the header and copies the row passed in
 * the launching Intent into the text views. onDestroy releases the bindings, so the view fields
 * are usable only between those two points.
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
import com.cylario.sdhzz.rivers.vo.RiverYhycStepBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

public class YhycStepActivity extends BasePresentActivity {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.zbx)
    TextView zbx;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.cslx)
    TextView cslx;
    @BindView(R.id.csfw)
    TextView csfw;
    @BindView(R.id.zdwt)
    TextView zdwt;
    @BindView(R.id.csnr)
    TextView csnr;
    @BindView(R.id.yqxg)
    TextView yqxg;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.content)
    LinearLayout content;
    private Context context;
    private Unbinder unbinder;
    private RiverYhycStepBean.CsrowsBean mbrowsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before binding, because the lookups search the window view tree that this call
        // inflates.
        setContentView(R.layout.activity_yhyc_step);
        // ButterKnife pairs this activity with YhycStepActivity_ViewBinding, which fills the
        // fields above. The returned Unbinder is kept so onDestroy can clear them.
        unbinder= ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }

    private void initView(){
        xheader.setTitle("措施清单");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }
    private void initData(){
        // The row arrives as a Serializable extra under the key "data". It must be a
        // RiverYhycStepBean.CsrowsBean, or the cast throws ClassCastException.
        if(getIntent().hasExtra("data")){
            mbrowsBean= (RiverYhycStepBean.CsrowsBean) getIntent().getSerializableExtra("data");
        }

        // Concatenating with "" turns each field into text whatever its type. A null field becomes
        // the four letters "null" before setNulltostr receives it.
        zbx.setText(StringUtil.setNulltostr(""+mbrowsBean.name));
        hdmc.setText(StringUtil.setNulltostr(""+mbrowsBean.hdmc));
        cslx.setText(StringUtil.setNulltostr(""+mbrowsBean.cs_lx));
        csfw.setText(StringUtil.setNulltostr(""+mbrowsBean.fw));
        csnr.setText(StringUtil.setNulltostr(""+mbrowsBean.content));
        zdwt.setText(StringUtil.setNulltostr(""+mbrowsBean.zd_wt));
        yqxg.setText(StringUtil.setNulltostr(""+mbrowsBean.yq_xg));
        remark.setText(StringUtil.setNulltostr(""+mbrowsBean.remark));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must run once per bind, because the binding throws IllegalStateException on a second
        // unbind.
        unbinder.unbind();
    }
}
