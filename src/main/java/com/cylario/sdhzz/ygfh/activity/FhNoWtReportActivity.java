/*
 * Collects and submits a field-review record confirming that a reported item is not a problem, for
 * the task whose id comes in the intent. onCreate binds views, reads intent extras, shows the
 * panel matching zsWtlxXl, starts location and asks the presenter for the reason list. River,
 * location, reason, photos, video and audio are then gathered into this activity's fields through
 * pickers, activity results and EventBus events. The zxcl click checks those fields in a fixed
 * order, packs them into a YgfhBswtBean and hands it to the presenter, which answers in getResult.
 * Static Const.pro_lgtd and Const.pro_lttd decide whether coordinates count as located or typed.
 */
package com.cylario.sdhzz.ygfh.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.MapPointaddSelectActivity;
import com.cylario.sdhzz.dc.activity.RiverSelect_old_ListActivity;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MediaManager;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.AudioRecordJumpUtil;
import com.cylario.sdhzz.works.audio.view.CommonSoundItemView;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.ygfh.i.IYgfhBswtView;
import com.cylario.sdhzz.ygfh.presenter.YgfhBswtReportPresent;
import com.cylario.sdhzz.ygfh.vo.YgfhBswtBean;
import com.cylario.sdhzz.ygfh.vo.ZdxListBean;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * The nucleus annotation makes the base class create a YgfhBswtReportPresent reachable through
 * getPresenter(). The presenter answers through the IYgfhBswtView methods below: getZdxCommon for
 * the reason list, getDicResult for dictionary pickers, getResult after submit, and showError on
 * failure.
 */
@RequiresPresenter(YgfhBswtReportPresent.class)
public class FhNoWtReportActivity extends BasePresentActivity<YgfhBswtReportPresent> implements IYgfhBswtView {
    /**
     * Address text. initData applies Const.setEditTextInhibitInputSpeChat to it, and submit
     * refuses to proceed while it is empty.
     */
    @BindView(R.id.et_dz)
    EditText etDz;//当前位置
    @BindView(R.id.linquan_scroll)
    HorizontalScrollView mForestScroll;
    @BindView(R.id.tv_landbelong)
    TextView mLandBelongTv;
    @BindView(R.id.tv_landtype)
    TextView mLandTypeTv;
    @BindView(R.id.ll_linquan_pic)
    LinearLayout mForestImgLL;
    @BindView(R.id.tv_forest_zheng)
    TextView mForestZhengTv;
    @BindView(R.id.img_continter_linquan)
    LinearLayout mForestImgContainer;
    @BindView(R.id.addView_linquan)
    ImageView mForestAddIv;
    /**
     * Required text for every zsWtlxXl of "8", "9" or "10"; it is sent as zsyxfxjl.
     */
    @BindView(R.id.et_zushui_jielun)
    EditText mZuShuiJieLunEt;
    /**
     * Shown only when zsWtlxXl is "8". Its height field is then required and is sent as gd.
     */
    @BindView(R.id.ll_weidi_height)
    LinearLayout mWeiDiLL;
    @BindView(R.id.et_weidi_height)
    EditText mWeiDiEt;
    /**
     * Shown only when zsWtlxXl is "9". Its area, ownership, nature, certificate and type inputs
     * are then all required.
     */
    @BindView(R.id.ll_forest)
    LinearLayout mForestLL;
    @BindView(R.id.et_area)
    EditText mForestAreaEt;
    @BindView(R.id.tv_forest_belong)
    TextView mForestBelongTv;
    @BindView(R.id.tv_forest_attr)
    TextView mForestAttrTv;
    @BindView(R.id.et_forest_type)
    EditText mForestEt;
    /**
     * Shown only when zsWtlxXl is "10". Its area, land attribute, land ownership and planting type
     * are then required.
     */
    @BindView(R.id.ll_zuowu)
    LinearLayout mZuoWuLL;
    @BindView(R.id.et_area_zuowu)
    EditText mZuoWuAreaEt;
    @BindView(R.id.et_zhongzhi_type)
    EditText mZuoWuTypeEt;
    @BindView(R.id.ll_zushui_jielun)
    LinearLayout mZuShuiJieLunLL;

    private Bitmap bitmap;
    private String myImgPath;
    /**
     * Request code for the video picker. It must differ from CHOOSEPIC_FOR_FOREST,
     * PictureConfig.CHOOSE_REQUEST and 2, because onActivityResult tells results apart only by
     * this number.
     */
    public static final int VIDEO_TYPE = 0x66;
    public static final int CHOOSEPIC_FOR_FOREST = 0x3f1;
    /**
     * Local photos currently picked for the main strip. The list goes back to the picker through
     * selectionMedia so earlier picks show as already checked. Its order is the reverse of files
     * and of the thumbnails.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> gspselectList = new ArrayList<>();
    private List<LocalMedia> forestSelectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();

    /**
     * Paths of photos loaded from the network. They are shown before local ones, previewed by
     * index and joined into photourl.
     */
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private ArrayList<String> audioPaths = new ArrayList<>();//音频列表
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    private List<File> audioFiles = new ArrayList<>();//音频列表

    public Map<String, String> myParams = new TreeMap<>((a, b) -> a.compareTo(b));

    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Photo files sent as imgFile. Submit requires at least two entries.
     */
    List<File> files = new ArrayList<>();

    private String taskid = "";
    String zsWtlxXl = "";
    private String wtxz = "1";
    List<ZdxListBean.ListBean> bswtyy = new ArrayList<>();
    /**
     * Overwritten in setReport and passed to the presenter's sub call with the bean.
     */
    private String tag = "ccxz";
    private String audioFilePath;
    private String videoFilePath;
    private String videourl = "";
    private String photourl = "";
    private String voiceurl = "";

    /**
     * Marker tags set on each photo thumbnail. showAction checks them to choose between previewing
     * the network list and previewing the local picker list.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";


    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.tv_audio)//开始录音按钮
            TextView tvAudio;
    @BindView(R.id.pp_iv_abandon_sound)//放弃录音
            ImageView ppIvAbandonSound;
    @BindView(R.id.et_qtsm)
    public EditText etQtsm;
    @BindView(R.id.ll_qtsm)
    LinearLayout llQtsm;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;//当前河流名称
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_bswtyy)
    public TextView tvBswtyy;
    @BindView(R.id.tv_bswtyy_spxm)
    public TextView tvBswtyySpxm;
    @BindView(R.id.tv_bswtyy_tip)
    public TextView tvBswtyyTip;
    @BindView(R.id.tv_hcrq)
    public TextView tvHcrq;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.ch_slb_no)
    CheckBox chSlbNo;
    @BindView(R.id.ch_slb_yes)
    CheckBox chSlbYes;
    private String riverCode = "";
    private String riverName = "";
    /**
     * River segment code set from a ClearRiverBean event. Submit is refused while it is empty.
     */
    private String hdbm = "";
    private String hdName = "";
    private String eventname = "";
    private String city_id = "";
    private String area_id = "";
    private String town_id = "";
    private String vill_id = "";
    private String riverlx = "";
    private String rvcd = "";
    private String forestImgPath;
    List<File> forestFiles = new ArrayList<>();
    private ArrayList<String> forestImagePaths = new ArrayList<>();
    /**
     * Set after the network-photo branch of setImgs has run, so that branch runs at most once.
     */
    private boolean initNetImg = false;
    private String selhdbm = "";
    private String eventNameStr = "";
    private Bitmap forestBitmap;
    /**
     * Number of network photos kept. The main photo limit is 5 - netImgnum; for example, 2 network
     * photos leave room for 3 local picks. It drops by one when a network photo is deleted.
     */
    private int netImgnum = 0;
    private Context context;
    private Activity myActivity;
    private AnimationDrawable animationDrawable;
    /**
     * Read from SPUtil in initData with "" as default. Values "1", "2" and "3" send river
     * selection to the nearby list, which needs coordinates first.
     */
    private String xzcj = "";
    String bswtyyStr = "";
    String bswtyyValue = "";

    /**
     * ButterKnife.bind must run before initView and initData, since both touch bound views. The
     * EventBus registration also comes first because setReport starts location, and this activity
     * receives location fixes through onEventMainThread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_fhno_wt_report);
        ButterKnife.bind(this);//绑定

        context = this;
        myActivity = this;

        registerEventBus(this);

        initView();
        initData();
    }

    private void initView() {
        // Keeps the soft keyboard closed when the screen opens, even though the screen has several
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        zxcl.setVisibility(View.VISIBLE);

        // Check date starts at the current time. The tv_hcrq click lets the user change it, and
        // submit sends the displayed text as hcrq.
        tvHcrq.setText(DateUtil.getTime(new Date()));  //默认当前时间
    }


    private void initData() {
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setTitle("复核不是问题确认");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        // Clears any coordinates left in the shared statics by an earlier screen. Later
        // comparisons with the text fields would otherwise treat typed values as located ones.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";

        Const.setEditTextInhibitInputSpeChat(etDz);
        if (this.getIntent().hasExtra("id")) {
            taskid = this.getIntent().getStringExtra("id");
        }

        if (this.getIntent().hasExtra("rvcd")) {
            rvcd = this.getIntent().getStringExtra("rvcd");
        }

        if (this.getIntent().hasExtra("zsWtlxXl")) {  //问题类型小类
            zsWtlxXl = this.getIntent().getStringExtra("zsWtlxXl");
        }

        Log.d("TAG", "initData: ==" + zsWtlxXl);
        // zsWtlxXl defaults to "", so equals cannot throw here. Any value other than "8", "9" or
        // "10" leaves the four panels at their layout defaults.
        if (zsWtlxXl.equals("8")) {
            mWeiDiLL.setVisibility(View.VISIBLE);
            mForestLL.setVisibility(View.GONE);
            mZuoWuLL.setVisibility(View.GONE);
            mZuShuiJieLunLL.setVisibility(View.VISIBLE);
        } else if (zsWtlxXl.equals("9")) {
            mForestLL.setVisibility(View.VISIBLE);
            mWeiDiLL.setVisibility(View.GONE);
            mZuoWuLL.setVisibility(View.GONE);
            mZuShuiJieLunLL.setVisibility(View.VISIBLE);
        } else if (zsWtlxXl.equals("10")) {
            mForestLL.setVisibility(View.GONE);
            mWeiDiLL.setVisibility(View.GONE);
            mZuoWuLL.setVisibility(View.VISIBLE);
            mZuShuiJieLunLL.setVisibility(View.VISIBLE);
        }
        setReport();

    }

    private void setReport() {

        // The tag value set here is the one submit passes to the presenter.
        tag = "复核不是问题确认";
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);

        // Location fixes come back as a locatePointBean event. onEventMainThread stops the service
        // after handling one.
        LocationService.startOutLocation(context);

        // The dialog opened here is closed by getZdxCommon or by showError.
        showProgress();
        getPresenter().getZdxCommon("ygfh_yy", "getZdxCommon");//获取不是问题原因

        // These two yes/no items are appended on each call. setReport runs once from initData.
        ZdxBean.ListBean listBean = new ZdxBean.ListBean();
        listBean.value = "0";
        listBean.key = "是";
        ZdxBean.ListBean listBean2 = new ZdxBean.ListBean();
        listBean2.value = "1";
        listBean2.key = "否";
        mZuShuiTypeData.add(listBean);
        mZuShuiTypeData.add(listBean2);

        // Certificate choices: value "0" shows "有" and value "1" shows "无". selectForestZheng
        // shows the certificate photo row only for "0".
        ZdxBean.ListBean bean1 = new ZdxBean.ListBean();
        bean1.value = "0";
        bean1.key = "有";
        ZdxBean.ListBean bean2 = new ZdxBean.ListBean();
        bean2.value = "1";
        bean2.key = "无";
        mForestZhengDatas.add(bean1);
        mForestZhengDatas.add(bean2);

    }

    /**
     * One handler serves every clickable id listed in the annotation and dispatches on the view
     * id.
     */
    @OnClick({R.id.addView, R.id.addVideo, R.id.tv_tip, R.id.tv_audio, R.id.pp_iv_abandon_sound, R.id.zxcl,
            R.id.tv_optional, R.id.tv_hlmc, R.id.btn_dz, R.id.tv_tip_video, R.id.tv_tip_audio,
            R.id.tv_bswtyy, R.id.tv_hcrq,
            R.id.tv_forest_zheng, R.id.tv_forest_belong, R.id.tv_forest_attr,
            R.id.tv_landtype, R.id.tv_landbelong, R.id.addView_linquan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dz:
                // Opens the map point picker with request code 2. onActivityResult reads back
                // addr, lat, log and xzqhcode under that code.
                Intent zbIntent = new Intent(context, MapPointaddSelectActivity.class);
                zbIntent.putExtra("clear", "clear");
                zbIntent.putExtra("checkType", "2");
                startActivityForResult(zbIntent, 2);
                break;
            case R.id.tv_hlmc:
                // For xzcj "1", "2" or "3" the nearby river list is used, which needs both
                // coordinate fields to be filled. Other values open the older list, which needs no
                // coordinates.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    // 先判断是否获取了位置信息
                    if (!TextUtils.isEmpty(etDzLttd.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                        intent.putExtra("selrvcd", rvcd);
                        intent.putExtra("selhdbm", selhdbm);
                        // 当前业务区划
                        intent.putExtra("xzqhcode", Const.xzqhcode);
                        // 先判断经纬度是否是定位获取到的，手动输入时 type 传 nearnoaddress
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString())
                                && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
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
                    Intent intent = new Intent(context, RiverSelect_old_ListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_hcrq:
                DateUtil.selectDateAndTime(context, tvHcrq);
                break;
            case R.id.tv_audio:
                // The cover blocks the form while the recorder screen is open. onResume hides it
                // again on return.
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.tv_optional:
                // Toggles the optional section by its current label. Showing it also scrolls to
                // the bottom.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    /** 展开后自动滚动到最底部 */
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    tvOptional.setText("展开");
                    linOptional.setVisibility(View.GONE);

                }
                break;
            case R.id.tv_landtype:
                // The first argument is the dictionary code. getDicResult chooses the target text
                // view by the same code strings.
                queryDic("qwhz_tdxz", "landType");
                break;
            case R.id.tv_landbelong:
                queryDic("qwhz_tdqs", "landBelong");
                break;
            case R.id.tv_forest_zheng:
                selectForestZheng();
                break;
            case R.id.tv_forest_belong:
                queryDic("qwhz_qlqs", "forestBelong");
                break;
            case R.id.tv_forest_attr:
                queryDic("qwhz_plxz", "forestAttr");
                break;
            case R.id.addView:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)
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
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.addView_linquan:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(2)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(forestSelectList)
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(CHOOSEPIC_FOR_FOREST);
                break;
            case R.id.addVideo:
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
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;

            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.tv_tip_audio:
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            case R.id.tv_bswtyy:
                showBswtyy();
                break;
            case R.id.zxcl:
                // Checks run in this order, and the first one that fails shows its toast and stops
                // the submit. The user therefore sees one missing item at a time.
                if (TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河湖");
                    return;
                }
                if (TextUtils.isEmpty(bswtyyValue)) {
                    showToast("请选择不是问题原因");
                    return;
                }
                // Other notes are required only when the chosen reason text is exactly "其他".
                // showBswtyy also clears the field for any other reason.
                if (TextUtils.equals("其他", bswtyyStr) && TextUtils.isEmpty(etQtsm.getText().toString().trim())) {
                    showToast("请填写其他说明");
                    return;
                }
                // A size of 0 or 1 fails, so at least two photos are needed.
                if (files.size() <= 1) {
                    showToast("请选择至少两张现场核查照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())
                        || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                }
                // Runs after the empty check, so Const.checkItude only sees non-empty longitude
                // and latitude strings.
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(etDesDx.getEditableText().toString())) {
                    showToast("请输入佐证说明");
                    return;
                }
                // All three panel types share the conclusion field, so it is checked before the
                // type-specific fields.
                if (zsWtlxXl.equals("8") || zsWtlxXl.equals("9") || zsWtlxXl.equals("10")) {
                    if (TextUtils.isEmpty(mZuShuiJieLunEt.getText().toString())) {
                        showToast("请输入阻水结论");
                        return;
                    }
                }

                if (zsWtlxXl.equals("8")) {
                    if (TextUtils.isEmpty(mWeiDiEt.getText().toString())) {
                        showToast("请填写围堤高度");
                        return;
                    }
                }

                if (zsWtlxXl.equals("9")) {
                    if (TextUtils.isEmpty(mForestAreaEt.getText().toString())) {
                        showToast("请填写面积");
                        return;
                    }
                    if (TextUtils.isEmpty(forestBelong)) {
                        showToast("请选择权属");
                        return;
                    }

                    if (TextUtils.isEmpty(forestAttrId)) {
                        showToast("请选择性质");
                        return;
                    }
                    if (TextUtils.isEmpty(forestZhengStatus)) {
                        showToast("请选择有无林权证");
                        return;
                    }
                    // This tests the displayed label rather than forestZhengStatus.
                    // selectForestZheng sets both from the same item, so "有" matches status "0".
                    if (mForestZhengTv.getText().toString().equals("有")) {
                        if (forestFiles.size() == 0) {
                            showToast("请选择林权证照片");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(mForestEt.getText().toString())) {
                        showToast("请填写种类");
                        return;
                    }
                }

                if (zsWtlxXl.equals("10")) {
                    if (TextUtils.isEmpty(mZuoWuAreaEt.getText().toString())) {
                        showToast("请填写面积");
                        return;
                    }
                    if (TextUtils.isEmpty(landType)) {
                        showToast("请选择土地属性");
                        return;
                    }
                    if (TextUtils.isEmpty(landBelong)) {
                        showToast("请选择土地权属");
                        return;
                    }
                    if (TextUtils.isEmpty(mZuoWuTypeEt.getText().toString())) {
                        showToast("请填写种植种类");
                        return;

                    }
                }

                // The bean takes values straight from the current field text. Nothing is trimmed
                // except the other-notes check above.
                YgfhBswtBean bean = new YgfhBswtBean();

                bean.id = taskid;
                bean.hdbm = hdbm;
                bean.address = etDz.getText().toString();
                bean.lttd = etDzLttd.getText().toString();
                bean.lgtd = etDzLgtd.getText().toString();
                bean.zzsm = etDesDx.getText().toString();
                bean.qtsm = etQtsm.getText().toString();
                bean.hcrq = tvHcrq.getText().toString();
                bean.bswtyyValue = bswtyyValue;
                bean.hhlx = StringUtil.setNulltonullstr(riverlx);
                bean.imgFile = files;
                bean.videoFile = videoFiles;

                // "0" means both coordinate fields still equal the shared located values, and "1"
                // means at least one was typed or edited.
                bean.isInput = (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString())
                        && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) ? "0" : "1";

                bean.type = zsWtlxXl;
                // For the three panel types every panel field is copied, including those of hidden
                // panels, which keep their "" defaults. For example, type "8" sends forestBelong
                // as "". zysyaxmj takes the area of panel "9" or "10" only.
                if (zsWtlxXl.equals("8") || zsWtlxXl.equals("9") || zsWtlxXl.equals("10")) {
                    bean.sfzswt = "0";
                    bean.zsyxfxjl = mZuShuiJieLunEt.getText().toString();

                    bean.plqs = forestBelong;
                    bean.plxz = forestAttrId;
                    bean.ywlqz = forestZhengStatus;
                    bean.plzl = mForestEt.getText().toString();
                    bean.gd = mWeiDiEt.getText().toString();
                    bean.tdsx = landType;
                    bean.tdqs = landBelong;
                    bean.zzzl = mZuoWuTypeEt.getText().toString();
                    bean.linQuanFile = forestFiles;
                    bean.wtlx = "1";
                    bean.wtlx_xl = zsWtlxXl;
                    if (zsWtlxXl.equals("9")) {
                        bean.zysyaxmj = mForestAreaEt.getText().toString();
                    }
                    if (zsWtlxXl.equals("10")) {
                        bean.zysyaxmj = mZuoWuAreaEt.getText().toString();
                    }
                }

                Log.d("TAG", "onClick: ==" + new Gson().toJson(bean));
                showProgress();
                // The progress dialog opened here is closed in getResult or showError.
                getPresenter().sub(bean, tag);
                break;
            default:
                break;
        }
    }

    /**
     * Without a network a toast is shown and no progress dialog is opened, so nothing is left
     * waiting for a presenter callback.
     */
    public void queryDic(String dicCode, String dicType) {
        if (!NetStateUtil.hasNetWorkConnection(context)) {
            showToast("当前无可用网络");
        } else {
            showProgress();
            getPresenter().queryDic(dicCode, dicType);
        }
    }

    /**
     * 放弃录音
     */
    private void abandonSound() {
        // Clears every trace of the recording: path, file list and url. It also restores the
        // record button in place of the sound item and the abandon icon.
        audioFilePath = "";
        audioFiles.clear();//清空音频文件
        voiceurl = "";

        ppSoundItemView.clearData();
        ppSoundItemView.setVisibility(View.GONE);
        ppIvAbandonSound.setVisibility(View.GONE);
        tvAudio.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with null data, such as a cancelled picker, are ignored. Any request code not
        // listed here closes the activity through finish().
        switch (requestCode) {
            case VIDEO_TYPE:
                if (data != null) {
                    setVideo(data);
                }
                break;

            case CHOOSEPIC_FOR_FOREST:
                if (data != null) {
                    setForestImgs(data);
                }
                break;

            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    setImgs(data);
                }
                break;

            case 2:
                if (data != null) {
                    //返回的当前点位地址
                    String address = data.getStringExtra("addr");
                    // Storing the returned point in the shared statics makes the coordinate fields
                    // match them. Submit then marks the coordinates as not typed, and river
                    // selection uses "near".
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(address)) {
                        etDz.setText(address);
                    }
                    // 这里单独判断xzqhcode不能为空
                    if (TextUtils.isEmpty(data.getStringExtra("xzqhcode")) || TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = "";
                    } else {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    }
                }
                break;
            default:
                finish();
        }
    }

    /**
     * Rebuilds the main photo strip from a picker result. files and selectList are emptied first,
     * and each picked item then adds one file and one 60dp thumbnail.
     */
    private void setImgs(Intent data) {
        files.clear();
        selectList.clear();
        // Branch for showing network photos. It walks netImagePaths backwards, loads each with
        // Picasso and tags it as a network image.
        if (data == null && !initNetImg) {//初始化 带入网络图片的时候
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {//netImagePaths为网络图片列表
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                ImageView img = new ImageView(myActivity);
                img.setTag(urlFromNet);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                param.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                img.setLayoutParams(param);
                Picasso.get().load(myImgPath)
                        .placeholder(R.drawable.noimage_square)
                        .resize(120, 120)
                        .centerCrop()
                        .into(img);
                imgContinter.addView(img);
                //点击查看大图
                String finalMyImgPath = myImgPath;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(img, finalMyImgPath, file, null);
                    }
                });
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        /**滚到最右边**/
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });

            }
            // Marks the network photos as loaded so this branch does not add them again.
            initNetImg = true;
        } else {

            // With network photos present they stay at the front of the strip, and only local
            // thumbnails after them are replaced.
            if (netImgnum > 0) {//修改

                if (selectList.size() > 0) {
                    //上次选择图片剩余张数
                    int residue = selectList.size();
                    // Removes indexes from residue + netImgnum - 1 down to netImgnum. For example,
                    // residue 2 and netImgnum 1 remove index 2 and then index 1, leaving index 0.
                    for (int i = residue + netImgnum - 1; i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }

                if (data != null) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Walks the picks backwards, so the strip and files hold the newest pick
                    // first. showAction relies on this when it reverses selectList for preview.
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        LocalMedia media = selectList.get(i);

                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        files.add(file);

                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        // The thumbnail uses a square crop scaled to 800. The uploaded file is the
                        // picker's compressed path, not this bitmap.
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);

                        //把bitmap转换成imageview
                        ImageView img = new ImageView(myActivity);
                        img.setTag(urlFromLoc);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        param.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        img.setLayoutParams(param);
                        // A failed decode leaves a blank thumbnail, but the file is still counted
                        // and uploaded.
                        if (bitmap != null) {
                            img.setImageBitmap(scaledBitmap);
                        }
                        imgContinter.addView(img);
                        //点击查看大图
                        String finalMyImgPath = myImgPath;
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(img, finalMyImgPath, file, media);
                            }
                        });
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                /**滚到最右边**/
                                horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            } else {
                if (data != null) {
                    // With no network photos the whole strip and file list are rebuilt from the
                    // new pick.
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        LocalMedia media = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        LogUtil.printV("imgsize", "" + file.length());
                        files.add(file);

                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);

                        //把bitmap转换成imageview
                        ImageView img = new ImageView(myActivity);
                        img.setTag(urlFromLoc);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        param.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        img.setLayoutParams(param);
                        if (bitmap != null) {
                            img.setImageBitmap(scaledBitmap);
                        }
                        imgContinter.addView(img);
                        //点击查看大图
                        String finalMyImgPath = myImgPath;
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(img, finalMyImgPath, file, media);
                            }
                        });
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                /**滚到最右边**/
                                horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                            }
                        });

                    }
                }
            }
        }

        // Hides the add button once picks reach the limit. For example, with netImgnum 0 it hides
        // at exactly 5.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }

        // photourl is the comma-joined list of network paths. For example, [a, b] gives "a,b" and
        // an empty list gives "".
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


    }

    /**
     * Opens a two-item sheet for a main-strip thumbnail: item 0 previews, item 1 deletes.
     */
    private void showAction(ImageView img, String finalMyImgPath, File file, LocalMedia media) {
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
                        //预览
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            int child = netImagePaths.indexOf(finalMyImgPath);
                            intent.putExtra("child", child);
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            //查看大图
                            List<LocalMedia> selectListPreview = new ArrayList<>();
                            for (int j = selectList.size() - 1; j >= 0; j--) {
                                selectListPreview.add(selectList.get(j));
                            }
                            PictureSelector.create(FhNoWtReportActivity.this).externalPicturePreview(files.indexOf(file), selectListPreview, 0);
                        }
                        break;
                    case 1:

                        if (img.getTag().equals(urlFromNet)) {
                            //多图删除后重新设置 值
                            netImagePaths.remove(finalMyImgPath);
                            netImgnum--;
                        } else {
                            // A local delete removes the file, path and picker item together, so
                            // the next picker call no longer shows it checked.
                            files.remove(file);
                            imagePaths.remove(finalMyImgPath);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        imgContinter.removeView(img);
                        // Shows the add button again as soon as there is room under the limit.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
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
     * Status "1" counts as success: a RefreshBean for this task is posted and the detail screen's
     * refresh flag is set. Confirming the dialog then closes this screen and, when present, the
     * detail screen. Any other status only shows the message.
     */
    @Override
    public void getResult(StatusRes res) {
        dismissProgress();
        if (TextUtils.equals("1", res.status)) {

            EventBus.getDefault().post(new RefreshBean(taskid, "遥感复核"));
            YgfhDetailActivity.ST_REFRESH = true;

            DialogUtil.showNoticeDialog(context, "", res.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                    if (YgfhDetailActivity.activity != null) {
                        YgfhDetailActivity.activity.finish();
                    }
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", res.message, null);
        }
    }

    /**
     * Only closes the progress dialog; the error text is not shown.
     */
    @Override
    public void showError(String errMsg) {
        dismissProgress();

    }

    //视频
    private void setVideo(Intent data) {
        if (data == null) {//初始化 网络视频
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {//返回显示视频
                View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView ivVideo = view.findViewById(R.id.iv_video);
                TextView tvProgress = view.findViewById(R.id.tv_progress);
                FrameLayout flVideo = view.findViewById(R.id.fra_video);

                // Every network video uses the first entry of netVideoSltPaths as its thumbnail.
                Picasso.get().load(netVideoSltPaths.get(0))
                        .resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60))
                        .centerCrop()
                        .into(ivVideo);
                videoContinter.addView(view);
                int finalI = i;
                flVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, flVideo, netVideoPaths.get(finalI), null, null, true);
                    }
                });

            }

            // One network video uses the single slot, so the add button is hidden; otherwise it
            // shows.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }

        } else {
            // Local path: the file and path lists and the row are rebuilt from the picker result.
            // createThumbsss adds each file.
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                LocalMedia media = selectListVideo.get(i);
                String path = selectListVideo.get(i).getPath();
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
     * Adds the video file to videoFiles and places a square thumbnail made from a frame of the
     * video. Its tap opens showVideoAction for this local item.
     */
    private void createThumbsss(String path, LocalMedia media) {
        File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView ivVideo = view.findViewById(R.id.iv_video);
        TextView tvProgress = view.findViewById(R.id.tv_progress);
        FrameLayout flVideo = view.findViewById(R.id.fra_video);
        ivVideo.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(path, ThumbnailUtils.createVideoThumbnail(path, 1), 200));
        videoContinter.addView(view);
        flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, flVideo, path, media, file, false);
            }
        });
    }

    /**
     * Sheet for a video thumbnail: item 0 plays the path in the picker's player, and item 1
     * deletes it.
     */
    private void showVideoAction(LinearLayout container, FrameLayout flVideo, String path, LocalMedia multimedia, File file, boolean isNetVideo) {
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
                        if (isNetVideo) {//网络动态返回的视频删除后重新设置 值
                            // Every delete clears the whole container, which is enough because at
                            // most one video is ever shown.
                            container.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            container.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (multimedia != null) {
                                selectListVideo.remove(multimedia);
                            }
                            // After removing the only pick the list is empty, so the add button
                            // comes back.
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
     * EventBus delivers both location fixes and river choices here on the main thread, and the
     * branch is chosen by the bean's runtime type.
     */
    public void onEventMainThread(CommonBean bean) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (bean instanceof locatePointBean) {
            locatePointBean locatePointBean1 = (locatePointBean) bean;
            // eY is stored as longitude and eX as latitude. xzqhcode is updated before the
            // longitude check, so it changes even when no longitude arrives.
            String pro_lgtd = locatePointBean1.eY;
            String pro_lttd = locatePointBean1.eX;
            String address = locatePointBean1.address;
            Const.xzqhcode = Const.get17CityCode(locatePointBean1.xzqhcode);

            //获得经纬度
            if (!TextUtils.isEmpty(pro_lgtd)) {
                if (TextUtils.isEmpty(address)) {//没有地址，暂时反显经纬度
                    etDzLgtd.setText(pro_lgtd);
                    etDzLttd.setText(pro_lttd);
                    Const.pro_lgtd = pro_lgtd;
                    Const.pro_lttd = pro_lttd;

                } else {
                    etDzLgtd.setText(pro_lgtd);
                    etDzLttd.setText(pro_lttd);
                    Const.pro_lgtd = pro_lgtd;
                    Const.pro_lttd = pro_lttd;
                    etDz.setText(address);
                }
            }
            // Location stops after the first fix event, whether or not it carried coordinates.
            LocationService.stopOutLocation(context);
        } else if (bean instanceof ClearRiverBean.ListBean) {

            ClearRiverBean.ListBean bean1 = (ClearRiverBean.ListBean) bean;

            // Fills the river label and ids from the chosen segment. hdbm is what submit checks,
            // and riverlx is sent as hhlx.
            tvHlmc.setText(bean1.rvnm + bean1.hdmc);
            // 赋值
            riverCode = bean1.rvcd;
            riverName = bean1.rvnm;
            hdbm = bean1.hdbm;
            hdName = bean1.hdmc;
            city_id = bean1.cityid;
            area_id = bean1.areaid;
            town_id = bean1.townid;
            vill_id = bean1.villid;
            riverlx = bean1.flag;
        }
    }

    @Override
    protected void onPause() {
        // Pauses playback of the recorded sound while the screen is hidden; onResume resumes it.
        super.onPause();
        //暂停音频播放
        MediaManager.pause();

    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复音频播放
        MediaManager.resume();
        // Hides the cover shown while the recorder was open, since coming back from the recorder
        // passes through onResume.
        vwCover.setVisibility(View.GONE);
    }


    private ArrayList<ZdxBean.ListBean> mZuShuiTypeData = new ArrayList<>();
    /**
     * Values chosen in showSelect and selectForestZheng. They stay "" until picked, which the
     * submit checks for panels "9" and "10" reject.
     */
    String landType = "";
    String landBelong = "";
    String forestBelong = "";
    String forestAttrId = "";
    String forestZhengStatus = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case no fix arrived, releases media playback and unregisters from
        // EventBus.
        LocationService.stopOutLocation(context);
        //停止所有
        MediaManager.release();
        cancelEventBus(this);
    }

    /**
     * Reasons are appended only on status "1" with data. Otherwise the list stays empty and
     * showBswtyy shows its no-options toast.
     */
    @Override
    public void getZdxCommon(ZdxListBean zdxListBean) {
        dismissProgress();
        if (TextUtils.equals("1", zdxListBean.status)) {
            if (!zdxListBean.data.isEmpty()) {
                bswtyy.addAll(zdxListBean.data);
            }
        }

    }

    /**
     * Picker over the loaded reasons. The choice sets bswtyyStr and bswtyyValue, and submit needs
     * bswtyyValue.
     */
    private void showBswtyy() {
        if (bswtyy.size() > 0) {
            //不是问题原因选择器
            OptionsPickerView pwOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    bswtyyStr = StringUtil.setNulltonullstr(bswtyy.get(options1).key);
                    bswtyyValue = bswtyy.get(options1).value;
                    tvBswtyy.setText(bswtyyStr);

                    // Reasons containing "审批许可" show the approval item and hide the tip. "已清理整治"
                    // also hides the tip, and every other reason shows it.
                    if (bswtyyStr.contains("审批许可")) {
                        tvBswtyySpxm.setVisibility(View.VISIBLE);
                    } else {
                        tvBswtyySpxm.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals("已清理整治", bswtyyStr) || (bswtyyStr.contains("审批许可"))) {
                        tvBswtyyTip.setVisibility(View.GONE);
                    } else {
                        tvBswtyyTip.setVisibility(View.VISIBLE);
                    }

                    // Only "其他" shows the other-notes field. Any other choice hides and empties
                    // it, so stale notes are not sent.
                    if (TextUtils.equals("其他", bswtyyStr)) {
                        llQtsm.setVisibility(View.VISIBLE);
                    } else {
                        llQtsm.setVisibility(View.GONE);
                        etQtsm.setText("");
                    }


                }
            }).setTitleText("请选择不是问题原因").build();
            pwOptions.setPicker(bswtyy);
            pwOptions.show();
        } else {
            showToast("没有可选项");
        }
    }

    /**
     * Opens the picker for whichever dictionary came back. Codes not listed here only close the
     * progress dialog.
     */
    @Override
    public void getDicResult(DitRes res, String type) {
        Log.d("TAG", "getDicResult: ===" + type);
        dismissProgress();
        if (type.equals("qwhz_plxz")) {        //性质
            showSelect(res.data, type, mForestAttrTv, "请选择性质");
        } else if (type.equals("qwhz_qlqs")) {
            showSelect(res.data, type, mForestBelongTv, "请选择权属");
        } else if (type.equals("qwhz_tdqs")) {  //土地权属
            showSelect(res.data, type, mLandBelongTv, "请选择土地权属");
        } else if (type.equals("qwhz_tdxz")) {   //土地性质
            showSelect(res.data, type, mLandTypeTv, "请选择土地性质");
        }
    }

    /**
     * The picked item's value goes into the field that matches the dictionary code, and its key is
     * shown in the given text view.
     */
    public void showSelect(ArrayList<DitRes.DataDTO> data, String type, TextView tv, String title) {
        OptionsPickerView timeSelector1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (type.equals("qwhz_plxz")) {
                    forestAttrId = data.get(options1).value;
                } else if (type.equals("qwhz_qlqs")) {
                    forestBelong = data.get(options1).value;
                } else if (type.equals("qwhz_tdxz")) {
                    landType = data.get(options1).value;
                } else if (type.equals("qwhz_tdqs")) {
                    landBelong = data.get(options1).value;
                }
                tv.setText(data.get(options1).key);
            }
        }).setTitleText(title).build();
        timeSelector1.setPicker(data);
        timeSelector1.show();
    }

    /**
     * Filled with the yes/no certificate items in setReport before any picker can open.
     */
    private ArrayList<ZdxBean.ListBean> mForestZhengDatas = new ArrayList<>();

    /**
     * Stores the picked value; "0" reveals the certificate photo row and any other value hides it.
     */
    private void selectForestZheng() {
        OptionsPickerView timeSelector1 = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            forestZhengStatus = mForestZhengDatas.get(options1).value;
            mForestZhengTv.setText(mForestZhengDatas.get(options1).key);
            if (forestZhengStatus.equals("0")) {
                mForestImgLL.setVisibility(View.VISIBLE);
            } else {
                mForestImgLL.setVisibility(View.GONE);
            }

        }).setTitleText("请选择有无林权证").build();
        timeSelector1.setPicker(mForestZhengDatas);
        timeSelector1.show();
    }

    /**
     * Rebuilds the certificate photo strip from a picker result in the same way as the local
     * branch of setImgs, newest pick first.
     */
    private void setForestImgs(Intent data) {
        forestFiles.clear();
        forestSelectList.clear();

        if (data != null) {
            mForestImgContainer.removeAllViews();
            forestFiles.clear();
            forestSelectList = PictureSelector.obtainMultipleResult(data);
            forestImagePaths.clear();
            for (int i = forestSelectList.size() - 1; i >= 0; i--) {
                LocalMedia media = forestSelectList.get(i);
                forestImgPath = forestSelectList.get(i).getCompressPath();
                forestImagePaths.add(forestImgPath);
                File file = new File(forestImgPath);
                LogUtil.printV("imgsize", "" + file.length());
                forestFiles.add(file);

                forestBitmap = BitmapUtil.getLoacalBitmap(forestImgPath);
                Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(forestImgPath, forestBitmap, 800);

                //把bitmap转换成imageview
                ImageView img = new ImageView(myActivity);
                img.setTag(urlFromLoc);
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                param.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                img.setLayoutParams(param);
                if (forestBitmap != null) {
                    img.setImageBitmap(scaledBitmap);
                }
                mForestImgContainer.addView(img);
                //点击查看大图
                String finalMyImgPath = forestImgPath;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showForestAction(img, finalMyImgPath, file, media);
                    }
                });
                mForestScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        /**滚到最右边**/
                        mForestScroll.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
        }

        // Hides the add button when the picks reach 2 - netImgnum. For example, with netImgnum 0
        // two picks hide it.
        if (forestSelectList.size() == 2 - netImgnum) {
            mForestAddIv.setVisibility(View.GONE);
        }

    }

    /**
     * Sheet for a certificate thumbnail. The preview reverses forestSelectList to match the order
     * of forestFiles, as showAction does for the main strip.
     */
    private void showForestAction(ImageView img, String finalMyImgPath, File file, LocalMedia media) {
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
                        //预览
                        List<LocalMedia> selectListPreview = new ArrayList<>();
                        for (int j = forestSelectList.size() - 1; j >= 0; j--) {
                            selectListPreview.add(forestSelectList.get(j));
                        }
                        PictureSelector.create(FhNoWtReportActivity.this).externalPicturePreview(forestFiles.indexOf(file), selectListPreview, 0);

                        break;
                    case 1:
                        forestFiles.remove(file);
                        forestImagePaths.remove(finalMyImgPath);
                        if (media != null) {
                            forestSelectList.remove(media);
                        }
                        mForestImgContainer.removeView(img);
                        // Shows the add button again whenever fewer than two certificate photos
                        // remain.
                        if (forestSelectList.size() < 2 ) {
                            mForestAddIv.setVisibility(View.VISIBLE);
                        }

                        break;
                }
            }
        });
    }
}
