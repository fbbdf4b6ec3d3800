/*
 * Collects a field report: a river segment, a two-step administrative region, an address with
 * coordinates, two to five photos and an optional single video, and sends them through
 * PcReportPresent. On start the activity loads the first region level, starts location updates and
 * waits for answers on the IPcReportView callbacks and on onEventMainThread, which fills the
 * coordinates and the river segment. Choosing a first-level region triggers a second request whose
 * answer opens the second picker, so the region fields are always filled in that order.
 * Const.pro_lgtd and Const.pro_lttd hold the last coordinates set by location or the map, and are
 * compared with the edit fields to tell typed coordinates from located ones. The zxcl button
 * checks every required field in a fixed order before one sub call.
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
 * Nucleus builds a PcReportPresent for this activity, and getPresenter() returns it for the region
 * requests and the final submit.
 */
@RequiresPresenter(PcReportPresent.class)
public class PcXxhxzReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {

    /**
     * Request code for the video picker, told apart from PictureConfig.CHOOSE_REQUEST (photos) and
     * 2 (map point) in onActivityResult.
     */
    public static final int VIDEO_TYPE = 102;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    private Context context;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    private Bitmap bitmap;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.zysb)
    EditText zysb;
    @BindView(R.id.yxqk)
    EditText yxqk;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_type1)
    TextView tvType1;

    @BindView(R.id.zxcl)
    TextView zxcl;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private Activity myActivity;
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";
    private String type = "";
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";
    private String town_id = "";
    private String town_name = "";
    private String vill_id = "";
    private String vill_name = "";
    private String riverlx = "";
    private String ab = "1";
    private String ifqdqkz = "1";
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";

    /**
     * Keys are kept in String.compareTo order by the comparator, so iterating the map gives them
     * alphabetically.
     */
    public Map<String, String> myParams = new TreeMap<String, String>((lhs, rhs) -> lhs.compareTo(rhs));

    /**
     * Photo files handed to sub on submit; zxcl refuses to submit unless it holds at least two
     * entries.
     */
    List<File> files = new ArrayList<File>();
    private String myImgPath;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tag values set on each photo thumbnail so showAction can tell a remote image from a picked
     * local one when it is previewed or deleted.
     */
    private String urlFromNet = "FROMNET";  //从网络路径加载图片
    private String urlFromLoc = "FROMLOC";  //从本地路径加载图片
    private String photourl = "";

    private String videourl = "";
    /**
     * Set once the remote-image loop in setImgs has run, so a later cancelled pick does not add
     * those thumbnails a second time.
     */
    private boolean initNetImg = false;
    /**
     * First region level for the picker, index-aligned with wtlxChild, which holds the display
     * names of each parent's children in the same order.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    /**
     * Second region level, rebuilt in getNextXzqh for each first-level choice; nextwtlxChild is
     * index-aligned with nextwtlxParent.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();
    private String eventNameStr = "";
    /**
     * Current picks, passed back to the picker through selectionMedia so reopening it shows what
     * is already chosen.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();

    /**
     * Photo slots taken by remote images; the picker allows 5 - netImgnum picks, and deleting a
     * remote image lowers it by one.
     */
    private int netImgnum = 0;  //网络图片的数量
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    /**
     * Read from SPUtil in initData; the values "1", "2" and "3" switch the river picker to the
     * location-based list.
     */
    private String xzcj = ""; //行政层级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and initData touch them, and the event bus is
        // registered before setReport starts location so no location result is missed.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_xxhjs);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    private void initView() {
        // Keeps the soft keyboard closed when the form first opens, even though it contains edit
        // fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);

        zxcl.setVisibility(View.VISIBLE);
    }

    private void initData() {

        // The video row stays hidden until getResult reports that video is allowed.
        linXtx.setVisibility(View.GONE);

        // Session values saved by earlier screens; each falls back to an empty string when absent.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clears coordinates left from any earlier screen, so only a fix or map pick made here
        // counts as "unchanged" in the near/nearnoaddress choice and the submit flag.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        /** 【 EditText 输入特殊字符屏蔽 】 */
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);

        // The problem type comes only from the launching intent; if it is missing, zxcl stops with
        // the "select problem type" toast.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");

        }
        if (getIntent().hasExtra("name")) {
            String typename = getIntent().getStringExtra("name");
            tvType1.setText(typename);
        }
        setReport();

    }

    private void setDrawableLeft(TextView tv, int id) {
        Drawable drawableLeft = getResources().getDrawable(id);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tv.setCompoundDrawables(null, null, null, null);
    }

    private void initAction() {

    }


    /**
     * The first-level region request, tagged "getXzqh", is answered in getResult; location results
     * come back through onEventMainThread, which stops the service after the first result.
     */
    private void setReport() {
        xheader.setTitle("信息化建设现状调查表");//设置标题
        getPresenter().getXzqh("370000", "getXzqh");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);
        //定位
        LocationService.startOutLocation(context);

    }


    @OnClick({R.id.tv_xzqh, R.id.btn_dz, R.id.zxcl, R.id.tv_tip, R.id.tv_tip_video, R.id.tv_optional, R.id.addView, R.id.addVideo, R.id.tv_hlmc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hlmc:
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) { //行政层级为1、2、3时按位置选择附近河段
                    // Both coordinate fields must be non-empty; otherwise a toast asks the user to
                    // fill in the location first.
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent nearIntent = new Intent(context, RiverNearSelectListActivity.class);
                        nearIntent.putExtra("xzqhcode", Const.xzqhcode);
                        // Coordinates still equal to the located or map-picked pair send type
                        // "near"; any hand edit sends "nearnoaddress". For example, located lgtd
                        // "117.0" then typed "117.1" no longer matches, so "nearnoaddress" is
                        // sent.
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString())
                                && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            nearIntent.putExtra("lttd", etDzLttd.getText().toString());
                            nearIntent.putExtra("lgtd", etDzLgtd.getText().toString());
                            nearIntent.putExtra("type", "near");
                        } else {
                            nearIntent.putExtra("lttd", etDzLttd.getText().toString());
                            nearIntent.putExtra("lgtd", etDzLgtd.getText().toString());
                            nearIntent.putExtra("type", "nearnoaddress");
                        }
                        startActivity(nearIntent);
                    } else {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    }
                } else {
                    // Neither branch waits for an activity result; a chosen segment is applied
                    // when a ClearRiverBean.ListBean reaches onEventMainThread.
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.addView:
                // The limit shrinks by the remote images already shown: with netImgnum 2 the user
                // can pick 3. The answer comes back as CHOOSE_REQUEST, and setImgs replaces the
                // previous pick with the returned full selection.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true) //图片列表点击缩放效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频录制秒数 int
                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.addVideo:
                // Only one video can be picked, and it returns with request code VIDEO_TYPE, which
                // goes to setVideo.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// 最大选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频录制秒数 int
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true) //图片列表点击缩放效果
                        .selectionMedia(selectListVideo)// 是否传入已选视频 List<LocalMedia> list
                        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验 true or false
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.btn_dz:
                // Request code 2 makes onActivityResult copy the picked address, coordinates and
                // region code into the form.
                Intent intent = new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType", "2");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_optional:
                // The current label decides the state: "展开" (expand) shows the optional section
                // and becomes "收起" (collapse), and any other label hides it again.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the newly visible section has been laid out;
                    // scrolling at once would use the old height.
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
                // A network check comes first because confirming a first-level region at once
                // requests the second level from the server.
                if (NetStateUtil.hasNetWorkConnection(context)) {
                    showXzqh(tvXzqh);
                } else {
                    showToast("当前无可用网络");
                    return;
                }
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.zxcl:
                // Checks run in this order and the first failure stops the submit: segment,
                // problem type, name, photos, address with coordinates, coordinate check, region.
                if(TextUtils.isEmpty(hdbm)){
                    showToast("请选择河段");
                    return;
                }
                if(TextUtils.isEmpty(type)){
                    showToast("请选择问题类型");
                    return;
                }
                if(TextUtils.isEmpty(rtMc.getText().toString())){
                    showToast("请填写名称");
                    return;
                }
                // A size of 0 or 1 fails, so at least two photos are required.
                if(files.size()<=1){
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if(TextUtils.isEmpty(etDz.getText().toString())||TextUtils.isEmpty(etDzLgtd.getText().toString())||TextUtils.isEmpty(etDzLttd.getText().toString())){
                    showToast("请添加地址信息");
                    return;
                }
                if(!Const.checkItude(etDzLgtd.getText().toString(),etDzLttd.getText().toString())){
                    showToast("请输入有效的经纬度");
                    return;
                }
                // vill_id is filled only by the second region picker and is cleared by the first
                // picker and by a new river segment, so the region must be picked through to the
                // last level.
                if(TextUtils.isEmpty(vill_id)){
                    showToast("请选择行政区划");
                    return;
                }
                // The progress dialog is closed in getSubResult or showError.
                showProgress();
                // Fields this form does not collect are passed as null in their fixed positions.
                // The flag before the files is "0" when both coordinates still equal the located
                // or map-picked values and "1" when either was edited, and "subSYD" tags the
                // request.
                getPresenter().sub(riverlx, riverName, riverCode, hdbm, hdName, rtMc.getText().toString(), type,
                        city_id, area_id, town_id, vill_id, etDz.getText().toString(),
                        etDzLgtd.getText().toString(), etDzLttd.getText().toString(),
                        null, null, null, null, null, null,
                        null, null, etBz.getText().toString(), null, null, null,
                        null, null, null, null, null, null,zysb.getText().toString(),yxqk.getText().toString(),
                        null, null, null, null, null, null,
                        null, null, null, null, null,null,null,
                        TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString())
                        && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1", files,videoFiles,"subSYD");
                break;
            default:
                break;
        }
    }

    /**
     * Shows a two-column picker over the first region level, or a toast when no regions have
     * arrived yet.
     */
    private void showXzqh(TextView tvCode) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    city_id = wtlxParent.get(options1).key;
                    city_name = wtlxParent.get(options1).value;

                    area_id = wtlxParent.get(options1).children.get(option2).key;
                    area_name = wtlxParent.get(options1).children.get(option2).value;

                    // Lower levels and the label are cleared at once, so a stale town or village
                    // cannot be submitted while the next level loads.
                    town_id = "";
                    vill_id = "";
                    tvCode.setText("");
                    showProgress();
                    // The chosen area key is sent with the "getXzqh" tag; the answer comes to
                    // getNextXzqh, which opens showNextXzqh.
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();

            pvOptions.setPicker(wtlxParent, wtlxChild);//两级联动效果
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Shows the second-level picker and, on confirm, completes the region that showXzqh started.
     */
    private void showNextXzqh(TextView tvCode) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;

                    vill_id = nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(option2).value;
                    // The label shows all four chosen names joined in order.
                    tvCode.setText(city_name+area_name+town_name+vill_name);
                }
            }).setTitleText("选择行政区划").build();

            pvOptions.setPicker(nextwtlxParent, nextwtlxChild);//两级联动效果
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data != null) {
                    String addr = data.getStringExtra("addr");
                    // Map coordinates are stored in Const as well as the fields, so they count as
                    // unchanged until the user edits them.
                    Const.pro_lttd = data.getStringExtra("lat");     //纬度
                    Const.pro_lgtd = data.getStringExtra("log");     //经度
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                    // A missing code and the literal text "null" both clear Const.xzqhcode;
                    // otherwise it is converted by Const.get17CityCode.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            // Any request code not listed here closes the activity.
            default:
                finish();
                break;
        }
    }

    /**
     * Rebuilds the photo strip and the files list. A null result before the first load fills in
     * the remote images; with remote images present, local picks are added after them; otherwise
     * the strip is rebuilt from the new pick alone.
     */
    private void setImgs(Intent data) {
        // A non-null result carries the whole new selection, so the earlier files and selection
        // are dropped first.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        if (data == null && !initNetImg) {
            //加载网络图片
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                ImageView imgItem = new ImageView(myActivity);
                imgItem.setTag(urlFromNet);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                param.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imgItem.setLayoutParams(param);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop()
                        .into(imgItem);
                imgContinter.addView(imgItem);
                final String path = myImgPath;
                imgItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAction(imgItem, path, file, null);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {
            //移除网络图片之后的本地图片
            if (data != null && selectList.size() > 0) {
                for (int i = netImgnum + selectList.size() - 1; i >= netImgnum; i--) {
                    imgContinter.removeViewAt(i);
                    files.remove(i);
                }
            }
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // Local picks are also added in reverse, so files and thumbnails run opposite to
                // selectList; showAction reverses selectList again to match them when previewing.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia media = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    // A thumbnail is shown only when the bitmap loads; the file is added to files
                    // either way, so a picture that cannot be decoded still counts toward the
                    // two-photo minimum.
                    Bitmap squareBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView imgItem = new ImageView(myActivity);
                    imgItem.setTag(urlFromLoc);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    param.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imgItem.setLayoutParams(param);
                    if (bitmap != null) {
                        imgItem.setImageBitmap(squareBitmap);
                    }
                    imgContinter.addView(imgItem);
                    final String path = myImgPath;
                    imgItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(imgItem, path, file, media);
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
        } else if (data != null) {
            // With no remote images the strip and files are rebuilt from scratch, so their
            // positions match the reversed selection one to one.
            imgContinter.removeAllViews();
            files.clear();
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (int i = selectList.size() - 1; i >= 0; i--) {
                LocalMedia media = selectList.get(i);
                myImgPath = selectList.get(i).getCompressPath();
                imagePaths.add(myImgPath);
                File file = new File(myImgPath);
                LogUtil.printV("imgsize", file.length() + "");
                files.add(file);
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                Bitmap squareBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                ImageView imgItem = new ImageView(myActivity);
                imgItem.setTag(urlFromLoc);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                param.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imgItem.setLayoutParams(param);
                if (bitmap != null) {
                    imgItem.setImageBitmap(squareBitmap);
                }
                imgContinter.addView(imgItem);
                final String path = myImgPath;
                imgItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAction(imgItem, path, file, media);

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

        // The add button hides once the pick fills the remaining slots, for example 5 local picks
        // with no remote images.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }

        // Joins the remote paths with commas, for example ["a","b"] gives "a,b"; an empty list
        // gives "".
        photourl = "";
        for (int i = 0; i < netImagePaths.size(); i++) {
            if (i == 0) {
                photourl = photourl + netImagePaths.get(i);
            } else {
                photourl = photourl + "," + netImagePaths.get(i);
            }
        }
        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());

    }

    /**
     * Opens a preview/delete menu for one photo thumbnail; the closure keeps the view, path, file
     * and LocalMedia of that photo.
     */
    private void showAction(ImageView imgItem, String myImgPath, File file, LocalMedia media) {
        this.setTheme(R.style.ActionSheetStyleIOS7);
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
                        if (imgItem.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(myImgPath));
                            startActivity(intent);
                        } else if (imgItem.getTag().equals(urlFromLoc)) {
                            // selectList is reversed so its order matches files. For example,
                            // selectList [A,B,C] was added as files [C,B,A]; tapping B gives files
                            // index 1, and ltList [C,B,A] at index 1 is B.
                            List<LocalMedia> ltList = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                ltList.add(selectList.get(i));
                            }
                            PictureSelector.create(PcXxhxzReportActivity.this)
                                    .externalPicturePreview(files.indexOf(file), ltList, 0);
                        }
                        break;
                    case 1:
                        // A remote deletion frees one slot in the picker limit; a local deletion
                        // removes the entry from files, imagePaths and selectList so the submit
                        // and the next pick stay in step with the strip.
                        if (imgItem.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(myImgPath);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(myImgPath);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        imgContinter.removeView(imgItem);
                        // Shows the add button again when slots are free, for example netImgnum 1
                        // with 3 local picks left after a delete, since 3 < 4.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        photourl = "";
                        for (int i = 0; i < netImagePaths.size(); i++) {
                            if (i == 0) {
                                photourl = photourl + netImagePaths.get(i);
                            } else {
                                photourl = photourl + "," + netImagePaths.get(i);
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

    @Override
    public void getResult(CityBean resultBean) {
        dismissProgress();
        if (resultBean.status.equals("-1")) {    //-1：登录信息无效，重新登录
            DialogUtil.showExitDialog(context);
        } else if (resultBean.status.equals("0")) {
            // A "0" status shows the server message in a notice dialog and leaves the region lists
            // empty, so the picker later shows its "no region" toast.
            DialogUtil.showNoticeDialog(context, "出错了", resultBean.message, null);
        } else {
            setEventType(resultBean);
        }
    }

    @Override
    public void showError(String msg) {
        dismissProgress();
    }

    private void setEventType(CityBean resultBean) {

        // The same response that carries the region list also decides whether the video row is
        // shown.
        if (TextUtils.equals("0", resultBean.video)) {     //是否显示添加视频 0：显示
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }

        // Builds one name list per parent, in parent order, because the picker links the columns
        // by index.
        wtlxParent = resultBean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> strings = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                strings.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(strings);
        }
    }

    @Override
    public void getNextXzqh(CityBean bean) {
        dismissProgress();
        // The child names are cleared before refilling so they match the new parent list index for
        // index.
        nextwtlxChild.clear();
        nextwtlxParent = bean.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> strings = new ArrayList<>();
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                strings.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(strings);
        }
        // Opens the second picker 100 ms later on the main thread instead of at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        },100);
    }

    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
        // Status "1" sets DcListActivity.refresh and closes this form when the dialog is
        // confirmed; any other status only shows the message and keeps the form open for another
        // try.
        if (TextUtils.equals("1", result.status)) {
            DcListActivity.refresh = true;
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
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
     * Rebuilds the video row and videoFiles. A cancelled pick keeps an existing local video; with
     * none, the remote videos are shown; a real result replaces everything with the new pick.
     */
    private void setVideo(Intent data) {
        //视频
        if (data == null && !selectListVideo.isEmpty()) {
            return;
        }
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            // Remote entries are added from last to first; each click handler keeps its own index
            // so it opens the matching path.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View video = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView videoimg = ((ImageView) video.findViewById(R.id.iv_video));
                final TextView progress = ((TextView) video.findViewById(R.id.tv_progress));
                final FrameLayout frameLayout = ((FrameLayout) video.findViewById(R.id.fra_video));
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60),
                        DipPixUtil.dip2px(context, 60)).centerCrop().into(videoimg);

                videoContinter.addView(video);
                final int finalIndex = i;
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(finalIndex), null, null, true);

                    }
                });
            }
            // Exactly one remote video hides the add button, keeping the form to a single video.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            // Each picked path is recorded and turned into a thumbnail; createThumbsss also adds
            // the file to videoFiles, which sub uploads.
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                final LocalMedia media = selectListVideo.get(i);
                String video = selectListVideo.get(i).getPath();

                videoPaths.add(video);
                createThumbsss(video, media);

            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Adds one local video to the upload list and to the row, with a square thumbnail taken from
     * its frames through ThumbnailUtils and resized by BitmapUtil.
     */
    private void createThumbsss(final String video, final LocalMedia media) {
        final File videoFile = new File(video);
        LogUtil.printE("videosize", videoFile.length() + "");
        videoFiles.add(videoFile);
        View video_continter = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView videoimg = ((ImageView) video_continter.findViewById(R.id.iv_video));
        final TextView progress = ((TextView) video_continter.findViewById(R.id.tv_progress));

        final FrameLayout frameLayout = ((FrameLayout) video_continter.findViewById(R.id.fra_video));

        Bitmap suoluetu = ThumbnailUtils.createVideoThumbnail(video, MediaStore.Images.Thumbnails.MINI_KIND);
        Bitmap suoluetu2 = BitmapUtil.centerSquareScaleBitmap(video, suoluetu, 200);

        videoimg.setImageBitmap(suoluetu2);

        videoContinter.addView(video_continter);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frameLayout, video, media, videoFile, false);
            }
        });

    }

    /**
     * Preview plays the path in PictureVideoPlayActivity. Delete empties the whole row, since at
     * most one video is held, and isNet chooses which state is reset.
     */
    private void showVideoAction(LinearLayout linearLayout, FrameLayout frameLayout, String video, LocalMedia media, File videoFile, boolean isNet) {
        this.setTheme(R.style.ActionSheetStyleIOS7);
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
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, video);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        if (isNet) {
                            linearLayout.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";

                        } else {
                            // For a local video, files, paths and the selection are all cleared so
                            // the next submit sends no video.
                            linearLayout.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (media != null) {
                                selectListVideo.remove(media);
                            }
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
     * Receives both location results and river-segment picks, told apart by the runtime type of
     * commonBean.
     */
    public void onEventMainThread(CommonBean commonBean) {
        //处理定位结果和河段选择结果
        LogUtil.printI("onEventMainThread", "report反馈");
        if (commonBean instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) commonBean;
            // Longitude is read from eY and latitude from eX.
            String lgtd = bean.eY;
            String lttd = bean.eX;
            String addr = bean.address;
            Const.xzqhcode = Const.get17CityCode(bean.xzqhcode);
            // Nothing is filled when the longitude is empty; the address field is overwritten only
            // when an address came with the fix.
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
            // Location stops after the first result, so later fixes do not overwrite coordinates
            // the user has edited.
            LocationService.stopOutLocation(context);
        } else if (commonBean instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean evevntBean = (ClearRiverBean.ListBean) commonBean;
            tvHlmc.setText(evevntBean.rvnm + evevntBean.hdmc);
            riverCode = evevntBean.rvcd;
            riverName = evevntBean.rvnm;
            hdbm = evevntBean.hdbm;
            hdName = evevntBean.hdmc;
            riverlx = evevntBean.flag;
            // A new segment clears every region id and the label, so zxcl's region check fails
            // until a region is picked again.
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
        // Media playback is paused while the activity is in the background and resumed in
        // onResume.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped again in case no fix ever arrived, and the event bus registration
        // from onCreate is removed.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }

    @Override
    public void getZdxResult(ZdxBean bean) {

    }
}
