/*
 * Shows the signed-in user's profile screen: name, posts, phone, rank figures, an arc gauge of the
 * assessment score with a grade label, and the avatar, plus entries that open related screens.
 * onCreate binds the views and runs initData, which sets up pull-to-refresh, the unread badge,
 * visibility rules read from stored preferences and the level name, then asks the presenter for
 * profile data. The presenter answers through getResult, showError or getExitResult, and each of
 * these calls dismissProgress before anything else. setData fills the views and stores the avatar
 * and manual links that later clicks hand to other screens. onResume reloads the data once when a
 * stored preference flag is set.
 */
package com.cylario.sdhzz.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.cylario.sdhzz.home.activity.PdfHtmlActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.i.IPersionalInfoView;
import com.cylario.sdhzz.my.presenter.PersionalInfoPresent;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.my.vo.UserHeaderBean;
import com.cylario.sdhzz.util.CircleTransform;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ColorArcProgressBar;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.widget.WhitePtrClassicDefaultHeader;
import com.cylario.sdhzz.works.activity.EventRecordListActivity;
import com.cylario.sdhzz.works.activity.RiverwayHisListActivity;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 个人信息修改周、月、日排名统计
 */
@RequiresPresenter(PersionalInfoPresent.class)
public class MyNewActivity extends BasePresentActivity<PersionalInfoPresent> implements IPersionalInfoView {
    /**
     * Identifies this screen in the presenter's goExit call on logout.
     */
    private static final String TAG = MyNewActivity.class.getName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head_img)
    RoundAngleImageView ivHeadImg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_admin_post)
    TextView tvAdminPost;
    @BindView(R.id.tv_river_post)
    TextView tvRiverPost;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.iv_aqtc)
    ImageView ivAqtc;
    @BindView(R.id.fra_personal_msg)
    FrameLayout fraPersonalMsg;

    @BindView(R.id.progressBar)
    ColorArcProgressBar progressBar;
    @BindView(R.id.tv_rz)
    TextView tvRz;
    @BindView(R.id.ll_allScore)
    LinearLayout llAllScore;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.scolall)
    ScrollView scolall;
    @BindView(R.id.tv_user_rank_month)
    TextView tvUserRankMonth;
    @BindView(R.id.tv_user_rank_date)
    TextView tvUserRankDate;
    @BindView(R.id.tv_user_rank)
    TextView tvUserRank;
    @BindView(R.id.tv_user_lift_num)
    TextView tvUserLiftNum;
    @BindView(R.id.lay_kkjl)
    LinearLayout layKkjl;
    @BindView(R.id.tv_xhjl)
    TextView tvXhjl;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_xj)
    TextView tvXj;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_czsc)
    TextView tvCzsc;
    @BindView(R.id.vw_czsc)
    ImageView vwCzsc;
    @BindView(R.id.iv_rzline)
    ImageView ivRzline;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_xgmm)
    TextView tvXgmm;
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;

    private Context context;
    private Unbinder unbinder;
    private int index = 0;
    // 行政层级
    private String xzcj = "";

    private File file;
    private String myImgPath;
    // 存放照片的地址
    private List<LocalMedia> selectList = new ArrayList<>();
    // 用户头像链接
    private String userUrl = "";
    // 操作手册链接地址
    private String czscUrl = "";
    private boolean ishinde = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_new);
        // Binding must happen before any bound view is touched; the returned Unbinder is released
        // in onDestroy.
        unbinder = ButterKnife.bind(this);

        // Assigned before initData because setPtr builds the refresh header from this context and
        // the click handlers use it for their intents.
        context = this;

        initData();
    }

    //初始化页面方法
    private void initData() {
        // The refresh handler is installed before the first request, so the same request can later
        // be repeated by pulling down.
        setPtr();
        // The global unread count is read only here at creation; onResume does not refresh the
        // badge.
        setMsgCount(Const.msgCount);
        // Reads the stored level code, defaulting to an empty string when no value has been saved.
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        //设置当前的限制
        setViewLimit();
        // getDuty turns codes "1" to "5" into a level name; an empty or unknown code shows blank
        // text.
        tvDuty.setText(getDuty(xzcj));
        // The result arrives in getResult on success or in showError on failure.
        getPresenter().getPersionResult("my", "persion");
    }

    /**
     * 设置限制条件
     */
    private void setViewLimit() {
        // Every branch below hides the same three views, so the certification entry, its divider
        // line and the score panel end up hidden for any value of xzcj.
        if (!TextUtils.isEmpty(xzcj)) {
            if (TextUtils.equals(xzcj, "1")) {
                //省级
                tvRz.setVisibility(View.GONE);
                ivRzline.setVisibility(View.GONE);
                llAllScore.setVisibility(View.GONE);
            } else {
                // 默认情况
                tvRz.setVisibility(View.GONE);
                ivRzline.setVisibility(View.GONE);
                llAllScore.setVisibility(View.GONE);
            }
        } else {
            // 默认情况
            tvRz.setVisibility(View.GONE);
            ivRzline.setVisibility(View.GONE);
            llAllScore.setVisibility(View.GONE);
        }


        // A missing "flag" preference counts as "13", which hides the same three views again.
        String task = (String) SPUtil.get(MyApplication.get(), "flag", "13");
        if (TextUtils.equals(task, "13")) {
            tvRz.setVisibility(View.GONE);
            ivRzline.setVisibility(View.GONE);
            llAllScore.setVisibility(View.GONE);
        }
    }


    /**
     * 下拉刷新界面实现
     */
    public void setPtr() {
        // header
        final WhitePtrClassicDefaultHeader header = new WhitePtrClassicDefaultHeader(context);
        // The header is set as the view and also registered as a UI handler so it receives the
        // pull and release state changes it draws.
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);

        // PtrDefaultHandler decides when a pull may start; onRefreshBegin only repeats the profile
        // request, and the spinner is stopped by refreshComplete in dismissProgress.
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getPresenter().getPersionResult("my", "persion");
            }
        });
    }

    /**
     * 消息数量
     */
    public void setMsgCount(int count) {
        // Public entry point, so it checks that the badge view is bound before touching it.
        if (tvMsgNum != null) {
            // Zero hides the badge, 1 to 9 show the number, and 10 or more show "9+"; for example
            // 12 shows "9+".
            if (count == 0) {
                tvMsgNum.setVisibility(View.GONE);
            } else {
                tvMsgNum.setVisibility(View.VISIBLE);
                if (count < 10) {
                    tvMsgNum.setText(count + "");
                } else {
                    tvMsgNum.setText("9+");
                }
            }
        }
    }

    /**
     * 按钮点击事件
     */
    @OnClick({R.id.iv_back, R.id.fra_personal_msg, R.id.tv_sj, R.id.iv_aqtc,
            R.id.tv_exit_login, R.id.tv_xgmm, R.id.tv_xj, R.id.lay_kkjl,
            R.id.tv_czsc, R.id.tv_about, R.id.tv_xhjl, R.id.iv_head_img, R.id.tv_rz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fra_personal_msg:
                // openActivity is given null, so the message screen opens without extras.
                openActivity(MessageActivity.class, null);
                break;
            case R.id.tv_sj:
                Intent intent2 = new Intent(context, EventRecordListActivity.class);
                // The "ismy" extra set to "my" is the same marker passed to the patrol record list
                // below.
                intent2.putExtra("ismy", "my");
                startActivity(intent2);
                break;
            case R.id.tv_xgmm:
                // 修改密码
                openActivity(ChangePasswordActivity.class, null);
                break;
            case R.id.tv_xj:
                // 下级详情
                openActivity(LowerleverListActivity.class, null);
                break;
            case R.id.iv_aqtc:
                // 设置
                openActivity(SetActivity.class, null);
                break;
            // 退出登录
            case R.id.tv_exit_login:
                // While Const.taskStatus is "1" logout is refused with a notice; otherwise the
                // progress dialog is shown and the presenter's reply comes back in getExitResult.
                if (Const.taskStatus.equals("1")){
                    DialogUtil.showNoticeDialog(context, "", getResources().getString(R.string.tv_toast_exit), null);
                }else {
                    showProgress();
                    getPresenter().goExit(TAG);
                }
                break;
            case R.id.lay_kkjl:
                // 考核记录
                openActivity(ExamineListActivity.class, null);
                break;

            case R.id.tv_xhjl:
                // 巡河记录
                Intent intent = new Intent(context, RiverwayHisListActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_about:
                // 关于
                openActivity(VersionActivity.class, null);
                break;
            case R.id.tv_czsc:
                // 操作手册
                Intent i = new Intent(context, PdfHtmlActivity.class);
                i.putExtra("title", "操作手册");
                i.putExtra("url", czscUrl);
                startActivity(i);
                break;
            case R.id.iv_head_img:
                // 头像查看
                Intent i2 = new Intent(context, UserHeaderActivity.class);
                i2.putExtra("userUrl", userUrl);
                startActivity(i2);
                break;
        }
    }

    @Override
    public void showProgress() {
        // Paired with dismissProgress, which every presenter callback calls first.
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
        // Also ends any pull refresh in progress, so a finished request always stops the spinner
        // as well as the dialog.
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(PersionalInfoBean data) {
        dismissProgress();
        // Status "-1" opens the exit dialog, "1" fills the screen, and any other status shows the
        // server message followed by a hint to pull down and retry.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(this);
        } else if (data.status.equals("1")) {
            setData(data);
        } else {
            String c = data.message + "稍后请下拉刷新试试";
            DialogUtil.showNoticeDialog(this, "出错了", c, null);
        }
    }

    @Override
    public void getUserheaderResut(UserHeaderBean data) {
    }

    @Override
    public void getFaceVertiFlag(FaceReqBean data) {
    }

    @Override
    public void getExitResult(final ChangePhoneNumResult data) {
        dismissProgress();
        // Status "-1" opens the exit dialog; any other status shows the server message, and only
        // status "1" acts once the user confirms.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    if (data.status.equals("1")) {
                        // The action-based intent gets this app's package so the platform accepts
                        // it as a service intent when stopService is called.
                        Intent mIntent = new Intent();
                        mIntent.setAction("com.cylario.uploadservice");
                        mIntent.setPackage(MyApplication.get().getPackageName());
                        MyApplication.get().stopService(mIntent);
                        // Stores an empty account string and opens login; this screen is not
                        // finished here.
                        SPUtil.putAndApply(context, "USERACCOUNT", "");
                        openActivity(LoginActivity.class, null);
                    }
                }

                @Override
                public void cancle(View view) {
                }
            });
        }
    }

    /**
     * 设置页面显示数据
     */
    private void setData(PersionalInfoBean data) {
        // 用户名
        tvUserName.setText(TextUtils.isEmpty(data.assessBean.username) ?
                getResources().getString(R.string.tv_yhm) :
                data.assessBean.username);
        // 行政职务
        tvAdminPost.setText(TextUtils.isEmpty(data.assessBean.adminduty) ? "" : data.assessBean.adminduty);
        // 河长职务
        tvRiverPost.setText(TextUtils.isEmpty(data.assessBean.duty) ?
                getResources().getString(R.string.tv_noduty) :
                data.assessBean.duty);
        //电话
        tvUserPhone.setText(data.assessBean.telphone);
        // INVISIBLE rather than GONE, so an empty phone keeps its space in the layout.
        tvUserPhone.setVisibility(TextUtils.isEmpty(data.assessBean.telphone) ? View.INVISIBLE : View.VISIBLE);
        // 用户排名
        tvUserRank.setText(TextUtils.isEmpty(data.assessBean.rank) ? "0" : data.assessBean.rank);
        // The change figure is parsed as an int: positive values show the up icon, negative values
        // show their magnitude with the down icon (for example "-3" shows 3), and zero shows 0
        // with the up icon.
        if (TextUtils.isEmpty(data.assessBean.mom)) {
            tvUserLiftNum.setText("0");
        } else {
            int i = Integer.parseInt(data.assessBean.mom);
            if (i > 0) {
                tvUserLiftNum.setText(data.assessBean.mom);
                Drawable drawable = getResources().getDrawable(R.drawable.per_up);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be
                // set to its minimum size first or it would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvUserLiftNum.setCompoundDrawables(drawable, null, null, null);
            } else if (i < 0) {
                tvUserLiftNum.setText(i * (-1) + "");
                Drawable drawable = getResources().getDrawable(R.drawable.per_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvUserLiftNum.setCompoundDrawables(drawable, null, null, null);
            } else if (i == 0) {
                tvUserLiftNum.setText("0");
                Drawable drawable = getResources().getDrawable(R.drawable.per_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvUserLiftNum.setCompoundDrawables(drawable, null, null, null);
            }
        }
        // 月排名
        tvUserRankMonth.setText(TextUtils.isEmpty(data.assessBean.month) ? "暂无" : data.assessBean.month);
        // 日排名
        tvUserRankDate.setText(TextUtils.isEmpty(data.assessBean.day) ? "暂无" : data.assessBean.day);

        // 积分
        if (TextUtils.isEmpty(data.assessBean.testscore)) {
            // An empty score sets the gauge and its text to 0 and leaves the unit label unchanged.
            progressBar.setCurrentValuesProgerss(0);
            progressBar.setCurrentValues("0");
        } else {
            float i = Float.parseFloat(
                    StringUtil.setNulltoIntstr(data.assessBean.testscore));
            // The gauge gets a tenth of the score, so 875.5 gives progress 87.55 while the text
            // shows 875.
            progressBar.setCurrentValuesProgerss(i / 10);
            progressBar.setCurrentValues((int) i + "");

            // The band uses the whole part of the parsed score, so "875.5" is banded as 875.
            int score = (int) i;
            // The four ranges do not overlap, so exactly one label is set: 900 and above excellent
            // (优秀), 800 to 899 good (良好), 600 to 799 pass (合格), and below 600 poor (差); for
            // example 600 gives pass and 599 gives poor.
            if (score >= 900) {
                progressBar.setUnit("优秀");
            }
            if (score >= 800 && score < 900) {
                progressBar.setUnit("良好");
            }
            if (score >= 600 && score < 800) {
                progressBar.setUnit("合格");
            }
            if (score < 600) {
                progressBar.setUnit("差");
            }
        }

        // 用户头像 链接
        userUrl = StringUtil.setNulltoErrorUrlstr(data.assessBean.headUrl);
        // 操作手册链接
        czscUrl = StringUtil.setNulltoErrorUrlstr(data.assessBean.url);

        // 60 dp converted to pixels, e.g. 180 px at density 3, gives the square size the avatar is
        // resized to before the center crop and circle transform; the default image is used both
        // while loading and on error.
        int height = DipPixUtil.dip2px(context, 60);
        // 用户头像设置
        Picasso.get().load(userUrl)
                .placeholder(R.drawable.ic_header_img)
                .resize(height, height)
                .error(R.drawable.ic_header_img)
                .centerCrop()
                .transform(new CircleTransform())
                .into(ivHeadImg);
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        // Same notice as for an unsuccessful status, built from the failure message and a
        // comma-joined hint.
        String c = msg + ",稍后请下拉刷新试试";
        DialogUtil.showNoticeDialog(context, "出错了", c, null);
    }


    /**
     * 获取当前的层级名称
     */
    private String getDuty(String xzcj) {
        // Codes outside "1" to "5", including the empty default, leave duty as an empty string.
        String duty = "";
        switch (xzcj) {
            case "1":
                duty = "省";
                break;
            case "2":
                duty = "市";
                break;
            case "3":
                duty = "县";
                break;
            case "4":
                duty = "镇";
                break;
            case "5":
                duty = "村";
                break;
        }
        return duty;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload is posted, so one set flag triggers exactly one
        // reload.
        if ((Boolean) SPUtil.get(context.getApplicationContext(), "headRefresh", false)) {
            SPUtil.putAndApply(context.getApplicationContext(), "headRefresh", false);
            // The Handler is created here on the main thread, so the delayed request runs there
            // about 100 ms after resuming.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getPersionResult("my", "persion");
                }
            }, 100);
        }
    }

    @Override
    public void onDestroy() {
        // ButterKnife's unbind sets the bound view fields to null, so it is done before the
        // activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
