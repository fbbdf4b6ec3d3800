/*
 * Lists the call entries for the logged-in user, taken from the "MSG_CYLXR" preference. Entries
 * are read in reverse stored order, and the name, id and time fields of each are put into maps for
 * MessContactAdapter. No presenter or network is used. If the preference is empty or no entry
 * matches the user id, an empty-state message is shown with its retry button hidden.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.widget.MultiStateView;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.my.adapter.MessContactAdapter;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通话记录
 */
public class MessageContactActivity extends BasePresentActivity {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.multiview)
    MultiStateView multiview;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    private Unbinder unbinder;
    private Context context;
    /**
     * Captured when the object is created, from the application context; each entry's fourth slash
     * field must equal it for the entry to be listed.
     */
    private String userid=(String)SPUtil.get(MyApplication.get(), "userid","");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_work);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("通话记录");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // The format is the same as on the message screen: comma-separated entries of
        // slash-separated fields, each needing at least four fields, or indexing [3] throws.
        String msg_CYLXR= (String) SPUtil.get(context, "MSG_CYLXR","");
        if (!TextUtils.isEmpty(msg_CYLXR)){
            List<Map<String,String>> list=new ArrayList<>();
            if (msg_CYLXR.contains(",")){
                String[] strings=msg_CYLXR.split(",");
                // Iterates from the last entry to the first. For "A/1/t1/u1,B/2/t2/u1" and user
                // u1, the list is B first, then A.
                for (int i = strings.length-1; i >=0; i--) {
                    if (userid.equals(strings[i].split("/")[3])){
                        Map<String ,String > map=new HashMap<>();
                        map.put("name",strings[i].split("/")[0]);
                        map.put("id",strings[i].split("/")[1]);
                        map.put("time",strings[i].split("/")[2]);
                        list.add(map);
                    }
                }
            }else {
                // A value without a comma is one entry, parsed and filtered the same way.
                if (userid.equals(msg_CYLXR.split("/")[3])) {
                    Map<String ,String > map=new HashMap<>();
                    map.put("name",msg_CYLXR.split("/")[0]);
                    map.put("id",msg_CYLXR.split("/")[1]);
                    map.put("time",msg_CYLXR.split("/")[2]);
                    list.add(map);
                }
            }
            // The adapter is set even when the list is empty, and then the empty state is laid
            // over it.
            MessContactAdapter adapter=new MessContactAdapter(context,list);
            listview.setAdapter(adapter);
            if (list.size()==0){
                showNodata();
            }
        }else {
            showNodata();
        }
    }

    /**
     * Shared by both empty cases, the unset preference and no matching entries; the retry button
     * is hidden because there is nothing to reload.
     */
    private void showNodata() {
        multiview.setState(MultiStateView.ContentState.ERROR_GENERAL);
        multiview.setCustomErrorString("暂无通话记录");
        multiview.setCustomReTryVisible(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Nulls the bound view fields before the activity is destroyed.
        unbinder.unbind();
        super.onDestroy();
    }
}
