/*
 * Collects a confirmation that a reported river problem is the same issue, with photos, a
 * location, a chosen type and an optional note, then submits it through the presenter. onCreate
 * binds the views and reads the intent extras. If no coordinates were passed, it starts location
 * and takes the first point delivered on the event bus. Photos come back from the picker in
 * onActivityResult, which rebuilds the thumbnails and uploadfiles. Tapping the type field asks the
 * presenter for options, and the reply in getHcLx opens a picker that sets eventtype. The update
 * button checks the inputs and calls subHc, and getResult shows the outcome; on success it sets
 * refresh flags on the detail screens and finishes.
 */
package com.cylario.sdhzz.dc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.i.IDcSameProView;
import com.cylario.sdhzz.dc.presenter.DcSameProPresent;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.MapPointSelectActivity;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 确认同一问题
 */
@RequiresPresenter(DcSameProPresent.class)
public class DcSameProNewActivity extends BasePresentActivity<DcSameProPresent> implements IDcSameProView {

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.wtms)
    TextView wtms;
    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    /**
     * shi and fou form a yes/no pair. shi checked sends "0" in the submission; fou checked makes
     * the note required and shows the required marker beside wtms.
     */
    @BindView(R.id.shi)
    CheckBox shi;
    @BindView(R.id.fou)
    CheckBox fou;
    @BindView(R.id.lx_txt)
    TextView lxTxt;
    /**
     * hecha and choucha are kept mutually exclusive by the listeners set up in initView.
     */
    @BindView(R.id.hecha)
    CheckBox hecha;
    @BindView(R.id.choucha)
    CheckBox choucha;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    private Activity context;
    private Unbinder unbinder;
    private Bitmap bitmap;
    private String imgPath;

    /**
     * Holds the compressed files of the selected photos in reverse selection order. Its size
     * drives the "choose photo" check and hides the add button at five.
     */
    List<File> uploadfiles = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Passed back to the picker through selectionMedia so earlier choices stay selected. Deleting
     * a thumbnail removes its entry here too, so the next picker session matches what is shown.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Stays empty until a type is picked in showYsLb; submission is refused while it is empty.
     */
    private String eventtype = "";        //问题类型
    private String tabtype = "";        //type类型
    private String odlId = "";        //ID(数据id)
    private String areaId = "";        //区域ID
    private String rvcd = "";           //河道编码
    private String hdbm = "";
    private String lttd = "";
    private String lgtd = "";

    /**
     * Baseline coordinates for the submitted flag: if both coordinate fields still equal these,
     * the flag is "0", otherwise "1". Example: the intent gives latitude "30.1" and the user types
     * "30.2", so the flag is "1". A map pick resets the baseline, so it counts as unchanged. A
     * location event does not reset it, so an automatic fix after empty extras gives "1".
     */
    private String pro_lgtd = "";
    private String pro_lttd = "";
    private String address = "";

    /**
     * Binding must come before initView, which touches the bound views. Registering on the event
     * bus before initData ensures that a location result started there is not missed. The required
     * marker starts hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_hc_update);
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        hideDarwLeft();
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("确认同一问题");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Unchecking one box checks the other, so after any tap exactly one of the pair is
        // checked. The nested setChecked re-enters the other listener, but that listener sets this
        // box to the value it already has, so the chain stops after one step.
        shi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
        // The same exclusive pairing as shi/fou: unchecking one checks the other, and the
        // re-entrant call ends because the value is unchanged.
        hecha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    choucha.setChecked(false);
                } else {
                    choucha.setChecked(true);
                }
            }
        });
        choucha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hecha.setChecked(false);
                } else {
                    hecha.setChecked(true);

                }
            }
        });
    }

    /**
     * setBounds is needed because setCompoundDrawables draws with the drawable's own bounds;
     * without them the icon would have zero size.
     */
    void showDarwLeft() {
        Drawable drawable = getResources().getDrawable(R.drawable.upload_require_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        wtms.setCompoundDrawables(drawable, null, null, null);  //设置左边
    }

    /**
     * Passing null for all four sides removes any compound drawable from wtms.
     */
    void hideDarwLeft() {
        Drawable drawable = getResources().getDrawable(R.drawable.upload_require_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        wtms.setCompoundDrawables(null, null, null, null);  //清除左边
    }

    private void initData() {
        getBasicData();
    }

    /**
     * Requires intent extras containing "type", optional "lttd", "lgtd" and "address", and a
     * "data" extra of type EventMergeBean.BeanBean. A missing bundle or missing "data" throws a
     * NullPointerException here.
     */
    private void getBasicData() {
        tabtype = getIntent().getExtras().getString("type");
        lttd = getIntent().getExtras().getString("lttd");
        lgtd = getIntent().getExtras().getString("lgtd");
        address = getIntent().getExtras().getString("address");
        // Copies the passed coordinates as the baseline for the "coordinates edited" flag sent on
        // submit.
        pro_lgtd = lgtd;
        pro_lttd = lttd;

        //没有传入经纬度时自己定位
        if (TextUtils.isEmpty(lttd) || TextUtils.isEmpty(lgtd)) {
            // The fix arrives later through onEventMainThread, which fills the coordinate and
            // address fields.
            LocationService.startOutLocation(context);
        } else {
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            // "--" is treated like an empty address, so the field is left blank instead of showing
            // it.
            if (!TextUtils.isEmpty(address) && !TextUtils.equals("--", address)) {
                etDz.setText(address);
            }
        }

        EventMergeBean.BeanBean beanBean = (EventMergeBean.BeanBean) getIntent().getExtras().getSerializable("data");
        odlId = beanBean.id;
        areaId = beanBean.area_id;
        rvcd = beanBean.rvcd;
        hdbm = beanBean.hdbm;

    }

    /**
     * Event-bus callback for location results; only locatePointBean is handled. eY is taken as
     * longitude and eX as latitude. Location stops after the first point, so later fixes do not
     * overwrite the fields. The baseline coordinates are not changed.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean point = (locatePointBean) commonBean;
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
            case R.id.addView:
                // Opens the gallery with camera for up to five compressed images, with current
                // choices preselected. The result returns to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())          //图片
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .maxSelectNum(5)                                                //最大图片选择数量
                        .imageSpanCount(4)                                              //每行显示个数
                        .compress(true)                                                 //是否压缩
                        .imageFormat(".png")                                            //自定义图片存储后缀
                        .selectionMode(PictureConfig.MULTIPLE)                          //多选 or 单选 （默认多选）
                        .previewImage(true)                                             //是否进入预览
                        .previewVideo(true)                                             //是否进入预览视频
                        .enablePreviewAudio(true)                                       //是否预览声频文件
                        .isCamera(true)                                                 //是否显示相机
                        .isZoomAnim(true)                                               //图片列表点击 缩放效果
                        .selectionMedia(selectList)                                     //已选中的图片
                        .previewEggs(true)                                              //图片是否有功效
                        .forResult(PictureConfig.CHOOSE_REQUEST);                        //结果

                break;
            case R.id.update:
                // Checks run in order: the note is required only when fou is checked, then a type,
                // then at least one photo. The first failure shows a toast and nothing is sent.
                if (fou.isChecked() && TextUtils.isEmpty(updateTxt.getText().toString())) {
                    showToast("请填写补充说明");
                } else {

                    if (TextUtils.isEmpty(eventtype)) {
                        showToast("请选择类型");
                    } else if (uploadfiles.size() == 0) {
                        showToast("请选择照片");
                    } else {
                        // Sends directly when no task id is set or the river code matches the
                        // current one; otherwise the user must confirm first. After the files,
                        // subHc receives the latitude, longitude and address text, then "0"/"1"
                        // for unedited/edited coordinates and "0" when shi is checked, else "1",
                        // followed by the constants "1" and "subPc".
                        if (TextUtils.isEmpty(Const.taskId) || TextUtils.equals(Const.rvReachCode, hdbm)) {
                            showProgress();
                            getPresenter().subHc(tabtype, odlId, updateTxt.getText().toString(),
                                    StringUtil.setNulltonullstr(areaId),
                                    rvcd, eventtype, uploadfiles,
                                    etDzLttd.getText().toString(), etDzLgtd.getText().toString(),
                                    etDz.getText().toString(), TextUtils.equals(pro_lgtd, etDzLgtd.getText().toString())
                                            && TextUtils.equals(pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                                    shi.isChecked() ? "0" : "1", "1", "subPc");
                        } else {
                            DialogUtil.showSelectDialog(context, "", "上报问题河流和目前抽查河流不是一个，确认要上报吗？", new ITipDialogListener() {
                                @Override
                                public void confirm(View view) {
                                    // After confirmation it waits one second, then sends the same
                                    // request as the direct branch. The fields are read when the
                                    // runnable runs, not when the dialog was confirmed.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            showProgress();
                                            getPresenter().subHc(tabtype, odlId, updateTxt.getText().toString(),
                                                    StringUtil.setNulltonullstr(areaId),
                                                    rvcd, eventtype, uploadfiles,
                                                    etDzLttd.getText().toString(), etDzLgtd.getText().toString(),
                                                    etDz.getText().toString(), TextUtils.equals(pro_lgtd, etDzLgtd.getText().toString())
                                                            && TextUtils.equals(pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                                                    shi.isChecked() ? "0" : "1", "1", "subPc");
                                        }
                                    }, 1000);

                                }

                                @Override
                                public void cancle(View view) {

                                }
                            });
                        }
                    }
                }


                break;
        }
    }


    /**
     * Handles the photo picker result and the map point result (request code 2).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                // 图片、视频列表结果返回
                selectList = PictureSelector.obtainMultipleResult(data);
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // Iterates backwards, so the last-picked photo comes first. Example: picking A, B,
                // C gives uploadfiles C, B, A and thumbnails in that order. This relies on
                // compress(true), because it uses getCompressPath.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    imgPath = selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    // The scaled bitmap from BitmapUtil, sized with 800, is shown in a 60dp square
                    // thumbnail with a 3dp right margin.
                    Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);

                    final ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(params);
                    // If decoding fails, an empty thumbnail is still added and the file is still
                    // uploaded.
                    if (bitmap != null) {
                        imageView.setImageBitmap(scaledBitmap);
                    }

                    imgContinter.addView(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, file, localMedia);
                        }
                    });
                    // Posting the scroll defers it until after layout, so the strip reliably shows
                    // the rightmost thumbnail.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });

                }
                // At the five-photo limit the add button is hidden; deleting in showAction shows
                // it again.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
                break;
            // Request code 2 comes from the map picker started in onViewClicked. The picked point
            // becomes the new baseline, so it is sent as unedited unless the user types over it.
            case 2:
                if (data != null) {
                    address = data.getStringExtra("addr");
                    lttd = data.getStringExtra("lat");
                    pro_lgtd = lgtd = data.getStringExtra("log");
                    pro_lttd = lttd;

                    etDzLttd.setText(lttd);
                    etDzLgtd.setText(lgtd);
                    etDz.setText(address);

                }
                break;
            // Any other request code closes the screen. A picker result that is not RESULT_OK only
            // breaks and keeps the screen open.
            default:
                finish();
        }
    }

    /**
     * Offers preview or delete for one thumbnail. The preview list reverses selectList to match
     * the order of uploadfiles, so indexOf(file) points at the tapped photo. Example: selectList
     * A, B, C gives preview C, B, A and uploadfiles C, B, A; tapping B opens index 1.
     */
    private void showAction(final ImageView img, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built so that the sheet picks up this style.
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览", "删除图片");//把要用的字符都放在这个参数中
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        List<LocalMedia> previewList = new ArrayList<>();
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            previewList.add(selectList.get(i));
                        }
                        PictureSelector.create(DcSameProNewActivity.this)
                                .externalPicturePreview(uploadfiles.indexOf(file), previewList, 0);
                        break;
                    case 1:
                        // Removes the photo from the view, the upload list and selectList
                        // together, keeping all three aligned for later previews and picker
                        // sessions.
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

    /**
     * Status "-1" shows the exit dialog and "1" means success; any other status just shows the
     * message. On success, confirming sets the static refresh flags so the detail screens reload,
     * then closes this screen.
     */
    @Override
    public void getResult(SubmitResult result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("1")) {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    DcQwDetailActivity.ST_REFRESH = true;
                    DcAfDetailActivity.ST_REFRESH = true;
                    DcHfDetailActivity.ST_REFRESH = true;
                    DcYgDetailActivity.ST_REFRESH = true;
                    DcXzDetailActivity.ST_REFRESH = true;
                    CcXzOldDetailActivity.ST_REFRESH = true;
                    DcGzDetailActivity.ST_REFRESH = true;
                    DcTzDetailActivity.ST_REFRESH = true;
                    EventMergeDetailActivity.ST_REFRESH = true;
                    finish();
                }

                @Override
                public void cancle(View view) {

                }
            });

        } else {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                }

                @Override
                public void cancle(View view) {

                }
            });
        }
    }

    /**
     * Only dismisses the progress dialog; the error text is not shown.
     */
    @Override
    public void showError(String errorMsg) {
        dismissProgress();
    }

    /**
     * Stops location again in case no fix arrived before leaving, then unbinds the views and
     * leaves the event bus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        unbinder.unbind();
        cancelEventBus(this);
    }

    @Override
    public void getYsLx(YsLbBean ysLbBean) {

    }

    /**
     * Presenter reply to the type request. "-1" shows the exit dialog and "0" only dismisses
     * progress. Any other status opens the picker when options exist, or shows a toast when the
     * list is empty.
     */
    @Override
    public void getHcLx(HcLbBean hcLbBean) {
        dismissProgress();
        if (hcLbBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (!hcLbBean.status.equals("0")) {
            if (hcLbBean.list.size() > 0) {
                showYsLb(hcLbBean);
            } else {
                showToast("暂无可选项");
            }
        }
    }

    /**
     * The type field asks the presenter for options for this record. The address button opens the
     * map picker with request code 2, which onActivityResult matches.
     */
    @OnClick({R.id.lx_txt, R.id.btn_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lx_txt:
                showProgress();
                getPresenter().getHcLx(odlId, "getHcLx");
                break;
            case R.id.btn_dz:
                startActivityForResult(new Intent(context, MapPointSelectActivity.class), 2);
                break;
        }
    }

    /**
     * Single-column picker over the returned list. options1 indexes the list; its value becomes
     * eventtype for submission and its display text is shown in lxTxt.
     */
    void showYsLb(final HcLbBean hcLbBean) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        eventtype = hcLbBean.list.get(options1).value;
                        String text = hcLbBean.list.get(options1).getPickerViewText();
                        lxTxt.setText(text);
                    }
                }).setTitleText("类型").build();

        optionsPickerView.setPicker(hcLbBean.list);
        optionsPickerView.show();

    }
}
