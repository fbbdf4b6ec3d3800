/*
 * Screen for filling in and submitting one report form: it collects a location, a river section, a
 * region chosen in two picker stages, form text and checkbox values, up to five photos and one
 * video, then checks them and hands everything to PcReportPresent.sub. Data arrives by three
 * routes: presenter callbacks (getResult, getNextXzqh, getSubResult), onActivityResult for the map
 * and media pickers, and EventBus events in onEventMainThread for located points and chosen river
 * sections. Region choice must run in order: the first picker only has data after getResult, and a
 * choice there requests the next level, whose callback opens the second picker that sets vill_id.
 * The static Const.pro_lgtd and Const.pro_lttd hold the last coordinates set by location or the
 * map, and comparing them with the edited fields decides the flag sent on submit and the river
 * list mode. The photo row, files and selectList must stay aligned by index, with network images
 * ahead of local picks.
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
import android.widget.CompoundButton.OnCheckedChangeListener;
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
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds a PcReportPresent for this activity, and getPresenter() returns it for every
 * request below; its replies come back through the IPcReportView methods.
 */
@RequiresPresenter(PcReportPresent.class)
public class PcSydReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    /**
     * ab1, ab2 and ab3 act as one radio group through the listeners in initAction, which write
     * "1", "2" or "3" into ab.
     */
    @BindView(R.id.ab1)
    CheckBox ab1;
    @BindView(R.id.ab2)
    CheckBox ab2;
    @BindView(R.id.ab3)
    CheckBox ab3;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.qsfs)
    EditText qsfs;
    @BindView(R.id.qsll)
    EditText qsll;
    @BindView(R.id.qsl2020)
    EditText qsl2020;
    @BindView(R.id.gldw)
    EditText gldw;
    @BindView(R.id.zyqsyt)
    EditText zyqsyt;
    /**
     * xkz1 and xkz2 form a two-way choice that initAction maps to ifqdqkz as "1" and "0".
     */
    @BindView(R.id.xkz1)
    CheckBox xkz1;
    @BindView(R.id.xkz2)
    CheckBox xkz2;
    @BindView(R.id.qsdw)
    EditText qsdw;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.vw_cover)
    View vwCover;
    /**
     * Holds the photo thumbnails; child index i must point at the same photo as files.get(i),
     * because setImgs removes previous picks by index from both.
     */
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    /**
     * Label whose text initData builds from the year before the current one.
     */
    @BindView(R.id.nsqltab)
    TextView nsqltab;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    private Bitmap bitmap;
    private Context context;
    /**
     * Every field starts as "" so the TextUtils.isEmpty checks in onClick block submission until a
     * value is set; city_id through vill_id are filled only by the two region pickers.
     */
    private String userid = "", username = "", USERPHONE = "", type = "", city_id = "", city_name = "", area_id = "", area_name = "";
    /**
     * The river fields and hdbm come from a ClearRiverBean.ListBean event; ab and ifqdqkz stay ""
     * and are sent that way when no box in their group was checked.
     */
    private String town_id = "", town_name = "", vill_id = "", vill_name = "", riverlx = "", ab = "", ifqdqkz = "", riverCode = "", riverName = "", hdbm = "", hdName = "";
    public Map<String, String> myParams = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
    /**
     * Photo files sent on submit, network images first and then local picks; submission needs at
     * least two entries.
     */
    List<File> files = new ArrayList<>();
    private Activity myActivity;
    /**
     * Compressed paths of the current local picks, rebuilt on every pick result and used only for
     * removal and logging.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tag values put on each thumbnail so showAction can tell a network image from a local pick by
     * comparing with equals.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Comma-joined netImagePaths, rebuilt after each change; for paths "a" and "b" it becomes
     * "a,b".
     */
    private String photourl = "";
    private String videourl = "";
    private String myImgPath;
    /**
     * Set once the network images have been drawn into the row, so a later null pick result does
     * not draw them again.
     */
    private boolean initNetImg = false;
    /**
     * Picker data: wtlxChild.get(i) holds the child names of wtlxParent.get(i), and the nextwtlx
     * pair follows the same rule for the second stage.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();
    private String eventNameStr = "";
    /**
     * Current local picks; passed back to the picker as preselected media, and the result is
     * treated as the full new set.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Number of network images shown; the local pick cap is 5 minus this, so 2 network images
     * leave room for 3 local picks.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    /**
     * Thumbnail URLs for the network videos, read when the video row is rebuilt from the network
     * list.
     */
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    private String xzcj = "";

    /**
     * Request code for the video picker; onActivityResult tells it apart from
     * PictureConfig.CHOOSE_REQUEST and from 2, used by the map picker.
     */
    public static final int VIDEO_TYPE = 102;

    /**
     * Order matters: the layout must be set before ButterKnife binds views, the event bus must be
     * registered before location events can arrive, and initData runs after initView so its
     * visibility choice for linXtx wins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_syd);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Checking one box clears the others in its group; that clear fires their listeners with
     * isChecked false, which they ignore, so there is no loop. Only a check changes ab or ifqdqkz;
     * unchecking the checked box leaves the last value in place.
     */
    private void initAction() {
        xkz1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xkz2.setChecked(false);
                    ifqdqkz = "1";
                }
            }
        });

        xkz2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    xkz1.setChecked(false);
                    ifqdqkz = "0";
                }
            }
        });

        ab1.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ab2.setChecked(false);
                    ab3.setChecked(false);
                    ab = "1";
                }
            }
        });

        ab2.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ab1.setChecked(false);
                    ab3.setChecked(false);
                    ab = "2";
                }
            }
        });

        ab3.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ab1.setChecked(false);
                    ab2.setChecked(false);
                    ab = "3";
                }
            }
        });
    }

    /**
     * Keeps the soft keyboard hidden when the screen opens; initData hides linXtx again right
     * after, and setEventType sets its final visibility from the server reply.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // One less than the current calendar year, shown in front of the fixed unit text.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        nsqltab.setText(year + "年取水量(万m³)");
        linXtx.setVisibility(View.GONE);
        // SPUtil returns the stored values with "" as default; xzcj later decides which river
        // selection screen tv_hlmc opens.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing the shared coordinates makes sure values left by an earlier screen cannot match
        // the fields here and turn the submit flag to "0".
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        // type is required for submit; if the extra is missing it stays "" and the submit button
        // shows a toast instead.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            String name = getIntent().getStringExtra("name");
            tvType1.setText(name);
        }
        setReport();
    }

    private void setDrawableLeft(TextView view, int left_res) {
        Drawable drawable = getResources().getDrawable(left_res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.setCompoundDrawables(null, null, null, null);//如果不想在左边设置图片，填空即可
    }

    private void setReport() {
        // Title is the "name" extra followed by a fixed suffix.
        xheader.setTitle(getIntent().getStringExtra("name") + "调查表");
        // Asks for the first-level region list of code "370000"; the reply reaches getResult, and
        // until it fills wtlxParent, showXzqh shows a toast instead of a picker.
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },1000);

        // Location results come back as a locatePointBean through onEventMainThread, which stops
        // the service again.
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.tv_xzqh, R.id.addView, R.id.zxcl, R.id.tv_tip, R.id.tv_optional, R.id.btn_dz, R.id.tv_hlmc, R.id.addVideo, R.id.tv_tip_video})
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in this order and the first failure shows a toast and returns: river
            // section, type, name, at least two photos, address with both coordinates, valid
            // coordinates, then a full region choice down to vill_id.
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
                // Counts files, which also holds network images, so one network image plus one
                // local pick passes.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                }
                // Const.checkItude decides validity from the two field texts; a false result stops
                // submission.
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(vill_id)) {
                    showToast("请选择行政区划");
                    return;
                }
                // The dialog is closed by dismissProgress in getSubResult or in showError.
                showProgress();
                // Arguments are positional and the nulls fill slots this form does not have. The
                // flag is "0" only when both fields still equal Const.pro_lgtd and Const.pro_lttd;
                // if the located longitude was 117.1 and the user typed 117.2, it is "1".
                getPresenter().sub(riverlx, riverName, riverCode,hdbm,hdName,rtMc.getText().toString(), type, city_id, area_id, town_id, vill_id, etDz.getText().toString()
                        , etDzLgtd.getText().toString(), etDzLttd.getText().toString(), ab, qsfs.getText().toString(), qsll.getText().toString(), qsl2020.getText().toString(), gldw.getText().toString(), zyqsyt.getText().toString(), ifqdqkz, qsdw.getText().toString(), etBz.getText().toString(), null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null
                        //"1"是外部经纬度,"0"走二三维接口经纬度
                        , TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1"
                        , files, videoFiles, "subSYD");
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            // The cap shrinks with each network image, and passing selectList preselects the
            // current picks, so the result that setImgs gets is the whole new set of local photos.
            case R.id.addView:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数录制 int
                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                        .previewEggs(true)//预览图片时，是否增强左右滑动图片体验
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            // Request code 2 is matched in onActivityResult, which copies the returned address and
            // coordinates into the fields and Const.
            case R.id.btn_dz:
                Intent intent = new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType", "2");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_xzqh:
                // Without a network the picker is not opened, since the second stage needs a
                // presenter request.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showXzqh(tvXzqh);
                break;
            case R.id.tv_optional:
                // The section state is read from the label text itself; scrolling is posted so it
                // runs after the newly visible section has been laid out.
                if (tvOptional.getText().toString().equals("展开")) {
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
            // One video at most; the result comes back under VIDEO_TYPE and goes to setVideo.
            case R.id.addVideo:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .compress(true)// 是否压缩 true or false
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(true)// 是否可预览视频 true or false
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数录制 int
                        .enablePreviewAudio(true) // 是否可播放音频 true or false
                        .isCamera(true)// 是否显示拍照按钮 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectListVideo)// 是否传入已选图片 List<LocalMedia> list
                        .previewEggs(true)//预览图片时，是否增强左右滑动图片体验
                        .forResult(VIDEO_TYPE);//结果回调onActivityResult code
                break;
            case R.id.tv_hlmc:
                // For xzcj "1", "2" or "3" a nearby river list is opened, which needs both
                // coordinates; "near" is sent when the fields still hold the located values and
                // "nearnoaddress" when the user changed them. Any other xzcj opens the older list
                // without coordinates.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent it = new Intent(context, RiverNearSelectListActivity.class);
                        it.putExtra("xzqhcode", Const.xzqhcode);
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            it.putExtra("lttd", etDzLttd.getText().toString());
                            it.putExtra("lgtd", etDzLgtd.getText().toString());
                            it.putExtra("type", "near");
                        } else {
                            it.putExtra("lttd", etDzLttd.getText().toString());
                            it.putExtra("lgtd", etDzLgtd.getText().toString());
                            it.putExtra("type", "nearnoaddress");
                        }
                        startActivity(it);
                    } else {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    }
                } else {
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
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
     * Second picker stage: options1 chooses from nextwtlxParent and option2 from that entry's
     * children, setting town and village and showing all four names joined, such as city, area,
     * town and village names in that order.
     */
    private void showNextXzqh(final TextView tv) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvXzqh = new OptionsPickerView.Builder(PcSydReportActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    vill_id = nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(option2).value;
                    tv.setText(city_name + area_name + town_name + vill_name);
                }
            }).setTitleText("选择行政区划").build();
            pvXzqh.setPicker(nextwtlxParent, nextwtlxChild);
            pvXzqh.show();
        } else {
            showToast("无行政区划");
        }
    }


    //选择行政区划
    private void showXzqh(TextView tv) {
        // First picker stage: the choice sets city and area, clears town, village and the shown
        // text, and asks the presenter for the next level of the chosen area; getNextXzqh then
        // opens the second stage. Until that finishes vill_id is empty and submit is blocked.
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvXzqh = new OptionsPickerView.Builder(PcSydReportActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    city_id = wtlxParent.get(options1).key;
                    city_name = wtlxParent.get(options1).value;
                    area_id = wtlxParent.get(options1).children.get(option2).key;
                    area_name = wtlxParent.get(options1).children.get(option2).value;

                    town_id = "";
                    vill_id = "";
                    tv.setText("");
                    showProgress();
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();
            pvXzqh.setPicker(wtlxParent, wtlxChild);
            pvXzqh.show();
        } else {
            showToast("无行政区划");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://////地址选择
                if (data != null) {
                    String pro_address = data.getStringExtra("addr");
                    // Saving the returned coordinates in Const as well as in the fields makes them
                    // count as located values, so submit sends "0" unless the user edits them.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(pro_address)) {
                        etDz.setText(pro_address);
                    }
                    // A missing code or the literal text "null" clears Const.xzqhcode instead of
                    // passing it through get17CityCode.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode")))
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    else Const.xzqhcode = "";
                }
                break;
            case PictureConfig.CHOOSE_REQUEST://////图片选择
                setImgs(data);
                break;
            case VIDEO_TYPE://////视频选择
                setVideo(data);
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * Rebuilds the photo row and files from a pick result through one of three branches: first
     * drawing of network images on a null result, replacing local picks after network images, or a
     * full rebuild when there are no network images. Each branch keeps row children and files in
     * the same order.
     */
    private void setImgs(Intent data) {
        // A cancelled picker keeps the photos already shown.
        if (data == null && (initNetImg || !selectList.isEmpty())) {
            return;
        }
        // Without network images, files and selectList are emptied here. With them, the branch
        // below first removes the previous picks by index, which needs selectList and files kept.
        if (netImgnum == 0) {
            files.clear();
            selectList.clear();
        }
        // Network images go into files and the row in reverse list order, tagged urlFromNet, with
        // a null LocalMedia for their click handler.
        if (data == null && !initNetImg) {
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(layoutParams);
                // Picasso loads the path into a 120 by 120 center crop and shows the placeholder
                // while loading.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);

                    }
                });

                // Posting the scroll lets it run after the new thumbnail is laid out, so the row
                // ends at its right edge.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {
            // Local picks sit after the network images. With netImgnum 2 and three old picks, j
            // runs 4, 3, 2 and removes those children and files; going from high to low keeps the
            // lower indexes valid while removing.
            if (selectList.size() > 0) {
                for (int j = selectList.size() + netImgnum - 1; j > netImgnum - 1; j--) {
                    if (j >= netImgnum) {
                        imgContinter.removeViewAt(j);
                        files.remove(j);
                    }
                }
            }
            if (data != null) {
                // The new pick list replaces the old one and is added from last to first, so the
                // most recent pick sits right after the network images.
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);
                    // The decoded bitmap is scaled with a target size of 800 and is only shown
                    // when decoding returned a bitmap.
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView imageView = new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(layoutParams);
                    if (bitmap != null) {
                        imageView.setImageBitmap(scaledBitmap);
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
        } else if (data != null) {
            // With no network images the whole row and files are cleared before the new picks are
            // drawn.
            imgContinter.removeAllViews();
            files.clear();
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (int i = selectList.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectList.get(i);
                myImgPath = selectList.get(i).getCompressPath();
                imagePaths.add(myImgPath);
                final File file = new File(myImgPath);
                // Logs each picked file's size in bytes.
                LogUtil.printV("imgsize", file.length() + "");
                files.add(file);
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromLoc);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(layoutParams);
                if (bitmap != null) {
                    imageView.setImageBitmap(scaledBitmap);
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
        // Hides the add button once local picks reach the cap; with one network image, four local
        // picks hide it.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // Rebuilt here so it always matches netImagePaths after the row changes.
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
     * Shows a preview or delete menu for one thumbnail; the sheet style theme is applied before
     * the ActionSheet is built.
     */
    private void showAction(final ImageView imageView, final String path, final File file, final LocalMedia localMedia) {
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
                        // Network thumbnails open the pager at their position in netImagePaths.
                        // Local ones preview a reversed copy of selectList, because the row shows
                        // local picks from last to first.
                        if (imageView.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> lists = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                lists.add(selectList.get(i));
                            }
                            PictureSelector.create(PcSydReportActivity.this).externalPicturePreview(files.indexOf(file), lists, 0);
                        }
                        break;
                    case 1:
                        // Removing a network image lowers netImgnum, which raises the local cap; a
                        // local image is removed from files, imagePaths and, when it has one, its
                        // LocalMedia in selectList.
                        if (imageView.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(imageView);
                        // The add button comes back as soon as local picks fall below the cap.
                        if (selectList.size() < 5 - netImgnum) {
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


    /**
     * Shown before each presenter request that opens a dialog; hidden again by dismissProgress.
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }


    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getZdxResult(ZdxBean result) {


    }


    /**
     * Reply to the first-level region request: "-1" shows the exit dialog, "0" shows the server
     * message, and any other status loads the list.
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

    @Override
    public void showError(String e) {
        dismissProgress();
    }


    /**
     * A video flag of "0" shows the video section. For each parent the child names are collected
     * in order; a parent with children "a1" and "a2" adds ["a1", "a2"] at its own index in
     * wtlxChild.
     */
    private void setEventType(CityBean result) {

        if (TextUtils.equals("0", result.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = result.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> city_AreaList = new ArrayList<>();//第二级名称列表
            for (int c = 0; c < wtlxParent.get(i).children.size(); c++) {
                String AreaName = wtlxParent.get(i).children.get(c).value;
                city_AreaList.add(AreaName);
            }
            wtlxChild.add(city_AreaList);
        }
    }

    /**
     * Replaces the second-stage data and clears the old child names first, so each area choice
     * starts fresh. The picker opens 100 ms later, after the progress dialog was dismissed.
     */
    @Override
    public void getNextXzqh(CityBean result) {
        dismissProgress();
        nextwtlxChild.clear();
        nextwtlxParent = result.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> city_AreaList = new ArrayList<>();//第二级名称列表
            for (int c = 0; c < nextwtlxParent.get(i).children.size(); c++) {
                String AreaName = nextwtlxParent.get(i).children.get(c).value;
                city_AreaList.add(AreaName);
            }
            nextwtlxChild.add(city_AreaList);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);

    }


    /**
     * Status "1" sets DcListActivity.refresh and closes this screen when the notice is confirmed;
     * any other status shows the message and keeps the form as it is.
     */
    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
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
     * Rebuilds the video row from a pick result, or from the network video list when the result is
     * null and no local video is picked.
     */
    private void setVideo(Intent data) {
        // A null result keeps a picked local video. With none picked, it rebuilds the row from the
        // network videos and drops any local video files.
        if (data == null && !selectListVideo.isEmpty()) {
            return;
        }
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            // Each row gets a click handler bound to its own network path through finalI and opens
            // the action sheet in network mode.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView iv_video = view.findViewById(R.id.iv_video);
                TextView tv_progress = view.findViewById(R.id.tv_progress);
                final FrameLayout frameLayout = view.findViewById(R.id.fra_video);
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(iv_video);
                videoContinter.addView(view);
                final int finalI = i;
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            // With exactly one network video the add button hides, since one video is the limit.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            // A new pick replaces everything in the row; createThumbsss refills videoFiles one
            // file per picked video.
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                LocalMedia localMedia = selectListVideo.get(i);
                String path = selectListVideo.get(i).getPath();
                videoPaths.add(path);
                createThumbsss(path, localMedia);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Adds the video file to videoFiles and a thumbnail row to the container, made by
     * ThumbnailUtils at MINI_KIND and scaled with a target size of 200; its click opens the action
     * sheet in local mode.
     */
    private void createThumbsss(String url, LocalMedia localMedia) {
        File file = new File(url);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView iv_video = view.findViewById(R.id.iv_video);
        TextView tv_progress = view.findViewById(R.id.tv_progress);
        final FrameLayout frameLayout = view.findViewById(R.id.fra_video);
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(url, MediaStore.Video.Thumbnails.MINI_KIND);//通过压缩生成缩略图
        bitmap = BitmapUtil.centerSquareScaleBitmap(url, bitmap, 200);
        iv_video.setImageBitmap(bitmap);
        videoContinter.addView(view);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frameLayout, url, localMedia, file, false);
            }
        });
    }

    /**
     * Preview plays the URL in PictureVideoPlayActivity. Delete in network mode clears the row and
     * videourl; in local mode it also clears videoFiles and videoPaths and drops the LocalMedia,
     * so with the one-video limit the add button reappears.
     */
    private void showVideoAction(final LinearLayout videoContinter, final FrameLayout frameLayout, final String url, final LocalMedia localMedia, final File file, final boolean isOpera) {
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
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, url);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        if (isOpera) {
                            videoContinter.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            videoContinter.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (localMedia != null) {
                                selectListVideo.remove(localMedia);
                            }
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
     * Pauses MediaManager playback while the screen is hidden; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    /**
     * Runs on the main thread for every CommonBean posted on the bus. A located point fills both
     * coordinate fields and Const, fills the address only when one is given, and stops location
     * updates. A chosen river section sets the river fields and clears the region choice, so the
     * user must pick the region again before submitting.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof locatePointBean) {
            locatePointBean lb = (locatePointBean) event;
            // eY goes to the longitude field and eX to the latitude field, and both are stored in
            // Const so the submit flag stays "0" until the user edits them.
            String lgnt = lb.eY;
            String item = lb.eX;
            String address = lb.address;
            Const.xzqhcode = Const.get17CityCode(lb.xzqhcode);
            if (!TextUtils.isEmpty(lgnt)) {
                if (TextUtils.isEmpty(address)) {
                    etDzLgtd.setText(lgnt);
                    etDzLttd.setText(item);
                    Const.pro_lgtd = lgnt;
                    Const.pro_lttd = item;
                } else {
                    etDzLgtd.setText(lgnt);
                    etDzLttd.setText(item);
                    Const.pro_lgtd = lgnt;
                    Const.pro_lttd = item;
                    etDz.setText(address);
                }
            }
            LocationService.stopOutLocation(context);
        } else if (event instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean clearRiverBean = (ClearRiverBean.ListBean) event;
            tvHlmc.setText(clearRiverBean.rvnm + clearRiverBean.hdmc);
            riverCode = clearRiverBean.rvcd;
            riverName = clearRiverBean.rvnm;
            hdbm = clearRiverBean.hdbm;
            hdName = clearRiverBean.hdmc;
            riverlx = clearRiverBean.flag;
            // Clearing every region id keeps vill_id empty, which blocks submit until the two
            // pickers are used again.
            tvXzqh.setText("");
            tvXzqh.setHint("请选择行政区划");
            city_id = "";
            area_id = "";
            town_id = "";
            vill_id = "";
        }
    }

    /**
     * Resumes MediaManager playback and hides the cover view each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        vwCover.setVisibility(View.GONE);
    }

    /**
     * Stops location updates, releases MediaManager and unregisters from the event bus, so no
     * further events reach this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }

}
