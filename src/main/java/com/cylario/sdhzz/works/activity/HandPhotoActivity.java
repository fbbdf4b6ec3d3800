/*
 * Collects up to five photos, a short description, a river or reach, and a location, then uploads
 * them together as one request. initData fills the river label, coordinates, address and task id
 * from the launching intent, the cached preference or Const. It asks the presenter for the full
 * river list when the river is not fixed, and starts the location service when a coordinate or the
 * address is still missing. Results come back through onActivityResult (map point picker, image
 * picker) and through EventBus deliveries to onEventMainThread (location fix, upload outcome). The
 * lists files and selectList and the thumbnail strip are rebuilt together on each picker result
 * and trimmed together on delete.
 */
package com.cylario.sdhzz.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.IsReporErrorbean;
import com.cylario.sdhzz.bean.IsReportEventbean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.i.IPutEventView;
import com.cylario.sdhzz.works.presenter.PutEventPresent;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.PhotoUrlBean;
import com.cylario.sdhzz.works.vo.XhdRiverJson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation makes getPresenter() return a PutEventPresent. Of the view callbacks,
 * only getXhdRiver does work here.
 */
@RequiresPresenter(PutEventPresent.class)
public class HandPhotoActivity extends BasePresentActivity<PutEventPresent> implements IPutEventView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.hlmc)
    TextView hlmc;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.start_locate)
    TextView startLocate;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.wtsb)
    TextView wtsb;
    private Activity mcontext;
    File file;
    /**
     * These are the compressed image files sent in the upload. Submission needs at least one, and
     * the add button is hidden when there are five.
     */
    List<File> files = new ArrayList<>();
    private Bitmap bitmap;
    private List<ImageView> imglist;
    private ArrayList<String> image_paths = new ArrayList<>();
    private String img_path;

    /**
     * 需要发送的请求参数
     */
    public Map<String, String> mParams = new TreeMap<>((a, b) -> a.compareTo(b)); // 自动排序
    /**
     * The relative endpoint, appended to ApiConfig.BASEURL when uploading.
     */
    private String url = "XmhhApp-addXmhh.do";
    /**
     * addr, latt and lotd stay empty until they are filled from intent extras,
     * Const.inspLastPoint, a location fix or the map picker. An empty latt blocks submission.
     */
    private String addr = "";
    private String latt = "";
    private String lotd = "";
    /**
     * Sent as eventBean.taskid. It stays empty when neither the intent nor the "taskid" preference
     * supplies one.
     */
    private String taskid = "";
    /**
     * Becomes true once the user picks a point on the map. After that, automatic location fixes
     * are discarded so they cannot overwrite the chosen point.
     */
    private boolean pointPicked = false;
    /**
     * Filled by setXhdData: options2Items.get(i) holds the reach names of river i, in the same
     * order as options1Items.get(i).rvSdBean.
     */
    private ArrayList<XhdRiverJson.RvFtBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Sent as xmhhBean.rvnm. It is a river or reach id from the picker, the hdbm extra, or
     * Const.rvReachCode.
     */
    private String hdbm = "";
    /**
     * The current picker selection. It is handed back to the picker so earlier picks stay checked,
     * and it supplies preview positions.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_photo);
        ButterKnife.bind(this);
        // Needed to receive the deliveries handled in onEventMainThread. onDestroy cancels the
        // registration.
        registerEventBus(this);
        mcontext = this;
        // Runs after ButterKnife.bind because it writes to the bound views.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        imglist = new ArrayList<>();
        xheader.setTitle("美景分享");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Both extras must be present to lock the river field. Otherwise the field stays tappable
        // and the full river list is requested; it arrives in getXhdRiver.
        if (getIntent().hasExtra("rvnm") && getIntent().hasExtra("hdmc")) {
            hlmc.setText(getIntent().getStringExtra("rvnm")+StringUtil.setNulltonullstr(getIntent().getStringExtra("hdmc")));
            hlmc.setFocusable(false);
            hlmc.setEnabled(false);
            hlmc.setClickable(false);
        }else {
            hlmc.setText("点击选择河湖");
            getPresenter().getXhdriverResult("allriver");//获取所有的河湖
        }
        // Each coordinate prefers its intent extra and falls back to the last inspection point. If
        // neither exists, it stays empty.
        if (getIntent().hasExtra("lgtd")) {
            lotd = getIntent().getStringExtra("lgtd");
        } else {
            if (Const.inspLastPoint != null)
                lotd = Const.inspLastPoint.longitude + "";
        }

        if (getIntent().hasExtra("lttd")) {
            latt = getIntent().getStringExtra("lttd");
        } else {
            if (Const.inspLastPoint != null)
                latt = Const.inspLastPoint.latitude + "";
        }
        if (getIntent().hasExtra("hdbm")) {
            hdbm = getIntent().getStringExtra("hdbm");
        }
        if (getIntent().hasExtra("address")) {
            addr = getIntent().getStringExtra("address");//获取从上个页面传递过来的地址

            address.setText(addr);
        }
        // A task id in the intent wins. A cached task id instead locks the river field to Const's
        // current river and sets hdbm to Const.rvReachCode. The reach name is added in parentheses
        // only when the hdmc extra gives non-empty text after StringUtil.setNulltonullstr.
        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");//获取从上个页面传递过来的taskid
        }else if(!TextUtils.isEmpty((String) SPUtil.get(getApplicationContext(),"taskid",""))){
            taskid = (String) SPUtil.get(getApplicationContext(),"taskid","");//taskid从缓存取
            String hdmc = StringUtil.setNulltonullstr(getIntent().getStringExtra("hdmc"));
            hlmc.setText(Const.rvName +(TextUtils.isEmpty(hdmc)?"":"("+Const.rvReachName+")"));
            hdbm = Const.rvReachCode;
            hlmc.setFocusable(false);
            hlmc.setEnabled(false);
            hlmc.setClickable(false);
        }

        // The location service starts if any of the three values is missing. Its fix arrives as a
        // locatePointBean in onEventMainThread.
        if (TextUtils.isEmpty(lotd) || TextUtils.isEmpty(latt) || TextUtils.isEmpty(addr)) {
            LocationService.startOutLocation(mcontext);//定位
        }
    }

    /**
     * Builds the second picker column from each river's rvSdBean names, in index order, so that
     * showXhdHhData can read options2Items.get(options1).get(option2).
     */
    private void setXhdData(XhdRiverJson fb) {
        options1Items = fb.rvFt;
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> options = new ArrayList<>();
            for (int j = 0; j < options1Items.get(i).rvSdBean.size(); j++) {
                options.add(options1Items.get(i).rvSdBean.get(j).name);
            }
            options2Items.add(options);
        }
    }

    private void showXhdHhData() {
        // An empty list means the river list has not arrived yet or came back empty. A toast is
        // shown instead of an empty picker.
        if(options1Items.size()==0){
            showToast("未查询到河湖,请稍后重试");
            return;
        }
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = options1Items.get(options1).getPickerViewText();

                String op2 = options2Items.get(options1).get(option2);
                // Second-column index 0 is treated as the whole river: the river's own id becomes
                // hdbm. Any other index picks that reach; for example, option2 = 2 shows rvnm plus
                // the name of reach 2 and sets hdbm to that reach's id.
                if (option2 == 0) {
                    hlmc.setText(options1Items.get(options1).getPickerViewText());
                    hdbm = options1Items.get(options1).id;
                } else {
                    hlmc.setText(options1Items.get(options1).rvnm + options1Items.get(options1).rvSdBean.get(option2).name);
                    hdbm = options1Items.get(options1).rvSdBean.get(option2).id;
                }
            }
        }).build();
        // Two linked columns: the second column lists options2Items for the river selected in the
        // first.
        pvNoLinkOptions.setPicker(options1Items, options2Items);
        pvNoLinkOptions.show();
    }

    @OnClick({R.id.addView, R.id.hlmc, R.id.wtsb, R.id.start_locate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                // Compression is switched on, which is what makes getCompressPath usable when the
                // result is read in onActivityResult.
                PictureSelector.create(mcontext)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(5)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // Request code 3 is matched in onActivityResult to read back the chosen address and
            // coordinates.
            case R.id.start_locate:
                Intent mapPicklocate = new Intent(HandPhotoActivity.this, MapPointSelectActivity.class);
                mapPicklocate.putExtra("type","handphoto");

                startActivityForResult(mapPicklocate, 3);
                break;
            case R.id.hlmc:
                showXhdHhData();
                break;
            case R.id.wtsb:
                // The checks run in this order: at least one photo, a description of at most 50
                // characters (51 is rejected), and a known latitude. The first failing check shows
                // a toast and stops.
                if (files.size() == 0) {
                    showToast("请拍照之后再发布");
                    return;
                }
                if (etDes.getText().toString().length() > 50) {
                    showToast("描述内容请控制在50字以内");
                    return;
                }
                if (TextUtils.isEmpty(latt)) {
                    showToast("GPS未确认位置，请重新定位");
                    return;
                }
                // Cleared first so that no key from an earlier attempt remains. The TreeMap keeps
                // the keys sorted.
                mParams.clear();
                mParams.put("eventBean.taskid", taskid);
                mParams.put("userDevBean.deviceid", Const.deviceId);//设备id
                // The "userid" preference is what is sent as the phone field.
                String spphone = (String) SPUtil.get(MyApplication.get(), "userid", "");
                mParams.put("userDevBean.telphone", spphone);
                mParams.put("xmhhBean.address", address.getText().toString());
                mParams.put("xmhhBean.lgtd", lotd);
                mParams.put("xmhhBean.lttd", latt);
                mParams.put("xmhhBean.decription", etDes.getEditableText().toString());
                mParams.put("xmhhBean.rvnm", hdbm);
                mParams.put("xmhhBean.xingming", Const.userBean.realname);

                LogUtil.printI("file文件的个数", files.size() + "个");
                // Sends the selected files together with the sorted parameters to BASEURL + url.
                ApiService.sendFileRequest(ApiConfig.BASEURL + url, "upload", files, mParams, true);//发送图片
                DialogUtil.showProcessDialog(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A null data leaves the previous location unchanged. Setting pointPicked stops later
            // automatic fixes from replacing this point.
            case 3:
                if (data != null) {//获取地址、经纬度之后显示出来
                    addr = data.getStringExtra("addr");
                    latt = data.getStringExtra("lat");
                    lotd = data.getStringExtra("log");
                    address.setText(addr);
                    pointPicked = true;
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled picker leaves the previous selection and thumbnails untouched.
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 图片、视频、音频选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // Everything is rebuilt from selectList because the picker returns the whole
                // selection, including earlier picks that were passed in through selectionMedia.
                imgContinter.removeAllViews();//先移除之前的view
                image_paths.clear();
                imglist.clear();
                files.clear();
                // Walks the picker result backwards, so files, imglist order and the thumbnail
                // strip end up in reverse of selectList; the preview index is therefore taken
                // from selectList itself.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get(i);
                    img_path = selectList.get(i).getCompressPath();
                    File file = new File(img_path);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(img_path);//读取本地图片
                    // The thumbnail is cropped to a centred square before it is shown in a 60dp
                    // box.
                    Bitmap squareBitmap = BitmapUtil.centerSquareScaleBitmap(img_path, bitmap, 800);//图片居中剪裁
                    ImageView imageView = new ImageView(mcontext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(mcontext, 60), DipPixUtil.dip2px(mcontext, 60));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(mcontext, 3), 0);
                    imageView.setLayoutParams(layoutParams);
                    // If decoding fails, the ImageView is still added but left blank, so it can
                    // still be tapped and deleted.
                    if (bitmap != null) {
                        imageView.setImageBitmap(squareBitmap);
                    }
                    imgContinter.addView(imageView);//添加到空的view
                    // Each listener captures its own file and LocalMedia, so a delete removes
                    // exactly this photo from files and selectList.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, file, localMedia);//点击弹出menu
                        }
                    });
                    // Posted so the scroll runs after layout has measured the newly added view.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);//跳到末端
                        }
                    });
                }
                // With the picker's limit of five reached, the add button is hidden. showAction
                // shows it again after a delete.
                if (files.size() == 5) {//满5张隐藏“加号”
                    addView.setVisibility(View.GONE);
                }
                break;

            // Any other request code closes the screen.
            default:
                finish();
                break;
        }


    }

    @Override
    protected void onDestroy() {
        // Stops location updates that initData may have started and that no fix has stopped yet.
        LocationService.stopOutLocation(mcontext);//停止定位服务
        super.onDestroy();
        cancelEventBus(this);
    }

    /**
     * 反馈事件上传结果的bean
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof IsReportEventbean) {
            // Clears the picker's image cache once a successful report result arrives.
            if ("1".equals(((IsReportEventbean) event).getStatus())) {
                PictureFileUtils.deleteCacheDirFile(HandPhotoActivity.this, PictureMimeType.ofImage());
            }
            // The result dialog is posted 200 ms later on a Handler created in this main-thread
            // callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.showNoticeDialog(mcontext, "提示", ((IsReportEventbean) event).getMessage(), new ITipDialogListener() {
                        @Override
                        public void confirm(View view) {
                            // Only status "1" flags the list screen for refresh and closes this
                            // one. Any other status leaves the form open so it can be resubmitted.
                            if (((IsReportEventbean) event).getStatus().equals("1")) {//状态为1表示上传成功
                                HandPhotoListActivity.Rrfresh = true;//通知刷新列表页面
                                finish();
                            }


                        }


                        @Override
                        public void cancle(View view) {

                        }
                    });
                }
            }, 200);
        } else if (event instanceof IsReporErrorbean) {
            DialogUtil.showNoticeDialog(mcontext, "提示", "上传失败", null);
        }else if (event instanceof locatePointBean){
            // After a manual map pick, automatic fixes are discarded and the service is stopped,
            // so the chosen point stays.
            if (pointPicked) {
                LocationService.stopOutLocation(mcontext);//停止定位服务
                return;
            }
            address.setText(((locatePointBean) event).getAddress());
            addr = ((locatePointBean) event).getAddress();
            // Latitude is read from geteX and longitude from geteY.
            latt = ((locatePointBean) event).geteX();
            lotd = ((locatePointBean) event).geteY();
            startLocate.setText("手动选点");
            // One fix is enough, so the service is stopped after the first one.
            LocationService.stopOutLocation(mcontext);//停止定位服务
            LogUtil.printI("美景分享",latt+","+lotd+"");
        }
    }

    /**
     * 点击图片弹出的menu
     */
    private void showAction(ImageView imageView, File file, LocalMedia localMedia) {
        // Offers preview (item 0) and delete (item 1) for the single thumbnail passed in.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(HandPhotoActivity.this);
        actionSheet.setCancelButtonTitle("取消");//ActionSheet底部的按钮
        actionSheet.addItems("预览", "删除图片");//菜单选项
        actionSheet.setCancelableOnTouchMenuOutside(true);//点击菜单外部能否消失
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int item) {
                switch (item) {
                    case 0://预览图片
                        // selectList is trimmed on every delete, so the position still matches the
                        // remaining list.
                        PictureSelector.create(HandPhotoActivity.this).externalPicturePreview(selectList.indexOf(localMedia), selectList, 0);
                        break;
                    case 1://删除图片
                        // The view, file and LocalMedia are removed together, so the next upload
                        // and the next picker launch see the same set of photos.
                        imgContinter.removeView(imageView);//删除view
                        files.remove(file);
                        selectList.remove(localMedia);
                        if (files.size() < 5) {
                            addView.setVisibility(View.VISIBLE);//少于5张显示“加号”
                        }
                        break;
                    default:
                        break;
                }
            }
        });


    }


    /**
     * These presenter callbacks are left empty; this screen uses only the river list.
     */
    @Override
    public void getChangeMedia(PhotoUrlBean photoBean) {

    }

    @Override
    public void getRiver(RiverBean riverBean) {

    }

    @Override
    public void getResult(EventlxBean eventlxBean) {

    }
    /**
     * Receives the river list requested in initData. Tapping the river field before it arrives
     * shows the "not found" toast.
     */
    @Override
    public void getXhdRiver(XhdRiverJson bean) {
        setXhdData(bean);
    }
    /**
     * Presenter progress and error callbacks are ignored; the upload uses DialogUtil's process
     * dialog instead.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }
}
