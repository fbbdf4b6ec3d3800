/*
 * Shows one contact passed in through the Intent, with portrait, name and userId, and opens a
 * private chat with that user on tap.
 */
package com.cylario.sdhzz.rongcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rongcloud.db.Friend;
import com.cylario.sdhzz.widget.XHeader;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

/**
 * 融云用户详情：头像、名字、账号，可发起单聊。参数 "friend"（Friend）
 */
public class UserDetailActivity extends BasePresentActivity {

    private Friend friend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rong_user_detail);
        // The "friend" extra must be present, because every view below reads its fields.
        friend = (Friend) getIntent().getSerializableExtra("friend");

        XHeader xheader = (XHeader) findViewById(R.id.xheader);
        xheader.setTitle("用户详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        ImageView ivPortrait = (ImageView) findViewById(R.id.iv_rong_portrait);
        TextView tvName = (TextView) findViewById(R.id.tv_rong_name);
        TextView tvUserId = (TextView) findViewById(R.id.tv_rong_userid);
        Button btnChat = (Button) findViewById(R.id.btn_rong_chat);

        tvName.setText(friend.name);
        tvUserId.setText(friend.userId);
        // An empty address goes straight to the default portrait. Otherwise Picasso shows the
        // default while loading and again if the load fails.
        if (TextUtils.isEmpty(friend.portraitUri)) {
            ivPortrait.setImageResource(R.drawable.de_default_portrait);
        } else {
            Picasso.get().load(friend.portraitUri).placeholder(R.drawable.de_default_portrait)
                    .error(R.drawable.de_default_portrait).into(ivPortrait);
        }
        btnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the userId as the chat target and the name as its title.
                RongIM.getInstance().startPrivateChat(context, friend.userId, friend.name);
            }
        });
    }
}
