/*
 * Shows the user's current avatar and lets the user replace it with a picture from the gallery or
 * the camera. The image address arrives in the "userUrl" extra; initData draws it and puts it in
 * photolists, which a tap on the avatar passes to the full-screen preview. Both pickers return
 * under PictureConfig.CHOOSE_REQUEST, so onActivityResult sends either result into setImgs, which
 * uploads the first compressed image through the presenter. The presenter answers in
 * getUserheaderResut, which redraws the avatar and updates photolists on success. The camera
 * picker is opened only from onAccreditSucceed; the camera button itself only asks for the CAMERA
 * permission.
 */
package com.cylario.sdhzz.my.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.android.mylibrary.utils.ScreenUtils;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.my.i.IPersionalInfoView;
import com.cylario.sdhzz.my.presenter.PersionalInfoPresent;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.my.vo.UserHeaderBean;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.util.UiUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.FaceReqBean;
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
 * 查看头像
 */
@RequiresPresenter(PersionalInfoPresent.class)
public class UserHeaderActivity extends BasePresentActivity<PersionalInfoPresent> implements IPersionalInfoView{
    private final static String TAG =UserHeaderActivity.class.getName();
    private  static final int MSG_CODE =0x1000;
    private  static final int MSG_EVENT_REG =0x1001;
    private  static final int MSG_EVENT_NO_FACE =0x1002;
    private  static final int MSG_EVENT_NO_FEATURE =0x1003;
    private  static final int MSG_EVENT_FD_ERROR =0x1004;
    private  static final int MSG_EVENT_FR_ERROR =0x1005;
    private  static final int MSG_EVENT_FD_NUMS =0x1006;
    private  static final int MSG_EVENT_REG_SEC =0x1007;
    private  static final int MSG_DOWN_DONE =0x2001;
    private  static final int MSG_DOWN_ERROR =0x2002;
    /**
     * The compressed image from the latest pick, set in setImgs just before it is handed to the
     * upload.
     */
    private File file;
    private Unbinder unbinder;
    private  Context  context;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.iv_userheader)
    ImageView ivUserheader;
    @BindView(R.id.tv_xc)
    TextView tvXc;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.tv_standard_tip)
    TextView tvStandardTip;
    /**
     * Replaced as a whole by each picker result; only its first entry is read.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds one address after onCreate, the avatar now shown; it is rebuilt in initData and after
     * a successful upload, and sent to the preview screen.
     */
    private ArrayList<String> photolists=new ArrayList<>();
    //上个页面传递过来的头像地址
    private String url;
    /**
     * Compressed path of the first picked image, from which the upload file is built.
     */
    private String myImgPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userheader);

        // Binding comes right after setContentView so that the @BindView fields exist before
        // initView and initData use them; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);
        context=this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle(getResources().getString(R.string.tv_heder));
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
    }

    private void initData() {
        // getStringExtra returns null when the extra is absent; the value goes into photolists as
        // is, while the draw below passes it through setNulltoErrorUrlstr.
        url = getIntent().getStringExtra("userUrl");
        photolists.clear();
        photolists.add(url);
        // The target box is the screen width by the value dip2px returns for 300; centerCrop
        // scales the image to cover that box and trims what overflows.
        int px = DipPixUtil.dip2px(context, 300);
        // Picasso is skipped when the address equals this fixed error address, so the view keeps
        // whatever image the layout gave it.
        if(!TextUtils.equals(url,"http://www.error.com")){
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(url)).placeholder(R.drawable.user_real)
                    .resize(ScreenUtils.getScreenWidth(context), px)
                    .centerCrop().into(ivUserheader);//显示图片
        }
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();

    }

    /**
     * Hides the progress dialog before showing the error dialog, so the spinner does not stay up
     * behind it.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context,"出错了",error,null);
    }

    @Override
    public void onResume() {
        dismissProgress();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The event bus is cancelled and the views unbound before super.onDestroy; unbind nulls
        // every @BindView field and throws if it is called a second time.
        cancelEventBus(this);
        unbinder.unbind();

        super.onDestroy();
    }

    @OnClick({R.id.iv_userheader, R.id.tv_xc, R.id.tv_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_userheader:  //跳转网络图片数据
                // The preview opens only when NetStateUtil reports a connection; otherwise a toast
                // is shown and the click ends.
                if (!NetStateUtil.hasNetWorkConnection(context)){
                    UiUtil.showToast(context,"当前无可用网络");
                    return;
                }
                Intent intent = new Intent(context,
                        ViewPagerActivityforPreview.class);
                intent.putStringArrayListExtra("photos", photolists);
                // The starting position is sent as the text "0", not an int; photolists holds only
                // index 0.
                intent.putExtra("child",0+"");
                context.startActivity(intent);
                break;
            // Single selection, cropped at 3:4 with a draggable free-style frame and compressed to
            // JPEG; setImgs later reads the compressed path.
            case R.id.tv_xc:
                // 进入相册
                PictureSelector.create(UserHeaderActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .withAspectRatio(3, 4)// 裁剪比例 如16:9 4:3 3:2 1:1 可自定义
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .isDragFrame(true)
                        .compress(true)
                        .imageFormat(".jpeg")
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(1)//单选
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)  //图片放大动画
                        .enableCrop(true) // 是否裁剪 true or false
                        .freeStyleCropEnabled(true)//拖框的作用
                        .circleDimmedLayer(false)
                        .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                        .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                        .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_camera:
                // 12 is the request code for this permission request; onAccreditSucceed does not
                // check the code, so any granted request opens the camera.
                permissionDispose(12, Manifest.permission.CAMERA);
                break;
        }
    }

    /**
     * 授权失败 界面提示
     */
    @Override
    public void onAccreditFailure(int requestCode) {
        // Only a toast is shown; no picker opens, and the user has to tap the camera button again
        // after granting the permission.
        showToast("请打开应用使用相机的权限");
    }

    /**
     * 授权成功 跳转界面
     */
    @Override
    public void onAccreditSucceed(int requestCode) {
        // Camera capture uses the same 3:4 crop and JPEG compression as the gallery, with
        // freeStyleCropEnabled off, and returns under the same request code so setImgs handles
        // both.
        PictureSelector.create(UserHeaderActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(3, 4)// 裁剪比例 如16:9 4:3 3:2 1:1
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .isDragFrame(true)
                .freeStyleCropEnabled(false)//拖框的作用
                .compress(true)//是否压缩
                .imageFormat(".jpeg")
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked here; setImgs itself skips null data and an empty selection.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            setImgs(data);
        }
    }

    private void setImgs(Intent data) {
        if (data != null) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // Takes the compressed copy that compress(true) asks both pickers for; only the
                // first item is used, since both pickers allow one image.
                myImgPath = selectList.get(0).getCompressPath();
                file = new File(myImgPath);

                showToast("正在上传");
                showProgress();
                // getUserheaderResut dismisses this progress dialog first, whatever status comes
                // back.
                getPresenter().subUserHeaderResult(file,"usedrheader");
            }
        }
    }


    @Override
    public void getResult(PersionalInfoBean bean) {

    }

    @Override
    public void getExitResult(ChangePhoneNumResult exitResult) {

    }

    @Override
    public void getUserheaderResut(UserHeaderBean bean) {
        dismissProgress();
        // Status "-1" shows the exit dialog and returns; "1" means success; any other value shows
        // the server message with a retry hint.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        } else if (bean.status.equals("1")) {
            //上传成功

            int px = DipPixUtil.dip2px(context, 300);
            Picasso.get().load(StringUtil.setNulltoErrorUrlstr(bean.headUrl)).placeholder(R.drawable.user_real)
                    .resize(ScreenUtils.getScreenWidth(context), px)
                    .centerCrop().into(ivUserheader);//显示图片
            // photolists and url switch to the new address, so a later tap on the avatar previews
            // the new image rather than the one passed in.
            photolists.clear();
            photolists.add(StringUtil.setNulltoErrorUrlstr(bean.headUrl));
            url = bean.headUrl;
            DialogUtil.showNoticeDialog(context, "成功", bean.message, null);
            //修改了头像 设置刷新页面
            SPUtil.putAndApply(getApplicationContext(), "headRefresh", true);
            SPUtil.putAndApply(getApplicationContext(), "headRefreshXh", true);

        } else {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message + "请稍后再试", null);
        }
    }

    @Override
    public void getFaceVertiFlag(FaceReqBean bean) {

    }
}
