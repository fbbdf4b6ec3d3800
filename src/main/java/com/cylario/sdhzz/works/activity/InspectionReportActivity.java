/*
 * Lets a user pick up to five local photos, shows them as thumbnails and hands them, with the
 * device's coordinates, to the presenter's getReportRiver for the task given in the intent. On
 * start it reads taskid and hdbm, asks the presenter for a validity check and starts location
 * updates. A successful check then triggers a query for photos already uploaded, which are listed
 * with delete buttons. Coordinates arrive through an event-bus callback that fills lgtd and lttd.
 * Each presenter result comes back through a view-interface method that first dismisses the
 * progress dialog and then branches on status "-1", "0" or anything else.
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
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.IDaiylRecordReportView;
import com.cylario.sdhzz.works.presenter.DaiylRecordReportPresent;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The Nucleus factory creates a DaiylRecordReportPresent for this activity, and getPresenter()
 * returns it in every method below.
 */
@RequiresPresenter(DaiylRecordReportPresent.class)
public class InspectionReportActivity extends BasePresentActivity<DaiylRecordReportPresent> implements IDaiylRecordReportView {


    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_photo)
    LinearLayout linPhoto;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.tv_noticce)
    TextView tvNoticce;
    @BindView(R.id.lin_inspection_photo)
    LinearLayout linInspectionPhoto;
    @BindView(R.id.lin_inspection)
    LinearLayout linInspection;
    @BindView(R.id.scollview)
    HorizontalScrollView scollview;
    @BindView(R.id.tv_vis)
    TextView tvVis;
    @BindView(R.id.fra_vis)
    FrameLayout fraVis;

    private Unbinder unbinder;
    private Context context;

    private String myImgPath;//图片路径
    private Bitmap bitmap;
    /**
     * Files sent on publish; setImgs rebuilds it in reverse selection order, and a delete in
     * showAction keeps it in step with imagePaths and selectList.
     */
    List<File> files = new ArrayList<>();
    /**
     * Current picker selection; it is passed back to the picker so earlier choices open already
     * ticked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String hdbm = "", taskid = "";
    /**
     * Filled only from the location event; publish is refused while lgtd or lttd is null or empty.
     */
    private String lgtd, lttd, address;
    private String isUplodaImg = "";//是否需要上传
    /**
     * views, imageViews and imageViewDels hold one entry per already-uploaded photo, appended at
     * the same index in queryReportPhoto.
     */
    private List<View> views = new ArrayList<>();//允许上传是 已经上传的图片
    private List<ImageView> imageViews = new ArrayList<>();
    private List<ImageView> imageViewDels = new ArrayList<>();
    /**
     * Index of the uploaded photo whose deletion is pending; it is set just before delePhoto is
     * requested and read when deleResult arrives.
     */
    private int deleIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspetion_report);
        // Binding must happen before initView, because initView uses xheader.
        unbinder = ButterKnife.bind(this);
        // Registered before initData starts location updates, so the locatePointBean event has a
        // receiver.
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        context = this;
        xheader.setTitle("上传巡河照片");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setRightText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates come only from onEventMainThread, so until a fix arrives publish
                // shows a toast and sends nothing.
                if (TextUtils.isEmpty(lgtd) || TextUtils.isEmpty(lttd)) {
                    showToast("定位失败,请稍后再试");
                    return;
                }
                showProgress();
                // files may be empty here; the progress dialog is closed by whichever view
                // callback the presenter answers with.
                getPresenter().getReportRiver(taskid, lgtd, lttd, files, "reportphoto");
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//关闭软键盘自动弹出
    }

    private void initData() {
        taskid = getIntent().getStringExtra("taskid");
        hdbm = getIntent().getStringExtra("hdbm");
        // The answer arrives in getRiverStand, which on success chains the query for
        // already-uploaded photos.
        getPresenter().getRiverValid(taskid, hdbm, "RiverValid");
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.addView})
    public void onClick(View view) {
        if (view.getId() == R.id.addView) {

            // Image-only picker with at most 5 compressed picks and a camera button; the result
            // returns to onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(5)// 最大图片选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .compress(true)
                    .imageFormat(".png")
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(true)
                    .enablePreviewAudio(true) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .videoQuality(1)// 视频录制质量 0 or 1
                    .recordVideoSecond(10)//视频秒数录制 默认60s int
                    .selectionMedia(selectList)// 是否传入已选图片
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            // Any other request code closes the activity.
            default:
                finish();
                break;
        }

    }

    private void setImgs(Intent data) {
        // A null result (picker cancelled) keeps files, selectList and the thumbnails as they are.
        if (data != null) {
            imgContinter.removeAllViews();
            files.clear();
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            // Walks the selection backwards, so picks A, B, C appear in the row and in files as C,
            // B, A.
            for (int i = selectList.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectList.get(i);
                /**
                 * compressPath :压缩后的地址
                 */
                myImgPath = selectList.get(i).getCompressPath();//压缩后路径 getPath
                imagePaths.add(myImgPath);
                final String path = myImgPath;
                final File file = new File(myImgPath);
                LogUtil.printV("imgsize", "" + file.length());
                files.add(file);

                // The full bitmap is loaded, then a centred square scaled to 800 is shown inside a
                // 60dp by 60dp view.
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath); //从本地取图片(在cdcard中获取)
                Bitmap resizeBitmap = BitmapUtil
                        .centerSquareScaleBitmap(myImgPath, bitmap, 800);// 缩放为800x800

                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(this, 60), DipPixUtil.dip2px(this,
                        60));
                lps.setMargins(0, 0, DipPixUtil.dip2px(this, 3), 0);
                imageView.setLayoutParams(lps);
                // If the bitmap cannot be decoded, the ImageView is still added and clickable, but
                // it stays empty.
                if (bitmap != null) {

                    imageView.setImageBitmap(resizeBitmap);
                }
                imgContinter.addView(imageView);
                // Each listener captures its own path, file and media, so a delete removes exactly
                // that entry from every list.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, localMedia);
                    }
                });
                // Posted so the scroll runs after layout, when the new child's width is known.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            // Hides the add button at the limit of 5; showAction shows it again once a photo is
            // removed.
            if (selectList.size() == 5) {
                addView.setVisibility(View.GONE);
            }
        }
    }

    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menu = new ActionSheet(this);

        menu.setCancelButtonTitle("取消");
        menu.addItems("预览图片", "删除图片");
        menu.setCancelableOnTouchMenuOutside(true);
        menu.showMenu();
        menu.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:

                        // selectList is reversed to match the order of files, so indexOf(file)
                        // points into gomes; with picks A, B, C, tapping A gives index 2, and
                        // gomes[2] is A.
                        List<LocalMedia> gomes = new ArrayList<>();
                        for (int j = selectList.size() - 1; j >= 0; j--) {
                            gomes.add(selectList.get(j));
                        }
                        int index = files.indexOf(file);
                        PictureSelector.create(InspectionReportActivity.this)
                                // 外部预览图片
                                .externalPicturePreview(index, gomes, 0);

                        break;
                    case 1:

                        // Removes the entry from files, imagePaths and selectList and drops its
                        // thumbnail; files and paths are matched by equals.
                        files.remove(file);
                        imagePaths.remove(path);
                        if (localMedia != null) {
                            selectList.remove(localMedia);
                        }
                        imgContinter.removeView(img);
                        if (selectList.size() < 5) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void stopTask(stopResult response) {

    }

    /**
     * Event-bus callback on the main thread; only locatePointBean events are used, and each one
     * stops location updates after storing the position and showing the address.
     */
    public void onEventMainThread(CommonBean response) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (response instanceof locatePointBean) {
            locatePointBean refresh = (locatePointBean) response;
            lgtd = refresh.eY;
            lttd = refresh.eX;
            address = refresh.address;
            tvLocation.setText(address);
            LocationService.stopOutLocation(context);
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


    /**
     * Status "-1" shows the exit dialog and "0" shows the server message; any other status does
     * nothing further.
     */
    @Override
    public void getResult(DaiylRecordReportBean response) {
        dismissProgress();
        if (response.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (response.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", response.message, null);
        }
    }

    @Override
    public void getRiverStand(RiverValid response) {
        dismissProgress();
        if (response.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (response.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", response.message, null);
        } else {

            // On success, param.img is stored, param.info is shown with null turned into a string
            // by StringUtil, and the uploaded-photo query is sent.
            isUplodaImg = response.param.img;
            tvNoticce.setText(StringUtil.setNulltonullstr(response.param.info));
            getPresenter().queryReportPhoto(taskid, "queryReportPhoto");
        }
    }

    @Override
    public void getReportPhoto(ReportBean response) {
        dismissProgress();
        if (response.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (response.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", response.message, null);
        } else {
            // Success shows the server message and closes the activity once the user confirms.
            DialogUtil.showNoticeDialog(context, "", response.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    InspectionReportActivity.this.finish();

                }

                @Override
                public void cancle(View v) {

                }
            });
        }
    }

    @Override
    public void queryReportPhoto(RiverPhotoBean data) {
        dismissProgress();
        if (data.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {


            // The uploaded-photo section stays hidden when the list is empty.
            if (data.img.size() > 0) {
                linInspection.setVisibility(View.VISIBLE);
                fraVis.setVisibility(View.VISIBLE);
            }
            // Each URL gets an item_img_del row with an 80dp centre-cropped image loaded by
            // Picasso; the row, image and delete icon go into views, imageViews and imageViewDels.
            for (int i = 0; i < data.img.size(); i++) {
                View v = getLayoutInflater().inflate(R.layout.item_img_del, null);
                ImageView img = v.findViewById(R.id.img);
                ImageView delete = v.findViewById(R.id.delete);

                Picasso.get().load(StringUtil.setNulltoErrorUrlstr(data.img.get(i))).resize(DipPixUtil.dip2px(context, 80), DipPixUtil.dip2px(context, 80)).centerCrop()
                        .into(img);
                linInspectionPhoto.addView(v);
                views.add(v);
                imageViewDels.add(delete);
                imageViews.add(img);

                // Copy of i for the listener; the preview gets a one-item list holding this URL,
                // with child set to i.
                int finalI1 = i;
                img.setOnClickListener(new View.OnClickListener() {//预览网络
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> arrayList = new ArrayList<>();
                        arrayList.add(data.img.get(finalI1));
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", arrayList);
                        intent.putExtra("child", finalI1);
                        startActivity(intent);
                    }
                });
            }

            // Delete handlers are attached by index; each asks for confirmation, then after 100 ms
            // stores the index in deleIndex, shows progress and asks the presenter to delete that
            // URL.
            for (int i = imageViewDels.size() - 1; i >= 0; i--) {

                int finalI = i;
                imageViewDels.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.TaskDialog(context, "确认", "您确定要删除已上传的巡河照片吗", "确定", "取消", new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        deleIndex = finalI;
                                        showProgress();
                                        getPresenter().delePhoto(taskid, data.img.get(finalI), "delePhoto");
                                    }
                                }, 100);

                            }

                            @Override
                            public void cancle(View v) {

                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void deleResult(ReportBean response) {
        dismissProgress();
        if (response.status.equals("-1"))
            DialogUtil.showExitDialog(context);
        else if (response.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", response.message, null);
        } else {
            // On success, the row's image and delete icon are hidden by deleIndex, and views
            // shrinks by one from its end, so its size counts the photos left; at zero the frame
            // is hidden.
            imageViews.get(deleIndex).setVisibility(View.GONE);
            imageViewDels.get(deleIndex).setVisibility(View.GONE);
            views.remove(views.size() - 1);
            if (views.size() == 0) {
                fraVis.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void showError(String errorMsg) {
        // Network or presenter failures end here: progress is closed and the message is shown
        // without a title.
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "", errorMsg, null);
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate and initData set up: view bindings, location updates and the
        // event-bus registration.
        unbinder.unbind();
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
        super.onDestroy();
    }
}
