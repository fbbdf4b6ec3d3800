/*
 * Builds and submits a survey form for a crossing structure over a river reach, with photos and an
 * optional video, through PcReportPresent. On start it fetches a province-level region tree and
 * starts an external location service whose fix, like the chosen river reach, arrives through
 * onEventMainThread. Regions are picked in two steps: the first picker stores city and area and
 * asks the presenter for the next level, whose reply opens a second picker for town and village.
 * Picked media build thumbnail strips while their File objects collect in files and videoFiles,
 * which go to the presenter with every field when the submit button passes validation. The static
 * Const.pro_lgtd and Const.pro_lttd keep the last located coordinates so the form can tell whether
 * the user edited them.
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
 * 跨渠工程调查表
 */

@RequiresPresenter(PcReportPresent.class)
public class PcKqgcReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {

    @BindView(R.id.xheader)
    XHeader xheader;//标题栏
    @BindView(R.id.tv_gclx)
    EditText tvGclx;//工程类型
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;//河流名称
    /**
     * Made visible in initData; holds the river reach row whose text tvHlmc shows.
     */
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.rt_mc)
    EditText rtMc;//名称
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.et_dz)
    EditText etDz;//地址
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;//地址经度
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;//地址纬度
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.btn_dz)
    TextView btnDz;//地址定位
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;//行政区划
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;//添加图片
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;//图片
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.addView)
    ImageView addView;//添加图片按钮
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;//视频
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_optional)
    TextView tvOptional;//可选
    @BindView(R.id.et_bz)
    EditText etBz;//备注
    @BindView(R.id.gldw)
    EditText gldw;//管理单位
    @BindView(R.id.ywws1)
    CheckBox ywws1;//有
    @BindView(R.id.ywws2)
    CheckBox ywws2;//无
    /**
     * Shows the label picked from the gcpc_gcdb dictionary, while the code sent on submit is kept
     * in gcdb.
     */
    @BindView(R.id.tv_gcdb)
    TextView tvGcdb;
    @BindView(R.id.tv_jzwjb)
    TextView tvJzwjb;//建筑物级别
    @BindView(R.id.jsqk1)
    CheckBox jsqk1;//在建
    @BindView(R.id.jsqk2)
    CheckBox jsqk2;//已建
    @BindView(R.id.jsqk3)
    CheckBox jsqk3;//拟建
    /**
     * Filled by DateUtil's date and time picker and sent as its displayed text.
     */
    @BindView(R.id.jssj)
    TextView jssj;

    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;

    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Hidden on every onResume.
     */
    @BindView(R.id.vw_cover)
    View vwCover;//覆盖物
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    /**
     * Shown by initView, hidden again by initData, then set by setEventType from the video flag of
     * the region reply.
     */
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    /**
     * Submit button, handled by the zxcl case of onClick.
     */
    @BindView(R.id.zxcl)
    TextView zxcl;
    private Context context;

    /**
     * Request code for the video picker; onActivityResult routes it to setVideo.
     */
    public static final int VIDEO_TYPE = 102;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private Activity myActivity;
    /**
     * Read from SPUtil in initData with "" as default; xzcj later decides which river selection
     * screen opens.
     */
    private String userid = "", username = "", USERPHONE = "";//用户id
    /**
     * Taken from the "type" intent extra; if absent it stays "" and submit stops with a toast.
     */
    private String type = "";//事件类型
    /**
     * City and area are set by the first region picker, town and village by the second; a new
     * river reach clears every id, and submit needs vill_id.
     */
    private String city_id = "", city_name = "", area_id = "", area_name = "", town_id = "", town_name = "", vill_id = "", vill_name = "";//行政区划
    /**
     * River fields come from the reach chosen in onEventMainThread; jsqk holds "1", "2" or "3" and
     * sfwssj "1" or "0" from the checkboxes; gcdb and zyjzwjb hold dictionary values.
     */
    private String riverlx = "", jsqk = "", sfwssj = "", gcdb = "", zyjzwjb = "", riverCode = "", riverName = "", hdbm = "", hdName = "";

    /**
     * The comparator gives natural String order, so keys iterate sorted; a null key would throw
     * from compareTo.
     */
    public Map<String, String> myParams = new TreeMap<>((o1, o2) -> o1.compareTo(o2));

    /**
     * Photo files sent on submit, appended in the same loop that adds their thumbnails to
     * imgContinter; submit needs at least two.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private Bitmap bitmap;
    /**
     * The two tag values mark each thumbnail as a server image or a local pick, which showAction
     * uses to choose preview and delete handling.
     */
    private String myImgPath, urlFromNet = "FROMNET", urlFromLoc = "FROMLOC";
    /**
     * Comma-joined list of server image paths, rebuilt after every image change.
     */
    private String photourl = "";
    private String videourl = "";
    /**
     * Set once server images have been turned into thumbnails, so a cancelled picker does not
     * rebuild them.
     */
    private boolean initNetImg = false;//是否初始化过网络图片

    /**
     * Region tree from the first reply; wtlxChild holds, at the same index, the child names for
     * the second picker column.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();//行政区划
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    /**
     * Next level under the chosen area; getNextXzqh clears the child names before refilling so
     * indexes stay aligned.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();//下一级行政区划
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();
    private String eventNameStr = "";

    /**
     * Passed back to the picker as its preselection, so each pick returns the full local set
     * rather than an addition.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//添加图片
    private List<LocalMedia> selectListVideo = new ArrayList<>();//视频

    /**
     * Server image count; the picker allows 5 minus this many local photos.
     */
    private int netImgnum = 0;//网络图片个数
    private ArrayList<String> netImagePaths = new ArrayList<>();//网络图片接口返回的图片url

    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();//网络视频接口返回的视频url
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();//网络视频接口返回的视频缩略图url
    private String videoId = "";

    private String xzcj = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_kqgc);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Each checked box unticks the other two and writes its code, making the three behave like
     * radio buttons; the unticks fire these listeners with false, which do nothing, so there is no
     * loop. Only a check writes jsqk, so unticking a box by hand keeps the last code.
     */
    private void initAction() {
        jsqk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jsqk2.setChecked(false);
                    jsqk3.setChecked(false);
                    jsqk = "1";
                }
            }
        });
        jsqk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jsqk1.setChecked(false);
                    jsqk3.setChecked(false);
                    jsqk = "2";
                }
            }
        });
        jsqk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    jsqk1.setChecked(false);
                    jsqk2.setChecked(false);
                    jsqk = "3";
                }
            }
        });
        // Same pairing for the yes and no boxes: ticking one unticks the other and sets sfwssj to
        // "1" or "0".
        ywws1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ywws2.setChecked(false);
                    sfwssj = "1";
                }
            }
        });
        ywws2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ywws1.setChecked(false);
                    sfwssj = "0";
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Keeps the soft keyboard closed when the screen opens, although the form starts with
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Hides the row initView just showed; setEventType sets its final state when the region
        // reply arrives.
        linXtx.setVisibility(View.GONE);

        // SPUtil returns Object, so each value is cast to String with "" as the default.
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");

        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clears the static located coordinates so a value from an earlier form is not compared
        // against this form's fields.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        // Applies Const's input restriction to the detailed address field.
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            String typename = getIntent().getStringExtra("name");
            tvType1.setText(typename);
        }
        setReport();
    }

    private void setDrawableLeft(TextView tv, int src) {
        Drawable drawable = getResources().getDrawable(src);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        tv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Asks the presenter for the region tree under code "370000" with tag "getXzqh"; the reply
     * lands in getResult. The location service started here reports through onEventMainThread,
     * which stops it.
     */
    private void setReport() {
        xheader.setTitle("跨渠工程调查表");
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);
        LocationService.startOutLocation(context);
    }

    /**
     * One handler for every clickable view; the submit case runs its checks in order and the first
     * failure shows a toast and returns.
     */
    @OnClick({R.id.tv_xzqh, R.id.tv_optional, R.id.zxcl, R.id.tv_gcdb,
            R.id.tv_jzwjb, R.id.jssj, R.id.btn_dz, R.id.tv_tip, R.id.tv_tip_video, R.id.addView, R.id.addVideo,
            R.id.tv_hlmc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_optional:
                // Toggles the optional section by its label text; the scroll is posted so it runs
                // after the section shown here has been laid out.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                } else {
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);
                }
                break;
            case R.id.addVideo:
                // Allows a single video and preselects the current one; the result returns with
                // VIDEO_TYPE.
                PictureSelector.create(myActivity).openGallery(PictureMimeType.ofVideo()).maxSelectNum(1)
                        .imageSpanCount(4).compress(true).selectionMode(PictureConfig.MULTIPLE).previewImage(true).previewVideo(true)
                        .videoQuality(1).recordVideoSecond(10).enablePreviewAudio(true).isCamera(true).isZoomAnim(true)
                        .selectionMedia(selectListVideo)
                        .previewEggs(true).forResult(VIDEO_TYPE);
                break;
            case R.id.addView:
                // The cap leaves room for server images, e.g. netImgnum 2 allows 3 local photos;
                // compressed PNG paths are what setImgs reads.
                PictureSelector.create(myActivity).openGallery(PictureMimeType.ofImage()).maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4).compress(true).imageFormat(".png").selectionMode(PictureConfig.MULTIPLE).previewImage(true).previewVideo(true).enablePreviewAudio(true).isCamera(true).isZoomAnim(true)
                        .videoQuality(1).recordVideoSecond(10).selectionMedia(selectList).previewEggs(true).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.tv_hlmc:
                // Region levels "1", "2" and "3" open the nearby-river list, which needs both
                // coordinates; any other value opens the older list with no extras.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    } else {
                        Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                        intent.putExtra("xzqhcode", Const.xzqhcode);
                        // "near" is sent when both fields still match the located fix,
                        // "nearnoaddress" when either was edited; both cases pass the field text.
                        if (TextUtils.equals(Const.pro_lgtd,etDzLgtd.getText().toString())&&TextUtils.equals(Const.pro_lttd,etDzLttd.getText().toString())){
                            intent.putExtra("lttd", etDzLttd.getText().toString());
                            intent.putExtra("lgtd", etDzLgtd.getText().toString());
                            intent.putExtra("type", "near");
                        }else {
                            intent.putExtra("lttd", etDzLttd.getText().toString());
                            intent.putExtra("lgtd", etDzLgtd.getText().toString());
                            intent.putExtra("type", "nearnoaddress");
                        }

                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.tv_gcdb:
                // The second argument comes back as the result tag, which getZdxResult uses to
                // choose which field to fill.
                showProgress();
                getPresenter().getZdx("gcpc_gcdb", "gcdb");
                break;
            case R.id.tv_jzwjb:
                showProgress();
                getPresenter().getZdx("gcpc_jzwjb", "jzwjb");
                break;
            case R.id.jssj:
                DateUtil.selectDateAndTime(context, jssj);
                break;
            case R.id.btn_dz:
                //定位
                Intent selectAddressIntent = new Intent(context, MapPointaddSelectActivity.class);
                selectAddressIntent.putExtra("clear", "clear");
                selectAddressIntent.putExtra("checkType", "2");
                startActivityForResult(selectAddressIntent, 2);
                break;
            case R.id.tv_xzqh:
                // Choosing a first-level region triggers a server request for the next level, so
                // the picker is not opened offline.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showXzqh(tvXzqh);
                break;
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
                // Fewer than two photo files fails, e.g. one selected photo shows the toast.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                }
                // Beyond being non-empty, the coordinates must pass Const.checkItude.
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }

                // vill_id is set only by the second region picker, so this requires all four
                // levels to have been chosen.
                if (TextUtils.isEmpty(vill_id)) {
                    showToast("请选择行政区划");
                    return;
                }

                showProgress();
                // The presenter takes its values by position, with null where this form collects
                // nothing, so changing a field means keeping every slot in place. The last flag is
                // "0" when both coordinate fields equal the stored fix and "1" once either
                // differs. The reply reaches getSubResult.
                getPresenter().sub(riverlx, riverName, riverCode, hdbm, hdName, rtMc.getText().toString(), type, city_id,
                        area_id, town_id, vill_id, etDz.getText().toString(), etDzLgtd.getText().toString(),//详细地址 经 纬
                        etDzLttd.getText().toString(), null, null, null,
                        null, gldw.getText().toString(), null, null,
                        null, etBz.getText().toString(), gcdb, zyjzwjb,
                        tvGclx.getText().toString(), null, null, null, jsqk,
                        jssj.getText().toString(), sfwssj, null, null, null, null,
                        null, null, null, null, null, null,
                        null, null, null, null, null,
                        TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",//表示地址未修改
                        files, videoFiles, "subSYD");
                break;
        }
    }

    /**
     * The first picker uses two columns; options3 is ignored. Choosing resets town and village and
     * clears the shown text, so the user must finish the second step before submit passes.
     */
    private void showXzqh(final TextView tvXzqh) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                //返回的分别是三个级别的选中位置
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    city_id = wtlxParent.get(options1).key;
                    city_name = wtlxParent.get(options1).value;
                    area_id = wtlxParent.get(options1).children.get(option2).key;
                    area_name = wtlxParent.get(options1).children.get(option2).value;
                    town_id = "";
                    vill_id = "";
                    tvXzqh.setText("");
                    showProgress();
                    // The reply comes to getNextXzqh, which opens showNextXzqh.
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);//二级选择器
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Completes the region choice; the shown text joins the four names with no separator, e.g.
     * city, area, town and village names run together.
     */
    private void showNextXzqh(final TextView tvXzqh) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

                //返回的分别是三个级别的选中位置
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    vill_id = nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(option2).value;
                    tvXzqh.setText(city_name + area_name + town_name + vill_name);
                }
            }).setTitleText("选择行政区划").build();
            pvOptions.setPicker(nextwtlxParent, nextwtlxChild);//二级选择器
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * resultCode is not checked, so any returned intent is used; any request code not listed here
     * closes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data != null) {
                    String myAddress = data.getStringExtra("addr");//选取的地址
                    // Storing the picked coordinates in Const makes them count as unmodified until
                    // the user edits the fields.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(myAddress)) {
                        etDz.setText(myAddress);
                    }
                    // A missing value and the literal text "null" both clear Const.xzqhcode.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null",data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                // data is null when the picker is cancelled; setImgs handles that case itself.
                setImgs(data);
                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Three paths: a null intent with no local picks and no server thumbnails yet builds
     * thumbnails from netImagePaths; with server images present a picker result is appended after
     * them; with none the result replaces the whole strip.
     */
    private void setImgs(Intent data) {
        // A cancelled picker leaves the strip alone once server images are shown or local photos
        // exist.
        if (data == null && (initNetImg || !selectList.isEmpty())) {
            return;
        }
        // Both lists are rebuilt from scratch on every call that gets here, so files ends up
        // holding only what this call adds back.
        files.clear();
        selectList.clear();
        if (data == null && !initNetImg) {
            // Walks the list backwards, so the last server image appears first and files holds the
            // same order as the strip.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(layoutParams);
                // Picasso loads the path into a 120 px square crop, showing a placeholder until it
                // arrives.
                Picasso.get().load(myImgPath).
                        placeholder(R.drawable.noimage_square).
                        resize(120, 120).
                        centerCrop().
                        into(imageView);
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });
                // Posted so the scroll happens after the new thumbnail has been laid out.
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else {
            if (netImgnum > 0 ) {//说明有网络图片
                if (selectList.size() > 0) {
                    for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    // Replaces the local selection with the picker's full result, since the picker
                    // was opened with the previous picks preselected.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Reverse order again: picks [a, b, c] give files [c, b, a] after the server
                    // entries, matching the strip.
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        files.add(file);
                        // The thumbnail is set only when the file decoded; otherwise the view
                        // stays empty but its File is still counted for submit.
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        final ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                                DipPixUtil.dip2px(myActivity, 60));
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
                            public void run() {
                                horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                            }
                        });
                    }

                }
            } else {
                if (data != null) {
                    // With no server images the strip and file list are rebuilt entirely from this
                    // result.
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Picks [a, b, c] become files [c, b, a]; showAction reverses selectList the
                    // same way so preview indexes line up.
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        LogUtil.printV("imgsize", file.length() + "");
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        final ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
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
                            public void run() {
                                horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            }
        }
        // Hides the add button when local picks fill the remaining slots, e.g. 1 server image and
        // 4 local photos.
        if (selectList.size() == (5 - netImgnum)) {
            addView.setVisibility(View.GONE);
        }

        // Joins server paths with commas, e.g. ["u1", "u2"] gives "u1,u2" and an empty list gives
        // "".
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

    /**
     * 显示图片预览、删除
     */
    private void showAction(ImageView imageView, String imgpath, File file, LocalMedia localMedia) {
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
                        // Server images open the pager over every server path, starting at the
                        // tapped one.
                        if (imageView.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(imgpath));
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            // selectList is reversed to match the order of files, e.g. files [c,
                            // b, a] and tapping b gives index 1, which is b in the reversed list.
                            List<LocalMedia> mmList = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                mmList.add(selectList.get(i));
                            }
                            PictureSelector.create(PcKqgcReportActivity.this).externalPicturePreview(files.indexOf(file), mmList, 0);
                        }
                        break;
                    case 1:
                        // Deleting a server image lowers netImgnum, which raises the cap for local
                        // picks next time.
                        if (imageView.getTag().equals(urlFromNet)) {//网络图片
                            netImagePaths.remove(imgpath);
                            netImgnum = netImgnum - 1;
                        } else {//本地图片
                            files.remove(file);
                            imagePaths.remove(imgpath);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }

                        }
                        imgContinter.removeView(imageView);
                        // Shows the add button again once below the cap, e.g. 2 server and 3 local
                        // images, one server image deleted, gives 3 < 4.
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

    /**
     * Status "-1" shows the exit dialog, "0" shows the server message, and any other status fills
     * the region picker.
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

    /**
     * Only closes the progress dialog; no message is shown.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }

    /**
     * 填充行政区划选项
     */
    private void setEventType(CityBean resultbean) {
        if (TextUtils.equals("0", resultbean.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = resultbean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> options2Items_01 = new ArrayList<>();
            for (int k = 0; k < wtlxParent.get(i).children.size(); k++) {
                options2Items_01.add(wtlxParent.get(i).children.get(k).value);
            }
            wtlxChild.add(options2Items_01);
        }
    }

    /**
     * The second picker opens 100 ms after the lists are rebuilt, posted on the main looper.
     */
    @Override
    public void getNextXzqh(CityBean result) {
        dismissProgress();
        nextwtlxChild.clear();
        nextwtlxParent = result.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> options2Items_01 = new ArrayList<>();
            for (int k = 0; k < nextwtlxParent.get(i).children.size(); k++) {
                options2Items_01.add(nextwtlxParent.get(i).children.get(k).value);
            }
            nextwtlxChild.add(options2Items_01);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);

    }

    /**
     * 提交上报结果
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
     * The result tag says which field the choice fills: the label goes to the view and the code to
     * gcdb or zyjzwjb for submit.
     */
    @Override
    public void getZdxResult(final ZdxBean result) {
        dismissProgress();
        final ArrayList<ZdxBean.ListBean> list = result.list;
        // An empty list opens no picker and shows a toast.
        if (list.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (TextUtils.equals("gcdb", result.tag)) {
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
     * A null intent keeps a picked local video; with none it rebuilds the strip from server
     * videos. A picker result replaces all local videos. Only one video is allowed, so the add
     * button hides at exactly one.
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
            // finalI fixes the index each thumbnail's click uses to look up its server path.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View videoView = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                final ImageView iv = videoView.findViewById(R.id.iv_video);
                final TextView tv = videoView.findViewById(R.id.tv_progress);
                final FrameLayout frameLayout = videoView.findViewById(R.id.fra_video);
                final int finalI = i;
                Picasso.get().load(netVideoSltPaths.get(0)).
                        resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).
                        centerCrop().
                        into(iv);
                videoContinter.addView(videoView);
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            // Exactly one server video hides the add button; zero or more than one keeps it
            // visible.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // The local video list is cleared first, so a new pick replaces the old one rather
            // than adding to it.
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectListVideo.get(i);
                final String pathvideo = selectListVideo.get(i).getPath();
                videoPaths.add(pathvideo);
                createThumbsss(pathvideo, localMedia);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Records the file for submit and builds a thumbnail item. ThumbnailUtils kind 1 is the
     * platform's MINI_KIND frame, scaled by BitmapUtil to a 200 square.
     */
    private void createThumbsss(String pathvideo, LocalMedia selectListVideo) {
        final File file = new File(pathvideo);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View videoView = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        final ImageView iv = videoView.findViewById(R.id.iv_video);
        final TextView tv = videoView.findViewById(R.id.tv_progress);
        final FrameLayout frameLayout = videoView.findViewById(R.id.fra_video);
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(pathvideo, 1);
        bitmap = BitmapUtil.centerSquareScaleBitmap(pathvideo, bitmap, 200);
        iv.setImageBitmap(bitmap);
        videoContinter.addView(videoView);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frameLayout, pathvideo, selectListVideo, file, false);
            }
        });

    }

    /**
     * Previewing opens the library's video player with the path. Deleting a server video clears
     * the strip and videourl; deleting a local one also clears the file lists and removes the
     * media from the selection, so the next picker opens without it.
     */
    private void showVideoAction(final LinearLayout videoContinter, final FrameLayout frameLayout, final String videoPath, final LocalMedia localMedia, final File file, final boolean delete) {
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
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, videoPath);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        if (delete) {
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
                            // After a removal the add button follows the selection size, visible
                            // unless exactly one video remains.
                            if(selectListVideo.size()==1){
                                addVideo.setVisibility(View.GONE);
                            }else {
                                addVideo.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Event bus callback. A location fix fills the coordinate fields, and the address when it is
     * present, then stops the location service. A chosen river reach fills the river fields and
     * clears the region choice, so the region must be picked again.
     */
    public void onEventMainThread(CommonBean commonBean) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if(commonBean instanceof locatePointBean){
            locatePointBean myData = (locatePointBean) commonBean;
            String eY = myData.eY;
            String eX= myData.eX;
            String address = myData.address;
            // Set before the coordinate check, so even a fix with an empty eY updates the region
            // code.
            Const.xzqhcode = Const.get17CityCode(myData.xzqhcode);
            if (!TextUtils.isEmpty(eY)) {
                if(TextUtils.isEmpty(address)){
                    // eY is written as longitude and eX as latitude, and both also go to Const so
                    // they count as unmodified.
                    etDzLgtd.setText(eY);
                    etDzLttd.setText(eX);
                    Const.pro_lgtd = eY;
                    Const.pro_lttd = eX;
                }else {
                    etDzLgtd.setText(eY);
                    etDzLttd.setText(eX);
                    Const.pro_lgtd = eY;
                    Const.pro_lttd = eX;
                    etDz.setText(address);
                }
            }
            LocationService.stopOutLocation(context);
        }else if(commonBean instanceof ClearRiverBean.ListBean){
            ClearRiverBean.ListBean commonBean2 = (ClearRiverBean.ListBean) commonBean;
            tvHlmc.setText(commonBean2.rvnm + commonBean2.hdmc);
            riverCode = commonBean2.rvcd;
            riverName = commonBean2.rvnm;
            hdbm = commonBean2.hdbm;
            hdName = commonBean2.hdmc;
            riverlx = commonBean2.flag;
            // Only the ids and the text are cleared; the region names stay until the pickers
            // overwrite them.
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
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }

}
