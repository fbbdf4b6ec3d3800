/*
 * Drives a road-damage report form: it gathers up to five photos, at most one video, an address
 * with longitude and latitude, a river section, an administrative division and some text fields,
 * then passes them to the presenter's sub call. onCreate binds views, reads session values,
 * requests the top-level division list and starts location. Located points and chosen river
 * sections arrive in onEventMainThread, picker and map results in onActivityResult, and presenter
 * replies through the IPcReportView callbacks. files and videoFiles are the upload lists, kept in
 * step with the thumbnail rows. Const.pro_lgtd and Const.pro_lttd hold the last located or
 * map-picked coordinates, compared later to spot manual edits.
 */
package com.cylario.sdhzz.pcreport.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.DcListActivity;
import com.cylario.sdhzz.dc.activity.MapPointaddSelectActivity;
import com.cylario.sdhzz.dc.activity.RiverSelect_old_ListActivity;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.pcreport.i.IPcReportView;
import com.cylario.sdhzz.pcreport.presenter.PcReportPresent;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MediaManager;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * 管理道路
 */
@RequiresPresenter(PcReportPresent.class)
public class PcGldlReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {

    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.zxcl)
    TextView zxcl;
    /**
     * Set to this in onCreate, like myActivity; both serve as the context for dialogs, pickers and
     * views built here.
     */
    private Context context;

    /**
     * This and the next two are read from SPUtil in initData and fall back to an empty string when
     * nothing is stored.
     */
    private String userid = "";//用户编号
    private String username = "";//用户名称
    private String USERPHONE = "";//用户联系方式
    /**
     * Comes from the "type" intent extra when present; submitting is refused while it is empty.
     */
    private String type = "";//问题类型
    /**
     * The city and area ids and names are set by the first division picker, the town and village
     * ones by the second; vill_id must be non-empty to submit.
     */
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";
    private String town_id = "";
    private String town_name = "";
    private String vill_id = "";
    private String vill_name = "";
    /**
     * riverlx, riverCode, riverName, hdbm and hdName are filled when a ClearRiverBean.ListBean
     * event arrives; an empty hdbm blocks submission.
     */
    private String riverlx = "";
    private String ab = "1";
    private String ifqdqkz = "1";
    private String riverCode = "";//
    private String riverName = "";//
    private String hdbm = "";
    private String hdName = "";
    /**
     * Keys are kept in String.compareTo order by the given comparator.
     */
    public Map<String, String> myParams = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
    /**
     * Upload list for photos, holding both server and local images; entries are added and removed
     * at the same positions as thumbnails in imgContinter.
     */
    List<File> files = new ArrayList<>();
    /**
     * Compressed paths of the locally picked photos, in the same order they are added to the row.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private String myImgPath;
    /**
     * Set once the server images have been turned into thumbnails, so a later null picker result
     * does not add them a second time.
     */
    private boolean initNetImg = false;//是否初始化网络图片
    private Activity myActivity;
    private Bitmap bitmap;
    private String photourl = "";
    private String videourl = "";
    private String videoFilePath;
    /**
     * Parent entries of the first division picker; wtlxChild holds, at the same index, the names
     * of that parent's children for the second column.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    /**
     * Same parent and child-name pairing for the town and village picker, refilled on each
     * getNextXzqh reply.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();
    private String eventNameStr = "";//事件中文名称
    /**
     * Handed back to the picker as the preselected items, then replaced by each new picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Count of server images at the head of the photo row; the photo picker allows 5 - netImgnum
     * picks, so 2 server images leave room for 3 local ones.
     */
    private int netImgnum = 0;//网络图片数量
    /**
     * Server image URLs; also joined into photourl and used for the pager preview.
     */
    private ArrayList<String> netImagePaths = new ArrayList<>();
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    private ArrayList<String> videoPaths = new ArrayList<>();
    @BindView(R.id.addVideo)
    ImageView addVideo;
    // 自定义视频
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    /**
     * Upload list for the local video, filled by createThumbsss.
     */
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    /**
     * Thumbnail URLs for server videos; setVideo loads each entry's image from its first element.
     */
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    @BindView(R.id.rt_mc)
    EditText rtMc;


    /**
     * ButterKnife.bind must run before initView and initData because both touch bound views; the
     * event bus is registered before initData starts location, so a located point posted
     * afterwards reaches onEventMainThread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_gldl);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Keeps the soft keyboard hidden when the screen opens and shows the submit button; initData
     * hides linXtx again and setEventType later decides it from the server reply.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    /**
     * Const.pro_lgtd and Const.pro_lttd are cleared here so coordinates left over from another
     * screen never count as this form's located point.
     */
    private void initData() {
        linXtx.setVisibility(View.GONE);
        userid = ((String) SPUtil.get(MyApplication.get(), "userid", ""));
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        // xzcj decides in onClick which river-section list opens: values "1", "2" and "3" use the
        // nearby search.
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");

        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        Const.pro_lgtd = "";//经度
        Const.pro_lttd = "";//纬度
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        // Both extras are optional; without "type" the submit check stops with "请选择问题类型".
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            String name = getIntent().getStringExtra("name");
            tvType1.setText(name);
        }
        setReport();
    }

    /**
     * Loads resId and sizes its bounds to its minimum width and height, then sets all four
     * compound drawables of tv_title to null.
     */
    private void setDrawableLeft(TextView tv_title, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_title.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Asks the presenter for the top-level division list under the fixed code "370000" with tag
     * "getXzqh"; the reply arrives in getResult and fills wtlxParent and wtlxChild. Location is
     * started last, and its result comes back as a locatePointBean event.
     */
    private void setReport() {
        xheader.setTitle("管理道路损坏调查表");
        //获取行政区划

        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        LocationService.startOutLocation(context);
    }

    private void initAction() {
    }

    @OnClick({R.id.tv_tip, R.id.addView, R.id.zxcl, R.id.tv_xzqh, R.id.btn_dz, R.id.tv_hlmc, R.id.tv_optional, R.id.addVideo, R.id.tv_tip_video})
    public void onClick(View view) {
        // Dispatches on the clicked view id; every validation failure shows a toast and returns
        // without starting anything.
        switch (view.getId()) {
            case R.id.tv_xzqh:
                // The division picker needs the network because choosing an area immediately
                // fetches the next level from the presenter.
                if (!NetStateUtil.hasNetWorkConnection(context)) {//当前无可用网络
                    showToast("当前无可用网络");
                    return;
                } else {
                    showXzqh(tvXzqh);
                }
                break;
            case R.id.tv_hlmc:
                // For xzcj "1" to "3" the nearby river search needs both coordinate fields filled
                // before it can open.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                        return;
                    }
                    Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                    intent.putExtra("xzqhcode", Const.xzqhcode);
                    // "near" is sent when both fields still equal the last located or map-picked
                    // values; if the user typed, say, 36.61 over a located 36.60, "nearnoaddress"
                    // is sent instead.
                    if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                        intent.putExtra("lttd", etDzLttd.getText().toString());
                        intent.putExtra("lgtd", etDzLgtd.getText().toString());
                        intent.putExtra("type", "near");
                    } else {
                        intent.putExtra("lttd", etDzLttd.getText().toString());
                        intent.putExtra("lgtd", etDzLgtd.getText().toString());
                        intent.putExtra("type", "nearnoaddress");
                    }
                    ///获取到的经纬度不是原始经纬度，就不传地址
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, RiverSelect_old_ListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_dz:
                // Request code 2 is the one onActivityResult treats as a map-point result.
                Intent intent1 = new Intent(context, MapPointaddSelectActivity.class);
                intent1.putExtra("clear", "clear");
                intent1.putExtra("checkType", "2");
                startActivityForResult(intent1, 2);
                break;
            case R.id.tv_optional:
                // Toggles the optional section by its label; the scroll is posted so it runs after
                // layout has made room for the newly shown section.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // 滚动到底部
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);
                }
                break;
            case R.id.addView:
                //选择照片
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频录制秒数
                        .selectionMedia(selectList)// 传入已选图片
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.addVideo:
                //选择视频
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频录制秒数
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectListVideo)// 传入已选视频
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.zxcl:
                // Checks run in this order: river section, question type, name, photo count,
                // address and coordinates, coordinate validity, village; the first failure stops
                // the submit.
                if (TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河段");
                    return;
                } else if (TextUtils.isEmpty(type)) {
                    showToast("请选择问题类型");
                    return;
                } else if (TextUtils.isEmpty(rtMc.getText().toString())) {
                    showToast("请填写名称");
                    return;
                } else if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                } else if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(vill_id)) {
                    showToast("请选择行政区划");
                    return;
                }
                // The progress dialog is closed in getSubResult or showError.
                showProgress();
                // Arguments are positional; the nulls fill slots this form has no field for. cd
                // and shcd are the two other values read from the form, and the second-last string
                // is "0" when both coordinate fields still equal the located or map-picked values,
                // otherwise "1".
                getPresenter().sub(
                        riverlx,
                        riverName,
                        riverCode,
                        hdbm,///河段编码
                        hdName,///河段名称
                        rtMc.getText().toString(),///名称
                        type,///问题类型
                        city_id,
                        area_id,
                        town_id,
                        vill_id,
                        etDz.getText().toString(),///地址
                        etDzLgtd.getText().toString(),///经度
                        etDzLttd.getText().toString(),///纬度
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        etBz.getText().toString(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        cd.getText().toString(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        shcd.getText().toString(),
                        TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                        files, videoFiles, "subSYD");
                break;
        }
    }

    /**
     * Builds a two-column picker from wtlxParent and wtlxChild; the third index from the listener
     * is ignored because only two levels are supplied.
     */
    private void showXzqh(final TextView tv_zcmc) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvoption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    city_id = wtlxParent.get(options1).key;
                    city_name = wtlxParent.get(options1).value;
                    area_id = wtlxParent.get(options1).children.get(option2).key;
                    area_name = wtlxParent.get(options1).children.get(option2).value;
                    // Picking a new area voids any earlier town and village, so they and the label
                    // are cleared before the next level is fetched; getNextXzqh later opens the
                    // second picker.
                    town_id = "";
                    vill_id = "";
                    tv_zcmc.setText("");
                    showProgress();
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划")
                    .build();
            pvoption.setPicker(wtlxParent, wtlxChild);
            pvoption.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Second step of division picking, fed by getNextXzqh; on selection the label shows the four
     * names joined without separators, city first.
     */
    private void showNextXzqh(final TextView tv_zcmc) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvoption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    vill_id = nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(option2).value;
                    tv_zcmc.setText(city_name + area_name + town_name + vill_name);
                }
            }).setTitleText("选择行政区划")
                    .build();
            pvoption.setPicker(nextwtlxParent, nextwtlxChild);
            pvoption.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Request code for the video picker, checked in onActivityResult.
     */
    public static final int VIDEO_TYPE = 102;//视频

    /**
     * The result code is not examined, so a cancelled pick reaches setImgs or setVideo with null
     * data, and both methods branch on that.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://图片选择返回
                setImgs(data);
                break;
            case VIDEO_TYPE://视频选择返回
                setVideo(data);
                break;

            // The map point is written both to the fields and to Const.pro_lttd and
            // Const.pro_lgtd, so these coordinates count as unedited for the nearby search and the
            // submit flag.
            case 2://地点选择返回
                if (data != null) {
                    String addr = data.getStringExtra("addr");//地址
                    Const.pro_lttd = data.getStringExtra("lat");//纬度
                    Const.pro_lgtd = data.getStringExtra("log");//经度
                    etDzLgtd.setText(data.getStringExtra("log"));//经度
                    etDzLttd.setText(data.getStringExtra("lat"));//纬度
                    //如果地址存在 就替换
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                    // An empty code or the literal text "null" clears Const.xzqhcode; anything
                    // else is passed through Const.get17CityCode.
                    if (TextUtils.isEmpty(data.getStringExtra("xzqhcode")) || TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = "";
                    } else {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    }
                }
                break;
            // Any other request code finishes the activity.
            default:
                finish();
                break;
        }
    }

    /**
     * Thumbnail tags telling showAction whether an image came from the server or was picked on the
     * device.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";

    private void setImgs(Intent data) {
        // Both lists are emptied when a new selection arrives; a null result (picker cancelled)
        // keeps them, matching the thumbnails still shown.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        // First null result builds server thumbnails, walking netImagePaths from last to first,
        // and adds each URL to files as a File alongside the thumbnail.
        if (data == null && !initNetImg) {//填充网络图片
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                String path = netImagePaths.get(i);
                myImgPath = path;
                File f = new File(myImgPath);
                files.add(f);
                ImageView img = new ImageView(myActivity);
                img.setTag(urlFromNet);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                img.setLayoutParams(layoutParams);
                // Server images are loaded as 120 by 120 center-cropped bitmaps, with a
                // placeholder until loading ends.
                Picasso.get()
                        .load(myImgPath)
                        .placeholder(R.drawable.noimage_square)
                        .resize(120, 120)
                        .centerCrop()
                        .into(img);
                imgContinter.addView(img);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(img, path, f, null);
                    }
                });
                // The scroll is posted so it runs after the new thumbnail has been laid out,
                // keeping the newest one in view.
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        // 滚动到最右侧
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else {
            // Local thumbnails sit after the first netImgnum children; the loop walks from the
            // last index down to netImgnum, removing view and file at the same index. With
            // netImgnum 2 and three items in selectList it removes 4, 3 and then 2, so going
            // downward never shifts an index still to be removed.
            if (netImgnum > 0) {//之前有网络图片的情况
                if (selectList.size() > 0) {
                    for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // The selection is walked from its last item to its first, so the row, files
                    // and imagePaths all hold the picks in reverse selection order.
                    for (int i = (selectList.size() - 1); i >= 0; i--) {
                        final LocalMedia image = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        final File f = new File(myImgPath);
                        files.add(f);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        // The bitmap is scaled to an 800-pixel center square for the thumbnail; if
                        // decoding gave null, the view stays empty but the file is still queued
                        // for upload.
                        Bitmap scaledBitmap1 = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap,800);
                        final ImageView img = new ImageView(myActivity);
                        img.setTag(urlFromLoc);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        img.setLayoutParams(layoutParams);
                        if (bitmap != null) {
                            img.setImageBitmap(scaledBitmap1);
                        }
                        imgContinter.addView(img);
                        final String path = myImgPath;
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(img, path, f, image);
                            }
                        });
                        horizontalScrollView.post(new Runnable() {
                            public void run() {
                                // 滚动到最右侧
                                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            } else if (data != null) {//无网络图片
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = (selectList.size() - 1); i >= 0; i--) {
                    final LocalMedia image = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    final File f = new File(myImgPath);
                    LogUtil.printV("imgsize", f.length() + "");
                    files.add(f);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap scaledBitmap1 = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap,800);
                    final ImageView img = new ImageView(myActivity);
                    img.setTag(urlFromLoc);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    img.setLayoutParams(layoutParams);
                    if (bitmap != null) {
                        img.setImageBitmap(scaledBitmap1);
                    }
                    imgContinter.addView(img);
                    final String path = myImgPath;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(img, path, f, image);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        public void run() {
                            // 滚动到最右侧
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });

                }
            }
        }
        // Hides the add button once the selection fills the remaining slots, for example 4 local
        // picks when netImgnum is 1.
        if (selectList.size() == (5 - netImgnum)) {
            addView.setVisibility(View.GONE);
        }
        // photourl is rebuilt as the server URLs joined by commas, so ["a", "b", "c"] becomes
        // "a,b,c".
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) {    //拼接1,2,3,4
                if (i == 0) {
                    photourl += netImagePaths.get(i);
                } else {
                    photourl = photourl + "," + netImagePaths.get(i);
                }
            }
        }

        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());
    }

    /**
     * setTheme is called before the ActionSheet is created so the sheet is built with that style;
     * item 0 previews, item 1 deletes.
     */
    private void showAction(final ImageView img, final String url, File file, final LocalMedia localMedia) {
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet as = new ActionSheet(this);
        as.setCancelButtonTitle("取消");
        as.addItems("预览图片", "删除图片");
        as.setCancelableOnTouchMenuOutside(true);
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Server images open in the pager with the whole URL list, starting at
                        // this image's position in it.
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(url));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            // selectList is reversed into mediasNew to match the reversed order
                            // the thumbnails were added in, and the start position is this file's
                            // index in files.
                            List<LocalMedia> mediasNew = new ArrayList<>();
                            for (int i = (selectList.size() - 1); i >= 0; i--) {
                                mediasNew.add(selectList.get(i));
                            }
                            PictureSelector.create(PcGldlReportActivity.this)
                                    .externalPicturePreview(files.indexOf(file), mediasNew, 0);
                        }
                        break;
                    case 1:
                        // Removing a server image lowers netImgnum, which raises the number of
                        // local picks the photo picker will allow next time.
                        if (img.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(url);
                            netImgnum = netImgnum - 1;
                        } else {
                            files.remove(file);
                            imagePaths.remove(url);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(img);
                        // The add button returns whenever local picks fall below the remaining
                        // slots.
                        if (selectList.size() < (5 - netImgnum)) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int i = 0; i < netImagePaths.size(); i++) {    //拼接1,2,3,4
                                if (i == 0) {
                                    photourl += netImagePaths.get(i);
                                } else {
                                    photourl = photourl + "," + netImagePaths.get(i);
                                }
                            }
                        }
                        LogUtil.printE("photourl", photourl);
                        LogUtil.printE("imagepath", imagePaths.toString());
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
     * Status "-1" opens the exit dialog and "0" shows the server message; any other status feeds
     * the division data into setEventType.
     */
    @Override
    public void getResult(CityBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);

        } else {
            setEventType(result);
        }
    }

    private String xzcj = "";

    /**
     * Only closes the progress dialog; no message is shown.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }

    /**
     * A video value of "0" shows linXtx, any other value hides it. Each parent's child names are
     * collected in order, so wtlxChild.get(i) matches wtlxParent.get(i) for the picker's second
     * column.
     */
    private void setEventType(CityBean result) {
        if (TextUtils.equals("0", result.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = result.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> eventType_p = new ArrayList<String>();
            for (int y = 0; y < wtlxParent.get(i).children.size(); y++) {
                eventType_p.add(wtlxParent.get(i).children.get(y).value);
            }
            wtlxChild.add(eventType_p);
        }
    }

    @Override
    public void getZdxResult(ZdxBean result) {

    }

    /**
     * nextwtlxChild is cleared before refilling so its indexes line up with the new
     * nextwtlxParent; the second picker is opened 100 ms later with tvXzqh as the label to update.
     */
    @Override
    public void getNextXzqh(CityBean result) {
        dismissProgress();
        nextwtlxChild.clear();
        nextwtlxParent = result.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> eventType_p = new ArrayList<String>();
            for (int y = 0; y < nextwtlxParent.get(i).children.size(); y++) {
                eventType_p.add(nextwtlxParent.get(i).children.get(y).value);
            }
            nextwtlxChild.add(eventType_p);
        }
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);
    }

    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;

    /**
     * Status "1" marks DcListActivity for refresh and closes this screen once the notice is
     * confirmed; any other status only shows the message, leaving the form as it was for another
     * try.
     */
    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
        if (TextUtils.equals("1", result.status)) {
            DcListActivity.refresh = true;
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    PcGldlReportActivity.this.finish();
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

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.cd)
    EditText cd;
    /**
     * Hidden in onResume.
     */
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.shcd)
    EditText shcd;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    /**
     * Shown or hidden by the video value of the division reply in setEventType.
     */
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    /**
     * A null result with no local video picked rebuilds the server video entries; with one picked
     * it changes nothing. Otherwise the single picked local video replaces all local video state.
     */
    private void setVideo(Intent data) {
        // Clears local video state and rebuilds one entry per server video, walking netVideoPaths
        // from last to first.
        if (data == null && selectListVideo.isEmpty()) {
            videoFiles.clear();
            videoPaths.clear();
            videourl="";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View infalte = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView iv_video = (ImageView) infalte.findViewById(R.id.iv_video);
                TextView tv_progress = (TextView) infalte.findViewById(R.id.tv_progress);
                FrameLayout fra_video = (FrameLayout) infalte.findViewById(R.id.fra_video);
                Picasso.get()
                        .load(netVideoSltPaths.get(0))
                        .resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60))
                        .centerCrop()
                        .into(iv_video);
                videoContinter.addView(infalte);
                // Copied to a final local so each click handler opens its own server video URL.
                int finalI = i;
                fra_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, fra_video, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            // The add button is hidden only when exactly one server video is listed.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else if (data != null) {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // Each picked video uses its original path, not a compressed one; createThumbsss
            // queues the file and builds its row entry.
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = (selectListVideo.size() - 1); i >= 0; i--) {
                LocalMedia video = selectListVideo.get(i);
                String path = selectListVideo.get(i).getPath();
                videoPaths.add(path);
                createThumbsss(path, video);
            }
            // With the single allowed video in place the add button is hidden, otherwise it stays
            // visible.
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Queues the file for upload before building its row entry, then takes a MINI_KIND frame via
     * ThumbnailUtils and scales it to a 200-pixel center square for the thumbnail.
     */
    private void createThumbsss(String path, LocalMedia localMedia) {
        File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);///添加到需要上传的文件列表中
        View infalte = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView iv_video = (ImageView) infalte.findViewById(R.id.iv_video);
        TextView tv_progress = (TextView) infalte.findViewById(R.id.tv_progress);
        FrameLayout fra_video = (FrameLayout) infalte.findViewById(R.id.fra_video);

        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(path, bitmap,200);
        iv_video.setImageBitmap(scaledBitmap);
        videoContinter.addView(infalte);
        // The click hands over the path, media item and file so showVideoAction can preview or
        // remove this exact entry.
        fra_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, fra_video, path, localMedia, file, false);
            }
        });

    }

    /**
     * isOpera is true for server entries. Since at most one video is kept, deleting clears the
     * whole row rather than a single child; for a local video it also empties videoFiles and
     * videoPaths and drops the media item from selectListVideo.
     */
    private void showVideoAction(final LinearLayout linContain, final FrameLayout layout1, final String url, final LocalMedia localMedia, File file, final boolean isOpera) {
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet as = new ActionSheet(this);
        as.setCancelButtonTitle("取消");
        as.addItems("预览视频", "删除视频");
        as.setCancelableOnTouchMenuOutside(true);
        as.showMenu();
        as.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Preview passes the path or URL to the picture library's video player
                        // under EXTRA_VIDEO_PATH.
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, url);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        if (isOpera) {
                            linContain.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            linContain.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (localMedia != null) {
                                selectListVideo.remove(localMedia);
                            }
                            // After removing the only local video the list is empty, so the add
                            // button becomes visible again.
                            if (selectListVideo.size() == 1) {
                                addVideo.setVisibility(View.GONE);
                            } else {
                                addVideo.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Pauses MediaManager playback while the screen is not in front; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    /**
     * vwCover is hidden each time the screen returns to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        vwCover.setVisibility(View.GONE);
    }

    /**
     * 接收得到事件
     *
     * @param event
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        // eY is used as longitude and eX as latitude; Const.xzqhcode is updated before the empty
        // check, so it changes even when no longitude arrived.
        if (event instanceof locatePointBean) {
            locatePointBean mlocatePointBean = (locatePointBean) event;
            String lgtd = mlocatePointBean.eY;
            String lttd = mlocatePointBean.eX;
            String addr = mlocatePointBean.address;
            Const.xzqhcode = Const.get17CityCode(mlocatePointBean.xzqhcode);

            // Fields and the stored original coordinates change only when a longitude came back;
            // the address field is replaced only when an address is present too.
            if (!TextUtils.isEmpty(lgtd)) {
                if (TextUtils.isEmpty(addr)) {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                } else {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                    etDz.setText(addr);
                }
            }
            // Location is stopped after the first located event, whether or not it carried
            // coordinates.
            LocationService.stopOutLocation(context);
        } else if (event instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean ry_xjsj = (ClearRiverBean.ListBean) event;
            tvHlmc.setText(ry_xjsj.rvnm + ry_xjsj.hdmc);
            riverCode = ry_xjsj.rvcd;
            riverName = ry_xjsj.rvnm;
            hdbm = ry_xjsj.hdbm;
            hdName = ry_xjsj.hdmc;
            riverlx = ry_xjsj.flag;
            tvXzqh.setText("");
            tvXzqh.setHint("请选择行政区划");
            city_id = "";
            area_id = "";
            town_id = "";
            vill_id = "";
        }
    }

    /**
     * Location is stopped here too in case no located event arrived, media is released, and the
     * event bus registration from onCreate is undone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
