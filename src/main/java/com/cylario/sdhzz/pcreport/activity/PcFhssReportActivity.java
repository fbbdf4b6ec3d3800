/*
 * Collects one survey report from the form on this screen and submits it. The report holds a river
 * segment, a name, a region down to village level, an address with coordinates, at least two
 * photos, an optional video and extra numeric fields. Setup in onCreate loads user values from
 * preferences, asks the presenter for the top region tree and starts the location service. Results
 * come back through three routes: onActivityResult for the photo, video and map-point pickers,
 * onEventMainThread for location fixes and river choices, and the IPcReportView callbacks from
 * PcReportPresent. The static Const.pro_lgtd, Const.pro_lttd and Const.xzqhcode values are shared
 * with the map and river-list screens, so the order of those writes matters.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(PcReportPresent.class)
public class PcFhssReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.hlcd)
    EditText hlcd;
    @BindView(R.id.fhxs)
    EditText fhxs;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.sfsh1)
    CheckBox sfsh1;
    @BindView(R.id.sfsh2)
    CheckBox sfsh2;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;

    /**
     * Kept as a separate field so that anonymous listeners and the PictureSelector builders can
     * refer to the activity without a qualified this.
     */
    private Activity myActivity;
    private String myImgPath;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * User values read from preferences in initData; each one stays an empty string when the
     * preference is missing.
     */
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";

    /**
     * Problem type taken from the launching intent; submission is refused while it is empty.
     */
    private String type = "";//问题类型

    /**
     * Region selection, filled in two steps: city and area by showXzqh, then town and village by
     * showNextXzqh. Only vill_id is checked before submitting.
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
     * Flag copied from the chosen river bean in onEventMainThread and sent as the first argument
     * of the submit call.
     */
    private String riverlx = "";
    /**
     * Set to "1" or "0" by the paired check boxes; it stays empty until one of them is checked.
     */
    private String sfsh = "";

    /**
     * River and segment chosen on a list screen and delivered over the event bus; hdbm must be
     * non-empty to submit.
     */
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";

    private Context context;
    public Map<String, String> myParams = new TreeMap<String, String>((s, s1) -> s.compareTo(s1));
    //图片上传的文件集
    List<File> files = new ArrayList<File>();

    /**
     * Compressed paths of the locally picked photos, in the same reversed order as the strip; used
     * only for logging here.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Tags put on each photo view so that showAction can tell server images from local picks when
     * previewing or deleting.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";

    /**
     * Comma-joined list of the server image paths, rebuilt after every change to the photo strip.
     */
    private String photourl = "";
    private String videourl = "";


    /**
     * Becomes true once the server images have been put into the strip, so that a later cancelled
     * picker does not add them again.
     */
    private boolean initNetImg = false;
    private Bitmap bitmap;

    //市、县区列表
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    /**
     * Display names of each city's areas; index i of this list belongs to wtlxParent index i,
     * which is the two-level layout that OptionsPickerView.setPicker needs.
     */
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    //乡镇列表
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    /**
     * Same parallel layout for the towns and villages under the area picked in the first step.
     */
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();
    private String eventNameStr = "";

    /**
     * Current local picks. They are passed back to the picker as its preselection, so each picker
     * result holds the full set and replaces the earlier one.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();

    /**
     * Number of server images in the strip. The photo picker allows 5 - netImgnum picks, so
     * deleting a server image raises that limit by one.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Request code for the video picker, routed to setVideo in onActivityResult.
     */
    public final static int VIDEO_TYPE = 102;
    private List<File> videoFiles = new ArrayList<>();//视频文件
    private ArrayList<String> netVideoPaths = new ArrayList<>();//网络视频地址
    /**
     * Server video thumbnail URLs, loaded into the strip when setVideo rebuilds from server
     * videos.
     */
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();//网络视频缩略图地址

    private String videoId = ""; //视频id

    /**
     * Administrative level read from preferences; values "1", "2" and "3" switch the river chooser
     * to the nearby-river list.
     */
    private String xzcj = "";  //行政层级

    /**
     * Binding must come before initView and initData, because both use the bound views;
     * registering on the event bus lets location and river-choice events reach onEventMainThread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_fhss);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * The two check boxes act as a pair of radio buttons: checking one unchecks the other and
     * records its value. Unchecking a box by hand leaves sfsh at its last value.
     */
    private void initAction() {
        sfsh1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sfsh2.setChecked(false);
                    sfsh = "1";
                }
            }
        });
        sfsh2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sfsh1.setChecked(false);
                    sfsh = "0";
                }
            }
        });
    }

    /**
     * initData runs after this method and hides linXtx again, so the section stays hidden until
     * setEventType decides from the server reply.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the user values, prepares the header and fields, takes the problem type and its
     * display name from the intent, then starts the network and location work in setReport.
     */
    private void initData() {
        linXtx.setVisibility(View.GONE);
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // Clears the last located coordinates so that a fix left over from an earlier screen does
        // not make hand-typed coordinates here look located.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            String name = getIntent().getStringExtra("name");
            tvType1.setText(name);
        }

        setReport();
    }

    private void setDrawableLeft(TextView v, int drawable) {
        Drawable d = getResources().getDrawable(drawable);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        v.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Sets the title, asks for the top region tree (the reply reaches getResult under the
     * "getXzqh" tag) and starts location; the fix arrives later as a locatePointBean event.
     */
    private void setReport() {
        xheader.setTitle("防护设施调查表");
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            public void run() {
            }
        }, 1000); //1秒后
        LocationService.startOutLocation(context);
    }

    /**
     * One handler for every clickable view: picker launches, tip popups, the region and river
     * choosers, the optional-section toggle and the submit button.
     */
    @OnClick({R.id.addView, R.id.tv_tip, R.id.zxcl, R.id.tv_hlmc, R.id.btn_dz, R.id.tv_xzqh, R.id.tv_optional, R.id.addVideo, R.id.tv_tip_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addVideo:
                // Video picker: one video at most, recording capped at 10 seconds, with the
                // earlier pick passed in as preselection. The result comes back under VIDEO_TYPE.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .videoQuality(1)// 视频录制质量。 0 or 1
                        .recordVideoSecond(10)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .selectionMedia(selectListVideo)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.addView:
                // Photo picker: the limit is 5 minus the server images still shown. Example: with
                // 2 server images, at most 3 local photos can be picked.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(".png")
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .videoQuality(1)// 视频录制质量。 0 or 1
                        .recordVideoSecond(10)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.tv_xzqh:
                // The region tree comes from the server, so choosing a region is blocked while
                // offline.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showXzqh(tvXzqh);
                break;
            case R.id.btn_dz:
                // Opens the map point chooser with request code 2; its address, coordinates and
                // region code are read back in onActivityResult.
                Intent i = new Intent(context, MapPointaddSelectActivity.class);
                i.putExtra("clear", "clear");
                i.putExtra("checkType", "2");
                startActivityForResult(i, 2);
                break;
            case R.id.tv_hlmc:
                // Users at levels "1" to "3" get the nearby-river list, which needs both
                // coordinates. The type is "near" when the fields still hold the last located or
                // map-picked point and "nearnoaddress" when either one was edited by hand.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                        return;
                    }
                    Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                    intent.putExtra("xzqhcode", Const.xzqhcode);
                    if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                        intent.putExtra("lttd", etDzLttd.getText().toString());
                        intent.putExtra("lgtd", etDzLgtd.getText().toString());
                        intent.putExtra("type", "near");
                    } else {
                        intent.putExtra("lttd", etDzLttd.getText().toString());
                        intent.putExtra("lgtd", etDzLgtd.getText().toString());
                        intent.putExtra("type", "nearnoaddress");
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.tv_optional:
                // Toggles the optional section by comparing the label text. The scroll is posted
                // so that it runs after layout has measured the section that was just shown.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);
                }
                break;
            // The checks run in a fixed order and stop at the first failure. The order is:
            // segment, type, name, at least two photo files, address and both coordinates,
            // coordinate validity, then village.
            case R.id.zxcl:
                if (TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河段");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    showToast("请选择问题类型");
                    return;
                }
                if (TextUtils.isEmpty(rtMc.getText().toString())) {
                    showToast("请填写名称");
                    return;
                }
                // Two or more files are required. For example, one picked photo gives files.size()
                // == 1, so the submission is refused.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                }
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(vill_id)) {
                    showToast("请选择行政区划");
                    return;
                }
                showProgress();
                // The positional arguments must match the presenter's sub signature exactly; the
                // nulls fill fields that this form does not collect. The last string flag is "0"
                // when both coordinates equal the last located or map-picked values and "1"
                // otherwise. The reply arrives in getSubResult.
                getPresenter().sub(riverlx, riverName, riverCode, hdbm, hdName, rtMc.getText().toString(), type, city_id, area_id, town_id, vill_id, etDz.getText().toString(),
                        etDzLgtd.getText().toString(), etDzLttd.getText().toString(), null, null,
                        null, null, null, null, null, null, etBz.getText().toString(),
                        null, null, null, null, null, null,
                        null, null, null, null, null, hlcd.getText().toString(), fhxs.getText().toString(), sfsh, null, null,
                        null, null, null, null, null,
                        null, null, null, TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0":"1",
                        files, videoFiles, "subSYD");
                break;
        }
    }

    /**
     * First step of region choice. options1 indexes a city in wtlxParent and options2 one of its
     * areas. The choice then asks the presenter for that area's towns, and getNextXzqh opens the
     * second picker.
     */
    private void showXzqh(final TextView textView) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The parent and child indexes must line up with the wtlxParent and wtlxChild
                    // lists built in setEventType.
                    city_id = wtlxParent.get(options1).key;
                    city_name = wtlxParent.get(options1).value;
                    area_id = wtlxParent.get(options1).children.get(options2).key;
                    area_name = wtlxParent.get(options1).children.get(options2).value;
                    // The region text and the town and village are cleared here. The text is
                    // written again only once the village level has been chosen.
                    town_id = "";
                    vill_id = "";
                    textView.setText("");
                    showProgress();
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(options2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();
            optionsPickerView.setPicker(wtlxParent, wtlxChild);
            optionsPickerView.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Second step: options1 picks a town and options2 a village under it. The full city, area,
     * town and village name is written into the view only here, once all four parts are known.
     */
    private void showNextXzqh(final TextView textView) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    vill_id = nextwtlxParent.get(options1).children.get(options2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(options2).value;
                    textView.setText(city_name + area_name + town_name + vill_name);
                }
            }).setTitleText("选择行政区划").build();
            optionsPickerView.setPicker(nextwtlxParent, nextwtlxChild);
            optionsPickerView.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Routes picker results by request code. A cancelled picker delivers null data, which setImgs
     * and setVideo each handle.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            // Map point result: the coordinates are stored both in the fields and in Const.pro_*,
            // so they count as located until edited. A missing region code or the literal string
            // "null" clears Const.xzqhcode.
            case 2:
                if (data != null) {
                    String addr = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(addr))
                        etDz.setText(addr);
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null",data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";

                    }
                }
                break;
            case VIDEO_TYPE:  //视频选择
                setVideo(data);
                break;
            // Any request code other than the photo picker, map point and video codes closes the
            // screen.
            default:
                finish();
        }
    }

    /**
     * Rebuilds the photo strip and the files list. With no result data, no local selection and no
     * server images loaded yet, the server images are shown once; other null results change
     * nothing. Otherwise the locally chosen images replace the earlier local ones.
     */
    private void setImgs(Intent data) {
        if (data == null && (initNetImg || !selectList.isEmpty())) {
            return;
        }
        files.clear();
        selectList.clear();
        if (data == null && !initNetImg) {
            // Loops backwards, so the server images appear in the strip in reverse order. For
            // example, paths [a, b] give views b, a. Each File is built straight from the path
            // string.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                String url = netImagePaths.get(i);
                myImgPath = url;
                File file = new File(myImgPath);
                files.add(file);
                ImageView view = new ImageView(myActivity);
                view.setTag(urlFromNet);
                LinearLayout.LayoutParams vLayoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                vLayoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                view.setLayoutParams(vLayoutParams);
                Picasso.get()
                        .load(url)
                        .placeholder(R.drawable.noimage_square)
                        .resize(120, 120)
                        .centerCrop().into(view);
                imgContinter.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, url, file, null);
                    }
                });
                // The scroll is posted so it runs after the new view has been laid out, which
                // keeps the newest thumbnail in sight.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT); // 滚动到最右侧
                    }
                });

            }
            // Marks the server images as loaded, which makes the guard at the top return early on
            // later cancelled picks.
            initNetImg = true;
        } else if (netImgnum > 0) {
            //先移除本地选择的图片
            if (selectList.size() > 0) {
                for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {
                    if (i >= netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            //再从新添加本地选择的图片
            if (data != null) {
                // New local thumbnails are added after the views already in the strip, behind the
                // server images.
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia media = selectList.get(i);
                    final String url = selectList.get(i).getCompressPath();
                    myImgPath = url;
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    // The full bitmap is decoded first and then passed with 800 to the
                    // center-square helper. The view gets the scaled image only when the decode
                    // was not null.
                    Bitmap scalebmp = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView view = new ImageView(myActivity);
                    view.setTag(urlFromLoc);
                    LinearLayout.LayoutParams vLayoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                            DipPixUtil.dip2px(myActivity, 60));
                    vLayoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    view.setLayoutParams(vLayoutParams);
                    if (bitmap != null) {
                        view.setImageBitmap(scalebmp);
                    }
                    imgContinter.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(view, url, file, media);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT); // 滚动到最右侧
                        }
                    });
                }

            }
        } else if (data != null) {
            //先移除之前选择的图片
            imgContinter.removeAllViews();
            files.clear();
            //再从新添加本地选择的图片
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (int i = selectList.size() - 1; i >= 0; i--) {
                LocalMedia media = selectList.get(i);
                final String url = selectList.get(i).getCompressPath();
                myImgPath = url;
                imagePaths.add(myImgPath);
                final File file = new File(myImgPath);
                LogUtil.printV("imgsize", "" + file.length());
                files.add(file);
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                Bitmap scalebmp = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                ImageView view = new ImageView(myActivity);
                view.setTag(urlFromLoc);
                LinearLayout.LayoutParams vLayoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                vLayoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                view.setLayoutParams(vLayoutParams);
                if (bitmap != null) {
                    view.setImageBitmap(scalebmp);
                }
                imgContinter.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, url, file, media);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT); // 滚动到最右侧
                    }
                });
            }
        }
        // Hides the add button once the picks reach the limit. Example: with netImgnum 1, four
        // local picks hide it.
        if (selectList.size() == (5 - netImgnum)) {
            addView.setVisibility(View.GONE);
        }
        // Joins the server paths with commas. Example: [a, b, c] becomes "a,b,c", and an empty
        // list leaves an empty string.
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) {
                if (i == 0) {
                    photourl += netImagePaths.get(i);
                } else {
                    photourl += "," + netImagePaths.get(i);
                }
            }
        }
        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());
    }

    /**
     * Offers preview or delete for one photo thumbnail. The view's tag decides whether the server
     * lists or the local lists are used.
     */
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia media) {
        // The action sheet style is applied to the activity theme before the sheet is built.
        setTheme(R.style.ActionSheetStyleIOS7);

        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        //查看大图
                        if (img.getTag().equals(urlFromNet)) {//查看网络上的图片
                            // Server images are previewed in the pager screen, opened at this
                            // image's position in netImagePaths.
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {//查看当前选择上产的图片
                            // Local views were added from the last pick to the first, so files
                            // holds them in reverse pick order. Reversing selectList gives the
                            // same order, which lets files.indexOf(file) be used as the preview
                            // index.
                            List<LocalMedia> list = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                list.add(selectList.get(i));
                            }
                            PictureSelector.create(PcFhssReportActivity.this).externalPicturePreview(files.indexOf(file), list, 0);
                        }
                        break;
                    case 1:
                        //删除图片
                        if (img.getTag().equals(urlFromNet)) {//删除网络上的图片
                            // Removing a server image lowers netImgnum, which raises the local
                            // pick limit used by the picker and by the add-button check below.
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);//删除图片文件
                            imagePaths.remove(path);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        imgContinter.removeView(img);//删除视图
                        // Example: with no server images and 5 local picks, deleting one leaves 4
                        // < 5, so the add button shows again.
                        if (selectList.size() < (5 - netImgnum)) {  //如果已选择的图片少于最大值，则显示添加
                            addView.setVisibility(View.VISIBLE);
                        }
                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int i = 0; i < netImagePaths.size(); i++) {
                                if (i == 0) {
                                    photourl += netImagePaths.get(i);
                                } else {
                                    photourl += "," + netImagePaths.get(i);
                                }
                            }
                        }
                        LogUtil.printE("photourl", photourl);
                        LogUtil.printE("imagepath", imagePaths.toString());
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
     * Reply to the top region request. Status "-1" shows the exit dialog, "0" shows the server
     * message, and any other status builds the picker lists.
     */
    @Override
    public void getResult(CityBean cityBean) {
        dismissProgress();
        if (cityBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (cityBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", cityBean.message, null);
        } else {
            setEventType(cityBean);
        }
    }

    @Override
    public void getNextXzqh(CityBean cityBean) {
        dismissProgress();
        // The child lists are rebuilt from scratch for each area choice, so this picker only
        // offers towns of the newly chosen area.
        nextwtlxChild.clear();
        nextwtlxParent = cityBean.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> pp = new ArrayList<>();
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                pp.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(pp);
        }
        // The second picker opens after a short delay instead of right away, once the progress
        // dialog dismissed above has gone.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);
    }

    /**
     * Submit reply: status "1" flags the list screen to refresh, and confirming the dialog closes
     * this screen. Any other status only shows the message.
     */
    @Override
    public void getSubResult(SubmitResult submitResult) {
        dismissProgress();
        if (TextUtils.equals("1", submitResult.status)) {
            DcListActivity.refresh = true;
            DialogUtil.showNoticeDialog(context, "", submitResult.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    finish();
                }

                @Override
                public void cancle(View view) {
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", submitResult.message, new ITipDialogListener() {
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
     * Errors only close the progress dialog; no message is shown here.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }

    /**
     * A video flag of "0" in the reply shows the linXtx section; any other value hides it.
     */
    private void setEventType(CityBean cityBean) {
        if (TextUtils.equals("0", cityBean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        // Builds one list of area names per city, at the same index as the city in wtlxParent.
        wtlxParent = cityBean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> pp = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                pp.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(pp);
        }
    }

    @Override
    public void getZdxResult(ZdxBean zdx) {

    }

    /**
     * With null data and no local video chosen, the strip is rebuilt from the server videos. Null
     * data with a chosen local video changes nothing. Otherwise the single chosen local video
     * replaces any earlier video.
     */
    private void setVideo(Intent data) {
        if (data == null && !selectListVideo.isEmpty()) {
            return;
        }
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            // Server videos are rebuilt backwards into the strip, and each tile's click handler
            // keeps its own index through finalI.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                final int finalI = i;
                View layoutView = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView iv = layoutView.findViewById(R.id.iv_video);
                TextView textView = layoutView.findViewById(R.id.tv_progress);
                FrameLayout frameLayout = layoutView.findViewById(R.id.fra_video);
                Picasso.get()
                        .load(netVideoSltPaths.get(0))
                        .resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60))
                        .centerCrop()
                        .into(iv);
                videoContinter.addView(layoutView);
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(finalI), null,null, true);
                    }
                });
            }
            // Only one video is allowed, so the add button is hidden exactly when one server video
            // is present.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // The picker holds at most one video, so this replaces any earlier video with the new
            // pick.
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                LocalMedia media = selectListVideo.get(i);
                final String path = selectListVideo.get(i).getPath();
                videoPaths.add(path);
                createThumbsss(path, media);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds one local video: its File goes to videoFiles for upload, and a tile with a generated
     * thumbnail goes into the strip. The click handler keeps this video's path, media entry and
     * file.
     */
    private void createThumbsss(final String path, LocalMedia media) {
        final File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView iv = layoutView.findViewById(R.id.iv_video);
        TextView textView = layoutView.findViewById(R.id.tv_progress);
        FrameLayout frameLayout = layoutView.findViewById(R.id.fra_video);
        // Kind 1 is MediaStore's MINI_KIND thumbnail; the frame is then scaled to a square through
        // the helper with 200.
        Bitmap image = ThumbnailUtils.createVideoThumbnail(path, 1);
        Bitmap scalebmp = BitmapUtil.centerSquareScaleBitmap(path, image, 200);
        iv.setImageBitmap(scalebmp);
        videoContinter.addView(layoutView);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoAction(videoContinter, frameLayout, path, media,file, false);
            }
        });
    }

    /**
     * isOpera marks a server video. Deleting one only clears the strip and videourl. Deleting a
     * local pick also clears the upload lists and the preselection, so the next picker opens
     * empty.
     */
    private void showVideoAction(final LinearLayout linContain, final FrameLayout layout, final String path, final LocalMedia media,final File file, final boolean isOpera) {
        setTheme(R.style.ActionSheetStyleIOS7);

        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览视频", "删除视频");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        //播放视频
                        Bundle b = new Bundle();
                        // Both server and local videos are played by path in the picker library's
                        // player screen.
                        b.putString(PictureConfig.EXTRA_VIDEO_PATH, path);
                        openActivity(PictureVideoPlayActivity.class, b);
                        break;
                    case 1:
                        //删除视频
                        if (isOpera) {
                            linContain.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            linContain.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if(media!=null){
                                selectListVideo.remove(media);
                            }
                            // With one video at most, removing the pick leaves zero, so the add
                            // button shows again.
                            if (selectListVideo.size() == 1) {
                                addVideo.setVisibility(View.GONE);
                            } else {
                                addVideo.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Event bus callback, registered in onCreate. It receives location fixes and river segment
     * choices made on the list screens.
     */
    public void onEventMainThread(CommonBean b) {
        LogUtil.printI("onEventMainThread", "report反馈");
        // A location fix fills the coordinates, and the address too when one came with it. It
        // records the fix in Const.pro_* and stops location after the first event. eY goes to
        // longitude and eX to latitude.
        if (b instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) b;
            String jd = bean.eY;
            String wd = bean.eX;
            String addr = bean.address;
            // The region code from the fix is stored for the nearby-river list opened from
            // tv_hlmc.
            Const.xzqhcode = Const.get17CityCode(bean.xzqhcode);
            if (!TextUtils.isEmpty(jd)) {
                if (TextUtils.isEmpty(addr)) {
                    etDzLgtd.setText(jd);
                    etDzLttd.setText(wd);
                    Const.pro_lgtd = jd;
                    Const.pro_lttd = wd;
                } else {
                    etDzLgtd.setText(jd);
                    etDzLttd.setText(wd);
                    Const.pro_lgtd = jd;
                    Const.pro_lttd = wd;
                    etDz.setText(addr);
                }
            }
            //停止定位
            LocationService.stopOutLocation(context);
        } else if (b instanceof ClearRiverBean.ListBean) {
            // A newly chosen river segment clears the region choice, so a region must be picked
            // again before the empty vill_id check will pass.
            ClearRiverBean.ListBean bean = (ClearRiverBean.ListBean) b;
            tvHlmc.setText(bean.rvnm + bean.hdmc);
            riverCode = bean.rvcd;
            riverName = bean.rvnm;
            hdbm = bean.hdbm;
            hdName = bean.hdmc;
            riverlx = bean.flag;
            tvXzqh.setText("");
            tvXzqh.setHint("请选择行政区划");
            city_id = "";
            area_id = "";
            town_id = "";
            vill_id = "";
        }
    }

    /**
     * Media playback is paused and resumed with the screen and released in onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // Hides the cover view each time the screen comes back to the front.
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location service in case no fix arrived, and unregisters from the event bus to
        // match registerEventBus in onCreate.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
