/*
 * Lets the user write a daily log entry and submit it through the attached presenter, in one of
 * two modes chosen by whether the launching intent carries an "autorecord" extra. In auto mode the
 * screen reads task values from the intent, asks the presenter for already-uploaded inspection
 * photos and, one second later, for the upload rules; those answers set how many photos are still
 * needed and whether the log text is required. Photos chosen in PictureSelector return through
 * onActivityResult to setImgs, which builds thumbnails and fills the files list; showAction
 * previews or removes a single thumbnail. Submitting sends stopTask with the files in auto mode,
 * or getEventRecordResult otherwise. The presenter answers through the view callbacks near the
 * end, each of which first dismisses the shared progress dialog.
 */
package com.cylario.sdhzz.works.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.IDaiylRecordReportView;
import com.cylario.sdhzz.works.presenter.DaiylRecordReportPresent;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.InspectionLocation;
import com.cylario.sdhzz.works.vo.ReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.stopResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a DaiylRecordReportPresent for this activity; getPresenter() returns it, and it
 * answers through the IDaiylRecordReportView methods below.
 */
@RequiresPresenter(DaiylRecordReportPresent.class)
public class DaiylRecordEditActivity extends BasePresentActivity<DaiylRecordReportPresent> implements IDaiylRecordReportView {


    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.scollview)
    HorizontalScrollView scollview;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    @BindView(R.id.tv_vis)
    TextView tvVis;
    @BindView(R.id.fra_vis)
    FrameLayout fraVis;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.sv_daiyl)
    ScrollView svDaiyl;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    private Context context;
    private String title = "";
    private String content = "";
    /**
     * Picks the submit path in onClick and whether the photo and log rules apply.
     */
    private boolean isAutoRecord = false;
    /**
     * Sets the default text of the time field, so a fresh screen shows today's date.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * These task values stay empty strings when the matching intent extra is absent, and are
     * passed unchanged to the presenter.
     */
    private String taskId = "";
    private String hdbm = "";
    private String stand = "";
    private String endTime = "";
    private String lttd = "";
    private String lgtd = "";
    private String isHg = "";
    private String distance = "";
    private String dailyLength = "";
    private String dailyTime = "";
    /**
     * Files sent with stopTask. Local entries are added in the same loop and order as their
     * thumbnails in imgContinter, so a file's index matches its thumbnail's position.
     */
    List<File> files = new ArrayList<>();
    private Bitmap bitmap;
    private String myImgPath;
    private String photobefore = "";
    /**
     * Current picker selection. It is handed back to the picker through selectionMedia, so earlier
     * picks show as already selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tags set on each thumbnail; showAction branches on them to choose how to preview and delete.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Server images counted against the five-image limit. Deleting one in showAction lowers it and
     * frees a slot.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private String photourl = "";
    /**
     * Ensures that the server-image thumbnails are built only once by setImgs.
     */
    private boolean initNetImg = false;
    /**
     * Both flags are set by getRiverStand; the value "0" turns on the matching submit check.
     */
    private String isUplodaimg = "";
    private String isUplodaLog = "";
    /**
     * Photos still to be taken, computed as imgnum minus yscnum in getRiverStand and increased by
     * one for each uploaded photo that is deleted.
     */
    private int num = 0;
    /**
     * Four lists filled in step in queryReportPhoto, so index i in each refers to the same
     * uploaded photo.
     */
    private List<View> views = new ArrayList<>();
    private List<View> views2 = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private List<ImageView> imageViewDels = new ArrayList<>();
    /**
     * Index of the uploaded photo whose delete request is in flight. deleResult reads it to find
     * which views to remove.
     */
    private int deleIndex = 0;
    /**
     * Stays false until getRiverStand succeeds, so the auto-mode submit is refused until the
     * upload rules are known.
     */
    private boolean isUpload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_record);
        // Binding must come before initView and initData, because both use the bound views.
        unbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        context = this;
        xheader.setTitle("编写日志");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Keeps the soft keyboard closed when the screen opens, even though the text fields can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void initData() {
        time.setText(df.format(new Date()));
        // The mere presence of the "autorecord" extra selects auto mode; its value is never read.
        if (getIntent().hasExtra("autorecord")) {
            isAutoRecord = true;
            linPhoto.setVisibility(View.VISIBLE);
            if (getIntent().hasExtra("dailyLength"))
                dailyLength = getIntent().getStringExtra("dailyLength");
            if (getIntent().hasExtra("dailyTime"))
                dailyTime = getIntent().getStringExtra("dailyTime");

            if (getIntent().hasExtra("title")) {
                title = getIntent().getStringExtra("title");
                etTitle.setText(title);
            }
            if (getIntent().hasExtra("title")) {
                title = getIntent().getStringExtra("title");
                etTitle.setText(title);
            }
            if (getIntent().hasExtra("content")) {
                content = getIntent().getStringExtra("content");
                etDes.setText(content);
            }
            if (getIntent().hasExtra("taskId")) {
                taskId = getIntent().getStringExtra("taskId");
            }
            if (getIntent().hasExtra("hdbm")) {
                hdbm = getIntent().getStringExtra("hdbm");
            }
            if (getIntent().hasExtra("stand")) {
                stand = getIntent().getStringExtra("stand");
            }
            if (getIntent().hasExtra("endTime")) {
                endTime = getIntent().getStringExtra("endTime");
            }
            if (getIntent().hasExtra("lttd")) {
                lttd = getIntent().getStringExtra("lttd");
            }
            if (getIntent().hasExtra("lgtd")) {
                lgtd = getIntent().getStringExtra("lgtd");
            }
            if (getIntent().hasExtra("isHg")) {
                isHg = getIntent().getStringExtra("isHg");
            }
            if (getIntent().hasExtra("distance")) {
                distance = getIntent().getStringExtra("distance");
            }
            // The photo query and the delayed RiverValid request share one progress dialog.
            // Whichever callback arrives first dismisses it.
            showProgress();
            getPresenter().queryReportPhoto(taskId, "queryReportRiver");
            // Handler() is tied to the main looper here, so the RiverValid request is issued on
            // the UI thread 1000 ms after the photo query.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPresenter().getRiverValid(taskId, hdbm, "RiverValid");
                }
            }, 1000);
        } else {
            isAutoRecord = false;
        }

    }

    @OnClick({R.id.time, R.id.submit_btn, R.id.addView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.time:
                // The chosen date is written into the time field, whose text is what gets
                // submitted.
                DateUtil.selectDateAndTime(context, time);
                break;
            case R.id.submit_btn:
                if (isAutoRecord) {

                    // Refuses to submit until getRiverStand has run successfully.
                    if (!isUpload) {
                        showToast("操作过快,请稍后再试");
                        return;
                    }

                    // Example: imgnum 3 and yscnum 1 give num 2, so with one picked file the
                    // submit is refused.
                    if (TextUtils.equals(isUplodaimg, "0") && files.size() < num) {
                        showToast("请拍摄足够数量的照片");
                        return;
                    }
                    if (TextUtils.equals(isUplodaLog, "0") && TextUtils.isEmpty(etDes.getText().toString())) {
                        showToast("请填写日志信息");
                        return;
                    }
                    showProgress();
                    // Sends stand, the picked files, the task values from the intent, the time
                    // text, title and description, with an empty string in one slot. The
                    // "stoptask" tag labels the call, and the answer arrives in stopTask.
                    getPresenter().stopTask(stand, files, taskId, endTime, dailyTime + "", dailyLength + "", "", lgtd + "", lttd + "", time.getText().toString(), etTitle.getText().toString(), etDes.getText().toString(), isHg, distance, "stoptask");
                } else {
                    // Outside auto mode only the description is required; the title may be empty.
                    if (TextUtils.isEmpty(etDes.getText().toString())) {
                        showToast("请填写日志信息");
                        return;
                    }
                    showProgress();
                    getPresenter().getEventRecordResult(time.getText().toString(), etTitle.getText().toString(), etDes.getText().toString(), taskId, "daiylreport");
                }
                break;
            case R.id.addView:
                // Opens the gallery for up to five compressed PNG images, with the camera allowed
                // and selectList shown as preselected. The result comes back to onActivityResult
                // under CHOOSE_REQUEST.
                PictureSelector.create(DaiylRecordEditActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .videoQuality(1) // 视频录制质量 0 or 1
                        .recordVideoSecond(10)//录制视频秒数
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; any other request code closes the activity.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            default:
                finish();
                break;
        }
    }

    private void setImgs(Intent data) {
        // files and selectList are emptied when the picker returns a result, so each branch
        // refills them from its own source. A cancelled picker keeps the current selection.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        // With no picker data and no server thumbnails built yet, adds one tagged thumbnail per
        // entry in netImagePaths, walking the list from the end. If initNetImg is already true, a
        // null result falls through to the later branches.
        if (data == null && !initNetImg) {
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                ImageView imgs = new ImageView(DaiylRecordEditActivity.this);
                imgs.setTag(urlFromNet);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60), DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60));
                lp.setMargins(0, 0, DipPixUtil.dip2px(DaiylRecordEditActivity.this, 3), 0);
                imgs.setLayoutParams(lp);
                // Picasso shows the placeholder, then a 120 by 120 centre-cropped image.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(imgs);
                imgContinter.addView(imgs);
                final String path = myImgPath;
                imgs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imgs, path, file, null);
                    }
                });
                // Posting defers the scroll until after layout, so the strip scrolls to its right
                // end and shows the newest thumbnail.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {
            // Local thumbnails sit after the netImgnum server thumbnails. The loop removes them
            // from the highest position down, so each removal doesn't shift the positions still to
            // visit. With netImgnum 2 and three selected, it removes positions 4, 3 and 2.
            if (selectList.size() > 0) {
                for (int i = netImgnum + selectList.size() - 1; i > (netImgnum - 1); i--) {
                    if (i >= netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // Walks the selection backwards, so the last picked image becomes the leftmost new
                // thumbnail. files and imagePaths follow the same reversed order.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia media = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    // The image is scaled to an 800 pixel centre square and shown only when the
                    // file decoded. Otherwise the ImageView is added empty.
                    Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView imgs = new ImageView(DaiylRecordEditActivity.this);
                    imgs.setTag(urlFromLoc);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60), DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60));
                    lp.setMargins(0, 0, DipPixUtil.dip2px(DaiylRecordEditActivity.this, 3), 0);
                    imgs.setLayoutParams(lp);
                    if (bitmap != null) {
                        imgs.setImageBitmap(scaledBitmap);
                    }
                    imgContinter.addView(imgs);
                    final String path = myImgPath;
                    imgs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imgs, path, file, media);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        } else {
            // With no server images counted, a new picker result replaces every thumbnail and
            // file.
            if (data != null) {
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia media = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    LogUtil.printV("imgsize", file.length() + "");
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView imgs = new ImageView(DaiylRecordEditActivity.this);
                    imgs.setTag(urlFromLoc);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60), DipPixUtil.dip2px(DaiylRecordEditActivity.this, 60));
                    lp.setMargins(0, 0, DipPixUtil.dip2px(DaiylRecordEditActivity.this, 3), 0);
                    imgs.setLayoutParams(lp);
                    if (bitmap != null) {
                        imgs.setImageBitmap(scaledBitmap);
                    }
                    imgContinter.addView(imgs);
                    final String path = myImgPath;
                    imgs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(imgs, path, file, media);

                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }

        // Hides the add button once the selection fills the remaining slots. With netImgnum 0 that
        // happens at five picks; with netImgnum 2, at three.
        if (selectList.size() == (5 - netImgnum)) {
            addView.setVisibility(View.GONE);
        }
        // Rebuilds photourl as the comma-joined server paths. For example, [a, b] gives "a,b", and
        // an empty list gives "".
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) {
                if (i == 0) {
                    photourl = photourl + netImagePaths.get(i);
                } else {
                    photourl = photourl + "," + netImagePaths.get(i);
                }
            }
        }
        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());
    }

    /**
     * The ImageView, path, file and media are captured per thumbnail when it is created; media is
     * null for server thumbnails.
     */
    private void showAction(ImageView imgs, String path, File file, LocalMedia media) {
        // Applies the ActionSheet style to the activity before the sheet is built.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(DaiylRecordEditActivity.this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Server images preview from netImagePaths, starting at the tapped path's
                        // index.
                        if (imgs.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (imgs.getTag().equals(urlFromLoc)) {
                            // Reverses selectList to match the reversed order of files and
                            // thumbnails, so files.indexOf(file) names the same image. For
                            // example, picks [A, B, C] show as C, B, A; tapping B gives index 1,
                            // and the reversed list's index 1 is also B.
                            List<LocalMedia> listmedia = new ArrayList<LocalMedia>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                listmedia.add(selectList.get(i));
                            }
                            PictureSelector.create(DaiylRecordEditActivity.this).externalPicturePreview(files.indexOf(file), listmedia, 0);
                        }

                        break;
                    case 1:
                        // Deleting a server image lowers netImgnum, which raises the limit checked
                        // below.
                        if (imgs.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            // A local image is removed from files, imagePaths and selectList. This
                            // keeps the next picker launch and the submitted files in step with
                            // the visible thumbnails.
                            files.remove(file);
                            imagePaths.remove(path);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        imgContinter.removeView(imgs);
                        // Shows the add button again once the selection is below the remaining
                        // slots.
                        if (selectList.size() < (5 - netImgnum)) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        // Rebuilds photourl the same way setImgs does, so it reflects the
                        // deletion.
                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int i = 0; i < netImagePaths.size(); i++) {
                                if (i == 0) {
                                    photourl = photourl + netImagePaths.get(i);
                                } else {
                                    photourl = photourl + "," + netImagePaths.get(i);
                                }
                            }
                        }
                        LogUtil.printE("photourl", photourl);
                        LogUtil.printE("imagepath", imagePaths.toString());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showProgress() {
        // One shared dialog is shown before each request and hidden by each callback.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(DaiylRecordReportBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else if (result.status.equals("1")) {
            DialogUtil.showNoticeDialog(context, "提示", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    finish();
                }

                @Override
                public void cancle(View view) {

                }
            });

        }
    }

    @Override
    public void showError(String error) {
        // Request failures hide the progress dialog and show the error text in a notice with an
        // empty title.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "", error, null);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void getReportPhoto(ReportBean result) {

    }

    @Override
    public void getRiverStand(RiverValid result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {

            isUpload = true;

            // Each count goes through StringUtil.setNulltoIntstr before Integer.valueOf. Photos
            // are required only when img is "0" and imgnum exceeds yscnum. For example, imgnum "4"
            // and yscnum "1" set num to 3, and the notice shows that count. Otherwise isUplodaimg
            // stays empty, and submit skips the photo check.
            if (TextUtils.equals("0", result.param.img) && Integer.valueOf(StringUtil.setNulltoIntstr(result.param.imgnum)) > Integer.valueOf(StringUtil.setNulltoIntstr(result.param.yscnum))) {
                isUplodaimg = "0";
                if (Integer.valueOf(StringUtil.setNulltoIntstr(result.param.imgnum)) - Integer.valueOf(StringUtil.setNulltoIntstr(result.param.yscnum)) > 0) {
                    tvNotice.setVisibility(View.VISIBLE);
                    num = Integer.valueOf(StringUtil.setNulltoIntstr(result.param.imgnum)) - Integer.valueOf(StringUtil.setNulltoIntstr(result.param.yscnum));
                    tvNotice.setText("(还需上传" + num + "张)");
                }
            }
            // The submit check requires log text only when this value is "0".
            isUplodaLog = result.param.log;
        }
    }

    @Override
    public void queryReportPhoto(RiverPhotoBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            if (result.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);
                fraVis.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < result.img.size(); i++) {
                View v = getLayoutInflater().inflate(R.layout.item_img_del, null);
                ImageView img = v.findViewById(R.id.img);
                ImageView delete = v.findViewById(R.id.delete);
                // Each photo is loaded centre-cropped to 80 dp square.
                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(result.img.get(i))).resize(DipPixUtil.dip2px(DaiylRecordEditActivity.this, 80), DipPixUtil.dip2px(DaiylRecordEditActivity.this, 80)).centerCrop().into(img);
                linInspectionPhoto.addView(v);
                views.add(v);
                views2.add(v);
                imageViewDels.add(delete);
                imageViews.add(img);
                final int finalI = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> checkPaths = new ArrayList<>();
                        checkPaths.add(result.img.get(finalI));
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", checkPaths);
                        intent.putExtra("child", finalI);
                        startActivity(intent);
                    }
                });
            }

            // The delete button asks for confirmation. After a 100 ms delay it records deleIndex
            // and asks the presenter to delete that photo's URL, and deleResult completes the
            // removal. Because deleIndex is a single field, it holds only the latest delete
            // request.
            for (int i = imageViewDels.size() - 1; i >= 0; i--) {
                final int finalI = i;
                imageViewDels.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogUtil.TaskDialog(context, "确认", "您确定要删除已上传的巡河照片吗", "确定", "取消", new ITipDialogListener() {
                            @Override
                            public void confirm(View view) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        deleIndex = finalI;
                                        showProgress();
                                        getPresenter().delePhoto(taskId, result.img.get(finalI), "delePhoto");
                                    }
                                }, 100);
                            }

                            @Override
                            public void cancle(View view) {

                            }
                        });
                    }
                });

            }

        }
    }

    @Override
    public void stopTask(stopResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else if (result.status.equals("1")) {
            InspectionLocation location = new InspectionLocation();
            location.code = "0";
            EventBus.getDefault().post(location);
            finish();
        }
    }

    @Override
    public void deleResult(ReportBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            num++;
            tvNotice.setText("(还需上传" + num + "张)");
            imageViews.get(deleIndex).setVisibility(View.GONE);
            imageViewDels.get(deleIndex).setVisibility(View.GONE);
            views.get(deleIndex).setVisibility(View.GONE);
            linInspectionPhoto.removeView(views.get(deleIndex));
            views2.remove(views2.size() - 1);
            if (views2.size() == 0) {
                linInspectionPhoto.removeAllViews();
                fraVis.setVisibility(View.INVISIBLE);
            }
        }
    }
}
