/*
 * Shows one record passed in the Intent as a JyjlListBean.RowsBean under the key "data", filling
 * the title, creator name, date, type and content text views. initView sets the header title and
 * back icon, then initData reads the extra and writes the fields. The like and comment areas only
 * show a toast.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.JyjlListBean;

public class JyjlDetailActivity extends BasePresentActivity {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.zan)
    LinearLayout zan;
    @BindView(R.id.pl)
    LinearLayout pl;
    @BindView(R.id.main)
    LinearLayout main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jyjl_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // The caller must put a serializable RowsBean under "data"; a missing extra gives null and
        // the next line throws.
        JyjlListBean.RowsBean bean= (JyjlListBean.RowsBean) intent.getSerializableExtra("data");
        title.setText(bean.title);
        name.setText(bean.creatername);
        date.setText(bean.createdate);
        tvType.setText(bean.type);
        content.setText(bean.content);
    }

    private void initView() {
        xheader.setTitle("正文");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }
    @OnClick({R.id.zan, R.id.pl})
    public void onClick(View view) {
        // Both clickable areas give the same toast and do nothing else.
        switch (view.getId()) {
            case R.id.zan:
                showToast("此功能暂未开放");
                break;
            case R.id.pl:
                showToast("此功能暂未开放");
                break;
        }
    }
}
