/*
 * Shows one task row as read-only text on a detail screen. onCreate inflates the layout, binds the
 * view fields through ButterKnife, sets the header, and then copies the row from the launching
 * Intent into the views. The row's fields include four yearly task values and one long-range
 * value. onDestroy releases the bindings, so the view fields may be used only between bind and
 * unbind.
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
import com.cylario.sdhzz.rivers.vo.RiverYhycTaskBean;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

public class YhycTaskActivity extends BasePresentActivity {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.rwmc)
    TextView rwmc;
    @BindView(R.id.hdmc)
    TextView hdmc;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.xzqh)
    TextView xzqh;
    @BindView(R.id.rwlx)
    TextView rwlx;
    @BindView(R.id.fw)
    TextView fw;
    @BindView(R.id.nr)
    TextView nr;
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
    private RiverYhycTaskBean.RwrowsBean mbrowsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede bind, because the binding looks up ids in the tree this inflates.
        setContentView(R.layout.activity_yhyc_task);
        // Builds YhycTaskActivity_ViewBinding against this activity; the Unbinder is stored so
        // onDestroy can clear the fields.
        unbinder= ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }

    private void initView(){
        xheader.setTitle("任务清单");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }
    private void initData(){
        // Requires a RiverYhycTaskBean.RwrowsBean as a Serializable extra under "data"; any other
        // type makes the cast throw ClassCastException.
        if(getIntent().hasExtra("data")){
            mbrowsBean= (RiverYhycTaskBean.RwrowsBean) getIntent().getSerializableExtra("data");
        }

        // Each value is concatenated onto "" first, so any field type becomes text and a null
        // field becomes the string "null".
        rwmc.setText(StringUtil.setNulltostr(""+mbrowsBean.name));
        hdmc.setText(StringUtil.setNulltostr(""+mbrowsBean.hdmc));
        xzqh.setText(StringUtil.setNulltostr(""+mbrowsBean.xzqhmc));
        rwlx.setText(StringUtil.setNulltostr(""+mbrowsBean.rwlx));
        fw.setText(StringUtil.setNulltostr(""+mbrowsBean.fw));
        // The nr view shows the row's description field, not a field of the same name.
        nr.setText(StringUtil.setNulltostr(""+mbrowsBean.description));
        // The period views take rw_2017 in md1, rw_2018 to rw_2020 in nd2 to nd4, and rw_2021_2030
        // in nd5, in that order.
        md1.setText(StringUtil.setNulltostr(""+mbrowsBean.rw_2017));
        nd2.setText(StringUtil.setNulltostr(""+mbrowsBean.rw_2018));
        nd3.setText(StringUtil.setNulltostr(""+mbrowsBean.rw_2019));
        nd4.setText(StringUtil.setNulltostr(""+mbrowsBean.rw_2020));
        nd5.setText(StringUtil.setNulltostr(""+mbrowsBean.rw_2021_2030));
        remark.setText(StringUtil.setNulltostr(""+mbrowsBean.remark));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs once for the single bind in onCreate; the binding throws IllegalStateException if
        // it is unbound a second time.
        unbinder.unbind();
    }
}
