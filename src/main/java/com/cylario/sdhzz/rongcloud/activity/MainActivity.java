/*
 * Shows the cached contacts by name in a list and opens the detail page for the tapped one. The
 * list is filled once in onCreate from SealUserInfoManager, so contacts fetched later appear only
 * when the page is opened again.
 */
package com.cylario.sdhzz.rongcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rongcloud.SealUserInfoManager;
import com.cylario.sdhzz.rongcloud.db.Friend;
import com.cylario.sdhzz.widget.XHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 融云消息：列出可会话的联系人，点击进入用户详情
 */
public class MainActivity extends BasePresentActivity {

    private final List<Friend> friends = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rong_main);

        XHeader xheader = (XHeader) findViewById(R.id.xheader);
        xheader.setTitle("消息");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        ListView lvFriends = (ListView) findViewById(R.id.lv_rong_friends);
        TextView tvEmpty = (TextView) findViewById(R.id.tv_rong_empty);
        lvFriends.setEmptyView(tvEmpty);

        // getFriends calls back synchronously, so friends is already filled when the names loop
        // runs. If the cache is not open, onError leaves friends empty and the empty view shows.
        SealUserInfoManager.getInstance().getFriends(new SealUserInfoManager.ResultCallback<List<Friend>>() {
            @Override
            public void onSuccess(List<Friend> friendList) {
                friends.addAll(friendList);
            }

            @Override
            public void onError(String errString) {
            }
        });
        // names is built from friends in the same order, so a tapped position indexes the matching
        // Friend.
        List<String> names = new ArrayList<>();
        for (Friend friend : friends) {
            names.add(friend.name);
        }
        lvFriends.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvFriends.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, UserDetailActivity.class);
                // Friend is Serializable, which lets it ride in the extra that UserDetailActivity
                // reads under the key "friend".
                intent.putExtra("friend", friends.get(position));
                startActivity(intent);
            }
        });
    }
}
