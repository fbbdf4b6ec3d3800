/*
 * Android screen for confirming a review item as "not a problem". The user picks a river section,
 * a reason from a dictionary list, at least two site photos, an optional video, an address with
 * coordinates, a check date and a supporting note, and the screen submits them through the
 * presenter. onCreate binds the views, registers for EventBus, starts location and requests the
 * reason list. Location fixes and river choices arrive through onEventMainThread, while photo,
 * video and map picks come back through onActivityResult. The submit click validates everything,
 * builds a YgfhBswtBean and calls the presenter's sub; getResult then handles the server's status.
 * The static Const.pro_lgtd, pro_lttd and xzqhcode fields are shared with other screens, and
 * comparing them with the edit fields decides whether the coordinates count as typed by hand.
 */
package com.cylario.sdhzz.ygfh_sheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DateUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MediaManager;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.cylario.sdhzz.works.audio.AudioRecordJumpUtil;
import com.cylario.sdhzz.works.audio.view.CommonSoundItemView;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.ygfh.vo.ZdxListBean;
import com.cylario.sdhzz.ygfh_sheng.i.IYgfhBswtView;
import com.cylario.sdhzz.ygfh_sheng.presenter.YgfhBswtReportPresent;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhBswtBean;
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
 * 复核不是问题确认
 */
@RequiresPresenter(YgfhBswtReportPresent.class)
public class FhNoWtReportActivity extends BasePresentActivity<YgfhBswtReportPresent> implements IYgfhBswtView {
    @BindView(R.id.xheader)
    XHeader xheader;
    /**
     * Tapping this view runs the whole validation chain and submission in onClick; initView makes
     * it visible.
     */
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    /**
     * Assigned to this in onCreate and used as the context for dialogs, intents, inflation and the
     * location service.
     */
    private Context context;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_audio)
    TextView tvTipAudio;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    /**
     * Request code passed to the picture selector's forResult when choosing a video;
     * onActivityResult routes it to setVideo.
     */
    public static final int VIDEO_TYPE = 102;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.ch_slb_yes)
    CheckBox chSlbYes;
    @BindView(R.id.ch_slb_no)
    CheckBox chSlbNo;
    @BindView(R.id.et_des_dx)
    EditText etDesDx;
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    /**
     * Check date shown to the user, set to the current time in initView, changed through
     * DateUtil.selectDateAndTime and sent as hcrq.
     */
    @BindView(R.id.tv_hcrq)
    public TextView tvHcrq;
    @BindView(R.id.et_qtsm)
    public EditText etQtsm;
    @BindView(R.id.ll_qtsm)
    LinearLayout llQtsm;
    @BindView(R.id.tv_bswtyy)
    public TextView tvBswtyy;
    @BindView(R.id.tv_bswtyy_tip)
    public TextView tvBswtyyTip;
    @BindView(R.id.tv_bswtyy_spxm)
    public TextView tvBswtyySpxm;
    private Activity myActivity;
    /**
     * Keys are ordered by plain String.compareTo, which is the same order a TreeMap gives without
     * a comparator.
     */
    public Map<String, String> myParams = new TreeMap<>((o1, o2) -> o1.compareTo(o2));

    private AnimationDrawable animationDrawable;
    private String audioFilePath;
    private String videoFilePath;
    private Bitmap bitmap;
    /**
     * Image files that are submitted as imgFile; setImgs rebuilds the list, a delete in showAction
     * prunes it, and the submit check needs at least two entries.
     */
    List<File> files = new ArrayList<>();
    private String myImgPath;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Set as the view tag on each network thumbnail so showAction can tell it apart from a locally
     * picked image tagged with urlFromLoc.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    /**
     * Overwritten in setReport with the screen's display string and passed as the second argument
     * to the presenter's sub.
     */
    private String tag = "ccxz";      //提交标识
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";            //河道编码
    private String hdName = "";          //河道名称
    private String eventname = "";
    private String city_id = "";
    private String area_id = "";
    private String town_id = "";
    private String vill_id = "";
    private String riverlx = "";
    private String taskid = "";
    private String rvcd = "";
    private String wtxz = "1";

    /**
     * Makes the network-image branch of setImgs run at most once; that branch runs only when
     * setImgs is called with null data while this flag is still false.
     */
    private boolean initNetImg = false; //控制初始化添加网络图片
    private String selhdbm = ""; //选中的河道编码,根据此河道编码找最近的河道名称
    private String eventNameStr = "";//显示事件名称的字段
    /**
     * Current local image selection, passed back to the picker through selectionMedia so that
     * reopening the gallery shows these items as already ticked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();  //选中图片列表
    private List<LocalMedia> gspselectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();

    /**
     * Number of network photos; the picker cap is 5 minus this, so 2 network photos leave room for
     * 3 local ones.
     */
    private int netImgnum = 0;//网络照片数量

    private ArrayList<String> netImagePaths = new ArrayList<>();  //网络图片路径
    /**
     * Paths of the chosen local video, rebuilt in setVideo and cleared on delete; videoFiles holds
     * the matching File objects that are submitted.
     */
    private ArrayList<String> videoPaths = new ArrayList<>();  //本地视频路径
    private List<File> videoFiles = new ArrayList<>();        //视频文件
    private ArrayList<String> netVideoPaths = new ArrayList<>();  //网络视频路径
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();  //网络视频封面
    private String videoId = "";

    private ArrayList<String> audioPaths = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();
    private String xzcj = ""; //行政层级


    /**
     * ButterKnife must bind before initView touches the views; the EventBus registration comes
     * before initData, so the subscriber is already in place when setReport starts location.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fhno_wt_report);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);  //注册
        initView();
        initData();
    }

    private void initView() {
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);
        tvHcrq.setText(DateUtil.getTime(new Date()));
    }

    /**
     * Reads the administrative level that decides which river selector tv_hlmc opens, and resets
     * the shared located coordinates so values left by an earlier screen cannot make typed
     * coordinates look located.
     */
    private void initData() {
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setTitle("复核不是问题确认");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        Const.setEditTextInhibitInputSpeChat(etDz);
        // The task id becomes both bswtBean.id and the RefreshBean id; if the extra is missing it
        // stays empty.
        if (getIntent().hasExtra("id")) {
            taskid = getIntent().getStringExtra("id");
        }
        if (getIntent().hasExtra("rvcd")) {
            rvcd = getIntent().getStringExtra("rvcd");
        }
        setReport();
    }

    /**
     * Hides the four edit tips, starts location, and shows a progress dialog that getZdxCommon or
     * showError closes once the "ygfh_yy" reason list request finishes.
     */
    private void setReport() {
        tag = "复核不是问题确认";
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);
        //开始定位
        LocationService.startOutLocation(context);
        showProgress();
        getPresenter().getZdxCommon("ygfh_yy", "getZdxCommon");
    }

    /**
     * A single handler dispatches on the id for every bound clickable view listed in the
     * annotation.
     */
    @OnClick({R.id.btn_dz, R.id.addView, R.id.zxcl, R.id.pp_iv_abandon_sound, R.id.addVideo, R.id.tv_audio, R.id.tv_tip, R.id.tv_tip_audio, R.id.tv_tip_video, R.id.tv_hlmc, R.id.tv_optional, R.id.tv_hcrq,R.id.tv_bswtyy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hlmc:
                // Levels "1", "2" and "3" use the nearby-river list, which needs both coordinates
                // filled; every other level, including an empty preference, opens the older river
                // list, and neither list needs a position.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    } else {
                        Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                        intent.putExtra("selrvcd", rvcd);
                        intent.putExtra("selhdbm", selhdbm);
                        intent.putExtra("xzqhcode", Const.xzqhcode);
                        // Both branches pass the same coordinates and differ only in type: "near"
                        // when the fields still match the located or map-picked values, and
                        // "nearnoaddress" once the user has edited either field.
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
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            case R.id.tv_tip_audio:
                DialogUtil.showTipPopWindow(context, "可以上传一段录音描述问题的情况", tvTipAudio);
                break;
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);
                break;
            case R.id.tv_optional:
                // The state is read from the label text, so changing the strings "展开" or "收起"
                // would break the toggle. The scroll is posted so that it runs after the expanded
                // section has been laid out.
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
            case R.id.btn_dz:
                // Opens the map point picker with request code 2; the chosen address and
                // coordinates come back in the case 2 branch of onActivityResult.
                Intent intent = new Intent(context, MapPointaddSelectActivity.class);
                intent.putExtra("clear", "clear");
                intent.putExtra("checkType", "2");
                startActivityForResult(intent, 2);
                break;
            case R.id.addVideo:
                // Lets the user pick or record at most one video, preselecting the current one,
                // and returns under VIDEO_TYPE.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数录制
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 放大效果
                        .selectionMedia(selectListVideo)
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(VIDEO_TYPE);//结果回调onActivityResult code
                break;
            case R.id.addView:
                // The cap shrinks with network photos: with netImgnum 0 up to 5 can be chosen, and
                // with netImgnum 3 only 2 can.
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 放大效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数录制
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.tv_audio:
                // Covers the screen while the recorder runs; onResume hides the cover again when
                // the user returns.
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;

            case R.id.zxcl:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // river, reason, note for "其他", photos, address, coordinate validity, supporting
                // note.
                if (TextUtils.isEmpty(hdbm)) {
                    showToast("请选择河湖");
                } else {
                    if (TextUtils.isEmpty(bswtyyValue)) {
                        showToast("请选择不是问题原因");
                    } else if (TextUtils.equals("其他", bswtyyStr) && TextUtils.isEmpty(etQtsm.getText().toString().trim())) {
                        showToast("请填写其他说明");
                    }else if (files.size() <= 1) {
                        showToast("请选择至少两张现场核查照片");
                    } else if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                        showToast("请添加地址信息");
                    } else if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {

                        showToast("请输入有效的经纬度");
                        return;
                    } else if (TextUtils.isEmpty(etDesDx.getEditableText().toString())) {
                        showToast("请输入佐证说明");
                    } else {
                        YgfhBswtBean bswtBean = new YgfhBswtBean();
                        bswtBean.id = taskid;
                        bswtBean.hdbm = hdbm;
                        bswtBean.address = etDz.getText().toString();
                        bswtBean.lttd = etDzLttd.getText().toString();
                        bswtBean.lgtd = etDzLgtd.getText().toString();
                        bswtBean.zzsm = etDesDx.getText().toString();
                        bswtBean.qtsm = etQtsm.getText().toString();
                        bswtBean.hcrq = tvHcrq.getText().toString();
                        bswtBean.bswtyyValue = bswtyyValue;
                        bswtBean.hhlx = StringUtil.setNulltonullstr(riverlx);
                        bswtBean.imgFile = files;
                        bswtBean.videoFile = videoFiles;
                        // "0" when both fields still equal the located or map-picked values in
                        // Const, and "1" otherwise. For example, if the location gave 117.1 and
                        // the user typed 117.2, the value is "1".
                        bswtBean.isInput = TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1";
                        // The progress dialog is closed by getResult or showError, whichever the
                        // presenter calls.
                        showProgress();
                        getPresenter().sub(bswtBean, tag);
                    }
                }
                break;
            case R.id.tv_bswtyy:
                showBswtyy();
                break;
            case R.id.tv_hcrq:
                DateUtil.selectDateAndTime(context, tvHcrq);
                break;
            default:
                break;
        }
    }

    /**
     * Drops the recorded audio path, files and url, empties the sound item, and swaps the player
     * back for the record button.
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
     * The request code alone picks the branch, and resultCode is not checked. A cancelled pick
     * with null data changes nothing for the three known codes, while any other code ends the
     * screen.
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
            case 2:
                if (data != null) {
                    String addr = data.getStringExtra("addr");
                    // Writing the picked point into Const means the submit comparison treats
                    // map-picked coordinates as not typed by hand.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                    // A region code that is empty or the literal text "null" clears
                    // Const.xzqhcode; any other value is normalised by get17CityCode before it is
                    // stored.
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            case VIDEO_TYPE:
                if (data != null) {
                    setVideo(data);
                }
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 设置图片
     *
     * @param data
     */
    private void setImgs(Intent data) {
        // Starts by emptying the submitted files and the local selection, so everything after this
        // point rebuilds them from scratch.
        files.clear();
        selectList.clear();

        // On the first pass with no result data, network images are added from last to first, each
        // tagged urlFromNet and loaded by Picasso into a 120 by 120 pixel crop.
        if (data == null && !initNetImg) { //初始化第一次添加网络图片
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File pickedImage = new File(myImgPath);
                files.add(pickedImage);
                ImageView imageView = new ImageView(myActivity);
                imageView.setTag(urlFromNet);

                //设置每个图片的大小和边距
                LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                        DipPixUtil.dip2px(myActivity, 60));
                // Each thumbnail is 60dp square with a 3dp right margin, so the row grows sideways
                // inside the horizontal scroll view.
                linear.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(linear);
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop()
                        .into(imageView);

                //布局中添加图片
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, pickedImage, null);
                    }
                });
                // Scrolling is posted so that it happens after the new thumbnail is laid out,
                // which keeps the newest image in view.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(ScrollView.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else { //添加图片
            // When network images exist, new local picks are appended after the network thumbnails
            // instead of replacing the whole row.
            if (netImgnum > 0) { //有网络图片时

                if (selectList.size() > 0) {//如果有选取的图片 就删除老的图片
                    for (int i = netImgnum - 1 + selectList.size(); i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    // The picker returns the full current selection, because the earlier picks
                    // were passed in as preselected, so the list is replaced rather than merged.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Walks the selection backwards, so the last-picked image comes first in both
                    // the row and files. Picking A, B, C gives files [C, B, A].
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia media = selectList.get(i);
                        // Uses the compressed copy's path, because the picker was opened with
                        // compress(true).
                        myImgPath = selectList.get(i).getCompressPath();//获取压缩图片路径
                        imagePaths.add(myImgPath);
                        File pickedImage = new File(myImgPath);
                        files.add(pickedImage);

                        // The image is decoded in full, then cut to a centre square scaled with
                        // 800 as the size; the thumbnail is set only if decoding returned a
                        // bitmap.
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);

                        //设置每个图片的大小和边距
                        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                                DipPixUtil.dip2px(myActivity, 60));
                        linear.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(linear);
                        if (bitmap != null) {
                            imageView.setImageBitmap(scaledBitmap);
                        }
                        //布局中添加图片
                        imgContinter.addView(imageView);
                        final String path = myImgPath;
                        final File finalPickedImage = pickedImage;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(imageView, path, finalPickedImage, media);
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
            } else {               //没有网络图片时
                if (data != null) {
                    // Without network images the container and files are emptied and rebuilt
                    // entirely from the new selection.
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();//获取压缩图片路径
                        imagePaths.add(myImgPath);
                        File pickedImage = new File(myImgPath);
                        LogUtil.printV("imgsize", pickedImage.length() + "");
                        files.add(pickedImage);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView imageView = new ImageView(myActivity);
                        imageView.setTag(urlFromLoc);

                        //设置每个图片的大小和边距
                        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60),
                                DipPixUtil.dip2px(myActivity, 60));
                        linear.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(linear);
                        if (bitmap != null) {
                            imageView.setImageBitmap(scaledBitmap);
                        }

                        //布局中添加图片
                        imgContinter.addView(imageView);
                        final String path = myImgPath;
                        final File finalPickedImage = pickedImage;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(imageView, path, finalPickedImage, localMedia);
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
        }
        // Hides the add button once the selection reaches the cap; with netImgnum 0 this happens
        // when exactly 5 images are selected.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);       //隐藏添加图片
        }

        //重新计算图片
        photourl = "";
        if (netImagePaths.size() > 0) {
            for (int i = 0; i < netImagePaths.size(); i++) { //增加所有网络图片路径
                if (i == 0) {
                    photourl += netImagePaths.get(i);
                } else {
                    photourl += "," + netImagePaths.get(i);
                }
            }
        }

    }

    // 图片操作菜单：预览或删除
    private void showAction(final ImageView imageView, final String path, final File picture, final LocalMedia media) {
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
                        // A network image is previewed within the network list at its own index. A
                        // local image is previewed within selectList reversed, which matches files
                        // order: with files [C, B, A], tapping B opens index 1.
                        if (imageView.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            List<LocalMedia> previews = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                previews.add(selectList.get(i));
                            }
                            PictureSelector.create(FhNoWtReportActivity.this)
                                    .externalPicturePreview(files.indexOf(picture), previews, 0);
                        }
                        break;
                    case 1: // 删除
                        // Deleting a network image lowers netImgnum, which raises the picker cap
                        // by one; deleting a local one removes it from files, imagePaths and, when
                        // known, selectList.
                        if (imageView.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(picture);
                            imagePaths.remove(path);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        imgContinter.removeView(imageView);
                        // Shows the add button again whenever the selection is below the cap. For
                        // example, with 5 local images and no network ones, deleting one leaves 4,
                        // and 4 is less than 5.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        //重新计算图片
                        photourl = "";
                        if (netImagePaths.size() > 0) {
                            for (int i = 0; i < netImagePaths.size(); i++) { //增加所有网络图片路径
                                if (i == 0) {
                                    photourl += netImagePaths.get(i);
                                } else {
                                    photourl += "," + netImagePaths.get(i);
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
     * Status "1" means success: it posts a refresh for the task, flags the detail screen for
     * reload, and waits for the dialog's confirm before closing this screen and the detail screen.
     * Any other status just shows the server message.
     */
    @Override
    public void getResult(final StatusRes bean) {
        dismissProgress();
        if (TextUtils.equals("1", bean.status)) {
            EventBus.getDefault().post(new RefreshBean(taskid, "省遥感复核"));
            YgfhDetailActivity.ST_REFRESH = true;
            DialogUtil.showNoticeDialog(context, "", bean.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    FhNoWtReportActivity.this.finish();
                    if (YgfhDetailActivity.activity != null) {
                        YgfhDetailActivity.activity.finish();
                    }
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", bean.message, null);
        }
    }

    /**
     * Only closes the progress dialog; the error text is not shown to the user.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }


    /**
     * With null data the row is rebuilt from network videos, and each tile opens the action sheet
     * in network mode. With result data the row is rebuilt from the picker's selection, and the
     * files are added through createThumbsss.
     */
    private void setVideo(Intent data) {
        if (data == null) {
            videoFiles.clear();
            videoPaths.clear();
            videourl = "";
            videoContinter.removeAllViews();
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
                ImageView imgScreen = (ImageView) view.findViewById(R.id.iv_video);
                TextView tv = (TextView) view.findViewById(R.id.tv_progress);
                FrameLayout ffl = (FrameLayout) view.findViewById(R.id.fra_video);
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(imgScreen);
                videoContinter.addView(view);
                final int finalI = i;
                ffl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, ffl, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            // With exactly one video present the add button is hidden; with none it stays visible.
            if (netVideoPaths.size() == 1) { //只有一个视频 不能再拍摄视频
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            videoFiles.clear();
            videoPaths.clear();

            videoContinter.removeAllViews();
            // The picker returns the whole selection, so the previous files, paths and tiles are
            // cleared first to avoid duplicates.
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                final LocalMedia media = selectListVideo.get(i);
                String videoPath = selectListVideo.get(i).getPath();
                videoPaths.add(videoPath);
                createThumbsss(videoPath, media);
            }
            if (selectListVideo.size() == 1) { //只有一个视频 不能再拍摄视频
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds the file to videoFiles for submission and builds a tile from a kind 1 (mini) frame
     * thumbnail, cut to a square with 200 as the size. The tap handler keeps the path, media and
     * file for the action sheet.
     */
    private void createThumbsss(final String path, final LocalMedia media) {
        final File file = new File(path);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_video, null);
        ImageView imgScreen = (ImageView) view.findViewById(R.id.iv_video);
        TextView tv = (TextView) view.findViewById(R.id.tv_progress);
        FrameLayout ffl = (FrameLayout) view.findViewById(R.id.fra_video);
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(path, 1);
        videoThumbnail = BitmapUtil.centerSquareScaleBitmap(path, videoThumbnail, 200);
        imgScreen.setImageBitmap(videoThumbnail);
        videoContinter.addView(view);
        ffl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, ffl, path, media, file, false);
            }
        });

    }

    // 视频操作菜单：预览或删除
    private void showVideoAction(final LinearLayout linContain, final FrameLayout layout, final String path, final LocalMedia media, final File file, final boolean isOpera) {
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
                        bundle.putString("video_path", path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1: // 删除
                        // A network video delete only empties the row, shows the add button again
                        // and clears videourl.
                        if (isOpera) {
                            linContain.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            // A local delete clears every video file and path; with a cap of one
                            // video the row holds a single tile, so this removes just the tapped
                            // one.
                            linContain.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (media != null) {
                                selectListVideo.remove(media);
                            }
                            if (selectListVideo.size() == 1) { //只有一个视频 不能再拍摄视频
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
     * Under the greenrobot EventBus naming convention this runs on the main thread. It handles
     * location fixes from the location service and river choices from the selector screens.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof locatePointBean) {
            locatePointBean loc = (locatePointBean) event;
            // The location's eY goes to the longitude field and eX to the latitude field; both are
            // also stored in Const so that they count as located, not typed.
            String lgtd = loc.eY;
            String lttd = loc.eX;
            String address = loc.address;
            // The region code is updated for every location event, even one with no longitude.
            Const.xzqhcode = Const.get17CityCode(loc.xzqhcode);
            // An empty longitude leaves the fields untouched; otherwise the coordinates are
            // filled, and the address is filled only when one is present.
            if (!TextUtils.isEmpty(lgtd)) {
                if (TextUtils.isEmpty(address)) {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                } else {
                    etDzLgtd.setText(lgtd);
                    etDzLttd.setText(lttd);
                    Const.pro_lgtd = lgtd;
                    Const.pro_lttd = lttd;
                    etDz.setText(address);
                }
            }
            //关闭定位
            LocationService.stopOutLocation(context);
        } else if (event instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean bean = (ClearRiverBean.ListBean) event;
            // The label shows the river name joined directly to the section name. hdbm is the
            // value the submit check requires, and flag becomes the submitted hhlx.
            tvHlmc.setText(bean.rvnm + bean.hdmc);
            riverCode = bean.rvcd;
            riverName = bean.rvnm;
            hdbm = bean.hdbm;
            hdName = bean.hdmc;
            city_id = bean.cityid;
            area_id = bean.areaid;
            town_id = bean.townid;
            vill_id = bean.villid;
            riverlx = ((ClearRiverBean.ListBean) event).flag;
        }
    }


    /**
     * Pauses shared media playback while the screen is hidden; onResume resumes it and removes the
     * recording cover.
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
     * Stops location in case no fix ever arrived, releases media and unregisters from EventBus, so
     * a destroyed screen receives no events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }

    /**
     * Reason options for the picker, filled by getZdxCommon; a second response would be appended
     * after the first.
     */
    List<ZdxListBean.ListBean> bswtyy = new ArrayList<>();
    /**
     * Value of the chosen reason, sent as bswtyyValue; it must be non-empty to submit. bswtyyStr
     * holds the displayed text.
     */
    String bswtyyValue = "";
    String bswtyyStr = "";//显示文字

    /**
     * Closes the progress dialog started in setReport, and keeps the options only when the status
     * is "1" and the data is not empty.
     */
    @Override
    public void getZdxCommon(ZdxListBean event) {
        dismissProgress();
        if (TextUtils.equals("1", event.status)) {
            if (!event.data.isEmpty()) {
                bswtyy.addAll(event.data);
            }
        }
    }

    /**
     * Shows a one-column picker over bswtyy, or a toast when the list is empty, for example when
     * the request failed.
     */
    private void showBswtyy() {
        if (bswtyy.size() > 0) {
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index of the chosen row in bswtyy; its key is the shown text
                    // and its value is what gets submitted.
                    bswtyyStr = StringUtil.setNulltonullstr(bswtyy.get(options1).key);
                    bswtyyValue = bswtyy.get(options1).value;
                    tvBswtyy.setText(bswtyyStr);
                    // Text containing "审批许可" shows the approval hint and hides the general tip;
                    // "已清理整治" also hides the tip.
                    if (bswtyyStr.contains("审批许可")) {
                        tvBswtyySpxm.setVisibility(View.VISIBLE);
                    } else {
                        tvBswtyySpxm.setVisibility(View.GONE);
                    }
                    if (TextUtils.equals("已清理整治", bswtyyStr) || bswtyyStr.contains("审批许可")) {
                        tvBswtyyTip.setVisibility(View.GONE);
                    } else {
                        tvBswtyyTip.setVisibility(View.VISIBLE);
                    }
                    // Only "其他" shows the other-note section; any other choice hides it and
                    // empties the note, so a stale note is not sent as qtsm.
                    if (TextUtils.equals("其他", bswtyyStr)) {
                        llQtsm.setVisibility(View.VISIBLE);
                    } else {
                        llQtsm.setVisibility(View.GONE);
                        etQtsm.setText("");
                    }
                }
            }).setTitleText("请选择不是问题原因").build();
            pvNoLinkOptions.setPicker(bswtyy);
            pvNoLinkOptions.show();
        } else {
            showToast("没有可选项");
        }
    }
}
