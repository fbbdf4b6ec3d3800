/*
 * Shows a read-only detail page for one map record passed in the launching Intent under the key
 * "data". onCreate sets the layout, binds the annotated views and then fills them, so the text
 * views are already bound when initData writes to them. The record's text fields are copied into
 * labels, and its attachment list is reduced to URLs and handed to MapUtil to render inside
 * imgContinter.
 */
package com.cylario.sdhzz.works.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.rivers.adapter.MyViewPagerAdapter;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

public class HjDetailActivity extends BasePresentActivity{
    /**
     * Each annotated field is filled by ButterKnife.bind from the view with the given ID, and it
     * stays null until that call.
     */
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.hhjb)
    TextView hhjb;
    @BindView(R.id.lin_wz)
    LinearLayout linWz;
    @BindView(R.id.vw_wz_line)
    View vwWzLine;
    @BindView(R.id.hhcd)
    TextView hhcd;
    @BindView(R.id.ab)
    TextView ab;
    @BindView(R.id.yhjcd)
    TextView yhjcd;
    @BindView(R.id.yihjcd)
    TextView yihjcd;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyViewPagerAdapter myViewPagerAdapter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.content)
    LinearLayout content;
    private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhhj_detail);
        // Binding has to follow setContentView, because the lookups search the view tree that call
        // creates.
        ButterKnife.bind(this);
        getUnbinder(this);
        // Runs last so that every bound field is already set when the record is written into it.
        initData();
    }
    private void initData() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("详情");
        // The extra is cast straight to Bean23Bean, so the caller must put a serializable object
        // of exactly that type under "data".
        MapjcsjMergeBean.Bean23Bean data= (MapjcsjMergeBean.Bean23Bean) getIntent().getSerializableExtra("data");
        // The title joins two record fields with a hyphen, each passed through a StringUtil
        // null-handling helper first.
        name.setText(StringUtil.setNulltostr(data.hrvnm)+"-"+StringUtil.setNulltonullstr(data.hdmc));
        // The type label is fixed text and does not depend on the record.
        type.setText("管理范围线");
        hhjb.setText(StringUtil.setNulltonullstr(data.rea_level));
        hhcd.setText(StringUtil.setNulltonullstr(data.sllength));
        ab.setText(StringUtil.setNulltonullstr(data.hlab));
        yhjcd.setText(StringUtil.setNulltonullstr(data.yhjcd));
        yihjcd.setText(StringUtil.setNulltonullstr(data.ywchjcd));
        List<String> fjList=new ArrayList<>();
        // Collects the url of every attachment in list order; an empty attachment list gives an
        // empty URL list.
        for (int i = 0; i <data.ggfj.size() ; i++) {
            fjList.add(data.ggfj.get(i).url);
        }
        // Renders the collected URLs into imgContinter through MapUtil.showFjContent.
        MapUtil.showFjContent(context,fjList,imgContinter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
