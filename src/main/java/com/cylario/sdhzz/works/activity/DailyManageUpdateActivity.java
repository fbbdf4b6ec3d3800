/*
 * Lets the user submit an approval or a rejection with a written opinion and up to five picked
 * images. The intent extras read in getBasicData choose the mode and supply the ids that onClick
 * passes to the presenter's shResult call, together with the typed text and the uploadfiles list.
 * onActivityResult rebuilds the thumbnail strip and uploadfiles from the picker result. showAction
 * lets a thumbnail be previewed or removed, keeping uploadfiles, selectList and the strip in step.
 * The presenter answers through getResult or showError, which both close the progress dialog; a
 * success status sets refresh flags on the list and detail screens and then closes this screen.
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
 * 审核
 */
@RequiresPresenter(DailyManageUpdatePresent.class)
public class DailyManageUpdateActivity extends BasePresentActivity<DailyManageUpdatePresent> implements  IDailyManageUpdateView {
    private Unbinder unbinder;
    private Activity context;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_bz)
    TextView tvBz;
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
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.main)
    LinearLayout main;

    /**
     * Files sent with shResult. They are rebuilt on every picker result in the reverse order of
     * selectList and shrink when a thumbnail is deleted. The size of this list decides whether
     * addView is shown, with five as the cap.
     */
    List<File> uploadfiles = new ArrayList<> ();
    private String imgPath;//图片路径
    private Bitmap bitmap;
    private ArrayList<String> imagePaths = new ArrayList<> ();

    /**
     * The last picker result. It is handed back to the picker as preselected media, so reopening
     * the gallery keeps the current choice. It is reversed again for preview so that its order
     * matches uploadfiles.
     */
    private List<LocalMedia> selectList = new ArrayList<LocalMedia> ();

    private String wtid = "";
    private String shid = "";
    private String type = "";//1：审核、2：驳回
    private String xpzt = "";
    private String islyjg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.dailymanage_update);

        // Binding must happen before initView, which already uses xheader; the returned unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind (DailyManageUpdateActivity.this);
        context = this;

        initView ();
        initData ();
    }

    private void initView() {
        xheader.setLeftAsBack (R.drawable.nav_icon_back);
        // Keeps the soft keyboard closed when the screen opens, even though the opinion field is
        // editable.
        getWindow ().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }


    private void initData() {
        getBasicData ();
    }

    /**
     * A missing extra comes back as null and replaces the empty-string defaults.
     */
    private void getBasicData() {
        wtid = getIntent ().getStringExtra ("wtid");
        shid=getIntent ().getStringExtra ("shid");
        xpzt=getIntent ().getStringExtra ("xpzt");
        islyjg=getIntent ().getStringExtra ("islyjg");
        type = getIntent ().getStringExtra ("type");
        // TextUtils.equals accepts null, so any type other than "1", null included, gets the
        // rejection title and hint.
        if (TextUtils.equals ("1", type)){
            xheader.setTitle ("审核");
            updateTxt.setHint ("请填写审核意见");
        }else {
            xheader.setTitle ("驳回");
            updateTxt.setHint ("请填写驳回意见");
        }
    }

    @OnClick({R.id.update, R.id.addView})
    public void onClick(View view){
        switch (view.getId ()){
            case R.id.addView:
                // At most 5 images are allowed and compression is on, which is why
                // onActivityResult reads getCompressPath. The current selectList is passed in as
                // the preselected media.
                PictureSelector.create (context)
                        .openGallery (PictureMimeType.ofImage ()).maxSelectNum (5).imageSpanCount (4)
                        .compress (true).imageFormat (".png")
                        .selectionMode (PictureConfig.MULTIPLE).previewImage (true).previewVideo (true).enablePreviewAudio (true)
                        .isCamera (true).isZoomAnim (true)
                        .selectionMedia (selectList).previewEggs (true)
                        .forResult (PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.update:
                // Type "1" submits even with an empty opinion, while "2" requires text first. Any
                // other value sends nothing.
                switch (type){
                    case "1":
                        // The dialog stays up until getResult or showError closes it.
                        showProgress ();
                        getPresenter ().shResult (shid,wtid, xpzt, "1",updateTxt.getText ().toString (),islyjg,uploadfiles,"shResult");
                        break;
                    case "2":
                        if (TextUtils.isEmpty (updateTxt.getText ().toString ())){
                            showToast ("请填写驳回意见");
                            return;
                        }
                        showProgress ();
                        getPresenter ().shResult (shid,wtid, xpzt, "2",updateTxt.getText ().toString (),islyjg,uploadfiles,"shResult");
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The strip and both lists are cleared and refilled from the returned list, so
                // each result replaces the earlier choice instead of adding to it.
                selectList = PictureSelector.obtainMultipleResult (data);
                imgContinter.removeAllViews ();
                imagePaths.clear ();
                uploadfiles.clear ();
                // Walks the selection backwards. For a selection [a, b, c], uploadfiles becomes
                // [c, b, a] and the thumbnails appear c, b, a from left to right.
                for (int i = selectList.size () - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get (i);
                    imgPath = selectList.get (i).getCompressPath ();
                    File file = new File (imgPath);
                    uploadfiles.add (file);
                    bitmap = BitmapUtil.getLoacalBitmap (imgPath);
                    Bitmap newBitmap = BitmapUtil.centerSquareScaleBitmap (imgPath, bitmap, 800);
                    final ImageView imageView = new ImageView (context);
                    // Each thumbnail is a 60dp square with a 3dp gap on its right, converted to
                    // pixels for this screen.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (DipPixUtil.dip2px (context, 60.0f), DipPixUtil.dip2px (context, 60.0f));
                    params.setMargins (0, 0, DipPixUtil.dip2px (context, 3.0f), 0);
                    imageView.setLayoutParams (params);

                    if (bitmap != null) {
                        imageView.setImageBitmap (newBitmap);
                    }
                    imgContinter.addView (imageView);
                    // The listener captures this thumbnail's own file and media entry, so a later
                    // delete removes exactly the matching items.
                    imageView.setOnClickListener (new View.OnClickListener () {

                        @Override
                        public void onClick(View view) {
                            showAction (imageView, file, localMedia);
                        }
                    });
                    // Posted so the scroll runs after the new thumbnail has been laid out, which
                    // brings the right end of the strip into view.
                    horizontalScrollView.post (new Runnable () {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll (ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
                // Picking the fifth image hides the add button; showAction shows it again once a
                // delete brings the count below five.
                if (uploadfiles.size () == 5){
                    addView.setVisibility (View.GONE);
                }
                break;
            default:
                finish ();
                break;
        }
    }

    private void showAction(final ImageView img, final File file, final LocalMedia localMedia) {
        // The theme is applied before the ActionSheet is constructed so the sheet is built with
        // this style.
        setTheme (R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet (this);
        menuView.setCancelButtonTitle ("取消");// before add items
        menuView.addItems ("预览", "删除图片");
        menuView.setCancelableOnTouchMenuOutside (true);
        menuView.showMenu ();
        menuView.setItemClickListener (new ActionSheet.MenuItemClickListener () {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Reverses selectList so previewList has the same order as uploadfiles,
                        // which makes uploadfiles.indexOf(file) the tapped image's position. For
                        // example, with selectList [a, b, c] and uploadfiles [c, b, a], tapping b
                        // gives index 1, and previewList[1] is b.
                        List<LocalMedia> previewList = new ArrayList<> ();
                        for (int i = selectList.size () - 1; i >= 0; i--) {
                            previewList.add (selectList.get (i));
                        }
                        PictureSelector.create (context).externalPicturePreview (uploadfiles.indexOf (file), previewList, 0);
                        break;
                    case 1:
                        // The view, the file and the media entry are removed together. This keeps
                        // the two lists in the same reversed order, and the next gallery opening
                        // preselects only the images that remain.
                        imgContinter.removeView (img);
                        uploadfiles.remove (file);
                        selectList.remove (localMedia);
                        if (uploadfiles.size () < 5) {
                            addView.setVisibility (View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog (context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog ();
    }

    @Override
    public void getResult(DailyManageReportBean dailyManageReportBean) {

        dismissProgress ();
        // A status of "-1" shows the exit dialog and "0" shows the server message as an error. Any
        // other value counts as success.
        if (StringUtil.setNulltonullstr (dailyManageReportBean.status).equals ("-1")) {
            DialogUtil.showExitDialog (context);
        } else {
            if (StringUtil.setNulltonullstr (dailyManageReportBean.status).equals ("0")) {
                DialogUtil.showNoticeDialog (context, "出错了", dailyManageReportBean.message, null);
            } else {
                DialogUtil.showNoticeDialog (context, "结果", dailyManageReportBean.message, new ITipDialogListener () {
                    @Override
                    public void confirm(View view) {
                        // Sets the static refresh flags on the list and detail screens, then
                        // finishes this one.
                        DailyManageListActivity.ISREFRESHCLEARLIST=true;
                        DailyManageDetailActivity.ST_REFRESH=true;
                        DailyManageUpdateActivity.this.finish ();
                    }

                    @Override
                    public void cancle(View view) {

                    }
                });
            }
        }


    }

    /**
     * The failure ends the progress dialog and shows its message as a toast.
     */
    @Override
    public void showError(String errorInfo) {
        dismissProgress ();
        showToast (errorInfo);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy ();
        // Releases the bound view references and their click listeners.
        unbinder.unbind ();
    }
}
