/*
 * Asks the presenter for the problem-type dictionary once in onCreate while a progress dialog is
 * shown. The presenter answers through getResult, which closes the dialog and, on success, passes
 * the data to setData to build one read-only row per type inside linContent. The other
 * IAhpcReportView callbacks serve the report screen and do nothing here, and an error only shows a
 * notice with no retry, so the content stays empty.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.i.IAhpcReportView;
import com.cylario.sdhzz.ahpc.presenter.AhpcReportPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcRiverXzqh;
import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

import nucleus.factory.RequiresPresenter;

/**
 * 问题类型说明：碍洪排查上报页问题类型旁的提示图标打开。加载与上报页同一份问题类型字典，
 * 逐条列出问题类型及其下的问题类别。
 */
@RequiresPresenter(AhpcReportPresent.class)
public class AhpcWtlxmsActivity extends BasePresentActivity<AhpcReportPresent> implements IAhpcReportView {
    private static final String TAG = AhpcWtlxmsActivity.class.getName();
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.lin_content)
    LinearLayout linContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ahpc_wtlxms);
        unbinder = ButterKnife.bind(this);
        context = this;
        xheader.setTitle("问题类型说明");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        showProgress();
        getPresenter().getEventLx("wtlxms");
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
    public void getResult(AhpcWtlxBean wtlxBean) {
        dismissProgress();
        // Same status convention as the other screens: "-1" shows the exit dialog, "0" shows the
        // server message, and any other value is handled as data.
        if (wtlxBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (wtlxBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", wtlxBean.message, null);
        } else {
            setData(wtlxBean);
        }
    }

    /**
     * 每个问题类型一行：类型名称，下面是它的问题类别（以“、”分隔），没有类别的类型只显示名称。
     */
    private void setData(AhpcWtlxBean wtlxBean) {
        // Clearing first keeps a repeated answer from adding the rows a second time.
        linContent.removeAllViews();
        for (AhpcWtlxBean.DictListBean wtlx : wtlxBean.dictList) {
            // Inflated with linContent as parent but not attached, so the row's layout parameters
            // fit the container and addView below attaches it exactly once.
            View item = LayoutInflater.from(context).inflate(R.layout.item_ahpc_wtlxms, linContent, false);
            TextView tvWtlx = (TextView) item.findViewById(R.id.tv_wtlx);
            TextView tvWtlb = (TextView) item.findViewById(R.id.tv_wtlb);
            tvWtlx.setText(wtlx.getPickerViewText());
            StringBuilder wtlb = new StringBuilder();
            if (wtlx.children != null) {
                for (AhpcWtlxBean.DictListBean.ChildrenBean child : wtlx.children) {
                    // The separator goes only between keys; example: keys A, B and C give "A、B、C".
                    if (wtlb.length() > 0) {
                        wtlb.append("、");
                    }
                    wtlb.append(StringUtil.setNulltonullstr(child.key));
                }
            }
            // A type whose children list is null or empty hides the category line, leaving only
            // the type name.
            if (wtlb.length() > 0) {
                tvWtlb.setText("问题类别：" + wtlb);
            } else {
                tvWtlb.setVisibility(View.GONE);
            }
            linContent.addView(item);
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", msg, null);
    }

    @Override
    public void getSubResult(SubmitResult data) {

    }

    @Override
    public void getRiverXzqh(AhpcRiverXzqh data) {

    }

    @Override
    public void getFirstCityBean(CityBean data) {

    }

    @Override
    public void getSecondCityBean(CityBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
