/*
 * Builds and submits a river problem report: river segment, problem type, region, address and
 * coordinates, description, shoreline figures, problem and notice-board photos, and an optional
 * video and audio clip. onCreate binds views, registers for bus events, then runs initView,
 * initData and initAction in that order; initData either fills the form from a saved record or
 * starts a new report. Presenter requests return through the IDcReportView callbacks, which fill
 * picker lists and open OptionsPickerView dialogs. Location fixes and chosen rivers arrive through
 * onEventMainThread. Pressing zxcl validates the form and passes every value and file list to the
 * presenter's sub call.
 */
package com.cylario.sdhzz.dc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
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
import com.cylario.sdhzz.dc.i.IDcReportView;
import com.cylario.sdhzz.dc.presenter.DcReportPresent;
import com.cylario.sdhzz.dc.vo.AflbBean;
import com.cylario.sdhzz.dc.vo.DateBean;
import com.cylario.sdhzz.dc.vo.NearClearRecordBean;
import com.cylario.sdhzz.dc.vo.ShxmlbBean;
import com.cylario.sdhzz.dc.vo.ShxmlxBean;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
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
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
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

/**
 * Nucleus creates a DcReportPresent for this screen, reached through getPresenter(); by
 * implementing IDcReportView the activity receives every presenter result as a callback.
 */
@RequiresPresenter(DcReportPresent.class)
public class DcReportActivity extends BasePresentActivity<DcReportPresent> implements IDcReportView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.tv_hdlx)
    TextView tvHdlx;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    /**
     * Thumbnails of problem photos; setImgs adds one view per entry it appends to files, so view
     * positions and file positions line up.
     */
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;//显示图片区域
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.et_des_syax_area)
    EditText etDesSyaxArea;
    @BindView(R.id.et_des_syax_length)
    EditText etDesSyaxLength;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.hd_type)
    LinearLayout hdType;
    @BindView(R.id.tv_gsphd)
    TextView tvGsphd;
    @BindView(R.id.img_gsp_continter)
    LinearLayout imgGspContinter;//显示公示牌图片区域
    @BindView(R.id.addgspView)
    ImageView addgspView;
    @BindView(R.id.lin_gsp)
    LinearLayout linGsp;
    @BindView(R.id.lin_pc_bz)
    LinearLayout linPcBz;



    /**
     * Request code of the video picker; onActivityResult sends results with this code to setVideo.
     */
    public static final int VIDEO_TYPE = 102;

    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.et_des_syax_tj)
    EditText etDesSyaxTj;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    //录音
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.can_edit_tip4)
    TextView canEditTip4;
    @BindView(R.id.can_edit_tip5)
    TextView canEditTip5;
    @BindView(R.id.can_edit_tip6)
    TextView canEditTip6;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;

    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;//补充范
    @BindView(R.id.ch_dc1)
    CheckBox chDc1;
    @BindView(R.id.ch_dc2)
    CheckBox chDc2;
    @BindView(R.id.ch_dc3)
    CheckBox chDc3;
    @BindView(R.id.pcwt1)
    CheckBox pcwt1;
    @BindView(R.id.pcwt2)
    CheckBox pcwt2;
    @BindView(R.id.pcwt3)
    CheckBox pcwt3;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.vw_dclx)
    View vwDclx;
    @BindView(R.id.lin_xzqh)
    LinearLayout linXzqh;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.pcwt4)
    CheckBox pcwt4;

    @BindView(R.id.vw_sfaf)
    View vwSfaf;

    @BindView(R.id.ch_slb_yes)
    CheckBox chSlbYes;
    @BindView(R.id.ch_slb_no)
    CheckBox chSlbNo;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Context context;
    private Activity myActivity;
    /**
     * Keys stay in ascending String order because the comparator delegates to compareTo.
     */
    public Map<String, String> myParams = new TreeMap<>((o1, o2) -> o1.compareTo(o2));
    private Bitmap bitmap;
    private String myImgPath;
    private String gspImgPath;
    private Bitmap gspbitmap;
    /**
     * Notice-board photo files passed to sub; they are required only when the notice-board check
     * code is 2.
     */
    List<File> gspfiles = new ArrayList<>();
    /**
     * Problem photo files passed to sub; submit rejects the form unless it holds at least two.
     * Server images, when loaded, come first, then local picks.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();//显示图片
    private ArrayList<String> gspimagePaths = new ArrayList<>();//公示牌
    /**
     * View tags that tell showAction whether a thumbnail came from the server or from the local
     * picker; the two cases preview and delete differently.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Comma-joined server image paths, rebuilt after every add or delete; for paths a and b it
     * becomes "a,b".
     */
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    private String tag = "ccxz";
    /**
     * hdbm must be non-empty to submit; it is set from the intent, a saved record, or a river
     * chosen through the event bus.
     */
    private String riverCode = "", riverName = "", hdbm = "", hdName = "";
    private String eventtype = "", eventname = "";
    private String city_id = "", city_name = "", area_id = "", area_name = "", town_id = "", town_name = "", vill_id = "";
    private String riverlx = "";
    private String taskid = "";//任务id
    /**
     * Set to "1", "2" or "3" by chDc1, chDc2 and chDc3, and sent with the report.
     */
    private String wtxz = "1";//默认传1
    /**
     * chSlbYes sets this to "0" and chSlbNo sets it to "1"; submit refuses the form only if it is
     * empty.
     */
    private String ifsbslb = "0";
    /**
     * The segment under inspection, taken from the intent; if a taskid is present and the chosen
     * hdbm differs, submit asks for confirmation first.
     */
    private String inspectionHdbm = "";//当前检查的河段

    /**
     * Becomes true after setImgs has added the server images once; later calls with null data then
     * return at once.
     */
    private boolean initNetImg = false;
    private boolean toSaveSqLite = true;

    /**
     * Preferred river and segment codes, forwarded unchanged to the nearby-river list.
     */
    private String selrvcd = "";
    private String selhdbm = "";
    /**
     * Label and code of the notice-board check result; code "2" shows the notice photo row and
     * makes its photos required.
     */
    private String gspNameStr = "";//公示牌名称
    private String gspNameCode = "";
    private ArrayList<ZdxBean.ListBean> gspItems = new ArrayList<>();
    /**
     * Parent items for the two-level problem-type picker; wtlxChild holds, at the same index, the
     * child labels of each parent.
     */
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    private String eventNameStr = "";
    /**
     * Local media currently picked for problem photos; it is handed back to the picker as the
     * preselection, so a new pick replaces the whole set.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> gspselectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();

    /**
     * Number of server images; the problem-photo picker allows 5 minus this many picks, and
     * deleting a server image lowers it.
     */
    private int netImgnum = 0;
    /**
     * Server image paths, shown through Picasso and joined into photourl.
     */
    private ArrayList<String> netImagePaths = new ArrayList<>();//网络图片地址
    private ArrayList<String> videoPaths = new ArrayList<>();//本地视频地址
    private List<File> videoFiles = new ArrayList<>();//本地视频文件，上传
    private ArrayList<String> netVideoPaths = new ArrayList<>();//网络视频地址
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();//网络视频缩略图地址
    private String videoId = "";
    private ArrayList<String> audioPaths = new ArrayList<>();//本地音频地址
    private List<File> audioFiles = new ArrayList<>();//本地音频文件
    private String audioFilePath, videoFilePath;
    private String voiceId = "";

    private String userid = "", userxzcj = "", username = "", USERPHONE = "";
    private String xzcj = "";
    private boolean operate = false;


    /**
     * Record kind and record id, filled by setBasicData when editing and sent with sub; both stay
     * empty for a new report.
     */
    String tabtype = "";
    String oldid = "";
    /**
     * Page code from the "lx" extra; setReport may replace it, and it is sent with sub.
     */
    String pageCode = "";
    /**
     * A non-empty value switches the screen to the screening report form in setReport and changes
     * the confirmation text at submit.
     */
    String pagetype = "";
    /**
     * These four flags are sent as "0" or "1". They are set from the matching pcwt box at submit
     * time.
     */
    String sfffpw = "0";//排查问题   是否非法排污
    String sfmywr = "0";//排查问题   是否面源污染
    String sfyzwr = "0";//排查问题   是否岩（采）砂污染
    String sfhcst = "0";//排查问题   是否航船水体

    private AnimationDrawable animationDrawable;


    /**
     * Code of the chosen segment type; it is required only when riverlx is "1", and a new river
     * selection clears it.
     */
    private String hdlxid = "";//河段类型id
    private ArrayList<DitRes.DataDTO> hdlxItems = new ArrayList<>();
    /**
     * First region level with its children; firstwtlxChild holds the child names for each parent
     * at the same index.
     */
    private ArrayList<CityBean.ListBean> firstwtlxParent = new ArrayList<>();//行政区划 省市区
    private ArrayList<ArrayList<String>> firstwtlxChild = new ArrayList<>();
    /**
     * Town-level region list loaded for the chosen area; nextwtlxChild is rebuilt on each load.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();//行政区划 乡镇、街道
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();

    /**
     * Views must be bound before any init step touches them. The bus is registered before initData
     * because setReport starts location updates whose result comes back as a bus event. initAction
     * runs last, so checkbox changes made while loading a record run no listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dc_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Makes each checkbox group act as a single choice: checking one box unchecks the others and
     * records its code. Unchecking does nothing, so the code keeps the last chosen value.
     */
    private void initAction() {

        // Checking this box unchecks chSlbNo; that box's listener then sees isChecked false and
        // leaves ifsbslb alone.
        chSlbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    chSlbNo.setChecked(false);
                    ifsbslb = "0";
                }
            }
        });

        chSlbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    chSlbYes.setChecked(false);
                    ifsbslb = "1";
                }
            }
        });

        // Three-way choice for wtxz: chDc1 gives "1", chDc2 gives "2", chDc3 gives "3".
        chDc1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    chDc2.setChecked(false);
                    chDc3.setChecked(false);
                    wtxz = "1";
                }
            }
        });

        chDc2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    chDc1.setChecked(false);
                    chDc3.setChecked(false);
                    wtxz = "2";
                }
            }
        });

        chDc3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    chDc1.setChecked(false);
                    chDc2.setChecked(false);
                    wtxz = "3";
                }
            }
        });


    }

    /**
     * Keeps the soft keyboard closed when the screen opens, even though the form has edit fields.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);

        vwDclx.setVisibility(View.VISIBLE);


    }


    /**
     * Loads the user profile values from SPUtil, resets the stored coordinates, reads the intent
     * extras, and then either loads a saved record or starts a new report.
     */
    private void initData() {

        // This undoes the visibility set in initView; setEventType shows the row again when a
        // problem-type result has video "0".
        linXtx.setVisibility(View.GONE);

        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        userxzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");

        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Const.pro_lgtd and pro_lttd hold the last position taken from the map, the location
        // service or a record. Submit sends "0" when the typed coordinates still equal them and
        // "1" otherwise, so they are cleared here for a fresh report.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);

        hlType.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("taskid")) {
            taskid = getIntent().getStringExtra("taskid");
        }

        if (getIntent().hasExtra("name")) {
            String tmp = getIntent().getStringExtra("name");
            if (!TextUtils.isEmpty(tmp)) {
                tvHlmc.setText(tmp);
            }
        }
        if (getIntent().hasExtra("selrvcd")) {
            selrvcd = getIntent().getStringExtra("selrvcd");
        }
        if (getIntent().hasExtra("selhdbm")) {
            selhdbm = getIntent().getStringExtra("selhdbm");
        }
        if (getIntent().hasExtra("rvcd")) {
            riverCode = getIntent().getStringExtra("rvcd");
        }
        if (getIntent().hasExtra("hdbm")) {
            hdbm = getIntent().getStringExtra("hdbm");
            // Kept apart from hdbm, which changes when another river is chosen, so submit can
            // detect a report filed against a different segment.
            inspectionHdbm = getIntent().getStringExtra("hdbm");
        }
        if (getIntent().hasExtra("rvnm")) {
            riverName = getIntent().getStringExtra("rvnm");
        }
        if (getIntent().hasExtra("hdmc")) {
            hdName = getIntent().getStringExtra("hdmc");
        }
        if (getIntent().hasExtra("cityid")) {
            city_id = getIntent().getStringExtra("cityid");
        }
        if (getIntent().hasExtra("areaid")) {
            area_id = getIntent().getStringExtra("areaid");
        }
        if (getIntent().hasExtra("townid")) {
            town_id = getIntent().getStringExtra("townid");
        }
        if (getIntent().hasExtra("villid")) {
            vill_id = getIntent().getStringExtra("villid");
        }
        // hdlxid is still empty at this point, so for riverlx "1" the segment-type row always
        // shows.
        if (getIntent().hasExtra("riverlx")) {
            riverlx = getIntent().getStringExtra("riverlx");
            if (TextUtils.equals("1", riverlx)) {//干流
                if (TextUtils.isEmpty(hdlxid)) {
                    hdType.setVisibility(View.VISIBLE);
                }
            }
        }
        if (getIntent().hasExtra("lx")) {
            pageCode = getIntent().getStringExtra("lx");
        }
        if (getIntent().hasExtra("pagetype")) {
            pagetype = getIntent().getStringExtra("pagetype");
        }
        // A "data" extra means an existing record is edited: the river name is locked and the form
        // is filled from the record.
        if (getIntent().hasExtra("data")) {
            tvHlmc.setClickable(false);
            tvHlmc.setEnabled(false);
            setDrawableLeft(tvHlmc, R.drawable.tran);
            //获取详情
            CheckMyDetail data = (CheckMyDetail) getIntent().getSerializableExtra("data");
            setBasicData(data);
        } else {//新增
            setReport();
        }

    }

    /**
     * For type "1" or "2" the fields come from data.qwzzbean, for type "3" from data.bean, each
     * with its own field names. Any other type fills nothing and leaves tabtype and oldid empty.
     * Every value passes through StringUtil.setNulltonullstr before use.
     */
    private void setBasicData(CheckMyDetail data) {
        if (TextUtils.equals("1", getIntent().getStringExtra("type"))
                || TextUtils.equals("2", getIntent().getStringExtra("type"))) {
            tabtype = getIntent().getStringExtra("type");
            oldid = StringUtil.setNulltonullstr(data.qwzzbean.id);
            tvType1.setText(StringUtil.setNulltonullstr(data.qwzzbean.wtlxnm) + "-" + StringUtil.setNulltonullstr(data.qwzzbean.wtlx_xlnm));
            tvHlmc.setText(StringUtil.setNulltonullstr(data.qwzzbean.rvnm) + "(" + StringUtil.setNulltonullstr(data.qwzzbean.hdmc) + ")");
            etDz.setText(StringUtil.setNulltonullstr(data.qwzzbean.addr));
            etDzLgtd.setText(StringUtil.setNulltonullstr(data.qwzzbean.lgtd));
            etDzLttd.setText(StringUtil.setNulltonullstr(data.qwzzbean.lttd));
            etDesDx.setText(StringUtil.setNulltonullstr(data.qwzzbean.wt_descr));
            etDesSyaxArea.setText(StringUtil.setNulltonullstr(data.qwzzbean.axmj));
            etDesSyaxLength.setText(StringUtil.setNulltonullstr(data.qwzzbean.axcd));
            etDesSyaxTj.setText(StringUtil.setNulltonullstr(data.qwzzbean.tj));
            etBz.setText(StringUtil.setNulltonullstr(data.qwzzbean.bak));

            // Listeners are not attached yet, so this checks the box without running the
            // single-choice logic; wtxz keeps its default "1", which matches chDc1.
            if (TextUtils.equals("1", StringUtil.setNulltonullstr(data.qwzzbean.sfzddc))) {
                chDc1.setChecked(true);
                chDc2.setChecked(false);
            }


            // Storing the record's coordinates as the reference position makes unchanged
            // coordinates submit with the flag "0".
            Const.pro_lgtd = StringUtil.setNulltonullstr(data.qwzzbean.lgtd);
            Const.pro_lttd = StringUtil.setNulltonullstr(data.qwzzbean.lttd);
            riverlx = StringUtil.setNulltonullstr(data.qwzzbean.hhlx);
            riverName = StringUtil.setNulltonullstr(data.qwzzbean.rvnm);
            riverCode = StringUtil.setNulltonullstr(data.qwzzbean.rvcd);
            hdbm = StringUtil.setNulltonullstr(data.qwzzbean.hdbm);
            eventtype = StringUtil.setNulltonullstr(data.qwzzbean.wtlx);
            eventname = StringUtil.setNulltonullstr(data.qwzzbean.wtlx_xl);
            city_id = StringUtil.setNulltonullstr(data.qwzzbean.city_id);
            area_id = StringUtil.setNulltonullstr(data.qwzzbean.area_id);
            town_id = StringUtil.setNulltonullstr(data.qwzzbean.town_id);
            vill_id = StringUtil.setNulltonullstr(data.qwzzbean.vill_id);
        } else if (TextUtils.equals("3", getIntent().getStringExtra("type"))) {
            tabtype = "3";
            oldid = StringUtil.setNulltonullstr(data.bean.id);
            tvType1.setText(StringUtil.setNulltonullstr(data.bean.wtlx_dl) + "-" + StringUtil.setNulltonullstr(data.bean.wtlx_xl));
            tvHlmc.setText(StringUtil.setNulltonullstr(data.bean.rvnm) + "(" + StringUtil.setNulltonullstr(data.bean.hdmc) + ")");
            etDz.setText(StringUtil.setNulltonullstr(data.bean.wt_addr));
            etDzLgtd.setText(StringUtil.setNulltonullstr(data.bean.lgtd));
            etDzLttd.setText(StringUtil.setNulltonullstr(data.bean.lttd));
            etDesDx.setText(StringUtil.setNulltonullstr(data.bean.wt_desc));
            etDesSyaxArea.setText(StringUtil.setNulltonullstr(data.bean.zyax_area));
            etDesSyaxLength.setText(StringUtil.setNulltonullstr(data.bean.zyax_leg));
            etDesSyaxTj.setText(StringUtil.setNulltonullstr(data.bean.tj));
            etBz.setText(StringUtil.setNulltonullstr(data.bean.bak));

            Const.pro_lgtd = StringUtil.setNulltonullstr(data.bean.lgtd);
            Const.pro_lttd = StringUtil.setNulltonullstr(data.bean.lttd);
            riverlx = StringUtil.setNulltonullstr(data.bean.hhlx);
            riverName = StringUtil.setNulltonullstr(data.bean.rvnm);
            riverCode = StringUtil.setNulltonullstr(data.bean.rvcd);
            hdbm = StringUtil.setNulltonullstr(data.bean.hdbm);
            eventtype = StringUtil.setNulltonullstr(data.bean.wtlx_dlValue);
            eventname = StringUtil.setNulltonullstr(data.bean.wtlx_xlValue);
            city_id = StringUtil.setNulltonullstr(data.bean.cityId);
            area_id = StringUtil.setNulltonullstr(data.bean.areaId);
            town_id = StringUtil.setNulltonullstr(data.bean.townId);
            vill_id = StringUtil.setNulltonullstr(data.bean.villId);
        }


    }

    /**
     * Loads the drawable and sizes it to its minimum width and height, but the final call clears
     * all four compound drawables, so the view ends up with none.
     */
    private void setDrawableLeft(TextView textView, int ResDrawable) {
        Drawable drawable4 = getResources().getDrawable(ResDrawable);
        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
        textView.setCompoundDrawables(null, null, null, null);
    }


    /**
     * Chooses the title from pageCode. A non-empty pagetype overrides that title, shows the
     * screening section and remaps pageCode by user level: xzcj "1" gives "91", "2" gives "92",
     * "3" gives "93", and any other value keeps the code from the intent. Then it preloads the
     * notice-board options and starts location.
     */
    private void setReport() {
        xheader.setTitle("督查上报");

        if (TextUtils.equals("36", pageCode)) {//日常排查问题
            xheader.setTitle("日常问题");
        }
        if (TextUtils.equals("39", pageCode)) {//排查
            xheader.setTitle("排查问题");
        }
        if (TextUtils.equals("51", pageCode)) {
            xheader.setTitle("自查问题");
        }

        if (!TextUtils.isEmpty(pagetype)) {//排查上报
            xheader.setTitle("排查上报");
            linPcBz.setVisibility(View.VISIBLE);
            if (TextUtils.equals("1", userxzcj)) {//市级上报
                pageCode = "91";
            } else if (TextUtils.equals("2", userxzcj)) {//县级上报
                pageCode = "92";
            } else if (TextUtils.equals("3", userxzcj)) {//镇级上报
                pageCode = "93";
            }
        }


        tag = "ccxz";
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);

        // The result lands in getGspResult, which only stores the list; showGspType needs that
        // list to be non-empty before it can open its picker.
        getPresenter().getGsp("getGsp");

        // The fix comes back as a locatePointBean in onEventMainThread, which stops the service
        // after the first one.
        LocationService.startOutLocation(context);
    }

    /**
     * Every bound click goes through this one switch on the view id.
     */
    @OnClick({R.id.tv_hdlx,R.id.tv_xzqh,R.id.tv_hlmc, R.id.btn_dz, R.id.addView, R.id.addgspView, R.id.zxcl, R.id.tv_type1, R.id.tv_gsphd, R.id.tv_audio, R.id.pp_iv_abandon_sound, R.id.tv_tip, R.id.tv_tip_audio, R.id.addVideo, R.id.tv_tip_video, R.id.tv_optional})
    public void onClick(View view) {
        switch (view.getId()) {
            // The button's own label holds the state: when it reads 展开 the optional block opens,
            // otherwise it closes. The scroll is posted so it runs after layout has measured the
            // newly shown block.
            case R.id.tv_optional://展开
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
            // The progress dialog stays up until getHdLxResult or showError dismisses it;
            // getHdLxResult then opens the segment-type picker.
            case R.id.tv_hdlx://河段类型
                showProgress();
                getPresenter().getDit("getDit");
                break;
            case R.id.tv_xzqh://行政区划
                showProgress();
                // The answer arrives in getXzqh, which builds the first-level lists and opens the
                // region picker.
                getPresenter().getXzqh("370000", "getXzqh");
                break;
            case R.id.tv_hlmc://选择河流名称
                // Users of level 1, 2 or 3 need both coordinates before picking a nearby river.
                // The list gets type "near" when the coordinates still equal the stored reference
                // position and "nearnoaddress" when they were typed by hand. Other users get the
                // plain river list. Both screens are started without a request code.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj)
                        || TextUtils.equals("3", xzcj)) {//111:市  222:县   333：乡镇
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    } else {
                        Intent intent2 = new Intent(context, RiverNearSelectListActivity.class);
                        intent2.putExtra("selrvcd", selrvcd);//首选河流
                        intent2.putExtra("selhdbm", selhdbm);//首选河段
                        intent2.putExtra("xzqhcode", Const.xzqhcode);
                        if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                            intent2.putExtra("lttd", etDzLttd.getText().toString());
                            intent2.putExtra("lgtd", etDzLgtd.getText().toString());
                            intent2.putExtra("type", "near");
                        } else {
                            intent2.putExtra("lttd", etDzLttd.getText().toString());
                            intent2.putExtra("lgtd", etDzLgtd.getText().toString());
                            intent2.putExtra("type", "nearnoaddress");
                        }
                        startActivity(intent2);
                    }
                } else {
                    Intent intent = new Intent(context, RiverSelect_old_ListActivity.class);
                    startActivity(intent);
                }
                break;
            // Opens the map point picker with request code 2; onActivityResult fills the address,
            // the coordinates and Const.xzqhcode from its result.
            case R.id.btn_dz://选择地址
                Intent intent1 = new Intent(context, MapPointaddSelectActivity.class);
                intent1.putExtra("clear", "clear");
                intent1.putExtra("checkType", "2");
                startActivityForResult(intent1, 2);
                break;
            // The cap leaves room for the server images: with 2 of them, at most 3 more can be
            // picked. Results come back as CHOOSE_REQUEST and go to setImgs.
            case R.id.addView:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            // Notice-board photos use request code 1001, handled by setGspImgs, with a fixed cap
            // of 5.
            case R.id.addgspView:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .selectionMedia(gspselectList)// 是否传入已选图片
                        .previewEggs(true)
                        .forResult(1001);
                break;
            // Checks run in a fixed order, and the first failure shows its toast and stops. For
            // example, with a segment chosen, riverlx "1" and no segment type, the segment-type
            // message appears even if the photos are also missing. Photos need at least two files,
            // and the address, longitude and latitude must all be filled before Const.checkItude
            // is asked.
            case R.id.zxcl:
                if (TextUtils.isEmpty(ifsbslb)) {
                    showToast("请先确定是否上报水利部");
                } else if (TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河段");
                } else if (TextUtils.isEmpty(hdlxid)&&TextUtils.equals("1",riverlx)) {
                    showToast("请选择河段类型");
                } else if (TextUtils.isEmpty(eventtype)) {
                    showToast("请选择问题类型");
                } else if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                } else if (!TextUtils.isEmpty(etDz.getText().toString())
                        && !TextUtils.isEmpty(etDzLgtd.getText().toString())
                        && !TextUtils.isEmpty(etDzLttd.getText().toString())) {

                    if (Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {

                        if (TextUtils.isEmpty(etDesDx.getEditableText().toString())) {
                            showToast("请填写问题描述");
                        } else if (TextUtils.isEmpty(etDesSyaxArea.getText().toString())) {
                            showToast("请填写占用水域岸线面积");
                        } else if (TextUtils.isEmpty(etDesSyaxLength.getText().toString())) {
                            showToast("请填写占用水域岸线长度");
                        } else if (TextUtils.isEmpty(gspNameCode)) {
                            showToast("请核对公示牌");
                        } else if (TextUtils.equals("2", gspNameCode) && gspfiles.size() == 0) {
                            showToast("请选择公示牌问题照片");
                        } else {


                            // The four flags are read from the boxes only now, so changes made
                            // after an earlier failed check still count.
                            sfffpw = pcwt1.isChecked() ? "1" : "0";

                            sfmywr = pcwt2.isChecked() ? "1" : "0";

                            sfyzwr = pcwt3.isChecked() ? "1" : "0";

                            sfhcst = pcwt4.isChecked() ? "1" : "0";

                            String str = "上报问题河流和目前督查河流不是一个，确认要上报吗？";

                            if (!TextUtils.isEmpty(pagetype)) {
                                str = "上报问题河流和目前排查河流不是一个，确认要上报吗？";
                            }


                            // A report tied to a task whose segment differs from the one under
                            // inspection needs confirmation. On confirm, the same submit runs one
                            // second later from a Handler; cancel does nothing.
                            if (!TextUtils.isEmpty(taskid) && !TextUtils.equals(inspectionHdbm, hdbm)) {//选择的河道不是检查河道
                                DialogUtil.showSelectDialog(context, "", str, new ITipDialogListener() {
                                    @Override
                                    public void confirm(View v) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                showProgress();
                                                // Coordinates are trimmed by Const.take6number
                                                // before sending, and the flag before the file lists
                                                // is "0" when the typed coordinates equal the stored
                                                // reference position and "1" otherwise.
                                                getPresenter().sub("", "", riverlx, riverName, riverCode, hdbm, eventtype,
                                                        eventname, etDz.getText().toString(), Const.take6number(etDzLgtd.getText().toString()), Const.take6number(etDzLttd.getText().toString()), etDesDx.getText().toString(),
                                                        etDesSyaxArea.getText().toString(), etDesSyaxLength.getText().toString(), etDesSyaxTj.getText().toString(), gspNameCode, gspNameStr, etBz.getText().toString(),
                                                        city_id, area_id, town_id, vill_id, tabtype, oldid, (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) ? "0" : "1",
                                                        files, gspfiles, videoFiles, taskid, "0", wtxz, ifsbslb, pageCode, sfffpw, sfmywr, sfyzwr, sfhcst,hdlxid, tag);
                                            }
                                        }, 1000);
                                    }

                                    @Override
                                    public void cancle(View v) {

                                    }
                                });
                            } else {
                                showProgress();
                                getPresenter().sub("", "", riverlx, riverName, riverCode, hdbm, eventtype,
                                        eventname, etDz.getText().toString(), Const.take6number(etDzLgtd.getText().toString()), Const.take6number(etDzLttd.getText().toString()), etDesDx.getText().toString(),
                                        etDesSyaxArea.getText().toString(), etDesSyaxLength.getText().toString(), etDesSyaxTj.getText().toString(), gspNameCode, gspNameStr, etBz.getText().toString(),
                                        city_id, area_id, town_id, vill_id, tabtype, oldid, (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) ? "0" : "1",
                                        files, gspfiles, videoFiles, taskid, "0", wtxz, ifsbslb, pageCode, sfffpw, sfmywr, sfyzwr, sfhcst,hdlxid, tag);
                            }

                        }
                    } else {
                        showToast("请输入有效的经纬度");
                    }

                } else {
                    showToast("请添加地址信息");
                }
                break;
            // Rivers of type "3" ask for a different problem-type list; both answers reach
            // getResult, which opens the picker.
            case R.id.tv_type1: //事件类型
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    showProgress();
                    if (TextUtils.equals("3", riverlx)) {
                        getPresenter().getSkEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
                    } else {
                        getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
                    }
                }
                break;
            // Needs a network connection; the options come from the list preloaded in setReport.
            case R.id.tv_gsphd:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                } else {
                    showGspType();
                }
                break;
            // The cover is shown while the recording screen is open and hidden again in onResume.
            case R.id.tv_audio:
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);//跳转到录音界面进行录音
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_tip_audio:
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            // Allows a single video; the result returns with VIDEO_TYPE and goes to setVideo.
            case R.id.addVideo:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                        .selectionMedia(selectListVideo)// 是否传入已选图片
                        .previewEggs(true)
                        .forResult(VIDEO_TYPE);

                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;

        }
    }

    /**
     * Drops the recorded clip and its files and URL, then hides the player and the discard button
     * and shows the record button again.
     */
    private void abandonSound() {
        audioFilePath = "";
        audioFiles.clear();
        voiceurl = "";
        ppSoundItemView.clearData();
        ppSoundItemView.setVisibility(View.GONE);
        ppIvAbandonSound.setVisibility(View.GONE);
        tvAudio.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches by request code only; resultCode is not checked, so a cancelled picker still
     * reaches its handler with null data. Any request code not listed closes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2://地图
                if (null != data) {
                    String addr = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                    // A region code is kept only when it is non-empty and not the text "null"; it
                    // is converted with Const.get17CityCode, and otherwise cleared.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {//返回了行政区划
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST://图片
                setImgs(data);
                break;
            case 1001://图片
                setGspImgs(data);
                break;
            case VIDEO_TYPE://视频
                setVideo(data);
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * Rebuilds the problem photo strip. Null data before the server images are shown adds those
     * images once. With server images present, local picks are appended after them; with none, the
     * strip and files are rebuilt from the new pick. Finally it updates the add button and
     * photourl.
     */
    private void setImgs(Intent data) {
        if (data == null && initNetImg) {
            return;
        }
        // A real picker result replaces the earlier local picks, so both lists are emptied first.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        // The server-image pass needs data to be null. A cancelled picker before initNetImg
        // triggers it, and the server images are added next to any local picks.
        if (data == null && !initNetImg) {
            // The loop runs from the last path to the first, so the strip shows the server images
            // in reverse order.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(layoutParams);
                // Picasso loads each server image at 120 by 120, center-cropped, with a
                // placeholder until it arrives.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                //添加监听事件
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });

                // Posted so the scroll happens after the new thumbnail has been laid out, which
                // keeps the newest image in view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if (netImgnum > 0) {
            if (selectList.size() > 0) {
                for (int i = selectList.size() + netImgnum - 1; i > netImgnum - 1; i--) {
                    if (i >= netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            //获取添加图片缓存地址
            if (data != null) {
                // Takes the compressed path of each pick; each thumbnail is decoded and scaled to
                // an 800 pixel square by BitmapUtil.
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {

                    final LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    final ImageView imageView = new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(layoutParams);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bm);
                    }
                    imgContinter.addView(imageView);

                    //添加监听事件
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
        } else if (data != null) {//第一次修改添加图片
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
                bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                Bitmap bm = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromLoc);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(layoutParams);
                if (bitmap != null) {
                    imageView.setImageBitmap(bm);
                }

                imgContinter.addView(imageView);

                //添加监听事件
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
        // The add button hides once local picks fill the free slots: with no server images, five
        // picks hide it.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }


        // The join yields "a,b,c" for three paths; with none, photourl stays empty.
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
     * The notice-board version of setImgs. A cancelled picker (null data) leaves the current
     * photos as they are.
     */
    private void setGspImgs(Intent data) {
        if (data == null) {
            return;
        }
        gspfiles.clear();
        gspselectList.clear();

        //获取添加图片缓存地址
        if (data != null) {
            imgGspContinter.removeAllViews();
            gspfiles.clear();
            gspselectList = PictureSelector.obtainMultipleResult(data);
            gspimagePaths.clear();
            for (int i = gspselectList.size() - 1; i >= 0; i--) {

                final LocalMedia localMedia = gspselectList.get(i);
                gspImgPath = gspselectList.get(i).getCompressPath();
                gspimagePaths.add(gspImgPath);
                File file = new File(gspImgPath);
                LogUtil.printV("imgsize", "" + file.length());
                gspfiles.add(file);
                gspbitmap = BitmapUtil.getLoacalBitmap(gspImgPath);
                Bitmap bm = BitmapUtil.centerSquareScaleBitmap(gspImgPath, gspbitmap, 800);
                final ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromLoc);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                layoutParams.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(layoutParams);
                if (gspbitmap != null) {
                    imageView.setImageBitmap(bm);
                }

                imgGspContinter.addView(imageView);

                //添加监听事件
                final String path = gspImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showGspAction(imageView, path, file, localMedia);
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

        if (gspselectList.size() == 5 - netImgnum) {
            addgspView.setVisibility(View.GONE);
        }


    }


    /**
     * Menu for a problem thumbnail: item 0 previews it and item 1 deletes it. The thumbnail's tag
     * decides between the server list and the local pick list.
     */
    private void showAction(final ImageView imageView, final String path, final File file, final LocalMedia localMedia) {
        //设置ios7主题
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(DcReportActivity.this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (imageView.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            // The thumbnails were added in reverse pick order, so a reversed copy
                            // of selectList lines the preview order up with the strip.
                            List<LocalMedia> tempmedias = new ArrayList<>();
                            for (int j = selectList.size() - 1; j >= 0; j--) {
                                tempmedias.add(selectList.get(j));
                            }
                            PictureSelector.create(DcReportActivity.this).externalPicturePreview(files.indexOf(file), tempmedias, 0);
                        }
                        break;
                    case 1:
                        // Deleting a server image lowers netImgnum, which raises the picker cap by
                        // one; deleting a local one removes its file, path and media entry.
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
                        // After any delete, the add button returns as soon as there is room under
                        // the cap.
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
                        LogUtil.printE("photourl", photourl);
                        LogUtil.printE("imagepath", imagePaths.toString());
                        break;
                }
            }
        });
    }


    /**
     * Same menu for notice-board photos; these are always local, and deleting one frees a slot
     * under the fixed cap of 5.
     */
    private void showGspAction(final ImageView imageView, final String path, final File file, final LocalMedia localMedia) {
        //设置ios7主题
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(DcReportActivity.this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:

                        List<LocalMedia> tempmedias = new ArrayList<>();
                        for (int j = gspselectList.size() - 1; j >= 0; j--) {
                            tempmedias.add(gspselectList.get(j));
                        }
                        PictureSelector.create(DcReportActivity.this).externalPicturePreview(gspfiles.indexOf(file), tempmedias, 0);

                        break;
                    case 1:

                        gspfiles.remove(file);
                        gspimagePaths.remove(path);
                        if (localMedia != null) {
                            gspselectList.remove(localMedia);
                        }
                        imgGspContinter.removeView(imageView);
                        if (gspselectList.size() < 5) {
                            addgspView.setVisibility(View.VISIBLE);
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
     * Status "-1" shows the exit dialog and "0" shows the server message. Any other status fills
     * the problem-type lists and opens the picker, or shows a toast when the list is empty.
     */
    @Override
    public void getResult(EventlxBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            setEventType(result);
            if (wtlxParent.size() > 0) {
                showEventType(tvType1);
            } else {
                showToast("无事件类型,请稍后再试");
            }
        }
    }

    /**
     * Builds each parent's child name list from the children's value fields, then opens the
     * first-level region picker.
     */
    @Override
    public void getXzqh(CityBean result) {

        dismissProgress();

        firstwtlxParent = result.list;
        for (int m = 0; m < firstwtlxParent.size(); m++) {
            ArrayList<String> child = new ArrayList<>();
            for (int v = 0; v < firstwtlxParent.get(m).children.size(); v++) {
                child.add(firstwtlxParent.get(m).children.get(v).value);
            }
            firstwtlxChild.add(child);
        }
        showXzqh();
    }

    /**
     * Rebuilds the town lists, then opens the town picker 100 ms later from a Handler, after this
     * callback has returned.
     */
    @Override
    public void getNextXzqh(CityBean result) {

        dismissProgress();

        nextwtlxChild.clear();
        nextwtlxParent = result.list;
        for (int m = 0; m < nextwtlxParent.size(); m++) {
            ArrayList child = new ArrayList<>();
            for (int v = 0; v < nextwtlxParent.get(m).children.size(); v++) {
                child.add(nextwtlxParent.get(m).children.get(v).value);
            }
            nextwtlxChild.add(child);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);


    }

    @Override
    public void showError(String error) {
        dismissProgress();
    }

    /**
     * A video flag of "0" shows the extra row. Children are listed by key in the picker, while
     * showEventType also reads their value as the code.
     */
    private void setEventType(EventlxBean result) {
        wtlxParent.clear();
        wtlxChild.clear();
        if (TextUtils.equals("0", result.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = result.listbig;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList child = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                child.add(wtlxParent.get(i).children.get(j).key);
            }
            wtlxChild.add(child);
        }
    }

    /**
     * Only reports errors: "-1" shows the exit dialog and "0" shows the server message.
     */
    @Override
    public void getShxmLx(ShxmlxBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
    }

    /**
     * A non-empty result is kept in Const.shxmLbTypeBean for other screens; an empty one leaves
     * the previous value there.
     */
    @Override
    public void getShxmLb(ShxmlbBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            if (result.listbig.size() > 0) {
                Const.shxmLbTypeBean = result;
            }
        }
    }

    /**
     * A non-empty result is kept in Const.afEventTypeBean; an empty one leaves the previous value
     * there.
     */
    @Override
    public void getAfLb(AflbBean result) {
        dismissProgress();
        if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else {
            if (result.listbig.size() > 0) {
                Const.afEventTypeBean = result;
            }
        }
    }

    /**
     * Status "1" sets DcListActivity.refresh and closes the form when the dialog is confirmed. Any
     * other status only shows the message, so the form stays open for another try.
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
     * Called after the preload in setReport; it closes no progress dialog and keeps the list only
     * when status is "1".
     */
    @Override
    public void getGspResult(ZdxBean result) {
        if (TextUtils.equals("1", result.status)) {
            gspItems = result.list;
        }
    }

    /**
     * On status "1" the list is stored and the segment-type picker opens; any other status only
     * closes the progress dialog.
     */
    @Override
    public void getHdLxResult(DitRes result) {
        dismissProgress();
        if (TextUtils.equals("1", result.status)) {
            hdlxItems = result.data;
            showHdlxType();
        }
    }


    /**
     * No date result is used by this screen.
     */
    @Override
    public void getDateResult(DateBean result) {

    }


    /**
     * Picking an item stores its value as hdlxid and shows its key. An empty list shows a toast
     * and requests the notice-board options again.
     */
    private void showHdlxType() {
        if (hdlxItems.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    hdlxid = hdlxItems.get(options1).value;//code
                    tvHdlx.setText(hdlxItems.get(options1).key);
                }
            }).setTitleText("公示牌核对结果").build();
            pvOptions.setPicker(hdlxItems);
            pvOptions.show();
        } else {
            getPresenter().getGsp("getGsp");
            showToast("没有可选项");
        }
    }


    /**
     * Step one of the region picker. Choosing a city and area stores their ids and names, clears
     * the town, the village and the shown region, then requests the towns for that area.
     */
    private void showXzqh() {
        if (firstwtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    city_id = firstwtlxParent.get(options1).key;
                    city_name = firstwtlxParent.get(options1).value;
                    area_id = firstwtlxParent.get(options1).children.get(option2).key;
                    area_name = firstwtlxParent.get(options1).children.get(option2).value;
                    town_id = "";
                    vill_id = "";
                    tvXzqh.setText("");
                    showProgress();
                    getPresenter().getNextXzqh(firstwtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();
            pvOptions.setPicker(firstwtlxParent, firstwtlxChild);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Picking a town stores its id and name and shows city, area and town names joined with no
     * separator.
     */
    private void showNextXzqh(TextView textView) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;

                    textView.setText(city_name+area_name+town_name);
                }
            }).setTitleText("选择行政区划").build();
            pvOptions1.setPicker(nextwtlxParent);
            pvOptions1.show();
        } else {
            showToast("无行政区划");
        }
    }


    /**
     * The parent's value becomes eventtype, the child's value eventname, and the child's key
     * eventNameStr. The label reads as the parent text, a dash, then the child key.
     */
    private void showEventType(TextView textView) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    eventNameStr = wtlxParent.get(options1).children.get(option2).key;
                    eventtype = wtlxParent.get(options1).value;//code
                    eventname = wtlxParent.get(options1).children.get(option2).value;
                    String tx = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).key;
                    textView.setText(tx);
                }
            }).setTitleText("问题类型").build();
            pvOptions1.setPicker(wtlxParent, wtlxChild);
            pvOptions1.show();
        } else {
            // With no options loaded, a fresh request goes out and the user is told to try again
            // later.
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            showToast("无事件类型,请稍后再试");
        }
    }

    /**
     * Code "2" shows the notice photo row; other codes hide it, though photos already picked stay
     * in gspfiles.
     */
    private void showGspType() {
        if (gspItems.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    gspNameStr = gspItems.get(options1).key;//value
                    gspNameCode = gspItems.get(options1).value;//code
                    tvGsphd.setText(gspNameStr);
                    if (TextUtils.equals("2", gspNameCode)) {
                        linGsp.setVisibility(View.VISIBLE);
                    } else {
                        linGsp.setVisibility(View.GONE);
                    }

                }
            }).setTitleText("公示牌核对结果").build();
            pvOptions.setPicker(gspItems);
            pvOptions.show();
        } else {
            getPresenter().getGsp("getGsp");
            showToast("没有可选项");
        }
    }

    /**
     * Null data rebuilds the strip from the server videos and clears local files and videourl. A
     * real result replaces the local video with the new pick. In both cases the add button hides
     * when exactly one video is present.
     */
    private void setVideo(Intent data) {
        //视频选择回调
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {

                final View viewnew = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                final ImageView ivVideo = (ImageView) viewnew.findViewById(R.id.iv_video);
                TextView tvPg = viewnew.findViewById(R.id.tv_progress);
                final FrameLayout flVideo = viewnew.findViewById(R.id.fra_video);
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(ivVideo);
                videoContinter.addView(viewnew);

                final int finalI = i;
                flVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, flVideo, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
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
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectListVideo.get(i);
                String path = selectListVideo.get(i).getPath();
                videoPaths.add(path);//添加路径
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
     * Adds the file for upload and a thumbnail made by ThumbnailUtils at MINI_KIND, scaled to a
     * 200 pixel square. Its click menu receives the local file and media.
     */
    private void createThumbsss(final String path, final LocalMedia localMedia) {


        final File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);//添加文件
        final View viewnew = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        final ImageView ivVideo = (ImageView) viewnew.findViewById(R.id.iv_video);
        TextView tvPg = viewnew.findViewById(R.id.tv_progress);
        final FrameLayout flVideo = viewnew.findViewById(R.id.fra_video);
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        Bitmap mbp = BitmapUtil.centerSquareScaleBitmap(path, videoThumbnail, 200);
        ivVideo.setImageBitmap(mbp);

        videoContinter.addView(viewnew);

        flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, flVideo, path, localMedia, file, false);
            }
        });

    }


    /**
     * Item 0 plays the video in PictureVideoPlayActivity. Item 1 deletes: a server video (operate
     * true) only clears the strip and videourl, while a local one also clears the file and path
     * lists and its media entry.
     */
    private void showVideoAction(LinearLayout videoContinter, final FrameLayout flVideo, final String path, final LocalMedia localMedia, final File file, boolean operate) {
        //设置ios7主题
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(DcReportActivity.this);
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
                        if (operate) {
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
                }
            }
        });
    }


    /**
     * Runs on the main thread for events posted on the bus registered in onCreate. A
     * locatePointBean fills the coordinates and address and becomes the new reference position; eY
     * is used as longitude and eX as latitude. A ClearRiverBean.ListBean replaces the river, the
     * region ids and the river type.
     */
    public void onEventMainThread(CommonBean commonBean) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (commonBean instanceof locatePointBean) {
            locatePointBean cb = (locatePointBean) commonBean;
            String lgtd = cb.eY;
            String lttd = cb.eX;
            String add = cb.address;
            Const.xzqhcode = Const.get17CityCode(cb.xzqhcode);
            if (!TextUtils.isEmpty(lgtd)) {

                if (TextUtils.isEmpty(add)) {//没有地址
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                } else {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                    etDz.setText(add);
                }
            }
            // Location stops after the first event, so later moves do not overwrite a position the
            // user has edited.
            LocationService.stopOutLocation(context);

        } else if (commonBean instanceof ClearRiverBean.ListBean) {
            // A different segment clears the shoreline area, length and extra fields, since those
            // figures belong to the old segment.
            if (!TextUtils.equals(hdbm, ((ClearRiverBean.ListBean) commonBean).hdbm)) {//更换了河流，清空河流考核内容
                etDesSyaxLength.setHint("请输入");
                etDesSyaxArea.setHint("请输入");
                etDesSyaxTj.setHint("请输入");
                etDesSyaxLength.setText("");
                etDesSyaxArea.setText("");
                etDesSyaxTj.setText("");
            }

            tvHlmc.setText(((ClearRiverBean.ListBean) commonBean).rvnm + ((ClearRiverBean.ListBean) commonBean).hdmc);
            riverCode = ((ClearRiverBean.ListBean) commonBean).rvcd;
            riverName = ((ClearRiverBean.ListBean) commonBean).rvnm;
            hdbm = ((ClearRiverBean.ListBean) commonBean).hdbm;
            hdName = ((ClearRiverBean.ListBean) commonBean).hdmc;
            city_id = ((ClearRiverBean.ListBean) commonBean).cityid;
            area_id = ((ClearRiverBean.ListBean) commonBean).areaid;
            town_id = ((ClearRiverBean.ListBean) commonBean).townid;
            vill_id = ((ClearRiverBean.ListBean) commonBean).villid;
            riverlx = ((ClearRiverBean.ListBean) commonBean).flag;

            // The problem-type list depends on the river type, so the choice and the segment type
            // are cleared and must be picked again.
            eventtype = "";
            eventname = "";
            tvType1.setText("请选择问题类型");

            hdlxid = "";
            tvHdlx.setText("请选择河段类型");
            // Only river type "1" shows the segment-type row; every other type hides it.
            if (TextUtils.equals("1", riverlx)) {//干流
                hdType.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("3", riverlx)) {
                hdType.setVisibility(View.GONE);
            }else {
                hdType.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Pauses playback through MediaManager while the screen is hidden; onResume resumes it.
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

        // Hides the cover shown when recording started, once control returns to this screen.
        vwCover.setVisibility(View.GONE);

    }


    /**
     * Stops location updates, releases the media player and unregisters from the bus, so no events
     * reach the closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }

    /**
     * This screen does not use nearby clearing records.
     */
    @Override
    public void getNearClearRecordList(NearClearRecordBean result) {

    }

}
