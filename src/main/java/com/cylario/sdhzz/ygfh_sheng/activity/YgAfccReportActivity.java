/*
 * Drives a spot-check report form. The user states whether the on-site situation matches and, if
 * it does not, whether it is a problem; attaches photos from the picture selector; fills in an
 * address and coordinates, either from the background location service or from a map-picking
 * screen; and writes a description. Photo state lives in several collections: files is what gets
 * submitted, selectList holds the picker media, and imagePaths and netImagePaths hold paths.
 * setImgs rebuilds these collections and showAction trims them, and each thumbnail's tag tells
 * which collection it belongs to. Commit validates the form, packs a YgfhAfccBean and hands it to
 * the presenter. The presenter answers through getResult, which on success posts an EventBus event
 * and closes this screen.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.app.Activity;
import android.content.Context;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.MapPointaddSelectActivity;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.ygfh_sheng.i.IYgAfccView;
import com.cylario.sdhzz.ygfh_sheng.presenter.YgAfccReportPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation names the presenter class that getPresenter() returns; that presenter
 * performs the submission started in onClick.
 */
@RequiresPresenter(YgAfccReportPresent.class)
public class YgAfccReportActivity extends BasePresentActivity<YgAfccReportPresent> implements IYgAfccView {


    @BindView(R.id.xheader)
    public XHeader xheader;
    @BindView(R.id.rb_sfyz_yes)
    public RadioButton rbSfyzYes;
    @BindView(R.id.rb_sfyz_no)
    public RadioButton rbSfyzNo;
    @BindView(R.id.rg_sfyz)
    public RadioGroup rgSfyz;
    @BindView(R.id.rb_wt_yes)
    public RadioButton rbWtYes;
    @BindView(R.id.rb_wt_no)
    public RadioButton rbWtNo;
    @BindView(R.id.ll_sfwt)
    public LinearLayout llSfwt;
    @BindView(R.id.can_edit_tip2)
    public TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    public TextView canEditTip3;
    @BindView(R.id.img_continter)
    public LinearLayout imgContinter;
    @BindView(R.id.addView)
    public ImageView addView;
    @BindView(R.id.event_dz)
    public LinearLayout eventDz;
    @BindView(R.id.et_dz)
    public EditText etDz;
    @BindView(R.id.btn_dz)
    public TextView btnDz;
    @BindView(R.id.et_dz_lttd)
    public EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    public EditText etDzLgtd;
    @BindView(R.id.lin_address_jwd)
    public LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    public LinearLayout linAddress;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.et_des)
    public EditText etDes;
    @BindView(R.id.tv_pic_tab)
    public TextView tvPicTab;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_dz)
    public TextView tvDz;

    private Context context;
    private Activity myActivity;
    private Bitmap bitmap;
    private String myImgPath;
    /**
     * Photos sent with the report. The commit check needs at least two entries, and setImgs fills
     * the list from the last picked photo to the first.
     */
    List<File> files = new ArrayList<File>();
    private ArrayList<String> imagePaths = new ArrayList<String>();
    /**
     * Tag values set on thumbnails so showAction can tell a network image, previewed from
     * netImagePaths, from a local one, previewed and removed through files and selectList.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Comma-joined network image paths, rebuilt after every photo change; for example, paths a and
     * b give "a,b".
     */
    private String photourl="";
    private String fhid="";
    /**
     * Sent as the bean's status. It starts from the intent extra and is overwritten on commit only
     * when the situation is marked as not matching.
     */
    private String sfwt="";
    /**
     * Set once the network images have been laid out, so that branch of setImgs runs at most once.
     */
    private boolean initNetImg = false;
    /**
     * Media last returned by the picker. It is passed back to the picker as the pre-checked
     * selection, so each picker result holds the whole selection rather than only the new picks.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Network images counted against the limit of five photos, both for the picker's maximum and
     * for showing or hiding the add button.
     */
    private int netImgnum =0;
    private ArrayList<String> netImagePaths = new ArrayList<String>();//从详情页面获取到的网络图片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_afcc_report);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        // Registered before initData starts the location service, so the first locatePointBean can
        // reach onEventMainThread; onDestroy unregisters.
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        // Keeps the soft keyboard closed when the screen opens, even though the form has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Only a "no" answer reveals the is-it-a-problem group, and the commit check demands an
        // answer there only in that same case.
        rgSfyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_sfyz_no) {
                    llSfwt.setVisibility(View.VISIBLE);
                } else {
                    llSfwt.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        xheader.setTitle("暗访抽查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        if (getIntent().hasExtra("fhid")) {
             fhid= getIntent().getStringExtra("fhid");
        }
        // May be null when the extra is absent; it is then sent as-is if the user marks the
        // situation as matching.
        sfwt = getIntent().getStringExtra("sfwt");

        // Location results arrive asynchronously through onEventMainThread, which stops the
        // service after the first point.
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.addView, R.id.btn_dz, R.id.tv_commit, R.id.tv_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                // The maximum shrinks by netImgnum so local plus network photos stay at five or
                // fewer; for example, two network images leave three picks. The result comes back
                // in onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())// 只选图片
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(".png")//图片格式后缀,默认jpeg,需要在设置compress(true);后调用有效
                        .selectionMode(2)// 多选
                        .previewImage(true)// 是否可预览照片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数录制 默认60s
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_dz:
                // Request code 2 is matched in onActivityResult, which copies the picked address
                // and coordinates into the form.
                Intent intent = new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType","2");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_commit:
                // Checks run in order, and the first failure shows a toast and returns without
                // submitting or showing progress.
                if (!rbSfyzYes.isChecked() && !rbSfyzNo.isChecked()) {
                    showToast("请选择与现场情况是否一致");
                    return;
                }
                if (rbSfyzNo.isChecked() && !rbWtYes.isChecked() && !rbWtNo.isChecked()) {
                    showToast("请选择是问题或不是问题");
                    return;
                }
                // A count of 0 or 1 is rejected, so a report needs at least two photos.
                if (files.size() <= 1) {
                    showToast("请选择至少两张现场核查照片");
                    return;
                }

                if (TextUtils.isEmpty(etDes.getEditableText().toString())) {
                    showToast("请输入描述信息");
                    return;
                }
                // A problem is encoded as "0" and not a problem as "1". When the situation
                // matches, sfwt keeps the value it got from the intent.
                if (rbSfyzNo.isChecked()) {
                    if (rbWtYes.isChecked()) {
                        this.sfwt = "0";
                    } else {
                        this.sfwt = "1";
                    }

                }


                YgfhAfccBean ygfhAfccBean = new YgfhAfccBean();
                ygfhAfccBean.id = fhid;
                // Matching is sent as "0" and not matching as "1", the same convention as the
                // status.
                ygfhAfccBean.sfyz = rbSfyzYes.isChecked() ? "0" : "1";
                ygfhAfccBean.status = sfwt;
                ygfhAfccBean.address = etDz.getText().toString();
                ygfhAfccBean.lttd = etDzLttd.getText().toString();
                ygfhAfccBean.lgtd = etDzLgtd.getText().toString();
                ygfhAfccBean.wtms = etDes.getText().toString().trim();
                ygfhAfccBean.imgFile = files;
                // The progress dialog is closed again by getResult or showError, whichever the
                // presenter calls.
                showProgress();
                getPresenter().sub(ygfhAfccBean,"暗访抽查");
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled pick comes back with null data, which leaves the current photos and
                // thumbnails untouched.
                if (data != null) {
                    setImgs(data);
                }
                break;
            case 2:
                if (data != null) {
                    String address = data.getStringExtra("addr");
                    String lgtd = data.getStringExtra("log");
                    String lttd = data.getStringExtra("lat");
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    // Coordinates always replace the field contents, but an empty address keeps
                    // whatever address is already typed.
                    if (!TextUtils.isEmpty(address)) {
                        etDz.setText(address);
                    }
                }
                break;
        }
    }

    /**
     * Rebuilds the photo strip and the files list from a picker result. The picker is reopened
     * with selectList pre-checked, so data carries the complete selection, and the method clears
     * and re-adds entries instead of appending. Each branch walks its list from the last item to
     * the first, so files and the strip hold photos in reverse pick order.
     */
    private void setImgs(Intent data) {
        files.clear();
        selectList.clear();

        // Network images become FROMNET thumbnails that Picasso loads from their path, and each
        // path is also wrapped in a File entry for files.
        if (data == null && !initNetImg) {//启动页面初始化网络照片
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);

                final ImageView netimageView = new ImageView(myActivity);
                netimageView.setTag(urlFromNet);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                netimageView.setLayoutParams(lp);

                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(netimageView);


                imgContinter.addView(netimageView);
                final String path = myImgPath;
                final File finalFile = file;
                netimageView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        showAction(netimageView, path, finalFile, null);
                    }
                });
                // The scroll is posted so it runs after the new child has been laid out, which
                // keeps the newest thumbnail in view.
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {//先判断是否初始化网络照片，有的话，把本地照片也要排到网络照片后面

            if (selectList.size() > 0) {
                int index = netImgnum + selectList.size() - 1;
                while (true) {
                    if (index <= netImgnum - 1) {
                        break;
                    }
                    // 网络照片不删除控件，只删除本地照片控件
                    if (index >=netImgnum ) {
                        imgContinter.removeViewAt(index);
                        files.remove(index);
                    }
                    index--;
                }

            }

            // Local picks are added after the network thumbnails, following the same reverse order
            // as the branch below.
            if (data != null) {
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia media = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);

                    File file = new File(myImgPath);
                    files.add(file);

                    // The compressed path is used because compress(true) was requested. The
                    // thumbnail is set only when the source bitmap decoded; otherwise the view
                    // stays blank but still counts as a photo.
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap btp = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView imageView = new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60),
                            DipPixUtil.dip2px(myActivity, 60));
                    lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(lp);
                    if (bitmap != null) {
                        imageView.setImageBitmap(btp);
                    }
                    imgContinter.addView(imageView);
                    final String path = myImgPath;
                    final File finalFile = file;
                    final LocalMedia finalMedia = media;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, path, finalFile, finalMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        public void run() {
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });
                }
            }
        } else if (data != null) {//没有初始化网络照片
            // With no network images, the strip and files are rebuilt from the picker result
            // alone.
            imgContinter.removeAllViews();
            files.clear();
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (int i = selectList.size() - 1; i >= 0; i--) {
                LocalMedia media = selectList.get(i);
                myImgPath = selectList.get(i).getCompressPath();
                imagePaths.add(myImgPath);

                File file = new File(myImgPath);
                // Logs each file's byte size after compression.
                LogUtil.printV("imgsize", "" + file.length());
                files.add(file);

                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                Bitmap btp = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromLoc);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(lp);
                if (bitmap != null) {
                    imageView.setImageBitmap(btp);
                }
                imgContinter.addView(imageView);

                final String path = myImgPath;
                final File finalFile = file;
                final LocalMedia finalMedia = media;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, finalFile, finalMedia);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        }

        // Hides the add button once the selection reaches the limit; for example, with no network
        // images, five picks hide it. showAction shows it again after a deletion.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }

        // 如果有网络照片把网络照片加上
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) {

                if (i == 0) {
                    photourl += netImagePaths.get(i);
                } else {
                    photourl += ("," + netImagePaths.get(i));
                }
            }
        }
    }

    /**
     * Opens a two-item sheet for a tapped thumbnail, where item 0 previews and item 1 deletes. The
     * thumbnail's tag decides which lists are used, and localMedia is null for network images.
     */
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {

                if (itemPosition == 0) {
                    // Network images open the pager preview over netImagePaths, starting at the
                    // index of this path.
                    if (img.getTag().equals(urlFromNet)) {

                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", netImagePaths);
                        intent.putExtra("child", netImagePaths.indexOf(path));//初始显示的图片位置，默认0
                        startActivity(intent);
                    } else if (img.getTag().equals(urlFromLoc)) {

                        // 外部预览
                        List<LocalMedia> previewList = new ArrayList<>();
                        // selectList is reversed to match files, which setImgs filled
                        // last-to-first, so files.indexOf(file) points at the same photo in
                        // previewList.
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            LocalMedia media = selectList.get(i);
                            previewList.add(media);
                        }

                        PictureSelector.create(YgAfccReportActivity.this).externalPicturePreview(files.indexOf(file), previewList, 0);
                    }

                } else if (itemPosition == 1) {
                    // Deleting a network image lowers netImgnum, which raises the picker's maximum
                    // by one for the next selection.
                    if (img.getTag().equals(urlFromNet)) {
                        netImagePaths.remove(path);
                        netImgnum--;
                    } else {
                        files.remove(file);//删除文件
                        imagePaths.remove(path);//删除图片路径
                        if (localMedia != null) {
                            selectList.remove(localMedia);
                        }
                    }
                    // The view is removed by reference rather than by index, so positions in the
                    // strip need not line up with the lists.
                    imgContinter.removeView(img);

                    // For example, with one network image and four local photos, deleting a local
                    // photo gives 3 < 4, which shows the add button again.
                    if (selectList.size() < 5 -netImgnum) {
                        addView.setVisibility(View.VISIBLE);
                    }
                    // 如果有网络照片把网络照片重新拼接
                    photourl = "";
                    if (netImagePaths.size() > 0) {
                        for (int i = 0; i < netImagePaths.size(); i++) {

                            if (i == 0) {
                                photourl += netImagePaths.get(i);
                            } else {
                                photourl += ("," + netImagePaths.get(i));
                            }
                        }
                    }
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
     * Presenter callback after submission. Status "1" counts as success: it posts a RefreshBean
     * carrying fhid and sets the detail screen's refresh flag. Confirming the dialog then returns
     * result code 201 and finishes this screen, plus the detail screen if it is still referenced.
     * Any other status only shows the returned message and keeps the form open.
     */
    @Override
    public void getResult(StatusRes event) {
        dismissProgress();
        if (TextUtils.equals("1", event.status)) {
            EventBus.getDefault().post(new RefreshBean(fhid, "省遥感复核"));
            YgfhDetailActivity.ST_REFRESH = true;
            DialogUtil.showNoticeDialog(context, "", event.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    setResult(201);
                    finish();
                    if (YgfhDetailActivity.activity != null) {
                        YgfhDetailActivity.activity.finish();
                    }

                }

                @Override
                public void cancle(View view) {

                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", event.message, null);
        }
    }

    /**
     * A failure only closes the progress dialog, so the form keeps its input for another attempt.
     */
    @Override
    public void showError(String e) {
        dismissProgress();
    }

    /**
     * Handles located points on the main thread and ignores other CommonBean types. The point's eY
     * goes into etDzLgtd and its eX into etDzLttd, and the address field is overwritten only when
     * the point carries an address.
     */
    public void onEventMainThread(CommonBean event) {//获取定位的经纬度
        if (event instanceof locatePointBean) {
            locatePointBean point = (locatePointBean) event;
            String lat = point.eY;
            String lon = point.eX;
            String address = point.address;
            if (TextUtils.isEmpty(address)) {
                //获取地图定位的原始经纬度
                etDzLgtd.setText(lat);
                etDzLttd.setText(lon);
            } else {
                //地图新增定位，获取到经纬度与地址
                etDzLgtd.setText(lat);
                etDzLttd.setText(lon);
                etDz.setText(address);
            }
            // Stopping after the first point keeps later location updates from overwriting
            // coordinates the user picks on the map.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped again here in case no point arrived before the screen closed. Unregistering
        // keeps events from reaching a destroyed activity.
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
    }
}
