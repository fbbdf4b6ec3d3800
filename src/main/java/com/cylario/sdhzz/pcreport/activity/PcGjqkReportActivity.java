/*
 * Collects a survey report on one river section and submits it with its photos and an optional
 * video through the presenter. onCreate binds the views, reads the user fields from SPUtil, asks
 * the presenter for the top level of the administrative division tree and starts the location
 * service. Input then arrives on three paths. The map pick, photo and video pickers return through
 * onActivityResult. Location fixes and river-section choices arrive as events in
 * onEventMainThread. Presenter replies reach getResult, getNextXzqh and getSubResult. The static
 * Const.pro_lgtd and Const.pro_lttd hold the last located or map-picked coordinates, and comparing
 * them with the text fields shows whether the user has edited the coordinates. The files and
 * videoFiles lists hold the attachments that sub uploads.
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

/**
 * The nucleus annotation makes the framework create the PcReportPresent that getPresenter()
 * returns. Implementing IPcReportView lets that presenter call back into getResult, getNextXzqh,
 * getSubResult, getZdxResult and showError.
 */
@RequiresPresenter(PcReportPresent.class)
public class PcGjqkReportActivity extends BasePresentActivity<PcReportPresent>  implements IPcReportView {

    /**
     * Request code for the video picker, which onActivityResult sends to setVideo. Photos use
     * PictureConfig.CHOOSE_REQUEST and the map pick uses 2, so all three land in separate switch
     * cases.
     */
    public static final int VIDEO_TYPE = 102;

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.tv_lb)
    EditText tvLb;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.yxqk)
    EditText yxqk;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    /**
     * onCreate sets both context and myActivity to this activity. Dialogs and intents use context,
     * and the picture selector and thumbnail sizing use myActivity.
     */
    private Context context;
    private Activity myActivity;
    private String myImgPath;
    SimpleDateFormat  df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Read from SPUtil in initData. Each falls back to an empty string when the preference is
     * absent.
     */
    private String userid="";
    private String username="";
    private String USERPHONE="";
    /**
     * Problem type, taken from the "type" intent extra. Submission stops with a prompt while it is
     * still empty.
     */
    private String type="";
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    /**
     * showXzqh sets the city and area, and showNextXzqh sets the town and village. Picking a new
     * level-one entry clears town_id and vill_id. Submission needs vill_id, so the second picker
     * must be completed.
     */
    private String city_id="";
    private String city_name="";
    private String area_id="";
    private String area_name="";
    private String town_id="";
    private String town_name="";
    private String vill_id="";
    private String vill_name="";
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    /**
     * Copied from the chosen river item's flag and passed as the first argument of sub.
     */
    private String riverlx="";
    /**
     * Passed unchanged to sub. Nothing in this activity changes it from "1".
     */
    private String sfsh="1";//是否审核
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    /**
     * Filled from a ClearRiverBean.ListBean event. The submit handler refuses to proceed while
     * hdbm is empty.
     */
    private String riverCode="",riverName="";
    private String hdbm="",hdName="";

    /**
     * The comparator uses String.compareTo, so the map keeps its keys in natural string order.
     */
    public   Map<String, String>   myParams = new  TreeMap<String, String>((Comparator<String>) (obj1, obj2) -> {
        return obj1.compareTo(obj2);
    });
    /**
     * Image files sent with the report. Server images come first, netImgnum of them, followed by
     * the local picks in reverse picker order. The indices here line up with the children of
     * imgContinter, and setImgs depends on that when it removes entries by index.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tags set on each thumbnail. showAction reads them to choose how to preview or delete the
     * image.
     */
    private String urlFromNet="FROMNET";
    private String urlFromLoc="FROMLOC";
    /**
     * Becomes true once the server images have been placed in the strip, so a later null result
     * does not add them a second time.
     */
    private boolean initNetImg=false;
    private String photourl="";
    private String videourl="";
    private String videoFilePath;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    private  Bitmap bitmap;
    private ArrayList<CityBean.ListBean> wtlxParent=new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<ArrayList<String>>();
    private ArrayList<CityBean.ListBean> nextwtlxParent=new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<ArrayList<String>>();
    private String eventNameStr="";
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Number of server images shown. The photo picker allows at most 5 - netImgnum new picks, and
     * deleting a server image lowers this count so the quota grows again.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    /**
     * Read from preferences. The values "1", "2" or "3" switch the river chooser to the
     * coordinate-based nearby search.
     */
    private String xzcj = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up the @BindView
        // ids in the inflated layout. context must be set before initData, because setReport
        // passes it to LocationService.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_gjqk);
        ButterKnife.bind(this);
        context=this;
        myActivity=this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }



    /**
     * Shows the linXtx section, but initData hides it again straight away. setEventType then
     * decides its final visibility from the server's video flag.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        linXtx.setVisibility(View.GONE);
        // The fourth argument is the default, so a missing preference yields an empty string
        // rather than null.
        userid=(String) SPUtil.get(MyApplication.get(), "userid", "");
        username=(String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE=(String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj=(String) SPUtil.get(MyApplication.get(), "xzcj", "");

        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clears the coordinates left by any earlier report. Otherwise values typed here could
        // match stale data and be counted as located, both in the river search and in the flag
        // sent by sub.
        Const.pro_lgtd="";
        Const.pro_lttd="";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        // Without this extra, type stays empty and submission is blocked. The optional "name"
        // extra only labels tvType1.
        if (getIntent().hasExtra("type")){
            type=getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")){
            String name=getIntent().getStringExtra("name");
            tvType1.setText(name);
        }
        setReport();
    }

    private void setDrawableLeft(TextView tipTwo, int icon) {
        Drawable nav_up=getResources().getDrawable(icon);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tipTwo.setCompoundDrawables(null,null,null,null);
    }

    /**
     * Requests the division tree under "370000" with the tag "getXzqh", and the reply arrives in
     * getResult. Starting the location service leads to the locatePointBean event that fills the
     * address fields.
     */
    private void setReport() {
        xheader.setTitle("管井情况调查表");
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },1000);
        LocationService.startOutLocation(context);
    }

    @OnClick({R.id.addView,R.id.addVideo,R.id.zxcl,R.id.tv_tip,R.id.tv_xzqh,R.id.tv_tip_video,
            R.id.tv_hlmc,R.id.tv_optional,R.id.btn_dz})
    public void onClick(View view) {
        switch (view.getId()){
            // When xzcj is not 1, 2 or 3, the plain river list opens. Otherwise the nearby search
            // needs both coordinates. It sends type "near" when the fields still equal the located
            // values and "nearnoaddress" when they differ. For example, a located point of
            // 117.1/36.6 with longitude edited to 117.2 gives "nearnoaddress". The chosen section
            // comes back as a ClearRiverBean.ListBean in onEventMainThread.
            case R.id.tv_hlmc:
                //根据坐标获取河流（空间查询）
                if (!TextUtils.equals("1",xzcj)&&!TextUtils.equals("2",xzcj)&&!TextUtils.equals("3",xzcj)){
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }else{
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString())&&!TextUtils.isEmpty(etDzLgtd.getText().toString())){
                        Intent intent2=new Intent(context, RiverNearSelectListActivity.class);
                        intent2.putExtra("xzqhcode",Const.xzqhcode);
                        if (TextUtils.equals(Const.pro_lgtd,etDzLgtd.getText().toString())&&TextUtils.equals(Const.pro_lttd,etDzLttd.getText().toString())){
                            intent2.putExtra("lttd",etDzLttd.getText().toString());
                            intent2.putExtra("lgtd",etDzLgtd.getText().toString());
                            intent2.putExtra("type","near");
                        }else{
                            intent2.putExtra("lttd",etDzLttd.getText().toString());
                            intent2.putExtra("lgtd",etDzLgtd.getText().toString());
                            intent2.putExtra("type","nearnoaddress");
                        }
                        startActivity(intent2);
                    }else{
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    }
                }
                break;
            case R.id.tv_optional:
                // The current label decides the toggle. The scroll is posted so it runs after
                // layout, once the newly shown section has a height; scrolling at once would stop
                // short of the new bottom.
                if (TextUtils.equals("展开",tvOptional.getText().toString())){
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }else{
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_xzqh:
                // The picker uses the level-one data already loaded, but choosing an entry fires
                // getNextXzqh over the network. That is why a connection is checked first.
                if (NetStateUtil.hasNetWorkConnection(context)) {
                    showXzqh(tvXzqh);
                }else{
                    showToast("当前无可用网络");
                }
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context,"可以上传一段录像描述事件发生的情况",tvTipVideo);
                break;
            case R.id.btn_dz://地址定位拾取
                // Request code 2 sends the map result to the coordinate case in onActivityResult.
                Intent intent=new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear","clear");
                intent.putExtra("checkType","2");
                startActivityForResult(intent,2);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context,"请对准事件发生的地点拍照或在相册\n选择已拍好的照片",tvTip);
                break;
            case R.id.zxcl:
                // The checks run in a fixed order, and the first failure shows one toast and
                // returns. The photo rule needs at least two files. One photo hits the "<=1" check
                // even when every other field is filled.
                if (TextUtils.isEmpty(hdbm)){
                    showToast("请选择河段");
                    return;
                }
                if (TextUtils.isEmpty(type)){
                    showToast("请选择问题类型");
                    return;
                }
                if (TextUtils.isEmpty(rtMc.getText().toString())){
                    showToast("请填写名称");
                    return;
                }
                if (files.size()<=1){
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString())||TextUtils.isEmpty(etDzLgtd.getText().toString())||TextUtils.isEmpty(etDzLttd.getText().toString())){
                    showToast("请添加地址信息");
                    return;
                }
                // Const.checkItude validates the typed longitude and latitude pair. showProgress
                // runs only after every check has passed, so a rejected form never leaves a dialog
                // open.
                if (!Const.checkItude(etDzLgtd.getText().toString(),etDzLttd.getText().toString())){
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(vill_id)){
                    showToast("请选择行政区划");
                    return;
                }
                showProgress();
               // The arguments are positional, and null fills the slots this form does not use.
               // The value just before files is "0" when both coordinate fields still equal
               // Const.pro_lgtd and Const.pro_lttd, and "1" otherwise; untouched located
               // coordinates therefore send "0". "subSYD" tags the request, and its reply arrives
               // in getSubResult.
               getPresenter().sub(riverlx
                        ,riverName
                        ,riverCode
                        ,hdbm
                        ,hdName
                        ,rtMc.getText().toString()
                        ,type,city_id
                        ,area_id
                        ,town_id
                        ,vill_id
                        ,etDz.getText().toString()
                        ,etDzLgtd.getText().toString()
                        ,etDzLttd.getText().toString()
                        ,null
                        ,null,null
                        ,null,null,null
                       ,null,null
                        ,etBz.getText().toString(),null,null,null,null,null,null,null
                        ,null,null,null,yxqk.getText().toString(),null,null,sfsh,tvLb.getText().toString(),null,null,null,null,null,null,null,null,null,(TextUtils.equals(Const.pro_lgtd,etDzLgtd.getText().toString())&&TextUtils.equals(Const.pro_lttd,etDzLttd.getText().toString())?"0":"1"),files,videoFiles,"subSYD");
                break;
            case R.id.addVideo:
                // 进入相册选择视频
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectListVideo)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.addView:
                // 进入相册选择图片
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .maxSelectNum(5-netImgnum)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }
    /**
     * Builds a two-column picker from wtlxParent and wtlxChild, which setEventType fills. options1
     * indexes the parent and option2 the child within it. Choosing clears the town, village and
     * label, then asks for the next level under the chosen area key. getNextXzqh answers and opens
     * showNextXzqh.
     */
    private void showXzqh(TextView tv_xzqh) {
        if (wtlxParent.size()>0){
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    city_id=wtlxParent.get(options1).key;
                    city_name=wtlxParent.get(options1).value;
                    area_id=wtlxParent.get(options1).children.get(option2).key;
                    area_name=wtlxParent.get(options1).children.get(option2).value;
                    town_id="";
                    vill_id="";
                    tv_xzqh.setText("");
                    showProgress();
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            })
                    .setTitleText("选择行政区划")
                    .build();
            pvOptions.setPicker(wtlxParent,wtlxChild);
            pvOptions.show();
        }else{
            showToast("无行政区划");
        }
    }

    /**
     * Second picker over the lists getNextXzqh rebuilds. It sets the town and village and shows
     * the four names joined with no separator.
     */
    private void showNextXzqh(TextView tv_xzqh) {
        if (nextwtlxParent.size()>0){
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    town_id=nextwtlxParent.get(options1).key;
                    town_name=nextwtlxParent.get(options1).value;
                    vill_id=nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name=nextwtlxParent.get(options1).children.get(option2).value;
                    tv_xzqh.setText(city_name+ area_name+town_name+ vill_name);
                }
            })
                    .setTitleText("选择行政区划")
                    .build();
            pvOptions.setPicker(nextwtlxParent,nextwtlxChild);
            pvOptions.show();
        }else{
            showToast("无行政区划");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case VIDEO_TYPE://视频
                setVideo(data);
                break;
            case PictureConfig.CHOOSE_REQUEST://图片
                setImgs(data);
                break;
            case 2://地图选点
                // The map pick is stored in both the fields and Const.pro_lgtd and Const.pro_lttd,
                // so it counts as located until edited. An empty or "null" xzqhcode clears
                // Const.xzqhcode; any other value goes through Const.get17CityCode.
                if (data != null) {
                    String mAddr = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(mAddr)) {
                        etDz.setText(mAddr);
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode"))&&!TextUtils.equals("null",data.getStringExtra("xzqhcode"))){
                        Const.xzqhcode= Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    }else{
                        Const.xzqhcode="";
                    }
                }
                break;
            default:
                finish();
                break;
        }
    }
    //添加照片
    private void setImgs(Intent data) {
        // A null result leaves the strip unchanged once server images are shown or local picks
        // exist.
        if (data==null&&(initNetImg||!selectList.isEmpty())){
            return;
        }
        // Without server images both lists are rebuilt from scratch on every return from the picker
        // that brings a selection, because the picker hands back the whole current selection and
        // not just the new items. With them, the branch below removes the previous picks first.
        if (netImgnum==0){
            files.clear();
            selectList.clear();
        }
        // A null result with no server images shown yet adds each server path, newest index first,
        // tagged urlFromNet. Picasso loads each into a 60dp view at 120x120 with a placeholder. If
        // netImagePaths is empty, the loop adds nothing but initNetImg still becomes true.
        if (data==null&&!initNetImg){
            for (int m=netImagePaths.size()-1;m>=0;m--){
                myImgPath=netImagePaths.get(m);
                File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView=new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity,60),DipPixUtil.dip2px(myActivity,60));
                params.setMargins(0,0,DipPixUtil.dip2px(myActivity,3),0);
                imageView.setLayoutParams(params);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120,120).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                final String path=myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAction(imageView,path,file,null);
                    }
                });
                // Posted so the scroll runs after the new child is laid out, which keeps the
                // newest thumbnail in view at the right edge.
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg=true;
        }else if (netImgnum>0){
            if (selectList.size()>0){
                // This removes the views and files after the first netImgnum entries, which belong
                // to the previous local selection.
                for(int i=netImgnum+selectList.size()-1;i>netImgnum-1;i--){
                    if (i>=netImgnum){
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // Walks the selection backwards, so files and the strip hold the picks in reverse
                // order. showAction reverses selectList in the same way to keep the preview in
                // step.
                for (int j=selectList.size()-1;j>=0;j--){
                    LocalMedia localMedia=selectList.get(j);
                    myImgPath=selectList.get(j).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    files.add(file);
                    // Decodes the compressed file and crops it to an 800 px centred square for the
                    // thumbnail. The view is left empty if decoding returns null.
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bm= BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap,800);
                    final ImageView imageView=new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity,60),DipPixUtil.dip2px(myActivity,60));
                    params.setMargins(0,0,DipPixUtil.dip2px(myActivity,3),0);
                    imageView.setLayoutParams(params);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bm);
                    }
                    imgContinter.addView(imageView);
                    final String path=myImgPath;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(imageView,path,file,localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }else{//从相册选择直接替换的情况
            if (data != null) {
                // With no server images, the whole strip and file list are replaced by the
                // returned selection.
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int j=selectList.size()-1;j>=0;j--){
                    LocalMedia localMedia=selectList.get(j);
                    myImgPath=selectList.get(j).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    LogUtil.printV("imgsize",""+file.length());
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bm= BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap,800);
                    final ImageView imageView=new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity,60),DipPixUtil.dip2px(myActivity,60));
                    params.setMargins(0,0,DipPixUtil.dip2px(myActivity,3),0);
                    imageView.setLayoutParams(params);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bm);
                    }
                    imgContinter.addView(imageView);
                    final String path=myImgPath;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(imageView,path,file,localMedia);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }
        // Hides the add button once the local picks fill the quota, for example 5 picks with no
        // server images or 3 with two.
        if (selectList.size()==5-netImgnum){
            addView.setVisibility(View.GONE);
        }
        // Rebuilt as the server paths joined by commas, for example ["a","b"] gives "a,b", and
        // left empty when there are none.
        photourl="";
        if (netImagePaths.size()>0){
            for (int a=0;a<netImagePaths.size();a++){
                if (a==0){
                    photourl=photourl+netImagePaths.get(a);
                }else{
                    photourl=photourl+","+netImagePaths.get(a);
                }
            }
        }
        LogUtil.printE("photourl",photourl);
        LogUtil.printE("imagepath",imagePaths.toString());
    }

    /**
     * Opens a two-item sheet for one thumbnail. Item 0 previews the image and item 1 deletes it,
     * with the view's tag choosing between server handling and local handling.
     */
    private void showAction(ImageView imageView, String path, File file, LocalMedia localMedia) {
        // set the theme
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition){
                    case 0:
                        // Server images open the pager over netImagePaths, starting at this path's
                        // position in that list.
                        if (imageView.getTag().equals(urlFromNet)){//网络照片
                            Intent intent=new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos",netImagePaths);
                            intent.putExtra("child",netImagePaths.indexOf(path));
                            startActivity(intent);
                        }else if (imageView.getTag().equals(urlFromLoc)){//从相册选择的照片
                            // The copy reverses selectList so its order matches files. The preview
                            // then starts at this file's index in files.
                            List<LocalMedia> previewImgs=new ArrayList<>();
                            for (int i=selectList.size()-1;i>=0;i--){
                                previewImgs.add(selectList.get(i));
                            }
                            PictureSelector.create(PcGjqkReportActivity.this)
                                    .externalPicturePreview(files.indexOf(file), previewImgs, 0);
                        }
                        break;
                    case 1:
                        // Deleting a server image drops its path and lowers netImgnum, which
                        // raises the picker quota. Deleting a local pick removes it from files,
                        // imagePaths and, when present, selectList. The add button returns once
                        // the picks fall below the quota.
                        if (imageView.getTag().equals(urlFromNet)){
                            netImagePaths.remove(path);
                            netImgnum--;
                        }else{
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localMedia!=null){
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(imageView);
                        if (selectList.size()<5-netImgnum){
                            addView.setVisibility(View.VISIBLE);
                        }
                        photourl="";
                        if (netImagePaths.size()>0){
                            for (int a=0;a<netImagePaths.size();a++){
                                if (a==0){
                                    photourl=photourl+netImagePaths.get(a);
                                }else{
                                    photourl=photourl+","+netImagePaths.get(a);
                                }
                            }
                        }
                        LogUtil.printE("photourl",photourl);
                        LogUtil.printE("imagepath",imagePaths.toString());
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
    public void getZdxResult(ZdxBean zdxBean) {

    }
    @Override
    public void getResult(CityBean bean) {
        dismissProgress();
        if (bean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (bean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", bean.message,null);
        }else{
            setEventType(bean);
        }
    }
    @Override
    public void showError(String e) {
        dismissProgress();
    }
    private void setEventType(CityBean bean) {
        // Shows the video section only when bean.video is "0". For each parent entry it then
        // builds a list of child names at the same index, which the picker needs in order to pair
        // columns.
        if (TextUtils.equals("0",bean.video)){
            linXtx.setVisibility(View.VISIBLE);
        }else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent=bean.list;
        for (int i=0;i<wtlxParent.size();i++){
            ArrayList<String> children=new ArrayList<>();
            for (int j=0;j<wtlxParent.get(i).children.size();j++){
                children.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(children);
        }
    }

    @Override
    public void getNextXzqh(CityBean bean) {
        dismissProgress();
        nextwtlxChild.clear();
        nextwtlxParent=bean.list;
        for (int i=0;i<nextwtlxParent.size();i++){
            ArrayList<String> children=new ArrayList<>();
            for (int j=0;j<nextwtlxParent.get(i).children.size();j++){
                children.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(children);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        },100);
    }

    @Override
    public void getSubResult(SubmitResult bean) {
        dismissProgress();
        if (TextUtils.equals("1",bean.status)){
            DcListActivity.refresh=true;
            DialogUtil.showNoticeDialog(context, "", bean.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                }
                @Override
                public void cancle(View v) {
                }
            });
        }else{
            DialogUtil.showNoticeDialog(context, "", bean.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                }
                @Override
                public void cancle(View v) {
                }
            });
        }
    }

    private void setVideo(Intent data) {
        // A null video result keeps a picked local video as it is. With none picked, it rebuilds
        // the strip from the server videos and clears any local video files. Every thumbnail
        // loads netVideoSltPaths.get(0).
        if (data==null&&!selectListVideo.isEmpty()){
            return;
        }
        if (data==null){
            videoFiles.clear();
            videoPaths.clear();
            videourl="";
            videoContinter.removeAllViews();
            // One view is inflated per server video, and finalI captures the index for the click
            // handler. The add button hides when exactly one video is present.
            for (int i=netVideoPaths.size()-1;i>=0;i--){
                View view=LayoutInflater.from(context).inflate(R.layout.item_report_video,null);
                ImageView iv_video=view.findViewById(R.id.iv_video);
                TextView tv_progress=view.findViewById(R.id.tv_progress);
                FrameLayout fra_video=view.findViewById(R.id.fra_video);
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context,60),DipPixUtil.dip2px(context,60)).centerCrop().into(iv_video);
                videoContinter.addView(view);
                final int finalI = i;
                fra_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showVideoAction(videoContinter,fra_video,netVideoPaths.get(finalI),null,null,true);
                    }
                });
            }
            if (netVideoPaths.size()==1){
                addVideo.setVisibility(View.GONE);
            }else{
                addVideo.setVisibility(View.VISIBLE);
            }
        }else{
            // A new pick replaces all local video state. It uses getPath, not a compressed path,
            // and createThumbsss adds each file to videoFiles.
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int j=selectListVideo.size()-1;j>=0;j--){
                LocalMedia localMedia=selectListVideo.get(j);
                String fp=selectListVideo.get(j).getPath();
                videoPaths.add(fp);
                createThumbsss(fp,localMedia);
            }
            if (selectListVideo.size()==1){
                addVideo.setVisibility(View.GONE);
            }else{
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }
    private void createThumbsss(String fp, LocalMedia localMedia) {
        // The file joins videoFiles for upload. The thumbnail is a frame taken by ThumbnailUtils
        // and cropped to a 200 px centred square, and tapping it opens the video action sheet with
        // this path and media item.
        File file = new File(fp);
        LogUtil.printE("videosize",""+file.length());
        videoFiles.add(file);
        View view=LayoutInflater.from(context).inflate(R.layout.item_report_video,null);
        ImageView iv_video=view.findViewById(R.id.iv_video);
        TextView tv_progress=view.findViewById(R.id.tv_progress);
        FrameLayout fra_video=view.findViewById(R.id.fra_video);
        iv_video.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(fp, ThumbnailUtils.createVideoThumbnail(fp, 1),200));
        videoContinter.addView(view);
        fra_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoAction(videoContinter,fra_video,fp,localMedia,file,false);
            }
        });
    }
    /**
     * Item 0 plays videoPath in the picture library's player. For a server video (isOpera), delete
     * clears the strip and videourl and shows the add button again. For a local pick, it clears
     * the strip, files and paths and drops the media item from the selection.
     */
    private void showVideoAction(LinearLayout linearLayout, FrameLayout fra_video, String videoPath, LocalMedia localMedia, File file, boolean isOpera) {
        // set the theme
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览视频", "删除视频");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition){
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, videoPath);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        if (isOpera){
                            linearLayout.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl="";
                        }else{
                            linearLayout.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (localMedia!=null){
                                selectListVideo.remove(localMedia);
                            }
                            if (selectListVideo.size()==1){
                                addVideo.setVisibility(View.GONE);
                            }else{
                                addVideo.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }
            }
        });
    }
    /**
     * Handles the events delivered after registerEventBus. A location fix writes the fields only
     * when a longitude is present, and the address only when one is non-empty. It also stores the
     * coordinates in Const.pro_lgtd and Const.pro_lttd, so later edits can be detected. The
     * location service stops after the first location event, whether or not it carried
     * coordinates.
     */
    public void onEventMainThread(CommonBean eventBean) {
        LogUtil.printI("onEventMainThread","report反馈");
        if (eventBean instanceof locatePointBean){
            locatePointBean event= (locatePointBean) eventBean;
            String lgtd=event.eY;
            String lttd=event.eX;
            String address=event.address;
            Const.xzqhcode=Const.get17CityCode(event.xzqhcode);
            if (!TextUtils.isEmpty(lgtd)){
                if (TextUtils.isEmpty(address)){
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd=lgtd;
                    Const.pro_lttd=lttd;
                }else{
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd=lgtd;
                    Const.pro_lttd=lttd;
                    etDz.setText(address);
                }
            }
            LocationService.stopOutLocation(context);
        }else if(eventBean instanceof ClearRiverBean.ListBean){
            // A new river section clears the division ids and the label, so submission cannot
            // proceed until the division is chosen again.
            ClearRiverBean.ListBean clearRiverBean= (ClearRiverBean.ListBean) eventBean;
            tvHlmc.setText(clearRiverBean.rvnm+""+clearRiverBean.hdmc);
            riverCode=clearRiverBean.rvcd;
            riverName=clearRiverBean.rvnm;
            hdbm=clearRiverBean.hdbm;
            hdName=clearRiverBean.hdmc;
            riverlx=clearRiverBean.flag;
            tvXzqh.setText("");
            tvXzqh.setHint("请选择行政区划");
            city_id="";
            area_id="";
            town_id="";
            vill_id="";
        }
    }



    private void initAction() {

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
