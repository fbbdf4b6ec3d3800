/*
 * Shows the user's profile page: name, posts, phone, rank, rank change and a score arc. The data
 * comes from the attached PersionalInfoPresent and is reloaded by a pull-down or when a stored
 * flag asks for it. onCreateView binds the views, then initData does the setup. It wires the
 * pull-to-refresh header, shows the cached message count, hides the score views according to two
 * stored preferences, and sends the first request. Replies arrive in getResult, getExitResult or
 * showError, and each of these first closes the progress dialog and ends any running refresh. Taps
 * on the bound views open the settings, message, avatar or record screens.
 */
package com.cylario.sdhzz.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylario.sdhzz.base.BasePresentFragment;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.activity.ExamineListActivity;
import com.cylario.sdhzz.my.activity.LowerleverListActivity;
import com.cylario.sdhzz.my.activity.MessageActivity;
import com.cylario.sdhzz.my.activity.SetActivity;
import com.cylario.sdhzz.my.activity.UserHeaderActivity;
import com.cylario.sdhzz.my.i.IPersionalInfoView;
import com.cylario.sdhzz.my.presenter.PersionalInfoPresent;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.my.vo.UserHeaderBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ColorArcProgressBar;
import com.cylario.sdhzz.widget.RoundAngleImageView;
import com.cylario.sdhzz.widget.WhitePtrClassicDefaultHeader;
import com.cylario.sdhzz.works.activity.DaiylRecordHisActivity;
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

@RequiresPresenter(PersionalInfoPresent.class)
public class MyFragment extends BasePresentFragment<PersionalInfoPresent> implements IPersionalInfoView {
    private static final String TAG = MyFragment.class.getName();
    @BindView(R.id.iv_aqtc)
    ImageView ivAqtc;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.fra_personal_msg)
    FrameLayout fraPersonalMsg;
    @BindView(R.id.iv_head_img)
    RoundAngleImageView ivHeadImg;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_admin_post)
    TextView tvAdminPost;
    @BindView(R.id.tv_river_post)
    TextView tvRiverPost;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.progressBar)
    ColorArcProgressBar progressBar;
    @BindView(R.id.tv_user_rank)
    TextView tvUserRank;
    @BindView(R.id.tv_user_lift_num)
    TextView tvUserLiftNum;
    @BindView(R.id.tv_user_rank_month)
    TextView tvUserRankMonth;
    @BindView(R.id.tv_user_rank_date)
    TextView tvUserRankDate;
    @BindView(R.id.lay_kkjl)
    LinearLayout layKkjl;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.tv_xhjl)
    TextView tvXhjl;
    @BindView(R.id.tv_rz)
    TextView tvRz;
    @BindView(R.id.tv_xj)
    TextView tvXj;
    @BindView(R.id.scolall)
    ScrollView scolall;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.ll_allScore)
    LinearLayout llAllScore;
    @BindView(R.id.iv_rzline)
    ImageView ivRzline;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can null the bound fields and detach
     * the click listeners; it is valid only between onCreateView and onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * The hosting activity, used to build intents, dialogs and the refresh header.
     */
    private Context context;

    private int index = 0;
    /**
     * Copy of the stored "xzcj" preference, read again on each onCreateView; it decides what
     * setViewLimit shows and which character getDuty returns.
     */
    private String xzcj = "";
    private File file;
    private List<LocalMedia> selectList = new ArrayList<>();
    private String myImgPath;
    /**
     * Avatar address from the last successful load, handed to UserHeaderActivity on a head tap; it
     * stays empty until setData runs, so an early tap sends an empty string.
     */
    private String userUrl = "";
    /**
     * Mirrors the hidden state reported to onHiddenChanged and starts as true.
     */
    private boolean ishinde = true;

    public MyFragment() {
    }

    /**
     * Takes no arguments because the fragment reads what it needs from preferences and the
     * presenter.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 记录当前是否隐藏
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ishinde = hidden;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must be set before initData, because setPtr passes it to the refresh header constructor.
        context = getActivity();
        initData();
        return view;
    }


    /**
     * Order matters: xzcj has to be loaded before setViewLimit and getDuty read it. For example, a
     * stored "3" leaves the score views visible when flag is not "13" and shows "县" in tvDuty.
     */
    private void initData() {
        setPtr();
        setMsgCount(Const.msgCount);
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        setViewLimit();
        String duty = getDuty(xzcj);
        tvDuty.setText(duty);
        // The same request is reused by pull-to-refresh and onResume, so every load path ends in
        // getResult or showError.
        getPresenter().getPersionResult("my", "persion");
    }

    /**
     * 限定显示控件
     */
    private void setViewLimit() {
        // The three views end up visible only when xzcj is non-empty, xzcj is not "1" and flag is
        // not "13". The flag check runs last so it can override the level result.
        if (!TextUtils.isEmpty(xzcj)) {
            if (TextUtils.equals(xzcj, "1")) {
                //省级用户
                tvRz.setVisibility(View.GONE);
                //认证的横线
                ivRzline.setVisibility(View.GONE);
                //总分
                llAllScore.setVisibility(View.GONE);
            } else {
                tvRz.setVisibility(View.VISIBLE);
                ivRzline.setVisibility(View.VISIBLE);
                llAllScore.setVisibility(View.VISIBLE);
            }
        } else {
            tvRz.setVisibility(View.GONE);
            ivRzline.setVisibility(View.GONE);
            llAllScore.setVisibility(View.GONE);
        }
        //flag 为 13 时不显示认证与评分
        String flag = (String) SPUtil.get(MyApplication.get(), "flag", "13");
        if (TextUtils.equals(flag, "13")) {
            tvRz.setVisibility(View.GONE);
            //认证的横线
            ivRzline.setVisibility(View.GONE);
            //总分
            llAllScore.setVisibility(View.GONE);
        }
    }


    /**
     * The white header is registered both as the header view and as a UI handler so it follows
     * pull and refresh states; dismissProgress later calls refreshComplete to release it.
     */
    public void setPtr() {
        final WhitePtrClassicDefaultHeader header = new WhitePtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);

        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getPresenter().getPersionResult("my", "persion");
            }

        });
    }


    /**
     * 为消息显示消息条数
     *
     * @param num
     */
    public void setMsgCount(int num) {
        // The badge field is null before binding and after unbind, so a call outside the view's
        // lifetime does nothing.
        if (tvMsgNum != null) {
            if (num == 0) {
                tvMsgNum.setVisibility(View.GONE);
            } else {
                tvMsgNum.setVisibility(View.VISIBLE);
                // Counts 1 to 9 are shown as the number; 10 and above collapse to "9+", so 12
                // shows "9+".
                if (num < 10) {
                    tvMsgNum.setText(num + "");
                } else {
                    tvMsgNum.setText("9+");
                }
            }
        }
    }

    /*
      1 省级
      2 市级
      3 区县级
      4 乡镇级
      5 村级
    */
    private String getDuty(String xzcj) {
        // Turns the stored level code into the single character shown in tvDuty; any other value,
        // including the empty default, gives an empty string.
        switch (xzcj) {
            case "1":
                return "省";
            case "2":
                return "市";
            case "3":
                return "县";
            case "4":
                return "镇";
            case "5":
                return "村";
            default:
                return "";
        }
    }

    /**
     * One handler serves all eight bound click targets and dispatches on the view id. The three
     * record screens get the extra "ismy" set to "my", and the avatar screen gets the last loaded
     * userUrl.
     */
    @OnClick({R.id.iv_aqtc, R.id.iv_head_img, R.id.fra_personal_msg, R.id.lay_kkjl, R.id.tv_sj, R.id.tv_xhjl, R.id.tv_rz, R.id.tv_xj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_aqtc:
                openActivity(SetActivity.class, null);
                break;
            case R.id.iv_head_img:
                // This intent variable is in scope for the whole switch, which is why the later
                // cases assign it without declaring it again.
                Intent intent = new Intent(context, UserHeaderActivity.class);
                intent.putExtra("userUrl", userUrl);
                startActivity(intent);
                break;
            case R.id.fra_personal_msg:
                openActivity(MessageActivity.class, null);
                break;
            case R.id.lay_kkjl:
                openActivity(ExamineListActivity.class, null);
                break;
            case R.id.tv_sj:
                intent = new Intent(context, EventRecordListActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_xhjl:
                intent = new Intent(context, RiverwayHisListActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_rz:
                intent = new Intent(context, DaiylRecordHisActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_xj:
                openActivity(LowerleverListActivity.class, null);
                break;
        }
    }


    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }

    @Override
    public void dismissProgress() {
        // Every result and error callback calls this first, so both the process dialog and the
        // pull-to-refresh animation stop, however the load was started.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }

    @Override
    public void getResult(PersionalInfoBean data) {
        dismissProgress();
        // A status of "-1" shows the exit dialog and "1" fills the views. Any other status shows
        // the server message with a hint to pull down and retry.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (data.status.equals("1")) {
            setData(data);
        } else {
            DialogUtil.showNoticeDialog(getActivity(), "出错了", data.message + "稍后请下拉刷新试试",
                    null);
        }
    }

    @Override
    public void getExitResult(final ChangePhoneNumResult data) {
        dismissProgress();
        // "-1" shows the exit dialog at once. Any other status shows the message, and only "1"
        // acts on confirm: it stops the upload service, clears the stored USERACCOUNT and opens
        // LoginActivity. Cancel does nothing.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    if (data.status.equals("1")) {
                        //关闭服务
                        Intent intent = new Intent();
                        intent.setAction("com.cylario.uploadservice");
                        // Pins the action intent to this app's package, because stopService on
                        // current Android requires an explicit service intent.
                        intent.setPackage(MyApplication.get().getPackageName());
                        MyApplication.get().stopService(intent);
                        SPUtil.putAndApply(context, "USERACCOUNT", "");
                        //跳转至登录页面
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
     * Fills every profile view from assessBean, substituting a resource string, "0", "暂无" or an
     * empty string where a field is empty, and stores the avatar URL for later taps.
     */
    private void setData(final PersionalInfoBean result) {
        //显示姓名
        tvUserName.setText(TextUtils.isEmpty(result.assessBean.username) ? getResources().getString(R.string.tv_yhm) :
                result.assessBean.username);
        //管理职务显示
        tvAdminPost.setText(TextUtils.isEmpty(result.assessBean.adminduty) ? "" : result.assessBean.adminduty);
        //河道职务显示
        tvRiverPost.setText(TextUtils.isEmpty(result.assessBean.duty) ? getResources().getString(R.string.tv_noduty) :
                result.assessBean.duty);
        //显示电话
        tvUserPhone.setText(result.assessBean.telphone);
        tvUserPhone.setVisibility(TextUtils.isEmpty(result.assessBean.telphone) ? View.INVISIBLE : View.VISIBLE);
        //显示排名
        tvUserRank.setText(TextUtils.isEmpty(result.assessBean.rank) ? "0" : result.assessBean.rank);
        //个人进退步显示箭头
        if (TextUtils.isEmpty(result.assessBean.mom)) {
            tvUserLiftNum.setText("0");
        } else {
            // The sign of mom picks the arrow: "3" shows "3" with the up arrow, "-2" shows "2"
            // with the down arrow, and "0" shows "0" with the up arrow. When the field is empty,
            // the text is set to "0" and the existing drawable is left in place.
            int i = Integer.parseInt(result.assessBean.mom);
            if (i > 0) {
                tvUserLiftNum.setText(result.assessBean.mom);
                //进步箭头
                Drawable drawable = getResources().getDrawable(R.drawable.per_up);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvUserLiftNum.setCompoundDrawables(drawable, null, null, null);
            } else if (i < 0) {
                tvUserLiftNum.setText(i * (-1) + "");
                //退步箭头
                Drawable dd = getResources().getDrawable(R.drawable.per_down);
                dd.setBounds(0, 0, dd.getMinimumWidth(), dd.getMinimumHeight());
                tvUserLiftNum.setCompoundDrawables(dd, null, null, null);
            } else if (i == 0) {//0
                //进步箭头
                tvUserLiftNum.setText("0");
                Drawable dd = getResources().getDrawable(R.drawable.per_up);
                dd.setBounds(0, 0, dd.getMinimumWidth(), dd.getMinimumHeight());
                tvUserLiftNum.setCompoundDrawables(dd, null, null, null);
            }
        }
        //月初排名
        tvUserRankMonth.setText(TextUtils.isEmpty(result.assessBean.month) ? "暂无" : result.assessBean.month);
        //日初排名
        tvUserRankDate.setText(TextUtils.isEmpty(result.assessBean.day) ? "暂无" : result.assessBean.day);
        //完成得分
        if (TextUtils.isEmpty(result.assessBean.testscore)) {
            progressBar.setCurrentValuesProgerss(0);
            progressBar.setCurrentValues("0");
        } else {

            // The arc gets one tenth of the score and the label follows bands: 900 and up, 800 to
            // 899, 600 to 799, and below 600. A score of 850 gives an arc value of 85.0, the text
            // "850" and the unit 良好.
            float score = Float.parseFloat(StringUtil.setNulltoIntstr(result.assessBean.testscore));
            progressBar.setCurrentValuesProgerss(score / 10f);
            // The cast truncates, so a score of 859.7 is shown as "859".
            progressBar.setCurrentValues((int) score + "");
            //显示积分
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
        /**获取用户头像**/
        userUrl = StringUtil.setNulltoErrorUrlstr(result.assessBean.headUrl);

        //显示用户头像
        int width = DipPixUtil.dip2px(context, 60);
        Picasso.get().load(StringUtil.setNulltoErrorUrlstr(result.assessBean.headUrl))
                .placeholder(R.drawable.user_real)
                .resize(width, width)
                .centerCrop()
                .into(ivHeadImg);
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public void getUserheaderResut(UserHeaderBean userHeaderBean) {

    }

    @Override
    public void showError(String e) {
        // Appends the retry hint to the error text after ending the progress dialog and the
        // refresh.
        dismissProgress();
        DialogUtil.showNoticeDialog(getActivity(), "出错了", e + ",稍后请下拉刷新试试",
                null);
    }

    @Override
    public void getFaceVertiFlag(FaceReqBean result) {

    }


    @Override
    public void onResume() {
        super.onResume();
        //头像有修改时刷新个人信息
        boolean needHeaderRefresh = (Boolean) SPUtil.get(getActivity().getApplicationContext(), "headRefresh", false);
        if (needHeaderRefresh) {
            SPUtil.putAndApply(getActivity().getApplicationContext(), "headRefresh", false);
            // The request is posted 100 ms later through a Handler on the calling main thread
            // instead of running inline in onResume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    getPresenter().getPersionResult("my", "persion");
                }
            }, 100);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound fields, which is why setMsgCount checks tvMsgNum for null.
        unbinder.unbind();
        super.onDestroyView();
    }
}
