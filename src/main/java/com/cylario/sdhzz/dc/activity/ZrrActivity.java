/*
 * Shows the people responsible for an item whose id, type and title arrive as intent extras.
 * onCreate binds the views, sets the header and asks the presenter for the list while a progress
 * dialog is shown. The presenter answers through getResult or showError, and both close the
 * dialog. getResult fills linZrr with inflated rows. A type of "3" gives one labelled group; any
 * other type gives one group per returned entry, and each group holds the entry's nested people.
 */
package com.cylario.sdhzz.dc.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.dc.i.IZrrView;
import com.cylario.sdhzz.dc.presenter.ZrrPresent;
import com.cylario.sdhzz.dc.vo.ZrrListBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ZrrPresent.class)
public class ZrrActivity extends BasePresentActivity<ZrrPresent> implements IZrrView {

    /**
     * Set in onCreate before any dialog or inflation code runs, because those calls use it.
     */
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lin_zrr)
    LinearLayout linZrr;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加界面到容器中
        setContentView(R.layout.activity_zrr);
        // 获得ButterKnife注解
        unbinder = ButterKnife.bind(this);
        // Must be assigned before initData, because showProgress passes context to the dialog.
        context = this;
        initView();
        initData();
    }

    private void initView() {
        // This title is replaced in initData by the "title" extra.
        xheader.setTitle("责任人");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setVisibility(View.VISIBLE);
    }

    private void initData() {
        String id = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        // If the caller passes no "title" extra, the value handed to setTitle is null.
        xheader.setTitle(title);
        // The dialog stays up until the presenter calls getResult or showError.
        showProgress();
        getPresenter().getResult(id, type, "getzrr");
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
    public void showError(String message) {
        // Only the dialog is closed. The message is not shown and linNodata stays hidden, so the
        // page is left empty.
        dismissProgress();
    }

    @Override
    public void getResult(ZrrListBean result) {
        dismissProgress();
        // TextUtils.equals accepts a null status, and any status other than "1" goes to the
        // no-data branch.
        if (TextUtils.equals("1", result.status)) {
            if (result.data.size() == 0) {
                linNodata.setVisibility(View.VISIBLE);
            } else {
                // This branch reads the "type" extra directly, so the extra has to be present.
                // Type "3" collects every entry under one fixed label: for example, 4 entries give
                // one group with 4 rows.
                if (getIntent().getStringExtra("type").equals("3")) {
                    // Inflating with a null parent leaves the layout params unset until addView
                    // attaches the view.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_zrr_lable, null);
                    TextView zrrLable = inflate.findViewById(R.id.lable);
                    LinearLayout zrrList = inflate.findViewById(R.id.lin_content);
                    zrrLable.setText(StringUtil.setNulltostr("管理单位负责人"));
                    for (ZrrListBean.DataDTO bean : result.data) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_zrr, null);
                        TextView userName = view.findViewById(R.id.user_name);
                        TextView userPhone = view.findViewById(R.id.user_phone);
                        TextView userZw = view.findViewById(R.id.user_zw);
                        userName.setText(StringUtil.setNulltostr(bean.name));
                        userPhone.setText(StringUtil.setNulltostr(bean.phone));
                        // The lambda captures this row's bean, so each phone text dials its own
                        // number through MapUtil.JumpToTel.
                        userPhone.setOnClickListener(v -> {
                            MapUtil.JumpToTel(context, StringUtil.setNulltostr(bean.phone));
                        });
                        // Only this branch shows the department line. The other branch leaves
                        // user_zw as the layout defines it.
                        userZw.setText(StringUtil.setNulltostr(bean.dept_name));
                        userZw.setVisibility(View.VISIBLE);
                        zrrList.addView(view);
                    }
                    linZrr.addView(inflate);

                } else {
                    // Each entry becomes its own group, labelled with xzcj_name. For example, 2
                    // entries with 3 people each give 2 groups of 3 rows.
                    for (ZrrListBean.DataDTO bean : result.data) {
                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_zrr_lable, null);
                        TextView zrrLable = inflate.findViewById(R.id.lable);
                        LinearLayout zrrList = inflate.findViewById(R.id.lin_content);
                        zrrLable.setText(StringUtil.setNulltostr(bean.xzcj_name));
                        for (ZrrListBean.DataDTO.ListDTO list : bean.list) {
                            View view = LayoutInflater.from(context).inflate(R.layout.item_zrr, null);
                            TextView userName = view.findViewById(R.id.user_name);
                            TextView userPhone = view.findViewById(R.id.user_phone);
                            TextView userZw = view.findViewById(R.id.user_zw);
                            userName.setText(StringUtil.setNulltostr(list.name));
                            userPhone.setText(StringUtil.setNulltostr(list.phone));
                            userPhone.setOnClickListener(v -> {
                                MapUtil.JumpToTel(context, StringUtil.setNulltostr(list.phone));
                            });
                            zrrList.addView(view);
                        }
                        // Groups are appended in the order returned, after anything already in
                        // linZrr.
                        linZrr.addView(inflate);
                    }

                }
            }
        } else {
            // A failed status is shown the same way as an empty list.
            linNodata.setVisibility(View.VISIBLE);
        }

    }


}
