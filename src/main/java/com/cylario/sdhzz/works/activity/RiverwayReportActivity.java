/*
 * Collects one river event report and sends it to the server, either as a new report or as an edit
 * of an existing event when the intent carries an "operate" extra. onCreate binds the views, wires
 * the two processing-method checkboxes, and then initData picks the mode: setReport reads location
 * and river extras, while setOperate reads the stored event and asks the presenter for its saved
 * media. Photos, one video and one voice recording go into parallel path and File lists, and form
 * values go into myParams. The submit click checks the form and posts a multipart request.
 * Replies, recorder results, location fixes and river picks all arrive through onEventMainThread.
 * A failed new report is stored locally and handed to the upload service.
 */
package com.cylario.sdhzz.works.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.IsReporErrorbean;
import com.cylario.sdhzz.bean.IsReportEventbean;
import com.cylario.sdhzz.bean.NetWorkErrorCommonBean;
import com.cylario.sdhzz.bean.PointDBJson;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.RiverSelect_old_ListActivity;
import com.cylario.sdhzz.home.activity.RiverNearSelectListActivity;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.service.UploadService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MediaManager;
import com.cylario.sdhzz.util.NetStateUtil;
import com.cylario.sdhzz.util.StringListUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.audio.AudioRecordJumpUtil;
import com.cylario.sdhzz.works.audio.MainThreadEvent;
import com.cylario.sdhzz.works.audio.entity.AudioEntity;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.audio.view.CommonSoundItemView;
import com.cylario.sdhzz.works.i.IPutEventView;
import com.cylario.sdhzz.works.presenter.PutEventPresent;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.OffLineEvent;
import com.cylario.sdhzz.works.vo.PhotoUrlBean;
import com.cylario.sdhzz.works.vo.XhdRiverJson;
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
 * 事件上报
 */
@RequiresPresenter(PutEventPresent.class)
public class RiverwayReportActivity extends BasePresentActivity<PutEventPresent> implements IPutEventView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    /**
     * Made visible when voice recording starts so the form cannot be touched underneath; onResume
     * hides it again when the recorder screen returns.
     */
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.et_des)
    EditText etDes;
    /**
     * Urgency flag: checked is sent as eventleavel "1" and unchecked as "2", both online and in
     * offline saves; edit mode shows the stored value and locks it.
     */
    @BindView(R.id.jj_status)
    CheckBox jjStatus;

    @BindView(R.id.btn_dz)
    TextView btnDz;
    /**
     * Submit button; its click runs the validation and upload branch in onClick, choosing edit or
     * new report by the operate flag.
     */
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    /**
     * check1 and check2 are made mutually exclusive by setCheckChange and map to processing method
     * "1" and "2" respectively.
     */
    @BindView(R.id.check1)
    CheckBox check1;
    @BindView(R.id.check2)
    CheckBox check2;
    @BindView(R.id.lin_clfs)
    LinearLayout linClfs;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.pp_iv_abandon_sound)
    ImageView ppIvAbandonSound;
    @BindView(R.id.pp_sound_item_view)
    CommonSoundItemView ppSoundItemView;
    /**
     * The five can-edit tips are shown only in edit mode (setOperate) and hidden in report mode
     * (setReport).
     */
    @BindView(R.id.can_edit_tip1)
    TextView canEditTip1;
    @BindView(R.id.can_edit_tip2)
    TextView canEditTip2;
    @BindView(R.id.can_edit_tip3)
    TextView canEditTip3;
    @BindView(R.id.can_edit_tipvideo)
    TextView canEditTipvideo;
    @BindView(R.id.can_edit_tipvoice)
    TextView canEditTipvoice;
    
    private Bitmap bitmap;
    private AnimationDrawable animationDrawable;
    private EventlxBean lxdata;
    /**
     * Produces the "yyyy-MM-dd HH:mm:ss" text sent as eventBean.reportdate and stored with offline
     * events.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Form fields for the multipart request, kept in key order. Entries are overwritten by each
     * submission, not cleared, so a key set by one branch stays in the map for a later submission.
     */
    public Map<String, String> myParams = new TreeMap<String, String>((o1, o2) -> o1.compareTo(o2));
    /**
     * Image Files handed to the upload. In report mode it follows the strip; in edit mode it is
     * rebuilt from selectList just before sending.
     */
    List<File> files = new ArrayList<>();
    private String myImgPath;
    /**
     * Stored "before" photo reference. It comes from the intent and then from getChangeMedia in
     * edit mode, and it is sent unchanged on edit; a new report sends an empty value instead.
     */
    private String photobefore = "";
    private Context context;
    /**
     * Local compressed image paths in the same order as files; used for the offline copy of a
     * report, which stores paths rather than File objects.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private Activity myActivity;
    /**
     * Tags placed on each image view so showAction can tell a server image (preview from
     * netImagePaths, delete by URL) from a local one (preview via PictureSelector, delete from
     * files and selectList).
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private String userFlagTop = "TOP";
    private String userFlagBottom = "BOTTOM";
    private String userFlagMid = "MID";
    private String userFlag = userFlagMid;

    /**
     * Comma-joined server image URLs that are still shown, rebuilt after each image change; for
     * example ["a","b"] becomes "a,b". An edit needs it or at least one new local photo.
     */
    private String photourl = "";
    private String videourl = "";
    private String voiceurl = "";
    private String address;
    private String taskid = "";
    private String lgtd;
    private String lttd;
    private String clfs;
    /**
     * Relative endpoints appended to ApiConfig.BASEURL: url for new reports, updateUrl for edits.
     */
    private String url = "EventApp-submitEventApp.do";
    private String updateUrl = "EventApp-updateEvent.do";

    private String datatime = "";
    private String riverCode = "";
    private String hdbm = "";
    private String eventtype = "";
    private String eventname = "";
    /**
     * Value of the "operate" intent extra. When true, the submit click uses the edit branch and
     * updateUrl.
     */
    private boolean operate = false;
    /**
     * Ensures server images are added to the strip only on the first setImgs(null) call; later
     * calls fall into the local-image path.
     */
    private boolean initNetImg = false;
    /**
     * True for new reports and false for edits. The error handlers use it to decide whether to
     * save the report locally, start background upload and close the screen.
     */
    private boolean toSaveSqLite = true;

    /**
     * River list from getXhdRiver that feeds the single-level picker in showXhdHhData.
     */
    private ArrayList<XhdRiverJson.RvFtBean> options1Items = new ArrayList<>();
    private ArrayList<RiverBean.RowsBean> xhy1Items = new ArrayList<>();
    /**
     * wtlxParent and wtlxChild are index-aligned: wtlxChild.get(i) holds the display keys of
     * wtlxParent.get(i)'s children, which the two-level picker needs.
     */
    private ArrayList<EventlxBean.ListbigBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<>();
    /**
     * Display key of the chosen child event type; only the offline save and OffLineEvent use it,
     * while the request sends the codes.
     */
    private String eventNameStr = "";
    /**
     * Current local image selection. It is passed back to the picker so earlier picks stay
     * selected, and setImgs replaces it with each picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Number of server images still shown. The picker allows 5 - netImgnum local images, so 2
     * server images leave room for 3 new ones.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    /**
     * Thumbnail URLs for server videos; setVideo(null) uses only element 0 for every frame it
     * draws.
     */
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    /**
     * Server-side ids and URLs of the stored video and voice, sent back on edit; clearing a URL
     * (new local media or deletion) changes what the update request carries.
     */
    private String videoId = "";
    private String videoFilePath;
    private String voiceId = "";
    private ArrayList<String> audioPaths = new ArrayList<>();
    private List<File> audioFiles = new ArrayList<>();
    private String audioFilePath;

    /**
     * Read once when the activity is constructed; used as the owner key for offline events and for
     * reading them back.
     */
    private String userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
    /**
     * Joined by StringListUtil into eventBean.handlperson and the offline save; this class only
     * reads it.
     */
    private List<String> personids = new ArrayList<>();
    /**
     * Request code for the video picker, kept apart from the map code 2 and
     * PictureConfig.CHOOSE_REQUEST so onActivityResult can route it.
     */
    public static final int VIDEO_TYPE = 102;
    /**
     * Stored level value; "1", "2" or "3" makes the river field open the nearby-river list, which
     * needs coordinates, and any other value opens the full list.
     */
    private String xzcj = "";


    /**
     * ButterKnife.bind must run before the later steps, because each of them touches bound views.
     * registerEventBus comes before initData so that location fixes triggered by setReport can be
     * received.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_report_dialog);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        registerEventBus(this);
        setCheckChange();
        initView();
        initData();

    }

    /**
     * Makes the two checkboxes behave like radio buttons. Unchecking a box does not clear clfs,
     * which is why the report branch also checks isChecked on both boxes.
     */
    void setCheckChange() {
        check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    check2.setChecked(false);
                    clfs = "1";
                }
            }
        });
        check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    check1.setChecked(false);
                    clfs = "2";
                }
            }
        });
    }

    /**
     * Keeps the soft keyboard closed when the screen opens, even though the description field can
     * take focus.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        zxcl.setVisibility(View.VISIBLE);
    }


    /**
     * Runs from onCreate while hdbm and riverCode still hold their initial empty strings, so the
     * river row is always shown and requestRiverData always runs here; setReport may later
     * overwrite both codes from extras.
     */
    private void initData() {
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        if (TextUtils.isEmpty(hdbm) && TextUtils.isEmpty(riverCode)) {
            hlType.setVisibility(View.VISIBLE);
            requestRiverData();
        } else {
            hlType.setVisibility(View.GONE);
        }
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The presence of the extra, not its value, selects edit mode.
        if (getIntent().hasExtra("operate")) {
            setOperate();
        } else {
            setReport();
        }
    }

    /**
     * Makes no request: when a reach is already active in Const, it copies its codes and task id
     * and locks the river field so the user cannot change it.
     */
    private void requestRiverData() {
        if (!TextUtils.isEmpty(Const.rvReachCode)) {
            if (TextUtils.isEmpty(Const.rvReachName)) {
                tvHlmc.setText(Const.rvName);
            } else {
                // Shows the river name alone, or the river name with the reach name in brackets;
                // for example river "A" and reach "B" give "A(B)".
                tvHlmc.setText(Const.rvName + "(" + Const.rvReachName + ")");
            }
            tvHlmc.setClickable(false);
            tvHlmc.setEnabled(false);
            hdbm = Const.rvReachCode;
            riverCode = Const.rvCode;
            taskid = Const.taskId;
        }
    }


    /**
     * Edit mode. Fields come from intent extras and the title becomes "修改" (modify). Urgency,
     * processing method, river and address are locked; photos, video, voice, type and description
     * stay editable.
     */
    private void setOperate() {
        xheader.setTitle("修改");
        canEditTip1.setVisibility(View.VISIBLE);
        canEditTip2.setVisibility(View.VISIBLE);
        canEditTip3.setVisibility(View.VISIBLE);
        canEditTipvideo.setVisibility(View.VISIBLE);
        canEditTipvoice.setVisibility(View.VISIBLE);
        operate = getIntent().getBooleanExtra("operate", false);
        tvHlmc.setText(getIntent().getStringExtra("rvnm"));
        tvHlmc.setOnClickListener(null);
        tvType1.setText(getIntent().getStringExtra("eventname"));
        eventtype = getIntent().getStringExtra("eventtypeCode");
        eventname = getIntent().getStringExtra("eventnameCode");
        // Cached event types are applied at once. The presenter is also asked to reload when
        // nothing is cached or the cached status is not "1", and getResult applies that reply
        // later.
        if (Const.eventTypeBean == null) {
            showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
        } else {
            if (!Const.eventTypeBean.status.equals("1")) {
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            }
            setEventType(Const.eventTypeBean);
        }
        tvDz.setText(getIntent().getStringExtra("address"));
        btnDz.setVisibility(View.GONE);
        photobefore = getIntent().getStringExtra("photobefore");

        etDes.setText(getIntent().getStringExtra("eventcontent"));
        // The intent must carry eventleavel and eventclfs: getStringExtra returns null when an
        // extra is missing, and equals on null would throw.
        leavel = getIntent().getStringExtra("eventleavel");
        if (leavel.equals("1")) {
            jjStatus.setChecked(true);
        } else {
            jjStatus.setChecked(false);
        }
        jjStatus.setEnabled(false);
        jjStatus.setClickable(false);
        id = getIntent().getStringExtra("id");
        clfs = getIntent().getStringExtra("eventclfs");
        if (clfs.equals("1")) {
            check1.setChecked(true);
        } else if (clfs.equals("2")) {
            check2.setChecked(true);
        }
        check1.setClickable(false);
        check2.setClickable(false);
        // The media request is posted 400 ms later on the main thread; its reply reaches
        // getChangeMedia, which draws the server images, video and voice.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getMediaResult(id, "mediaChange");
            }
        }, 400);
    }

    /**
     * New-report mode: hides the edit tips, takes location and river context from the extras,
     * loads event types, and starts location tracking when the position is incomplete.
     */
    private void setReport() {
        xheader.setTitle("巡河事件上报");
        canEditTip1.setVisibility(View.GONE);
        canEditTip2.setVisibility(View.GONE);
        canEditTip3.setVisibility(View.GONE);
        canEditTipvideo.setVisibility(View.GONE);
        canEditTipvoice.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        // The extras must exist and contain "type", otherwise this lookup fails. Only "report"
        // adds the "更多" (more) header action, which opens the user's own event list.
        if (extras.get("type").equals("report")) {
            xheader.setRightText("更多", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(myActivity, EventRecordListActivity.class);
                    intent.putExtra("ismy", "my");
                    startActivity(intent);
                }
            });
            // Inside this branch type is "report", so the comparison with "Map" always passes and
            // the location and river extras are always copied.
            if (!extras.get("type").equals("Map")) {
                address = extras.getString("address", "");
                taskid = extras.getString("taskid", "");
                lgtd = extras.getString("lgtd", "");
                lttd = extras.getString("lttd", "");
                riverCode = extras.getString("rvcode", "");
                hdbm = extras.getString("hdbm", "");
            }
        }

        if (Const.eventTypeBean == null) {
            showProgress();
            getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
        } else {
            if (!Const.eventTypeBean.status.equals("1")) {
                showProgress();
                getPresenter().getEventLx(Const.deviceId, Const.userBean.telphone, "eventlx");
            }
            setEventType(Const.eventTypeBean);
        }

        // If latitude, longitude or address is missing, the location service starts. The fix comes
        // back as locatePointBean in onEventMainThread, which fills all three and stops the
        // service.
        if (TextUtils.isEmpty(lgtd) || TextUtils.isEmpty(lttd) || TextUtils.isEmpty(address)) {
            LocationService.startOutLocation(context);
        } else {
            tvDz.setText(address);
        }
    }

    /**
     * Drops the recorded or server voice, so the next submission sends no audio file and an empty
     * voiceUrl, and shows the record button again.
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
     * One handler for all clickable views, dispatched on view id; cases return early to abort when
     * a check fails.
     */
    @OnClick({R.id.btn_dz, R.id.pp_iv_abandon_sound, R.id.tv_audio, R.id.tv_hlmc, R.id.tv_type1, R.id.zxcl, R.id.addView, R.id.addVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            // A chosen reach is applied when onEventMainThread receives a ClearRiverBean.ListBean,
            // which sets the label, riverCode and hdbm.
            case R.id.tv_hlmc:
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(lttd) || TextUtils.isEmpty(lgtd)) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                    } else {
                        Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                        intent.putExtra("xzqhcode", Const.xzqhcode);
                        intent.putExtra("lttd", lttd);
                        intent.putExtra("lgtd", lgtd);
                        intent.putExtra("type", "near");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            // The limit shrinks as server images remain; the result returns under
            // PictureConfig.CHOOSE_REQUEST and setImgs rebuilds the local part of the strip from
            // the full new selection.
            case R.id.addView:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩 true or false
                        .imageFormat(".png")
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)//视频秒数
                        .selectionMedia(selectList)// 收集的图片集
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            // Only one video can be picked. The result returns under VIDEO_TYPE, and setVideo
            // replaces whatever video was shown.
            case R.id.addVideo:
                PictureSelector.create(myActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)// 最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩 true or false
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .videoQuality(1)
                        .recordVideoSecond(10)//视频秒数
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionMedia(selectListVideo)// 收集的视频集
                        .previewEggs(true)
                        .forResult(VIDEO_TYPE);//结果回调onActivityResult code
                break;
            case R.id.tv_type1:
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                showEventType(tvType1);
                break;
            // Opens the map picker with request code 2; onActivityResult takes address,
            // coordinates and region code from its result.
            case R.id.btn_dz:
                startActivityForResult(new Intent(context, MapPointSelectActivity.class), 2);
                break;
            case R.id.tv_audio:
                // The recorder posts a MainThreadEvent with RECORD_FINISH and the file path,
                // handled in onEventMainThread.
                vwCover.setVisibility(View.VISIBLE);
                AudioRecordJumpUtil.startRecordAudio(context);
                break;
            case R.id.pp_iv_abandon_sound:
                abandonSound();
                break;
            case R.id.zxcl:
                // Both submit branches need a connection; without one nothing is validated or
                // queued.
                if (!NetStateUtil.hasNetWorkConnection(context)) {
                    showToast("当前无可用网络");
                    return;
                }
                // Edit and new report validate differently. An edit needs a photo (server or new)
                // and a description; a new report also needs a reach, event type, local photo,
                // location and processing method.
                if (operate) {
                    //处理
                    files.clear();
                    // Rebuilding from selectList leaves out the server-image entries that
                    // setImgs(null) put into files, so only new local photos are uploaded.
                    for (int i = 0; i < selectList.size(); i++) {
                        myImgPath = selectList.get(i).getCompressPath();
                        File file = new File(myImgPath);
                        files.add(file);
                    }
                    // For example, after deleting every server image (photourl empty) with no new
                    // pick, the edit is refused.
                    if (TextUtils.isEmpty(photourl) && files.size() == 0) {
                        showToast("请拍照再上传");
                        return;
                    }
                    // A first video whose Const.getMediaDur value is above 11000 is refused, and
                    // the toast tells the user to keep videos within 10 seconds.
                    if (videoPaths.size() > 0) {
                       if(Const.getMediaDur(videoPaths.get(0))>11000){
                           showToast("视频需控制在10S内");
                           return;
                       }
                    }
                    if (TextUtils.isEmpty(etDes.getEditableText().toString())) {
                        showToast("请填写问题描述");
                        return;
                    }
                    // Counts UTF-16 chars of the description, so 81 characters are rejected and 80
                    // are accepted.
                    if (etDes.getText().toString().length() > 80) {
                        showToast("描述信息要控制在80字以内");
                        return;
                    }
                    if (videoFiles.size() > 0) {
                        LogUtil.printE("videosize", videoFiles.get(0).length() + "***");
                        // 1024 * 1024 * 5 is 5,242,880 bytes. A larger video makes the user choose
                        // in a dialog, and the return below skips the direct request either way.
                        if (videoFiles.get(0).length() > 1024 * 1024 * 5) {
                            DialogUtil.TaskDialog(context, "上报提醒", "修改的视频文件过大，将会在后台上传", "暂不上传", "仍要上传", new ITipDialogListener() {
                                @Override
                                public void confirm(View v) {
                                }

                                // The "仍要上传" (upload anyway) choice lands here. The edit goes to
                                // compressVideo as an OffLineEvent carrying the current files and
                                // server references, and the screen closes; the other button
                                // leaves the form open.
                                @Override
                                public void cancle(View v) {
                                    showToast("后台修改中,请稍后...");
                                    OffLineEvent event = new OffLineEvent(files, videoFiles, audioFiles, eventtype, eventname,
                                            etDes.getEditableText().toString(), id, photourl, photobefore, videourl, videoId, voiceurl, voiceId, "1");
                                    compressVideo(videoFiles.get(0).getPath(), event);
                                    finish();
                                }
                            });
                            return;
                        }
                    }
                    // userDevBean.telphone is filled with the stored user id, the same value used
                    // as the reporter id in the new-report branch.
                    myParams.put("userDevBean.deviceid", Const.deviceId);
                    String name = (String) SPUtil.get(MyApplication.get(), "userid", "");
                    myParams.put("userDevBean.telphone", name);

                    myParams.put("eventBean.eventtype", eventtype);
                    myParams.put("eventBean.eventname", eventname);
                    myParams.put("eventBean.eventcontent", etDes.getEditableText().toString());
                    myParams.put("eventBean.id", id);
                    myParams.put("photourl", photourl);
                    myParams.put("photobefore", photobefore);
                    myParams.put("videoUrl", videourl);
                    myParams.put("videoId", videoId);
                    myParams.put("voiceUrl", voiceurl);
                    myParams.put("voiceId", voiceId);
                    // With false, a failed edit is not stored for background upload, and the error
                    // dialog leaves the screen open so the user can retry.
                    toSaveSqLite = false;
                    ApiService.sendMulFileRequest(ApiConfig.BASEURL + updateUrl, "upload", files, videoFiles, audioFiles, myParams, true);
                    DialogUtil.showProcessDialog(context);
                } else {
                    //上报
                    if (TextUtils.isEmpty(hdbm)) {
                        showToast("请选择河段");
                        return;
                    }
                    if (TextUtils.isEmpty(eventname)) {
                        showToast("请选择事件类型");
                        return;
                    }
                    if (files.size() == 0) {
                        showToast("请拍照后再上传");
                        return;
                    }
                    if (videoPaths.size() > 0) {
                        if(Const.getMediaDur(videoPaths.get(0))>11000){
                            showToast("视频需控制在10S内");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(lttd)) {
                        showToast("请添加地址信息");
                        return;
                    }
                    // clfs alone is not enough, because unchecking a box keeps its old code. The
                    // isChecked test below catches a form where both boxes are clear.
                    if (TextUtils.isEmpty(clfs)) {
                        showToast("请选择处理方式");
                        return;
                    }
                    if (!(check1.isChecked() || check2.isChecked())) {
                        showToast("请选择处理方式");
                        return;
                    }
                    if (TextUtils.isEmpty(etDes.getEditableText().toString())) {
                        showToast("请填写问题描述");
                        return;
                    }
                    if (etDes.getText().toString().length() > 80) {
                        showToast("描述信息要控制在80字以内");
                        return;
                    }
                    // Taken once here, so the direct request, the large-video OffLineEvent and any
                    // later offline save all carry the same report time.
                    datatime = df.format(new java.util.Date());
                    if (videoFiles.size() > 0) {
                        LogUtil.printE("videosize", videoFiles.get(0).length() + "***");
                        // Same 5,242,880-byte limit as in edit mode; here the offline event holds
                        // path lists rather than Files, and startSerivce uploads it in the
                        // background.
                        if (videoFiles.get(0).length() > 1024 * 1024 * 5) {
                            DialogUtil.TaskDialog(context, "上报提醒", "视频文件过大，将会在后台上传", "暂不上传", "仍要上传", new ITipDialogListener() {
                                @Override
                                public void confirm(View v) {
                                }

                                @Override
                                public void cancle(View v) {
                                    showToast("后台上传中,请稍后...");
                                    OffLineEvent event = new OffLineEvent(imagePaths, videoPaths, audioPaths, photobefore, eventNameStr, personids,
                                            hdbm, clfs, datatime, taskid, eventname, jjStatus.isChecked() ? "1" : "2", lgtd, lttd,
                                            etDes.getText().toString(), riverCode, address, eventtype, "0");
                                    startSerivce(event);
                                    finish();
                                }
                            });
                            return;
                        }
                    }
                    // Keys prefixed with eventBean. describe the event itself, while userDevBean.*
                    // identify the device and user.
                    myParams.put("eventBean.handlperson", StringListUtil.StringlistToStr(personids));
                    myParams.put("userDevBean.deviceid", Const.deviceId);
                    String name = (String) SPUtil.get(MyApplication.get(), "userid", "");
                    myParams.put("userDevBean.telphone", name);

                    myParams.put("eventBean.eventtype", eventtype);
                    myParams.put("eventBean.eventname", eventname);
                    myParams.put("eventBean.eventleavel", jjStatus.isChecked() ? "1" : "2");
                    myParams.put("eventBean.reporterid", name);
                    myParams.put("eventBean.reportdate", datatime);
                    myParams.put("eventBean.address", address);
                    myParams.put("eventBean.lgtd", lgtd);
                    myParams.put("eventBean.lttd", lttd);
                    myParams.put("eventBean.eventcontent", etDes.getEditableText().toString());
                    myParams.put("eventBean.rvcd", riverCode);
                    myParams.put("eventBean.hdbm", hdbm);
                    myParams.put("eventBean.clfs", clfs);
                    myParams.put("eventBean.taskid", taskid);
                    // A new report always sends an empty photobefore, whatever the field holds.
                    myParams.put("photobefore", "");
                    LogUtil.printI("file文件的个数", files.size() + "个");
                    // With true, an upload or network error saves this report locally and queues
                    // it for background upload.
                    toSaveSqLite = true;
                    // The server's answer comes back in onEventMainThread as IsReportEventbean,
                    // IsReporErrorbean or NetWorkErrorCommonBean; each one dismisses the progress
                    // dialog shown below.
                    ApiService.sendMulFileRequest(ApiConfig.BASEURL + url, "upload", files, videoFiles, audioFiles, myParams, true);
                    DialogUtil.showProcessDialog(context);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                //地图返回
                if (data != null) {
                    // A null data, as when the map is cancelled, keeps the previous address and
                    // coordinates.
                    address = data.getStringExtra("addr");
                    lttd = data.getStringExtra("lat");
                    lgtd = data.getStringExtra("log");
                    tvDz.setText(address);
                    // A region code that is missing, empty or the literal text "null" clears
                    // Const.xzqhcode; any other value is normalised through Const.get17CityCode.
                    if (TextUtils.isEmpty(data.getStringExtra("xzqhcode")) || TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = "";
                    } else {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
                if (data != null) {
                    setImgs(data);
                }
                break;
            // Unlike images, a null result is passed on here: setVideo(null) drops any local video
            // and redraws only the server video.
            case VIDEO_TYPE:
                setVideo(data);
                break;
            // Any other request code closes the screen.
            default:
                finish();
                break;
        }
    }

    /**
     * Keeps the image strip, files, imagePaths, selectList and photourl consistent. A null intent
     * on first use draws the server images; otherwise the local images are replaced by the picker
     * result, after any server images.
     */
    private void setImgs(Intent data) {
        if (data == null && initNetImg == false) {
            // Iterates in reverse, so the last server URL appears first in the strip; its File
            // entries are later dropped by the clear calls below or by the rebuild on submit.
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                String path = netImagePaths.get(i);
                myImgPath = netImagePaths.get(i);
                File file = new File(myImgPath);
                files.add(file);
                ImageView imageView = new ImageView(myActivity);
                ViewGroup.LayoutParams layoutParams;
                imageView.setTag(urlFromNet);
                //这里必须要给控件设置LayoutParams
                layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                // 设置控件的间隔
                ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                imageView.setLayoutParams(layoutParams);
                // Server images load asynchronously from their URLs with a placeholder, cropped to
                // 120x120 pixels.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });
                //滚动条保持在最右边
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                });
            }
            // From now on every setImgs call takes the local-image path, even with a null intent.
            initNetImg = true;
        } else {
            // When server images exist, the local images sit after them in the strip, at index
            // netImgnum and beyond; files holds only the local images, in the same order.
            if (netImgnum > 0) {
                if (selectList.size() > 0) {
                    // Removes the old local views from the end back to index netImgnum. For
                    // example, with 2 server images and 3 local ones, strip children 4, 3 and 2 go
                    // and files entries 2, 1 and 0 go.
                    for (int i = netImgnum + selectList.size() - 1; i > netImgnum - 1; i--) {
                        if (i < netImgnum) {
                            break;
                        } else {
                            //从最后一张开始一直remove
                            imgContinter.removeViewAt(i);
                            files.remove(i - netImgnum);
                        }
                    }
                }
                // Also drops the server-image entries added by the first setImgs(null), which are
                // not local files.
                files.clear();
                //两种状态混合使用
                selectList.clear();
                // The new selection is again added in reverse, so selectList [A,B,C] gives files
                // [C,B,A] and the strip shows C, B, A after the server images.
                if (data != null) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        LocalMedia media = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File file = new File(myImgPath);
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap bitmap1 = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView imageView = new ImageView(myActivity);
                        ViewGroup.LayoutParams layoutParams;
                        imageView.setTag(urlFromLoc);
                        //这里必须要给控件设置LayoutParams
                        layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        // 设置控件的间隔
                        ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        imageView.setLayoutParams(layoutParams);
                        // If decoding fails, the view is still added and clickable, but it shows
                        // no picture.
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap1);
                        }
                        imgContinter.addView(imageView);
                        // A per-iteration copy is needed because myImgPath is reassigned on each
                        // pass, and each click listener must keep its own image's path.
                        String path = myImgPath;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(imageView, path, file, media);
                            }
                        });
                        //滚动条保持在最右边
                        horizontalScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            } else if (data != null) {
                // Without server images the strip holds only local views, so it is cleared and
                // rebuilt from the new selection.
                imgContinter.removeAllViews();
                files.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                imagePaths.clear();
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    LocalMedia media = selectList.get(i);
                    myImgPath = selectList.get(i).getCompressPath();
                    imagePaths.add(myImgPath);
                    File file = new File(myImgPath);
                    LogUtil.printV("imgsize", file.length() + "");
                    files.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                    Bitmap bitmap1 = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                    ImageView imageView = new ImageView(myActivity);
                    ViewGroup.LayoutParams layoutParams;
                    imageView.setTag(urlFromLoc);
                    //这里必须要给控件设置LayoutParams
                    layoutParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                    // 设置控件的间隔
                    ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                    imageView.setLayoutParams(layoutParams);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap1);
                    }
                    imgContinter.addView(imageView);
                    String path = myImgPath;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAction(imageView, path, file, media);
                        }
                    });
                    //滚动条保持在最右边
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }
            }
        }
        // Hides the add button once the total reaches five; 2 server images plus 3 local ones
        // hides it.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // Rebuilt from the server images only, so local picks never appear in photourl.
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
     * Action sheet for one image in the strip: item 0 previews it and item 1 removes it, then the
     * add button and photourl are updated to match.
     */
    private void showAction(ImageView imageView, String path, File file, LocalMedia media) {
        // Applies the action-sheet style to the activity theme before the sheet is built.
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
                        // A server image previews the whole server list, opened at that URL's
                        // position.
                        if (imageView.getTag().equals(urlFromNet)) {
                            //netpath
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            // Reversing selectList reproduces the order of files, so
                            // files.indexOf(file) is the right start index; with selectList
                            // [A,B,C] the list is [C,B,A] and file B opens at index 1.
                            List<LocalMedia> list = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                list.add(selectList.get(i));
                            }
                            PictureSelector.create(RiverwayReportActivity.this).externalPicturePreview(files.indexOf(file), list, 0);
                        }
                        break;
                    case 1:
                        // Removing a server URL lowers netImgnum, which lets the picker take one
                        // more local image; a local delete removes the same image from files,
                        // imagePaths and selectList.
                        if (imageView.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if (media != null) {
                                selectList.remove(media);
                            }
                        }
                        imgContinter.removeView(imageView);
                        // Shows the add button again once the count is below five, for example 1
                        // server image plus 3 local ones.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        // Deleting a server image removes it from photourl, so the update request
                        // no longer lists it.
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
                        break;
                }
            }
        });
    }

    /**
     * Filled only in edit mode from the intent: the stored urgency level and the event id, which
     * is sent as eventBean.id and used to fetch the saved media.
     */
    private String leavel;
    private String id;

    /**
     * Event-bus receiver; the runtime type of msg picks the branch: recorder result, report reply,
     * report error, network error, location fix or river choice.
     */
    public void onEventMainThread(CommonBean msg) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (msg instanceof MainThreadEvent) {
            MainThreadEvent obj = (MainThreadEvent) msg;
            // Replaces any earlier recording, whether local or from the server, with the new file.
            if (obj.getWhat() == AudioRecordJumpUtil.RECORD_FINISH) {
                Object objects = obj.getObj();
                if (objects != null && objects instanceof String) {
                    String soundPath = (String) objects;
                    AudioEntity soundData = new AudioEntity();
                    soundData.setUrl(soundPath);
                    // Recordings with zero or unknown length are rejected without changing the
                    // current voice state.
                    int duration = AudioPlaybackManager.getDuration(soundPath);
                    if (duration <= 0) {
                        showToast("录音时间太短");
                        return;
                    }
                    // Shown in whole seconds, truncated, so 3500 becomes 3.
                    soundData.setDuration(duration / 1000);
                    ppSoundItemView.setSoundData(soundData);
                    ppSoundItemView.setVisibility(View.VISIBLE);
                    ppIvAbandonSound.setVisibility(View.VISIBLE);
                    tvAudio.setVisibility(View.GONE);
                    LogUtil.printE("soundpath", "soundPath:" + soundPath);
                    // Clearing voiceurl drops the server voice reference, so an edit uploads the
                    // new file in its place.
                    voiceurl = "";
                    audioFiles.clear();
                    audioPaths.clear();
                    audioFilePath = soundPath;
                    File file = new File(audioFilePath);
                    audioPaths.add(audioFilePath);
                    audioFiles.add(file);
                }
            }
        } else if (msg instanceof IsReportEventbean) {
            //上报返回
            dismissProgress();
            IsReportEventbean eventbean = (IsReportEventbean) msg;
            // Status "-1" opens the exit dialog, "1" means success, and "0" shows the server
            // message with no callback; other values do nothing beyond hiding progress.
            if (eventbean.getStatus().equals("-1")) {
                //账号被注销的情况
                DialogUtil.showExitDialog(context);
            } else if (eventbean.getStatus().equals("1")) {
                // On success the chosen type text is appended to a comma-separated list stored
                // under the task id; for example an existing "A" plus type "B" stores "A,B".
                if (!TextUtils.isEmpty(taskid)) {
                    String taskCache = (String) SPUtil.get(context, taskid, "");
                    if (!TextUtils.isEmpty(taskCache)) {
                        taskCache = taskCache + "," + tvType1.getText().toString();
                    } else {
                        taskCache = tvType1.getText().toString();
                    }
                    SPUtil.putAndApply(context, taskid, taskCache);
                }
                // The result dialog opens 200 ms later. Its confirm sets the refresh flags that
                // other screens read and then closes this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.showNoticeDialog(context, "结果", ((IsReportEventbean) msg).getMessage(), new ITipDialogListener() {
                            @Override
                            public void confirm(View v) {
                                Const.isRefreshMapEvent = true;
                                SPUtil.putAndApply(getApplicationContext(), "toRefresh2", true);
                                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent2", true);
                                finish();
                            }

                            @Override
                            public void cancle(View v) {

                            }
                        });
                    }
                }, 200);

            } else if (eventbean.getStatus().equals("0")) {
                String erromsg = eventbean.getMessage();
                DialogUtil.showNoticeDialog(context, "结果", erromsg, null);
            }
        } else if (msg instanceof IsReporErrorbean) {
            //上报失败
            dismissProgress();
            String erromsg = ((IsReporErrorbean) msg).error;
            // Only new reports are stored locally and queued. The dialog closes the screen in that
            // case, while a failed edit stays open for another try.
            if (toSaveSqLite) {
                saveAndStartSerivce();
            }
            DialogUtil.showNoticeDialog(context, "结果", erromsg, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    if (toSaveSqLite) {
                        finish();
                    }
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else if (msg instanceof NetWorkErrorCommonBean) {
            dismissProgress();
            String erromsg = ((NetWorkErrorCommonBean) msg).error;
            // Same as the error branch above, but the message also tells the user that the upload
            // continues in the background.
            if (toSaveSqLite) {
                saveAndStartSerivce();
                erromsg += "已在后台重新上传";
            }
            DialogUtil.showNoticeDialog(context, "结果", erromsg, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    if (toSaveSqLite) {
                        finish();
                    }
                }

                @Override
                public void cancle(View v) {

                }
            });
        } else if (msg instanceof locatePointBean) {
            // eY is stored as longitude and eX as latitude. Stopping the service afterwards means
            // only the first fix fills the form.
            locatePointBean locate = (locatePointBean) msg;
            lgtd = locate.eY;
            lttd = locate.eX;
            address = locate.address;
            Const.xzqhcode = Const.get17CityCode(locate.xzqhcode);
            tvDz.setText(address);
            LocationService.stopOutLocation(context);
            LogUtil.printI("事件上报", lgtd + "," + lttd);
        } else if (msg instanceof ClearRiverBean.ListBean) {
            // Shows river and reach names joined with no separator and takes both codes, so a
            // later submit uses this reach.
            tvHlmc.setText(((ClearRiverBean.ListBean) msg).rvnm + ((ClearRiverBean.ListBean) msg).hdmc);
            riverCode = ((ClearRiverBean.ListBean) msg).rvcd;
            hdbm = ((ClearRiverBean.ListBean) msg).hdbm;
        }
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
     * Presenter callback with the event-type tree: "-1" opens the exit dialog, "0" shows the
     * error, and any other status is applied and cached.
     */
    @Override
    public void getResult(EventlxBean obj) {
        dismissProgress();
        if (obj.status.equals("-1")) {
            //账号被注销的情况
            DialogUtil.showExitDialog(context);
        } else if (obj.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", obj.message, null);
        } else {
            setEventType(obj);
        }
    }

    /**
     * Only hides the progress dialog; the user sees no message.
     */
    @Override
    public void showError(String string) {
        dismissProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after returning from the voice recorder as well, so the cover raised before
        // recording is removed here.
        vwCover.setVisibility(View.GONE);
        MediaManager.resume();
    }

    /**
     * Fallback for a failed new report. It stores every field and media path list in the local
     * database, then starts the upload service if it is not already running.
     */
    private void saveAndStartSerivce() {
        String imagestr = StringListUtil.StringlistToStr(imagePaths);
        String videostr = StringListUtil.StringlistToStr(videoPaths);
        String audiostr = StringListUtil.StringlistToStr(audioPaths);
        ApiService.saveEventsToDB(photobefore, eventNameStr, StringListUtil.StringlistToStr(personids),
                hdbm, clfs, datatime, userid, taskid, eventname, jjStatus.isChecked() ? "1" : "2", lgtd,
                lttd, etDes.getEditableText().toString(), riverCode, address, eventtype, imagestr, videostr, audiostr, Const.userBean.telphone, "false");
        // The service is started with an explicit action plus this package name. When it is
        // already running, Const.uploadState is left as it is.
        if (!UploadService.isServiceRunning(getApplicationContext())) {
            Intent intent = new Intent();
            intent.setAction("com.cylario.uploadservice");
            intent.setPackage(getPackageName());
            startService(intent);
            //在本地查询离线事件，弹状态
            List<PointDBJson> dbJsons = ApiService.readEventDataFromDB(userid);
            // One status per stored event: the first reads "上传中..." (uploading) and the rest
            // "等待..." (waiting), so three rows give uploading, waiting, waiting.
            if (dbJsons.size() > 0) {
                Const.uploadState.clear();
                for (int i = 0; i < dbJsons.size(); i++) {
                    if (i == 0) {
                        Const.uploadState.add("上传中...");
                    } else {
                        Const.uploadState.add("等待...");
                    }
                }
            }
        }
    }

    /**
     * Caches the tree in Const.eventTypeBean for later screens and appends one key list per parent
     * to wtlxChild, in parent order.
     */
    private void setEventType(EventlxBean obj) {
        Const.eventTypeBean = obj;
        wtlxParent = obj.listbig;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> strings1 = new ArrayList<>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                strings1.add(wtlxParent.get(i).children.get(j).key);
            }
            wtlxChild.add(strings1);
        }
    }

    /**
     * The passed bean is not read; the reach is looked up in Const.riverBean, which must be loaded
     * whenever Const.rvReachCode is set.
     */
    @Override
    public void getRiver(RiverBean obj) {
        if (!TextUtils.isEmpty(Const.rvReachCode)) {
            for (int i = 0; i < Const.riverBean.rows.size(); i++) {
                if (Const.riverBean.rows.get(i).hdbm.equals(Const.rvReachCode)) {
                    hdbm = Const.riverBean.rows.get(i).hdbm;
                    riverCode = Const.riverBean.rows.get(i).rvcd;
                    tvHlmc.setText(Const.riverBean.rows.get(i).rvnm + "(" + Const.riverBean.rows.get(i).hdmc + ")");
                    tvHlmc.setClickable(false);
                    tvHlmc.setEnabled(false);
                }
            }
        }
    }

    /**
     * Presenter callback with the saved media of the edited event. It replaces the server image,
     * video and voice state, then draws each kind that is present.
     */
    @Override
    public void getChangeMedia(PhotoUrlBean obj) {
        netImagePaths = obj.eventBean.beforeImgArray;
        netImgnum = netImagePaths.size();
        netVideoPaths = obj.eventBean.videoArray;
        // Only element 0 of the thumbnail list is read later, so one thumbnail serves the stored
        // video.
        netVideoSltPaths.add(StringUtil.setNulltonullstr(obj.eventBean.videoPicUrl));
        photobefore = StringUtil.setNulltonullstr(obj.eventBean.photobefore);
        videoId = StringUtil.setNulltonullstr(obj.eventBean.videoId);
        videourl = StringUtil.setNulltonullstr(obj.eventBean.videoUrl);
        voiceId = StringUtil.setNulltonullstr(obj.eventBean.voiceId);
        voiceurl = StringUtil.setNulltonullstr(obj.eventBean.voiceUrl);
        // Only called with images present, so netImgnum > 0 takes the server-image path on this
        // first call.
        if (netImgnum > 0) {
            setImgs(null);
        }
        if (netVideoPaths.size() > 0) {
            setVideo(null);
        }
        if (!TextUtils.isEmpty(obj.eventBean.voiceUrl)) {
            audioFilePath = obj.eventBean.voiceUrl;
            ppIvAbandonSound.setVisibility(View.VISIBLE);
            ppSoundItemView.setVisibility(View.VISIBLE);
            tvAudio.setVisibility(View.GONE);
            AudioEntity data = new AudioEntity();
            data.setUrl(audioFilePath);
            // The length of a remote voice is not known here, so the item is shown with duration
            // 0.
            data.setDuration(0);
            ppSoundItemView.setSoundData(data);
        }
    }

    @Override
    public void getXhdRiver(XhdRiverJson obj) {
        setXhdData(obj);
    }

    private void setXhdData(XhdRiverJson json) {
        options1Items = json.rvFt;
    }

    /**
     * Single-level river picker over options1Items; the chosen item's id becomes hdbm and its rvcd
     * becomes riverCode.
     */
    private void showXhdHhData() {
        if (options1Items.size() == 0) {
            showToast("未查询到河湖,请稍后重试");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                hdbm = options1Items.get(options1).id;
                riverCode = StringUtil.setNulltonullstr(options1Items.get(options1).rvcd);
                String tx = options1Items.get(options1).getPickerViewText();
                tvHlmc.setText(tx);
            }
        }).setTitleText("河湖选择").build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    private void showXhyHhData() {
        // Const.riverBean must be non-null. Null rows mean the list is still loading, and an empty
        // list means no linked rivers.
        if (Const.riverBean.rows == null) {
            showToast("正在获取河湖数据中");
            return;
        }
        if (Const.riverBean.rows.size() == 0) {
            showToast("未有关联的河湖");
            return;
        }
        setXhyData();
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = xhy1Items.get(options1).getPickerViewText();
                tvHlmc.setText(tx);
                riverCode = xhy1Items.get(options1).rvcd;
                hdbm = xhy1Items.get(options1).hdbm;
            }
        }).setTitleText("河湖选择").build();
        pvOptions.setPicker(xhy1Items);
        pvOptions.show();
    }

    private void setXhyData() {
        xhy1Items = Const.riverBean.rows;
    }

    /**
     * Two-level type picker. option2 indexes the children of the chosen parent, which matches how
     * wtlxChild was built, so both lists must stay aligned.
     */
    private void showEventType(TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    eventNameStr = wtlxParent.get(options1).children.get(option2).key;
                    // Codes go to the request, eventtype from the parent value and eventname from
                    // the child value, while the key feeds eventNameStr.
                    eventtype = wtlxParent.get(options1).value;
                    eventname = wtlxParent.get(options1).children.get(option2).value;
                    // The label joins parent text and child key with a hyphen; parent "P" and
                    // child "C" give "P-C".
                    String eventget = wtlxParent.get(options1).getPickerViewText() + "-" + wtlxParent.get(options1).children.get(option2).key;
                    tv.setText(eventget);
                }
            }).setTitleText("问题类型").build();
            pvOptions.setPicker(wtlxParent, wtlxChild);//二级选择器
            pvOptions.show();
        } else {
            showToast("无事件类型");
        }
    }

    /**
     * Draws the video strip. A null intent shows the server videos and drops any local one; a
     * picker result replaces everything with the local picks and drops the server video URL.
     */
    private void setVideo(Intent data) {
        if (data == null) {
            //以界面回显为准
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            // Each server video gets a frame holding its thumbnail and a play icon on top, and a
            // click opens showVideoAction in server mode.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                // A final copy of the index is needed for the anonymous listener to capture.
                int finalI = i;
                ImageView thumnail = new ImageView(context);
                ImageView play = new ImageView(context);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                LinearLayout.LayoutParams layoutParamsFrame = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                layoutParamsFrame.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                thumnail.setLayoutParams(layoutParams1);
                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60),
                        DipPixUtil.dip2px(context, 60)).centerCrop().into(thumnail);
                play.setLayoutParams(layoutParams2);
                play.setBackgroundResource(R.drawable.play);
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(layoutParamsFrame);
                frameLayout.addView(thumnail);
                frameLayout.addView(play);
                videoContinter.addView(frameLayout);
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showVideoAction(videoContinter, frameLayout, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            // With exactly one server video the add button is hidden, because only one video is
            // allowed.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            // Choosing a local video clears videourl, so the update request no longer points at
            // the stored video.
            videourl = "";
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
            // A single local pick hides the add button; an empty result shows it again.
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adds the video File to videoFiles, builds a frame with a generated thumbnail and a play
     * icon, and wires the delete and preview actions for that local file.
     */
    private void createThumbsss(String videoPath, LocalMedia media) {
        File file = new File(videoPath);
        LogUtil.printE("videosize", file.length() + "");
        videoFiles.add(file);
        ImageView thumnail = new ImageView(context);
        ImageView play = new ImageView(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
        LinearLayout.LayoutParams layoutParamsFrame = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
        layoutParamsFrame.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
        thumnail.setLayoutParams(layoutParams1);
        play.setLayoutParams(layoutParams2);
        // The thumbnail is decoded from the video itself at MINI_KIND size, then square-scaled
        // with a target of 200.
        Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        thumnail.setImageBitmap(BitmapUtil.centerSquareScaleBitmap(videoPath, videoThumbnail, 200));
        play.setBackgroundResource(R.drawable.play);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(layoutParamsFrame);
        frameLayout.addView(thumnail);
        frameLayout.addView(play);
        videoContinter.addView(frameLayout);
        frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideoAction(videoContinter, frameLayout, videoPath, media, file, false);
            }
        });
    }

    /**
     * Action sheet for one video: item 0 plays it from its path, and item 1 removes it. init tells
     * a server video from a local one.
     */
    private void showVideoAction(LinearLayout videoContinter, FrameLayout frameLayout, String path, LocalMedia media, File file, boolean init) {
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
                        // The path goes to PictureVideoPlayActivity under
                        // PictureConfig.EXTRA_VIDEO_PATH, so both server URLs and local paths are
                        // played the same way.
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, path);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        //init状态直接删除view,否则删除集合内容，视频集合只有一个长度
                        if (init == true) {
                            // A server video is removed from the view and its URL is cleared, so
                            // an edit stops referring to it and another video can be added.
                            videoContinter.removeView(frameLayout);
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            videoContinter.removeView(frameLayout);
                            // A local video is removed from the File list, the path list and the
                            // picker selection, so it is neither uploaded nor preselected next
                            // time.
                            videoFiles.remove(file);
                            videoPaths.remove(path);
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
     * Tears down what this screen started: location tracking, media playback and its event-bus
     * registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops tracking even if no location fix ever arrived, since only a fix stops it earlier.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }


}
