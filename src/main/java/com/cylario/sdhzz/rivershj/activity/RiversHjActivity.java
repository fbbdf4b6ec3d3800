/*
 * Screen with a news banner, a record count and buttons to the history and add screens. On create
 * it sizes the banner, asks the presenter for news and starts a chain: location switch, then
 * foreground location and camera permissions, then background location. Presenter replies arrive
 * in getNews and getResult. Both dismiss the progress dialog and read a status string, where "-1"
 * opens the exit dialog and "0" changes nothing. The record count is requested again on every
 * onResume. The back key must be pressed twice to leave.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.mylibrary.utils.ScreenUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.home.adapter.HomeBannerAdapter;
import com.cylario.sdhzz.home.vo.BannerResult;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.my.activity.MyNewActivity;
import com.cylario.sdhzz.rivershj.i.IRiversHjView;
import com.cylario.sdhzz.rivershj.presenter.RiversHjPresent;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.GPSManager;
import com.cylario.sdhzz.util.ShowTopTips;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.NewsListBean;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a RiversHjPresent for this activity, and getPresenter() returns that instance.
 */
@RequiresPresenter(RiversHjPresent.class)
public class RiversHjActivity extends BasePresentActivity<RiversHjPresent> implements IRiversHjView {

    @BindView(R.id.xheader)
    XHeader xHeader;
    @BindView(R.id.banner_home)
    ConvenientBanner bannerHome;
    @BindView(R.id.tv_jztb_count)
    TextView tvJzTbCount;

    /**
     * Holds the time of the last back press that showed the toast. Starting at 0 means the first
     * press always falls outside the 2-second window.
     */
    private long lastBackTime = 0;
    private long currentBackTime = 0;
    /**
     * These filters and page are passed unchanged to getRiversJzRecord on every resume. Nothing
     * here reassigns them, so the query always uses empty strings and page 1.
     */
    private String rvnm = "";
    private String bz = "";
    private String jzbh = "";
    private String xzqh = "";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rivers_hj);
        // initView calls into the @BindView fields, so they must be bound before it runs.
        getUnbinder(this);

        initView();
        initData();
        checkGps();
    }

    private void checkGps() {
        // While location is off, no permission is requested yet. The chain resumes from
        // onActivityResult after the user returns from settings.
        if (!GPSManager.isOPen(getApplicationContext())) {
            DialogUtil.showGPSNoticeDialog(this, "您的定位开关未打开\n打开后可以获取位置信息", new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    // Result is handled in onActivityResult, which re-checks the GPS state
                    Intent gpsintent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The request code 666 is what onActivityResult matches to re-run this check.
                    startActivityForResult(gpsintent, 666);
                }

                // Cancelling ends the chain here, so no permission request is made until checkGps
                // runs again.
                @Override
                public void cancle(View v) {

                }
            });
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        String[] permission = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA
        };
        // Granted and denied both move on to the background-location step, so refusing foreground
        // location does not skip it.
        if (!PermissionsUtil.hasPermission(this, permission)) {
            DialogUtil.showGPSNoticeDialog(this, "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为允许。", new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    PermissionsUtil.requestPermission(RiversHjActivity.this, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            requestBLPermission();
                        }

                        @Override
                        public void permissionDenied(String[] permissions) {
                            requestBLPermission();
                        }
                    }, permission, false, null);
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else {
            requestBLPermission();
        }
    }

    private void requestBLPermission() {
        // Background location is a separate permission only from Android Q (API 29). On older
        // versions this step does nothing.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            if (!PermissionsUtil.hasPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // The top tip stays visible while the system request is pending. Both callbacks
                // hide it, whatever the user chooses.
                ShowTopTips.showTopTip(this, "提醒", "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为始终允许。");
                String[] bl = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                PermissionsUtil.requestPermission(RiversHjActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        ShowTopTips.hideTopTip(context);
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {
                        ShowTopTips.hideTopTip(context);
                    }
                }, bl, true, new PermissionsUtil.TipInfo("温馨提示", "为避免巡河轨迹异常、轨迹点遗漏、距离不准确、轨迹点漂移等问题，建议您为河长制设置位置定位权限为始终允许。", "取消", "确定"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the location settings screen the state is checked again. If
        // location is still off, the dialog appears again.
        if (requestCode == 666) {
            checkGps();
        }
    }

    private void initView() {
        xHeader.setTitle("河湖界桩");
        xHeader.setLeft(R.drawable.icon1_menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyNewActivity.class, null);
            }
        });
        int mScreenWidth = ScreenUtils.getScreenWidth(context);
        // Banner height is two fifths of the screen width, for example 1080 px wide gives 1080 * 2
        // / 5 = 432 px.
        bannerHome.setLayoutParams(new LinearLayout.LayoutParams(mScreenWidth, mScreenWidth * 2 / 5));
    }

    private void initData() {
        showProgress();
        // The reply comes back through getNews, which also closes the progress dialog opened on
        // the line above.
        getPresenter().getNewsResult("5", "news");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate and again on each return to this screen, such as
        // after adding a record, so the count is refreshed.
        getPresenter().getRiversJzRecord(rvnm, bz, jzbh, xzqh, page, "getRiversJzRecord");
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(JzRecordBean result) {
        dismissProgress();
        // A "-1" status opens the exit dialog, and "0" leaves the count as it was. Any other
        // status shows total formatted by setOverNumstr.
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0") || result == null) {
        } else {
            tvJzTbCount.setText(StringUtil.setOverNumstr(result.total));
        }
    }

    @Override
    public void showError(String msg) {
        // Errors only close the progress dialog; no message is shown.
        dismissProgress();
    }

    private void setBannerHome(NewsListBean result) {
        List<BannerResult.BannerEntity> list = new ArrayList<>();
        // Each news item becomes one banner page: title, photo as picture URL and content as news
        // URL.
        for (int i = 0; i < result.news.size(); i++) {
            BannerResult.BannerEntity banner = new BannerResult.BannerEntity();
            banner.setPic_title(result.news.get(i).title);
            banner.setPic_url(result.news.get(i).photo);
            banner.setNews_url(result.news.get(i).content);
            list.add(banner);
        }
        bannerHome.setPages(() -> new HomeBannerAdapter(), list)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // Pages auto-turn every 4000 ms, but only when there are at least two.
        if (list.size() > 1) {
            bannerHome.startTurning(4000);
        }
    }

    @OnClick({R.id.rl_home_his, R.id.rl_home_add})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_home_his:
                openActivity(RiversHistoryRecordActivity.class, null);
                break;
            case R.id.rl_home_add:
                openActivity(JzAddActivity.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void getNews(NewsListBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
        } else {
            setBannerHome(result);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            currentBackTime = System.currentTimeMillis();
            // Two presses within 2000 ms finish the activity. For example, a press at t=10000
            // shows the toast and stores 10000. A press at 11500 differs by 1500 and finishes. A
            // press at 12500 instead differs by 2500, so it shows the toast again and resets the
            // timestamp.
            if (currentBackTime - lastBackTime > 2 * 1000) {
                showToast("再按一次返回键退出");
                lastBackTime = currentBackTime;
            } else {
                finish();
            }
            // Returning true consumes the back key, so the default handling never closes the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
