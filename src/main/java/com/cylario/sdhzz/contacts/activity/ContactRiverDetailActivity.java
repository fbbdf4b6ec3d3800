/*
 * Shows a contact's profile and lets the user dial, text or open a RongIM private chat. Intent
 * extras fill the labels at once. The id extra then starts a ContactDetailPresent request, and its
 * reply in getResult overwrites the labels, loads the avatar and stores the chat target.
 * Pull-to-refresh repeats that request. The chat row appears only when the saved xzcj preference
 * equals "1". Every reply and error path calls dismissProgress first, which clears both the dialog
 * and the refresh header.
 */
package com.cylario.sdhzz.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cylario.sdhzz.contacts.i.IContactDetailView;
import com.cylario.sdhzz.contacts.presenter.ContactDetailPresent;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.contacts.vo.ContactDetailBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.squareup.picasso.Picasso;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.rong.imkit.RongIM;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ContactDetailPresent.class)
public class ContactRiverDetailActivity extends BasePresentActivity<ContactDetailPresent> implements IContactDetailView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    private Unbinder unbinder;
    @BindView(R.id.iv_head_img)
    ImageView ivHeadImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_xzzw)
    TextView tvXzzw;
    @BindView(R.id.tv_hdzw)
    TextView tvHdzw;
    @BindView(R.id.tv_gxhd)
    TextView tvGxhd;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.tv_rong_conversation)
    TextView tvRongConversation;
    @BindView(R.id.tv_shortmessage)
    TextView tvShortmessage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;

    private Context context;
    /**
     * userid holds the contact id from the extra and decides whether a refresh can run. Messageid
     * stays empty until a successful reply, and while it is empty the chat button refuses to start
     * a chat.
     */
    private String userid = "", hzid = "",tel = "",xzcj = "0",Messageid="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        // Binding must come after setContentView and before setPtr and initData, because both use
        // the bound views.
        unbinder = ButterKnife.bind(this);
        context = this;
        setPtr();
        initData();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    public void setPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        // Refresh runs only when an id extra was supplied. Otherwise it shows a toast and calls
        // refreshComplete at once, so the header does not keep spinning.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!TextUtils.isEmpty(userid)) {
                    getPresenter().getDetailResult("persion", userid);
                } else {
                    showToast("获取失败");
                    storeHousePtrFrame.refreshComplete();
                }

            }
        });

    }
    private void initData() {
        // Each extra goes through StringUtil.setNulltostr before display, so the screen shows
        // something before the network reply arrives.
        if (getIntent().hasExtra("name")) {
            tvUserName.setText(StringUtil.setNulltostr(getIntent().getStringExtra("name")));
            tvUser.setText(StringUtil.setNulltostr(getIntent().getStringExtra("name")));
        }
        if (getIntent().hasExtra("tel")) {
            tvMobile.setText(StringUtil.setNulltostr(getIntent().getStringExtra("tel")));
            tel=StringUtil.setNulltostr(getIntent().getStringExtra("tel"));
        }
        if (getIntent().hasExtra("hdzw")) {
            tvHdzw.setText(StringUtil.setNulltostr(getIntent().getStringExtra("hdzw")));
        }
        if (getIntent().hasExtra("hdmc")) {
            tvGxhd.setText(StringUtil.setNulltostr(getIntent().getStringExtra("hdmc")));
        }
        if (getIntent().hasExtra("xzzw")) {
            tvXzzw.setText(StringUtil.setNulltostr(getIntent().getStringExtra("xzzw")));
        }
        // A request is sent and the dialog shown only when an id extra exists. Without one, the
        // screen keeps only the extra values, and a refresh will just show the toast.
        if (getIntent().hasExtra("id")) {
            userid=StringUtil.setNulltostr(getIntent().getStringExtra("id"));
            showProgress();
            getPresenter().getDetailResult("person",userid);
        }
        // A missing preference falls back to "" and hides both the chat row and its divider view.
        if (TextUtils.equals((String) SPUtil.get(MyApplication.get(), "xzcj", ""),"1"))
        {
            view.setVisibility(View.VISIBLE);
            llChat.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
            llChat.setVisibility(View.GONE);
        }
    }
    @OnClick({R.id.back, R.id.tv_mobile, R.id.tv_rong_conversation, R.id.tv_shortmessage, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Both the mobile label and the phone button use the number currently shown, which may
            // come from the extra or from the reply. ACTION_DIAL only opens the dialer and does
            // not place the call.
            case R.id.tv_mobile:
            case R.id.tv_phone:
                //执行呼出电话操作
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tvMobile.getText().toString());
                intent.setData(data);
                startActivity(intent);
                // This local userid is the stored userid preference and shadows the field, so
                // this.userid means the contact. The entry saved under CYLXR is built as
                // name/contactId/preferenceUserid and passed through Const.setContact.
                String userid=(String)SPUtil.get(MyApplication.get(),"userid","");
                SPUtil.putAndApply(getApplicationContext(), "CYLXR", Const.setContact(tvUserName.getText().toString()+"/"+this.userid+"/"+userid));
                // Stores the dialled name and number in Const's static fields after passing them
                // through setNulltonullstr.
                Const.curDialPerson=StringUtil.setNulltonullstr(tvUserName.getText().toString());
                Const.curDialNum=StringUtil.setNulltonullstr(tvMobile.getText().toString());

                break;
            case R.id.tv_rong_conversation:
                // Messageid is set only in a successful getResult, so a tap before the detail has
                // loaded shows the toast instead.
                if (TextUtils.isEmpty(Messageid)){
                    showToast("无法发起会话");
                    return;
                }
                LogUtil.printE("id",Messageid);
                RongIM.getInstance().startPrivateChat(context,Messageid, tvUserName.getText().toString());
                break;
            case R.id.tv_shortmessage:
                sendMessage(tvMobile.getText().toString());
                break;
        }
    }
    /**
     * ACTION_SENDTO with an smsto: URI opens a messaging app addressed to phoneNum, with an empty
     * prefilled body.
     */
    private void sendMessage(String phoneNum){
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("smsto:"+phoneNum));
        intent.putExtra("sms_body","");
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        // Both the dialog and the pull refresh end here, so each reply or error path needs only
        // this one call.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(ContactDetailBean bean) {
        dismissProgress();
        // equals is called on status, so it must be non-null. A value of "-1" shows the exit
        // dialog, "1" fills the screen, and any other value shows the server message with a prompt
        // to pull and retry.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("1")) {
            // hzid and Messageid both take the user id, and Messageid becomes the RongIM target of
            // the chat button.
            hzid = bean.userBean.id;
            Messageid=StringUtil.setNulltonullstr(bean.userBean.id);
            tvUserName.setText(StringUtil.setNulltostr(bean.userBean.realname));
            tvUser.setText(StringUtil.setNulltostr(bean.userBean.realname));
            tvMobile.setText(StringUtil.setNulltostr(bean.userBean.telphone));
            tvHdzw.setText(StringUtil.setNulltostr(bean.userBean.duty));
            tvGxhd.setText(StringUtil.setNulltostr(bean.userBean.hdmc));
            tvXzzw.setText(StringUtil.setNulltostr(bean.userBean.adminduty));
            xzcj=StringUtil.setNulltoIntstr(bean.userBean.xzcj);

            // 50 dp is converted to pixels so the avatar is resized to a wh by wh square and
            // centre-cropped. The placeholder is shown while the image loads.
            int wh = DipPixUtil.dip2px(context, 50);
            Picasso.get()
                    .load(StringUtil.setNulltoErrorUrlstr(bean.userBean.headUrl))
                    .placeholder(R.drawable.user_real)
                    .resize(wh, wh)
                    .centerCrop()
                    .into(ivHeadImg);
            // Sends a follow-up user-info request for the same id, with the tag "userinfo".
            getPresenter().getUserInfo(Messageid,"userinfo");
        } else {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message + ",稍后请下拉刷新试试", null);
        }
    }

    @Override
    public void getRongDetail(CalluserinfoBean bean) {

    }

    @Override
    public void showError(String error) {
        // Clears the progress state, then shows the error text followed by the same
        // pull-to-refresh prompt that getResult uses.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error + ",稍后请下拉刷新试试", null);
    }
}
