/*
 * Lets the user enter an opinion for an event, optionally attach up to five photos, and submit it
 * through ClearUpdatePresent, with the screen reshaped by the intent's type code "1", "2" or "3".
 * onCreate binds the views, then getBasicData reads eventid, type and zzhzp and sets the title,
 * hint and visible rows. Photos are picked through PictureSelector; onActivityResult rebuilds the
 * thumbnail strip and uploadfiles from the returned list, and showAction lets a thumbnail be
 * previewed or removed while keeping selectList and uploadfiles in step. The update button
 * validates per type, shows progress and calls the presenter, whose answer arrives in getResult or
 * showError.
 */
package com.cylario.sdhzz.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.IClearUpdateView;
import com.cylario.sdhzz.works.presenter.ClearUpdatePresent;
import com.cylario.sdhzz.works.vo.ClearReportBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ClearUpdatePresent.class)
public class QwzzUpdateActivity extends BasePresentActivity<ClearUpdatePresent> implements IClearUpdateView {

  private Unbinder unbinder;

  @BindView(R.id.xheader)
  XHeader xheader;
  @BindView(R.id.update_txt)
  EditText updateTxt;
  @BindView(R.id.photo_tips)
  TextView photoTips;
  @BindView(R.id.img_continter)
  LinearLayout imgContinter;
  @BindView(R.id.addView)
  ImageView addView;
  @BindView(R.id.horizontalScrollView)
  HorizontalScrollView horizontalScrollView;
  @BindView(R.id.deliver_tip)
  TextView deliverTip;
  @BindView(R.id.person_contain)
  LinearLayout personContain;
  @BindView(R.id.spr)
  TextView spr;
  @BindView(R.id.tv_all)
  TextView tvAll;
  @BindView(R.id.lin_sqr)
  LinearLayout linSqr;
  @BindView(R.id.persion_deliver)
  LinearLayout persionDeliver;
  @BindView(R.id.update)
  TextView update;
  @BindView(R.id.main)
  LinearLayout main;
  @BindView(R.id.et_tbrdh)
  EditText etTbrdh;
  @BindView(R.id.lin_tbrdh)
  LinearLayout linTbrdh;
  @BindView(R.id.lin_photo)
  LinearLayout linPhoto;
  @BindView(R.id.tv_bz)
  TextView tvBz;
  /**
   * Files sent to the presenter, built in reverse selection order so that index i matches the
   * reversed preview list in showAction.
   */
  List<File> uploadfiles = new ArrayList<>();
  private ArrayList<String> imagePaths = new ArrayList<>();
  /**
   * Current picker selection, passed back to the picker through selectionMedia so reopening it
   * starts from these choices and returns the whole new set.
   */
  private List<LocalMedia> selectList = new ArrayList<>();
  private String imgPath;
  private Bitmap bitmap;
  private Activity context;
  /**
   * Intent extras read in getBasicData and forwarded unchanged to cancleResult; type also selects
   * the validation in onClick.
   */
  private String eventid = "";
  private String type = "";
  private String zzhzp = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.qwzz_update);
    // Binding must follow setContentView so the layout's views exist; the returned Unbinder is
    // released in onDestroy.
    unbinder = ButterKnife.bind(this);
    context = this;
    initView();
    initData();
  }

  private void initView() {
    xheader.setLeftAsBack(R.drawable.nav_icon_back);
    xheader.setTitle("处理意见");
    getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
  }

  private void initData() {

    getBasicData();
  }

  private void getBasicData() {
    // Stored phone number, defaulting to an empty string, used only to prefill the phone field for
    // type "1".
    String userPhone = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
    eventid = getIntent().getStringExtra("eventid");
    type = getIntent().getStringExtra("type"); //是1：销号 2：审核阶段 3驳回
    zzhzp = getIntent().getStringExtra("zzhzp");
    // Types "2" and "3" hide the phone and photo rows, so nothing can be attached and uploadfiles
    // stays empty; any other value keeps the layout's texts and the title set in initView.
    switch (type) {
      case "1": //1：销号
        tvBz.setText("备注");
        updateTxt.setHint("请填写备注");
        xheader.setTitle("销号");
        etTbrdh.setText(userPhone);
        break;
      case "2": //2：审核阶段
        tvBz.setText("意见");
        updateTxt.setHint("请填写审核意见");
        xheader.setTitle("审核");
        linTbrdh.setVisibility(View.GONE);
        linPhoto.setVisibility(View.GONE);
        break;
      case "3"://3驳回
        tvBz.setText("意见");
        updateTxt.setHint("请填写驳回意见");
        xheader.setTitle("驳回");
        linTbrdh.setVisibility(View.GONE);
        linPhoto.setVisibility(View.GONE);
        break;
    }
  }

  @OnClick({R.id.addView, R.id.update})
  public void onClick(View view) {
    switch (view.getId()) {
      // Opens the gallery with the camera allowed, at most five compressed images and selectList
      // preselected; the result comes back to onActivityResult under CHOOSE_REQUEST.
      case R.id.addView:
        // 选择图片（可拍照）
        PictureSelector.create(context)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .maxSelectNum(5)
            .imageSpanCount(4)
            .compress(true)
            .imageFormat(".png")
            .selectionMode(PictureConfig.MULTIPLE)
            .previewImage(true)
            .previewVideo(true)
            .enablePreviewAudio(true)
            .isCamera(true)
            .isZoomAnim(true)
            .selectionMedia(selectList)
            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .forResult(PictureConfig.CHOOSE_REQUEST);
        break;
      case R.id.update:
        // Per-type checks before submitting: "1" needs at least one photo, "3" needs non-empty
        // text, and "2" or any other value goes straight through.
        switch (type) {
          case "1"://1：销号
            if (uploadfiles.size() == 0) {
              showToast("请选择照片上传");
              return;
            }
            break;
          case "2": //2：审核阶段
            break;
          case "3"://3驳回
            if (TextUtils.isEmpty(updateTxt.getText().toString())) {
              showToast("请填写驳回意见");
              return;
            }
            break;
        }
        // Progress stays up until the presenter answers through getResult or showError, and both
        // of those dismiss it.
        showProgress();
        getPresenter().cancleResult(eventid, updateTxt.getText().toString(), etTbrdh.getText().toString(), uploadfiles, type, zzhzp, "cancleResult");
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for any other request code close the screen; a cancelled pick (not RESULT_OK) leaves
    // the current photos untouched.
    if (requestCode != PictureConfig.CHOOSE_REQUEST) {
      finish();
    } else if (resultCode == RESULT_OK) {
      selectList = PictureSelector.obtainMultipleResult(data);//添加数据
      // The picker returns the full selection, not just additions, so the strip and the lists are
      // cleared and rebuilt from it.
      imgContinter.removeAllViews();
      imagePaths.clear();
      uploadfiles.clear();
      // Walking backwards puts the newest pick first: picks a, b, c yield uploadfiles [c, b, a]
      // and thumbnails c, b, a from left to right.
      for (int i = selectList.size() - 1; i >= 0; i--) {
        final LocalMedia localMedia = selectList.get(i);
        // The compressed copy, not the original file, is what gets uploaded and shown.
        imgPath = selectList.get(i).getCompressPath();
        //根据文件路径，创建file对象
        final File file = new File(imgPath);
        uploadfiles.add(file);
        bitmap = BitmapUtil.getLoacalBitmap(imgPath);// 从本地取图片(在cdcard中获取)
        //  centerSquareScaleBitmap 将bitmap 居中裁切
        Bitmap bt = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);
        final ImageView view = new ImageView(context);
        // Each thumbnail is a square crop from BitmapUtil shown at 60 dp with a 3 dp gap on its
        // right.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60),
            DipPixUtil.dip2px(context, 60));
        lp.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
        view.setLayoutParams(lp);
        if (bitmap != null) {
          view.setImageBitmap(bt);
        }
        imgContinter.addView(view);
        final File finalFile = file;
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showAction(view, finalFile, localMedia);
          }
        });
        // Posted so the scroll runs after the new child is laid out, keeping the strip at its
        // right end.
        horizontalScrollView.post(new Runnable() {
          @Override
          public void run() {
            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
          }
        });
      }
      // Five is the picker's maximum, so the add button is hidden once that many files are held.
      if (uploadfiles.size() == 5) {
        addView.setVisibility(View.GONE);
      }
    }
  }

  private void showAction(final ImageView img, final File file, final LocalMedia localMedia) {
    // The theme is switched before the ActionSheet is constructed, so the sheet is built under
    // that style.
    setTheme(R.style.ActionSheetStyleIOS7);
    ActionSheet actionSheet = new ActionSheet(QwzzUpdateActivity.this);
    actionSheet.setCancelButtonTitle("取消");
    actionSheet.addItems("预览", "删除图片");
    actionSheet.setCancelableOnTouchMenuOutside(true);
    actionSheet.showMenu();
    actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
      @Override
      public void onItemClick(int itemPosition) {
        switch (itemPosition) {
          case 0:
            // The preview list reverses selectList to match the order of uploadfiles, so
            // indexOf(file) points at the tapped image: with picks a, b, c, tapping b gives index
            // 1 in [c, b, a].
            List<LocalMedia> selectListPreview = new ArrayList<>();
            for (int i = selectList.size() - 1; i >= 0; i--) {
              selectListPreview.add(selectList.get(i));
            }
            PictureSelector.create(QwzzUpdateActivity.this).externalPicturePreview(uploadfiles.indexOf(file), selectListPreview, 0);
            break;
          case 1:
            // Deleting removes the view and the same entry from both lists, keeping their orders
            // aligned for later previews and uploads; the add button returns once fewer than five
            // remain.
            imgContinter.removeView(img);
            uploadfiles.remove(file);
            selectList.remove(localMedia);
            if (uploadfiles.size() < 5) {
              addView.setVisibility(View.VISIBLE);
            }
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

  @Override
  public void getResult(ClearReportBean clearReportBean) {
    dismissProgress();
    // Status "-1" shows the exit dialog and "0" an error notice with the server message; any other
    // status is treated as success.
    if (StringUtil.setNulltonullstr(clearReportBean.status).equals("-1")) {
      DialogUtil.showExitDialog(context);
    } else if (StringUtil.setNulltonullstr(clearReportBean.status).equals("0")) {
      DialogUtil.showNoticeDialog(context, "出错了", clearReportBean.message, null);
    } else {
      DialogUtil.showNoticeDialog(context, "结果", clearReportBean.message, new ITipDialogListener() {
        @Override
        public void confirm(View v) {
          // On confirm, static flags tell the detail and list screens to reload before this screen
          // closes; cancel does nothing.
          ClearEventDetailActivity.ST_REFRESH = true;
          ClearViolationListAllActivity.ISREFRESHCLEARLIST = true;
          finish();
        }

        @Override
        public void cancle(View v) {

        }
      });
    }
  }

  @Override
  public void showError(String msg) {
    // Only the progress dialog is dismissed; msg is not shown to the user.
    dismissProgress();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unbinding clears the bound views and click listeners; it throws if run a second time.
    unbinder.unbind();
  }
}
