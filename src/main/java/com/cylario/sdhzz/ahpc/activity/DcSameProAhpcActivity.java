/*
 * Lets the user confirm whether a reported item is the same problem. It reads the item id,
 * coordinates, address and region ids from the launching intent, then collects a yes/no answer, a
 * rectification status, a location and up to five photos, and sends them to the presenter. Three
 * sources write the same location fields: the intent, a location-service event when the intent had
 * no coordinates, and a map picker opened with request code 2. Photos picked in the gallery
 * rebuild the thumbnail strip and the upload list together, and deletions keep both in step.
 * getResult and showError both close the progress dialog that is opened just before submitting.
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
import com.cylario.sdhzz.ahpc.presenter.DcSameProAhpcPresent;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.i.IDcSameProAhpcView;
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
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * The presenter class is declared here for the presenter factory; getPresenter() in onClick
 * returns that instance.
 */
@RequiresPresenter(DcSameProAhpcPresent.class)
public class DcSameProAhpcActivity extends BasePresentActivity<DcSameProAhpcPresent> implements IDcSameProAhpcView {


    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.shi)
    CheckBox shi;
    @BindView(R.id.choucha)
    CheckBox choucha;
    @BindView(R.id.fou)
    CheckBox fou;
    @BindView(R.id.hecha)
    CheckBox hecha;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.wtms)
    TextView wtms;
    @BindView(R.id.lx_txt)
    TextView lxTxt;
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.update_txt)
    EditText updateTxt;


    private Activity context;
    private Unbinder unbinder;

    //选择图片相关
    List<File> uploadfiles = new ArrayList<>();
    /**
     * Scratch values for the thumbnail loop in onActivityResult; after the loop they hold only the
     * last image processed.
     */
    private Bitmap bitmap;
    private String imgPath;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Current gallery selection. It is passed back to the picker so earlier picks stay selected,
     * and its order is the reverse of uploadfiles.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Value of the chosen rectification status. It stays empty until the picker is used, and
     * submit refuses an empty value.
     */
    private String eventtype = "";
    private String wtid = "";
    private String area_id = "";
    private String city_id = "";
    /**
     * Last known coordinates as strings, set from the intent, the location event or the map
     * picker. At submit time they are compared with the edited text fields to decide istroProPos.
     */
    private String lttd = "";
    private String lgtd = "";
    private String pro_lgtd = "";
    private String pro_lttd = "";
    private String address = "";

    /**
     * Picker options, each pairing display text with the value sent as eventtype; the list is
     * filled once in getBasicData.
     */
    List<HcLbBean.ListBean> zgztList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_hc_qrtywt_af);
        unbinder = ButterKnife.bind(this);
        context = this;
        // Registering here lets onEventMainThread receive location results; onDestroy cancels the
        // registration.
        registerEventBus(this);
        // The description label starts without the required icon; the checkbox listeners add and
        // remove it later.
        hideDarwLeft();

        initView();
        initData();
    }

    //view初始化
    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("确认同一问题");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // shi and fou act as a pair: checking one unchecks the other, and unchecking one checks
        // the other, so after any user change exactly one is checked. The nested setChecked calls
        // stop after one step because the other box already holds the value being set. The icon on
        // wtms shows while fou is checked, matching the submit rule that fou requires
        // supplementary text.
        shi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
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
     * Puts the required icon on the left of wtms. setBounds is needed because setCompoundDrawables
     * draws nothing for a drawable without bounds.
     */
    void showDarwLeft() {
        Drawable drawable = getResources().getDrawable(R.drawable.upload_require_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        wtms.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Removes every compound drawable from wtms.
     */
    void hideDarwLeft() {
        Drawable drawable = getResources().getDrawable(R.drawable.upload_require_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        wtms.setCompoundDrawables(null, null, null, null);
    }

    //数据初始化
    private void initData() {
        getBasicData();
    }

    private void getBasicData() {
        // The launching intent must carry extras; a missing key leaves its field null rather than
        // empty.
        wtid = getIntent().getExtras().getString("wtid");
        lttd = getIntent().getExtras().getString("lttd");
        lgtd = getIntent().getExtras().getString("lgtd");
        address = getIntent().getExtras().getString("address");
        area_id = getIntent().getExtras().getString("area_id");
        city_id = getIntent().getExtras().getString("city_id");
        pro_lgtd = lgtd;
        pro_lttd = lttd;

        // If either intent coordinate is missing, the fields stay empty and the location service
        // is started; its result arrives through onEventMainThread.
        if (TextUtils.isEmpty(lttd) || TextUtils.isEmpty(lgtd)) {
            LocationService.startOutLocation(context);
        } else {
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            // An address of "--" is not copied into the field.
            if (!TextUtils.isEmpty(address) && !TextUtils.equals("--", address)) {
                etDz.setText(address);
            }
        }

        // The value, not the list position, becomes eventtype: choosing the fourth entry sends
        // "6".
        zgztList.add(new HcLbBean.ListBean("已整改", "1"));
        zgztList.add(new HcLbBean.ListBean("整改不到位", "2"));
        zgztList.add(new HcLbBean.ListBean("未整改", "3"));
        zgztList.add(new HcLbBean.ListBean("问题反弹", "6"));
    }

    /**
     * Receives points posted on the EventBus, delivered on the main thread; other CommonBean types
     * are ignored.
     */
    public void onEventMainThread(CommonBean obj) {
        if (obj instanceof locatePointBean) {
            locatePointBean point = (locatePointBean) obj;
            // eY goes to longitude and eX to latitude. A located point overwrites any coordinates
            // and address already in the fields, and then the location service is stopped.
            lgtd = point.eY;
            lttd = point.eX;
            address = point.address;
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            etDz.setText(address);
            LocationService.stopOutLocation(context);
        }
    }

    @OnClick({R.id.addView, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView: {
                // Opens the gallery capped at five images and passes the current selection so a
                // reopen starts from it; the result returns to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .maxSelectNum(5)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .selectionMode(PictureConfig.MULTIPLE)// 单选or多选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) 时 是否使用 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            }
            break;
            case R.id.update: {
                // imgStatus is "1" when shi is checked, "0" when only fou is checked, and stays
                // empty if neither is.
                String imgStatus = "";
                if (shi.isChecked()) {
                    //是
                    imgStatus = "1";
                } else {
                    //否
                    if (fou.isChecked()) {
                        imgStatus = "0";
                    }
                }
                // Checks run in order and stop at the first failure: supplementary text when fou
                // is checked, then a chosen status, then all three location fields, then at least
                // one photo.
                if (fou.isChecked()) {
                    if (TextUtils.isEmpty(updateTxt.getText().toString())) {
                        showToast("请填写补充说明");
                        return;
                    }
                }
                if (TextUtils.isEmpty(eventtype)) {
                    showToast("请选择整改状态");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString()) ) {
                    showToast("请填写定位信息");
                    return;
                }
                if (uploadfiles.size() == 0) {
                    showToast("请选择照片");
                    return;
                }
                // istroProPos becomes "2" when either coordinate field differs from the last value
                // written by the intent, location event or map picker. For example, lgtd "117.1"
                // with the field edited to "117.2" gives "2".
                String istroProPos = "1";
                if (!TextUtils.equals(lgtd, etDzLgtd.getText().toString()) ||
                        !TextUtils.equals(lttd, etDzLttd.getText().toString())) {
                    istroProPos = "2";
                }
                // The dialog opened here is closed in getResult or showError.
                showProgress();
                getPresenter().subAfSameProData(wtid, etDzLttd.getText().toString(), etDzLgtd.getText().toString(),
                        etDz.getText().toString(), updateTxt.getText().toString().trim(), imgStatus,
                        eventtype, area_id, city_id, uploadfiles,istroProPos, "subAfSameProData");
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST: {
                if (resultCode != RESULT_OK) {
                    break;
                }
                // The returned list replaces the selection, and the strip, path list and upload
                // list are rebuilt from it rather than appended to.
                selectList = PictureSelector.obtainMultipleResult(data);
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // Walks the selection backwards, so uploadfiles and the thumbnails follow reverse
                // selection order: picks a, b, c become c, b, a.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    // The compressed path is used because compress(true) was requested; both the
                    // uploaded file and the thumbnail come from it.
                    imgPath = selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    // The thumbnail is a centre square, shown at 60 dp with a 3 dp right margin,
                    // and it is set only when the source bitmap loaded.
                    final Bitmap ezbitm = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);
                    final ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(layoutParams);
                    if (bitmap != null) {
                        imageView.setImageBitmap(ezbitm);
                    }
                    imgContinter.addView(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, file, localMedia);
                        }
                    });
                    // Scrolling is posted so it runs after the new thumbnail is laid out, keeping
                    // the end of the strip in view.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
                // The add button hides only at exactly five, the picker's maximum; showAction
                // shows it again after a delete.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
            }
            break;
            // Result of the map picker started in onViewClicked; any returned data overwrites the
            // address and both coordinate pairs.
            case 2:
                if (data != null) {
                    address = data.getStringExtra("addr");
                    pro_lgtd = lgtd = data.getStringExtra("log");
                    pro_lttd = lttd = data.getStringExtra("lat");
                    etDzLttd.setText(lttd);
                    etDzLgtd.setText(lgtd);
                    etDz.setText(address);
                }
                break;
            // Any other request code finishes this activity.
            default:
                finish();
                break;
        }
    }

    //显示ActionSheet
    private void showAction(final ImageView imgview, final File file, final LocalMedia localMedia) {
        // The theme is switched before the sheet is built so the sheet takes the ActionSheet
        // style.
        this.setTheme(R.style.ActionSheetStyleIOS7);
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
                        //预览
                        List<LocalMedia> selectLists = new ArrayList<LocalMedia>();
                        // Preview needs a list in uploadfiles order, so selectList is reversed
                        // again. With selection a, b, c and b tapped, uploadfiles is c, b, a,
                        // indexOf gives 1, and the reversed list holds b at index 1.
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            selectLists.add(selectList.get(i));
                        }
                        PictureSelector.create(DcSameProAhpcActivity.this).externalPicturePreview(uploadfiles.indexOf(file), selectLists, 0);
                        break;
                    case 1:
                        //删除
                        imgContinter.removeView(imgview);
                        // The thumbnail, file and media entry are removed together so later
                        // preview indexes and gallery reopens stay in step.
                        uploadfiles.remove(file);
                        selectList.remove(localMedia);
                        // After any delete the count is below five, so the add button comes back.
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
    public void getHcLx(HcLbBean result) {

    }

    @Override
    public void getYsLx(YsLbBean result) {

    }

    /**
     * Status "-1" shows the exit dialog. Status "1" marks the detail screen for refresh, posts a
     * RefreshBean with this item id, and finishes once the notice is confirmed. Any other status
     * only shows the message.
     */
    @Override
    public void getResult(SubmitResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
            return;
        } else if (result.status.equals("1")) {
            AhpcDetailForAfActivity.ST_REFRESH = true;
            //成功
            EventBus.getDefault().post(new RefreshBean(wtid, "碍洪暗访"));
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    AhpcDetailForAfActivity.ST_REFRESH = true;
                    finish();
                }

                @Override
                public void cancle(View view) {

                }
            });
        } else {
            //其它
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void cancle(View view) {

                }

                @Override
                public void confirm(View view) {

                }
            });
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped here whether or not getBasicData started it; then the views and the
        // EventBus registration are released.
        LocationService.stopOutLocation(context);
        unbinder.unbind();
        this.cancelEventBus(this);
    }

    /**
     * btn_dz opens the map picker with request code 2, which onActivityResult handles; lx_txt
     * opens the status picker.
     */
    @OnClick({R.id.btn_dz, R.id.lx_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dz: {
                Intent intent = new Intent(DcSameProAhpcActivity.this, MapPointSelectActivity.class);
                startActivityForResult(intent, 2);
            }
            break;
            case R.id.lx_txt: {
                showYsLb();
            }
            break;
        }
    }

    //弹出选择类型框框
    void showYsLb() {
        // Only the first-level position is used: it indexes zgztList, its value becomes eventtype,
        // and its text is shown in lxTxt.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                eventtype = zgztList.get(options1).value;
                String pickerViewText = zgztList.get(options1).getPickerViewText();
                lxTxt.setText(pickerViewText);
            }
        }).setTitleText("类型").build();
        pvOptions.setPicker(zgztList);
        pvOptions.show();
    }
}
