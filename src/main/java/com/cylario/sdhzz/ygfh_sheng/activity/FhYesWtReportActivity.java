/*
 * Collects a new problem report tied to the review record passed in as "fhid", then submits it
 * through the presenter. onCreate binds the views, restores user values and intent extras,
 * schedules the gsp list fetch and starts location updates. Picker taps ask the presenter for
 * option lists, which come back through the IYesWtReportView callbacks; media choices return
 * through onActivityResult, while location and river choices arrive as EventBus events in
 * onEventMainThread. The zxcl tap checks every required field, fills a YgfhYesWtReportbean and
 * hands it to the presenter. Const.pro_lgtd, Const.pro_lttd and Const.xzqhcode are static and
 * shared with other screens; comparing them with the coordinate fields decides whether a position
 * counts as typed in by hand.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.RadioButton;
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
import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.RefreshBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.MapPointaddSelectActivity;
import com.cylario.sdhzz.dc.activity.RiverSelect_old_ListActivity;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.home.vo.DitRes;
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
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.ygfh_sheng.i.IYesWtReportView;
import com.cylario.sdhzz.ygfh_sheng.presenter.FhYesWtReportPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhYesWtReportbean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus builds an FhYesWtReportPresent for this screen and exposes it through getPresenter().
 * The presenter reports back through the IYesWtReportView methods below, each of which closes the
 * progress dialog opened before the request.
 */
@RequiresPresenter(FhYesWtReportPresent.class)
public class FhYesWtReportActivity extends BasePresentActivity<FhYesWtReportPresent>implements IYesWtReportView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.lin_xzqh)
    LinearLayout linXzqh;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.tv_hdlx)
    TextView tvHdlx;
    @BindView(R.id.hd_type)
    LinearLayout hdType;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.et_des_syax_length)
    EditText etDesSyaxLength;
    @BindView(R.id.et_des_syax_area)
    EditText etDesSyaxArea;
    @BindView(R.id.et_des_syax_tj)
    EditText etDesSyaxTj;

    @BindView(R.id.tv_gsphd)
    TextView tvGsphd;
    @BindView(R.id.img_gsp_continter)
    LinearLayout imgGspContinter;
    @BindView(R.id.lin_gsp)
    LinearLayout linGsp;
    @BindView(R.id.addgspView)
    ImageView addgspView;
    @BindView(R.id.tv_zgsx)
    TextView tvZgsx;

    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.can_edit_tip4)
    TextView canEditTip4;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.tv_wtfxrq)
    TextView tvWtfxrq;
    /**
     * zxcl refuses to submit while neither radio button is checked. The Yes button alone decides
     * sfrdwahtcwt: "1" when it is checked, otherwise "0".
     */
    @BindView(R.id.rb_tcwt_1)
    public RadioButton rbTcwtYes;
    @BindView(R.id.rb_tcwt_2)
    public RadioButton rbTcwtNo;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    /**
     * initAction makes chDc1, chDc2 and chDc3 behave as a single choice, and the checked one sets
     * wtxz to "1", "2" or "3".
     */
    @BindView(R.id.ch_dc1)
    CheckBox chDc1;
    @BindView(R.id.ch_dc2)
    CheckBox chDc2;
    @BindView(R.id.ch_dc3)
    CheckBox chDc3;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    /**
     * ch1 and ch2 each show or hide their own type row (llType1 / llType2), and zxcl derives sjlx
     * from which of the two are checked.
     */
    @BindView(R.id.ch_1)
    CheckBox ch1;
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.ch_2)
    CheckBox ch2;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.vw_dclx)
    View vwDclx;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.can_edit_tip6)
    TextView canEditTip6;
    /**
     * chSlbYes and chSlbNo clear each other when checked, and they write ifsbslb as "0" for Yes
     * and "1" for No.
     */
    @BindView(R.id.ch_slb_yes)
    CheckBox chSlbYes;
    @BindView(R.id.ch_slb_no)
    CheckBox chSlbNo;
    @BindView(R.id.zxcl)
    TextView zxcl;
    /**
     * Shows a recorded clip; abandonSound clears it and hides it again.
     */
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_zushuiwenti)
    TextView mZuShuiWenTiTv;
    @BindView(R.id.ll_zushui_jielun)
    LinearLayout mZuShuiJieLunLL;
    @BindView(R.id.et_zushui_jielun)
    EditText mZuShuiJieLunEt;
    @BindView(R.id.can_edit_tip5)
    TextView canEditTip5;


    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The comparator gives plain ascending String order, so iterating over the map yields its keys
     * sorted, for example "a" before "b".
     */
    public Map<String, String> myParams = new TreeMap<>((left, right) -> {
        return left.compareTo(right);
    });
    /**
     * Holds the gsp photo files for upload. zxcl requires at least one whenever gspNameCode is
     * "2".
     */
    List<File> gspfiles = new ArrayList<>();
    /**
     * Holds the problem photo files sent in imgFile, in the same order as the thumbnails in
     * imgContinter. zxcl requires at least two.
     */
    List<File> files = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<String>();
    private ArrayList<String> gspimagePaths = new ArrayList<String>();
    private Bitmap bitmap;
    private Context context;
    private String myImgPath;
    /**
     * Thumbnail tags mark where a photo came from. showAction reads the tag to choose between the
     * network preview and the local preview.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private Activity myActivity;
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    private AnimationDrawable animationDrawable;

    private String tag = "ccxz";
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";
    private String eventtype = "";
    private String eventtypexl = "";
    private String eventtypeah = "";
    private String eventtypexlah = "";
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";
    private String town_id = "";
    private String town_name = "";
    private String xtbm = "";

    private String riverlx = "";
    private String fhid = "";
    private String rvcd = "";
    /**
     * Starts at "1", which is the value chDc1 writes, so a report submitted without touching the
     * checkboxes carries wtxz "1".
     */
    private String wtxz = "1";  //1、2、3
    private String ifsbslb = "0";
    private String inspectionHdbm = "";
    /**
     * Becomes true after setImgs first draws the network photos, so they are not drawn a second
     * time.
     */
    private boolean initNetImg = false;
    private boolean toSaveSqLite = true;

    private String selhdbm = "";
    //公示牌
    private String gspNameStr = "";
    private String gspNameCode = "";

    /**
     * Filled by getGspResult, only when the status is "1". showGspType refetches it when it is
     * still empty.
     */
    private ArrayList<ZdxBean.ListBean> gspItems = new ArrayList<>();

    //河段类型
    private String hdlxid = "";
    /**
     * Filled by getHdLxResult. Each entry's key is the text shown in the picker and its value
     * becomes hdlxid.
     */
    private ArrayList<DitRes.DataDTO> hdlxItems = new ArrayList<>();

    /**
     * The two lists stay index-aligned: wtlxChild.get(i) holds the child keys of
     * wtlxParent.get(i), which is the shape the two-level OptionsPickerView expects.
     */
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();

    /**
     * Feeds the second type picker. wtlxParentChildAh.get(i) holds the children of
     * wtlxParentAh.get(i), or an empty list when that parent has none.
     */
    private ArrayList<AhpcWtlxBean.DictListBean> wtlxParentAh = new ArrayList<>();
    private ArrayList<ArrayList<AhpcWtlxBean.DictListBean.ChildrenBean>> wtlxParentChildAh = new ArrayList<>();

    private String eventNameStr = "";
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> gspselectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Counts the photos that came from the network. The picker's cap is 5 minus this count, so
     * with 2 network photos the user can add 3 more.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();

    /**
     * netVideoPaths holds the videos already on the server. Their thumbnails are loaded from
     * netVideoSltPaths.
     */
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    /**
     * Request code for the video picker, matched in onActivityResult.
     */
    public static final int VIDEO_TYPE = 102;
    private ArrayList<String> audioPaths = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();
    private String voiceId = "";
    private String audioFilePath;
    private String videoFilePath;
    private String gspImgPath;
    private String userid = "";
    private String userxzcj = "";
    private String username = "";
    private String USERPHONE = "";
    private String xzcj = "";
    private boolean operate = false;

    private Bitmap gspbitmap;

    String tabtype = "";
    String oldid = "";
    String pageCode = "";
    String pagetype = "";

    String sfffpw = "0";
    String sfmywr = "0";

    String sfyzwr = "0";
    String sfhcst = "0";
    String zushuiStatus = "";//是否为阻水问题
    /**
     * initData fills this with two entries whose values are "0" and "1". selectZuShuiTyepe reads
     * them by picker index.
     */
    private ArrayList<ZdxBean.ListBean> mZuShuiTypeData = new ArrayList<>();//阻水问题所有选项


    /**
     * ButterKnife.bind must run before initView and initData because both touch views. EventBus
     * registration comes before initData because initData starts location updates through
     * setReport, and the resulting locatePointBean has to find this screen already registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fhyes_new_report);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Wires the checkbox groups. Each listener acts only when its box becomes checked. When it
     * unchecks a sibling, the sibling's listener sees false and does nothing, so the listeners
     * never call each other in a loop.
     */
    private void initAction() {
        chSlbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Tapping Yes clears No and sets ifsbslb to "0". If Yes is later unchecked
                // directly, ifsbslb keeps that value.
                if (isChecked) {
                    chSlbNo.setChecked(false);
                    ifsbslb = "0";
                }
            }
        });

        chSlbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chSlbYes.setChecked(false);
                    ifsbslb = "1";
                }
            }
        });

        // Checking any of the three clears the other two. For example, checking chDc3 unchecks
        // chDc1 and chDc2 and sets wtxz to "3".
        chDc1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chDc2.setChecked(false);
                    chDc3.setChecked(false);
                    wtxz = "1";
                }
            }
        });
        chDc2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chDc1.setChecked(false);
                    chDc3.setChecked(false);
                    wtxz = "2";
                }
            }
        });
        chDc3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chDc1.setChecked(false);
                    chDc2.setChecked(false);
                    wtxz = "3";
                }
            }
        });

        // Only the visibility of the type row follows this box. The type values chosen earlier are
        // cleared in zxcl at submit time, not here.
        ch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llType1.setVisibility(View.VISIBLE);
                } else {
                    llType1.setVisibility(View.GONE);
                }

            }
        });
        ch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    llType2.setVisibility(View.VISIBLE);
                } else {
                    llType2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * initView runs before initData, and initData sets linXtx back to GONE, so that row stays
     * hidden until setEventType decides from the server reply.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);
        vwDclx.setVisibility(View.VISIBLE);
        // Fills the discovery time with the current time by default; tv_wtfxrq lets the user
        // change it.
        tvWtfxrq.setText(DateUtil.getTime(new Date()));
    }

    /**
     * Reads stored user values and intent extras into fields, then sets up the report header and
     * the two options for the blocking picker.
     */
    private void initData() {
        linXtx.setVisibility(View.GONE);
        // SPUtil returns "" for any key that is missing. userxzcj and xzcj are read from the same
        // "xzcj" key.
        this.userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        this.userxzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        this.username = (String) SPUtil.get(MyApplication.get(), "username", "");
        this.USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        this.xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing the shared coordinates means that the comparison in zxcl and tv_hlmc can only
        // match coordinates delivered while this screen is open, through location or the map
        // picker.
        Const.pro_lttd = "";
        Const.pro_lgtd = "";


        // Restricts which characters can be typed into the address field, using the rule in Const.
        Const.setEditTextInhibitInputSpeChat(etDz);

        hlType.setVisibility(View.VISIBLE);

        // fhid and rvcd are taken from the intent without null conversion, so either may be null
        // if the caller left it out.
        fhid = getIntent().getStringExtra("fhid");
        rvcd = getIntent().getStringExtra("rvcd");
        city_id = StringUtil.setNulltonullstr(getIntent().getStringExtra("city_id"));
        city_name = StringUtil.setNulltonullstr(getIntent().getStringExtra("city_name"));
        area_id = StringUtil.setNulltonullstr(getIntent().getStringExtra("area_id"));
        area_name = StringUtil.setNulltonullstr(getIntent().getStringExtra("area_name"));
        xtbm = StringUtil.setNulltonullstr(getIntent().getStringExtra("xtbm"));


        // When riverlx is "3", the river comes fixed from the intent: its name is shown, taps and
        // the trailing drawable are removed, and the region row is shown because zxcl then
        // requires town_id.
        if (getIntent().hasExtra("riverlx")) {
            riverlx = getIntent().getStringExtra("riverlx");
            if (TextUtils.equals("3", riverlx)) {
                riverName = StringUtil.setNulltonullstr(getIntent().getStringExtra("rvnm"));
                riverCode = StringUtil.setNulltonullstr(getIntent().getStringExtra("rvcd"));
                hdbm = StringUtil.setNulltonullstr(getIntent().getStringExtra("hdbm"));

                tvHlmc.setText(riverName);
                tvHlmc.setClickable(false);
                tvHlmc.setCompoundDrawables(null, null, null, null);
                linXzqh.setVisibility(View.VISIBLE);
            }
        }

        // Configures the header and hidden tips, schedules the gsp list fetch and starts location
        // updates.
        setReport();

        // The option in the first position carries value "0" and the second carries "1"; the key
        // is the text the picker shows.
        ZdxBean.ListBean listBean = new ZdxBean.ListBean();
        listBean.value = "0";
        listBean.key = "是";

        ZdxBean.ListBean listBean2 = new ZdxBean.ListBean();
        listBean2.value = "1";
        listBean2.key = "否";

        mZuShuiTypeData.add(listBean);
        mZuShuiTypeData.add(listBean2);
    }

    /**
     * Sets the header title and tag, hides the editable-hint labels, then starts the two
     * background sources this form needs: the gsp option list and the device location.
     */
    private void setReport() {
        xheader.setTitle("复核是问题新增");
        this.tag = "ygfhyeswtreport";
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);

        // The gsp request runs on the main looper 500 ms after setup, and its answer is stored by
        // getGspResult for showGspType.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getGsp("getGsp");
            }
        }, 500);

        //获取定位信息
        LocationService.startOutLocation(context);

    }

    /**
     * Single handler for every tappable control listed in the annotation, which routes on the view
     * id. Cases that need the network return early with a toast when there is none.
     */
    @OnClick({R.id.tv_type1, R.id.tv_tip, R.id.tv_gsphd, R.id.pp_iv_abandon_sound, R.id.zxcl
            , R.id.tv_zgsx, R.id.addView, R.id.addVideo, R.id.addgspView, R.id.tv_hlmc, R.id.tv_hdlx
            , R.id.tv_wtfxrq, R.id.tv_optional, R.id.tv_audio, R.id.tv_tip_audio
            , R.id.tv_tip_video, R.id.tv_type2, R.id.tv_zushuiwenti, R.id.btn_dz, R.id.tv_xzqh})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);

                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.tv_audio:
                // The cover view stays visible while the recorder screen is open, and onResume
                // hides it again on return.
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.addView:
                // selectionMedia(selectList) preselects the current choices, so the picker returns
                // the full updated selection and setImgs can rebuild from it. The cap is 5 -
                // netImgnum; with no network photos, up to 5 images can be picked.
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
            case R.id.addVideo:
                // Only one video may be chosen. The result comes back under VIDEO_TYPE and is
                // handled by setVideo.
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
            case R.id.addgspView:
                // gsp photos use request code 1001 and a fixed cap of 5. gspselectList preselects
                // the earlier choices.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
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
                        .selectionMedia(gspselectList)
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(1001);
                break;
            case R.id.tv_tip_audio:
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;

            case R.id.tv_type1:
                // Problem types need the network. riverlx "3" asks through getSkEventLx and any
                // other value through getEventLx, both passing the device id and the stored phone.
                if (!NetStateUtil.hasNetWorkConnection(this)) {
                    showToast("当前无可用网络");
                    return;
                }
                showProgress();
                if (TextUtils.equals("3", riverlx))
                    getPresenter().getSkEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
                else getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
                break;
            case R.id.tv_type2:
                if (!NetStateUtil.hasNetWorkConnection(this)) {
                    showToast("当前无可用网络");
                    return;
                }
                // Uses the cached list from setAhEventType; showEventTypeAh itself requests the
                // list when it is still empty.
                showEventTypeAh(tvType2);
                break;
            case R.id.tv_xzqh:
                showProgress();
                // Asks for the level below the current area_id with the "getXzqh" tag; the city
                // and area come from the intent or from the last river selection.
                getPresenter().getNextXzqh(area_id, "getXzqh");
                break;
            case R.id.tv_hdlx:
                showProgress();
                getPresenter().getDit("getDit");
                break;
            case R.id.tv_wtfxrq:
                // Both date pickers write the chosen value straight into the tapped TextView, and
                // zxcl reads it back from there.
                DateUtil.selectDateAndTime(context, tvWtfxrq);
                break;
            case R.id.tv_zgsx:
                DateUtil.selectDateAndTime2(context, tvZgsx);
                break;

            case R.id.btn_dz:
                // The map picker returns address, latitude, longitude and region code under
                // request code 2.
                intent = new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType", "2");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_gsphd:
                if (!NetStateUtil.hasNetWorkConnection(this)) {
                    showToast("当前无可用网络");
                    return;
                }
                showGspType();
                break;
            case R.id.tv_hlmc:
                // Users whose xzcj is "1", "2" or "3" get the nearby river list and must have
                // coordinates first. Everyone else gets the plain list. Either list reports the
                // choice back as a ClearRiverBean.ListBean event.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                        return;
                    }
                    intent = new Intent(context, RiverNearSelectListActivity.class);
                    intent.putExtra("selrvcd", rvcd);
                    intent.putExtra("selhdbm", selhdbm);
                    intent.putExtra("xzqhcode", Const.xzqhcode);
                    // The type tells the list where the coordinates came from. "near" is sent when
                    // both fields still equal the Const.pro values set by location or the map; if
                    // the user edited either field, "nearnoaddress" is sent.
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
                } else startActivity(new Intent(context, RiverSelect_old_ListActivity.class));

                break;

            case R.id.tv_optional:
                // Toggles the optional section by its label text. The scroll is posted so it runs
                // after the newly visible section has been laid out; otherwise fullScroll would
                // measure the old height.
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

            case R.id.tv_zushuiwenti:
                selectZuShuiTyepe();
                break;

            case R.id.zxcl:
                // Checks run in a fixed order and stop at the first failure with a toast. hdbm is
                // required unless riverlx is "3", hdlxid only when riverlx is "1", and town_id
                // only when riverlx is "3".
                if (TextUtils.isEmpty(hdbm) && !TextUtils.equals("3", riverlx)) {
                    showToast("请选择河湖");
                    return;
                }
                if (TextUtils.isEmpty(hdlxid) && TextUtils.equals("1", riverlx)) {
                    showToast("请选择河段类型");
                    return;
                }
                if (TextUtils.isEmpty(town_id) && TextUtils.equals("3", riverlx)) {
                    showToast("请选择行政区划");
                    return;
                }
                // "3" stands for both boxes checked. With only ch1 checked, sjlx becomes "1" and
                // the second type pair is cleared; with only ch2 checked, sjlx becomes "2" and the
                // first pair is cleared. With both checked, both types must be set.
                String sjlx = "3";
                if (!ch1.isChecked() && !ch2.isChecked()) {
                    showToast("请选择事件类型");
                    return;
                }
                if (ch1.isChecked() && !ch2.isChecked()) {
                    eventtypeah = "";
                    eventtypexlah = "";
                    if (TextUtils.isEmpty(eventtype)) {
                        showToast("请选择问题类型");
                        return;
                    }
                    sjlx = "1";
                } else if (!ch1.isChecked() && ch2.isChecked()) {
                    eventtype = "";
                    eventtypexl = "";
                    if (TextUtils.isEmpty(eventtypeah)) {
                        showToast("请选择碍洪类型");
                        return;
                    }
                    sjlx = "2";
                } else if (ch1.isChecked() && ch2.isChecked()) {
                    if (TextUtils.isEmpty(eventtypeah) || TextUtils.isEmpty(eventtype)) {
                        showToast("请选择四乱问题类型或碍洪类型");
                        return;
                    }
                } else {
                    sjlx = "";
                }
                if (!rbTcwtYes.isChecked() && !rbTcwtNo.isChecked()) {
                    showToast("请选择是否认定为碍洪突出问题");
                    return;
                }
                // gspNameCode must be chosen, and when it is "2" at least one gsp photo is
                // required, because that code also reveals the gsp photo row.
                if (TextUtils.isEmpty(gspNameCode)) {
                    showToast("请核对公示牌");
                    return;
                }
                if ("2".equals(gspNameCode) && gspfiles.size() == 0) {
                    showToast("请选择公示牌问题照片");
                    return;
                }
                if (TextUtils.isEmpty(tvZgsx.getText().toString().trim())) {
                    showToast("请选择要求整改时限");
                    return;
                }
                // The address, longitude and latitude must all be filled in, and Const.checkItude
                // must accept the pair.
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加位置信息");
                    return;
                }
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                // Requires two or more photos: a size of 0 or 1 fails.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDesDx.getEditableText().toString())) {
                    showToast("请填写问题描述");
                    return;
                }
                if (TextUtils.isEmpty(etDesSyaxLength.getText().toString().trim())) {
                    showToast("请填写占用水域岸线长度");
                    return;
                }


                if (TextUtils.isEmpty(etDesSyaxArea.getText().toString().trim())) {
                    showToast("请填写占用水域岸线面积");
                    return;
                }

                // Copies the validated state into the request bean. status is always "0" here, and
                // the region fields pass through setNulltonullstr before sending.
                YgfhYesWtReportbean wtrbean = new YgfhYesWtReportbean();
                wtrbean.ygfhId = fhid;
                wtrbean.status = "0";
                wtrbean.hhlx = riverlx;
                wtrbean.hdbm = hdbm;
                wtrbean.rvnm = riverName;
                wtrbean.rvcd = riverCode;
                wtrbean.sjlx = sjlx;
                wtrbean.sllxDl = eventtype;
                wtrbean.sllxXl = eventtypexl;
                wtrbean.ahlxDl = eventtypeah;
                wtrbean.ahlxXl = eventtypexlah;

                wtrbean.sfrdwahtcwt = rbTcwtYes.isChecked() ? "1" : "0";//是否碍洪突出,0否1是

                wtrbean.zzsm = etDesDx.getText().toString();
                wtrbean.zysyaxcd = etDesSyaxLength.getText().toString();
                wtrbean.zysyaxmj = etDesSyaxArea.getText().toString();
                wtrbean.tj = etDesSyaxTj.getText().toString();
                wtrbean.sfzswt = zushuiStatus;
                wtrbean.zsyxfxjl = mZuShuiJieLunEt.getText().toString();


                // The bean holds the same list objects as this screen, so the presenter sees any
                // later change to these lists.
                wtrbean.imgFile = files;
                wtrbean.gspimgFile = gspfiles;
                wtrbean.videoFile = videoFiles;
                wtrbean.voiceFile = audioFiles;

                wtrbean.wtxz = wtxz;
                wtrbean.gsphd = gspNameCode;
                wtrbean.address = etDz.getText().toString();
                wtrbean.lgtd = etDzLgtd.getText().toString();
                wtrbean.lttd = etDzLttd.getText().toString();
                wtrbean.wttime = tvWtfxrq.getText().toString();
                wtrbean.yqzgrq = tvZgsx.getText().toString();
                wtrbean.bak = etBz.getText().toString();
                wtrbean.hdlx = StringUtil.setNulltonullstr(this.hdlxid);

                wtrbean.city_id = StringUtil.setNulltonullstr(city_id);
                wtrbean.area_id = StringUtil.setNulltonullstr(area_id);
                wtrbean.town_id = StringUtil.setNulltonullstr(town_id);
                wtrbean.city_name = StringUtil.setNulltonullstr(city_name);
                wtrbean.area_name = StringUtil.setNulltonullstr(area_name);
                wtrbean.town_name = StringUtil.setNulltonullstr(town_name);
                wtrbean.xtbm = StringUtil.setNulltonullstr(this.xtbm);

                // isInput marks the coordinates as hand-entered ("1") unless both fields equal the
                // values last set by location or the map picker. For example, if the user corrects
                // the latitude after a fix, the values no longer match and isInput stays "1".
                wtrbean.isInput = "1";
                if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()))
                    wtrbean.isInput = "0";
                showProgress();
                // The presenter answers through getSubResult, which closes the progress dialog.
                getPresenter().sub(wtrbean, "YgfhWtReport");
                break;

        }
    }

    /**
     * One-level picker over mZuShuiTypeData. The chosen value goes into zushuiStatus and is sent
     * as sfzswt. The conclusion row appears only when the value is "1", and its text is sent as
     * zsyxfxjl whether the row is visible or not.
     */
    private void selectZuShuiTyepe() {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            zushuiStatus = mZuShuiTypeData.get(options1).value;
            mZuShuiWenTiTv.setText(mZuShuiTypeData.get(options1).key);
            if (zushuiStatus.equals("1")) {
                mZuShuiJieLunLL.setVisibility(View.VISIBLE);
            } else {
                mZuShuiJieLunLL.setVisibility(View.GONE);
            }
        }).setTitleText("请选择是否为阻水问题").build();
        optionsPickerView.setPicker(mZuShuiTypeData);
        optionsPickerView.show();

    }

    /**
     * Resets every piece of audio state and puts the record button back, so the next submission
     * sends an empty voiceFile list.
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
     * A null data Intent means the picker was left without a choice, and the current selection is
     * then left as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    setImgs(data);
                }

                break;
            case 1001:
                if (data != null) {
                    setGspImgs(data);
                }
                break;

            case VIDEO_TYPE:
                if (data != null) {
                    setVideo(data);
                }
                break;

            // The returned coordinates are also stored in Const.pro_lttd and Const.pro_lgtd, so
            // zxcl treats them as not hand-entered. A region code that is empty or the literal
            // "null" resets Const.xzqhcode to "".
            case 2: {
                if (data != null) {
                    String str = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");

                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(str)) {
                        etDz.setText(str);
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode")))
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    else Const.xzqhcode = "";
                }
            }

            break;

            // Any request code not handled above closes this screen, whatever the result.
            default:

                finish();
                break;
        }
    }

    /**
     * Rebuilds the photo strip and files from a picker result. With data null and initNetImg
     * false, it draws the network photos once. With network photos present, it keeps them and
     * appends the new local ones. Otherwise it clears the strip and redraws only the local picks.
     * Afterwards it updates the add button and photourl.
     */
    private void setImgs(Intent data) {
        files.clear();
        selectList.clear();
        if (data == null && !initNetImg) {
            //第一次进入显示网络照片
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                ImageView imageView = null;
                imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                final ImageView finalImageView = imageView;

                final String myImgPathStatic = myImgPath;
                // The File is built from the path string as given; the tag urlFromNet sends taps
                // on it to the network preview in showAction.
                final File file = new File(myImgPath);
                files.add(file);
                LinearLayout.LayoutParams params1 =
                        new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                params1.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(params1);
                // Picasso loads the path into a 120x120 center-cropped bitmap, with a placeholder
                // shown until it arrives.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(imageView);

                imgContinter.addView(imageView);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAction(finalImageView, myImgPathStatic, file,null);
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
            if (netImgnum > 0) {
                //当有网络图片时
                if (selectList.size() > 0) {
                    //原来有选择照片
                    for (int i = (netImgnum + selectList.size() - 1); i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    //选择图片数量不为空
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        ImageView imageView = null;
                        int selectListIndex = i;
                        final LocalMedia selectListMedia = selectList.get(selectListIndex);

                        // The compressed copy is used because the picker runs with compress(true);
                        // both the upload file and the thumbnail come from it.
                        myImgPath = selectList.get(selectListIndex).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        // The decoded bitmap is cut to a centered square at most 800 px; it is
                        // shown only when decoding succeeded.
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);
                        final ImageView finalImageView = imageView;
                        final String myImgPathStatic = myImgPath;
                        LinearLayout.LayoutParams params1 =
                                new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params1.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(params1);
                        if (bitmap != null) {
                            imageView.setImageBitmap(scaledBitmap);
                        }
                        imgContinter.addView(imageView);

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showAction(finalImageView, myImgPathStatic, file, selectListMedia);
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
                    // Reverse order again: picks [A, B, C] become thumbnails C, B, A and files [C,
                    // B, A], the order showAction relies on when it reverses selectList for
                    // preview.
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        ImageView imageView = null;
                        int selectListIndex = i;
                        final LocalMedia selectListMedia = selectList.get(selectListIndex);
                        myImgPath = selectList.get(selectListIndex).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        LogUtil.printV("imgsize", file.length() + "");
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);
                        final ImageView finalImageView = imageView;
                        final String myImgPathStatic = myImgPath;
                        LinearLayout.LayoutParams params1 =
                                new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params1.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(params1);
                        if (bitmap != null) {
                            imageView.setImageBitmap(scaledBitmap);
                        }
                        imgContinter.addView(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showAction(finalImageView, myImgPathStatic, file, selectListMedia);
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
        // Hides the add button once the selection reaches the cap. For example, with netImgnum 1,
        // the button hides at 4 local picks.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // photourl is rebuilt as the comma-joined network paths; ["x", "y"] becomes "x,y", and
        // with no network photos it stays "".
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
     * gsp
     *
     * @param data
     */
    private void setGspImgs(Intent data) {
        // Rebuilds the gsp strip and gspfiles from the picker result in reverse pick order, just
        // as the local branch of setImgs does for problem photos.
        gspfiles.clear();
        gspselectList.clear();
        if (data != null) {
            imgGspContinter.removeAllViews();
            gspfiles.clear();
            gspselectList = PictureSelector.obtainMultipleResult(data);
            gspimagePaths.clear();
            for (int i = gspselectList.size() - 1; i >= 0; i--) {
                ImageView imageView = null;
                int selectListIndex = i;
                final LocalMedia selectListMedia = gspselectList.get(selectListIndex);
                gspImgPath = gspselectList.get(selectListIndex).getCompressPath();
                gspimagePaths.add(gspImgPath);
                File file = new File(gspImgPath);
                LogUtil.printV("imgsize", file.length() + "");
                gspfiles.add(file);
                gspbitmap = BitmapUtil.getLoacalBitmap(gspImgPath);
                Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(gspImgPath, gspbitmap, 800);
                imageView = new ImageView(myActivity);
                imageView.setTag(urlFromLoc);
                final ImageView finalImageView = imageView;
                final String myImgPathStatic = gspImgPath;
                LinearLayout.LayoutParams params1 =
                        new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                params1.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(params1);

                if (gspbitmap != null) {
                    imageView.setImageBitmap(scaledBitmap);
                }
                imgGspContinter.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showGspAction(finalImageView, myImgPathStatic, file, selectListMedia);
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
        // The add button hides when the gsp selection count equals 5 - netImgnum.
        if (gspselectList.size() == 5 - netImgnum) {
            addgspView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a two-item sheet for one problem photo. Item 0 previews it and item 1 deletes it. The
     * view tag decides whether it is handled as a network or a local photo.
     */
    private void showAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built, so the sheet picks up that style.
        setTheme(R.style.ActionSheetStyleIOS7); // 模仿IOS7

        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {   // 这里的 itemPosition 从0开始
                switch (itemPosition) {
                    case 0:

                        // Network photos open in ViewPagerActivityforPreview at their index in
                        // netImagePaths. Local photos are previewed from a reversed copy of
                        // selectList, which matches the order of files, so files.indexOf(file)
                        // points at the tapped photo.
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> pictures = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                pictures.add(selectList.get(i));
                            }
                            PictureSelector.create(FhYesWtReportActivity.this)
                                    .externalPicturePreview(files.indexOf(file), pictures, 0);
                        }
                        break;
                    case 1:
                        // Deleting a network photo lowers netImgnum, which raises the picker cap
                        // by one. Deleting a local photo removes it from files, imagePaths and
                        // selectList so the next picker call no longer preselects it.
                        if (img.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(img);
                        // The add button reappears as soon as there is room under the cap again.
                        // photourl is then recomputed from the remaining network paths.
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

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Same sheet for a gsp photo. Preview reverses gspselectList to match the order of gspfiles,
     * and deleting removes the photo from gspfiles, gspimagePaths and gspselectList.
     */
    private void showGspAction(final ImageView img, final String path, final File file, final LocalMedia localMedia) {
        setTheme(R.style.ActionSheetStyleIOS7); // 模仿IOS7

        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {   // 这里的 itemPosition 从0开始
                switch (itemPosition) {
                    case 0:
                        List<LocalMedia> pictures = new ArrayList<>();
                        for (int i = gspselectList.size() - 1; i >= 0; i--) {
                            pictures.add(gspselectList.get(i));
                        }
                        PictureSelector.create(FhYesWtReportActivity.this)
                                .externalPicturePreview(gspfiles.indexOf(file), pictures, 0);
                        break;
                    case 1:

                        gspfiles.remove(file);
                        gspimagePaths.remove(path);
                        if (localMedia != null) {
                            gspselectList.remove(localMedia);
                        }

                        imgGspContinter.removeView(img);
                        // The gsp cap is checked against a plain 5 here.
                        if (gspselectList.size() < 5) {
                            addgspView.setVisibility(View.VISIBLE);
                        }
                        break;

                    default:
                        break;
                }
            }
        });

    }

    /**
     * Every presenter request in onClick is preceded by this, and every callback starts with
     * dismissProgress, so one dialog covers each round trip.
     */
    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "0" shows the server message in an error dialog, and "-1" shows the exit dialog. Any
     * other status fills the problem-type lists and opens the picker on tvType1 straight away.
     */
    @Override
    public void getResult(EventlxBean result) {
        dismissProgress();
        if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            setEventType(result);
            showEventType(tvType1);
        }
    }

    /**
     * A failed request only closes the progress dialog; the message is not shown.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
    }

    /**
     * result.video "0" shows the linXtx row and any other value hides it. Then, for each parent
     * type, it builds the list of its children's keys at the same index, for the two-level picker.
     */
    private void setEventType(EventlxBean result) {
        wtlxParent.clear();
        wtlxChild.clear();
        if (TextUtils.equals("0", result.video))
            linXtx.setVisibility(View.VISIBLE);
        else linXtx.setVisibility(View.GONE);
        // The field now points at the server's list itself, so the clear above only emptied the
        // previous list.
        wtlxParent = result.listbig;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> child = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                child.add(wtlxParent.get(i).children.get(j).key);
            }
            wtlxChild.add(child);
        }

    }

    /**
     * On status "1", it posts a RefreshBean so listeners reload, flags YgfhDetailActivity to
     * refresh, and shows the message. Confirming closes this screen and the two other screens
     * whose static activity references are set. Any other status only shows the message, and the
     * form stays filled in.
     */
    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
        if (TextUtils.equals("1", result.status)) {
            EventBus.getDefault().post(new RefreshBean(fhid, "省遥感复核"));
            YgfhDetailActivity.ST_REFRESH = true;
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View button) {
                    finish();
                    if (null != HhslAndAhWtListActivity.activity) {
                        HhslAndAhWtListActivity.activity.finish();
                    }
                    if (null != YgfhDetailActivity.activity) {
                        YgfhDetailActivity.activity.finish();
                    }
                }

                @Override
                public void cancle(View button) {

                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View button) {

                }

                @Override
                public void cancle(View button) {

                }
            });
        }
    }

    /**
     * Only a status of "1" replaces gspItems; any other reply keeps the old list.
     */
    @Override
    public void getGspResult(ZdxBean result) {
        if (TextUtils.equals("1", result.status)) {
            gspItems = result.list;
        }
    }

    /**
     * On success it only stores the lists; the picker opens on the next tap of tv_type2.
     */
    @Override
    public void getAhEventLxResult(AhpcWtlxBean result) {
        dismissProgress();
        if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            setAhEventType(result);
        }
    }

    /**
     * On success it stores the options and opens the picker; any other status closes the dialog
     * and shows nothing.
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
     * Stores the city list and appends one list of area names per city, then opens the two-level
     * city/area picker.
     */
    @Override
    public void getXzqh(CityBean bean) {
        dismissProgress();

        firstwtlxParent = bean.list;
        for (int i = 0; i < firstwtlxParent.size(); i++) {
            ArrayList<String> child = new ArrayList<>();
            for (int j = 0; j < firstwtlxParent.get(i).children.size(); j++) {
                child.add(firstwtlxParent.get(i).children.get(j).value);
            }
            firstwtlxChild.add(child);
        }

        showXzqh();

    }

    /**
     * Empties the child lists, rebuilds them from the reply and opens the town picker 100 ms later
     * through a Handler.
     */
    @Override
    public void getNextXzqh(CityBean bean) {
        dismissProgress();

        nextwtlxChild.clear();

        nextwtlxParent = bean.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> child = new ArrayList<>();
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                child.add(nextwtlxParent.get(i).children.get(j).value);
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

    private ArrayList<CityBean.ListBean> firstwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> firstwtlxChild = new ArrayList<>();

    /**
     * On selection it stores the city and area key/value pairs, then asks for the level below that
     * area. The reply opens showNextXzqh, so choosing a region takes two pickers.
     */
    private void showXzqh() {
        if (firstwtlxParent.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    city_id = firstwtlxParent.get(options1).key;
                    city_name = firstwtlxParent.get(options1).value;


                    area_id = firstwtlxParent.get(options1).children.get(option2).key;
                    area_name = firstwtlxParent.get(options1).children.get(option2).value;


                    showProgress();
                    getPresenter().getNextXzqh(firstwtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            }).setTitleText("选择行政区划").build();
            eventOpv.setPicker(firstwtlxParent, firstwtlxChild);
            eventOpv.show();
        } else {
            showToast("无行政区划");
        }
    }


    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<>();

    /**
     * One-level picker. The chosen entry's key becomes town_id, and the label joins city, area and
     * town names without separators, so "A", "B" and "C" display as "ABC".
     */
    private void showNextXzqh(final TextView tv) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    tv.setText(city_name + area_name + town_name);
                }
            }).setTitleText("选择行政区划").build();
            eventOpv.setPicker(nextwtlxParent);
            eventOpv.show();
        } else {
            showToast("无行政区划");
        }
    }

    /**
     * Shows the section-type options. key is displayed and value becomes hdlxid, which zxcl
     * requires when riverlx is "1". When the list is empty it calls getGsp and shows a toast.
     */
    private void showHdlxType() {
        if (hdlxItems.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    hdlxid = hdlxItems.get(options1).value;
                    tvHdlx.setText(hdlxItems.get(options1).key);
                }
            }).setTitleText("公示牌核对结果").build();
            eventOpv.setPicker(hdlxItems);
            eventOpv.show();
        } else {//没有选项 更新公示牌并显示无法选择的原因
            getPresenter().getGsp("getGsp");
            showToast("没有可选项");

        }
    }


    /**
     * Builds a child list for every parent, an empty one when children is null, so
     * wtlxParentChildAh stays index-aligned with wtlxParentAh for the picker.
     */
    private void setAhEventType(AhpcWtlxBean result) {
        wtlxParentAh = result.dictList;
        for (int i = 0; i < wtlxParentAh.size(); i++) {
            ArrayList<AhpcWtlxBean.DictListBean.ChildrenBean> child = new ArrayList<>();
            for (int j = 0; wtlxParentAh.get(i).children != null && j < wtlxParentAh.get(i).children.size(); j++) {
                child.add(wtlxParentAh.get(i).children.get(j));
            }
            wtlxParentChildAh.add(child);
        }
    }

    /**
     * The picker returns two indices: options1 picks the parent, whose value goes into eventtype,
     * and option2 picks the child, whose value goes into eventtypexl. The label joins the two
     * names with "-". An empty list triggers getEventLx and a toast.
     */
    private void showEventType(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    eventtype = wtlxParent.get(options1).value;
                    eventtypexl = wtlxParent.get(options1).children.get(option2).value;
                    String tx = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).key;
                    tv.setText(tx);
                }
            }).setTitleText("河湖四乱问题类型").build();
            eventOpv.setPicker(wtlxParent, wtlxChild);
            eventOpv.show();
        } else {
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            showToast("无事件类型,请稍后再试");
        }
    }

    /**
     * A parent with no children yields eventtypexlah "" and a label with just the parent name;
     * otherwise the chosen child's value and a "parent-child" label are used. An empty list
     * triggers getAhEventLx and a toast.
     */
    private void showEventTypeAh(final TextView tv) {
        if (wtlxParentAh.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    eventtypeah = wtlxParentAh.get(options1).value;
                    String tx = "";
                    if (wtlxParentAh.get(options1).children != null && wtlxParentAh.get(options1).children.size() > 0) {
                        eventtypexlah = wtlxParentAh.get(options1).children.get(option2).value;
                        tx = wtlxParentAh.get(options1).getPickerViewText() + "-" + wtlxParentAh.get(options1).children.get(option2).key;
                    } else {
                        tx = wtlxParentAh.get(options1).getPickerViewText();
                        eventtypexlah = "";
                    }
                    tv.setText(tx);
                }
            }).setTitleText("碍洪类型").build();
            eventOpv.setPicker(wtlxParentAh, wtlxParentChildAh);
            eventOpv.show();
        } else {
            getPresenter().getAhEventLx("getAhEventLx");
            showToast("无事件类型,请稍后再试");
        }
    }

    /**
     * Shows the gsp options. key becomes the label and value becomes gspNameCode. Code "2" reveals
     * linGsp, and zxcl then requires gsp photos; any other code hides the row.
     */
    private void showGspType() {
        if (gspItems.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    gspNameStr = gspItems.get(options1).key;
                    gspNameCode = gspItems.get(options1).value;
                    tvGsphd.setText(gspNameStr);
                    if (TextUtils.equals("2", gspNameCode)) {
                        linGsp.setVisibility(View.VISIBLE);
                    } else linGsp.setVisibility(View.GONE);
                }
            }).setTitleText("公示牌核对结果").build();
            eventOpv.setPicker(gspItems);
            eventOpv.show();
        } else {//没有选项 更新公示牌并显示无法选择的原因
            getPresenter().getGsp("getGsp");
            showToast("没有可选项");

        }
    }

    /*
    视频相关
     */
    private void setVideo(Intent data) {
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                final int tempi = i;
                final View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                final ImageView videoImg = (ImageView) view.findViewById(R.id.iv_video);
                final TextView progress = (TextView) view.findViewById(R.id.tv_progress);
                final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);

                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(videoImg);
                videoContinter.addView(view);
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(tempi), null, null, true);
                    }
                });
            }

            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else addVideo.setVisibility(View.VISIBLE);

        } else {   //选择视频的分支

            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                int tempi = i;
                // i always lies in 0..size-1, so tempi % size equals tempi; the same entry gives
                // both the media object and its path.
                final LocalMedia selectListVideo1 = selectListVideo.get(tempi % selectListVideo.size());
                final String imgPath = selectListVideo.get(tempi % selectListVideo.size()).getPath();
                videoPaths.add(imgPath);
                createThumbsss(imgPath, selectListVideo1);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else addVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds the video file to the upload list and appends a thumbnail item. ThumbnailUtils pulls a
     * frame with kind 1, and the frame is cut to a 200 px centered square. A tap opens
     * showVideoAction for this local file.
     */
    private void createThumbsss(final String path, final LocalMedia localMedia) {
        final File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);


        final View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        final ImageView videoImg = (ImageView) view.findViewById(R.id.iv_video);
        final TextView progress = (TextView) view.findViewById(R.id.tv_progress);
        final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);
        videoImg.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(path, ThumbnailUtils.createVideoThumbnail(path, 1), 200));

        videoContinter.addView(view);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frameLayout, path, localMedia, file, false);
            }
        });

    }

    /**
     * Item 0 plays the video in PictureVideoPlayActivity through the "video_path" extra. Item 1
     * empties the whole container. For a network video it also clears videourl. For a local one it
     * clears videoFiles and videoPaths, drops the media from the selection, and shows the add
     * button unless exactly one remains selected.
     */
    private void showVideoAction(final LinearLayout linContain, final FrameLayout lay, final String path, final LocalMedia mLocalMedia, final File file, final boolean deleteNet) {
        setTheme(R.style.ActionSheetStyleIOS7); // 模仿IOS7

        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览视频", "删除视频");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {   // 这里的 itemPosition 从0开始
                switch (itemPosition) {
                    case 0:

                        // 预览视频
                        Bundle bundle = new Bundle();
                        bundle.putString("video_path", path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        if (deleteNet) {
                            linContain.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";       // 删除网络视频

                        } else {
                            linContain.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (mLocalMedia != null) {
                                selectListVideo.remove(mLocalMedia);
                            }
                            if (selectListVideo.size() == 1) {
                                addVideo.setVisibility(View.GONE);
                            } else addVideo.setVisibility(View.VISIBLE);
                        }


                        break;

                    default:
                        break;
                }
            }
        });

    }


    /**
     * greenrobot EventBus calls this method on the main thread because of its name. A
     * locatePointBean fills the coordinates, stored shared values and, when present, the address,
     * then stops location updates. A ClearRiverBean.ListBean swaps in the chosen river and resets
     * the choices that depend on it.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) event;
            // The code reads eY as longitude and eX as latitude. Nothing is filled unless the
            // longitude is non-empty, and the address is kept as it was when none arrives.
            String longitude = bean.eY;
            String latitude = bean.eX;
            String locAddr = bean.address;
            Const.xzqhcode = Const.get17CityCode(bean.xzqhcode);
            if (!TextUtils.isEmpty(longitude)) {
                if (TextUtils.isEmpty(locAddr)) {
                    etDzLgtd.setText(longitude);
                    etDzLttd.setText(latitude);
                    Const.pro_lgtd = longitude;
                    Const.pro_lttd = latitude;
                } else {
                    etDzLgtd.setText(longitude);
                    etDzLttd.setText(latitude);
                    Const.pro_lgtd = longitude;
                    Const.pro_lttd = latitude;
                    etDz.setText(locAddr);//已经获取到地址
                }
            }
            LocationService.stopOutLocation(context);
        } else if (event instanceof ClearRiverBean.ListBean) {
            // Picking a different section clears the length, area and volume inputs; choosing the
            // same hdbm again keeps them.
            if (!TextUtils.equals(hdbm, ((ClearRiverBean.ListBean) event).hdbm)) {
                etDesSyaxLength.setHint("请输入");
                etDesSyaxArea.setHint("请输入");
                etDesSyaxTj.setHint("请输入");
                etDesSyaxLength.setText("");
                etDesSyaxArea.setText("");
                etDesSyaxTj.setText("");
            }

            tvHlmc.setText(((ClearRiverBean.ListBean) event).rvnm + ((ClearRiverBean.ListBean) event).hdmc);
            riverCode = ((ClearRiverBean.ListBean) event).rvcd;
            riverName = ((ClearRiverBean.ListBean) event).rvnm;
            hdbm = ((ClearRiverBean.ListBean) event).hdbm;
            hdName = ((ClearRiverBean.ListBean) event).hdmc;
            riverlx = ((ClearRiverBean.ListBean) event).flag;
            city_id = ((ClearRiverBean.ListBean) event).cityid;
            area_id = ((ClearRiverBean.ListBean) event).areaid;
            town_id = ((ClearRiverBean.ListBean) event).townid;

            city_name = ((ClearRiverBean.ListBean) event).cityname;
            area_name = ((ClearRiverBean.ListBean) event).areaname;
            town_name = ((ClearRiverBean.ListBean) event).townname;
            tvXzqh.setText(city_name + area_name + town_name);
            eventtype = "";
            eventtypexl = "";
            tvType1.setText("请选择问题类型");

            hdlxid = "";
            tvHdlx.setText("请选择河段类型");
            // riverlx "1" shows the section-type row, "3" shows the region row, and any other
            // value hides both, which matches what zxcl requires for each value.
            if (TextUtils.equals("1", riverlx)) {
                linXzqh.setVisibility(View.GONE);
                hdType.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("3", riverlx)) {
                linXzqh.setVisibility(View.VISIBLE);
                hdType.setVisibility(View.GONE);
            } else {
                linXzqh.setVisibility(View.GONE);
                hdType.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Playback from MediaManager pauses and resumes with this screen, and onResume also hides the
     * cover shown when audio recording was launched.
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
        vwCover.setVisibility(View.GONE);
    }

    /**
     * Stops location updates, releases the media player and unregisters from EventBus, so no event
     * reaches this screen after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
