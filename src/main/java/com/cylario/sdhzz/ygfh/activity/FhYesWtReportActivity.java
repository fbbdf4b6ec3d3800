/*
 * Collects a review finding into a YgfhYesWtReportbean and sends it through
 * FhYesWtReportPresent.sub; the presenter replies through the IYesWtReportView callbacks. Choice
 * lists are loaded on demand: a tap sends a request, the callback stores the list in a field and
 * usually opens an OptionsPickerView, and the picker writes the chosen code into a String field
 * that submit later copies. Location fixes and river choices arrive as EventBus events in
 * onEventMainThread. Const.pro_lgtd/pro_lttd remember the last located or map-picked point, so
 * typed coordinates can be told apart. Photos and video come back through onActivityResult, and
 * each File list is rebuilt to match its thumbnail row.
 */
package com.cylario.sdhzz.ygfh.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.cylario.sdhzz.works.audio.AudioRecordJumpUtil;
import com.cylario.sdhzz.works.audio.view.CommonSoundItemView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.ygfh.i.IYesWtReportView;
import com.cylario.sdhzz.ygfh.presenter.FhYesWtReportPresent;
import com.cylario.sdhzz.ygfh.vo.YgfhYesWtReportbean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * 遥感复核（市级）：复核是问题新增。填写河湖、问题类型（四乱 / 碍洪）、公示牌核对、位置、
 * 照片、视频，碍洪小类为阻水围堤（8）、林木（9）、农作物（10）时再填写各自的阻水信息，
 * 通过 FhYesWtReportPresent 上报到 appahpc-Ygfh-insertYgfhInfoYes.do。
 */
@RequiresPresenter(FhYesWtReportPresent.class)
public class FhYesWtReportActivity extends BasePresentActivity<FhYesWtReportPresent> implements IYesWtReportView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;//河湖名称
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.tv_type1)
    TextView tvType1;//四乱问题类型
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.can_edit_tip4)
    TextView canEditTip4;
    @BindView(R.id.et_des_syax_length)
    EditText etDesSyaxLength;
    @BindView(R.id.can_edit_tip5)
    TextView canEditTip5;
    @BindView(R.id.et_des_syax_area)
    EditText etDesSyaxArea;
    @BindView(R.id.can_edit_tip6)
    TextView canEditTip6;
    @BindView(R.id.et_des_syax_tj)
    EditText etDesSyaxTj;
    @BindView(R.id.ch_dc1)
    CheckBox chDc1;
    @BindView(R.id.ch_dc2)
    CheckBox chDc2;
    @BindView(R.id.ch_dc3)
    CheckBox chDc3;
    @BindView(R.id.tv_gsphd)
    TextView tvGsphd;//公示牌核对
    @BindView(R.id.vw_dclx)
    View vwDclx;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.tv_audio)//开始录音
    TextView tvAudio;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.pp_iv_abandon_sound)//放弃录音
    ImageView ppIvAbandonSound;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.zxcl)
    TextView zxcl;//提交
    @BindView(R.id.tv_hdlx)
    TextView tvHdlx;//河段类型
    @BindView(R.id.hd_type)
    LinearLayout hdType;
    @BindView(R.id.img_gsp_continter)
    LinearLayout imgGspContinter;
    @BindView(R.id.addgspView)
    ImageView addgspView;
    @BindView(R.id.lin_gsp)
    LinearLayout linGsp;
    @BindView(R.id.ch_slb_yes)
    CheckBox chSlbYes;
    @BindView(R.id.ch_slb_no)
    CheckBox chSlbNo;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;//行政区划
    @BindView(R.id.lin_xzqh)
    LinearLayout linXzqh;
    @BindView(R.id.ch_1)
    CheckBox ch1;//四乱
    @BindView(R.id.ch_2)
    CheckBox ch2;//碍洪
    @BindView(R.id.ll_type1)
    LinearLayout llType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;//碍洪类型
    @BindView(R.id.ll_type2)
    LinearLayout llType2;
    @BindView(R.id.tv_wtfxrq)
    TextView tvWtfxrq;//问题发现日期
    @BindView(R.id.tv_zgsx)
    TextView tvZgsx;//要求整改时限
    @BindView(R.id.rb_tcwt_1)
    public RadioButton rbTcwtYes;
    @BindView(R.id.rb_tcwt_2)
    public RadioButton rbTcwtNo;
    @BindView(R.id.tv_zushuiwenti)
    TextView mZuShuiWenTiTv;//是否为阻水问题
    @BindView(R.id.ll_zushui_jielun)
    LinearLayout mZuShuiJieLunLL;
    @BindView(R.id.et_zushui_jielun)
    EditText mZuShuiJieLunEt;//阻水影响分析结论
    @BindView(R.id.ll_weidi_height)
    LinearLayout mWeiDiLL;
    @BindView(R.id.et_weidi_height)
    EditText mWeiDiEt;//围堤高度
    @BindView(R.id.ll_zuowu)
    LinearLayout mZuoWuLL;
    @BindView(R.id.tv_landtype)
    TextView mLandTypeTv;//土地性质
    @BindView(R.id.tv_landbelong)
    TextView mLandBelongTv;//土地权属
    @BindView(R.id.et_zhongzhi_type)
    EditText mZuoWuTypeEt;//种植种类
    @BindView(R.id.ll_forest)
    LinearLayout mForestLL;
    @BindView(R.id.tv_forest_belong)
    TextView mForestBelongTv;//林木权属
    @BindView(R.id.tv_forest_attr)
    TextView mForestAttrTv;//林木性质
    @BindView(R.id.tv_forest_zheng)
    TextView mForestZhengTv;//有无林权证
    @BindView(R.id.ll_linquan_pic)
    LinearLayout mForestImgLL;
    @BindView(R.id.img_continter_linquan)
    LinearLayout mForestImgContainer;
    @BindView(R.id.linquan_scroll)
    HorizontalScrollView mForestScroll;
    @BindView(R.id.addView_linquan)
    ImageView mForestAddIv;
    @BindView(R.id.et_forest_type)
    EditText mForestEt;//林木种类
    @BindView(R.id.tv_area)
    TextView mAreaTv;

    /**
     * Request codes are routed by onActivityResult; together with PictureConfig.CHOOSE_REQUEST and
     * the map code 2 they must stay distinct, since any code that is not matched finishes the
     * page.
     */
    public static final int VIDEO_TYPE = 102;
    /**
     * Request code for the forest certificate photo picker.
     */
    public static final int CHOOSEPIC_FOR_FOREST = 0x3f1;
    private static final int CHOOSEPIC_FOR_GSP = 1001;

    /**
     * Both hold this activity: context is used for dialogs and services, myActivity for
     * PictureSelector, new ImageViews and dp conversion.
     */
    private Context context;
    private Activity myActivity;

    /**
     * 问题照片，顺序与 imgContinter 中的缩略图一致（倒序于选择顺序）。
     */
    List<File> files = new ArrayList<>();
    /**
     * 公示牌问题照片，公示牌核对结果为 "2" 时必填。
     */
    List<File> gspfiles = new ArrayList<>();
    /**
     * 林权证照片，有林权证时必填；没有时上报空列表。
     */
    List<File> forestFiles = new ArrayList<>();
    /**
     * Holds at most one file, because the video picker allows a single selection; setVideo clears
     * it before each new pick.
     */
    private List<File> videoFiles = new ArrayList<>();
    /**
     * Emptied by abandonSound and submitted as voiceFile.
     */
    private List<File> audioFiles = new ArrayList<>();
    /**
     * The picker results are kept so that reopening a picker pre-selects the current items through
     * selectionMedia, and so that showAction can remove a deleted item from them.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> gspselectList = new ArrayList<>();
    private List<LocalMedia> forestSelectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();

    /**
     * All selections start as "" and submit treats an empty value as not chosen; onEventMainThread
     * or the intent fills them.
     */
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    /**
     * Decides what submit requires: "1" needs a reach type (hdlxid), "3" needs a town (town_id)
     * and drops the hdbm requirement. It also decides which rows onEventMainThread shows.
     */
    private String riverlx = "";
    private String eventtype = "";//四乱大类
    private String eventtypexl = "";//四乱小类
    private String eventtypeah = "";//碍洪大类
    private String eventtypexlah = "";//碍洪小类，8 围堤 9 林木 10 农作物
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";
    private String town_id = "";
    private String town_name = "";
    private String xtbm = "";
    private String fhid = "";
    private String rvcd = "";
    /**
     * Read from preferences in initData; values "1" to "3" make the river field open the
     * nearby-river list, which needs coordinates.
     */
    private String xzcj = "";
    /**
     * 问题性质 "1"、"2"、"3"，对应最后勾选的 chDc1..chDc3。
     */
    private String wtxz = "1";
    private String hdlxid = "";
    /**
     * Sign check code chosen in showGspType; "2" makes the sign photos required.
     */
    private String gspNameCode = "";
    /**
     * Set by selectZuShuiTyepe; "1" makes the conclusion text required in submit.
     */
    private String zushuiStatus = "";//是否为阻水问题 0 是 1 否
    /**
     * forestBelong, forestAttrId, landType and landBelong are written by showSelect according to
     * the dictionary code, and are only required for the sub-type that shows them.
     */
    private String forestBelong = "";
    private String forestAttrId = "";
    private String forestZhengStatus = "";//有无林权证 0 有 1 无
    private String landType = "";
    private String landBelong = "";

    /**
     * Picker data, each replaced as a whole by its presenter callback.
     */
    private ArrayList<ZdxBean.ListBean> gspItems = new ArrayList<>();
    private ArrayList<DitRes.DataDTO> hdlxItems = new ArrayList<>();
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();
    /**
     * Holds only the child keys of each wtlxParent entry, index for index, because the second
     * picker column shows plain strings.
     */
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    private ArrayList<AhpcWtlxBean.DictListBean> wtlxParentAh = new ArrayList<>();
    /**
     * Parallel to wtlxParentAh; a parent without children gets an empty list, so the two columns
     * stay aligned.
     */
    private ArrayList<ArrayList<AhpcWtlxBean.DictListBean.ChildrenBean>> wtlxParentChildAh = new ArrayList<>();
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    /**
     * Both option lists are fixed and filled once in initData.
     */
    private ArrayList<ZdxBean.ListBean> mZuShuiTypeData = new ArrayList<>();//是否阻水问题选项
    private ArrayList<ZdxBean.ListBean> mForestZhengDatas = new ArrayList<>();//有无林权证选项

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fhyes_new_report);
        // Binding has to come before initView, initData and initAction, because all of them touch
        // the @BindView fields.
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        // 定位结果和河湖选择都通过 onEventMainThread 返回
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Each pair or trio of boxes is made exclusive by hand: checking one unchecks its partners,
     * whose own listeners then see isChecked false and do nothing, so there is no loop. Unchecking
     * a box directly can leave none of them checked.
     */
    private void initAction() {
        // 两个复选框当作单选使用
        chSlbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chSlbNo.setChecked(false);
                }
            }
        });
        chSlbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chSlbYes.setChecked(false);
                }
            }
        });
        // 问题性质三选一
        chDc1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chDc2.setChecked(false);
                    chDc3.setChecked(false);
                    // wtxz changes only on a check, never on an uncheck, so with all three boxes
                    // clear it still holds the last choice or the default "1", and submit always
                    // sends a value.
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
        // 四乱、碍洪各自显示自己的类型行，提交时由两个勾选得出 sjlx
        ch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Hiding the row does not clear eventtype; submit clears it when only the other
                // category is checked.
                llType1.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
        ch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When ch2 is checked again, showZsType gets the sub-type still held in
                // eventtypexlah, so the matching extra rows come back without picking it again.
                llType2.setVisibility(b ? View.VISIBLE : View.GONE);
                // 取消碍洪时，阻水的类型信息一并隐藏
                showZsType(b ? eventtypexlah : "");
            }
        });
    }

    private void initView() {
        // Keeps the soft keyboard closed when the form first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);
        vwDclx.setVisibility(View.VISIBLE);
        // The discovery date defaults to now. The deadline tvZgsx has no default, so submit
        // requires it to be picked.
        tvWtfxrq.setText(DateUtil.getTime(new Date()));
        // Starts with all three extra rows hidden, because no flood sub-type has been chosen yet.
        showZsType("");
    }

    private void initData() {
        // 事件类型返回 video 为 "0" 时才显示
        linXtx.setVisibility(View.GONE);
        // Read once; the tv_hlmc case in onClick branches on it.
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setTitle("复核是问题新增");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // 清掉之前页面留下的定位点，之后用它判断经纬度是定位的还是手填的
        Const.pro_lttd = "";
        Const.pro_lgtd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);

        // fhid is sent as ygfhId and is also the key of the RefreshBean posted after a successful
        // submit.
        fhid = getIntent().getStringExtra("fhid");
        rvcd = StringUtil.setNulltonullstr(getIntent().getStringExtra("rvcd"));
        city_id = StringUtil.setNulltonullstr(getIntent().getStringExtra("city_id"));
        city_name = StringUtil.setNulltonullstr(getIntent().getStringExtra("city_name"));
        area_id = StringUtil.setNulltonullstr(getIntent().getStringExtra("area_id"));
        area_name = StringUtil.setNulltonullstr(getIntent().getStringExtra("area_name"));
        xtbm = StringUtil.setNulltonullstr(getIntent().getStringExtra("xtbm"));

        // 河湖类型 "3" 时河湖由详情带入且不可改，改为选择行政区划（提交时要求 town_id）
        if (getIntent().hasExtra("riverlx")) {
            riverlx = StringUtil.setNulltonullstr(getIntent().getStringExtra("riverlx"));
            if (TextUtils.equals("3", riverlx)) {
                riverName = StringUtil.setNulltonullstr(getIntent().getStringExtra("rvnm"));
                riverCode = rvcd;
                hdbm = StringUtil.setNulltonullstr(getIntent().getStringExtra("hdbm"));
                tvHlmc.setText(riverName);
                // The river is fixed for type "3": the field stops taking clicks and loses its
                // arrow icon.
                tvHlmc.setClickable(false);
                tvHlmc.setCompoundDrawables(null, null, null, null);
                linXzqh.setVisibility(View.VISIBLE);
            }
        }

        // None of the can-edit tips apply to a new entry.
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);

        // 稍后加载公示牌核对选项，getGspResult 不弹框直接保存
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delay only postpones the request. getGspResult stores gspItems without
                // opening anything, and if the user taps the sign check before the reply arrives,
                // showGspType requests the list again.
                getPresenter().getGsp("getGsp");
            }
        }, 500);
        //获取定位信息
        LocationService.startOutLocation(context);

        // 是否阻水问题：是 "0"，否 "1"
        ZdxBean.ListBean listBean = new ZdxBean.ListBean();
        listBean.value = "0";
        listBean.key = "是";
        ZdxBean.ListBean listBean2 = new ZdxBean.ListBean();
        listBean2.value = "1";
        listBean2.key = "否";
        mZuShuiTypeData.add(listBean);
        mZuShuiTypeData.add(listBean2);

        // 有无林权证：有 "0"，无 "1"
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
     * 按碍洪小类显示阻水信息：8 围堤高度，9 林木，10 农作物，其他都不显示。
     */
    private void showZsType(String type) {
        // An empty type hides all three rows, which initView and unchecking ch2 rely on; any
        // sub-type other than "8", "9" or "10" also hides them.
        mWeiDiLL.setVisibility(TextUtils.equals("8", type) ? View.VISIBLE : View.GONE);
        mForestLL.setVisibility(TextUtils.equals("9", type) ? View.VISIBLE : View.GONE);
        mZuoWuLL.setVisibility(TextUtils.equals("10", type) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_hlmc, R.id.tv_type1, R.id.btn_dz, R.id.tv_tip, R.id.addView, R.id.tv_gsphd,
            R.id.tv_optional, R.id.tv_tip_video, R.id.addVideo, R.id.tv_tip_audio, R.id.tv_audio,
            R.id.pp_iv_abandon_sound, R.id.zxcl, R.id.tv_hdlx, R.id.addgspView, R.id.tv_xzqh,
            R.id.tv_type2, R.id.tv_wtfxrq, R.id.tv_zgsx, R.id.tv_zushuiwenti, R.id.tv_landtype,
            R.id.tv_landbelong, R.id.tv_forest_belong, R.id.tv_forest_attr, R.id.tv_forest_zheng,
            R.id.addView_linquan})
    public void onClick(View view) {
        Intent intent;
        // Taps on the tip, date and media views act locally. Taps on the type, region and
        // dictionary views first check the network, then start a request whose callback opens the
        // picker.
        switch (view.getId()) {
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_tip_audio:
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.tv_audio:
                // 录音界面打开期间遮住表单，onResume 时再隐藏
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.addView:
                // Up to 5 photos, compressed to PNG. Passing selectList pre-selects the current
                // photos, and setImgs replaces the whole row with the result rather than appending
                // to it. Compression matters because fillImgs reads getCompressPath.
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
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.addVideo:
                // 只能上传一段视频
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
                // Same limits as the problem photos, returned under CHOOSEPIC_FOR_GSP; the add
                // button is only reachable while the sign row is visible, which needs check result
                // "2".
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionMedia(gspselectList)
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(CHOOSEPIC_FOR_GSP);
                break;
            case R.id.addView_linquan:
                // 林权证照片最多 2 张
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(2)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(PictureMimeType.PNG)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionMedia(forestSelectList)
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(CHOOSEPIC_FOR_FOREST);
                break;
            case R.id.tv_type1:
                // Without a network nothing is requested. Otherwise the type list is fetched again
                // on every tap, and getResult opens the picker.
                if (!NetStateUtil.hasNetWorkConnection(this)) {
                    showToast("当前无可用网络");
                    return;
                }
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
                break;
            case R.id.tv_type2:
                if (!NetStateUtil.hasNetWorkConnection(this)) {
                    showToast("当前无可用网络");
                    return;
                }
                // Uses the cached list. showEventTypeAh requests it only when the list is empty,
                // and getAhEventLxResult does not open the picker, so the first use needs a second
                // tap.
                showEventTypeAh(tvType2);
                break;
            case R.id.tv_xzqh:
                // 加载 area_id 下的乡镇，结果在 getNextXzqh
                showProgress();
                // area_id comes from the intent or from the last river chosen in
                // onEventMainThread.
                getPresenter().getNextXzqh(area_id, "getXzqh");
                break;
            case R.id.tv_hdlx:
                // Fetched on every tap; getHdLxResult opens the picker only when the reply status
                // is "1".
                showProgress();
                getPresenter().getDit("getDit");
                break;
            case R.id.tv_wtfxrq:
                // The date pickers write straight into the TextViews, and submit reads their text
                // as wttime and yqzgrq.
                DateUtil.selectDateAndTime(context, tvWtfxrq);
                break;
            case R.id.tv_zgsx:
                DateUtil.selectDateAndTime2(context, tvZgsx);
                break;
            case R.id.btn_dz:
                // The chosen point returns under request code 2 in onActivityResult.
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
                // 县乡村级（xzcj 1~3）按距离选河湖，需要先有经纬度；其他打开河湖列表。
                // 选中的河湖以 ClearRiverBean.ListBean 事件返回
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    // Both coordinates are needed; they may come from location, from the map or
                    // from typing.
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                        return;
                    }
                    intent = new Intent(context, RiverNearSelectListActivity.class);
                    // The current rvcd is passed as the preselected river.
                    intent.putExtra("selrvcd", rvcd);
                    intent.putExtra("selhdbm", "");
                    intent.putExtra("xzqhcode", Const.xzqhcode);
                    intent.putExtra("lttd", etDzLttd.getText().toString());
                    intent.putExtra("lgtd", etDzLgtd.getText().toString());
                    // 经纬度仍是定位得到的传 near，手动改过的传 nearnoaddress
                    if (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) {
                        intent.putExtra("type", "near");
                    } else {
                        intent.putExtra("type", "nearnoaddress");
                    }
                    startActivity(intent);
                } else {
                    // Other levels, including an empty xzcj, open the plain river list with no
                    // coordinates.
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.tv_optional:
                // The toggle state is kept only in the label text, so the check compares the label
                // against the expand text.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    // 展开后滚到底部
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
                // The dictionary code passed here comes back unchanged in getDicResult, which maps
                // it to its TextView and field.
                selectZuShuiTyepe();
                break;
            case R.id.tv_landtype:
                queryDic("qwhz_tdxz");
                break;
            case R.id.tv_landbelong:
                queryDic("qwhz_tdqs");
                break;
            case R.id.tv_forest_belong:
                queryDic("qwhz_qlqs");
                break;
            case R.id.tv_forest_attr:
                queryDic("qwhz_plxz");
                break;
            case R.id.tv_forest_zheng:
                selectForestZheng();
                break;
            case R.id.zxcl:
                submit();
                break;
        }
    }

    /**
     * 提交前按界面顺序逐项检查，第一项不通过就提示并停止。
     */
    private void submit() {
        // For example, riverlx "" and hdbm "" (no river chosen yet) stops here, while riverlx "3"
        // passes even with an empty hdbm.
        if (TextUtils.isEmpty(hdbm) && !TextUtils.equals("3", riverlx)) {
            showToast("请选择河湖");
            return;
        }
        // A reach type applies only to river type "1".
        if (TextUtils.isEmpty(hdlxid) && TextUtils.equals("1", riverlx)) {
            showToast("请选择河段类型");
            return;
        }
        // Only river type "3" needs a town; other types take the region from the river choice.
        if (TextUtils.isEmpty(town_id) && TextUtils.equals("3", riverlx)) {
            showToast("请选择行政区划");
            return;
        }
        // sjlx：只勾四乱 "1"，只勾碍洪 "2"，都勾 "3"；未勾的一类清空，不带上之前的选择
        String sjlx = "3";
        if (!ch1.isChecked() && !ch2.isChecked()) {
            showToast("请选择事件类型");
            return;
        }
        if (ch1.isChecked() && !ch2.isChecked()) {
            eventtypeah = "";
            eventtypexlah = "";
            // Only the main type is required; eventtypexl is not checked.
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
        } else if (TextUtils.isEmpty(eventtypeah) || TextUtils.isEmpty(eventtype)) {
            showToast("请选择四乱问题类型或碍洪类型");
            return;
        }
        // rbTcwtYes decides sfrdwahtcwt below, so one of the two has to be chosen explicitly.
        if (!rbTcwtYes.isChecked() && !rbTcwtNo.isChecked()) {
            showToast("请选择是否认定为碍洪突出问题");
            return;
        }
        if (TextUtils.isEmpty(gspNameCode)) {
            showToast("请核对公示牌");
            return;
        }
        // Sign photos are only required for check result "2"; for other results any photos already
        // picked are still sent.
        if ("2".equals(gspNameCode) && gspfiles.size() == 0) {
            showToast("请选择公示牌问题照片");
            return;
        }
        if (TextUtils.isEmpty(tvZgsx.getText().toString().trim())) {
            showToast("请选择要求整改时限");
            return;
        }
        // Address text and both coordinates are required, whether they were located or typed.
        if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
            showToast("请添加位置信息");
            return;
        }
        if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
            showToast("请输入有效的经纬度");
            return;
        }
        // At least two photos are needed: with one photo the size is 1 and the check fails, with
        // two it passes.
        if (files.size() <= 1) {
            showToast("请至少选择2张问题照片");
            return;
        }
        if (TextUtils.isEmpty(etDesDx.getEditableText().toString())) {
            showToast("请填写问题描述");
            return;
        }
        // Length and area only need to be non-empty; their numeric form is not checked here.
        if (TextUtils.isEmpty(etDesSyaxLength.getText().toString().trim())) {
            showToast("请填写占用水域岸线长度");
            return;
        }
        if (TextUtils.isEmpty(etDesSyaxArea.getText().toString().trim())) {
            showToast("请填写占用水域岸线面积");
            return;
        }
        // 是否阻水问题选“否”时要填写阻水影响分析结论
        if (TextUtils.equals("1", zushuiStatus) && TextUtils.isEmpty(mZuShuiJieLunEt.getText().toString())) {
            showToast("请输入阻水结论");
            return;
        }
        // The sub-type checks read eventtypexlah, which the ch1-only branch has already set to "",
        // so these rows never block a report that only has 四乱 checked.
        if (TextUtils.equals("8", eventtypexlah) && TextUtils.isEmpty(mWeiDiEt.getText().toString())) {
            showToast("请填写围堤高度");
            return;
        }
        // For forest, ownership, nature, certificate status and species are all required, and
        // certificate photos are needed only when the status is "0".
        if (TextUtils.equals("9", eventtypexlah)) {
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
            if (TextUtils.equals("0", forestZhengStatus) && forestFiles.size() == 0) {
                showToast("请选择林权证照片");
                return;
            }
            if (TextUtils.isEmpty(mForestEt.getText().toString())) {
                showToast("请填写种类");
                return;
            }
        }
        // For crops, land nature, land ownership and crop type are all required.
        if (TextUtils.equals("10", eventtypexlah)) {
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

        // Every check above returns on failure, so from here the bean is filled straight from the
        // fields and widgets.
        YgfhYesWtReportbean wtrbean = new YgfhYesWtReportbean();
        wtrbean.ygfhId = fhid;
        // Always "0" for this screen.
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
        // The list order is the reverse of the pick order, as fillImgs builds it.
        wtrbean.imgFile = files;
        wtrbean.gspimgFile = gspfiles;
        wtrbean.videoFile = videoFiles;
        wtrbean.voiceFile = audioFiles;
        // Sends the last checked nature, or "1" if none was ever checked.
        wtrbean.wtxz = wtxz;
        wtrbean.gsphd = gspNameCode;
        wtrbean.address = etDz.getText().toString();
        wtrbean.lgtd = etDzLgtd.getText().toString();
        wtrbean.lttd = etDzLttd.getText().toString();
        // Both dates are sent as the text the date pickers wrote.
        wtrbean.wttime = tvWtfxrq.getText().toString();
        wtrbean.yqzgrq = tvZgsx.getText().toString();
        wtrbean.bak = etBz.getText().toString();
        wtrbean.hdlx = hdlxid;
        wtrbean.city_id = StringUtil.setNulltonullstr(city_id);
        wtrbean.area_id = StringUtil.setNulltonullstr(area_id);
        wtrbean.town_id = StringUtil.setNulltonullstr(town_id);
        wtrbean.city_name = StringUtil.setNulltonullstr(city_name);
        wtrbean.area_name = StringUtil.setNulltonullstr(area_name);
        wtrbean.town_name = StringUtil.setNulltonullstr(town_name);
        wtrbean.xtbm = xtbm;
        // 是否阻水问题及结论
        wtrbean.sfzswt = zushuiStatus;
        // The conclusion text is sent even when its row is hidden, for example text typed before
        // switching the answer to "是".
        wtrbean.zsyxfxjl = mZuShuiJieLunEt.getText().toString();
        // 各阻水类型自己的字段，其他类型保持空
        if (TextUtils.equals("8", eventtypexlah)) {
            wtrbean.gd = mWeiDiEt.getText().toString();
        } else if (TextUtils.equals("9", eventtypexlah)) {
            wtrbean.plqs = forestBelong;
            wtrbean.plxz = forestAttrId;
            wtrbean.ywlqz = forestZhengStatus;
            wtrbean.plzl = mForestEt.getText().toString();
        } else if (TextUtils.equals("10", eventtypexlah)) {
            wtrbean.tdsx = landType;
            wtrbean.tdqs = landBelong;
            wtrbean.zzzl = mZuoWuTypeEt.getText().toString();
        }
        // 林权证照片只在林木类型且有林权证时上传，其余上报空列表
        wtrbean.linQuanFile = (TextUtils.equals("9", eventtypexlah) && TextUtils.equals("0", forestZhengStatus)) ? forestFiles : new ArrayList<File>();
        // 经纬度仍等于定位或地图选点的值时 isInput 为 "0"，手动改过为 "1"
        wtrbean.isInput = (TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())) ? "0" : "1";
        // The progress dialog stays until getSubResult or showError dismisses it.
        showProgress();
        getPresenter().sub(wtrbean, "YgfhWtReport");
    }

    /**
     * 没有网络时只提示；否则查询字典，结果在 getDicResult 按字典编码打开对应选择器。
     */
    private void queryDic(String dicCode) {
        // On failure only a toast is shown and no progress dialog is opened, so nothing needs
        // dismissing.
        if (!NetStateUtil.hasNetWorkConnection(context)) {
            showToast("当前无可用网络");
        } else {
            showProgress();
            getPresenter().queryDic(dicCode, "queryDic");
        }
    }

    /**
     * 是否为阻水问题：选“否”（"1"）时显示阻水影响分析结论。
     */
    private void selectZuShuiTyepe() {
        // The picker is rebuilt each time over the two fixed options from initData: index 0 stores
        // "0" (是) and index 1 stores "1" (否).
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            zushuiStatus = mZuShuiTypeData.get(options1).value;
            mZuShuiWenTiTv.setText(mZuShuiTypeData.get(options1).key);
            // Hiding the row for "0" keeps its text, which submit still sends as zsyxfxjl.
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
     * 有无林权证：有（"0"）时显示林权证照片。
     */
    private void selectForestZheng() {
        // Index 0 stores "0" (有) and index 1 stores "1" (无).
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            forestZhengStatus = mForestZhengDatas.get(options1).value;
            mForestZhengTv.setText(mForestZhengDatas.get(options1).key);
            // Hiding the photo row keeps forestFiles; submit leaves them out by sending an empty
            // list unless the status is "0".
            if (forestZhengStatus.equals("0")) {
                mForestImgLL.setVisibility(View.VISIBLE);
            } else {
                mForestImgLL.setVisibility(View.GONE);
            }
        }).setTitleText("请选择有无林权证").build();
        optionsPickerView.setPicker(mForestZhengDatas);
        optionsPickerView.show();
    }

    /**
     * 放弃录音：清空音频，重新显示录音按钮。
     */
    private void abandonSound() {
        // audioFiles is cleared together with the sound view, so nothing recorded earlier is
        // submitted.
        audioFiles.clear();
        ppSoundItemView.clearData();
        ppSoundItemView.setVisibility(View.GONE);
        ppIvAbandonSound.setVisibility(View.GONE);
        tvAudio.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data, as after a cancelled pick, leaves the current media untouched.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    setImgs(data);
                }
                break;
            case CHOOSEPIC_FOR_GSP:
                if (data != null) {
                    setGspImgs(data);
                }
                break;
            case CHOOSEPIC_FOR_FOREST:
                if (data != null) {
                    setForestImgs(data);
                }
                break;
            case VIDEO_TYPE:
                if (data != null) {
                    setVideo(data);
                }
                break;
            // 地图选点：选中的点也记为定位点，isInput 为 "0"
            case 2:
                if (data != null) {
                    String str = data.getStringExtra("addr");
                    // Storing the picked point in Const.pro_* makes submit report isInput "0" and
                    // lets the river list use "near" for these coordinates.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(str)) {
                        etDz.setText(str);
                    }
                    // An empty or literal "null" code clears Const.xzqhcode instead of being
                    // passed to get17CityCode.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode")))
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    else Const.xzqhcode = "";
                }
                break;
            // 其他请求码关闭本页
            default:
                finish();
                break;
        }
    }

    /**
     * 用新选的照片替换整条缩略图；视图和 files 按选择的倒序加入。
     */
    private void setImgs(Intent data) {
        selectList = PictureSelector.obtainMultipleResult(data);
        fillImgs(selectList, files, imgContinter, horizontalScrollView, 0);
        // The add button hides at the picker's maximum of 5 and comes back when showAction deletes
        // a photo.
        addView.setVisibility(selectList.size() == 5 ? View.GONE : View.VISIBLE);
    }

    /**
     * Same as setImgs for sign photos, with a limit of 5 and which = 1.
     */
    private void setGspImgs(Intent data) {
        gspselectList = PictureSelector.obtainMultipleResult(data);
        fillImgs(gspselectList, gspfiles, imgGspContinter, horizontalScrollView, 1);
        addgspView.setVisibility(gspselectList.size() == 5 ? View.GONE : View.VISIBLE);
    }

    /**
     * Same as setImgs for certificate photos, with a limit of 2 and which = 2.
     */
    private void setForestImgs(Intent data) {
        forestSelectList = PictureSelector.obtainMultipleResult(data);
        fillImgs(forestSelectList, forestFiles, mForestImgContainer, mForestScroll, 2);
        mForestAddIv.setVisibility(forestSelectList.size() == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * 把选中的照片做成 60dp 方形缩略图放进 container，同时重建 fileList；点击缩略图可预览或删除。
     *
     * @param which 0 问题照片，1 公示牌照片，2 林权证照片
     */
    private void fillImgs(List<LocalMedia> medias, List<File> fileList, LinearLayout container, HorizontalScrollView scroll, int which) {
        // Clearing both first keeps the thumbnails and fileList the same length and order, which
        // the preview index in showAction relies on.
        container.removeAllViews();
        fileList.clear();
        // Walks backwards, so picks A, B, C give both the row and fileList the order C, B, A.
        for (int i = medias.size() - 1; i >= 0; i--) {
            final LocalMedia media = medias.get(i);
            // Relies on the pickers being opened with compress(true), so that a compressed path
            // exists.
            String path = media.getCompressPath();
            final File file = new File(path);
            LogUtil.printV("imgsize", file.length() + "");
            fileList.add(file);
            // If the bitmap cannot be loaded, the thumbnail stays blank but the file is still
            // added and submitted.
            Bitmap bitmap = BitmapUtil.getLoacalBitmap(path);
            final ImageView imageView = new ImageView(myActivity);
            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
            params1.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
            imageView.setLayoutParams(params1);
            if (bitmap != null) {
                imageView.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(path, bitmap, 800));
            }
            container.addView(imageView);
            // The click captures this photo's file and media, so delete and preview act on exactly
            // this item.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAction(imageView, file, media, which);
                }
            });
            // One post per photo; each scrolls to the far right after layout, so the row ends
            // showing the last thumbnail added.
            scroll.post(new Runnable() {
                @Override
                public void run() {
                    scroll.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }
            });
        }
    }

    private void showAction(final ImageView img, final File file, final LocalMedia localMedia, final int which) {
        // Chosen at tap time, so the lists are the ones the latest set*Imgs call stored, not those
        // that existed when the thumbnail was made.
        final List<LocalMedia> medias = which == 0 ? selectList : which == 1 ? gspselectList : forestSelectList;
        final List<File> fileList = which == 0 ? files : which == 1 ? gspfiles : forestFiles;
        setTheme(R.style.ActionSheetStyleIOS7); // 模仿IOS7
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览图片", "删除图片");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // files 与选择顺序相反，预览列表也倒过来，下标才对得上
                        List<LocalMedia> pictures = new ArrayList<>();
                        for (int i = medias.size() - 1; i >= 0; i--) {
                            pictures.add(medias.get(i));
                        }
                        // Example: picks A, B, C give fileList C, B, A and pictures C, B, A, so
                        // tapping B gives index 1 in both.
                        PictureSelector.create(FhYesWtReportActivity.this)
                                .externalPicturePreview(fileList.indexOf(file), pictures, 0);
                        break;
                    case 1:
                        // The item is removed from the file list, from the picked media (so
                        // reopening the picker no longer pre-selects it) and from the row.
                        fileList.remove(file);
                        medias.remove(localMedia);
                        ((LinearLayout) img.getParent()).removeView(img);
                        // A slot has been freed, so the add button for that list shows again.
                        if (which == 0) {
                            addView.setVisibility(View.VISIBLE);
                        } else if (which == 1) {
                            addgspView.setVisibility(View.VISIBLE);
                        } else {
                            mForestAddIv.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /*
    视频相关：新选的视频替换原来的
     */
    private void setVideo(Intent data) {
        // Clearing first makes a new pick replace the old video rather than add to it.
        videoFiles.clear();
        videoContinter.removeAllViews();
        selectListVideo = PictureSelector.obtainMultipleResult(data);
        for (int i = selectListVideo.size() - 1; i >= 0; i--) {
            createThumbsss(selectListVideo.get(i).getPath(), selectListVideo.get(i));
        }
        // The add button hides once one video is present, matching the picker's limit.
        addVideo.setVisibility(selectListVideo.size() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 加入视频文件和缩略图（MINI_KIND 帧裁成 200px 方形）。
     */
    private void createThumbsss(final String path, final LocalMedia localMedia) {
        final File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        // The original file is added as it is; the thumbnail is only for display.
        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView videoImg = (ImageView) view.findViewById(R.id.iv_video);
        final FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fra_video);
        videoImg.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(path, ThumbnailUtils.createVideoThumbnail(path, 1), 200));
        videoContinter.addView(view);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(path, localMedia);
            }
        });
    }

    private void showVideoAction(final String path, final LocalMedia mLocalMedia) {
        setTheme(R.style.ActionSheetStyleIOS7); // 模仿IOS7
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");// before add items
        menuView.addItems("预览视频", "删除视频");
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // 预览视频
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, path);
                        // Plays the original file path in the picture library's video player.
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        // 只允许一段视频，删除即清空整行
                        videoContinter.removeAllViews();
                        videoFiles.clear();
                        selectListVideo.remove(mLocalMedia);
                        addVideo.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Two-level picker: parent text comes from getPickerViewText and the second column from
     * wtlxChild, which setEventType built index for index.
     */
    private void showEventType(final TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Stores the value codes for submit, but shows the parent text and the child
                    // key joined by "-".
                    eventtype = wtlxParent.get(options1).value;
                    // option2 indexes children directly, so each parent here needs at least one
                    // child.
                    eventtypexl = wtlxParent.get(options1).children.get(option2).value;
                    tv.setText(wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).key);
                }
            }).setTitleText("河湖四乱问题类型").build();
            eventOpv.setPicker(wtlxParent, wtlxChild);
            eventOpv.show();
        } else {
            // 没有选项时重新请求，稍后再点
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            showToast("无事件类型,请稍后再试");
        }
    }

    private void showEventTypeAh(final TextView tv) {
        if (wtlxParentAh.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The main type is stored before checking for children, so a parent without
                    // children still counts as chosen in submit.
                    eventtypeah = wtlxParentAh.get(options1).value;
                    String tx;
                    // 有的碍洪类型没有小类，只显示大类，小类置空
                    if (wtlxParentAh.get(options1).children != null && wtlxParentAh.get(options1).children.size() > 0) {
                        eventtypexlah = wtlxParentAh.get(options1).children.get(option2).value;
                        tx = wtlxParentAh.get(options1).getPickerViewText() + "-" + wtlxParentAh.get(options1).children.get(option2).key;
                    } else {
                        tx = wtlxParentAh.get(options1).getPickerViewText();
                        eventtypexlah = "";
                    }
                    tv.setText(tx);
                    // Refreshes the extra rows for the new sub-type; for example a child with
                    // value "9" shows the forest row and hides the other two.
                    showZsType(eventtypexlah);
                }
            }).setTitleText("碍洪类型").build();
            eventOpv.setPicker(wtlxParentAh, wtlxParentChildAh);
            eventOpv.show();
        } else {
            getPresenter().getAhEventLx("getAhEventLx");
            showToast("无事件类型,请稍后再试");
        }
    }

    private void showGspType() {
        if (gspItems.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Like the other dictionary pickers, value is stored and key is shown.
                    gspNameCode = gspItems.get(options1).value;
                    tvGsphd.setText(gspItems.get(options1).key);
                    // 核对结果 "2" 显示公示牌问题照片，提交时必填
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

    /**
     * Unlike the other pickers, an empty list is not requested again here; the next tap on tv_hdlx
     * fetches it anyway.
     */
    private void showHdlxType() {
        if (hdlxItems.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    hdlxid = hdlxItems.get(options1).value;
                    tvHdlx.setText(hdlxItems.get(options1).key);
                }
            }).setTitleText("请选择河段类型").build();
            eventOpv.setPicker(hdlxItems);
            eventOpv.show();
        } else {
            showToast("没有可选项");
        }
    }

    private void showNextXzqh(final TextView tv) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView eventOpv = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // In CityBean items key is the id and value the name, the opposite of the
                    // ZdxBean and DitRes pickers.
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;
                    // The label joins the city, area and town names with no separator.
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
     * 字典选择器：选中的 value 存到该字典对应的字段，key 显示在 tv 上。
     */
    private void showSelect(final ArrayList<DitRes.DataDTO> data, final String type, final TextView tv, String title) {
        if (data == null || data.size() == 0) {
            showToast("没有可选项");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An unknown code still sets the label but stores nothing.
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
        pickerView.setPicker(data);
        pickerView.show();
    }

    @Override
    public void showProgress() {
        // Every request that shows this has a callback that calls dismissProgress, and showError
        // does so on failure.
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "0" shows the server message, "-1" the exit dialog, and any other status is treated
     * as success.
     */
    @Override
    public void getResult(EventlxBean result) {
        dismissProgress();
        if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            // The lists have to be rebuilt before showEventType, which only opens the picker when
            // wtlxParent has items.
            setEventType(result);
            showEventType(tvType1);
        }
    }

    /**
     * Replaces the parent list with the reply's list and rebuilds wtlxChild beside it, so both
     * have the same length for the picker.
     */
    private void setEventType(EventlxBean result) {
        wtlxParent.clear();
        wtlxChild.clear();
        // video 为 "0" 时显示视频行
        if (TextUtils.equals("0", result.video))
            linXtx.setVisibility(View.VISIBLE);
        else linXtx.setVisibility(View.GONE);
        // The reply's list is taken directly, not copied.
        wtlxParent = result.listbig;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> child = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                child.add(wtlxParent.get(i).children.get(j).key);
            }
            wtlxChild.add(child);
        }
    }

    @Override
    public void showError(String message) {
        // 请求失败只关闭进度框
        dismissProgress();
    }

    @Override
    public void getSubResult(SubmitResult result) {
        dismissProgress();
        // 只有 status "1" 算成功：通知列表和详情刷新，确认后关闭本页、问题列表页和详情页
        if (TextUtils.equals("1", result.status)) {
            EventBus.getDefault().post(new RefreshBean(fhid, "遥感复核"));
            // The static flag lets YgfhDetailActivity notice the change without the event.
            YgfhDetailActivity.ST_REFRESH = true;
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View button) {
                    finish();
                    // The static activity references are checked for null, because either screen
                    // may not be open.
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
            // On failure the form stays as filled, so the user can correct it and submit again.
            DialogUtil.showNoticeDialog(context, "", result.message, null);
        }
    }

    @Override
    public void getGspResult(ZdxBean result) {
        // No dismissProgress here, because neither caller of getGsp shows a progress dialog; a
        // reply with a status other than "1" leaves gspItems as it was.
        if (TextUtils.equals("1", result.status)) {
            gspItems = result.list;
        }
    }

    @Override
    public void getAhEventLxResult(AhpcWtlxBean result) {
        dismissProgress();
        if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else {
            // 只保存选项，用户再点碍洪类型时弹出
            wtlxParentAh = result.dictList;
            wtlxParentChildAh.clear();
            for (int i = 0; i < wtlxParentAh.size(); i++) {
                // Each children list is copied, with an empty list for null, so the second column
                // stays aligned with the parents.
                wtlxParentChildAh.add(wtlxParentAh.get(i).children != null
                        ? new ArrayList<AhpcWtlxBean.DictListBean.ChildrenBean>(wtlxParentAh.get(i).children)
                        : new ArrayList<AhpcWtlxBean.DictListBean.ChildrenBean>());
            }
        }
    }

    @Override
    public void getHdLxResult(DitRes result) {
        dismissProgress();
        // Any status other than "1" only closes the progress dialog, with no message shown.
        if (TextUtils.equals("1", result.status)) {
            hdlxItems = result.data;
            showHdlxType();
        }
    }

    @Override
    public void getNextXzqh(CityBean bean) {
        dismissProgress();
        // There is no status check; bean.list goes straight to the picker, which only shows a
        // toast when the list has no items.
        nextwtlxParent = bean.list;
        showNextXzqh(tvXzqh);
    }

    @Override
    public void getDicResult(DitRes res, String type) {
        dismissProgress();
        // 按字典编码决定填哪个字段
        if (type.equals("qwhz_plxz")) {        //性质
            showSelect(res.data, type, mForestAttrTv, "请选择性质");
        } else if (type.equals("qwhz_qlqs")) {  //权属
            showSelect(res.data, type, mForestBelongTv, "请选择权属");
        } else if (type.equals("qwhz_tdqs")) {  //土地权属
            showSelect(res.data, type, mLandBelongTv, "请选择土地权属");
        } else if (type.equals("qwhz_tdxz")) {   //土地性质
            showSelect(res.data, type, mLandTypeTv, "请选择土地性质");
        }
    }

    /**
     * 通过 EventBus 在主线程收到定位结果和选中的河湖。
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) event;
            // eY 是经度，eX 是纬度
            String longitude = bean.eY;
            String latitude = bean.eX;
            // Updated even when the fix has no longitude.
            Const.xzqhcode = Const.get17CityCode(bean.xzqhcode);
            // Without a longitude the fields are left as they are, but the service is still
            // stopped below.
            if (!TextUtils.isEmpty(longitude)) {
                etDzLgtd.setText(longitude);
                etDzLttd.setText(latitude);
                // Recording the fix in Const.pro_* is what lets submit and the river picker tell
                // typed coordinates from located ones.
                Const.pro_lgtd = longitude;
                Const.pro_lttd = latitude;
                if (!TextUtils.isEmpty(bean.address)) {
                    etDz.setText(bean.address);//已经获取到地址
                }
            }
            // 第一次定位后就停止，之后不覆盖用户修改
            LocationService.stopOutLocation(context);
        } else if (event instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean river = (ClearRiverBean.ListBean) event;
            // 换了河段，原河段的岸线长度、面积、体积清空
            if (!TextUtils.equals(hdbm, river.hdbm)) {
                etDesSyaxLength.setText("");
                etDesSyaxArea.setText("");
                etDesSyaxTj.setText("");
            }
            tvHlmc.setText(river.rvnm + river.hdmc);
            riverCode = river.rvcd;
            riverName = river.rvnm;
            hdbm = river.hdbm;
            // The chosen river's flag becomes the river type, replacing any value from the intent.
            riverlx = river.flag;
            city_id = river.cityid;
            area_id = river.areaid;
            town_id = river.townid;
            city_name = river.cityname;
            area_name = river.areaname;
            town_name = river.townname;
            // Overwrites any town picked earlier with the river's own region.
            tvXzqh.setText(city_name + area_name + town_name);
            // 问题类型和河段类型随河湖变化，选了河湖就重置
            eventtype = "";
            eventtypexl = "";
            tvType1.setText("请选择问题类型");
            hdlxid = "";
            tvHdlx.setText("请选择河段类型");
            // 河湖类型 "1" 要选河段类型，"3" 要选行政区划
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

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any sound playback while the page is hidden.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // Removes the cover shown while the recorder screen was open.
        vwCover.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped again in case no fix ever arrived; the page also leaves EventBus so
        // later events do not reach a destroyed screen.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }
}
