/*
 * Runs a single-screen survey form that collects a river segment, a name, coordinates and an
 * address, an administrative division, optional fields, up to five photos and one video, and hands
 * them all to the presenter's sub call. onCreate reads the user fields from SPUtil, asks the
 * presenter for the top-level divisions and starts a one-shot location request. The presenter
 * answers through the IPcReportView callbacks (getResult, getNextXzqh, getZdxResult,
 * getSubResult), which fill the picker lists or show dialogs. Located coordinates and the chosen
 * river arrive as event-bus beans in onEventMainThread. The static Const.pro_lgtd, Const.pro_lttd
 * and Const.xzqhcode values are shared with other screens and tell whether the coordinates in the
 * form still equal the last located or map-picked ones.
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
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

// 穿渠工程
@RequiresPresenter(PcReportPresent.class)
public class PcCqgcReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.tv_gcdb)
    TextView tvGcdb;
    @BindView(R.id.tv_jzwjb)
    TextView tvJzwjb;
    @BindView(R.id.gldw)
    EditText gldw;
    @BindView(R.id.gcrw)
    EditText gcrw;
    @BindView(R.id.hdwzgx)
    EditText hdwzgx;

    /**
     * Holds this activity. Dialogs, intents and the location service use it as their context.
     */
    private Context context;
    /**
     * Also holds this activity. PictureSelector and the thumbnail ImageViews are built from it.
     */
    private Activity myActivity;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * These are filled from SPUtil in initData and default to an empty string when nothing is
     * stored.
     */
    private String userid = "", username = "", USERPHONE = "";
    /**
     * type comes from the launching intent's "type" extra, and submit refuses to run while it is
     * empty. The *_id and *_name pairs are set only by the two division pickers. city and area
     * come from showXzqh, town and village from showNextXzqh.
     */
    private String type = "", city_id = "", city_name = "", area_id = "", area_name = "",
            town_id = "", town_name = "", vill_id = "", vill_name = "";
    /**
     * Taken from the flag of the chosen river bean and sent as the first argument of sub.
     */
    private String riverlx = "";
    /**
     * gcdb and zyjzwjb hold the dictionary value, not the display text, chosen in getZdxResult for
     * the matching tag.
     */
    private String gcdb = "";
    private String zyjzwjb = "";
    //河道代码和名称
    private String riverCode = "", riverName = "";
    //河段编码和河段名称
    private String hdbm = "", hdName = "";

    /**
     * The comparator orders keys by String.compareTo, which is the same as a plain natural-order
     * TreeMap.
     */
    public Map<String, String> myParams = new TreeMap<>((Comparator<String>) (first, second) -> first.compareTo(second));
    /**
     * Photo files in the same order as the thumbnails in imgContinter. submit requires at least
     * two of them and passes the list to sub.
     */
    List<File> files = new ArrayList<File>();
    /**
     * Compressed paths of the locally picked photos. It is rebuilt on each picker result and
     * shrunk on delete.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private Bitmap bitmap;
    private String myImgPath;

    /**
     * These two tags mark each thumbnail ImageView as a server image or a local image, so
     * showAction can choose the preview and delete path.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private String photourl = "";
    /**
     * Cleared when the video strip is reset or a server video is deleted.
     */
    private String videourl = "";

    /**
     * Parent list of the first-level division picker, with wtlxChild holding the child display
     * names at the same index. The picker reads the child key back from wtlxParent[i].children[j].
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<ArrayList<String>>();
    /**
     * Second-level picker data, filled by getNextXzqh for the area chosen in the first picker.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<ArrayList<String>>();
    private String eventNameStr = "";

    /**
     * Current local photo selection. It is passed back to PictureSelector as the preselection, so
     * each picker result is the full set, not an addition.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Count of server images. It lowers the photo limit to 5 - netImgnum, so with 0 it is 5, and
     * it is decremented when a server image is deleted.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();

    //视频选择请求码
    public static final int VIDEO_TYPE = 102;
    /**
     * Server video URLs. setVideo draws one tile per entry, and each tile uses the first entry of
     * netVideoSltPaths as its thumbnail.
     */
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    /**
     * Read from SPUtil. Values "1", "2" or "3" switch the river picker to the nearby list, which
     * needs coordinates.
     */
    private String xzcj = "";

    /**
     * Set once the server images have been drawn into the strip, so a later cancelled picker does
     * not draw them again.
     */
    private boolean initNetImg = false;

    /**
     * Views are bound before initView and initData run, because both touch bound fields. The event
     * bus is registered here and cancelled in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_cqgc);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);

        initView();
        initData();
        initAction();

    }

    /**
     * Keeps the soft keyboard closed on entry, although the form starts with editable fields.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);//软键盘不自动弹出
        // initData runs right after and hides linXtx again. Its final visibility is decided by the
        // video flag in setEventType.
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the user fields, clears the shared located coordinates and applies the launching
     * intent's "type" and "name" extras before setReport starts the network and location work.
     */
    private void initData() {
        linXtx.setVisibility(View.GONE);
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");

        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Starts with empty located coordinates, so the "near" check and the submit flag compare
        // only against a fix or map pick made on this screen.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        // Const restricts which characters the address field accepts.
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

    //清除控件的复合图片
    private void setDrawableLeft(TextView mTv, int ids) {
        // Loads the drawable and gives it bounds equal to its minimum size, then clears all four
        // compound drawables of mTv.
        Drawable drawable = getResources().getDrawable(ids);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Requests the first-level divisions under code "370000". The answer arrives in getResult, and
     * the location fix arrives later as a locatePointBean in onEventMainThread.
     */
    private void setReport() {
        xheader.setTitle("穿渠工程调查表");
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.tv_hlmc, R.id.addView, R.id.btn_dz, R.id.tv_xzqh, R.id.addVideo,
            R.id.tv_tip, R.id.tv_tip_video, R.id.zxcl, R.id.tv_optional, R.id.tv_gcdb, R.id.tv_jzwjb})
    public void onClick(View v) {
        // Each case handles one bound view. Cases that end in a network call show the progress
        // dialog first, and the matching presenter callback dismisses it.
        switch (v.getId()) {
            case R.id.tv_hlmc://选择河道
                // For xzcj 1 to 3 the nearby-river list needs both coordinate fields. Other values
                // open the plain river list. Either list reports the choice back as a
                // ClearRiverBean.ListBean event.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    } else {
                        Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                        intent.putExtra("xzqhcode", Const.xzqhcode);
                        // "near" is sent only when both fields still equal the last located or
                        // map-picked values. If the user edited either field, "nearnoaddress" is
                        // sent with the edited values.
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

                    }
                } else {
                    Intent intent = new Intent(context, RiverSelect_old_ListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_gcdb://工程等别
                showProgress();
                // The first argument selects the dictionary and the second is a tag. getZdxResult
                // reads the tag back from result.tag to decide which field the choice fills.
                getPresenter().getZdx("gcpc_gcdb", "gcdb");
                break;
            case R.id.tv_jzwjb://建筑物级别
                showProgress();
                getPresenter().getZdx("gcpc_jzwjb", "jzwjb");
                break;
            case R.id.tv_xzqh:
                // The first-level list is already loaded, but picking an area immediately requests
                // the next level, so the network is checked here first.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showXzqh(tvXzqh);
                break;
            // Validation runs in this order and stops at the first failure with a toast: segment,
            // type, name, photo count, address and coordinates, coordinate validity, division.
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
                // At least two photos are needed. For example, one picked photo gives files.size()
                // == 1 and is rejected.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) ||
                        TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                }
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }

                // vill_id is set only by the second-level picker and is cleared when the area or
                // the river changes, so this forces a complete division choice.
                if (TextUtils.isEmpty(vill_id)) {
                    showToast("请选择行政区划");
                    return;
                }

                showProgress();
                // Arguments are positional, and the nulls fill fields this form does not collect.
                // The answer arrives in getSubResult, which dismisses the progress dialog.
                getPresenter().sub(
                        riverlx,
                        riverName,
                        riverCode,
                        hdbm,
                        hdName,
                        rtMc.getText().toString(),
                        type,
                        city_id,
                        area_id,
                        town_id,
                        vill_id,
                        etDz.getText().toString(),
                        etDzLgtd.getText().toString(),
                        etDzLttd.getText().toString(),
                        null,
                        null,
                        null,
                        null,
                        gldw.getText().toString(),
                        null,
                        null,
                        null,
                        etBz.getText().toString(),//备注
                        gcdb,
                        zyjzwjb,
                        gcrw.getText().toString(),
                        hdwzgx.getText().toString(),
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
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                        files, videoFiles, "subSYD"
                );
                break;
            case R.id.addView://图片上传
                // The limit counts only the local picks: 5 - netImgnum, so 5 when there are no
                // server images. Passing selectList preselects the current picks, so the result
                // replaces the whole local set in setImgs.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.addVideo://视频上传
                // One video at most, with request code VIDEO_TYPE routing the result to setVideo.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionMedia(selectListVideo)// 是否传入已选视频
                        .previewEggs(true)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.btn_dz:
                // Opens the map point picker with request code 2. onActivityResult fills the
                // coordinates, address and Const.xzqhcode from its extras.
                Intent it = new Intent(context, MapPointaddSelectActivity.class);
                it.putExtra("clear", "clear");
                it.putExtra("checkType", "2");
                startActivityForResult(it, 2);
                break;
            case R.id.tv_optional:
                // The label text itself is the toggle state. Scrolling is posted so it runs after
                // the expanded section has been laid out and the scroll range includes it.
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
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            default:
                break;
        }
    }

    /**
     * Two-column picker of city and area. Choosing an entry resets town and village and blanks tv,
     * then requests the next level. getNextXzqh opens showNextXzqh with the answer.
     */
    private void showXzqh(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options11, int option2, int options3, View v) {
                    // Picker positions index straight into the parent list and its children. For
                    // example, positions (1, 2) take wtlxParent[1] as the city and
                    // wtlxParent[1].children[2] as the area.
                    city_id = wtlxParent.get(options11).key;
                    city_name = wtlxParent.get(options11).value;
                    area_id = wtlxParent.get(options11).children.get(option2).key;
                    area_name = wtlxParent.get(options11).children.get(option2).value;
                    town_id = "";
                    vill_id = "";
                    tv.setText("");
                    showProgress();
                    getPresenter().getNextXzqh(wtlxParent.get(options11).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();

            pvOptions1.setPicker(wtlxParent, wtlxChild);
            pvOptions1.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Second picker for town and village. It writes the full division name into tv, joining the
     * city, area, town and village names without separators.
     */
    private void showNextXzqh(final TextView tv) {

        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options11, int option2, int options3, View v) {
                    town_id = nextwtlxParent.get(options11).key;
                    town_name = nextwtlxParent.get(options11).value;
                    vill_id = nextwtlxParent.get(options11).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options11).children.get(option2).value;

                    tv.setText(city_name + area_name + town_name + vill_name);
                }
            }).setTitleText("选择行政区划").build();

            pvOptions1.setPicker(nextwtlxParent, nextwtlxChild);
            pvOptions1.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Request code 2 is the map picker, CHOOSE_REQUEST is the photos and VIDEO_TYPE is the video.
     * Any other request code finishes this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://选择地点
                if (data != null) {
                    String getadd = data.getStringExtra("addr");
                    // Map-picked coordinates are stored as the shared located pair, so the "near"
                    // check and the submit flag treat them like a location fix.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(getadd)) {
                        etDz.setText(getadd);
                    }
                    // A missing code or the literal string "null" clears Const.xzqhcode. Otherwise
                    // the code is passed through Const.get17CityCode before being stored.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST://照片
                setImgs(data);
                break;
            case VIDEO_TYPE: //视频
                setVideo(data);
                break;
            default:
                finish();
                break;
        }

    }

    /**
     * Rebuilds the photo strip and files from the picker result. A null result with nothing drawn
     * yet draws the server images instead. Thumbnails and files are added in reverse selection
     * order, so the last pick shows first.
     */
    private void setImgs(Intent data) {
        // A cancelled picker after the strip is filled keeps the current images as they are.
        if (data == null && (initNetImg || !selectList.isEmpty())) {
            return;
        }
        files.clear();
        selectList.clear();
        if (data == null && !initNetImg) {
            // Server paths are wrapped in File objects only so deletion and lookup can match by
            // File, and Picasso loads them by path or URL.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView img = new ImageView(myActivity);
                img.setTag(urlFromNet);
                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                ll.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                img.setLayoutParams(ll);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(img);
                imgContinter.addView(img);
                final String path = myImgPath;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(img, path, file, null);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            // Marks the server images as drawn, so the guard at the top returns on later cancelled
            // pickers.
            initNetImg = true;
        } else {
            // With server images present, the local tiles are appended after them. Without server
            // images, the whole strip and files are rebuilt from the picker result.
            if (netImgnum > 0) {
                if (selectList.size() > 0) {
                    for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    // The picker was given selectList as its preselection, so this result is the
                    // full local set. For example, a pick of A and B followed by adding C returns
                    // [A, B, C].
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia media = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        files.add(file);

                        // The bitmap is set on the tile only when the file decoded, and each tile
                        // shows a center-square crop scaled to 800 px.
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);

                        Bitmap scaled = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);

                        final ImageView img = new ImageView(myActivity);
                        img.setTag(urlFromLoc);
                        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                                DipPixUtil.dip2px(myActivity, 60),
                                DipPixUtil.dip2px(myActivity, 60));
                        ll.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        img.setLayoutParams(ll);
                        if (bitmap != null) {
                            img.setImageBitmap(scaled);
                        }
                        imgContinter.addView(img);
                        final String path = myImgPath;
                        // Each tile captures its own path, File and LocalMedia, so showAction can
                        // remove exactly these entries from files, imagePaths and selectList.
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(img, path, file, media);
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
                if (data != null) {
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia media = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        LogUtil.printV("imgsize", file.length() + "");
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);

                        Bitmap scaled = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        final ImageView img = new ImageView(myActivity);
                        img.setTag(urlFromLoc);
                        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                                DipPixUtil.dip2px(myActivity, 60),
                                DipPixUtil.dip2px(myActivity, 60));
                        ll.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        img.setLayoutParams(ll);
                        if (bitmap != null) {
                            img.setImageBitmap(scaled);
                        }
                        imgContinter.addView(img);
                        final String path = myImgPath;
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(img, path, file, media);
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

        // Hides the add button once the local picks reach the limit, for example 5 picks with no
        // server images. showAction shows it again after a delete.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }

        // Joins the server paths with commas. For example, ["a", "b"] gives "a,b", and an empty
        // list gives "".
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
     * Shows a preview-or-delete sheet for one photo tile. The tile's tag decides whether the
     * server or the local lists are used.
     */
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia media) {
        // The theme is set before the ActionSheet is built so the sheet uses this style.
        setTheme(R.style.ActionSheetStyleIOS7);

        ActionSheet mActionSheet = new ActionSheet(this);
        mActionSheet.setCancelButtonTitle("取消");
        mActionSheet.addItems("预览图片", "删除图片");
        mActionSheet.setCancelableOnTouchMenuOutside(true);
        mActionSheet.showMenu();
        mActionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://预览图片
                        if (img.getTag().equals(urlFromNet)) {
                            Intent in = new Intent(context, ViewPagerActivityforPreview.class);
                            in.putStringArrayListExtra("photos", netImagePaths);
                            in.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(in);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            // selectList is copied in reverse to match the reversed order of
                            // files, so files.indexOf(file) is the right preview position. With
                            // picks [A, B, C], files is [C, B, A], and tapping B gives index 1,
                            // which is B in the copy.
                            List<LocalMedia> sl = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                sl.add(selectList.get(i));
                            }
                            PictureSelector.create(PcCqgcReportActivity.this).externalPicturePreview(files.indexOf(file), sl, 0);
                        }
                        break;
                    case 1://删除图片
                        // Deleting a server image lowers netImgnum, which raises the local limit
                        // by one. Deleting a local image removes it from all three local lists.
                        if (img.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        imgContinter.removeView(img);
                        // Shows the add button again once the local count is below 5 - netImgnum.
                        if (selectList.size() < (5 - netImgnum)) {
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
     * Only closes the progress dialog. No message is shown to the user.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();

    }

    /**
     * Answer to the first-level division request from setReport. Status "-1" shows the exit
     * dialog, "0" shows the server message, and any other status fills the picker data.
     */
    @Override
    public void getResult(final CityBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            setEventType(result);
        }
    }

    /**
     * A video flag of "0" shows the linXtx section, and any other value hides it. One child-name
     * list is appended per parent, so wtlxChild[i] lines up with wtlxParent[i] when it starts
     * empty.
     */
    private void setEventType(CityBean cb) {

        if (TextUtils.equals("0", cb.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = cb.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> c = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                c.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(c);
        }
    }

    /**
     * Replaces the second-level lists with the answer for the chosen area and opens showNextXzqh
     * on tvXzqh through a Handler post 100 ms later.
     */
    @Override
    public void getNextXzqh(CityBean result) {
        dismissProgress();
        // Only the child list needs clearing, because the parent list is replaced by assignment
        // just below.
        nextwtlxChild.clear();
        nextwtlxParent = result.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> c = new ArrayList<>();
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                c.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(c);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);
    }

    /**
     * Status "1" marks DcListActivity for refresh and closes this form when the dialog is
     * confirmed. Any other status shows the message and leaves the form open for changes.
     */
    @Override
    public void getSubResult(final SubmitResult sr) {
        dismissProgress();
        if (TextUtils.equals("1", sr.status)) {
            DcListActivity.refresh = true;
            DialogUtil.showNoticeDialog(context, "", sr.message, new ITipDialogListener() {
                @Override
                public void cancle(View view) {

                }

                @Override
                public void confirm(View view) {
                    finish();
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", sr.message, new ITipDialogListener() {
                @Override
                public void cancle(View view) {

                }

                @Override
                public void confirm(View view) {

                }
            });
        }
    }

    //获取字典项
    @Override
    public void getZdxResult(final ZdxBean result) {
        dismissProgress();
        final ArrayList<ZdxBean.ListBean> list = result.list;
        if (list.size() > 0) {
            OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options11, int option2, int options3, View v) {
                    if (TextUtils.equals("gcdb", result.tag)) {
                        tvGcdb.setText(list.get(options11).getPickerViewText());
                        gcdb = list.get(options11).value;
                    } else if (TextUtils.equals("jzwjb", result.tag)) {
                        tvJzwjb.setText(list.get(options11).getPickerViewText());
                        zyjzwjb = list.get(options11).value;
                    }

                }
            }).setTitleText("选择类型").build();

            pvOptions1.setPicker(list);
            pvOptions1.show();
        } else {
            showToast("无可选项");
        }
    }

    /**
     * Rebuilds the video strip. A picker result replaces the local video with the returned one,
     * and each video becomes a tile through createThumbsss.
     */
    private void setVideo(Intent data) {
        // A null result keeps a picked local video as it is. With none picked, it redraws the
        // server videos and clears the local video files and videourl.
        if (data == null && !selectListVideo.isEmpty()) {
            return;
        }
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            // Each server video gets a tile, and its delete action goes through the server-video
            // branch of showVideoAction.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View v = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                final ImageView iv_video = (ImageView) v.findViewById(R.id.iv_video);
                final TextView tv_progress = (TextView) v.findViewById(R.id.tv_progress);
                final FrameLayout fra_video = (FrameLayout) v.findViewById(R.id.fra_video);
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60),
                        DipPixUtil.dip2px(context, 60)).centerCrop().into(iv_video);
                videoContinter.addView(v);
                final int index = i;
                fra_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showVideoAction(videoContinter, fra_video, netVideoPaths.get(index), null, null, true);
                    }
                });
            }

            // With one server video the add button is hidden. With none, the add button is shown.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // The result is the full selection because selectListVideo was passed as the
            // preselection. With the limit of 1 it holds at most one video.
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                final LocalMedia media = selectListVideo.get(i);
                final String videoPath = selectListVideo.get(i).getPath();
                videoPaths.add(videoPath);

                createThumbsss(videoPath, media);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds the video file to videoFiles, which is passed to sub, and adds a tile with a mini-kind
     * frame thumbnail cropped to a 200 px center square.
     */
    private void createThumbsss(final String videoPath, final LocalMedia media) {

        final File f = new File(videoPath);
        LogUtil.printE("videosize", f.length() + "");
        videoFiles.add(f);
        View v = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        final ImageView iv_video = (ImageView) v.findViewById(R.id.iv_video);
        final TextView tv_progress = (TextView) v.findViewById(R.id.tv_progress);
        final FrameLayout fra_video = (FrameLayout) v.findViewById(R.id.fra_video);
        iv_video.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(videoPath, ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND), 200));
        videoContinter.addView(v);
        fra_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoAction(videoContinter, fra_video, videoPath, media, f, false);
            }
        });
    }

    /**
     * netvideo chooses the delete path. For a server video only the strip and videourl are
     * cleared. For a local video the local lists are cleared as well.
     */
    private void showVideoAction(final LinearLayout linearLayout, final FrameLayout video, final String videoPath, final LocalMedia media, final File f, final boolean netvideo) {
        setTheme(R.style.ActionSheetStyleIOS7);

        ActionSheet mActionSheet = new ActionSheet(this);
        mActionSheet.setCancelButtonTitle("取消");
        mActionSheet.addItems("预览视频", "删除视频");
        mActionSheet.setCancelableOnTouchMenuOutside(true);
        mActionSheet.showMenu();
        mActionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // Preview passes the path to the picture library's player under its
                        // EXTRA_VIDEO_PATH key.
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, videoPath);
                        openActivity( PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1://删除视频
                        if (netvideo) {
                            linearLayout.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            // The local lists are cleared wholesale, not per item, since the
                            // picker allows only one video.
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
     * Receives beans posted on the event bus while this activity is registered, between onCreate
     * and onDestroy. A locatePointBean fills the location fields, and a ClearRiverBean.ListBean
     * sets the chosen river and segment.
     */
    public void onEventMainThread(CommonBean bean) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (bean instanceof locatePointBean) {
            locatePointBean lB = (locatePointBean) bean;
            // eY is used as longitude and eX as latitude.
            String lgtd = lB.eY;
            String lttd = lB.eX;
            String m_Address = lB.address;
            // The division code is stored even when the fix has no coordinates.
            Const.xzqhcode = Const.get17CityCode(lB.xzqhcode);
            // Coordinates and the shared located pair are written only when a longitude arrived,
            // and the address field is overwritten only when the bean carries an address.
            if (!TextUtils.isEmpty(lgtd)) {
                if (TextUtils.isEmpty(m_Address)) {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;

                } else {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                    etDz.setText(m_Address);
                }
            }

            // Location stops after the first bean of this type, so later GPS changes do not
            // overwrite what the user entered.
            LocationService.stopOutLocation(context);
        } else if (bean instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean clearlist = (ClearRiverBean.ListBean) bean;
            // The tile text joins the river name and segment name. rvcd, rvnm, hdbm, hdmc and flag
            // are all sent through sub.
            tvHlmc.setText(clearlist.rvnm + clearlist.hdmc);
            riverCode = clearlist.rvcd;
            riverName = clearlist.rvnm;
            hdbm = clearlist.hdbm;
            hdName = clearlist.hdmc;
            riverlx = clearlist.flag;

            // A new river clears every division id, so submit blocks until the division is chosen
            // again through both pickers.
            tvXzqh.setText("");
            tvXzqh.setHint("请选择行政区划");
            city_id = "";
            area_id = "";
            town_id = "";
            vill_id = "";
        }
    }

    private void initAction() {

    }

    /**
     * MediaManager is paused here and resumed in onResume, so playback does not run while the
     * screen is hidden.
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
        // Hides vwCover each time the screen returns to the foreground.
        vwCover.setVisibility(View.GONE);
    }

    /**
     * Stops the location request in case no fix arrived, releases MediaManager and cancels the
     * event-bus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
