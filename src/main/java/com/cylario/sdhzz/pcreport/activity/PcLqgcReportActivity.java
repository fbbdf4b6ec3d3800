/*
 * Collects one survey report: a river segment, a name, an administrative region, an address with
 * coordinates, optional detail fields, photos and at most one video, then hands all of it to the
 * presenter's sub call. The presenter answers through the IPcReportView callbacks (getResult,
 * getNextXzqh, getZdxResult, getSubResult); each request opens the progress dialog and each
 * callback closes it. Picker screens return through onActivityResult, while location fixes and
 * river choices arrive as event-bus events in onEventMainThread. The static Const.pro_lgtd,
 * Const.pro_lttd and Const.xzqhcode are shared with other screens and are compared against the
 * coordinate fields to tell a located position from a typed one. The region must be chosen in two
 * steps (city/area, then town/village), because the second list is fetched only after the first
 * choice.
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
import com.cylario.sdhzz.util.DateUtil;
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
 * Nucleus attaches a PcReportPresent to this activity, so getPresenter() returns it; the
 * IPcReportView methods below are the channel through which that presenter reports back.
 */
@RequiresPresenter(PcReportPresent.class)
public class PcLqgcReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {

    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_gcdb)
    TextView tvGcdb;
    @BindView(R.id.tv_jzwjb)
    TextView tvJzwjb;
    @BindView(R.id.jsqk1)
    CheckBox jsqk1;
    @BindView(R.id.jsqk2)
    CheckBox jsqk2;
    @BindView(R.id.jsqk3)
    CheckBox jsqk3;
    @BindView(R.id.jssj)
    TextView jssj;
    @BindView(R.id.gldw)
    EditText gldw;
    @BindView(R.id.zksl)
    EditText zksl;
    @BindView(R.id.gzll)
    EditText gzll;
    @BindView(R.id.zkzjk)
    EditText zkzjk;
    @BindView(R.id.sfhj1)
    CheckBox sfhj1;
    @BindView(R.id.sfhj2)
    CheckBox sfhj2;
    @BindView(R.id.aqjdqk)
    EditText aqjdqk;
    @BindView(R.id.czwt)
    EditText czwt;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    /**
     * context and myActivity are both set to this activity in onCreate and are used
     * interchangeably for dialogs, pickers and layout sizing.
     */
    private Context context;
    private Activity myActivity;
    private Bitmap bitmap;
    private String myImgPath;
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";
    /**
     * Filled only from the launching intent's "type" extra; while it stays empty, submit stops
     * with a toast.
     */
    private String type = "";
    /**
     * Region ids and names: city and area are set by the first picker in showXzqh, town and
     * village by the second in showNextXzqh; vill_id is the one checked before submit.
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
     * Filled when a ClearRiverBean.ListBean event arrives in onEventMainThread; hdbm is the value
     * submit requires.
     */
    private String riverlx = "";
    /**
     * Holds "1", "2" or "3" from the jsqk checkboxes, and sfhj holds "1" or "0"; both stay empty
     * if no box was ever checked.
     */
    private String jsqk = "";
    private String sfhj = "";
    /**
     * Codes picked from the presenter's option lists in getZdxResult; the text views show the
     * readable label while these keep the value that is submitted.
     */
    private String gcdb = "";
    private String zyjzwjb = "";
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";
    /**
     * Keys are ordered by String.compareTo, which gives the same order as a plain TreeMap.
     */
    public Map<String, String> myParams = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
    /**
     * Image files to upload, kept in the same order as the thumbnails in imgContinter, because
     * removeViewAt(i) and files.remove(i) act on the same index; submit needs at least two
     * entries.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tags put on each photo thumbnail so showAction can tell a network image from a locally
     * picked one.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Comma-joined list of the network image paths, rebuilt after every change to them.
     */
    private String photourl = "";
    private String videourl = "";
    /**
     * Set once the network images have been placed in the container, so a later call without
     * picker data does not add them a second time.
     */
    private boolean initNetImg = false;
    /**
     * Data for the first region picker: wtlxChild.get(i) holds the names of the children of
     * wtlxParent.get(i), and the picker needs both lists in the same order.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    /**
     * The same pair of lists for the second picker, rebuilt for each area chosen.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();
    private String eventNameStr = "";
    /**
     * Passed back into the gallery picker, so the photos already chosen come up preselected and
     * the result is the whole new selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    //编辑状态下网络的图片个数，方便后续追加照片，进行接口提交
    private int netImgnum = 0;
    /**
     * Paths of photos already on the server; deleting one lowers netImgnum, which frees a slot in
     * the five-photo limit.
     */
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    /**
     * Request code for the video picker, routed to setVideo in onActivityResult.
     */
    public static final int VIDEO_TYPE = 102;
    private String videoId = "";
    /**
     * Read from preferences; the values "1", "2" and "3" send the river field to the nearby-river
     * list, and any other value sends it to the plain list.
     */
    private String xzcj = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_lqgc);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        // Needed for onEventMainThread to receive location and river events; it is undone in
        // onDestroy.
        registerEventBus(this);
        // initView runs before initData, so the GONE set in initData overrides the VISIBLE set
        // here for linXtx until setEventType decides.
        initView();
        initData();
        initAction();
    }

    private void initAction() {
        // Each jsqk box acts like a radio button: checking it unchecks the other two and stores
        // its code. Unchecking a box leaves jsqk unchanged, so it keeps the last code checked.
        jsqk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jsqk2.setChecked(false);
                    jsqk3.setChecked(false);
                    jsqk = "1";
                }
            }
        });
        jsqk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jsqk1.setChecked(false);
                    jsqk3.setChecked(false);
                    jsqk = "2";
                }
            }
        });
        jsqk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jsqk1.setChecked(false);
                    jsqk2.setChecked(false);
                    jsqk = "3";
                }
            }
        });
        // Same exclusive pairing for sfhj: the first box stores "1" and the second "0".
        sfhj1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sfhj2.setChecked(false);
                    sfhj = "1";
                }
            }
        });
        sfhj2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sfhj1.setChecked(false);
                    sfhj = "0";
                }
            }
        });
    }

    private void initView() {
        // Keeps the soft keyboard closed when the form opens, even though several EditTexts can
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        linXtx.setVisibility(View.GONE);
        // Each preference read falls back to an empty string when the key is absent.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing these before anything else matters because submit and the river picker treat
        // the position as located only while the coordinate fields still equal them; values left
        // by an earlier screen could otherwise match.
        Const.pro_lgtd = "";//进入页面之前，定位的经纬度清空
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        // The optional "name" extra is only shown in tvType1; it is not stored for submit.
        if (getIntent().hasExtra("name")) {
            String name = getIntent().getStringExtra("name");
            tvType1.setText(name);
        }
        setReport();
    }

    private void setDrawableLeft(TextView tabPic, int i) {
        Drawable draw = getResources().getDrawable(i);
        draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
        tabPic.setCompoundDrawables(null, null, null, null);
    }

    private void setReport() {
        xheader.setTitle("拦渠工程调查表");
        // Asks for the top-level region list; the reply comes back through getResult and
        // setEventType, which fill the data for the first region picker.
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        // Starts the location service; its first fix arrives as a locatePointBean in
        // onEventMainThread, which also stops it.
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.tv_gcdb, R.id.tv_jzwjb, R.id.jssj, R.id.btn_dz, R.id.tv_hlmc, R.id.zxcl
            , R.id.addView, R.id.tv_tip, R.id.tv_optional, R.id.tv_xzqh, R.id.tv_tip_video
            , R.id.addVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            // The second argument is a tag that comes back in ZdxBean.tag; getZdxResult compares
            // it with "gcdb" and "jzwjb", so the strings here and there must match.
            case R.id.tv_gcdb://工程等别
                showProgress();
                getPresenter().getZdx("gcpc_gcdb", "gcdb");
                break;
            case R.id.tv_jzwjb://整治工程级别
                showProgress();
                getPresenter().getZdx("gcpc_jzwjb", "jzwjb");
                break;
            case R.id.jssj://建设时间
                // DateUtil writes the chosen date and time into jssj, and its text is what gets
                // submitted.
                DateUtil.selectDateAndTime(context, jssj);
                break;
            case R.id.btn_dz:
                // Request code 2 is handled by the case 2 branch of onActivityResult, which fills
                // the address, the coordinates and Const.xzqhcode.
                Intent  intentdz = new Intent(context, MapPointaddSelectActivity.class);
                intentdz.putExtra("clear", "clear");
                intentdz.putExtra("checkType", "2");
                startActivityForResult(intentdz, 2);
                break;
            case R.id.tv_hlmc:
                // For xzcj values 1 to 3 the nearby-river list needs coordinates, so both
                // coordinate fields must be filled first.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                        intent.putExtra("xzqhcode", Const.xzqhcode);
                        // Example: after a location fix both fields equal the Const values, so
                        // "near" is sent; if the longitude is then edited by hand the comparison
                        // fails and "nearnoaddress" is sent with the typed coordinates.
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {//实时定位后附近河长，否则附近河段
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
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    }
                } else {
                    // The chosen river is applied when a ClearRiverBean.ListBean event reaches
                    // onEventMainThread.
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.zxcl:
                // Checks run in this order and the first one that fails shows its toast and
                // returns before the progress dialog opens.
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
                // files counts every image to upload, so at least two entries are needed; one or
                // none is refused.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString())
                        || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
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
                // The arguments are positional and the nulls fill slots this form does not use.
                // The second-to-last flag is "0" when both coordinate fields still equal
                // Const.pro_lgtd and Const.pro_lttd (a located or map-picked position) and "1"
                // once either has been typed; "subSYD" is the request tag.
                getPresenter().sub(riverlx, riverName, riverCode, hdbm, hdName,
                        rtMc.getText().toString(), type, city_id, area_id, town_id, vill_id,
                        etDz.getText().toString(), etDzLgtd.getText().toString(), etDzLttd.getText().toString(),
                        null, null, null, null,
                        gldw.getText().toString(), null, null, null, etBz.getText().toString(),
                        gcdb, zyjzwjb, null, null, null, null,
                        jsqk, jssj.getText().toString(), null, null, null, null,
                        null, null, null, null, null,
                        zksl.getText().toString(), zkzjk.getText().toString(), gzll.getText().toString(), sfhj, aqjdqk.getText().toString(), czwt.getText().toString(),
                        null, TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                        files, videoFiles, "subSYD");
                break;
            case R.id.tv_optional:
                // The button's own text holds the expanded state: "展开" means collapsed, so this
                // shows the optional block and switches the text.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the newly visible block has been laid out;
                    // scrolling at once would stop at the old bottom.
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
            case R.id.tv_xzqh:
                // The first list is already loaded, but picking from it triggers a fetch of the
                // next level, so the picker is not opened without a network.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showXzqh(tvXzqh);
                break;
            case R.id.addView:
                // 进入相册
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .imageFormat(".png")// 照片格式
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true)
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)// 视频录制秒数
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.addVideo:
                // Only one video can be chosen; the result comes back to setVideo through
                // VIDEO_TYPE.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// 最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)// 视频录制秒数
                        .enablePreviewAudio(true)
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectListVideo)// 是否传入已选视频
                        .previewEggs(true)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
        }
    }

    private void showXzqh(TextView tvxz) {
        // Two-level picker over wtlxParent and wtlxChild; an empty parent list shows a toast
        // instead.
        if (wtlxParent.size() > 0) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    city_id = wtlxParent.get(options1).key;
                    city_name = wtlxParent.get(options1).value;
                    // option2 indexes the children of the chosen parent, the same order in which
                    // setEventType built wtlxChild.
                    area_id = wtlxParent.get(options1).children.get(option2).key;
                    area_name = wtlxParent.get(options1).children.get(option2).value;
                    // A new city/area clears the lower level and the label, so submit stays
                    // blocked on vill_id until the second picker completes.
                    town_id = "";
                    vill_id = "";
                    tvxz.setText("");
                    showProgress();
                    // The reply comes back through getNextXzqh, which then opens showNextXzqh.
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    private void showNextXzqh(TextView tvxz) {
        if (nextwtlxParent.size() > 0) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    vill_id = nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(option2).value;
                    // The label joins the four names with no separator, e.g. city, area, town and
                    // village names shown as one string.
                    tvxz.setText(city_name + area_name + town_name + vill_name);
                }
            }).setTitleText("选择行政区划").build();
            pvOptions.setPicker(nextwtlxParent, nextwtlxChild);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // setImgs also runs when the picker is cancelled and data is null; it handles that
            // case itself.
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            // Map picker result: the coordinates go into both the fields and the Const statics, so
            // they match and the position counts as located.
            case 2:
                if (data != null) {
                    String key = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(key))
                        etDz.setText(key);
                    // The literal string "null" is treated the same as an absent code and clears
                    // Const.xzqhcode.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            // Any request code not listed here finishes the activity.
            default:
                finish();
                break;
        }
    }

    /**
     * describe 执行onActivityResult的选择照片操作事件
     */
    private void setImgs(Intent data) {
        // A fresh picker result discards the previous file list and selection before the
        // thumbnails are rebuilt.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        // Without picker data and before the first load, each network path is wrapped as a File,
        // loaded through Picasso and tagged urlFromNet; the loop runs from last to first, so the
        // container shows them in reverse order.
        if (data == null && !initNetImg) {// 非选择图片
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(params);
                // 120 by 120 pixels with centerCrop fills the square 60 dp view without
                // distortion.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });
                // Posted so the scroll happens after the new thumbnail has been laid out, keeping
                // the newest image in view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else {
            //编辑状态下存在网络图片
            if (netImgnum > 0) {
                if (selectList.size() > 0) { //先移除，然后追加
                    for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    // The picker returns the full new selection, including photos that were
                    // preselected, so the local thumbnails are rebuilt from it.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Walking backward puts the last picked image first; files is filled in the
                    // same order as the views, which keeps their indices aligned.
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);//本机
                        // A thumbnail is set only if the file decoded to a bitmap; otherwise the
                        // view is still added, empty.
                        Bitmap targetBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        final ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(params);
                        if (bitmap != null) {
                            imageView.setImageBitmap(targetBitmap);
                        }
                        imgContinter.addView(imageView);
                        final String path = myImgPath;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(imageView, path, file, localMedia);
                            }
                        });
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            } else {
                // Without network photos the container and files are rebuilt entirely from the new
                // selection.
                if (data != null) {
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        LogUtil.printV("imgsize", "" + file.length());
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);//本机
                        Bitmap targetBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        final ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(params);
                        if (bitmap != null) {
                            imageView.setImageBitmap(targetBitmap);
                        }
                        imgContinter.addView(imageView);
                        final String path = myImgPath;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(imageView, path, file, localMedia);
                            }
                        });
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            }
        }
        // The add button is hidden once the selection fills the remaining slots, e.g. netImgnum 1
        // and 4 picks; deleting in showAction shows it again.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // Example: network paths ["a", "b"] give photourl "a,b"; with none it stays empty.
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) {
                if (i == 0) {
                    photourl = photourl + netImagePaths.get(i);
                } else {
                    photourl = photourl + "," + netImagePaths.get(i);
                }
            }
        }
        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());
    }

    private void showAction(ImageView imageView, String path, File file, LocalMedia localmedia) {
        // The theme is set before the ActionSheet is built, so the sheet takes that style.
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
                        // Network images open the pager preview at their index in netImagePaths;
                        // local ones open the picker preview over selectList reversed, which
                        // matches the backward order used to build the thumbnails.
                        if (imageView.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> images = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                images.add(selectList.get(i));
                            }
                            PictureSelector.create(PcLqgcReportActivity.this).externalPicturePreview(files.indexOf(file), images, 0);
                        }
                        break;
                    case 1:
                        // Removing a network photo lowers netImgnum, which raises the picker limit
                        // by one; removing a local one drops it from files, imagePaths and
                        // selectList so the next picker call no longer preselects it.
                        if (imageView.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localmedia != null) {
                                selectList.remove(localmedia);
                            }
                        }
                        imgContinter.removeView(imageView);
                        // Shows the add button again once there is room under the five-photo
                        // limit.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int i = 0; i < netImagePaths.size(); i++) {
                                if (i == 0) {
                                    photourl = photourl + netImagePaths.get(i);
                                } else {
                                    photourl = photourl + "," + netImagePaths.get(i);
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
        // Paired with dismissProgress, which every presenter callback calls first.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(CityBean city) {
        dismissProgress();
        // "-1" opens the exit dialog, "0" shows the server message, and any other status counts as
        // success.
        if (city.status.equals("-1")) {
            //账号被挤
            DialogUtil.showExitDialog(context);
        } else if (city.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", city.message, null);
        } else {
            setEventType(city);
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
    }

    private void setEventType(CityBean city) {
        // A video value of "0" shows the linXtx section; any other value hides it.
        if (TextUtils.equals("0", city.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        //整理行政区划
        wtlxParent = city.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//第二级列表
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                cityList.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(cityList);
        }
    }

    @Override//获取下一级
    public void getNextXzqh(CityBean city) {
        dismissProgress();
        // Cleared before rebuilding, so the second picker lists only the towns of the area just
        // chosen.
        nextwtlxChild.clear();
        //整理行政区划
        nextwtlxParent = city.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//第二级列表
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                cityList.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(cityList);
        }
        // The picker opens 100 ms later from the main-thread handler rather than inside this
        // callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);
    }

    @Override
    public void getSubResult(SubmitResult city) {
        dismissProgress();
        // On "1", the list screen is flagged to refresh and confirming the dialog closes this
        // form; on any other status the message is shown and the form stays open so it can be
        // corrected.
        if (TextUtils.equals("1", city.status)) {
            //刷新列表
            DcListActivity.refresh = true;
            DialogUtil.showNoticeDialog(context, "", city.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", city.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {

                }

                @Override
                public void cancle(View v) {
                }
            });
        }
    }

    @Override
    public void getZdxResult(ZdxBean result) {
        dismissProgress();
        // The list is cast to option items; the tag sent with the request decides whether the pick
        // fills the gcdb or the jzwjb field.
        final List<ZdxBean.ListBean> list = (List<ZdxBean.ListBean>) result.list;
        if (list.size() > 0) {
            //条件选择器
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (TextUtils.equals("gcdb", result.tag)) {
                        // The label is shown to the user while the item's value is what gets
                        // stored for submit.
                        tvGcdb.setText(list.get(options1).getPickerViewText());
                        gcdb = list.get(options1).value;
                    } else if (TextUtils.equals("jzwjb", result.tag)) {
                        tvJzwjb.setText(list.get(options1).getPickerViewText());
                        zyjzwjb = list.get(options1).value;
                    }
                }
            }).setTitleText("选择类型").build();
            pvOptions.setPicker(list);
            pvOptions.show();
        } else {
            showToast("无可选项");
        }
    }

    /**
     * describe 视频展示
     */
    private void setVideo(Intent data) {
        // A cancelled picker while a local video is already chosen keeps the current video
        // unchanged.
        if (data == null && !selectListVideo.isEmpty()) {
            return;
        }
        // No data and no local selection: the network videos are shown; their items pass isOpera
        // true, so deleting them only clears the views and videourl.
        if (data == null) {//编辑状态网络视频展示
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View videoItem = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView videoImg = videoItem.findViewById(R.id.iv_video);
                TextView tvProgress = videoItem.findViewById(R.id.tv_progress);
                FrameLayout frVideo  = videoItem.findViewById(R.id.fra_video);
                //视频地址应该是网络地址
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60))
                        .centerCrop().into(videoImg);
                videoContinter.addView(videoItem);
                final int index = i;
                frVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, frVideo, netVideoPaths.get(index), null, null,true);
                    }
                });
            }
            // At most one video is allowed, so the add button hides once one is shown.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else { //新增视频
            // A new pick replaces every earlier local video; createThumbsss adds both the upload
            // file and its thumbnail view for each entry.
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                LocalMedia localMedia = selectListVideo.get(i);
                String videoPath = selectListVideo.get(i).getPath();
                videoPaths.add(videoPath);
                createThumbsss(videoPath, localMedia);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    // 创建视频缩略图
    private void createThumbsss(String videoPath, LocalMedia localMedia) {
        final File imgFile = new File(videoPath);
        LogUtil.printE("videosize", "" + imgFile.length());
        // Added here so the submitted videoFiles always matches the thumbnails built by this
        // method.
        videoFiles.add(imgFile);
        View videoItem = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView videoImg = videoItem.findViewById(R.id.iv_video);
        TextView tvProgress = videoItem.findViewById(R.id.tv_progress);
        FrameLayout frVideo  = videoItem.findViewById(R.id.fra_video);
        // A MINI_KIND frame from the video is cropped to a square, giving the thumbnail shown in
        // the item.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        //宽200px
        Bitmap targetBitmap = BitmapUtil.centerSquareScaleBitmap(videoPath, bitmap, 200);
        videoImg.setImageBitmap(targetBitmap);
        videoContinter.addView(videoItem);
        frVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frVideo, videoPath, localMedia, imgFile,false);
            }
        });
    }

    private void showVideoAction(LinearLayout linearLayout, FrameLayout frameLayout, String path, LocalMedia localMedia, File imgFile, boolean isOpera) {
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
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        // Network video: the views and videourl are cleared and the add button
                        // returns. Local video: all video lists are cleared, which is enough since
                        // at most one can be chosen.
                        if (isOpera) {
                            linearLayout.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            linearLayout.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (localMedia != null) {
                                selectListVideo.remove(localMedia);
                            }
                            // After removing the only local video the list is empty, so the add
                            // button is shown again.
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
     * Called by the event bus on the main thread; it handles two event types, a location fix and a
     * chosen river segment.
     */
    public void onEventMainThread(CommonBean city) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (city instanceof locatePointBean) {
            locatePointBean temp = (locatePointBean) city;
            String geoLat = temp.eY;
            String geoLng = temp.eX;
            String address = temp.address;
            String xzqhcode = temp.xzqhcode;
            Const.xzqhcode = Const.get17CityCode(xzqhcode);
            // A fix without a latitude leaves every field unchanged; with one, the fields and the
            // Const statics are set to the same values, so the position counts as located until
            // edited.
            if (!TextUtils.isEmpty(geoLat)) {
                if (TextUtils.isEmpty(address)) {
                    etDzLgtd.setText(geoLat);
                    etDzLttd.setText(geoLng);
                    Const.pro_lgtd = geoLat;
                    Const.pro_lttd = geoLng;
                } else {
                    etDzLgtd.setText(geoLat);
                    etDzLttd.setText(geoLng);
                    Const.pro_lgtd = geoLat;
                    Const.pro_lttd = geoLng;
                    // The address field is overwritten only when the fix carries an address.
                    etDz.setText(address);
                }
            }
            // Stops the location service after the first event, so later fixes do not overwrite
            // the user's edits.
            LocationService.stopOutLocation(context);
        } else if (city instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean temp = (ClearRiverBean.ListBean) city;
            // The label joins the river name and the segment name.
            tvHlmc.setText(temp.rvnm + temp.hdmc);
            riverCode = temp.rvcd;
            riverName = temp.rvnm;
            hdbm = temp.hdbm;
            hdName = temp.hdmc;
            riverlx = temp.flag;
            // Choosing a river clears the chosen region and its label, so a region has to be
            // picked again before submit passes the vill_id check.
            tvXzqh.setText("");
            tvXzqh.setHint("请选择行政区划");
            city_id = "";
            area_id = "";
            town_id = "";
            vill_id = "";
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Media playback is paused and resumed with the activity's lifecycle.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // The cover view is hidden each time the activity comes back to the front.
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case no fix arrived, releases the media player and unregisters from
        // the event bus that onCreate registered with.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
