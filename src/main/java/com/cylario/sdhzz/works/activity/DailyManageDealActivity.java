/*
 * Screen for recording how a daily-management item was handled. It reads four identifiers from the
 * launching Intent and lets the user pick up to five images with PictureSelector, which appear as
 * a row of 60dp thumbnails. It then submits the contact text, a checkbox flag, remarks and the
 * image files through the presenter. onActivityResult rebuilds uploadfiles, selectList and the
 * thumbnail row together, and showAction previews or removes one image while keeping those three
 * in step. The presenter answers through getResult or showError, and a confirmed success sets
 * refresh flags on the list and detail screens before closing.
 */
package com.cylario.sdhzz.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.IDailyManageUpdateView;
import com.cylario.sdhzz.works.presenter.DailyManageUpdatePresent;
import com.cylario.sdhzz.works.vo.DailyManageReportBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates a DailyManageUpdatePresent for this view; getPresenter() returns it, and it
 * calls back into getResult or showError.
 */
@RequiresPresenter(DailyManageUpdatePresent.class)
public class DailyManageDealActivity extends BasePresentActivity<DailyManageUpdatePresent> implements IDailyManageUpdateView {
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.et_tel)
    EditText etTel;
    private Unbinder unbinder;
    /**
     * Files sent on submit. They are rebuilt from compressed paths on each picker result, in
     * reverse of selectList order, and the preview looks up its start index here.
     */
    List<File> uploadfiles = new ArrayList<>();
    private String imgPath;
    private Bitmap bitmap;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Handed back to the picker as already-selected media, so reopening it keeps earlier choices;
     * each picker result replaces it wholesale.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Activity context;
    /**
     * The empty defaults are overwritten in getBasicData, where getStringExtra yields null for any
     * extra the launcher did not supply.
     */
    private String wtid = "";
    private String shid = "";
    private String type = "";
    private String imgid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailymanage_deal);
        // Binding must run before initView, which already uses xheader.
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("处理意见");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //进入页面时不弹出软键盘
    }

    private void initData() {
        getBasicData();
    }

    /**
     * These values are not checked here; dealResult receives them unchanged.
     */
    private void getBasicData() {
        wtid = getIntent().getStringExtra("wtid");
        shid = getIntent().getStringExtra("shid");
        imgid = getIntent().getStringExtra("imgid");
        type = getIntent().getStringExtra("type");
    }

    @OnClick({R.id.addView, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {
            // maxSelectNum(5) matches the size check that hides addView after a result, and
            // compress(true) is what makes getCompressPath usable below.
            case R.id.addView:
                //打开图片选择器
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(5)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true) // 是否需要压缩
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可以预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectList)// 传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.update:

                // A contact is always required, even when check1 is ticked.
                if(TextUtils.isEmpty(etTel.getText().toString())){
                    showToast("请填写联系方式");
                    return;
                }

                // Photos are only mandatory when check1 is unticked; ticked with no images, the
                // request goes out with flag "1" and an empty file list.
                if(!check1.isChecked() && uploadfiles.size() == 0){
                    showToast("请先选择上报的照片");
                    return;
                }

                showProgress();
                // Argument order is shid, wtid, contact, "1"/"0" from check1, remarks, imgid,
                // files, then the "dealResult" tag; showProgress is paired with dismissProgress in
                // both callbacks.
                getPresenter().dealResult(shid,wtid,etTel.getText().toString(),check1.isChecked()?"1":"0",updateTxt.getText().toString(),imgid,uploadfiles,"dealResult");

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled picker leaves the previous thumbnails and files untouched.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // Clearing is needed because the result holds the full selection, including media
                // passed back via selectionMedia, so keeping old entries would duplicate them.
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // Reverse iteration puts uploadfiles and the thumbnails in reverse selectList
                // order, e.g. selectList [A,B,C] gives uploadfiles [C,B,A].
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia media = selectList.get(i);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 注意：音频和视频不会进行压缩操作
                    imgPath = selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    // A square crop scaled to 800 is shown in the 60dp view; it is only applied
                    // when the decoded bitmap is non-null.
                    Bitmap widthBM = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);
                    final ImageView img = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60f), DipPixUtil.dip2px(context, 60f));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3f), 0);
                    img.setLayoutParams(params);

                    if (bitmap != null) {
                        img.setImageBitmap(widthBM);
                    }
                    imgContinter.addView(img);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            showAction(img, file, media);
                        }
                    });

                    // Posting defers the scroll until the newly added thumbnail has been laid out,
                    // so fullScroll reaches the real right edge.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);//滚动到最右端
                        }
                    });

                }
                // At five images the add button is hidden; showAction shows it again after a
                // deletion.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
                break;
            default:
                finish();
                break;
        }
    }

    private void showAction(final ImageView img, final File file, final LocalMedia media) {
        // The theme is set before the ActionSheet is built so that the sheet picks up this style.
        setTheme(R.style.ActionSheetStyleIOS7);
        //新建一个ActionSheet对象
        ActionSheet as = new ActionSheet(this);
        //设置取消按钮的标题
        as.setCancelButtonTitle("取消");
        //添加操作按钮
        as.addItems("预览", "删除图片");
        //设置点击菜单区域外部是否可以取消该ActionSheet
        as.setCancelableOnTouchMenuOutside(true);
        //显示该对话框
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://预览
                        // Reversing selectList makes the preview order match uploadfiles, so
                        // indexOf(file) points at the tapped image. For example, with selectList
                        // [A,B,C], tapping C gives index 0 and selectList1[0] is C.
                        List<LocalMedia> selectList1 = new ArrayList<>();
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            LocalMedia media = selectList.get(i);
                            selectList1.add(media);
                        }
                        int position = uploadfiles.indexOf(file);
                        PictureSelector.create(context).externalPicturePreview(position, selectList1, 0);
                        break;
                    case 1://删除图片
                        // The thumbnail, the file and the media entry are removed together so the
                        // three lists stay aligned for later previews and submits.
                        imgContinter.removeView(img);
                        uploadfiles.remove(file);
                        selectList.remove(media);
                        if (uploadfiles.size() < 5) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }

        });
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
     * A status of "-1" opens the exit dialog and "0" shows the server message as an error. Any
     * other status is treated as success.
     */
    @Override
    public void getResult(DailyManageReportBean result) {
        dismissProgress();

        if (StringUtil.setNulltonullstr(result.status).equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (StringUtil.setNulltonullstr(result.status).equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            DialogUtil.showNoticeDialog(context,"结果", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View dialog) {
                    // The static flags are set before finish so the list and detail screens know
                    // to reload once they are shown again.
                    DailyManageListActivity.ISREFRESHCLEARLIST = true;
                    DailyManageDetailActivity.ST_REFRESH = true;
                    finish();
                }

                @Override
                public void cancle(View dialog) {

                }
            });
        }
    }

    /**
     * showError also closes the progress dialog, so a failed request never leaves the spinner
     * showing.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the bindings drops the view references and click listeners held for this
        // activity.
        unbinder.unbind();
    }
}
