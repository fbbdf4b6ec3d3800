/*
 * Shows one problem-list record, a RiverYhycProblemBean.WtrowsBean read from the Serializable
 * "data" intent extra, in five TextViews under a header. Views are bound in onCreate after the
 * layout is inflated and released in onDestroy.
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
import com.cylario.sdhzz.rivers.vo.RiverYhycProblemBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

public class YhycProblemActivity extends BasePresentActivity {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.wtmc)
    TextView wtmc;
    @BindView(R.id.wtlx)
    TextView wtlx;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.ab)
    TextView ab;
    @BindView(R.id.szhdbw)
    TextView szhdbw;
    @BindView(R.id.content)
    LinearLayout content;
    private Context context;
    private RiverYhycProblemBean.WtrowsBean mbrowsBean;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyc_problem);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();

    }

    private void initView() {
        xheader.setTitle("问题清单");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // All reads of the bean sit inside this check. When no "data" extra is present, the screen
        // shows only the layout's own text.
        if (this.getIntent().hasExtra("data")) {
            mbrowsBean = (RiverYhycProblemBean.WtrowsBean) this.getIntent().getSerializableExtra("data");
            // wtmc takes the lb field and wtlx takes flnm. The "" prefix makes each value a
            // String, turning null into "null", before StringUtil.setNulltostr handles it.
            wtmc.setText(StringUtil.setNulltostr(""+mbrowsBean.lb));
            wtlx.setText(StringUtil.setNulltostr(""+mbrowsBean.flnm));
            xzqh.setText(StringUtil.setNulltostr(""+mbrowsBean.xzqhmc));
            ab.setText(StringUtil.setNulltostr(""+mbrowsBean.ab));
            szhdbw.setText(StringUtil.setNulltostr(""+mbrowsBean.szhdbw));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields. This must happen only once per activity, because the binder
        // throws on a second unbind.
        unbinder.unbind();
    }
}
