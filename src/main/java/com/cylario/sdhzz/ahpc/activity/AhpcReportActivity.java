/*
 * Collects and submits a river-section problem report, as a new report or as an edit of an
 * existing record. Input comes from intent extras, picker dialogs, activity results (images,
 * video, map point), EventBus events (recorded audio, a located point, a chosen river section) and
 * presenter callbacks (problem types, region lists, the river section's region). Pickers and
 * events fill id fields such as hdbm, wtlxid, wtlbid, abid, town_id and vill_id. The zxcl click
 * validates those fields and the form, builds an AhpcReportbean and passes it to the presenter;
 * getSubResult then reports the outcome. Const.pro_lgtd and Const.pro_lttd hold the coordinates
 * last set by location, the map picker or edit data, and comparing them with the coordinate fields
 * decides mapflag and the river search type.
 */
package com.cylario.sdhzz.ahpc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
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
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.ahpc.i.IAhpcReportView;
import com.cylario.sdhzz.ahpc.presenter.AhpcReportPresent;
import com.cylario.sdhzz.ahpc.vo.AhpcAbBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcReportbean;
import com.cylario.sdhzz.ahpc.vo.AhpcRiverXzqh;
import com.cylario.sdhzz.ahpc.vo.AhpcWtlxBean;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.MapPointaddSelectActivity;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MediaManager;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.AudioRecordJumpUtil;
import com.cylario.sdhzz.works.audio.MainThreadEvent;
import com.cylario.sdhzz.works.audio.entity.AudioEntity;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.audio.view.CommonSoundItemView;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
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
 * The nucleus annotation makes getPresenter() an AhpcReportPresent, and that presenter answers
 * through the IAhpcReportView callbacks below (getResult, getFirstCityBean, getSecondCityBean,
 * getRiverXzqh, getSubResult, showError), each of which first closes the progress dialog opened
 * before the request.
 */
@RequiresPresenter(AhpcReportPresent.class)
public class AhpcReportActivity extends BasePresentActivity<AhpcReportPresent> implements IAhpcReportView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_wtlb)
    TextView tvWtlb;
    @BindView(R.id.lin_wtlb)
    LinearLayout linWtlb;
    @BindView(R.id.wtlb_ms)
    EditText wtlbMs;
    @BindView(R.id.ic_tip)
    ImageView icTip;
    @BindView(R.id.tv_ab)
    TextView tvAb;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.lin_cd)
    LinearLayout linCd;
    @BindView(R.id.et_des_syax_length)
    EditText etDesSyaxLength;
    @BindView(R.id.lin_mj)
    LinearLayout linMj;
    @BindView(R.id.et_des_syax_area)
    EditText etDesSyaxArea;
    @BindView(R.id.lin_tj)
    LinearLayout linTj;
    @BindView(R.id.et_des_syax_tj)
    EditText etDesSyaxTj;
    @BindView(R.id.lin_lxlg)
    LinearLayout linLxlg;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.ch_1)
    CheckBox ch1;
    @BindView(R.id.ch_2)
    CheckBox ch2;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    SimpleDateFormat df;
    public Map<String, String> myParams = new TreeMap<>((s, t1) -> s.compareTo(t1));
    private Context context;
    private Activity myActivity;
    /**
     * Image files sent as imgFile on submit; in setImgs, server image files sit at indexes below
     * netImgnum and local picks follow them.
     */
    List<File> files = new ArrayList<>();

    private List<LocalMedia> selectList;
    private ArrayList<String> imagePaths;
    private Bitmap bitmap;
    /**
     * Tag values set on each thumbnail in the image strip so showAction can tell a server image
     * (preview through netImagePaths) from a local pick (preview through selectList).
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Comma-joined netImagePaths, rebuilt in setImgs and after each deletion in showAction.
     */
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    private AnimationDrawable animationDrawable;

    private String tag = "ahpc";
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";
    private String city_id = "";
    private String area_id = "";
    private String town_id = "";
    private String vill_id = "";
    private String cityname = "";
    private String areaname = "";
    private String townname = "";
    private String villname = "";
    /**
     * Depth of the region data held for the chosen river section, from the first empty id: "1" no
     * city_id, "2" no area_id, "3" no town_id, "4" no vill_id, "5" all four set; the tv_xzqh click
     * opens a picker only for "3" and "4".
     */
    private String riverxzcj = "";
    private String riverlx = "";

    private String taskid = "";

    /**
     * Id of the record being edited, copied from the "data" extra and sent as qlgxid; it stays
     * empty for a new report.
     */
    private String qlgxid = "";

    private String myImgPath;
    /**
     * Set once the server images have been added to the strip, so a later null result in setImgs
     * does not add them again.
     */
    private boolean initNetImg = false;

    /**
     * River code and hdbm from the launching intent, handed on to the river chooser.
     */
    private String selrvcd = "";
    private String selhdbm = "";

    /**
     * Parallel lists for the two-level region picker: childParent.get(i) holds the children of
     * xzqhParent.get(i), and getFirstCityBean fills both in the same order.
     */
    private List<CityBean.ListBean> xzqhParent = new ArrayList<CityBean.ListBean>();
    private List<List<CityBean.ListBean.ChildrenBean>> childParent = new ArrayList<>();

    /**
     * Problem types from the presenter; each entry's children become wtlbList when it is picked.
     */
    private ArrayList<AhpcWtlxBean.DictListBean> wtlxParent = new ArrayList<>();
    public String wtlxid = "";
    public String wtlxname = "";

    private ArrayList<AhpcWtlxBean.DictListBean.ChildrenBean> wtlbList = new ArrayList<>();
    public String wtlbid = "";
    public String wtlbiddes = "";
    /**
     * Bank options, filled in initData with three fixed entries whose values "1", "2", "3" become
     * abid.
     */
    private ArrayList<AhpcAbBean> abList = new ArrayList<>();
    public String abid = "";

    /**
     * Request code for the video picker, matched in onActivityResult to route the result to
     * setVideo.
     */
    public static final int VIDEO_TYPE = 102;
    private List<LocalMedia> selectListVideo  = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    /**
     * Server video paths and their thumbnail paths, read only by the null-result branch of
     * setVideo.
     */
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();

    private String videoId = "";

    /**
     * Path of the last recording; audioFiles holds at most this one file, because each new
     * recording clears the list first.
     */
    private String audioFilePath;
    private ArrayList<String> audioPaths = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();

    private String voiceId = "";


    @Override
        protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and initData touch them, and EventBus must be
        // registered before setReport starts location, since the location fix comes back as a
        // locatePointBean event.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ahpc_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        selectList = new ArrayList<LocalMedia>();
        imagePaths = new ArrayList<String>();
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Makes ch1 and ch2 mutually exclusive: checking one unchecks the other, and unchecking leaves
     * both clear, which zxcl rejects while the linLxlg row is visible.
     */
    private void initAction() {
        ch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ch2.setChecked(false);
                }
            }
        });

        ch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ch1.setChecked(false);
                }
            }
        });
    }

    private void initView() {
        // Keeps the keyboard hidden when the screen opens, even though the form starts with
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);
    }

    private void initData() {

        // Date format pattern with 24-hour time.
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        abList.add(new AhpcAbBean("左岸","1"));
        abList.add(new AhpcAbBean("右岸","2"));
        abList.add(new AhpcAbBean("两岸","3"));
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clears the shared coordinates, so values left by an earlier screen cannot match the
        // empty fields and make mapflag "1".
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        // Restricts the characters that can be typed into the address field.
        Const.setEditTextInhibitInputSpeChat(etDz);

        hlType.setVisibility(View.VISIBLE);

        if (getIntent().hasExtra("taskid"))
            taskid = getIntent().getStringExtra("taskid");

        // Each extra falls back to an empty string, so later TextUtils checks see "" instead of
        // null.
        selrvcd = getIntent().hasExtra("selrvcode") ? getIntent().getStringExtra("selrvcode"): "";
        selhdbm = getIntent().hasExtra("selhdbm") ? getIntent().getStringExtra("selhdbm"): "";
        riverCode = getIntent().hasExtra("rvcode") ? getIntent().getStringExtra("rvcode"): "";
        hdbm = getIntent().hasExtra("hdbm") ? getIntent().getStringExtra("hdbm"): "";
        riverName = getIntent().hasExtra("rvnm") ? getIntent().getStringExtra("rvnm") : "";
        hdName = getIntent().hasExtra("hdmc") ? getIntent().getStringExtra("hdmc") : "";


        // With a river section already known, its region ids are fetched; the answer arrives in
        // getRiverXzqh, which sets riverxzcj and the labels.
        if(!TextUtils.isEmpty(hdbm)) {
            showProgress();
            getPresenter().getRvXzqh(hdbm, "getRvXzqh");
        }
        riverlx = getIntent().hasExtra("riverlx")? getIntent().getStringExtra("riverlx"): "";

        // Edit mode: the river name field is disabled, because the section comes from the record,
        // and "route" chooses which bean type the "data" extra is cast to.
        if (getIntent().hasExtra("data")) {
            xheader.setTitle("碍洪排查修改上报");
            tvHlmc.setClickable(false);
            tvHlmc.setEnabled(false);
            setDrawableLeft(tvHlmc, R.drawable.tran);

            if (TextUtils.equals("河湖问题", getIntent().getStringExtra("route"))) {
                EventMergeBean.BeanBean riverList = (EventMergeBean.BeanBean) getIntent().getSerializableExtra("data");
                if (riverList != null) {
                    setBasicData2(riverList);
                }
            }else if(TextUtils.equals("合法项目", getIntent().getStringExtra("route"))){
                CheckMyDetail.HfShxmBeanBean riverList = (CheckMyDetail.HfShxmBeanBean) getIntent().getSerializableExtra("data");
                if (riverList != null) {
                    setBasicData3(riverList);
                }
            } else {
                AhpcDetailBean.PczzAppBeanBean riverList = (AhpcDetailBean.PczzAppBeanBean) getIntent().getSerializableExtra("data");
                if (riverList != null) {
                    setBasicData(riverList);
                }
            }
        } else {
            // New report: sets the title and starts location.
            setReport();
        }
    }

    /**
     * Fills the form from an existing record and sets riverxzcj from the first empty region id,
     * e.g. city "a", area "b", town "" gives "3", so tv_xzqh later asks getFirstXzqh(area_id).
     * With flag "1" or "2" the type is fixed to wtlxid "3" and wtlb "31" or "35", tvType1 is made
     * unclickable, and the volume row is hidden.
     */
    private void setBasicData(AhpcDetailBean.PczzAppBeanBean riverList) {
            qlgxid = riverList.id;
            tvHlmc.setText(StringUtil.setNulltonullstr(riverList.rvnm) + StringUtil.setNulltonullstr(riverList.hdmc));
            tvXzqh.setText(StringUtil.setNulltonullstr(riverList.cityname) + StringUtil.setNulltonullstr(riverList.areaname) + StringUtil.setNulltonullstr(riverList.townname) + StringUtil.setNulltonullstr(riverList.villname));
            etDz.setText(StringUtil.setNulltonullstr(riverList.address));
            etDzLgtd.setText(StringUtil.setNulltonullstr(riverList.lgtd));
            etDzLttd.setText(StringUtil.setNulltonullstr(riverList.lttd));
            Const.pro_lgtd = StringUtil.setNulltonullstr(riverList.lgtd);
            Const.pro_lttd = StringUtil.setNulltonullstr(riverList.lttd);

            riverlx = StringUtil.setNulltonullstr(riverList.hhlx);
            riverName = StringUtil.setNulltonullstr(riverList.rvnm);
            riverCode = StringUtil.setNulltonullstr(riverList.rvcd);
            hdbm = StringUtil.setNulltonullstr(riverList.hdbm);
            city_id = StringUtil.setNulltonullstr(riverList.cityid);
            area_id = StringUtil.setNulltonullstr(riverList.areaid);
            town_id = StringUtil.setNulltonullstr(riverList.townid);
            vill_id = StringUtil.setNulltonullstr(riverList.villid);
            if (TextUtils.isEmpty(city_id)) {
                riverxzcj = "1";
            } else if (TextUtils.isEmpty(area_id)) {
                riverxzcj = "2";
            } else if (TextUtils.isEmpty(town_id)) {
                riverxzcj = "3";
            } else if (TextUtils.isEmpty(vill_id)) {
                riverxzcj = "4";
            } else {
                riverxzcj = "5";
            }

            // gllx is sent as qlgxlx; here it takes the record's flag, while setBasicData2 and
            // setBasicData3 set it to "4" and "3".
            gllx = StringUtil.setNulltonullstr(riverList.flag);

            if(TextUtils.equals("1",riverList.flag)){
                etDesDx.setText(StringUtil.setNulltostr(riverList.name));
                wtlxid = "3";
                wtlxname = "3.第三方修建交叉建筑物";
                wtlbid = "31";
                linWtlb.setVisibility(View.VISIBLE);
                tvType1.setClickable(false);
                tvType1.setText(wtlxname);
                tvWtlb.setText("跨河桥梁");
                linTj.setVisibility(View.GONE);
            }else if(TextUtils.equals("2",riverList.flag)){
                etDesDx.setText(StringUtil.setNulltostr(riverList.name));
                wtlxid = "3";
                wtlxname = "3.第三方修建交叉建筑物";
                wtlbid = "35";
                tvType1.setClickable(false);
                linWtlb.setVisibility(View.VISIBLE);
                tvType1.setText(wtlxname);
                tvWtlb.setText("穿河管线");
                linTj.setVisibility(View.GONE);
            }
        }

    /**
     * Same filling as setBasicData for a merged-event record, whose coordinate and region fields
     * have different names (gdlgtd, city_id, addr); it leaves the problem type for the user to
     * choose.
     */
    private void setBasicData2(EventMergeBean.BeanBean riverList) {
        qlgxid = riverList.id;
        tvHlmc.setText(StringUtil.setNulltonullstr(riverList.rvnm) + StringUtil.setNulltonullstr(riverList.hdmc));
        tvXzqh.setText(StringUtil.setNulltonullstr(riverList.city_name) + StringUtil.setNulltonullstr(riverList.area_name) + StringUtil.setNulltonullstr(riverList.town_name) + StringUtil.setNulltonullstr(riverList.vill_name));
        etDz.setText(StringUtil.setNulltonullstr(riverList.addr));
        etDzLgtd.setText(StringUtil.setNulltonullstr(riverList.gdlgtd));
        etDzLttd.setText(StringUtil.setNulltonullstr(riverList.gdlttd));
        Const.pro_lgtd = StringUtil.setNulltonullstr(riverList.gdlgtd);
        Const.pro_lttd = StringUtil.setNulltonullstr(riverList.gdlttd);

        riverlx = StringUtil.setNulltonullstr(riverList.hhlx);
        riverName = StringUtil.setNulltonullstr(riverList.rvnm);
        riverCode = StringUtil.setNulltonullstr(riverList.rvcd);
        hdbm = StringUtil.setNulltonullstr(riverList.hdbm);
        city_id = StringUtil.setNulltonullstr(riverList.city_id);
        area_id = StringUtil.setNulltonullstr(riverList.area_id);
        town_id = StringUtil.setNulltonullstr(riverList.town_id);
        vill_id = StringUtil.setNulltonullstr(riverList.vill_id);
        if (TextUtils.isEmpty(city_id)) {
            riverxzcj = "1";
        } else if (TextUtils.isEmpty(area_id)) {
            riverxzcj = "2";
        } else if (TextUtils.isEmpty(town_id)) {
            riverxzcj = "3";
        } else if (TextUtils.isEmpty(vill_id)) {
            riverxzcj = "4";
        } else {
            riverxzcj = "5";
        }

            gllx = "4";
    }

    /**
     * Same filling for a project record; only gllx differs from setBasicData2.
     */
    private void setBasicData3(CheckMyDetail.HfShxmBeanBean riverList) {
        qlgxid = riverList.id;
        tvHlmc.setText(StringUtil.setNulltonullstr(riverList.rvnm) + StringUtil.setNulltonullstr(riverList.hdmc));
        tvXzqh.setText(StringUtil.setNulltonullstr(riverList.city_name) + StringUtil.setNulltonullstr(riverList.area_name) + StringUtil.setNulltonullstr(riverList.town_name) + StringUtil.setNulltonullstr(riverList.vill_name));
        etDz.setText(StringUtil.setNulltonullstr(riverList.addr));
        etDzLgtd.setText(StringUtil.setNulltonullstr(riverList.gdlgtd));
        etDzLttd.setText(StringUtil.setNulltonullstr(riverList.gdlttd));
        Const.pro_lgtd = StringUtil.setNulltonullstr(riverList.gdlgtd);
        Const.pro_lttd = StringUtil.setNulltonullstr(riverList.gdlttd);

        riverlx = StringUtil.setNulltonullstr(riverList.hhlx);
        riverName = StringUtil.setNulltonullstr(riverList.rvnm);
        riverCode = StringUtil.setNulltonullstr(riverList.rvcd);
        hdbm = StringUtil.setNulltonullstr(riverList.hdbm);
        city_id = StringUtil.setNulltonullstr(riverList.city_id);
        area_id = StringUtil.setNulltonullstr(riverList.area_id);
        town_id = StringUtil.setNulltonullstr(riverList.town_id);
        vill_id = StringUtil.setNulltonullstr(riverList.vill_id);
        if (TextUtils.isEmpty(city_id)) {
            riverxzcj = "1";
        } else if (TextUtils.isEmpty(area_id)) {
            riverxzcj = "2";
        } else if (TextUtils.isEmpty(town_id)) {
            riverxzcj = "3";
        } else if (TextUtils.isEmpty(vill_id)) {
            riverxzcj = "4";
        } else {
            riverxzcj = "5";
        }

        gllx = "3";
    }

    /**
     * Loads res and sizes it to its intrinsic bounds, but the final call sets all four compound
     * drawables of tv to null, so any icon on tv is removed and res is not drawn.
     */
    private void setDrawableLeft(TextView tv,int res){
        Drawable drawable = getResources().getDrawable(res);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, null, null);
    }


    /**
     * The location service answers with a locatePointBean event, handled in onEventMainThread,
     * which also stops the service.
     */
    private void setReport() {
        xheader.setTitle("碍洪排查上报");
        tag = "ahpc";
        LocationService.startOutLocation(context);
    }


    /**
     * Single handler for the bound views; zxcl does the full validation and submission.
     */
    @OnClick({R.id.tv_hlmc, R.id.ic_tip, R.id.tv_type1, R.id.tv_wtlb, R.id.tv_ab, R.id.tv_xzqh, R.id.btn_dz, R.id.addView, R.id.pp_iv_abandon_sound, R.id.tv_audio, R.id.addVideo, R.id.tv_tip, R.id.zxcl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hlmc:
                // The river chooser lists sections near a point, so both coordinates must be
                // filled first.
                if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                    showToast("无法获取当前位置信息，请先补充完整位置信息");
                    return;
                }

                Intent intentRiver = new Intent(context, RiverNearSelectListActivity.class);
                intentRiver.putExtra("selrvcd",selrvcd);
                intentRiver.putExtra("selhdbm",selhdbm);
                intentRiver.putExtra("xzqhcode", Const.xzqhcode);
                // Type "near" when the fields still equal the coordinates last set by location or
                // the map picker, "nearnoaddress" when they were typed or changed by hand.
                if(TextUtils.equals(Const.pro_lgtd,etDzLgtd.getText().toString())&&TextUtils.equals(Const.pro_lttd,etDzLttd.getText().toString())) {
                    intentRiver.putExtra("lttd", etDzLttd.getText().toString());
                    intentRiver.putExtra("lgtd", etDzLgtd.getText().toString());
                    intentRiver.putExtra("type", "near");
                }else {
                    intentRiver.putExtra("lttd", etDzLttd.getText().toString());
                    intentRiver.putExtra("lgtd", etDzLgtd.getText().toString());
                    intentRiver.putExtra("type", "nearnoaddress");
                }
                startActivity(intentRiver);
                break;
            case R.id.tv_type1:
                // The problem-type list is fetched every time; getResult stores it and opens the
                // picker.
                showProgress();
                getPresenter().getEventLx("eventlx");
                break;
            case R.id.tv_wtlb:
                // Categories come from the chosen type's children, so a type is required first.
                if(TextUtils.isEmpty(wtlxid)){
                    showToast("请选择问题类型");
                    return;
                }
                showEventLbType(tvWtlb);
                break;
            case R.id.ic_tip:
                openActivity(AhpcWtlxmsActivity.class, null);
                break;
            case R.id.tv_ab:
                showAb(tvAb);
                break;
            case R.id.tv_xzqh:
                // Region choice depends on the river section, so a section must be chosen first.
                if (TextUtils.isEmpty(tvHlmc.getText().toString().trim())) {
                    showToast("请先选择河湖");
                    return;
                }
                // "3" lists towns under area_id with their villages as children (two-level
                // picker); "4" lists villages under town_id; any other level does nothing, since
                // the ids are already complete or cannot be picked here.
                switch (riverxzcj) {
                    case "3":
                        showProgress();
                        getPresenter().getFirstXzqh(area_id, "eventlx");
                        break;
                    case "4":
                        showProgress();
                        getPresenter().getSecondXzqh(town_id, "eventlx");
                        break;
                }
                break;
            case R.id.addView:
                // At most 5 - netImgnum local images can be picked, e.g. with 2 server images the
                // picker allows 3; selectionMedia(selectList) opens with the current picks marked,
                // and compressed PNGs are returned.
                PictureSelector.create(myActivity).openGallery(PictureMimeType.ofImage())
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine()).maxSelectNum(5-netImgnum).imageSpanCount(4)
                        .compress(true).imageFormat(".png").selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true).previewVideo(true).enablePreviewAudio(true).isCamera(true)
                        .isZoomAnim(true).videoQuality(1).recordVideoSecond(10).selectionMedia(selectList)
                        .previewEggs(true).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_dz:
                // The map point picker answers on request code 2 with "log", "lat", "addr" and
                // "xzqhcode".
                Intent intent = new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType","2");
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_audio:
                // A cover view sits over the form while the recorder runs; onResume hides it
                // again, and the recording arrives as a RECORD_FINISH event.
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.addVideo:
                // Only one video can be picked, and its result comes back under VIDEO_TYPE.
                PictureSelector.create(myActivity).openGallery(PictureMimeType.ofVideo())
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine()).maxSelectNum(1).imageSpanCount(4)
                        .compress(true).selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true).previewVideo(true)
                        .videoQuality(1).recordVideoSecond(10).enablePreviewAudio(true).isCamera(true)
                        .isZoomAnim(true).selectionMedia(selectListVideo)
                        .previewEggs(true).forResult(VIDEO_TYPE);
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.zxcl:
                // Each failed check shows a toast and returns before anything is sent, so checks
                // run in the order of the form.
                if (TextUtils.isEmpty(tvHlmc.getText().toString().trim())||TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河湖");
                    return;
                }

                // vill_id "NO" is set by showFirstXzqhType for a town with no villages and counts
                // as a complete region; any other empty vill_id blocks submission.
                if(!TextUtils.equals("NO",vill_id) && TextUtils.isEmpty(vill_id)){
                    showToast("请选择行政区划");
                    return;
                }

                if(TextUtils.isEmpty(wtlxid)){
                    showToast("请选择问题类型");
                    return;
                }

                // The category row is hidden for some types; when visible a category is required,
                // and for the "其他" category the description too.
                if(linWtlb.getVisibility()==View.VISIBLE){
                    if(TextUtils.isEmpty(wtlbid)){
                        showToast("请选择问题类别");
                        return;
                    }

                    if(wtlbMs.getVisibility()==View.VISIBLE){
                        if(TextUtils.isEmpty(wtlbMs.getText().toString().trim())){
                            showToast("请填写问题类别描述");
                            return;
                        }

                        wtlbiddes = wtlbMs.getText().toString().trim();
                    }
                }

                // Coordinates must pass Const.checkItude before the address check below.
                if(!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())){
                    showToast("请输入有效的经纬度或手动选点获取位置");
                    return;
                }

                // Address, longitude and latitude must all be non-empty; otherwise the else branch
                // at the end asks for the address.
                if (!TextUtils.isEmpty(etDz.getText().toString()) && !TextUtils.isEmpty(etDzLgtd.getText().toString()) && !TextUtils.isEmpty(etDzLttd.getText().toString())) {

                if(TextUtils.isEmpty(abid)){
                    showToast("请选择岸别");
                    return;
                }
                if(TextUtils.isEmpty(etDesDx.getEditableText().toString())){
                    showToast("请填写问题描述");
                    return;
                }
                String zysyaxcd = "";
                // Length, area and volume are required only when showEventType made their rows
                // visible, and each stays an empty string otherwise.
                if(linCd.getVisibility()==View.VISIBLE) {
                    if(TextUtils.isEmpty(etDesSyaxLength.getText().toString())){
                        showToast("请填写占用水域岸线长度");
                        return;
                    }else {
                        zysyaxcd = etDesSyaxLength.getText().toString();
                    }
                }
                String zysyaxmj = "";
                if(linMj.getVisibility()==View.VISIBLE) {
                    if(TextUtils.isEmpty(etDesSyaxArea.getText().toString())){
                        showToast("请填写占用水域岸线面积");
                        return;
                    }else {
                        zysyaxmj = etDesSyaxArea.getText().toString();
                    }
                }
                String tj = "";
                if(linTj.getVisibility()==View.VISIBLE) {
                    if(TextUtils.isEmpty(etDesSyaxTj.getText().toString())){
                        showToast("请填写体积");
                        return;
                    }else {
                        tj = etDesSyaxTj.getText().toString();
                    }
                }

                // "1" when ch1 is checked, "0" when ch2 is; the row is shown for every type except
                // "6" and "7".
                String sflxlg = "";
                if(linLxlg.getVisibility() == View.VISIBLE){
                    if(!ch1.isChecked()&&!ch2.isChecked()){
                        showToast("请选择是否立行立改");
                        return;
                    }
                    sflxlg = ch1.isChecked()?"1":"0";
                }

                // Counts files, which holds server and local images together, so at least two in
                // total are required.
                if(files.size()<=1){
                    showToast("请至少选择2张问题照片");
                    return;
                }

                AhpcReportbean ahpcReportbean = new AhpcReportbean();
                ahpcReportbean.taskid = taskid;
                ahpcReportbean.qlgxid = qlgxid;
                ahpcReportbean.hhlx = riverlx;
                ahpcReportbean.hdbm = hdbm;
                ahpcReportbean.rvcd = riverCode;

                // A town without villages ("NO") is reported by town_id, otherwise by vill_id.
                ahpcReportbean.xzqh = TextUtils.equals("NO",vill_id)?town_id:vill_id;
                ahpcReportbean.wtlx = wtlxid;
                ahpcReportbean.wtlb = wtlbid;
                ahpcReportbean.wtlxms = wtlbiddes;
                ahpcReportbean.address = etDz.getText().toString();
                ahpcReportbean.ab = abid;
                ahpcReportbean.wtsm =etDesDx.getText().toString();
                ahpcReportbean.zysyaxcd = zysyaxcd;
                ahpcReportbean.zysyaxmj = zysyaxmj;
                ahpcReportbean.tj = tj;
                ahpcReportbean.imgFile = files;
                ahpcReportbean.videoFile = videoFiles;
                ahpcReportbean.voiceFile = audioFiles;

                ahpcReportbean.sflxlg = sflxlg;
                ahpcReportbean.qlgxlx = gllx;

                ahpcReportbean.lgtd = etDzLgtd.getText().toString();
                ahpcReportbean.lttd = etDzLttd.getText().toString();

                // "1" when the coordinates equal the last ones set by location, the map picker or
                // edit data, "2" when the user changed them.
                String mapflag = "2";
                if(TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString())){
                    mapflag = "1";
                }
                ahpcReportbean.mapflag = mapflag;

                // The presenter reports the outcome through getSubResult, which closes this
                // progress dialog.
                showProgress();
                getPresenter().sub(ahpcReportbean, "ahpcReport");

                } else {
                    showToast("请添加地址信息");
                }
                break;

        }
    }

    /**
     * Clears every trace of the recording, so the next submission sends no voice file, and shows
     * the record button again.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image and video handlers also run when data is null (picker cancelled) and rebuild
        // their strips from server media; any request code not listed here finishes the activity.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data);
                break;
            case VIDEO_TYPE:
                setVideo(data);
                break;
            case 2:
                // The map picker can return without data, and the form is then left unchanged.
                if (data != null) {
                    String addr = data.getStringExtra("addr");
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                    // The literal text "null" is treated like an empty code, and the shared region
                    // code is cleared.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))){

                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    }else {
                        Const.xzqhcode = "";
                    }
                }

                break;
            default:
                finish();
        }
    }

    /**
     * Rebuilds the image strip. files and selectList are cleared first when a new selection
     * arrives. Server images come first
     * in files, at indexes below netImgnum, and local picks come after them.
     */
    private void setImgs(Intent data) {
        // A new selection replaces everything; a null result keeps the current lists.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        // First null result: the server images are added once, walking netImagePaths from last to
        // first, each tagged urlFromNet and loaded by Picasso as a 120 px centre crop.
        if (data == null && !initNetImg) {
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(params);
                Picasso.get().
                        load(myImgPath)
                        .placeholder(R.drawable.noimage_square)
                        .resize(120, 120)
                        .centerCrop()
                        .into(imageView);
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });
                // Posted so the scroll runs after the new thumbnail is laid out and the strip ends
                // on it.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else if(netImgnum>0) {
            if (selectList.size() > 0) {
                for(int i=netImgnum+selectList.size()-1;i>netImgnum-1;i--){
                    if(i>=netImgnum) {
                        imgContinter.removeViewAt(i);
                        files.remove(i);
                    }
                }
            }
            if (data != null) {
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                // Picks are added last-first, so the newest pick is nearest the server images and
                // imagePaths is in reverse order; each thumbnail is built from the compressed
                // file, cut to an 800 px centre square.
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bitmap1 = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView imageView = new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(params);

                    // A file that fails to decode still gets an empty thumbnail view and stays in
                    // files.
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap1);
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
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        } else {
            // Without server images the whole strip is rebuilt from the new selection; a null
            // result here leaves it as it is.
            if(data != null) {
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia localMedia = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    LogUtil.printV("imgsize", "" + file.length());
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bitmap1 = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView imageView = new ImageView(myActivity);
                    imageView.setTag(urlFromLoc);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(params);

                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap1);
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
                            horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }

        // Hides the add button once local picks reach the remaining room, e.g. 3 picks with 2
        // server images.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }

        // Joins server paths with commas, e.g. ["a","b"] gives "a,b"; an empty list leaves "".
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
     * Menu for one thumbnail, with preview and delete. A server image previews through
     * netImagePaths at its own index; a local one previews through a reversed copy of selectList,
     * so the order matches the strip, starting at files.indexOf(tagFile).
     */
    private void showAction(ImageView tag, final String tagPath, final File tagFile, final LocalMedia localMedia) {
        // The theme is set before the ActionSheet is built, so the sheet takes its style from that
        // theme.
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
                        if (tag.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(tagPath));
                            startActivity(intent);
                        } else if (tag.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> previselectList = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                previselectList.add(selectList.get(i));
                            }
                            PictureSelector.create(AhpcReportActivity.this).externalPicturePreview(files.indexOf(tagFile), previselectList, 0);
                        }
                        break;
                    case 1:
                        // Deleting a server image lowers netImgnum, which gives one more slot to
                        // local picks; deleting a local one removes it from files, imagePaths and
                        // selectList.
                        if (tag.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(tagPath);
                            netImgnum = netImgnum - 1;
                        } else {
                            files.remove(tagFile);
                            imagePaths.remove(tagPath);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(tag);
                        // Shows the add button again once there is room, e.g. 2 local picks with 5
                        // - netImgnum = 3.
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


    /**
     * A null result (cancel) drops local videos and rebuilds the strip from server videos; a new
     * result replaces the whole strip with the picked video.
     */
    private void setVideo(Intent data) {
        if (data == null ) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            if(netVideoPaths.size()>0){
                for(int i=netVideoPaths.size()-1; i>=0;i--) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_video);
                    TextView textView = (TextView) view.findViewById(R.id.tv_progress);
                    FrameLayout frameLayout = view.findViewById(R.id.fra_video);
                    // Each server entry loads the thumbnail at index 0 of netVideoSltPaths,
                    // cropped to 60 dp.
                    Picasso.get().
                            load(netVideoSltPaths.get(0))
                            .resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60))
                            .centerCrop()
                            .into(imageView);
                    videoContinter.addView(view);
                    final int position = i;
                    frameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showVideoAction(videoContinter,frameLayout, netVideoPaths.get(position),null,null,true);
                        }
                    });
                }
            }

            // The picker allows one video, so the add button is hidden while one is shown.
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
                LocalMedia localMedia = selectListVideo.get(i);
                String myVideoPath = selectListVideo.get(i).getPath();
                videoPaths.add(myVideoPath);
                createThumbsss(myVideoPath,localMedia);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds the video file to videoFiles and its thumbnail to the strip; kind 1 asks ThumbnailUtils
     * for a mini thumbnail, then it is cut to a 200 px centre square.
     */
    private void createThumbsss(final String videoPath,final LocalMedia localMedia) {
        final File file = new File(videoPath);
        LogUtil.printE("videosize", "" + file.length());

        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_video);
        TextView textView = (TextView) view.findViewById(R.id.tv_progress);
        FrameLayout frameLayout = view.findViewById(R.id.fra_video);
        imageView.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(videoPath, ThumbnailUtils.createVideoThumbnail(videoPath, 1), 200));
        videoContinter.addView(view);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, frameLayout, videoPath, localMedia, file, false);
            }
        });

    }

    /**
     * isOpera is true for server videos: deleting one only clears the strip and videourl; for a
     * local video the files, paths and the selected entry are dropped as well.
     */
    private void showVideoAction(final LinearLayout videoContinter, final FrameLayout frameLayout , final String path, final LocalMedia localMedia,final File file,final boolean isOpera){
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
                        if(isOpera){
                            videoContinter.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        }else {
                            videoContinter.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if(localMedia!=null){
                                selectListVideo.remove(localMedia);
                            }
                            // Shows the add button again, since after removal the selection is
                            // normally empty.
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

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    /**
     * Status "-1" opens the exit dialog, "0" shows the server message, and anything else stores
     * the types and opens the type picker.
     */
    @Override
    public void getResult(AhpcWtlxBean wtlxBean) {
        dismissProgress();
        if (wtlxBean.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (wtlxBean.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", wtlxBean.message, null);
        } else {
            setEventType(wtlxBean);
            showEventType(tvType1);
        }
    }

    /**
     * Only closes the progress dialog; no message is shown here.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
    }

    private void setEventType(AhpcWtlxBean dh) {
        wtlxParent = dh.dictList;
    }

    /**
     * Builds childParent in the same order as cityBean.list, so the two-level picker finds entry
     * i's villages at index i.
     */
    @Override
    public void getFirstCityBean(CityBean cityBean) {
        dismissProgress();
        xzqhParent.clear();
        childParent.clear();
        xzqhParent = cityBean.list;
        for (int i = 0; i < cityBean.list.size(); i++) {
            List<CityBean.ListBean.ChildrenBean> children = cityBean.list.get(i).children;
            childParent.add(children);
        }
        showFirstXzqhType(tvXzqh);
    }

    /**
     * Single-level list of villages for the town picker.
     */
    @Override
    public void getSecondCityBean(CityBean cityBean) {
        dismissProgress();
        dismissProgress();
        xzqhParent.clear();
        xzqhParent = cityBean.list;

        showSecondXzqhType(tvXzqh);
    }

    /**
     * Takes the section's region ids and type; the river label is set only at levels "3" to "5",
     * and the region label only when all four ids exist ("5"), since otherwise the user still
     * picks part of it.
     */
    @Override
    public void getRiverXzqh(AhpcRiverXzqh hhdhcl) {
        dismissProgress();
        city_id = hhdhcl.riverHdBean.city_id;
        area_id = hhdhcl.riverHdBean.area_id;
        town_id = hhdhcl.riverHdBean.town_id;
        vill_id = hhdhcl.riverHdBean.vill_id;
        riverlx = hhdhcl.riverHdBean.flag;
        cityname = StringUtil.setNulltonullstr(hhdhcl.riverHdBean.city_name);
        areaname = StringUtil.setNulltonullstr(hhdhcl.riverHdBean.area_name);
        townname = StringUtil.setNulltonullstr(hhdhcl.riverHdBean.town_name);
        villname = StringUtil.setNulltonullstr(hhdhcl.riverHdBean.vill_name);


        if (TextUtils.isEmpty(city_id)) {
            riverxzcj = "1";
        } else if (TextUtils.isEmpty(area_id)) {
            riverxzcj = "2";
        } else if (TextUtils.isEmpty(town_id)) {
            riverxzcj = "3";
            tvHlmc.setText(hhdhcl.riverHdBean.rvnm+hhdhcl.riverHdBean.hdmc);
        } else if (TextUtils.isEmpty(vill_id)) {
            riverxzcj = "4";
            tvHlmc.setText(hhdhcl.riverHdBean.rvnm+hhdhcl.riverHdBean.hdmc);
        } else {
            riverxzcj = "5";
            tvXzqh.setText(cityname + areaname + townname + villname);
            tvHlmc.setText(hhdhcl.riverHdBean.rvnm+hhdhcl.riverHdBean.hdmc);
        }

    }

    @Override
    public void getSubResult(SubmitResult subResult) {
        dismissProgress();
        // On success the shown type name is appended to a comma list stored under taskid, e.g. a
        // stored "A" plus type "B" becomes "A,B"; nothing is stored without a taskid.
        if (TextUtils.equals("1", subResult.status)) {
            if(!TextUtils.isEmpty(taskid)) {
                String ahpcType = (String) SPUtil.get(context, taskid, "");
                if (!TextUtils.isEmpty(ahpcType)) {
                    ahpcType += "," + tvType1.getText().toString();
                } else {
                    ahpcType = tvType1.getText().toString();
                }
                SPUtil.putAndApply(context, taskid, ahpcType);
            }

            // Confirming sets the list screen's refresh flag, returns result code 301 and closes
            // the form.
            DialogUtil.showNoticeDialog(context, "", subResult.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    AhpcYczSjListActivity.refresh = true;
                    setResult(301);
                    finish();
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", subResult.message, new ITipDialogListener() {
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
     * Handles three event kinds: a finished recording, a location fix, and a river section chosen
     * in the river chooser.
     */
    public void onEventMainThread(CommonBean msg) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (msg instanceof MainThreadEvent) {
            MainThreadEvent loadingEvent = (MainThreadEvent) msg;
            int typeId = loadingEvent.getWhat();
            if (typeId == AudioRecordJumpUtil.RECORD_FINISH) {
                Object object = loadingEvent.getObj();
                // Ignores events whose payload is not a path string.
                if (object == null || !(object instanceof String)) {
                    return;
                }
                String soundPath = (String) object;
                AudioEntity audioEntity = new AudioEntity();
                audioEntity.setUrl(soundPath);
                //单位毫秒
                int d = AudioPlaybackManager.getDuration(soundPath);
                // A non-positive duration is treated as too short and discarded; otherwise
                // milliseconds are floored to whole seconds, e.g. 3500 gives 3.
                if (d <= 0) {
                    showToast("录音时间太短");
                    return;
                }
                audioEntity.setDuration(d / 1000);
                ppSoundItemView.setSoundData(audioEntity);
                ppSoundItemView.setVisibility(View.VISIBLE);
                ppIvAbandonSound.setVisibility(View.VISIBLE);
                tvAudio.setVisibility(View.GONE);
                LogUtil.printE("soundpath", "soundPath:" + soundPath);

                // Keeps exactly one recording: earlier audio files and paths are cleared before
                // the new one is added.
                voiceurl = "";
                audioFiles.clear();
                audioPaths.clear();
                audioFilePath = soundPath;
                final File file = new File(audioFilePath);
                audioPaths.add(audioFilePath);
                audioFiles.add(file);

            }

        }else if(msg instanceof locatePointBean){
            // eY is read as longitude and eX as latitude; both fields and the shared coordinates
            // are set only when a longitude exists, and the address is replaced only when one is
            // given.
            locatePointBean map = (locatePointBean) msg;
            String lng = map.eY;
            String lat = map.eX;
            String address = map.address;
            Const.xzqhcode = Const.get17CityCode(map.xzqhcode);
            if (!TextUtils.isEmpty(lng)) {
                if (TextUtils.isEmpty(address)) {
                    etDzLgtd.setText(lng);
                    etDzLttd.setText(lat);
                    Const.pro_lgtd = lng;
                    Const.pro_lttd = lat;
                } else {
                    etDzLgtd.setText(lng);
                    etDzLttd.setText(lat);
                    Const.pro_lgtd = lng;
                    Const.pro_lttd = lat;
                    etDz.setText(address);
                }
            }
            // Location is stopped after the first event, even one without coordinates.
            LocationService.stopOutLocation(context);
        } else if(msg instanceof ClearRiverBean.ListBean){
            ClearRiverBean.ListBean bean = (ClearRiverBean.ListBean) msg;

            // Switching to a different section clears the length, area and volume inputs.
            if(!TextUtils.equals(hdbm,bean.hdbm)){
                etDesSyaxLength.setHint("请输入");
                etDesSyaxArea.setHint("请输入");
                etDesSyaxTj.setHint("请输入");
                etDesSyaxLength.setText("");
                etDesSyaxArea.setText("");
                etDesSyaxTj.setText("");
            }

            tvHlmc.setText(bean.rvnm + bean.hdmc);
            riverCode = bean.rvcd;
            riverName = bean.rvnm;
            hdbm = bean.hdbm;
            hdName = bean.hdmc;
            city_id = bean.cityid;
            area_id = bean.areaid;
            town_id = bean.townid;
            vill_id = bean.villid;
            cityname = StringUtil.setNulltonullstr(bean.cityname);
            areaname = StringUtil.setNulltonullstr(bean.areaname);
            townname = StringUtil.setNulltonullstr(bean.townname);
            villname = StringUtil.setNulltonullstr(bean.villname);
            tvXzqh.setText("");
            // The depth here starts at "2", because the city check is skipped; the region label is
            // filled only when all ids exist.
            if (TextUtils.isEmpty(area_id)) {
                riverxzcj = "2";
            } else if (TextUtils.isEmpty(town_id)) {
                riverxzcj = "3";
            } else if (TextUtils.isEmpty(vill_id)) {
                riverxzcj = "4";
            } else {
                riverxzcj = "5";
                tvXzqh.setText(cityname + areaname + townname + villname);
            }

            riverlx = bean.flag;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback of the recorded sound while the screen is in the background; onResume
        // resumes it.
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MediaManager.resume();
        // Removes the cover shown while the recorder ran.
        vwCover.setVisibility(View.GONE);
    }

    /**
     * Two-level picker: the first column sets town_id, and the second sets vill_id; a town without
     * villages gives vill_id "NO", which zxcl accepts and which sends town_id as xzqh.
     */
    private    void showFirstXzqhType(TextView tv) {
        if (xzqhParent.size() > 0) {
            //条件选择器初始化，两级
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是两个级别的选中位置

                    town_id = xzqhParent.get(options1).key;
                    townname = xzqhParent.get(options1).getPickerViewText();
                    if (xzqhParent.get(options1).children != null && xzqhParent.get(options1).children.size() > 0) {
                        vill_id = xzqhParent.get(options1).children.get(option2).key;
                        villname = xzqhParent.get(options1).children.get(option2).getPickerViewText();
                    } else {
                        vill_id = "NO";
                        villname = "";
                    }
                    tv.setText(cityname + areaname + townname + villname);

                }
            })
                    .setTitleText("行政区划")
                    .build();
            pvOptions.setPicker(xzqhParent, childParent);//二级选择器
            pvOptions.show();

        }
    }

    /**
     * Single-level picker that fills only the village; city, area and town names come from the
     * section data.
     */
    private    void showSecondXzqhType(TextView tv) {
        if (xzqhParent.size() > 0) {
            //条件选择器初始化，单级
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    vill_id = xzqhParent.get(options1).key;
                    villname = xzqhParent.get(options1).getPickerViewText();
                    tv.setText(cityname + areaname + townname + villname);
                }
            })
                    .setTitleText("行政区划")
                    .build();
            pvOptions.setPicker(xzqhParent);//单级选择器
            pvOptions.show();

        }
    }


    /**
     * Choosing a type resets the category and its description, since categories belong to the
     * type. Positions above 4 hide the category row. Types "1" to "5" show length and area, "1"
     * also volume, and the rest show none. wtlxname gets the same value as wtlxid, while tvType1
     * shows the picker text that getSubResult later stores.
     */
    private    void showEventType(TextView tv) {
        if (wtlxParent.size() > 0) {
            //条件选择器初始化，单级
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    wtlbList = wtlxParent.get(options1).children;
                    wtlxid = wtlxParent.get(options1).value;
                    wtlxname = wtlxParent.get(options1).value;
                    String des = wtlxParent.get(options1).getPickerViewText();
                    tv.setText(des);

                    wtlbid = "";
                    wtlbiddes = "";
                    tvWtlb.setText("");
                    wtlbMs.setText("");
                    wtlbMs.setVisibility(View.GONE);
                    if(options1>4){
                        linWtlb.setVisibility(View.GONE);
                    }else {
                        linWtlb.setVisibility(View.VISIBLE);
                    }

                    if(TextUtils.equals("1",wtlxid)){
                        linCd.setVisibility(View.VISIBLE);
                        linMj.setVisibility(View.VISIBLE);
                        linTj.setVisibility(View.VISIBLE);
                    }else if(TextUtils.equals("2",wtlxid)) {
                        linCd.setVisibility(View.VISIBLE);
                        linMj.setVisibility(View.VISIBLE);
                        linTj.setVisibility(View.GONE);
                    }else if(TextUtils.equals("3",wtlxid)||TextUtils.equals("4",wtlxid)) {
                        linCd.setVisibility(View.VISIBLE);
                        linMj.setVisibility(View.VISIBLE);
                        linTj.setVisibility(View.GONE);
                    }else if(TextUtils.equals("5",wtlxid)){
                        linCd.setVisibility(View.VISIBLE);
                        linMj.setVisibility(View.VISIBLE);
                        linTj.setVisibility(View.GONE);
                    }else {
                        linCd.setVisibility(View.GONE);
                        linMj.setVisibility(View.GONE);
                        linTj.setVisibility(View.GONE);
                    }


                    //问题类型为6、7时不显示立行立改
                    if(TextUtils.equals("6",wtlxid)||TextUtils.equals("7",wtlxid)){
                        linLxlg.setVisibility(View.GONE);
                    }else {
                        linLxlg.setVisibility(View.VISIBLE);
                    }
                }
            })
                    .setTitleText("问题类型")
                    .build();
            pvOptions.setPicker(wtlxParent);//一级选择器
            pvOptions.show();

        }
    }

    /**
     * The "其他" category shows the description field, which zxcl then requires; any other category
     * hides it.
     */
    private    void showEventLbType(TextView tv) {
        if (wtlbList.size() > 0) {
            //条件选择器初始化，单级
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    wtlbid = wtlbList.get(options1).value;
                    String des = wtlbList.get(options1).getPickerViewText();
                    tv.setText(des);
                    if(TextUtils.equals("其他",des)){
                        wtlbMs.setVisibility(View.VISIBLE);
                    }else {
                        wtlbMs.setVisibility(View.GONE);
                    }
                }
            })
                    .setTitleText("问题类别")
                    .build();
            pvOptions.setPicker(wtlbList);
            pvOptions.show();

        }
    }

    /**
     * Bank picker over the three fixed entries; the chosen value becomes abid.
     */
    private    void showAb(TextView tv) {
        if (abList.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    abid = abList.get(options1).value;
                    String ab = abList.get(options1).getPickerViewText();
                    tv.setText(ab);
                }
            })
                    .setTitleText("岸别")
                    .build();
            pvOptions.setPicker(abList);
            pvOptions.show();

        }
    }

    //------------------------------判断是否为网络图片 是否需要限制照片数量-------------------------
    public String gllx = "";
    /**
     * Server image paths, used for preview and photourl, and their count; the local pick limit is
     * 5 - netImgnum.
     */
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private int netImgnum = 0;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case no location event arrived, frees the media player and unregisters
        // from EventBus.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }

}
