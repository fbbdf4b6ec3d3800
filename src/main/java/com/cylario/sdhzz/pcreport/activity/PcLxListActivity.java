/*
 * Shows a grid of fixed categories, each a name with a numeric code parsed from an embedded JSON
 * string, and links to a record list screen. onCreate sets the layout, binds the annotated views,
 * then builds the header and fills the grid through PclxlistAdapter. onDestroy releases the
 * bindings.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.pcreport.adapter.PclxlistAdapter;
import com.cylario.sdhzz.pcreport.vo.PcLxResult;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class PcLxListActivity extends BasePresentActivity {
    private static final String TAG = PcLxListActivity.class.getName();
    /**
     * JSON holding one array under "data": thirteen objects, each with a "name" and a string
     * "code" running from "1" to "13". initData parses it into PcLxResult, so these keys have to
     * match that class's fields. The field is public, static and not final, so any code can
     * replace it before an activity runs initData.
     */
    public  static  String data = "{\"data\":[\n" +
            "{\"name\":\"水源点\",\n" +
            "\"code\":\"1\"\n\n" +
            "},{\"name\":\"取水口\",\n" +
            "\"code\":\"2\"\n\n" +
            "},{\"name\":\"护砌工程\",\n" +
            "\"code\":\"3\"\n\n" +
            "},{\"name\":\"穿渠工程\",\n" +
            "\"code\":\"4\"\n\n" +
            "},{\"name\":\"跨渠工程\",\n" +
            "\"code\":\"5\"\n\n" +
            "},{\"name\":\"拦渠工程\",\n" +
            "\"code\":\"6\"\n\n" +
            "},{\"name\":\"泵站工程\",\n" +
            "\"code\":\"7\"\n\n" +
            "},{\"name\":\"渡槽工程\",\n" +
            "\"code\":\"8\"\n\n" +
            "},{\"name\":\"信息化建设\",\n" +
            "\"code\":\"9\"\n\n" +
            "},{\"name\":\"管理道路损坏\",\n" +
            "\"code\":\"10\"\n\n" +
            "},{\"name\":\"防护设施\",\n" +
            "\"code\":\"11\"\n\n" +
            "},{\"name\":\"管井情况\",\n" +
            "\"code\":\"12\"\n\n" +
            "},{\"name\":\"两岸生态绿化\",\n" +
            "\"code\":\"13\"\n\n" +
            "}\n\n" +
            "]\n\n\n}";

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.listview)
    GridView listview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    public Context context;
    Unbinder unbinder;
    PclxlistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pclx_list);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // layout. The returned Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        context = this;

        // initView and initData both use bound fields, so they run only after bind.
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("工程排查上报");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The header's right-hand text opens PcListActivity, passing null as the second argument.
        xheader.setRightText("记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(PcListActivity.class, null);
            }
        });


    }


    private void initData() {
        // Parsed again on each creation of the activity. The parsed data list goes to a new
        // adapter on the bound GridView.
        PcLxResult resultBean  = JSON.parseObject(data,PcLxResult.class);

        adapter = new PclxlistAdapter(context, resultBean.data);
        listview.setAdapter(adapter);
    }





    @Override protected void onDestroy() {
        // Bindings are cleared before super.onDestroy, so the activity stops referencing its views
        // as it is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
