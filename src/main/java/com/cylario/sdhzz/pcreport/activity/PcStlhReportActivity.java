/*
 * Runs a field report form: the user picks a river segment, an address with coordinates, an
 * administrative region, a bank option and photos or a video, then the form is checked and
 * submitted through PcReportPresent. Results come back by three routes. Presenter callbacks fill
 * the region pickers and report the submit outcome, onActivityResult takes the picker and map
 * results, and EventBus events fill the location and the chosen river. The region choice is a
 * chain: getXzqh fills the first picker, its selection requests the next level, and getNextXzqh
 * opens the second picker. The static Const.pro_lgtd, Const.pro_lttd and Const.xzqhcode are shared
 * with other screens.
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
 * 两岸生态绿化上报界面
 */
@RequiresPresenter(PcReportPresent.class)
public class PcStlhReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.ab1)
    CheckBox ab1;
    @BindView(R.id.ab2)
    CheckBox ab2;
    @BindView(R.id.ab3)
    CheckBox ab3;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.szcz)
    EditText szcz;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.wz)
    EditText wz;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.cd)
    EditText cd;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Both myActivity and context are set to this in onCreate. They serve as the Context for
     * pickers, dialogs, intents and inflation.
     */
    private Activity myActivity;
    private Context context;
    private String myImgPath;// 预览图片时使用
    private Bitmap bitmap;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
    /**
     * Request code that onActivityResult routes to setVideo. It must differ from
     * PictureConfig.CHOOSE_REQUEST and 0x02, or the results would be mixed up.
     */
    public static final int VIDEO_TYPE = 102;
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";
    /**
     * Problem type taken from the launching intent's "type" extra. Submit is refused while it is
     * empty, so the screen expects callers to supply it.
     */
    private String type = "";
    /**
     * The region ids and names are set only by the two pickers. The river event and a new
     * first-level choice clear the ids, and vill_id must be non-empty before submit.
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
     * Taken from the selected river's flag in onEventMainThread and passed as the first argument
     * of sub.
     */
    private String riverlx = "";
    /**
     * Bank option sent with the report: "1", "2" or "3" from ab1..ab3. It starts at "1", so a
     * submit with no box touched sends "1", and unchecking a box leaves the last value in place.
     */
    private String ab = "1";
    private String ifqdqkz = "1";
    private String riverCode = "";//河道编码
    private String riverName = "";//河道名称
    /**
     * Submit is refused while this is empty, so a river segment must have arrived through
     * onEventMainThread first.
     */
    private String hdbm = "";//河段编码
    private String hdName = "";//河段名称
    public Map<String, String> myParams = new TreeMap<String, String>((lhs, rhs) -> {
        return lhs.compareTo(rhs);
    });
    /**
     * Files uploaded as photos, in the same order as the thumbnails in imgContinter. Both server
     * images (wrapped as File from their paths) and local compressed images land here, and submit
     * needs at least two entries in total.
     */
    List<File> files = new ArrayList<>();
    /**
     * Compressed local image paths from the latest selection. They are only logged and removed
     * again on delete.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tags set on each thumbnail ImageView so that showAction can tell a server image from a local
     * one when previewing or deleting.
     */
    private String urlFromNet = "FROMNET";//网络请求url标记
    private String urlFromLoc = "FROMLOC";//本地请求url标记
    /**
     * Comma-joined netImagePaths, rebuilt after every image change; for example ["a.png", "b.png"]
     * gives "a.png,b.png".
     */
    private String photourl = "";
    private String videourl = "";
    /**
     * Becomes true once the server images have been drawn, so a later null image result does not
     * add them a second time.
     */
    private boolean initNetImg = false;//是否默认展示网络数据的图片
    /**
     * Data for the first region picker: the parent items and, for each parent at the same index,
     * the list of child names. setEventType fills them from the server reply.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    /**
     * Same structure for the second region picker. getNextXzqh replaces it on every first-level
     * selection.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();
    private String eventNameStr = "";
    /**
     * Local images currently chosen. It is passed back to the gallery as the preselection and
     * emptied whenever a new gallery result arrives.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local videos currently chosen. The picker allows one, and this list is passed back as the
     * preselection.
     */
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Count of server images shown. It lowers the gallery limit to 5 - netImgnum and is
     * decremented when a server image is deleted.
     */
    private int netImgnum = 0;//服务器上的图片数量
    /**
     * Server image paths. They are drawn as FROMNET thumbnails, used for preview and joined into
     * photourl.
     */
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Video files uploaded with the report. They are rebuilt from selectListVideo by
     * createThumbsss each time the video strip is redrawn.
     */
    private List<File> videoFiles = new ArrayList<>();
    /**
     * Server video paths and their thumbnail paths. setVideo draws one item per entry of
     * netVideoPaths.
     */
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    /**
     * Read from SPUtil. Values "1", "2" or "3" send the river button to the nearby-river list;
     * anything else, including "", opens the older list.
     */
    private String xzcj = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout must be set and ButterKnife must bind it before initView
        // and initData touch the bound views. The bus is registered before location starts in
        // setReport, so the location event can reach onEventMainThread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_stlh);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    private void initAction() {
        // Makes the three checkboxes act like radio buttons. Checking one unchecks the other two,
        // whose listeners then fire with false and do nothing, and records its value in ab.
        ab1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ab2.setChecked(false);
                    ab3.setChecked(false);
                    ab = "1";
                }
            }
        });
        ab2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ab1.setChecked(false);
                    ab3.setChecked(false);
                    ab = "2";
                }
            }
        });
        ab3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ab1.setChecked(false);
                    ab2.setChecked(false);
                    ab = "3";
                }
            }
        });
    }

    private void initView() {
        // This runs before initData, which hides linXtx again. linXtx therefore stays hidden until
        // setEventType sets it from the server's video flag.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        linXtx.setVisibility(View.GONE);
        // Each value falls back to "" when nothing is stored, so missing login data never yields
        // null here.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clears the last located point. The unchanged-coordinates checks in onClick compare
        // against these fields, so stale values from an earlier screen would give a wrong flag.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);

        hlType.setVisibility(View.VISIBLE);//  显示河流名称
        // Both extras are optional. Without "type" the submit check fails, and without "name"
        // tvType1 keeps its layout text.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            String typename = getIntent().getStringExtra("name");
            tvType1.setText(typename);
        }
        setReport();
    }

    private void setDrawableLeft(TextView textView, int drawableRes) {
        Drawable drawable = getResources().getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, null, null);
    }

    private void setReport() {
        xheader.setTitle("两岸生态绿化情况调查表");
        // Requests the first region level. The reply reaches getResult, which fills wtlxParent and
        // wtlxChild for showXzqh.
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
        // Starts the location service. Its fix comes back as a locatePointBean in
        // onEventMainThread, which stops the service again.
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.addView, R.id.addVideo, R.id.btn_dz, R.id.tv_tip, R.id.zxcl, R.id.tv_hlmc, R.id.tv_xzqh, R.id.tv_tip_video, R.id.tv_optional})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addVideo:
                // Opens the video gallery for at most one video, with the current selection
                // preselected. The result comes back under VIDEO_TYPE.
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
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionMedia(selectListVideo)
                        .previewEggs(true)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.addView:
                // The image limit is 5 minus the server images shown. For example, with 2 server
                // images, up to 3 local ones can be chosen. The result comes back under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_optional:
                // The label text is the toggle state. "展开" means collapsed, so tapping expands the
                // optional section and switches the label to "收起".
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    // The scroll is posted so that it runs after linOptional has been laid out;
                    // otherwise the new height would not be scrollable yet.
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
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.zxcl:
                // Checks run in order and stop at the first failure with its own toast: segment,
                // type, name, photos, address and coordinates, coordinate validity, region.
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

                // files holds server and local images together, so one server image plus one local
                // image (size 2) passes, while a single image fails.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())
                        || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                }
                // Only runs once both coordinate fields are non-empty. The range rule itself lives
                // in Const.checkItude.
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(vill_id)) {
                    showToast("请选择行政区划");
                    return;
                }
                showProgress();
                // Sends the form to the presenter, and the reply arrives in getSubResult. The
                // argument before the file lists is "0" when both coordinate fields still equal
                // the point stored in Const.pro_lgtd and Const.pro_lttd, else "1". For example, a
                // located 117.0/36.6 left untouched gives "0", and editing the latitude to 36.7
                // gives "1".
                getPresenter().sub(riverlx, riverName, riverCode, hdbm, hdName, rtMc.getText().toString(), type, city_id, area_id, town_id, vill_id
                        , etDz.getText().toString(), etDzLgtd.getText().toString(), etDzLttd.getText().toString(), ab, null, null,
                        null, null, null, null, null, etBz.getText().toString(), null, null, null, null,
                        null, null, null, null, null, null, null, cd.getText().toString(),
                        null, null, null, wz.getText().toString(), szcz.getText().toString(),
                        null, null, null, null, null, null, null,
                        TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                        files, videoFiles, "subSYD");
                break;
            case R.id.tv_hlmc://河流
                // The nearby list needs both coordinates. The river chosen there is not read back
                // as an activity result; this screen takes river data only from a
                // ClearRiverBean.ListBean event in onEventMainThread.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {// 选择附近河道
                    if (TextUtils.isEmpty(etDzLttd.getText().toString())
                            || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    } else {
                        Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                        intent.putExtra("xzqhcode", Const.xzqhcode);
                        // "near" is sent when the coordinates are still the located or map-picked
                        // point, and "nearnoaddress" when the user has edited either field. Both
                        // cases pass the field values.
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
                    // For other xzcj values no coordinates are needed, and the older river list
                    // opens.
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.tv_xzqh:
                // The first picker needs data from the server, and its selection triggers another
                // request, so the picker is not opened without a network.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showXzqh(tvXzqh);
                break;
            case R.id.btn_dz:
                // Opens the map point picker. Its result comes back under request code 0x02 and
                // fills the address and coordinates.
                Intent intent1 = new Intent(context, MapPointaddSelectActivity.class);
                intent1.putExtra("clear", "clear");
                intent1.putExtra("checkType", "2");
                startActivityForResult(intent1, 0x02);
                break;
        }
    }

    /**
     * Two-level picker over wtlxParent and wtlxChild. It toasts instead when the first reply has
     * not filled any parents yet.
     */
    private void showXzqh(final TextView textView) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    city_id = wtlxParent.get(option1).key;
                    city_name = wtlxParent.get(option1).value;
                    area_id = wtlxParent.get(option1).children.get(option2).key;
                    area_name = wtlxParent.get(option1).children.get(option2).value;
                    // Choosing a new city and area invalidates the lower levels. The town and
                    // village ids and the shown text are cleared until the second picker completes
                    // the choice.
                    town_id = "";
                    vill_id = "";
                    textView.setText("");
                    showProgress();
                    // Requests the next region level under the chosen area key. getNextXzqh then
                    // hides the progress and opens showNextXzqh.
                    getPresenter().getNextXzqh(wtlxParent.get(option1).children.get(option2).key, "getXzqh");

                }
            })
                    .setTitleText("选择行政区划")
                    .build();
            // wtlxChild must match wtlxParent index for index, since each child list is looked up
            // by its parent's position.
            pvOptions.setPicker(wtlxParent, wtlxChild);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Second-level picker for town and village, opened only by getNextXzqh. It toasts when that
     * reply had no items.
     */
    private void showNextXzqh(final TextView textView) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    town_id = nextwtlxParent.get(option1).key;
                    town_name = nextwtlxParent.get(option1).value;
                    vill_id = nextwtlxParent.get(option1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(option1).children.get(option2).value;
                    // Shows the full path by joining the four names, for example city, area, town
                    // and village names concatenated with no separator.
                    textView.setText(city_name + area_name + town_name + vill_name);

                }
            })
                    .setTitleText("选择行政区划")
                    .build();
            pvOptions.setPicker(nextwtlxParent, nextwtlxChild);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode is used and resultCode is ignored, so each handler has to cope with
        // null data from a cancelled picker.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            case 0x02:
                // The map result sets the coordinate fields and Const.pro_* to the same values, so
                // the coordinates count as unchanged until the user edits them.
                if (data != null) {
                    String positions = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(positions)) {
                        etDz.setText(positions);
                    }
                    // An empty extra or the literal text "null" both clear Const.xzqhcode; any
                    // other value is passed through Const.get17CityCode.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }

                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            // Any other request code ends the screen.
            default:
                finish();
                break;
        }
    }

    private void setImgs(Intent data) {
        // files and selectList are emptied when a new result arrives. Every branch then rebuilds
        // files to match the thumbnails it keeps or adds.
        if (data != null) {
            files.clear();
            selectList.clear();
        }

        // Null data with server images not yet drawn: each server path gets a FROMNET thumbnail
        // and a File in files, walking the list from the end. The end of netImagePaths therefore
        // appears first.
        if ((data == null) && (!initNetImg)) {
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView img = new ImageView(myActivity);
                // The tag decides preview and delete behaviour in showAction.
                img.setTag(urlFromNet);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                img.setLayoutParams(lp);

                // Server images load asynchronously through Picasso, showing a placeholder until
                // the download completes.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square)
                        .resize(120, 120)
                        .centerCrop()
                        .into(img);
                imgContinter.addView(img);
                final String finalMyImgPath = myImgPath;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAction(img, finalMyImgPath, file, null);
                    }
                });
                // Posted so that the scroll runs after the new thumbnail has been laid out,
                // keeping the newest item in view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            // Set after the loop, so the server thumbnails are drawn only on the first null
            // result.
            initNetImg = true;
        } else if (netImgnum > 0) {
            // Removes the local thumbnails that follow the server ones, walking from the last
            // index down so the lower indices stay valid. For example, netImgnum 2 with 3 local
            // images removes indices 4, 3 and 2 from both the container and files. A non-null
            // result has already emptied selectList above, so this only runs for null data.
            if (selectList.size() > 0) {
                for (int i = selectList.size() + netImgnum - 1; i > netImgnum - 1; i--) {
                    if (i >= netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            if (data != null) {
                // Local thumbnails are appended after the server ones, so files keeps server
                // entries first and then the new local entries.
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // Walks the selection backwards, so files and the thumbnails hold the last picked
                // image first. showAction reverses selectList for preview to match this order.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();//压缩图
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    // The compressed image is reduced to a square bitmap for the 60dp thumbnail.
                    // It is only shown when the original bitmap loaded.
                    Bitmap newBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView img = new ImageView(myActivity);
                    img.setTag(urlFromLoc);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    img.setLayoutParams(lp);
                    if (bitmap != null) {
                        img.setImageBitmap(newBitmap);
                    }
                    imgContinter.addView(img);
                    final String finalMyImgPath = myImgPath;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(img, finalMyImgPath, file, localMedia);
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
        } else {//removeAllViews每次都需要清除上一次的所有图片,防止重复添加
            // No server images: the container and files are rebuilt from scratch on each result,
            // so a reselection never duplicates thumbnails. Null data leaves everything as it is.
            if (data != null) {
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    LogUtil.printV("imgsize", "" + file.length());
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap newBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView img = new ImageView(myActivity);
                    img.setTag(urlFromLoc);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    lp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    img.setLayoutParams(lp);
                    if (bitmap != null) {
                        img.setImageBitmap(newBitmap);
                    }
                    imgContinter.addView(img);
                    final String finalMyImgPath = myImgPath;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(img, finalMyImgPath, file, localMedia);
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
        // Hides the add button once the local count reaches the limit. For example, with 2 server
        // images, 3 local images hide it.
        if (selectList.size() == (5 - netImgnum)) {
            addView.setVisibility(View.GONE);
        }
        // photourl lists only server paths; local images travel in files instead.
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

    private void showAction(final ImageView img, final String path, final File file, LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built so the sheet picks up that style.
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
                    case 0:
                        // A server image previews in the pager with all server paths, starting at
                        // the tapped path's index.
                        if (img.getTag().equals(urlFromNet)) {//网络图片预览方法
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {//本地图片预览方法
                            // selectList is reversed to match the order of files, so
                            // files.indexOf(file) points at the same image. For example, picks
                            // [A,B,C] give files [C,B,A]; tapping B gives index 1, and the
                            // reversed list also holds B at 1.
                            List<LocalMedia> filesss = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                filesss.add(selectList.get(i));
                            }
                            PictureSelector.create(PcStlhReportActivity.this).externalPicturePreview(files.indexOf(file), filesss, 0);
                        }

                        break;
                    case 1:
                        // Deleting a server image lowers netImgnum, which raises the local limit 5
                        // - netImgnum by one for the next gallery pick.
                        if (img.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            // Deleting a local image removes it from files, imagePaths and
                            // selectList, so the upload, the preview index and the gallery
                            // preselection stay aligned.
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(img);
                        // Shows the add button again whenever the local count falls below the
                        // current limit.
                        if (selectList.size() < (5 - netImgnum)) {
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
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @Override
    public void getResult(CityBean bean) {
        dismissProgress();
        // Status "-1" opens the exit dialog, "0" shows the server message as an error, and any
        // other status loads the region data.
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        } else {
            setEventType(bean);
        }

    }

    @Override
    public void showError(String error) {
        dismissProgress();
    }

    private void setEventType(CityBean bean) {
        // The server's video flag decides whether linXtx is shown: "0" shows it, anything else
        // hides it.
        if (TextUtils.equals("0", bean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = bean.list;
        // Builds one list of child names per parent, in parent order, as the picker needs.
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                list.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(list);
        }

    }

    @Override
    public void getNextXzqh(CityBean bean) {
        dismissProgress();
        // Clears the old child lists before rebuilding, so each first-level choice shows only its
        // own towns and villages.
        nextwtlxChild.clear();
        nextwtlxParent = bean.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> list = new ArrayList<>();
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                list.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(list);
        }
        // Posts the second picker 100 ms later on a new Handler, so it opens after this callback
        // has hidden the progress dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);
    }

    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
        // Status "1" is success. It flags DcListActivity to refresh, and confirming the dialog
        // closes this screen. Any other status only shows the message.
        if (TextUtils.equals("1", result.status)) {
            DcListActivity.refresh = true;
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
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

    private void setVideo(Intent data) {
        // Null data redraws the server videos, then the picked local video. Each server thumbnail
        // is loaded from netVideoSltPaths.get(0), so this branch assumes at least one thumbnail
        // path whenever netVideoPaths is non-empty.
        if (data == null) {//重新获取数据
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";//选择的视频地址
            videoContinter.removeAllViews();
            // j copies i so the click listener can use it; each server video opens its own path,
            // while the thumbnail always comes from the first entry.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                int j = i;
                View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView iv_video = (ImageView) view.findViewById(R.id.iv_video);
                TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
                FrameLayout fra_video = (FrameLayout) view.findViewById(R.id.fra_video);
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(iv_video);
                videoContinter.addView(view);
                fra_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showVideoAction(videoContinter, fra_video, netVideoPaths.get(j), null, null, true);
                    }
                });
            }
            // Local videos are redrawn after the server ones. createThumbsss also refills
            // videoFiles, which was cleared above.
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                videoPaths.add(selectListVideo.get(i).getPath());
                createThumbsss(selectListVideo.get(i).getPath(), selectListVideo.get(i));
            }
            // Exactly one video in total hides the add button; zero shows it.
            if (netVideoPaths.size() + selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {//重新选择：removeAllViews每次都需要清除上一次的所有图片 防止重复添加
            videoFiles.clear();
            videoPaths.clear();

            videoContinter.removeAllViews();
            // A new pick replaces the whole local selection and rebuilds videoPaths, videoFiles
            // and the thumbnails from it.
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                LocalMedia localMedia = selectListVideo.get(i);//封装localMedia
                String path = selectListVideo.get(i).getPath();//选取视频地址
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

    private void createThumbsss(final String path, final LocalMedia localMedia) {
        // Each call adds one File to videoFiles, so calling it twice for the same path would
        // upload it twice.
        final File file = new File(path);
        LogUtil.printE("videosize", "" + file.length());
        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        final ImageView iv_video = (ImageView) view.findViewById(R.id.iv_video);
        TextView tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        final FrameLayout fra_video = (FrameLayout) view.findViewById(R.id.fra_video);
        // The thumbnail is a mini-kind frame taken from the video by ThumbnailUtils, then made
        // square with size 200.
        iv_video.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(path,
                ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND), 200));//截取视频帧作为缩略图
        videoContinter.addView(view);
        fra_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoAction(videoContinter, fra_video, path, localMedia, file, false);
            }
        });
    }

    /**
     * isOpera is true for server videos (from setVideo) and false for local ones (from
     * createThumbsss); it picks the delete branch.
     */
    private void showVideoAction(final LinearLayout videoContinter, final FrameLayout fra_video, final String path, final LocalMedia localMedia, final File file, final boolean isOpera) {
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
                        // Preview passes the path in a Bundle under PictureConfig.EXTRA_VIDEO_PATH
                        // to the library's video player.
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        // Deleting a server video clears the whole strip, shows the add button and
                        // empties videourl. netVideoPaths is left as it is.
                        if (isOpera) {
                            videoContinter.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            // Deleting a local video clears the whole strip and both video lists,
                            // not just the tapped item. The entry is then dropped from
                            // selectListVideo, so the next pick starts empty.
                            videoContinter.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (localMedia != null) {
                                selectListVideo.remove(localMedia);
                            }
                            // With a one-video limit the list is empty after removal, so the add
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
     * Receives CommonBean events posted on the bus registered in onCreate. A locatePointBean
     * carries a location fix, and a ClearRiverBean.ListBean carries a chosen river.
     */
    public void onEventMainThread(CommonBean bean) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (bean instanceof locatePointBean) {
            locatePointBean lpb = (locatePointBean) bean;
            String s_lttd = lpb.eY;
            String s_lgtd = lpb.eX;
            String add = lpb.address;
            // The region code is updated on every location event, even when the fix carries no
            // coordinates.
            Const.xzqhcode = Const.get17CityCode(lpb.xzqhcode);
            // eY goes into the longitude field and eX into the latitude field, and Const.pro_*
            // receive the same values as their matching fields. This keeps the
            // unchanged-coordinates checks true until the user edits a field. The address is only
            // replaced when one was sent.
            if (!TextUtils.isEmpty(s_lttd)) {
                if (TextUtils.isEmpty(add)) {
                    etDzLgtd.setText(s_lttd);
                    etDzLttd.setText(s_lgtd);
                    Const.pro_lgtd = s_lttd;
                    Const.pro_lttd = s_lgtd;
                } else {
                    etDzLgtd.setText(s_lttd);
                    etDzLttd.setText(s_lgtd);
                    Const.pro_lgtd = s_lttd;
                    Const.pro_lttd = s_lgtd;
                    etDz.setText(add);
                }
            }
            // Location stops after the first event, so later movement does not overwrite what the
            // user has edited.
            LocationService.stopOutLocation(context);
        } else if (bean instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean setRv = (ClearRiverBean.ListBean) bean;
            // Stores the chosen river and segment. hdbm is the value submit checks for.
            tvHlmc.setText(setRv.rvnm + setRv.hdmc);
            riverCode = setRv.rvcd;
            riverName = setRv.rvnm;
            hdbm = setRv.hdbm;//河段编码
            hdName = setRv.hdmc;//河段名称
            riverlx = setRv.flag;
            // A new river invalidates the region, so all region ids are cleared and the hint is
            // shown until the pickers run again.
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
        // Pauses MediaManager when the screen leaves the foreground and resumes it on return.
        MediaManager.pause();
    }
    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // The cover view is hidden whenever the screen comes back to the foreground.
        vwCover.setVisibility(View.GONE);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case no fix arrived, releases MediaManager and unregisters from the
        // bus, balancing the calls made in onCreate and setReport.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }



    /**
     * Required by IPcReportView; this screen does nothing with the result.
     */
    @Override
    public void getZdxResult(ZdxBean bean) {

    }

}
