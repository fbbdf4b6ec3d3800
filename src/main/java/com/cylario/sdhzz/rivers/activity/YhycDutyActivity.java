/*
 * Shows one duty-list record that another screen passes in as a Serializable "data" intent extra.
 * onCreate inflates the layout, lets ButterKnife fill the @BindView fields, sets the header, and
 * then copies each bean field into its TextView. onDestroy releases the bindings. The bound views
 * are shared state that is valid only between bind and unbind.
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
import com.cylario.sdhzz.rivers.vo.RiverYhycDutyBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

public class YhycDutyActivity extends BasePresentActivity {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.zrmc)
    TextView zrmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.qtbm)
    TextView qtbm;
    @BindView(R.id.zrrqtbm)
    TextView zrrqtbm;
    @BindView(R.id.zrsxqtbm)
    TextView zrsxqtbm;
    @BindView(R.id.csnr)
    TextView csnr;
    @BindView(R.id.zrrhebm)
    TextView zrrhebm;
    @BindView(R.id.zesxphbm)
    TextView zesxphbm;
    @BindView(R.id.jdzrr)
    TextView jdzrr;
    @BindView(R.id.jdzr)
    TextView jdzr;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.content)
    LinearLayout content;
    private Context context;
    private Unbinder unbinder;
    private RiverYhycDutyBean.ZrrowsBean mbrowsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyc_duty);
        // This call must follow setContentView, because the binding looks up views in the inflated
        // layout. It must also come before initView and initData, which dereference the bound
        // fields.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("责任清单");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // The extra is read under the key "data". The sender must store a
        // RiverYhycDutyBean.ZrrowsBean there, because the cast throws ClassCastException for any
        // other Serializable type.
        if (this.getIntent().hasExtra("data")) {
            mbrowsBean = (RiverYhycDutyBean.ZrrowsBean) this.getIntent().getSerializableExtra("data");
        }
        // Prefixing "" turns every field value, null included, into a String before it reaches
        // StringUtil.setNulltostr, so a null field arrives as the text "null".
        zrmc.setText(StringUtil.setNulltostr(""+mbrowsBean.name));
        hdmc.setText(StringUtil.setNulltostr(""+mbrowsBean.hdmc));
        qtbm.setText(StringUtil.setNulltostr(""+mbrowsBean.bm_qtbm));
        zrrqtbm.setText(StringUtil.setNulltostr(""+mbrowsBean.zrr_qtbm));
        zrsxqtbm.setText(StringUtil.setNulltostr(""+mbrowsBean.zrsx_qtbm));
        csnr.setText(StringUtil.setNulltostr(""+mbrowsBean.bm_phbm));
        zrrhebm.setText(StringUtil.setNulltostr(""+mbrowsBean.zrr_phbm));
        zesxphbm.setText(StringUtil.setNulltostr(""+mbrowsBean.zrsx_phbm));
        jdzrr.setText(StringUtil.setNulltostr(""+mbrowsBean.zrr_bm_jdzt));
        jdzr.setText(StringUtil.setNulltostr(""+mbrowsBean.jdzr_jdzt));
        remark.setText(StringUtil.setNulltostr(""+mbrowsBean.remark));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the view fields after the superclass teardown, so no view reference outlives
        // the activity. The binder throws if unbind is called a second time.
        unbinder.unbind();
    }
}
