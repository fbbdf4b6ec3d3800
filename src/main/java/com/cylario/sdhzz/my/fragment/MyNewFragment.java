/*
 * Builds the personal-info screen: profile fields, an unread-message badge, and links to record
 * lists, password change, about, the operation manual and logout. onCreateView binds the layout,
 * reads the role and flag values from SPUtil, and then runs initData. initData sets up
 * pull-to-refresh, hides entries by role and asks the presenter for the profile. Profile results
 * come back through getResult and logout results through getExitResult; both close the progress
 * dialog and the refresh header first. The userUrl and czscUrl fields are filled by setData and
 * later read by onClick.
 */
package com.cylario.sdhzz.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.cylario.sdhzz.dc.activity.DcListHisActivity;
import com.cylario.sdhzz.dc.activity.PcRandomListHisActivity;
import com.cylario.sdhzz.home.activity.PdfHtmlActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.activity.LoginActivity;
import com.cylario.sdhzz.my.activity.ChangePasswordActivity;
import com.cylario.sdhzz.my.activity.MessageActivity;
import com.cylario.sdhzz.my.activity.UserHeaderActivity;
import com.cylario.sdhzz.my.activity.VersionActivity;
import com.cylario.sdhzz.my.i.IPersionalInfoView;
import com.cylario.sdhzz.my.presenter.PersionalInfoPresent;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.my.vo.UserHeaderBean;
import com.cylario.sdhzz.util.CircleTransform;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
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

@RequiresPresenter(PersionalInfoPresent.class)
public class MyNewFragment extends BasePresentFragment<PersionalInfoPresent> implements IPersionalInfoView {
    /**
     * Passed to goExit as the caller's tag.
     */
    private final static String TAG = MyNewFragment.class.getName();
    private Unbinder unbinder;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;                  //消息数量
    @BindView(R.id.fra_personal_msg)
    FrameLayout fraPersonalMsg;         //消息点击按钮
    @BindView(R.id.tv_user_name)
    TextView tvUserName;                //用户名
    @BindView(R.id.tv_admin_post)
    TextView tvAdminPost;               //行政职务
    @BindView(R.id.tv_river_post)
    TextView tvRiverPost;               //河长制职务
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;               //用户手机号
    @BindView(R.id.iv_head_img)
    RoundAngleImageView ivHeadImg;      //用户头像
    @BindView(R.id.tv_duty)
    TextView tvDuty;                    //责任级别
    @BindView(R.id.tv_sj)
    TextView tvSj;                      //事件记录
    @BindView(R.id.tv_xhjl)
    TextView tvXhjl;                    //巡河记录
    @BindView(R.id.tv_dcjl)
    TextView tvDcjl;                    // 抽查记录
    @BindView(R.id.tv_xgmm)
    TextView tvXgmm;                    //修改密码
    @BindView(R.id.tv_about)
    TextView tvAbout;                   //关于
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;               //退出登录
    @BindView(R.id.scolall)
    ScrollView scolall;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;   //下拉刷新
    @BindView(R.id.vw_sjjl)
    ImageView vwSjjl;
    @BindView(R.id.vw_xhjl)
    ImageView vwXhjl;
    @BindView(R.id.vw_dcjl)
    ImageView vwDcjl;
    @BindView(R.id.vw_czsc)
    ImageView vwCzsc;
    @BindView(R.id.tv_czsc)
    TextView tvCzsc;
    @BindView(R.id.tv_pcjl)
    TextView tvPcjl;
    @BindView(R.id.vw_pcjl)
    ImageView vwPcjl;

    private int index = 0;

    /**
     * Level code read from SPUtil in initData and shown through getDuty.
     */
    private String xzcj = "";
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Head-image URL from the last successful profile load, and the value passed to
     * UserHeaderActivity. It stays "" until setData runs.
     */
    private String userUrl = "";
    private boolean ishinde = true;
    private Context context;
    private File file;
    /**
     * Read once per onCreateView from SPUtil, so a role change shows only after the view is
     * created again.
     */
    private String role = "", userFlag = "";
    private String czscUrl = "";

    public static MyNewFragment newInstance() {
        MyNewFragment fragment = new MyNewFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initData, because initData and setPtr use the bound views;
        // context must also be set before that, since setPtr builds the header from it.
        View view = inflater.inflate(R.layout.fragment_personal_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        role = (String) SPUtil.get(MyApplication.get(), "role", "");
        userFlag = (String) SPUtil.get(MyApplication.get(), "flag", "");
        initData();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.ishinde = hidden;
    }

    /**
     * Order matters: the pull-to-refresh handler is installed before the first getPersionResult
     * request, so a later pull reuses the same request.
     */
    private void initData() {
        setPtr();
        // Shows the count already held in Const.msgCount at creation; later updates come through
        // calls to setMsgCount.
        setMsgCount(Const.msgCount);
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        tvDuty.setText(getDuty(xzcj));
        getPresenter().getPersionResult("my", "persion");
        // contains is a substring test, so a role value such as "150" also keeps the spot-check
        // entry visible. userFlag below is compared exactly.
        if (!role.contains("50")) {
            vwDcjl.setVisibility(View.GONE);
            tvDcjl.setVisibility(View.GONE);
        }
        if (!role.contains("92")) {
            vwPcjl.setVisibility(View.GONE);
            tvPcjl.setVisibility(View.GONE);
        }
        // With flag exactly "50", the event-record and patrol-record entries are hidden together
        // with their icons.
        if (userFlag.equals("50")) {
            vwXhjl.setVisibility(View.GONE);
            tvXhjl.setVisibility(View.GONE);
            vwSjjl.setVisibility(View.GONE);
            tvSj.setVisibility(View.GONE);
        }
    }

    public void setPtr() {
        // The header is both drawn by the frame and registered as a UI handler, so it follows the
        // pull and refresh states.
        final WhitePtrClassicDefaultHeader header = new WhitePtrClassicDefaultHeader(context);
        storeHousePtrFrame.setHeaderView(header);
        storeHousePtrFrame.addPtrUIHandler(header);
        storeHousePtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull sends the same request as the initial load; the header is stopped by
                // refreshComplete in dismissProgress, reached from getResult or showError.
                getPresenter().getPersionResult("my", "persion");
            }
        });
    }

    /**
     * 消息数量
     */
    public void setMsgCount(int count) {
        // The bound views are null before binding and after unbind clears them, so a call from
        // outside the view's lifetime is ignored.
        if (tvMsgNum == null) {
            return;
        }
        if (count == 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            // Counts 1 to 9 show as digits and larger counts are capped: 3 shows "3", 12 shows
            // "9+". A count of 0 hides the badge entirely.
            if (count < 10) {
                tvMsgNum.setText(count + "");
            } else {
                tvMsgNum.setText("9+");
            }
        }
    }

    /**
     * Maps level codes "1" to "5" to one-character labels (province, city, county, town, village).
     * Any other value, including the default "", gives an empty label.
     */
    private String getDuty(String duty) {
        String dutyStr = "";
        switch (duty) {
            case "1":
                dutyStr = "省";
                break;
            case "2":
                dutyStr = "市";
                break;
            case "3":
                dutyStr = "县";
                break;
            case "4":
                dutyStr = "镇";
                break;
            case "5":
                dutyStr = "村";
                break;
        }
        return dutyStr;
    }

    @OnClick({R.id.fra_personal_msg, R.id.iv_head_img, R.id.tv_about, R.id.tv_czsc,
            R.id.tv_dcjl, R.id.tv_exit_login, R.id.tv_pcjl, R.id.tv_sj, R.id.tv_xgmm, R.id.tv_xhjl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fra_personal_msg: //跳转到消息界面
                openActivity(MessageActivity.class, null);
                break;
            case R.id.iv_head_img: //点击用户头像
                // Uses userUrl from the last setData; before the first successful load it is the
                // initial "".
                Intent intent = new Intent(context, UserHeaderActivity.class);
                intent.putExtra("userUrl", userUrl);
                startActivity(intent);
                break;
            case R.id.tv_czsc:  //操作手册
                // The manual URL is czscUrl from setData, so it is "" if clicked before the
                // profile arrives.
                intent = new Intent(context, PdfHtmlActivity.class);
                intent.putExtra("title", "操作手册");
                intent.putExtra("url", czscUrl);
                startActivity(intent);
                break;
            case R.id.tv_xgmm:    //修改密码
                openActivity(ChangePasswordActivity.class, null);
                break;
            case R.id.tv_about:     //关于
                openActivity(VersionActivity.class, null);
                break;
            case R.id.tv_sj:      //事件记录
                // The "ismy" extra set to "my" is given to both the event-record and patrol-record
                // lists.
                intent = new Intent(context, EventRecordListActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_xhjl:       //巡河记录
                intent = new Intent(context, RiverwayHisListActivity.class);
                intent.putExtra("ismy", "my");
                startActivity(intent);
                break;
            case R.id.tv_dcjl:    //抽查记录
                openActivity(DcListHisActivity.class, null);
                break;
            case R.id.tv_pcjl:    //抽查记录
                openActivity(PcRandomListHisActivity.class, null);
                break;
            case R.id.tv_exit_login: //退出登陆
                // While Const.taskStatus is "1", logout is refused with a notice and no request is
                // sent.
                if (Const.taskStatus.equals("1")) {
                    DialogUtil.showNoticeDialog(context, "", getResources().getString(R.string.tv_toast_exit), null);
                    return;
                }
                // The dialog shown here is closed by dismissProgress in getExitResult or
                // showError.
                showProgress();
                getPresenter().goExit(TAG);
                break;
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(getActivity());
    }

    @Override
    public void dismissProgress() {
        // Ends both indicators, because either a button action or a pull may have started the
        // request.
        DialogUtil.hideDialog();
        storeHousePtrFrame.refreshComplete();
    }


    @Override
    public void getUserheaderResut(UserHeaderBean data) {

    }

    /**
     * status "-1" opens the exit dialog, "1" fills the views, and any other status shows the
     * server message with a hint to pull to refresh.
     */
    @Override
    public void getResult(final PersionalInfoBean data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(getActivity());
        } else if (data.status.equals("1")) {
            setData(data);
        } else {
            DialogUtil.showNoticeDialog(getActivity(), "出错了", data.message + "稍后请下拉刷新试试", null);
        }
    }

    @Override
    public void getFaceVertiFlag(FaceReqBean data) {

    }

    /**
     * Only status "1" logs out, and only after the user confirms the notice; any other non-"-1"
     * status just shows its message.
     */
    @Override
    public void getExitResult(ChangePhoneNumResult data) {
        dismissProgress();
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            DialogUtil.showNoticeDialog(context, "结果", data.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    if (data.status.equals("1")) {
                        Intent intent = new Intent();
                        intent.setAction("com.cylario.uploadservice");
                        // setPackage makes the service intent explicit to this app, which the
                        // platform requires for service intents, before the upload service is
                        // stopped.
                        intent.setPackage(MyApplication.get().getPackageName());
                        MyApplication.get().stopService(intent);
                        // The stored account is cleared before LoginActivity opens.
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

    private void setData(PersionalInfoBean data) {
        // Empty username and river duty fall back to string resources; an empty administrative
        // duty shows as blank.
        tvUserName.setText(TextUtils.isEmpty(data.assessBean.username) ? getResources().getString(R.string.tv_yhm) : data.assessBean.username);      //用户名
        tvAdminPost.setText(TextUtils.isEmpty(data.assessBean.adminduty) ? "" : data.assessBean.adminduty);
        tvRiverPost.setText(TextUtils.isEmpty(data.assessBean.duty) ? getResources().getString(R.string.tv_noduty) : data.assessBean.duty);
        tvUserPhone.setText(data.assessBean.telphone);                                                       //手机号
        // INVISIBLE rather than GONE keeps the phone row's space in the layout when there is no
        // number.
        tvUserPhone.setVisibility(TextUtils.isEmpty(data.assessBean.telphone) ? View.INVISIBLE : View.VISIBLE);
        // The stored URLs go through StringUtil.setNulltoErrorUrlstr, so an empty headUrl loads
        // below as a failing address and the error drawable shows.
        userUrl = StringUtil.setNulltoErrorUrlstr(data.assessBean.headUrl);
        czscUrl = StringUtil.setNulltoErrorUrlstr(data.assessBean.url);
        // Picasso needs resize before centerCrop; the 60 dp size is converted to pixels so the
        // bitmap matches the on-screen head view.
        int headSize = DipPixUtil.dip2px(context, 60);
        // The same drawable is used as placeholder and error image, so a missing or failing URL
        // looks like the default head.
        Picasso.get().load(userUrl).placeholder(R.drawable.ic_header_img)
                .resize(headSize, headSize)
                .error(R.drawable.ic_header_img).centerCrop().transform(new CircleTransform()).into(ivHeadImg);
    }


    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(getActivity(), "出错了", msg + ",稍后请下拉刷新试试", null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The headRefresh flag is cleared before the reload is posted, so each time it is set it
        // causes exactly one reload on the next resume.
        if ((Boolean) SPUtil.get(getActivity().getApplicationContext(), "headRefresh", false)) {
            SPUtil.putAndApply(getActivity().getApplicationContext(), "headRefresh", false);
            // The Handler is created on the main thread here, so the delayed request runs on the
            // main thread 100 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getPersionResult("my","persion");
                }
            }, 100);
        }
    }

    @Override
    public void onDestroyView() {
        // unbind nulls every bound view field; a later call to setMsgCount relies on its null
        // check.
        unbinder.unbind();
        super.onDestroyView();
    }

}
