/*
 * A form screen for reporting against an existing record, built from extras passed to it: the
 * record type, coordinates, an address and a serialized CheckMyDetail. On start it reads the ids
 * for that type and asks the presenter for the type list, which is cached in Const.hcLbBean. The
 * user fills in a note, picks a type, selects up to five photos and may set a location from the
 * map or from a location event. Submit checks the inputs and hands everything to the presenter's
 * subHc. The presenter answers through the IDcSameProView callbacks, and a success closes the
 * screen after flagging the detail screens to refresh.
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
import android.widget.ScrollView;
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
import com.cylario.sdhzz.works.vo.CheckMyDetail;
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
 * Nucleus creates a DcSameProPresent for this activity and getPresenter() returns it; the
 * presenter reports back through the IDcSameProView methods implemented below.
 */
@RequiresPresenter(DcSameProPresent.class)
public class DcSameProActivity extends BasePresentActivity<DcSameProPresent> implements IDcSameProView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.update)
    TextView update;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.main)
    LinearLayout main;
    private Unbinder unbinder;
    private Activity context;
    /**
     * These files are sent on submit and are rebuilt from selectList after each gallery result, in
     * reverse order; an empty list blocks submission, and five entries hide addView.
     */
    List<File> uploadfiles = new ArrayList<>();
    private Bitmap bitmap;
    private String imgPath;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Passed back to the gallery as the current selection so earlier picks stay selected; deleting
     * a thumbnail removes its entry here as well.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the value of the type chosen in the picker; while it is empty, submit is refused.
     */
    private String eventtype = "";
    private String tabtype = "";
    private String odlId = "";
    private String areaId = "";
    private String rvcd = "";
    private String hdbm = "";
    @BindView(R.id.shi)
    CheckBox shi;
    @BindView(R.id.fou)
    CheckBox fou;
    @BindView(R.id.lx_txt)
    TextView lxTxt;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.wtms)
    TextView wtms;
    private String lttd = "";
    private String lgtd = "";
    /**
     * Baseline coordinates. On submit, if both coordinate fields still equal these, the changed
     * flag is "0", otherwise "1"; for example, a baseline longitude "120.1" edited to "120.2"
     * gives "1".
     */
    private String pro_lgtd="";
    private String pro_lttd="";
    private String address = "";
    @BindView(R.id.hecha)
    CheckBox hecha;
    @BindView(R.id.choucha)
    CheckBox choucha;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and initData run, because both use the bound fields;
        // the event bus registration lets onEventMainThread receive location results.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dc_hc_update);
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        hideDarwLeft();
        initView();
        initData();
    }

    /**
     * Each checkbox pair acts as an exclusive pair: checking one unchecks the other and unchecking
     * one checks the other. The cascade stops after one step because CompoundButton fires only on
     * a real change. Checking fou shows the marker on wtms, and submit then requires the note.
     */
    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("确认同一问题");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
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
        hecha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    choucha.setChecked(false);
                }else{
                    choucha.setChecked(true);
                }
            }
        });
        choucha.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hecha.setChecked(false);
                }else{
                    hecha.setChecked(true);
                }
            }
        });
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here from
     * its minimum size.
     */
    void showDarwLeft(){
        Drawable dw = getResources().getDrawable(R.drawable.upload_require_ic);
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        wtms.setCompoundDrawables(dw, null, null, null);
    }

    void hideDarwLeft(){
        Drawable dw = getResources().getDrawable(R.drawable.upload_require_ic);
        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
        wtms.setCompoundDrawables(null, null, null, null);
    }

    private void initData() {

        getBasicData();
    }


    /**
     * The extras must be present, since getExtras() is dereferenced directly. The baseline is
     * copied before any location arrives, so when no coordinates were passed it stays empty and a
     * later fix makes the changed flag "1".
     */
    private void getBasicData() {
        tabtype = getIntent().getExtras().getString("type");
        lttd = getIntent().getExtras().getString("lttd");
        lgtd = getIntent().getExtras().getString("lgtd");
        address = getIntent().getExtras().getString("address");
        pro_lgtd=lgtd;
        pro_lttd=lttd;
        if (!TextUtils.isEmpty(lttd) && !TextUtils.isEmpty(lgtd)) {
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            // An address of "--" is treated as absent and leaves the field blank.
            if (!TextUtils.isEmpty(address) && !TextUtils.equals("--",address)) {
                etDz.setText(address);
            }
        } else {
            // With no coordinates passed, a location request starts here; the result comes back
            // through onEventMainThread.
            LocationService.startOutLocation(context);
        }
        CheckMyDetail bean = (CheckMyDetail) getIntent().getExtras().getSerializable("data");
        // The type picks which nested object of the detail supplies the ids, and type "5" reads
        // areaId rather than area_id. A type not listed leaves every id empty, and a missing type
        // throws in the switch.
        switch (tabtype) {
            case "0":
                odlId = bean.bean.id;
                areaId = bean.bean.area_id;
                rvcd = bean.bean.rvcd;
                hdbm = bean.bean.hdbm;
                break;
            case "3":
                odlId = bean.bean.id;
                areaId = bean.bean.area_id;
                rvcd = bean.bean.rvcd;
                hdbm = bean.bean.hdbm;
                break;
            case "5":
                odlId = bean.bean.id;
                areaId = bean.bean.areaId;
                rvcd = bean.bean.rvcd;
                hdbm = bean.bean.hdbm;
                break;
            case "2":
            case "1":
            case "7":
                odlId = bean.qwzzbean.id;
                areaId = bean.qwzzbean.area_id;
                rvcd = bean.qwzzbean.rvcd;
                hdbm = bean.qwzzbean.hdbm;
                break;
            case "6":
                odlId = bean.qslInfo.id;
                areaId = bean.qslInfo.area_id;
                rvcd = bean.qslInfo.rvcd;
                hdbm = bean.qslInfo.hdbm;
                break;
        }
        // This dialog is closed by getHcLx or by showError.
        showProgress();
        getPresenter().getHcLx(odlId, "getHcLx");
    }

    /**
     * Only locatePointBean events are handled: eY becomes the longitude and eX the latitude. The
     * service stops after the first fix, and the baseline is left as it was, so the filled fields
     * count as changed.
     */
    public void onEventMainThread(CommonBean commonBean) {
        if (commonBean instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) commonBean;
            lgtd = bean.eY;
            lttd = bean.eX;
            address = bean.address;
            etDzLttd.setText(lttd);
            etDzLgtd.setText(lgtd);
            etDz.setText(address);
            LocationService.stopOutLocation(context);
        }
    }


    @OnClick({R.id.addView, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the gallery with up to five images and the current selection preselected; the
            // picks come back in onActivityResult under CHOOSE_REQUEST.
            case R.id.addView:
                //选择图片
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)// 是否压缩
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectList)// 当前已选中的图片
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.update:
                // The checks run in this order: the note is needed only when fou is checked, then
                // a type, then at least one photo.
                if(fou.isChecked()&& TextUtils.isEmpty(updateTxt.getText().toString())){
                    showToast("请填写补充说明");
                    return;
                }
                if (TextUtils.isEmpty(eventtype)) {
                    showToast("请选择类型");
                    return;
                }
                if (uploadfiles.size() == 0) {
                    showToast("请选择照片");
                    return;
                }
                //上报
                if(!TextUtils.isEmpty(Const.taskId)&&!TextUtils.equals(Const.rvReachCode,hdbm)){
                    DialogUtil.showSelectDialog(context, "", "上报问题河流和目前抽查河流不是一个，确认要上报吗？", new ITipDialogListener() {
                        @Override
                        public void confirm(View dialogView) {
                            // The submission runs one second after the confirmation and reads the
                            // field values at that moment.
                            new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    showProgress();
                                    // areaId passes through StringUtil.setNulltonullstr. The
                                    // changed flag compares both fields with the baseline, shi
                                    // checked sends "0" and otherwise "1", and "subHc" tags the
                                    // request.
                                    getPresenter().subHc(tabtype, odlId, updateTxt.getText().toString(), StringUtil.setNulltonullstr(areaId), rvcd, eventtype, uploadfiles, etDzLttd.getText().toString(), etDzLgtd.getText().toString(), etDz.getText().toString(), TextUtils.equals(pro_lgtd, etDzLgtd.getText().toString())&&TextUtils.equals(pro_lttd, etDzLttd.getText().toString())?"0":"1",shi.isChecked()?"0":"1", "1", "subHc");

                                }
                            }, 1000);
                        }

                        @Override
                        public void cancle(View dialogView) {

                        }
                    });
                }else {
                    showProgress();
                    getPresenter().subHc(tabtype, odlId, updateTxt.getText().toString(), StringUtil.setNulltonullstr(areaId), rvcd, eventtype, uploadfiles,etDzLttd.getText().toString(), etDzLgtd.getText().toString(), etDz.getText().toString(), TextUtils.equals(pro_lgtd, etDzLgtd.getText().toString())&&TextUtils.equals(pro_lttd, etDzLttd.getText().toString())?"0":"1",shi.isChecked()?"0":"1", "1", "subHc");
                }
                break;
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

                // The thumbnails and both lists are cleared so they are rebuilt from the new
                // selection alone.
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();

                // Iterating backwards fills uploadfiles in reverse selection order; for example, a
                // selection [a,b,c] gives [c,b,a], and the preview in showAction depends on this.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);

                    // The compressed path is used because the gallery was opened with compression
                    // on.
                    imgPath = selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);

                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    // Each thumbnail is a 60dp square with a 3dp right margin, and the image is
                    // set only when the bitmap decoded.
                    Bitmap bitmapsmall = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);

                    final ImageView imageView = new ImageView(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                            (DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    imageView.setLayoutParams(layoutParams);

                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmapsmall);
                    }
                    imgContinter.addView(imageView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, file, localMedia);
                        }
                    });
                    // The scroll is posted so it runs after the new view is laid out, keeping the
                    // latest thumbnail in view.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
                // Five matches the gallery limit, so the add button is hidden once it is reached.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
                break;
            // Request code 2 is the map picker opened by btn_dz. Both the current and baseline
            // coordinates are updated, so a picked point counts as unchanged unless it is edited
            // afterwards.
            case 2:
                if (data!=null){
                    address = data.getStringExtra("addr");
                    lttd = data.getStringExtra("lat");
                    lgtd =data.getStringExtra("log");
                    pro_lgtd=lgtd;
                    pro_lttd = lttd;
                    etDzLttd.setText(lttd);
                    etDzLgtd.setText(lgtd);
                    etDz.setText(address);
                }
                break;
            default:
                // A request code not handled above closes the activity.
                finish();
                break;
        }
    }

    /**
     * Preview builds a reversed copy of selectList so its order matches uploadfiles and the index
     * of the file lines up. For example, with selection [a,b,c], tapping b gives index 1 in
     * [c,b,a], and the reversed copy [c,b,a] has b at index 1. Delete removes the view, file and
     * selection entry, then shows addView again once below five.
     */
    private void showAction(final ImageView img, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built so the sheet uses this style.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems("预览", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        List<LocalMedia> selectListneed = new ArrayList<>();
                        for (int j = selectList.size() - 1; j >= 0; j--) {
                            selectListneed.add(selectList.get(j));
                        }
                        PictureSelector.create(DcSameProActivity.this).externalPicturePreview(uploadfiles.indexOf(file), selectListneed, 0);
                        break;
                    case 1:
                        imgContinter.removeView(img);
                        uploadfiles.remove(file);
                        selectList.remove(localMedia);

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
     * Status "-1" shows the exit dialog and "1" is a success; any other status only shows the
     * message. Confirming a success sets the refresh flag on each detail screen and then finishes.
     */
    @Override
    public void getResult(SubmitResult bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("1")) {
            DialogUtil.showNoticeDialog(context, "", bean.message, new ITipDialogListener() {
                @Override
                public void confirm(View dialogView) {
                    DcQwDetailActivity.ST_REFRESH = true;
                    DcAfDetailActivity.ST_REFRESH = true;
                    DcHfDetailActivity.ST_REFRESH = true;
                    DcYgDetailActivity.ST_REFRESH = true;
                    DcXzDetailActivity.ST_REFRESH = true;
                    CcXzOldDetailActivity.ST_REFRESH = true;
                    DcGzDetailActivity.ST_REFRESH = true;
                    DcTzDetailActivity.ST_REFRESH = true;
                    finish();
                }

                @Override
                public void cancle(View dialogView) {

                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", bean.message, new ITipDialogListener() {
                @Override
                public void confirm(View dialogView) {

                }

                @Override
                public void cancle(View dialogView) {

                }
            });
        }
    }

    @Override
    public void showError(String e) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // The location service is stopped here as well, in case no fix ever arrived; the views are
        // then unbound and the event bus registration removed.
        super.onDestroy();
        LocationService.stopOutLocation(context);
        unbinder.unbind();
        cancelEventBus(this);
    }

    /**
     * Status "-1" shows the exit dialog and "0" does nothing. Otherwise a non-empty list is cached
     * in the static Const.hcLbBean, which lets the type picker open without another request.
     */
    @Override
    public void getHcLx(HcLbBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
        } else {
            if(bean.list.size()>0) {
                Const.hcLbBean=bean;
            }
        }
    }

    @Override
    public void getYsLx(YsLbBean bean) {

    }


    @OnClick({R.id.lx_txt,R.id.btn_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lx_txt:
                // The cached list opens the picker at once; without it, a getEventLx request with
                // the "yslb" tag is sent.
                if(Const.hcLbBean!=null){
                    showYsLb(Const.hcLbBean);
                }else {
                    showProgress();
                    getPresenter().getEventLx("yslb");
                }
                break;
            case R.id.btn_dz:
                // Request code 2 routes the map result to the matching case in onActivityResult.
                startActivityForResult(new Intent(context, MapPointSelectActivity.class),2);
                break;
        }
    }

    /**
     * A one-level picker: options1 indexes data.list, and the chosen entry's value becomes
     * eventtype while its text is shown in lxTxt.
     */
    void showYsLb(final HcLbBean data){
        OptionsPickerView build = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                eventtype=data.list.get(options1).value;
                String tx = data.list.get(options1).getPickerViewText();
                lxTxt.setText(tx);
            }
        }).setTitleText("类型").build();
        build.setPicker(data.list);//一级选择器
        build.show();
    }
}
