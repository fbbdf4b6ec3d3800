/*
 * Collects one aqueduct survey record and submits it through PcReportPresent, which replies
 * through the IPcReportView callbacks. onCreate binds the views, reads user data from SPUtil,
 * requests the region tree and starts location. The form is then filled from several sources: a
 * location event or a map pick for address and coordinates, a river event, a two-step region
 * picker driven by getXzqh and getNextXzqh, code-list pickers through getZdx, a date picker and
 * check boxes, photos capped at five in all, and one video. The last fix and the region code are
 * kept in static fields of Const, and a tap on zxcl checks the form before calling sub with the
 * photo and video files.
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

// 渡槽工程调查表上报
@RequiresPresenter(PcReportPresent.class)
public class PcDcgcReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.et_dz)
    EditText etDz;

    /**
     * The longitude and latitude fields are filled by a location event or a map pick and can also
     * be edited by hand; comparing their text with Const.pro_lgtd and Const.pro_lttd tells whether
     * they still hold the last fix.
     */
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.tv_gcdb)
    TextView tvGcdb;
    @BindView(R.id.tv_jzwjb)
    TextView tvJzwjb;
    /**
     * The three jsqk boxes act as one choice group through initAction and store 1, 2 or 3 in the
     * jsqk field.
     */
    @BindView(R.id.jsqk1)
    CheckBox jsqk1;
    @BindView(R.id.jsqk2)
    CheckBox jsqk2;
    @BindView(R.id.jsqk3)
    CheckBox jsqk3;
    /**
     * jssj is a TextView filled by DateUtil.selectDateAndTime; its text is sent as it is on
     * submit, empty if no date was picked.
     */
    @BindView(R.id.jssj)
    TextView jssj;
    /**
     * The two sfhj boxes form a pair and store 1 or 0 in sfhj.
     */
    @BindView(R.id.sfhj1)
    CheckBox sfhj1;
    @BindView(R.id.sfhj2)
    CheckBox sfhj2;
    @BindView(R.id.zkzjk)
    EditText zkzjk;
    @BindView(R.id.gzll)
    EditText gzll;
    @BindView(R.id.aqjdqk)
    EditText aqjdqk;
    @BindView(R.id.gldw)
    EditText gldw;
    @BindView(R.id.czwt)
    EditText czwt;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;//协同项目
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;

    /**
     * Request code for the video picker. onActivityResult sends it to setVideo, while image picks
     * come back under PictureConfig.CHOOSE_REQUEST and the map pick under 2.
     */
    public static final int VIDEO_TYPE = 102;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Keys sort in natural String order through the comparator lambda, which is the same order a
     * plain TreeMap would use.
     */
    public  Map<String, String> myParams = new TreeMap<String, String>((o1, o2) -> o1.compareTo(o2));
    /**
     * Image files for upload, kept in the same order as the thumbnails in imgContinter; the submit
     * check needs at least two entries here.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private Context context;
    private Activity myActivity;
    //单张图片的路径
    private String myImgPath;
    private Bitmap bitmap;
    private String videoFilePath;
    /**
     * Tags put on each thumbnail view so showAction can tell a server image from a locally chosen
     * one.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private String photourl = "";
    private String videourl = "";
    /**
     * Set once the server images have been drawn, so a later empty picker result does not draw
     * them a second time.
     */
    private boolean initNetImg = false;

    /**
     * Problem type from the launching intent's type extra; submit is refused while it is empty.
     */
    private String type     		= "";
    private String userid            = "";
    private String username          = "";
    private String USERPHONE         = "";
    //行政区划
    private String city_id 			= "";
    private String city_name 		= "";
    private String area_id 			= "";//区县
    private String area_name 		= "";
    private String town_id          = "";//乡
    private String town_name       = "";
    private String vill_id          = "";///村
    private String vill_name       = "";
    /**
     * River type, copied from the flag of the chosen river and passed as the first argument of
     * sub.
     */
    private String riverlx         = "";
    //新增字段
    private String jsqk         = "";//	是否竣工1 已 2 未 3 待
    private String sfhj         = "";//是否汇集：1是；0否
    private String gcdb         = "";//工程等别
    private String zyjzwjb      = "";//主要建筑物级别
    private String riverCode    = "";//河道编号RVCD
    private String riverName    = "";//河道名称RVNM
    private String hdbm         = "";//河段编号HDBM
    private String hdName       = "";//河段名称HDMC
    /**
     * Data for the first region picker: wtlxParent holds one entry per city, and wtlxChild holds
     * at index i the area names under parent i.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<CityBean.ListBean>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<ArrayList<String>>();

    /**
     * The same structure for the second picker level, rebuilt on each getNextXzqh response.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<CityBean.ListBean>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<ArrayList<String>>();
    private String eventNameStr="";
    /**
     * Current picker selections; they are handed back to PictureSelector through selectionMedia so
     * earlier choices show as selected when the picker opens again.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia > selectListVideo= new ArrayList<>();
    /**
     * Count of server images shown before the local ones; local picks are capped at 5 minus this
     * value.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";

    /**
     * Administrative level read from SPUtil; the values 1, 2 and 3 send the river button to the
     * nearby river list.
     */
    private String xzcj = "";//行政层级

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_dcgc);
        // Views must be bound before initView and initData touch them, and the event bus is
        // registered before setReport starts location, so the first fix can reach
        // onEventMainThread.
        ButterKnife.bind(this);
        context=this;
        myActivity=this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Each box unchecks its siblings when it is checked, so at most one box per group stays
     * checked. Only checking writes a value, so clearing a box by hand leaves the stored code as
     * it was.
     */
    private void initAction() {
        jsqk1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jsqk2.setChecked(false);
                    jsqk3.setChecked(false);
                    jsqk="1";
                }
            }
        });

        jsqk2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jsqk1.setChecked(false);
                    jsqk3.setChecked(false);
                    jsqk="2";
                }
            }
        });

        jsqk3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jsqk1.setChecked(false);
                    jsqk2.setChecked(false);
                    jsqk="3";
                }
            }
        });

        sfhj1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sfhj2.setChecked(false);
                    sfhj="1";
                }
            }
        });

        sfhj2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sfhj1.setChecked(false);
                    sfhj="0";
                }
            }
        });
    }

    private void initView() {
        // Keeps the keyboard closed when the form opens, even though the form has EditText fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //展示协同处理
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // This runs after initView, so the collaborative section ends up hidden until setEventType
        // shows it for a video value of 0.
        linXtx.setVisibility(View.GONE);
        userid              =(String) SPUtil.get(MyApplication.get(), "userid","");//获取值
        username            =(String) SPUtil.get(MyApplication.get(), "username","");//获取值
        USERPHONE           =(String) SPUtil.get(MyApplication.get(), "USERPHONE","");//获取值
        xzcj                =(String) SPUtil.get(MyApplication.get(), "xzcj","");//获取值
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing the shared last-fix coordinates makes dtype2 come out as 1 until a location
        // event or a map pick fills them again.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        // Both extras are optional; without type, the submit check stops with a prompt to choose a
        // problem type.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")){
            String cpTypeNam=getIntent().getStringExtra("name");
            tvType1.setText(cpTypeNam);
        }
        setReport();

    }

    private void setDrawableLeft(TextView tv,int drawable){
        Drawable drawable_img = getResources().getDrawable(drawable);
        drawable_img.setBounds(0, 0, drawable_img.getMinimumWidth(), drawable_img.getMinimumHeight());
        tv.setCompoundDrawables(null, null, null, null);
    }


    private void setReport(){
        xheader.setTitle("渡槽工程调查表");
        // The region tree is requested from the fixed code 370000 under the getXzqh tag. getResult
        // then fills wtlxParent, and showXzqh refuses to open while that list is empty.
        getPresenter().getXzqh("370000", "getXzqh");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        },1000);
        // The location service is stopped in onEventMainThread after the first event, and again in
        // onDestroy.
        LocationService.startOutLocation(context);//定位服务
    }
    /**
     * One handler for all form buttons, routed by view id. The picker and map buttons return their
     * data through onActivityResult, and the code-list buttons through getZdxResult.
     */
    @OnClick({R.id.btn_dz, R.id.zxcl, R.id.addView,R.id.jssj, R.id.tv_optional, R.id.tv_xzqh, R.id.tv_tip, R.id.tv_tip_video,R.id.addVideo,R.id.tv_gcdb,R.id.tv_jzwjb,R.id.tv_hlmc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addVideo:
                // Video picker limited to one item; selectListVideo is passed in so the current
                // choice shows as selected, and the result returns under VIDEO_TYPE.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)//是否可预览视频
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
                // The cap keeps server and local images at five together: with netImgnum 2 the
                // picker allows 3. Images are compressed, so setImgs reads getCompressPath for
                // each pick.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5-netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)//是否可预览视频
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_dz:
                // Request code 2 is read back in onActivityResult, which fills the address, the
                // coordinates and Const.xzqhcode.
                Intent ip = new Intent(context, MapPointaddSelectActivity.class);
                ip.putExtra("clear", "clear");
                ip.putExtra("checkType", "2");
                startActivityForResult(ip, 2);
                break;
            case R.id.zxcl:
                // The checks run in this order and stop at the first failure with a toast: river
                // section, type, name, at least two photos, address with both coordinates,
                // coordinate validity, then village.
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
                // A files size of 0 or 1 fails here, so two photos is the minimum.
                if(files.size()<=1){
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString())||
                        TextUtils.isEmpty(etDzLgtd.getText().toString())||
                        TextUtils.isEmpty(etDzLttd.getText().toString())){
                    showToast("请添加地址信息");
                    return;
                }
                if (!Const.checkItude(etDzLgtd.getText().toString(),etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(vill_id)){
                    showToast("请选择行政区划");
                    return;
                }
                // The progress dialog shown here is closed in getSubResult or showError.
                showProgress();
                // dtype2 is sent near the end of sub, after the photo and video file lists are
                // added. For example, with a fix of 117.0 and the field edited to 117.1, the
                // equality fails and dtype2 is 1.
                String dtype2="";
                if (TextUtils.equals(Const.pro_lgtd,etDzLgtd.getText().toString())&&
                        TextUtils.equals(Const.pro_lttd,etDzLttd.getText().toString())){
                    //在线
                    dtype2="0";
                }else {
                    //离线
                    dtype2="1";
                }
                //上传
                getPresenter().sub(riverlx,riverName,riverCode,hdbm,hdName,rtMc.getText().toString(),type,city_id, area_id,town_id,vill_id
                        ,etDz.getText().toString(),etDzLgtd.getText().toString(),etDzLttd.getText().toString(),null
                        ,null,null,null,gldw.getText().toString(),null,null,null,etBz.getText().toString(),gcdb,zyjzwjb,null,null,null,null
                        ,jsqk,jssj.getText().toString(),null,null,null,null,null,null,null,null,null,null,
                        zkzjk.getText().toString(),gzll.getText().toString(),sfhj,aqjdqk.getText().toString(),czwt.getText().toString(),null,dtype2,files,videoFiles,"subSYD");
                break;
            case R.id.tv_optional:
                // The label text itself holds the toggle state. After expanding, the scroll to the
                // bottom is posted so it runs once the optional block has been laid out.
                if (TextUtils.equals("展开",tvOptional.getText().toString())){
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }else {
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.tv_xzqh:
                // The region picker needs a network connection, because choosing a city and area
                // starts a server request for the towns.
                if (NetStateUtil.hasNetWorkConnection(context)) {
                    showXzqh(tvXzqh);
                } else {
                    showToast("当前无可用网络");
                }
                break;
            case R.id.jssj:
                DateUtil.selectDateAndTime(context,jssj);
                break;
            case R.id.tv_gcdb://工程等别
                // Both code-list buttons share getZdx; the second argument is a tag that
                // getZdxResult reads back from result.tag to pick which field to fill.
                showProgress();
                getPresenter().getZdx("gcpc_gcdb", "gcdb");
                break;
            case R.id.tv_jzwjb://主要建筑物级别
                showProgress();
                getPresenter().getZdx("gcpc_jzwjb", "jzwjb");
                break;
            // No result is read back from either list; this screen takes a river only from a
            // ClearRiverBean.ListBean event in onEventMainThread.
            case R.id.tv_hlmc:
                //按行政层级区分：1、2、3 选附近河道，其余选全部河道
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    //展开附近河道列表
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    } else {
                        // Const.xzqhcode comes from the last location event or map pick, and is
                        // empty if neither gave a code.
                        Intent nearIntent = new Intent(context, RiverNearSelectListActivity.class);
                        nearIntent.putExtra("xzqhcode", Const.xzqhcode);
                        // Type near is sent when the coordinates still match the last fix,
                        // nearnoaddress when they were typed in; both cases pass the coordinates.
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString())
                                && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            //在线
                            nearIntent.putExtra("lttd", etDzLttd.getText().toString());
                            nearIntent.putExtra("lgtd", etDzLgtd.getText().toString());
                            nearIntent.putExtra("type", "near");
                        } else {
                            //离线
                            nearIntent.putExtra("lttd", etDzLttd.getText().toString());
                            nearIntent.putExtra("lgtd", etDzLgtd.getText().toString());
                            nearIntent.putExtra("type", "nearnoaddress");
                        }
                        startActivity(nearIntent);
                    }
                } else {
                    //展开全部河道列表
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
        }
    }

    /**
     * The first level picks a city and area. The area key is then sent to getNextXzqh, whose
     * response opens showNextXzqh for the town and village. The text field and the town and
     * village are cleared here; the text is written again at the end of the second level.
     */
    private void showXzqh(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    //记录市和区县的code与名称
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
            pvOptions.setPicker(wtlxParent, wtlxChild);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Second region level, opened by getNextXzqh after a short delay. The town and village come
     * from nextwtlxParent, and the field text is the four names joined with no separator, in the
     * order city, area, town, village.
     */
    private void showNextXzqh(final TextView tv) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    //记录乡和村的code与名称
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    vill_id = nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(option2).value;
                    tv.setText(city_name+area_name+town_name+vill_name);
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
        // resultCode is not read; the image and video handlers accept null data and decide from
        // their own state what to show.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://选择图片
                setImgs(data);
                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            case 2://地图选点
                // Storing lat and log in Const.pro_lttd and Const.pro_lgtd as well as in the
                // fields makes a map pick count as an unedited location, so dtype2 is 0 on submit.
                if (data != null) {
                    String dzzzs = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    //设置经纬度
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(dzzzs)) {
                        etDz.setText(dzzzs);
                    }
                    // A missing code or the literal text null clears Const.xzqhcode; any other
                    // value is passed through Const.get17CityCode.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode"))&&!TextUtils.equals("null",data.getStringExtra("xzqhcode"))){
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    }else {
                        Const.xzqhcode ="";
                    }
                }
                break;
            default:
                // Any other request code closes the screen.
                finish();
                break;
        }

    }

    /**
     * Rebuilds the photo row from a picker result. Server images, tagged urlFromNet, come first
     * and local picks, tagged urlFromLoc, follow, with files holding one File per view in the same
     * order.
     */
    private void setImgs(Intent data) {
        // A null result once server images were drawn, or while local picks exist, leaves the row
        // unchanged.
        if (data == null && (initNetImg || !selectList.isEmpty())) {
            return;
        }
        files.clear();
        selectList.clear();
        if (data == null && !initNetImg) {//加载网络图片
            // Server images are drawn from last to first, and initNetImg then blocks a second
            // drawing.
            for (int m = netImagePaths.size() - 1; m >= 0; m--) {
                myImgPath = netImagePaths.get(m);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);//设置tag用于后面判断
                LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                mlp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(mlp);
                Picasso.get() //加载图片
                        .load(myImgPath)
                        .placeholder(R.drawable.noimage_square)
                        .resize(120, 120)
                        .centerCrop()
                        .into(imageView);
                //设置显示图片
                imgContinter.addView(imageView);
                final String finalNCurrentUrl = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, finalNCurrentUrl, file, null);
                    }
                });
                // Scrolling is posted so it runs after the new view is laid out, which keeps the
                // newest thumbnail in sight.
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {//先减后加
            if (selectList.size() > 0) {
                // Removing from the highest index down keeps the lower indices valid; with
                // netImgnum 2 and three local images, k runs 4, 3, 2.
                for (int k = netImgnum + selectList.size() - 1; k > netImgnum - 1; k--) {
                    //删除本地的，保留网络的
                    if (k >= netImgnum) {
                        imgContinter.removeViewAt(k);
                        files.remove(k);
                    }
                }
            }
            if (data != null) {
                // 图片、视频、音频选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // The picker list is walked backwards, so the last chosen image becomes the
                // leftmost local thumbnail, and files holds the picks in reverse order.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    final LocalMedia media = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();//图片压缩后为压缩路径
                    imagePaths.add(myImgPath);
                    final File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    // Each thumbnail is a center square cut scaled with 800 as the size argument,
                    // then shown in a 60 dp view.
                    Bitmap bMapScale = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView imageView = new ImageView(myActivity);
                    //设置tag用于判断是在线的图片还是离线的图片
                    imageView.setTag(urlFromLoc);//设置tag用于后面判断
                    LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    mlp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(mlp);
                    // When the bitmap fails to load, the view is still added blank with its tag
                    // and click handler.
                    if (bitmap != null) {
                        imageView.setImageBitmap(bMapScale);
                    }
                    imgContinter.addView(imageView);
                    final String finalMyImgPath = myImgPath;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, finalMyImgPath, file, media);
                        }
                    });
                    horizontalScrollView.post(new Runnable() {
                        public void run() {
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        } else if (data != null) {//加载选择的图片
            //移除已有图片
            imgContinter.removeAllViews();
            //清空文件
            files.clear();
            // 图片、视频、音频选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            imagePaths.clear();
            for (int i = selectList.size() - 1; i >= 0; i--) {
                final LocalMedia media = selectList.get(i);
                myImgPath = selectList.get(i).getCompressPath();//图片压缩后为压缩路径
                imagePaths.add(myImgPath);
                final File file = new File(myImgPath);
                LogUtil.printV("imgsize", "" + file.length());
                files.add(file);
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                Bitmap bMapScale = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                final ImageView imageView = new ImageView(myActivity);
                //设置tag用于判断是在线的图片还是离线的图片
                imageView.setTag(urlFromLoc);//设置tag用于后面判断
                LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                mlp.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(mlp);
                if (bitmap != null) {
                    imageView.setImageBitmap(bMapScale);
                }
                imgContinter.addView(imageView);
                final String finalMyImgPath = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, finalMyImgPath, file, media);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
        }

        // The add button hides once local picks reach the remaining cap, for example five picks
        // with no server images; showAction shows it again after a delete.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // photourl joins the server paths with commas, so u1 and u2 give u1,u2; here it is only
        // logged.
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int j = 0; j < netImagePaths.size(); j++) {
                if (j == 0) {
                    photourl += netImagePaths.get(j);
                } else {
                    photourl += "," + netImagePaths.get(j);
                }
            }
        }
        LogUtil.printE("photourl", photourl);
        LogUtil.printE("imagepath", imagePaths.toString());
    }

    private void showAction(final ImageView imageView, final String finalNCurrentUrl, final File file, final LocalMedia media) {
        //创建一个ActionSheet
        setTheme(R.style.ActionSheetStyleIOS7);
        // The sheet is created after setTheme, so it is built under the ActionSheetStyleIOS7
        // style.
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();//展示菜单
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {//添加监听

                switch (itemPosition) {
                    case 0:
                        // A server image is previewed through ViewPagerActivityforPreview,
                        // starting at its index in netImagePaths.
                        if (imageView.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            int nChild = netImagePaths.indexOf(finalNCurrentUrl);//当前图片在列表中的位置
                            intent.putExtra("child", nChild);
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            // selectList is reversed to match the order of files, so
                            // files.indexOf(file) is the right start index; with picks a, b, c,
                            // files is c, b, a, and tapping b starts at 1.
                            List<LocalMedia> previewMdeias = new ArrayList<>();
                            for (int f = selectList.size() - 1; f >= 0; f--) {
                                previewMdeias.add(selectList.get(f));
                            }
                            PictureSelector.create( PcDcgcReportActivity.this).externalPicturePreview(files.indexOf(file), previewMdeias, 0);
                        }
                        break;
                    case 1:
                        //删除在线或者离线的图片，从ArrayList删除，更新在线/离线计数器NetImgnum,imgpaths,files
                        if (imageView.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(finalNCurrentUrl);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(finalNCurrentUrl);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        //移除该view
                        imgContinter.removeView(imageView);
                        // The add button returns whenever local picks are below the cap, for
                        // example four local picks with no server images.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int n = 0; n < netImagePaths.size(); n++) {
                                if (n == 0) {
                                    photourl += netImagePaths.get(n);
                                } else {
                                    photourl += "," + netImagePaths.get(n);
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
    public void getResult(CityBean cityBean) {
        this.dismissProgress();
        // Status -1 shows the exit dialog and 0 shows the server message; any other status is
        // taken as a region tree for the first picker.
        if (cityBean.status.equals("-1")) {
            DialogUtil.showExitDialog(this.context);
        } else if (cityBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", cityBean.message, null);
        } else {
            setEventType(cityBean);
        }
    }

    @Override
    public void showError(String msg) {
        // Only the progress dialog is closed; msg is not shown.
        this.dismissProgress();
    }

    private void setEventType(CityBean cityBean) {
        // A video value of 0 shows the collaborative section and anything else hides it. wtlxChild
        // then gets one list of child names per parent, in parent order, as setPicker takes it.
        if (TextUtils.equals("0",cityBean.video)){
            linXtx.setVisibility(View.VISIBLE);
        }else {
            linXtx.setVisibility(View.GONE);
        }
        //下级的遍历
        wtlxParent = cityBean.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> wtlxchilds = new ArrayList<String>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                wtlxchilds.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(wtlxchilds);
        }
    }

    @Override
    public void getNextXzqh(CityBean cityBean) {
        this.dismissProgress();
        // nextwtlxChild is cleared first, so each response replaces the previous village lists.
        nextwtlxChild.clear();
        //下级的遍历
        nextwtlxParent = cityBean.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> wtlxchilds = new ArrayList<String>();
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                wtlxchilds.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(wtlxchilds);
        }
        // The second picker is posted 100 ms later, after the progress dialog has been dismissed,
        // rather than opened here.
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
        // Status 1 marks DcListActivity for refresh and closes this screen when the notice is
        // confirmed; any other status shows the message and keeps the form as it is for another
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
    @Override
    public void getZdxResult(ZdxBean result) {
        dismissProgress();
        final List<ZdxBean.ListBean> list = result.list;
        // An empty list shows a toast and opens no picker.
        if (list.size()>0){
            OptionsPickerView  pvOptions = new OptionsPickerView.Builder(this,
                    new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (TextUtils.equals("gcdb",result.tag)){
                                tvGcdb.setText(list.get(options1).getPickerViewText());
                                gcdb=list.get(options1).value;
                            }else  if (TextUtils.equals("jzwjb",result.tag)){
                                tvJzwjb.setText(list.get(options1).getPickerViewText());
                                zyjzwjb=list.get(options1).value;
                            }
                        }
                    }).setTitleText("选择类型").build();
            pvOptions.setPicker(list);
            pvOptions.show();
        }else{
            showToast("无可选项");
        }

    }

    // 选择视频
    private void setVideo(Intent data) {
        // With no result, a chosen local video stays as it is; otherwise the server videos are
        // redrawn. Every item uses the thumbnail at index 0 of netVideoSltPaths.
        if (data==null && !videoFiles.isEmpty()){
            return;
        }
        // Server videos are drawn from last to first, and the add button hides when exactly one
        // exists.
        if (data==null){
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int j=netVideoPaths.size()-1;j>=0;j--){
                final View itemView = LayoutInflater.from(context).inflate(R.layout.item_report_video,null);
                ImageView ivVideo=itemView.findViewById(R.id.iv_video);
                TextView  tvProgress=itemView.findViewById(R.id.tv_progress);
                FrameLayout frameLayout = itemView.findViewById(R.id.fra_video);
                Picasso.get() //加载图片
                        .load(netVideoSltPaths.get(0))
                        .resize(DipPixUtil.dip2px(context,60), DipPixUtil.dip2px(context,60))
                        .centerCrop()
                        .into(ivVideo);
                videoContinter.addView(itemView);
                // index is copied into a final variable so each click opens its own server path.
                final int index = j;
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(index), null, null, true);
                    }
                });
            }
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }else {
            // A new selection replaces whatever video was shown; each item gets its thumbnail and
            // File through createThumbsss.
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // 视频选择结果回调
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i=selectListVideo.size()-1;i>=0;i--){
                LocalMedia media = selectListVideo.get(i);
                String videoPath = selectListVideo.get(i).getPath();//视频路径
                videoPaths.add(videoPath);
                createThumbsss(videoPath, media);
            }
            // The picker allows one video, so a single selection hides the add button.
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Builds one video row item: a MINI_KIND frame from ThumbnailUtils, scaled with 200 as the
     * size argument, plus the File added to videoFiles for upload.
     */
    private void createThumbsss(final String videoPath, LocalMedia media) {
        Bitmap thumbnail = null;
        thumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        Bitmap resizeImage = null;
        resizeImage = BitmapUtil.centerSquareScaleBitmap(videoPath, thumbnail, 200);

        final File file = new File(videoPath);
        LogUtil.printE("videosize", "" + file.length());
        videoFiles.add(file);
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_report_video,null);
        ImageView ivVideo = itemView.findViewById(R.id.iv_video);
        TextView tvProgress = itemView.findViewById(R.id.tv_progress);
        FrameLayout frameLayout = itemView.findViewById(R.id.fra_video);
        ivVideo.setImageBitmap(resizeImage);
        videoContinter.addView(itemView);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frameLayout, videoPath, media, file, false);
            }
        });
    }

    /**
     * isOnline true means the item came from netVideoPaths, and then media and file are null.
     */
    private void showVideoAction(LinearLayout linearLayout, FrameLayout frameLayout, String videoPath, LocalMedia media, File file, boolean isOnline) {
        //创建一个ActionSheet
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览视频", "删除视频");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();//展示菜单
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {//添加监听

                switch (itemPosition) {
                    case 0:
                        Bundle bundle=new Bundle();
                        // Preview passes the path in a Bundle under PictureConfig.EXTRA_VIDEO_PATH
                        // to PictureVideoPlayActivity.
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, videoPath);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        // Delete clears the whole container rather than one item. A server video
                        // also blanks videourl, and a local one also empties videoFiles and
                        // videoPaths, so nothing is uploaded.
                        if (isOnline) {
                            linearLayout.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            //移除该view
                            linearLayout.removeAllViews();
                            //从文件集合中删除
                            videoFiles.clear();
                            videoPaths.clear();
                            //从集合中删除该视频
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
     * Handles two event kinds from the event bus registered in onCreate: a location fix and a
     * chosen river section.
     */
    public void onEventMainThread(CommonBean event) {

        LogUtil.printI("onEventMainThread","report反馈");
        if (event instanceof locatePointBean) {
                /**定位信息**/
                locatePointBean locate = (locatePointBean) event;
                // eY is used as the longitude and eX as the latitude. Both go to the fields and to
                // Const.pro_lgtd and Const.pro_lttd, so dtype2 stays 0 until they are edited; the
                // address replaces etDz only when it is not empty.
                String jingdu = locate.eY;
                String weidu = locate.eX;
                String address = locate.address;
                Const.xzqhcode = Const.get17CityCode(locate.xzqhcode);
                //首次填写经纬度
                if (!TextUtils.isEmpty(jingdu)) {
                    if (TextUtils.isEmpty(address)) {
                        etDzLgtd.setText(jingdu);
                        etDzLttd.setText(weidu);
                        Const.pro_lgtd = jingdu;
                        Const.pro_lttd = weidu;
                    } else {
                        etDzLgtd.setText(jingdu);
                        etDzLttd.setText(weidu);
                        Const.pro_lgtd = jingdu;
                        Const.pro_lttd = weidu;
                        etDz.setText(address);
                    }
                }
                // Location stops after any location event, even one with an empty longitude, so
                // later updates do not overwrite typed coordinates.
                LocationService.stopOutLocation(context);
            }else if (event instanceof ClearRiverBean.ListBean){
                ClearRiverBean.ListBean riverBean=(ClearRiverBean.ListBean) event;
                // The label shows the river name and the section name with no separator. The
                // region ids are cleared so a region must be chosen again, which submit checks
                // through vill_id.
                tvHlmc.setText(riverBean.rvnm+riverBean.hdmc);
                riverCode=riverBean.rvcd;
                riverName=riverBean.rvnm;
                hdbm=riverBean.hdbm;
                hdName=riverBean.hdmc;
                riverlx=riverBean.flag;
                tvXzqh.setText("");
                tvXzqh.setHint("请选择行政区划");
                city_id= "";
                area_id= "";
                town_id= "";
                vill_id= "";
            }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MediaManager is paused here, resumed in onResume and released in onDestroy.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // vwCover is hidden on every resume.
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped again here in case no fix arrived before the screen closed.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
