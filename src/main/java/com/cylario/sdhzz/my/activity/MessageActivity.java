/*
 * Message hub screen with three parts. It shows an unread-count badge from Const.msgCount and from
 * MsgCountbean events on the bus. It shows the most recent call entry for the logged-in user,
 * parsed from the "MSG_CYLXR" preference. It shows the newest message content that MsgFirPresent
 * returns through getResult. The bus is registered in onCreate and cancelled in onDestroy. The two
 * rows open the call history and the message detail screens.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.MsgCountbean;
import com.cylario.sdhzz.my.i.IMsgFirView;
import com.cylario.sdhzz.my.presenter.MsgFirPresent;
import com.cylario.sdhzz.my.vo.MsgFirResult;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

/**
 * 消息通知
 */
@RequiresPresenter(MsgFirPresent.class)
public class MessageActivity extends BasePresentActivity<MsgFirPresent> implements IMsgFirView {

    private static final String TAG = MessageActivity.class.getCanonicalName();
    /**
     * Read once when the activity object is created, using the application context, and compared
     * against the fourth field of each stored call entry.
     */
    private String userid=(String)SPUtil.get(MyApplication.get(), "userid","");
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rel_phone_lay)
    RelativeLayout relPhoneLay;
    @BindView(R.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R.id.tv_contact_river)
    TextView tvContactRiver;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.rel_msg_lay)
    RelativeLayout relMsgLay;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private Unbinder unbinder;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        registerEventBus(this);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("消息通知");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        setMsgCount(Const.msgCount);
        // The stored value is a comma-separated list of entries, and each entry has
        // slash-separated fields: index 0 is shown as the name, index 2 as the time and index 3 as
        // the owner's user id. Every entry needs at least four fields, or indexing [3] throws.
        String msg_CYLXR= (String) SPUtil.get(context, "MSG_CYLXR","");
        if (!TextUtils.isEmpty(msg_CYLXR)){
            if (msg_CYLXR.contains(",")){
                String[] strings=msg_CYLXR.split(",");
                boolean isHave=false;
                int count=0;
                // Each later match overwrites count, so the last matching entry wins. For
                // "A/1/t1/u1,B/2/t2/u1" with userid "u1", count ends at 1 and the screen shows B
                // and t2.
                for (int i = 0; i < strings.length; i++) {
                    if (strings[i].split("/")[3].equals(userid)){
                        isHave=true;
                        count=i;
                    }
                }
                if (isHave){
                    tvContent.setText("最近通话："+strings[count].split("/")[0]);
                    tvTime.setText(""+strings[count].split("/")[2]);
                }
            }else {
                if (msg_CYLXR.split("/")[3].equals(userid)){
                    tvContent.setText("最近通话："+msg_CYLXR.split("/")[0]);
                    tvTime.setText(""+msg_CYLXR.split("/")[2]);
                }
            }
        }
        // Asks the presenter for the newest message; the answer arrives in getResult.
        getPresenter().getMsgFir("newmsg");

    }

    /**
     * A count of 0 hides the badge, 1 to 9 shows the number, and 10 or more shows "9+". For
     * example, 12 shows "9+".
     */
    public void setMsgCount(int count) {
        if (count==0){
            tvMsgNum.setVisibility(View.GONE);
        }else {
            tvMsgNum.setVisibility(View.VISIBLE);
            if (count<10){
                tvMsgNum.setText(""+count);
            }else {
                tvMsgNum.setText(""+"9+");
            }
        }
    }

    @OnClick({R.id.rel_phone_lay, R.id.rel_msg_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_phone_lay:
                openActivity(MessageContactActivity.class, null);
                break;
            case R.id.rel_msg_lay:
                openActivity(MessageDetailActivity.class, null);
                break;
        }
    }

    /**
     * Handler for bus posts received through the registration in onCreate; only MsgCountbean
     * events change the badge, and other CommonBean types are ignored.
     */
    public void onEventMainThread(CommonBean bean) {
        if (bean instanceof MsgCountbean) {
            setMsgCount(((MsgCountbean) bean).count);
        }
    }

    /**
     * This screen shows no progress indicator while loading.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {
    }

    @Override
    public void getResult(MsgFirResult result) {
        // Status "-1" opens the exit dialog and "0" shows the server message. Otherwise the
        // content is shown, or "没有新消息" when it is empty after passing through
        // StringUtil.setNulltonullstr.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context,"",result.message,null);
        } else {
            if (TextUtils.isEmpty(StringUtil.setNulltonullstr(result.messageBean.content))){
                tvMsgContent.setText("没有新消息");
            }else {
                tvMsgContent.setText(StringUtil.setNulltostr(result.messageBean.content));
            }
        }
    }

    @Override
    public void showError(String error) {
        DialogUtil.showNoticeDialog(this, "出错了", error, null);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound and the bus registration is cancelled before the superclass teardown.
        unbinder.unbind();
        cancelEventBus(this);
        super.onDestroy();
    }
}
