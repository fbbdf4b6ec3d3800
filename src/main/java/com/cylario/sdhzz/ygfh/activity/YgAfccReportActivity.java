/*
 * Collects a field spot-check report and submits it through the presenter. The user answers
 * whether the site matches the task and, if it does not, whether it is a problem. The user also
 * fixes a location, attaches at least two photos and writes a description. Location comes from the
 * map picker (request code 2) or from the location service through EventBus. Photos come from
 * PictureSelector and are turned into thumbnails in setImgs, while files, selectList, netImgnum
 * and netImagePaths together track what the strip shows. Submitting shows a progress dialog that
 * getResult or showError closes.
 */
package com.cylario.sdhzz.ygfh.activity;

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
import com.cylario.sdhzz.ygfh.presenter.YgAfccReportPresent;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccBean;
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
 * The presenter annotation tells the Nucleus base activity to create YgAfccReportPresent; that
 * presenter reports back through the IYgAfccView methods getResult and showError.
 */
@SuppressWarnings("All")
@RequiresPresenter(YgAfccReportPresent.class)
public class YgAfccReportActivity extends BasePresentActivity<YgAfccReportPresent> implements IYgAfccView {

    /**
     * ButterKnife fills every bound view in onCreate, right after setContentView, so these fields
     * are null before that point.
     */
    @BindView(R.id.xheader)
    public XHeader xheader;
    @BindView(R.id.btn_dz)
    public TextView btnDz;
    @BindView(R.id.can_edit_tip2)
    public TextView canEditTip2;
    @BindView(R.id.lin_address)
    public LinearLayout linAddress;
    @BindView(R.id.et_dz_lttd)
    public EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    public EditText etDzLgtd;
    @BindView(R.id.lin_address_jwd)
    public LinearLayout linAddressJwd;
    @BindView(R.id.can_edit_tip3)
    public TextView canEditTip3;
    @BindView(R.id.et_dz)
    public EditText etDz;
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
    @BindView(R.id.tv_dz)
    public TextView tvDz;
    @BindView(R.id.event_dz)
    public LinearLayout eventDz;
    @BindView(R.id.tv_pic_tab)
    public TextView tvPicTab;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    @BindView(R.id.addView)
    public ImageView addView;
    @BindView(R.id.img_continter)
    public LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.et_des)
    public EditText etDes;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;

    private Context context;
    private Activity myActivity;
    private String myImgPath;
    /**
     * Holds the image files sent as imgFile on submit; commit refuses fewer than two, and setImgs
     * adds them in the same order as the thumbnails in imgContinter.
     */
    List<File> files = new ArrayList<>();
    private Bitmap bitmap;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * These two tags mark each thumbnail as a server image or a local pick; showAction compares
     * them with equals to choose how to preview and delete it.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Rebuilt after each selection or deletion as netImagePaths joined by commas, so ["a","b"]
     * gives "a,b" and an empty list gives "".
     */
    private String photourl = "";
    private String fhid = "";
    /**
     * Set once server images have been drawn, so that branch of setImgs runs at most once.
     */
    private boolean initNetImg = false;

    /**
     * Holds the current picker result; it is passed back as selectionMedia so reopening the picker
     * shows the earlier picks as already chosen.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Counts server images; the picker limit is 5 minus this, so 2 server images leave room for 3
     * new picks, and deleting a server thumbnail lowers it.
     */
    private int netImgnum=0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    /**
     * Starts as the intent's "sfwt" extra, which is null when absent, and is overwritten at commit
     * only when the site is marked inconsistent.
     */
    private String sfwt="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before bind so the views exist, and the EventBus registration
        // comes before initData starts location so a fix can reach onEventMainThread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ygfh_afcc_report);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //隐藏软键盘
        // Only the "not consistent" choice reveals the problem question; going back to
        // "consistent" hides it but keeps its radio state, which commit then ignores.
        rgSfyz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.rb_sfyz_no){//现场情况与任务不一致 显示是否有问题选项
                    llSfwt.setVisibility(View.VISIBLE);
                }else{
                    llSfwt.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initData() {
        xheader.setTitle("暗访抽查");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // fhid stays "" without the extra; it becomes the report id and the key of the refresh
        // event after success.
        if(getIntent().hasExtra("fhid")){
            fhid = getIntent().getStringExtra("fhid");
        }

        sfwt = getIntent().getStringExtra("sfwt");

        // The fix arrives later as a locatePointBean in onEventMainThread, which fills the
        // coordinates and stops the service.
        LocationService.startOutLocation(context);// 开始定位服务
    }

    @OnClick({R.id.addView, R.id.btn_dz, R.id.tv_tip,R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                // The limit 5-netImgnum keeps server and local images within five; compress(true)
                // is what makes getCompressPath usable in setImgs, and the result returns under
                // CHOOSE_REQUEST.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5-netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_dz:
                // Request code 2 matches the case in onActivityResult that reads the "addr", "log"
                // and "lat" extras.
                Intent intent = new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType","2");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order: consistency choice, problem choice when
                // inconsistent, photo count, then description; the first failure shows a toast and
                // returns without submitting.
                if(!rbSfyzYes.isChecked()&&!rbSfyzNo.isChecked()){
                    showToast("请选择与现场情况是否一致");
                    return;
                }
                if(rbSfyzNo.isChecked()){
                    if(!rbWtYes.isChecked()&&!rbWtNo.isChecked()){
                        showToast("请选择是问题或不是问题");
                        return;
                    }
                }
                // Rejects zero or one file, so two is the minimum.
                if(files.size()<=1){
                    showToast("请选择至少两张现场核查照片");
                    return;
                }
                // The description is checked untrimmed here, while wtms below is sent trimmed.
                if (TextUtils.isEmpty(etDes.getEditableText().toString())) {
                    showToast("请输入描述信息");
                    return;
                }

                if(rbSfyzNo.isChecked()){
                    // Both fields use "0" for yes and "1" for no: inconsistent and a problem gives
                    // sfyz "1" and status "0". When consistent, status keeps the intent's sfwt.
                    sfwt = rbWtYes.isChecked()?"0":"1";
                }
                YgfhAfccBean ygfhAfccBean = new YgfhAfccBean();
                ygfhAfccBean.id = fhid;
                ygfhAfccBean.sfyz = rbSfyzYes.isChecked()?"0":"1";
                ygfhAfccBean.status = sfwt;
                // Address and coordinates are sent as the text fields hold them, whether filled by
                // the map picker, the location event or by hand, and may be empty.
                ygfhAfccBean.address = etDz.getText().toString();
                ygfhAfccBean.lttd = etDzLttd.getText().toString();
                ygfhAfccBean.lgtd = etDzLgtd.getText().toString();
                ygfhAfccBean.wtms = etDes.getText().toString().trim();
                ygfhAfccBean.imgFile = files;
                // The dialog opened here is closed by dismissProgress in getResult or showError.
                showProgress();
                getPresenter().sub(ygfhAfccBean,"暗访抽查");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned data intent is applied.
        switch (requestCode) {
            case 2:
                if (data == null) {
                } else {
                    String addr = data.getStringExtra("addr");
                    String log = data.getStringExtra("log");
                    String lat = data.getStringExtra("lat");
                    // The "log" extra goes to the longitude field and "lat" to the latitude field;
                    // the address is replaced only when non-empty, so a pick without one keeps the
                    // earlier address.
                    etDzLgtd.setText(log);
                    etDzLttd.setText(lat);
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                }
                break;

            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled picker returning null data leaves the current thumbnails and files
                // as they are.
                if (data != null) {
                    setImgs(data);
                }
                break;

        }
    }

    private void setImgs(Intent data) {

        // Both lists are emptied first, so the files list is rebuilt from what the branches below
        // add.
        files.clear();
        selectList.clear();
        // The server-image branch needs null data and runs only until initNetImg is set; it draws
        // netImagePaths from last to first with FROMNET tags.
        if(data==null&&!initNetImg){
            for (int i = netImagePaths.size()-1; i >=0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                imgContinter.addView(imageView);
                // Each thumbnail is a 60dp square with a 3dp right margin, converted to pixels for
                // the screen density.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60)
                );
                lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(lp);
                // Picasso shows the placeholder until the image loads, then center-crops it to 120
                // by 120 pixels.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).
                        centerCrop().into(imageView);
                final String path=myImgPath;

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });
                // Posting delays the scroll until after layout, so the new thumbnail's width
                // counts and the strip ends at the far right.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg=true;
        }else {
            if(netImgnum>0){//修改预览
                if(selectList.size()>0){
                    // Walks from the last local thumbnail down to index netImgnum, removing the
                    // view and file at the same index to keep both aligned; netImgnum 2 with 3
                    // picks removes indexes 4, 3, then 2.
                    for (int i = netImgnum+selectList.size()-1; i >netImgnum-1; i--) {
                        if(i>=netImgnum){
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    // The returned list is the whole selection, including earlier picks passed as
                    // selectionMedia, not only the new ones.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Walking backwards adds the last pick first, so files and the strip hold
                    // selectList in reverse; showAction reverses selectList to match.
                    for (int i = selectList.size()-1; i>=0; i--) {
                        LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        files.add(file);
                        // The decoded bitmap is cropped to an 800-pixel center square only for
                        // display; the uploaded file is still the compressed path.
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);//图片压缩
                        final ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);

                        imgContinter.addView(imageView);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60)
                        );
                        lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(lp);
                        // The thumbnail is set only when decoding gave a bitmap; otherwise the
                        // view stays blank but its file is still counted.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bm);
                        }
                        // Final copies let each click handler keep its own path, file and
                        // LocalMedia rather than the last loop value.
                        final String path=myImgPath;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(imageView, path, file, localMedia);
                            }
                        });
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            }else{//第一次预览
                if (data != null) {
                    // With no server images, the whole strip and files list are replaced, because
                    // the result already includes earlier picks.
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size()-1; i>=0; i--) {
                        LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        // Logs the compressed file's size in bytes, or 0 if it does not exist.
                        LogUtil.printV("imgsize",""+file.length());
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);//图片压缩
                        final ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);

                        imgContinter.addView(imageView);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60)
                        );
                        lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(lp);
                        if (bitmap != null) {
                            imageView.setImageBitmap(bm);
                        }
                        final String path=myImgPath;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(imageView, path, file, localMedia);
                            }
                        });
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            }
        }
        // Hides the add button when picks exactly fill the limit, for example 4 picks with one
        // server image.
        if(selectList.size()==5-netImgnum){
            addView.setVisibility(View.GONE);
        }
        photourl="";
        if(netImagePaths.size()>0){
            for (int i = 0; i < netImagePaths.size(); i++) {
                if(i==0){
                    photourl=photourl+netImagePaths.get(i);
                }else {
                    photourl=photourl+","+netImagePaths.get(i);
                }
            }
        }
    }

    private void showAction(final ImageView imageView, final String path, final File file, final LocalMedia localMedia) {
        // The theme is set before the sheet is built so the sheet picks up that style; item 0
        // previews and item 1 deletes.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                if (itemPosition==0) {
                    // Server images open in the pager with the whole server list and this path's
                    // index; local ones use PictureSelector's external preview.
                    if(imageView.getTag().equals(urlFromNet)){
                        Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                        intent.putStringArrayListExtra("photos", netImagePaths);
                        intent.putExtra("child",netImagePaths.indexOf(path));
                        startActivity(intent);
                    }else if(imageView.getTag().equals(urlFromLoc)){
                        // selectList is reversed to line up with files, which holds picks in
                        // reverse: picks [A,B,C] give files [C,B,A] and list [C,B,A], so tapping B
                        // passes index 1 for both.
                        List<LocalMedia> list=new ArrayList<>();
                        for (int i = selectList.size() - 1; i >=0; i--) {
                            list.add(selectList.get(i));
                        }
                        PictureSelector.create(YgAfccReportActivity.this).externalPicturePreview(files.indexOf(file), list, 0);
                    }
                } else if (itemPosition==1) {
                    if (imageView.getTag().equals(urlFromNet)){
                        // Dropping a server image lowers netImgnum, which raises the picker limit
                        // by one.
                        netImagePaths.remove(path);
                        netImgnum--;
                    }else {
                        // A local image is removed from files, imagePaths and selectList, so it is
                        // neither uploaded nor preselected next time.
                        files.remove(file);
                        imagePaths.remove(path);
                        if(localMedia!=null){
                            selectList.remove(localMedia);
                        }
                    }
                    imgContinter.removeView(imageView);

                    // Shows the add button again once picks fall below the current limit.
                    if (selectList.size() < (5-netImgnum)) {//未达到上限时重新显示添加按钮
                        addView.setVisibility(View.VISIBLE);
                    }
                    photourl="";
                    if(netImagePaths.size()>0){
                        for (int i = 0; i < netImagePaths.size(); i++) {
                            if(i==0){
                                photourl=photourl+netImagePaths.get(i);
                            }else {
                                photourl=photourl+","+netImagePaths.get(i);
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

    @Override
    public void getResult(StatusRes result) {
        dismissProgress();
        // Status "1" counts as success: a RefreshBean keyed by fhid is posted and the detail
        // screen's static refresh flag is set before the notice appears.
        if(TextUtils.equals("1",result.status)){
            EventBus.getDefault().post(new RefreshBean(fhid,"遥感复核"));
            YgfhDetailActivity.ST_REFRESH=true;
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    // Confirming returns result code 201, closes this screen and, when a detail
                    // activity instance is held, closes that too; otherwise the message shows and
                    // the form stays for another attempt.
                    setResult(201);
                    finish();
                    if(YgfhDetailActivity.activity!=null){
                        YgfhDetailActivity.activity.finish();
                    }
                }

                @Override
                public void cancle(View v) {

                }
            });
        }else {
            DialogUtil.showNoticeDialog(context,"",result.message,null);
        }
    }

    @Override
    public void showError(String result) {
        dismissProgress();
    }

    /**
     * Greenrobot EventBus calls this on the main thread for each posted CommonBean; only
     * locatePointBean is handled, with eY going to longitude and eX to latitude.
     */
    public void onEventMainThread(CommonBean obj){
        if(obj instanceof locatePointBean){
            locatePointBean bean=(locatePointBean)obj;
            String eY = bean.eY;
            String eX = bean.eX;
            String address = bean.address;
            // Coordinates are always written, but the address only when one came with the fix.
            if(TextUtils.isEmpty(address)){
                etDzLgtd.setText(eY);
                etDzLttd.setText(eX);
            }else {
                etDzLgtd.setText(eY);
                etDzLttd.setText(eX);
                etDz.setText(address);
            }
            // Stops the service after the first fix it delivers, so that fix is kept in the
            // fields.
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
        // Stops location in case no fix arrived, and unregisters so no events reach the destroyed
        // activity.
        LocationService.stopOutLocation(context);
        cancelEventBus(this);
    }
}
