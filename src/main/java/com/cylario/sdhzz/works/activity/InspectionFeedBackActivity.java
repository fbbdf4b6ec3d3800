/*
 * Feedback form screen with a titled header, a description field and a pair of yes/no checkboxes.
 * The header also shows a "提交" right-hand action. The soft keyboard is kept hidden when the screen
 * opens. The two checkboxes work as an either-or choice. The view bindings are released in
 * onDestroy.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.widget.XHeader;

/**
 * 巡查反馈
 */

public class InspectionFeedBackActivity extends BasePresentActivity {
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.ch_gxhd_yes)
    CheckBox chGxhdYes;
    @BindView(R.id.ch_gxhd_no)
    CheckBox chGxhdNo;
    @BindView(R.id.lin_clfs)
    LinearLayout linClfs;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.main)
    LinearLayout main;

    private String hdbm = "";
    private String taskid = "";

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspetion_feedback);
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * context is set here, before any listener that could use it is created.
     */
    private void initView() {
        context = this;
        xheader.setTitle("反馈");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //进入页面时隐藏键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Checking one box unchecks the other, but unchecking a box leaves the other alone, so
        // both may be empty but never both checked.
        chGxhdNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chGxhdYes.setChecked(false);
                }
            }
        });
        chGxhdYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chGxhdNo.setChecked(false);
                }
            }
        });
    }

    /**
     * Unbinding before super.onDestroy clears the bound view fields while the activity is being
     * torn down.
     */
    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    private void initData() {


    }
}
