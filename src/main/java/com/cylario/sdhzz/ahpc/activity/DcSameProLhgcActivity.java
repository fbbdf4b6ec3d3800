/*
 * Screen where the user confirms a reported problem as the same issue, picks a rectification
 * status, writes a description, sets a location and attaches one to five photos, then submits
 * through DcSameProLhgcPresent. onCreate binds the views, registers with EventBus and reads the
 * problem's id, type, region and coordinates from the launching intent. If coordinates are
 * missing, it starts the location service, and the fix arrives in onEventMainThread. Photos come
 * back from PictureSelector and a map pick from MapPointSelectActivity, both through
 * onActivityResult, and the presenter answers in getResult. lgtd and lttd hold the last supplied
 * position, so submission can tell whether the user edited the coordinate fields.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.presenter.DcSameProLhgcPresent;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.i.IDcSameProLhgcView;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.MapPointSelectActivity;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(DcSameProLhgcPresent.class)
public class DcSameProLhgcActivity extends BasePresentActivity<DcSameProLhgcPresent> implements IDcSameProLhgcView {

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
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.lx_txt)
    TextView lxTxt;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.shi)
    CheckBox shi;
    @BindView(R.id.fou)
    CheckBox fou;
    @BindView(R.id.wtms)
    TextView wtms;

    /**
     * Compressed photo files to send, kept in the reverse order of selectList (see
     * onActivityResult); the preview in showAction depends on that ordering.
     */
    List<File> uploadfiles = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Current selection, handed back to PictureSelector so that reopening the gallery keeps
     * earlier picks checked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Unbinder unbinder;
    @BindView(R.id.hecha)
    CheckBox hecha;
    @BindView(R.id.choucha)
    CheckBox choucha;
    private Activity context;
    /**
     * Source bitmap of the thumbnail being built; its null check decides whether the scaled copy
     * is shown.
     */
    private Bitmap bitmap;
    private String imgPath;
    private String eventtype = "";//整改情况 已整改 整改不到位 未整改
    /**
     * Filled from the intent extras in getBasicData and sent unchanged with the submission.
     */
    private String wtid = "";
    private String type = "";
    private String area_id = "";
    private String city_id = "";
    /**
     * Last position from the intent, the location service or the map picker; on save it is
     * compared with the edit fields to set the dwbj flag.
     */
    private String lttd = "";
    private String lgtd = "";
    private String pro_lgtd = "";
    private String pro_lttd = "";
    private String address = "";
    /**
     * Rectification status choices shown by showYsLb; the chosen entry's value (1, 2 or 3) becomes
     * eventtype.
     */
    List<HcLbBean.ListBean> zgztList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hideDarwLeft runs here, but initView then calls showDarwLeft, so the required marker on
        // wtms is visible when the screen opens.
        setContentView(R.layout.lhgc_qrtywt);
        unbinder = ButterKnife.bind(this);
        context = DcSameProLhgcActivity.this;
        // Registered before getBasicData may start the location service, so the resulting
        // locatePointBean event can be received.
        registerEventBus(this);
        hideDarwLeft();
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("确认同一问题");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        showDarwLeft();
        // shi and fou act as a yes/no pair: checking one unchecks the other and unchecking one
        // checks the other, so exactly one stays checked after any change. Trace: unchecking shi
        // sets fou to true; fou's listener calls shi.setChecked(false), which changes nothing
        // because shi is already false, then shows the marker.
        shi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Yes hides the required marker on the description label; no shows it.
                if (b) {
                    fou.setChecked(false);
                    hideDarwLeft();
                } else {
                    fou.setChecked(true);
                    showDarwLeft();
                }
            }
        });
        fou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    shi.setChecked(false);
                    showDarwLeft();
                } else {
                    shi.setChecked(true);
                    hideDarwLeft();
                }
            }
        });
    }

    /**
     * Puts the required icon, at its intrinsic size, on the left of the wtms label;
     * setCompoundDrawables draws nothing unless bounds are set first.
     */
    void showDarwLeft() {
        Drawable drawable = getResources().getDrawable(R.drawable.upload_require_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        wtms.setCompoundDrawables(drawable, null, null, null);
    }

    void hideDarwLeft() {
        Drawable drawable = getResources().getDrawable(R.drawable.upload_require_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        wtms.setCompoundDrawables(null, null, null, null);
    }

    private void initData() {
        getBasicData();
    }

    private void getBasicData() {
        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        wtid = getIntent().getExtras().getString("wtid");
        type = getIntent().getExtras().getString("type");
        lttd = getIntent().getExtras().getString("lttd");
        lgtd = getIntent().getExtras().getString("lgtd");
        address = getIntent().getExtras().getString("address");
        area_id = getIntent().getExtras().getString("areaid");
        city_id = getIntent().getExtras().getString("cityid");
        pro_lgtd = lgtd;
        pro_lttd = lttd;
        // If either coordinate is missing, the device position is requested and filled in later by
        // onEventMainThread; otherwise the given coordinates are shown directly.
        if (TextUtils.isEmpty(pro_lttd) ||
                TextUtils.isEmpty(pro_lgtd)) {
            LocationService.startOutLocation(context);
        } else {
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            // An address of "--" is treated as no address, so the field stays empty.
            if (!TextUtils.isEmpty(address) && !TextUtils.equals("--", address)) {
                etDz.setText(address);
            }
        }
        // Runs once per onCreate, so the list holds three entries: 1 rectified, 2 rectification
        // inadequate, 3 not rectified.
        zgztList.add(new HcLbBean.ListBean("已整改", "1"));
        zgztList.add(new HcLbBean.ListBean("整改不到位", "2"));
        zgztList.add(new HcLbBean.ListBean("未整改", "3"));
    }

    /**
     * Receives the fix requested in getBasicData, taking eY as longitude and eX as latitude. The
     * fix also replaces lgtd and lttd, so submitting it unedited gives dwbj 1. Location updates
     * stop after the first fix.
     */
    public void onEventMainThread(final CommonBean bean) {
        if (bean instanceof locatePointBean) {
            locatePointBean locatePointBean = (locatePointBean) bean;
            lgtd = locatePointBean.eY;
            lttd = locatePointBean.eX;
            address = locatePointBean.address;
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            etDz.setText(address);
            LocationService.stopOutLocation(context);
        }
    }

    @OnClick({R.id.addView, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView: {//添加照片
                // Allows up to five images, the same count at which addView is hidden; the result
                // returns to onActivityResult under CHOOSE_REQUEST.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            }
            case R.id.update: {//保存
                // The checks run in this order and stop at the first failure: status, description,
                // all three location fields, then at least one photo.
                if (TextUtils.isEmpty(eventtype)) {
                    showToast("请选择整改状态");
                    return;
                }
                if (TextUtils.isEmpty(updateTxt.getText().toString())) {
                    showToast("请填写工程整改情况描述");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) ||
                        TextUtils.isEmpty(etDzLgtd.getText().toString()) ||
                        TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请填写定位信息");
                    return;
                }
                if (uploadfiles.size() == 0) {
                    showToast("请选择照片");
                    return;
                }
                String dwbj = "";
                // dwbj is 1 when both coordinate fields still equal the last supplied position and
                // 2 when either has been typed over. Example: lgtd is 117.1 and its field still
                // reads 117.1, and latitude also matches, so the flag is 1; changing the field to
                // 117.2 gives 2.
                if (TextUtils.equals(lgtd, etDzLgtd.getText().toString()) &&
                        TextUtils.equals(lttd, etDzLttd.getText().toString())) {
                    dwbj = "1";
                } else {
                    dwbj = "2";
                }
                showProgress();
                // Only the description is trimmed; the address and coordinates are sent as typed.
                getPresenter().subAfSameProData(wtid, etDzLttd.getText().toString(), etDzLgtd.getText().toString(), etDz.getText().toString(), updateTxt.getText().toString().trim(), type, eventtype, area_id, city_id, uploadfiles, dwbj, "subAfSameProData");
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // Walks the selection backwards, so uploadfiles and the thumbnail row end up in
                // reverse selection order; showAction reverses selectList again so that preview
                // indexes line up.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia media = selectList.get(i);
                    // Uses the compressed path, which the compress(true) option asks the picker to
                    // produce.
                    imgPath = selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    final ImageView img = new ImageView(context);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    Bitmap bitmap = BitmapUtil.centerSquareScaleBitmap(imgPath, this.bitmap, 800);
                    // Thumbnails are 60dp squares with a 3dp gap on the right.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    img.setLayoutParams(params);
                    // If the file could not be loaded, the thumbnail stays blank but still sits in
                    // the row and can still be deleted.
                    if (this.bitmap != null) {
                        img.setImageBitmap(bitmap);
                    }
                    imgContinter.addView(img);
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(img, file, media);
                        }
                    });
                    // The scroll is posted so that it runs after layout has placed the new
                    // thumbnail, which brings the newest one into view.
                    horizontalScrollView.post(new Runnable() {
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
                // At five photos the add button disappears; deleting a photo in showAction brings
                // it back.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
                break;
            // Request code 2 is the map picker started from btn_dz; the picked address and
            // position also become the new reference for dwbj.
            case 2:
                if (data != null) {
                    address = data.getStringExtra("addr");
                    lttd = data.getStringExtra("lat");
                    lgtd = data.getStringExtra("log");
                    pro_lgtd = lgtd;
                    pro_lttd = lttd;
                    etDzLttd.setText(lttd);
                    etDzLgtd.setText(lgtd);
                    etDz.setText(address);
                }
                break;
            // Any other request code closes the screen.
            default:
                finish();
                break;
        }
    }

    private void showAction(final ImageView img, final File file, final LocalMedia media) {
        // The ActionSheet theme is applied to the activity before the sheet is created.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Builds the preview list in reverse order so it matches uploadfiles,
                        // which lets the index of file in uploadfiles select the tapped image.
                        // Example: picks A, B, C give uploadfiles C, B, A; tapping B gives index
                        // 1, and the reversed list C, B, A also has B at index 1.
                        List<LocalMedia> selectList = new ArrayList<>();
                        for (int i = DcSameProLhgcActivity.this.selectList.size() - 1; i >= 0; i--) {
                            LocalMedia localMedia = DcSameProLhgcActivity.this.selectList.get(i);
                            selectList.add(localMedia);
                        }
                        int index = DcSameProLhgcActivity.this.uploadfiles.indexOf(file);
                        PictureSelector.create(DcSameProLhgcActivity.this).externalPicturePreview(index, selectList, 0);
                        break;
                    case 1:
                        // Removes the thumbnail, the file and the picker entry together, so both
                        // lists stay aligned for later previews and reselection.
                        imgContinter.removeView(img);
                        uploadfiles.remove(file);
                        DcSameProLhgcActivity.this.selectList.remove(media);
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
    public void getHcLx(HcLbBean hcLbBean) {

    }

    @Override
    public void getYsLx(YsLbBean bean) {

    }

    /**
     * Status -1 shows the exit dialog. Status 1 marks the detail screens for refresh, broadcasts a
     * RefreshBean for this problem and closes the screen once the notice is confirmed. Any other
     * status only shows the returned message.
     */
    @Override
    public void getResult(SubmitResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            LhgcDetailActivity.ST_REFRESH = true;
            EventBus.getDefault().post(new RefreshBean(wtid, "拦河工程"));
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    AhpcDetailForAfActivity.ST_REFRESH = true;
                    finish();
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                }

                @Override
                public void cancle(View v) {

                }
            });
        }
    }

    /**
     * Only the progress dialog is closed; the error text is not shown.
     */
    @Override
    public void showError(String errorMsg) {
        dismissProgress();
    }

    /**
     * Stops any location request still running, releases the view bindings and unregisters from
     * EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        unbinder.unbind();
        cancelEventBus(this);
    }

    @OnClick({R.id.lx_txt, R.id.btn_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lx_txt: {//类型
                showYsLb();
                break;
            }
            case R.id.btn_dz: {//获取地址
                Intent intent = new Intent(context, MapPointSelectActivity.class);
                // onActivityResult matches request code 2 to handle the map result.
                startActivityForResult(intent, 2);
                break;
            }
        }
    }

    /**
     * Opens a picker over zgztList; the chosen entry's value becomes eventtype, which the save
     * check requires, and its text is shown in lxTxt.
     */
    void showYsLb() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                eventtype = zgztList.get(options1).value;
                String pickerViewText = zgztList.get(options1).getPickerViewText();
                lxTxt.setText(pickerViewText);
            }
        }).setTitleText("类型").build();
        pvOptions.setPicker(zgztList);//条件选择器
        pvOptions.show();
    }

}
