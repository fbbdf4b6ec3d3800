/*
 * Shows a single log record. The title, author, date and text come from intent extras, and the
 * photos are fetched by the "taskid" extra through the presenter. The reply reaches
 * queryReportPhoto, which adds one 80dp thumbnail per image URL to the photo strip; tapping a
 * thumbnail opens the preview screen at that index. The Butter Knife binding is kept in unbinder
 * and released in onDestroy.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.IDaiylRecordReportView;
import com.cylario.sdhzz.works.presenter.DaiylRecordReportPresent;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.ReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.stopResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DaiylRecordReportPresent.class)
public class DaiylRecordDetailActivity extends BasePresentActivity<DaiylRecordReportPresent> implements IDaiylRecordReportView {
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    /**
     * Returned by ButterKnife.bind; onDestroy unbinds it before super.onDestroy so the view fields
     * are cleared.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_daiyl_detail);
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("日志详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The extras are shown as given; a missing extra yields null, which TextView shows as
        // empty text.
        String time = getIntent().getStringExtra("date");
        date.setText(time);
        String content1 = getIntent().getStringExtra("content");
        content.setText(content1);
        String name = getIntent().getStringExtra("username");
        username.setText(name);
        String title1 = getIntent().getStringExtra("title");
        title.setText(title1);
    }

    private void initData() {
        String taskid = getIntent().getStringExtra("taskid");
        showProgress();
        // The dialog is closed in queryReportPhoto or showError.
        getPresenter().queryReportPhoto(taskid, "queryReportPhoto");
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * This screen uses only queryReportPhoto; the other IDaiylRecordReportView callbacks do
     * nothing.
     */
    @Override
    public void getResult(DaiylRecordReportBean data) {

    }

    @Override
    public void stopTask(stopResult data) {

    }

    @Override
    public void deleResult(ReportBean data) {

    }

    @Override
    public void getReportPhoto(ReportBean data) {

    }

    @Override
    public void getRiverStand(RiverValid data) {

    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {
        dismissProgress();
        // The status rules match the list screens: "-1" shows the exit dialog, "0" shows the
        // server message, and anything else is read as photos.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            // The section is only made visible here; with no images it keeps the visibility set in
            // the layout.
            if (data.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < data.img.size(); i++) {
                ImageView imageView = new ImageView(context);
                // Each thumbnail is 80dp square with a 3dp gap on its right; Picasso resizes to
                // the same size and crops to the center, and the placeholder background shows
                // until the image loads.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80));
                param.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                imageView.setLayoutParams(param);
                imageView.setBackgroundResource(R.drawable.noimage_square);
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i))).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop().into(imageView);
                linInspectionPhoto.addView(imageView);
                // A copy of the loop index that the click listener can capture; it becomes the
                // "child" extra, the index the preview starts on.
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, ViewPagerActivityforPreview.class);
                        // The cast requires data.img to be an ArrayList at runtime, because this
                        // extra takes that type.
                        in.putStringArrayListExtra("photos", (ArrayList<String>) data.img);
                        in.putExtra("child", finalI);
                        startActivity(in);
                    }
                });

            }
        }
    }

    @Override
    public void showError(String error) {
        // Dismissing first also closes the loading dialog opened in initData before the notice
        // appears.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }
}
