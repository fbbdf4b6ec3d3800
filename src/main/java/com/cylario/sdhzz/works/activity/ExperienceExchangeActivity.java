/*
 * Screen for submitting an experience-exchange post: the user picks one of three categories, fills
 * in a title and body, and submits through the JyjlPresent presenter. The presenter reports back
 * via getResult or showError. The chosen category lives in subtype and is mirrored by whichever
 * chip has the red outline. A progress dialog is shown before the presenter call and hidden in
 * both callbacks, and a successful submit sets a static refresh flag on JyjlListActivity and
 * closes this screen.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.IJyjlView;
import com.cylario.sdhzz.works.presenter.JyjlPresent;
import com.cylario.sdhzz.works.vo.JyjlBean;

import in.srain.cube.views.ptr.PtrFrameLayout;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(JyjlPresent.class)
public class ExperienceExchangeActivity extends BasePresentActivity<JyjlPresent> implements IJyjlView{

    private static final String TAG = "com.cylario.sdhzz.works.activity.ExperienceExchangeActivity";

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.policy_1)
    LinearLayout policy1;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout storeHousePtrFrame;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.style_1)
    TextView style1;
    @BindView(R.id.style_2)
    TextView style2;
    @BindView(R.id.style_3)
    TextView style3;
    @BindView(R.id.wtsb)
    TextView wtsb;
    private Unbinder unbinder;
    public Context context;

    @BindView(R.id.title)
    EditText title;
    @BindView(R.id.content)
    EditText content;

    /**
     * Category sent with the submission. Its starting value matches style_1, which onCreate
     * outlines in red, so the UI and the value agree before any click.
     */
    private String subtype="巡河路线";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_detail);
        context = this;
        // Binding must follow setContentView, since the lookups search the window's views. The
        // xheader and style1 calls below need the bound fields.
        unbinder = ButterKnife.bind(this);
        xheader.setTitle("经验交流");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        style1.setBackgroundResource(R.drawable.bg_red_corners_stroke);

    }

    @Override
    protected void onDestroy() {
        // Unbind runs before super.onDestroy and only once per bind; a second unbind would throw.
        unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.style_1, R.id.style_2, R.id.style_3, R.id.wtsb})
    public void onClick(View view) {
        // Each chip click outlines the chosen chip red and the other two black, then records its
        // category. For example, tapping style_2 sets subtype to 事件处理.
        switch (view.getId()) {
            case R.id.style_1:
                style1.setBackgroundResource(R.drawable.bg_red_corners_stroke);
                style2.setBackgroundResource(R.drawable.bg_black_corners_stroke);
                style3.setBackgroundResource(R.drawable.bg_black_corners_stroke);
                subtype="巡河路线";
                break;
            case R.id.style_2:
                style2.setBackgroundResource(R.drawable.bg_red_corners_stroke);
                style1.setBackgroundResource(R.drawable.bg_black_corners_stroke);
                style3.setBackgroundResource(R.drawable.bg_black_corners_stroke);
                subtype="事件处理";
                break;
            case R.id.style_3:
                style3.setBackgroundResource(R.drawable.bg_red_corners_stroke);
                style2.setBackgroundResource(R.drawable.bg_black_corners_stroke);
                style1.setBackgroundResource(R.drawable.bg_black_corners_stroke);
                subtype="其他";
                break;
            case R.id.wtsb:
                // TextUtils.isEmpty only checks for zero length, so a title of just spaces passes.
                // Each failed check shows a toast and returns before any progress dialog appears.
                if (TextUtils.isEmpty(title.getText().toString())) {
                    showToast("标题未填写");
                    return;
                }
                if (TextUtils.isEmpty(content.getText().toString())) {
                    showToast("内容未填写");
                    return;
                }
                showProgress();
                // Needs Const.userBean to be set, since its id and telphone are read here along
                // with Const.deviceId.
                getPresenter().getSubResult(Const.userBean.id, title.getText().toString(),subtype, content.getText().toString(),Const.deviceId,Const.userBean.telphone, "subJyjl");
                break;
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(JyjlBean jyjlBean) {
        dismissProgress();
        // Status is matched as text: -1 shows the exit dialog, 0 shows the server message in an
        // error dialog, and any other value counts as success.
        if (jyjlBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (jyjlBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", jyjlBean.message, null);
        } else {
            showToast(jyjlBean.message);
            // Shared static state that stays true until other code resets it; it is set before
            // finish so it is already in place when this screen closes.
            JyjlListActivity.jyjlrefresh=true;
            finish();
        }

    }

    @Override
    public void showError(String e) {
        // The screen stays open on error, so the user can retry with the same input.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", e, null);

    }
}
