/*
 * Collects one report form and hands it to the presenter for upload. The user fills it in through
 * several sources: a river section that arrives as an event-bus object, coordinates from the map
 * picker or the location service, a two-stage division picker fed by presenter callbacks, up to
 * five photos and one video from the picture selector, and free-text fields. State is shared
 * through the fields of this activity and the static Const.pro_lgtd, Const.pro_lttd and
 * Const.xzqhcode, which the map picker result and location events write and the submit step reads.
 * Setup must run in onCreate order: views bound, then initView, initData (which triggers the first
 * division request and location), then listeners. A tap on zxcl validates the fields in turn and
 * calls the presenter's sub; getSubResult closes the screen on status "1".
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
 * The nucleus factory reads this annotation to create the PcReportPresent returned by
 * getPresenter(); results come back through the IPcReportView callbacks implemented below.
 */
@RequiresPresenter(PcReportPresent.class)
public class PcHqgcReportActivity extends BasePresentActivity<PcReportPresent> implements IPcReportView {


    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.btn_dz)
    TextView btnDz;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.hl_type)
    LinearLayout hlType;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    /**
     * Set to this activity in onCreate before any dialog, picker or service call uses it, so it is
     * the activity context rather than the application one.
     */
    private Context context;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.addVideo)
    ImageView addVideo;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_tip_video)
    TextView tvTipVideo;
    @BindView(R.id.tv_optional)
    TextView tvOptional;
    @BindView(R.id.sfhqph1)
    CheckBox sfhqph1;
    @BindView(R.id.sfhqph2)
    CheckBox sfhqph2;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.horizontalScrollView_video)
    HorizontalScrollView horizontalScrollViewVideo;
    @BindView(R.id.zxcl)
    TextView zxcl;
    private Activity myActivity;
    private Bitmap bitmap;
    private String myImgPath;
    private String videoFilePath;
    /**
     * Filled only from the "type" intent extra; the submit step refuses to send while it is still
     * empty.
     */
    private String type = "";
    /**
     * Division keys and names for four levels, written by the two pickers; vill_id must be
     * non-empty for submit, and choosing a new area or a new river section clears the lower ids
     * again.
     */
    private String city_id = "";
    private String city_name = "";
    private String area_id = "";
    private String area_name = "";
    private String town_id = "";
    private String town_name = "";
    private String vill_name = "";

    private String riverlx = "";
    private String vill_id = "";
    /**
     * Holds "1" or "0" from whichever of the two check boxes was last checked; it stays empty if
     * neither was ever checked, and unchecking a box does not reset it.
     */
    private String sfph = "";
    /**
     * River and section fields, set together from a ClearRiverBean.ListBean event; hdbm is the one
     * the submit step checks.
     */
    private String riverCode = "";
    private String riverName = "";
    private String hdbm = "";
    private String hdName = "";
    /**
     * Ordered by the keys' natural string order, so iterating it yields entries sorted by key.
     */
    public Map<String, String> myParams = new TreeMap<>((obj1, obj2) -> obj1.compareTo(obj2));
    /**
     * Photo files in the same order as the thumbnails in imgContinter when local picks are rebuilt
     * from scratch; submit needs more than one entry.
     */
    List<File> files = new ArrayList<>();
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;

    @BindView(R.id.lin_optional)
    LinearLayout linOptional;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tag values put on each photo thumbnail; showAction compares the tag to decide whether a tap
     * refers to an uploaded picture or a local pick.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    /**
     * Comma-joined list of the uploaded picture paths, rebuilt after every picker result and every
     * deletion.
     */
    private String photourl = "";
    private String videourl = "";
    /**
     * Set once the uploaded pictures have been drawn, so a later cancelled picker does not draw
     * them a second time.
     */
    private boolean initNetImg = false;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.hqxs)
    EditText hqxs;
    @BindView(R.id.rt_mc)
    EditText rtMc;
    @BindView(R.id.glzt)
    EditText glzt;
    /**
     * Request code for the video picker, kept apart from PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can send the result to setVideo instead of setImgs.
     */
    public static final int VIDEO_TYPE = 0x66;
    /**
     * Data for the first division picker: wtlxChild.get(i) holds the child names of
     * wtlxParent.get(i), the parallel shape OptionsPickerView.setPicker takes for a linked
     * two-level list.
     */
    private ArrayList<CityBean.ListBean> wtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> wtlxChild = new ArrayList<ArrayList<String>>();
    /**
     * Same parallel layout for the second picker, rebuilt from scratch on each getNextXzqh
     * callback.
     */
    private ArrayList<CityBean.ListBean> nextwtlxParent = new ArrayList<>();
    private ArrayList<ArrayList<String>> nextwtlxChild = new ArrayList<ArrayList<String>>();
    private String eventNameStr = "";
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<LocalMedia> selectListVideo = new ArrayList<>();
    /**
     * Count of uploaded pictures; it is subtracted from the five-picture limit, and a deleted
     * uploaded picture lowers it by one.
     */
    private int netImgnum = 0;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    private ArrayList<String> videoPaths = new ArrayList<>();
    private List<File> videoFiles = new ArrayList<>();
    private ArrayList<String> netVideoPaths = new ArrayList<>();
    private ArrayList<String> netVideoSltPaths = new ArrayList<>();
    private String videoId = "";
    @BindView(R.id.video_continter)
    LinearLayout videoContinter;
    /**
     * Read from shared preferences in initData; the values "1", "2" and "3" send the river button
     * to the nearby-section list, any other value to the older list.
     */
    private String xzcj = "";
    @BindView(R.id.lin_xtx)
    LinearLayout linXtx;
    @BindView(R.id.lin_bhf)
    LinearLayout linBhf;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;

    /**
     * Views must be bound before initView, initData and initAction touch them, and the event bus
     * is registered before setReport starts location so the first fix can be delivered here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_report_hqgc);
        ButterKnife.bind(this);
        context = this;
        myActivity = this;
        // Lets onEventMainThread receive location and river-section objects; onDestroy unregisters
        // it.
        registerEventBus(this);
        initView();
        initData();
        initAction();
    }

    /**
     * Makes the two check boxes act as a yes/no pair. Checking sfhqph2 while sfhqph1 is checked
     * unchecks sfhqph1, whose listener then sees false and leaves sfph alone, so sfph ends as "0".
     */
    private void initAction() {
        sfhqph1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sfhqph2.setChecked(false);
                    sfph = "1";
                }
            }
        });
        sfhqph2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sfhqph1.setChecked(false);
                    sfph = "0";
                }
            }
        });
    }

    /**
     * Keeps the soft keyboard hidden when the form opens; linXtx shown here is hidden again in
     * initData and later set by setEventType.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        linXtx.setVisibility(View.VISIBLE);
        zxcl.setVisibility(View.VISIBLE);

    }

    /**
     * Reads the logged-in user from preferences with "" as the default, sets up the header, reads
     * the intent extras and then starts the data requests.
     */
    private void initData() {
        linXtx.setVisibility(View.GONE);
        userid = (String) SPUtil.get(MyApplication.get(), "userid", "");
        username = (String) SPUtil.get(MyApplication.get(), "username", "");
        USERPHONE = (String) SPUtil.get(MyApplication.get(), "USERPHONE", "");
        xzcj = (String) SPUtil.get(MyApplication.get(), "xzcj", "");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // Clearing the shared coordinates keeps values left by an earlier screen from counting as
        // an unedited location when submit compares them with the text fields.
        Const.pro_lgtd = "";
        Const.pro_lttd = "";
        // Applies the Const input filter to the address field before the user can type in it.
        Const.setEditTextInhibitInputSpeChat(etDz);
        hlType.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }
        if (getIntent().hasExtra("name")) {
            String eventName = getIntent().getStringExtra("name");
            tvType1.setText(eventName);
        }
        // Must come after the extras are read, because it starts requests whose callbacks update
        // the same form.
        setReport();
    }

    private void setDrawableLeft(TextView textView, int resourceid) {
        Drawable drawable = getResources().getDrawable(resourceid);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Read from preferences in initData; each is "" when nothing is stored.
     */
    private String userid = "";
    private String username = "";
    private String USERPHONE = "";

    /**
     * Sets the title, asks the presenter for the first division level under the fixed code
     * "370000" with tag "getXzqh" (answered in getResult), and starts the location service, whose
     * fix arrives as a locatePointBean event.
     */
    private void setReport() {
        xheader.setTitle("护岸工程问题调查表");
        getPresenter().getXzqh("370000", "getXzqh");
        //开启定位
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


            }
        }, 1000);
        // Stopped again by the first location event and, in any case, in onDestroy.
        LocationService.startOutLocation(context);
    }


    /**
     * One handler for all the form's buttons; the picker and map cases only start other screens,
     * and their results come back through onActivityResult or the event bus.
     */
    @OnClick({R.id.addView, R.id.addVideo, R.id.btn_dz, R.id.tv_hlmc, R.id.tv_xzqh, R.id.zxcl, R.id.tv_optional, R.id.tv_tip, R.id.tv_tip_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:

                // The limit shrinks with uploaded pictures, e.g. two uploaded leave three picks.
                // Passing selectList pre-checks the current local picks, so the returned list
                // replaces the old set rather than adding to it; the result goes to setImgs.
                PictureSelector.create(myActivity).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5 - netImgnum)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)// 是否压缩
                        .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数
                        .selectionMedia(selectList)// 是否传入已选图片
                        .previewEggs(true)// 预览画中 时候 保存，压缩 按组选中等按钮，只有开启了压缩或保存才会显示
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.addVideo:
                // At most one video; passing selectListVideo pre-checks the current one, and the
                // result is routed by VIDEO_TYPE to setVideo.
                PictureSelector.create(myActivity).openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .compress(true)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(true)// 是否可预览视频
                        .videoQuality(1)// 视频录制质量 0 or 1
                        .recordVideoSecond(10)//视频秒数
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .selectionMedia(selectListVideo)// 是否传入已选视频
                        .previewEggs(true)// 预览画中 时候 保存，压缩 按组选中等按钮，只有开启了压缩或保存才会显示
                        .forResult(VIDEO_TYPE);
                break;
            case R.id.tv_optional:
                // The button's own label is the state: the expand label opens the optional section
                // and switches the label, any other label closes it.
                if (TextUtils.equals("展开", tvOptional.getText().toString())) {
                    tvOptional.setText("收起");
                    linOptional.setVisibility(View.VISIBLE);
                    // Posted so the scroll runs after the newly visible section has been laid out
                    // and the scroll range includes it.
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
            case R.id.tv_tip:
                DialogUtil.showTipPopWindow(context, "请对准事件发生的地点拍照或在相册\n选择已拍好的照片", tvTip);

                break;
            case R.id.tv_tip_video:
                DialogUtil.showTipPopWindow(context, "可以上传一段录像描述事件发生的情况", tvTipVideo);
                break;
            //选择位置添加按钮
            case R.id.btn_dz:
                // Request code 2 is handled in onActivityResult, which writes the coordinates, the
                // address and Const.pro_lgtd/pro_lttd.
                Intent intent1 = new Intent(context, MapPointaddSelectActivity.class);
                intent1.putExtra("clear", "clear");
                intent1.putExtra("checkType", "2");
                startActivityForResult(intent1, 2);
                break;
            //选择河段
            case R.id.tv_hlmc:
                // For xzcj "1" to "3" the section list needs coordinates. The screen is started
                // without a result code; the shown code only learns the chosen section through the
                // ClearRiverBean.ListBean event handled in onEventMainThread.
                if (TextUtils.equals("1", xzcj) || TextUtils.equals("2", xzcj) || TextUtils.equals("3", xzcj)) {
                    if (TextUtils.isEmpty(etDzLttd.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                        showToast("无法获取当前位置信息，请先补充完整位置信息");
                        return;
                    }
                    Intent intent = new Intent(context, RiverNearSelectListActivity.class);
                    intent.putExtra("xzqhcode", Const.xzqhcode);
                    // "near" is sent when both fields still equal the last map or location values,
                    // "nearnoaddress" once the user has edited either, e.g. a latitude changed by
                    // hand.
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
                } else {
                    startActivity(new Intent(context, RiverSelect_old_ListActivity.class));
                }
                break;
            case R.id.tv_xzqh:
                // The division picker is only opened with a network connection; otherwise a toast
                // is shown and nothing changes.
                if (NetStateUtil.hasNetWorkConnection(context)) {
                    showXzqh(tvXzqh);
                } else {
                    showToast("当前无可用网络");
                    return;
                }

                break;
            //提交事件
            case R.id.zxcl:
                // Checks run in a fixed order and the first failure shows its toast and returns,
                // so the user sees one missing item at a time: section, type, name, photos,
                // address, coordinate range, division.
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
                // Needs at least two entries; uploaded pictures drawn by setImgs are in files too
                // and count toward this.
                if (files.size() <= 1) {
                    showToast("请至少选择2张问题照片");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString()) || TextUtils.isEmpty(etDzLgtd.getText().toString()) || TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请添加地址信息");
                    return;
                }
                //判断经纬度是否在范围内
                if (!Const.checkItude(etDzLgtd.getText().toString(), etDzLttd.getText().toString())) {
                    showToast("请输入有效的经纬度");
                    return;
                }
                if (TextUtils.isEmpty(vill_id)) {
                    showToast("请选择行政区划");
                    return;
                }
                // The dialog is hidden again by getSubResult or showError.
                this.showProgress();
                // Arguments are positional: river, section, name, type, division ids, address and
                // coordinates, then the free-text fields and sfph, with null in the positions this
                // form does not fill. The last flag is "0" when the coordinates match the last
                // picked or located values and "1" when edited; the file lists go last.
                getPresenter().sub(riverlx, riverName, riverCode, hdbm, hdName, rtMc.getText().toString(),
                        type, city_id, area_id,
                        town_id, vill_id, etDz.getText().toString(), etDzLgtd.getText().toString(), etDzLttd.getText().toString(), null, null, null,
                        null, glzt.getText().toString(), null, null, null, etBz.getText().toString(), null, null, null, null, sfph, hqxs.getText().toString(),
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null,
                        TextUtils.equals(Const.pro_lgtd, etDzLgtd.getText().toString()) && TextUtils.equals(Const.pro_lttd, etDzLttd.getText().toString()) ? "0" : "1",
                        files, videoFiles, "subSYD");
                break;
        }
    }


    /**
     * Opens the first two-level picker only if getResult has filled wtlxParent, otherwise shows a
     * toast. A selection stores the city and area, then asks the presenter for the next level
     * under the area key; getNextXzqh opens the second picker.
     */
    private void showXzqh(TextView tv) {
        if (wtlxParent.size() > 0) {
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    city_id = wtlxParent.get(options1).key;
                    city_name = wtlxParent.get(options1).value;
                    area_id = wtlxParent.get(options1).children.get(option2).key;
                    area_name = wtlxParent.get(options1).children.get(option2).value;
                    // Clearing the lower levels and the label means a village picked under an
                    // earlier area cannot be submitted, since vill_id stays empty until the second
                    // picker is done.
                    town_id = "";
                    vill_id = "";
                    tv.setText("");
                    showProgress();
                    getPresenter().getNextXzqh(wtlxParent.get(options1).children.get(option2).key, "getXzqh");
                }
            })
                    .setTitleText("选择行政区划")
                    .build();
            pvNoLinkOptions.setPicker(wtlxParent, wtlxChild);//二级选择器
            pvNoLinkOptions.show();
        } else {
            showToast("无行政区划");
        }

    }

    /**
     * Second stage of the division choice; on selection it stores town and village and shows the
     * four names joined with no separator as the label.
     */
    private void showNextXzqh(TextView tv) {
        if (nextwtlxParent.size() > 0) {
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    town_id = nextwtlxParent.get(options1).key;
                    town_name = nextwtlxParent.get(options1).value;

                    vill_id = nextwtlxParent.get(options1).children.get(option2).key;
                    vill_name = nextwtlxParent.get(options1).children.get(option2).value;

                    tv.setText(city_name + area_name + town_name + vill_name);

                }
            })
                    .setTitleText("选择行政区划")
                    .build();
            pvNoLinkOptions.setPicker(nextwtlxParent, nextwtlxChild);//二级选择器
            pvNoLinkOptions.show();
        } else {
            showToast("无行政区划");
        }

    }

    /**
     * resultCode is not checked; a cancelled picker arrives with null data, which setImgs and
     * setVideo treat as a cancel. Any request code not listed finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (data != null) {
                    String addr = data.getStringExtra("addr");
                    // Writing the same values to Const.pro_lttd/pro_lgtd marks them as unedited
                    // for the later comparisons at river selection and submit.
                    Const.pro_lttd = data.getStringExtra("lat");
                    Const.pro_lgtd = data.getStringExtra("log");
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                    //获取行政区划代码
                    if (!TextUtils.isEmpty(data.getStringExtra("xzqhcode")) && !TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    } else {
                        Const.xzqhcode = "";
                    }
                }
                break;
            case PictureConfig.CHOOSE_REQUEST:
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
     * Three paths: a null result before uploaded pictures were drawn draws them once; with
     * uploaded pictures present, local thumbnails after them are removed and new picks appended;
     * with none, the strip is rebuilt from the picker result alone. Afterwards the add button and
     * photourl are refreshed.
     */
    private void setImgs(Intent data) {
        LocalMedia localMedia = null;
        // Clearing selectList for a new result also empties the list the later index loop relies
        // on, so with uploaded pictures that loop never runs then.
        if (data != null) {
            files.clear();
            selectList.clear();
        }
        // The loop runs backwards, so the strip shows netImagePaths in reverse order.
        if (data == null && !initNetImg) {
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                File imgFile1 = new File(myImgPath);
                files.add(imgFile1);
                final ImageView view = new ImageView(myActivity);
                view.setTag(urlFromNet);
                LinearLayout.LayoutParams parames = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                parames.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                view.setLayoutParams(parames);
                // Uploaded pictures are loaded by Picasso with a placeholder, resized to 120 by
                // 120 and center-cropped, not decoded here.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120, 120).centerCrop().into(view);
                imgContinter.addView(view);
                final String path = myImgPath;
                final File file = imgFile1;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(view, path, file, null);
                    }
                });
                // Posted so the scroll happens after the new view has been measured, leaving the
                // latest thumbnail in view.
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
                if (selectList.size() > 0) {
                    // Removes from the highest index down so lower indices stay valid, e.g.
                    // netImgnum 2 and three picks remove positions 4, 3 and 2, leaving the
                    // uploaded pictures at 0 and 1.
                    for (int j = netImgnum + (selectList.size() - 1); j > netImgnum - 1; j--) {
                        if (j >= netImgnum) {
                            imgContinter.removeViewAt(j);
                            files.remove(j);
                        }
                    }
                }
                if (data != null) {
                    // Adds on top of the uploaded pictures; only the local paths go to imagePaths.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    //选择结果回调
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        localMedia = selectList.get(i);
                        // compress(true) was requested, so the compressed copy is what gets
                        // displayed and uploaded.
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File imgFile = new File(myImgPath);
                        files.add(imgFile);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        // The thumbnail is a center square scaled with 800 as the size argument,
                        // made from the decoded bitmap.
                        Bitmap scaleBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView view = new ImageView(myActivity);
                        view.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        view.setLayoutParams(params);
                        // When decoding fails the view stays blank but is still added, so the
                        // thumbnail count matches the files list.
                        if (bitmap != null) {
                            view.setImageBitmap(scaleBitmap);
                        }
                        imgContinter.addView(view);
                        final String path = myImgPath;
                        final File file = imgFile;
                        final LocalMedia finalLocalMedia = localMedia;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(view, path, file, finalLocalMedia);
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
                    //新增图片的时候的所有图片控件
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    //选择结果回调
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();
                        imagePaths.add(myImgPath);
                        File imgFile = new File(myImgPath);
                        LogUtil.printV("imgsize", "" + imgFile.length());
                        files.add(imgFile);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaleBitmap = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        ImageView view = new ImageView(myActivity);
                        view.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(myActivity, 60), DipPixUtil.dip2px(myActivity, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(myActivity, 3), 0);
                        view.setLayoutParams(params);
                        if (bitmap != null) {
                            view.setImageBitmap(scaleBitmap);
                        }
                        imgContinter.addView(view);
                        final String path = myImgPath;
                        final File file = imgFile;
                        final LocalMedia finalLocalMedia = localMedia;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAction(view, path, file, finalLocalMedia);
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
        // Hides the add button once local picks fill the remaining slots, e.g. five picks with no
        // uploaded pictures.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // Rebuilt from the uploaded paths only, e.g. [u1, u2] gives "u1,u2"; an empty list leaves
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
     * Offers preview and delete for one photo thumbnail; the view's tag picks the uploaded or
     * local branch.
     */
    private void showAction(ImageView img, String path, File file, LocalMedia localMedia) {
        // The theme is set before the sheet is constructed, so the sheet is created under that
        // style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet sheet = new ActionSheet(this);
        sheet.setCancelButtonTitle("取消");
        sheet.addItems("预览图片", "删除图片");
        sheet.setCancelableOnTouchMenuOutside(true);
        sheet.showMenu();
        sheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        if (img.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            // The preview opens at the tapped picture's position within the
                            // uploaded list.
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (img.getTag().equals(urlFromLoc)) {
                            // selectList is copied in reverse to match the order of files, so
                            // files.indexOf(file) is the right start index, e.g. tapping b in
                            // files [c, b, a] gives 1 and the copy's item 1 is b.
                            List<LocalMedia> sltImgs = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                sltImgs.add(selectList.get(i));
                            }
                            PictureSelector.create(PcHqgcReportActivity.this).externalPicturePreview(files.indexOf(file), sltImgs, 0);
                        }
                        break;
                    case 1:
                        // Deleting an uploaded picture lowers netImgnum, which raises the next
                        // picker limit by one.
                        if (img.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            // Removing the media from selectList keeps the next picker from
                            // pre-checking a deleted picture.
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(img);
                        // Shows the add button again as soon as local picks fall below the
                        // remaining limit.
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
     * Handles the first division request: status "-1" opens the exit dialog, "0" shows the server
     * message, any other value fills the first picker.
     */
    @Override
    public void getResult(CityBean eventKind) {
        dismissProgress();
        if (eventKind.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (eventKind.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", eventKind.message, null);
        } else {
            setEventType(eventKind);
        }
    }

    @Override
    public void getZdxResult(ZdxBean bean) {

    }

    /**
     * Only closes the progress dialog; no message is shown and the form keeps its contents.
     */
    @Override
    public void showError(String msg) {
        dismissProgress();
    }

    /**
     * The response's video field "0" shows the linXtx section, any other value hides it. The loop
     * then turns each parent's children into a name list at the same index.
     */
    private void setEventType(final CityBean eventKind) {
        if (TextUtils.equals("0", eventKind.video)) {
            linXtx.setVisibility(View.VISIBLE);
        } else {
            linXtx.setVisibility(View.GONE);
        }
        wtlxParent = eventKind.list;
        for (int i = 0; i < wtlxParent.size(); i++) {
            ArrayList<String> childPerson = new ArrayList<String>();
            for (int j = 0; j < wtlxParent.get(i).children.size(); j++) {
                childPerson.add(wtlxParent.get(i).children.get(j).value);
            }
            wtlxChild.add(childPerson);
        }

    }

    /**
     * Replaces the second-level data, then opens the second picker on a 100 ms delay through a
     * Handler instead of inside the callback itself.
     */
    @Override
    public void getNextXzqh(final CityBean xzqh) {
        dismissProgress();
        nextwtlxChild.clear();
        nextwtlxParent = xzqh.list;
        for (int i = 0; i < nextwtlxParent.size(); i++) {
            ArrayList<String> childPerson = new ArrayList<String>();
            for (int j = 0; j < nextwtlxParent.get(i).children.size(); j++) {
                childPerson.add(nextwtlxParent.get(i).children.get(j).value);
            }
            nextwtlxChild.add(childPerson);
        }
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNextXzqh(tvXzqh);
            }
        }, 100);
    }

    /**
     * Status "1" sets the static DcListActivity.refresh flag and closes this screen when the
     * dialog is confirmed; any other status only shows the message and leaves the form open for
     * another try.
     */
    @Override
    public void getSubResult(SubmitResult propertySub) {
        dismissProgress();
        if (TextUtils.equals("1", propertySub.status)) {
            DcListActivity.refresh = true;
            DialogUtil.showNoticeDialog(context, "", propertySub.message, new ITipDialogListener() {
                @Override
                public void cancle(View v) {

                }

                @Override
                public void confirm(View v) {
                    finish();
                }
            });
        } else {
            DialogUtil.showNoticeDialog(context, "", propertySub.message, new ITipDialogListener() {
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
     * Rebuilds the video strip. A null result (cancel) keeps a picked local video as it is; with
     * none picked it shows the uploaded videos again. Otherwise the local strip is rebuilt from
     * the picker result.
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
            // Draws one item per uploaded video; finalI keeps each item's index for its click
            // handler.
            for (int i = netVideoPaths.size() - 1; i >= 0; i--) {
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_report_video, null, false);
                final ImageView imageView = inflate.findViewById(R.id.iv_video);
                TextView tvup = inflate.findViewById(R.id.tv_progress);
                final FrameLayout imageView1 = inflate.findViewById(R.id.fra_video);

                Picasso.get().load(netVideoSltPaths.get(0)).resize(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60)).centerCrop().into(imageView);
                videoContinter.addView(inflate);
                final int finalI = i;
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showVideoAction(videoContinter, imageView1, netVideoPaths.get(finalI), null, null, true);
                    }
                });
            }
            // Exactly one uploaded video hides the add button, matching the one-video limit of the
            // picker.
            if (netVideoPaths.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        } else {
            // A picker result is the full selection, so the old files, paths and views are dropped
            // before rebuilding.
            videoFiles.clear();
            videoPaths.clear();
            videoContinter.removeAllViews();
            selectListVideo = PictureSelector.obtainMultipleResult(data);
            for (int i = selectListVideo.size() - 1; i >= 0; i--) {
                final LocalMedia localMedia = selectListVideo.get(i);
                String myImgPath = selectListVideo.get(i).getPath();
                videoPaths.add(myImgPath);
                // Adds both the file to videoFiles and the thumbnail view, so those two stay in
                // step.
                createThumbsss(myImgPath, localMedia);
            }
            if (selectListVideo.size() == 1) {
                addVideo.setVisibility(View.GONE);
            } else {
                addVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Registers the file for upload, then builds its thumbnail from a MINI_KIND frame cropped to a
     * 200 square; the click opens showVideoAction marked as a local video.
     */
    private void createThumbsss(final String myImgPath, final LocalMedia localMedia) {
        final File imgFile1 = new File(myImgPath);
        LogUtil.printE("videosize", "" + imgFile1.length());
        videoFiles.add(imgFile1);
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_report_video, null, false);
        final ImageView imageView = inflate.findViewById(R.id.iv_video);
        TextView tvup = inflate.findViewById(R.id.tv_progress);
        final FrameLayout imageView1 = inflate.findViewById(R.id.fra_video);
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(myImgPath, MediaStore.Images.Thumbnails.MINI_KIND);
        Bitmap b = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 200);//对视频第一帧截图进行处理
        imageView.setImageBitmap(b);
        videoContinter.addView(inflate);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideoAction(videoContinter, imageView1, myImgPath, localMedia, imgFile1, false);
            }
        });
    }

    /**
     * Preview passes the path to the library's video player in a Bundle. Delete empties the whole
     * strip, which holds at most one video; an uploaded video only clears videourl, while a local
     * one also clears the upload lists and the picker selection.
     */
    private void showVideoAction(LinearLayout lin, FrameLayout imageView, String videoPath, LocalMedia localMedia, File imgFile, boolean isNetVideo) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet sheet = new ActionSheet(this);
        sheet.setCancelButtonTitle("取消");
        sheet.addItems("预览视频", "删除视频");
        sheet.setCancelableOnTouchMenuOutside(true);
        sheet.showMenu();
        sheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString(PictureConfig.EXTRA_VIDEO_PATH, videoPath);
                        openActivity(PictureVideoPlayActivity.class, bundle);
                        break;
                    case 1:
                        if (isNetVideo) {
                            lin.removeAllViews();
                            addVideo.setVisibility(View.VISIBLE);
                            videourl = "";
                        } else {
                            lin.removeAllViews();
                            videoFiles.clear();
                            videoPaths.clear();
                            if (localMedia != null) {
                                selectListVideo.remove(localMedia);
                            }
                            // With the media removed the selection is normally empty, so this
                            // branch shows the add button again.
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
     * 实体是LOCATEPOINTBEAN时会返回一个String，也就是当前位置。
     *
     * @param cbean
     */
    public void onEventMainThread(CommonBean cbean) {
        LogUtil.printI("onEventMainThread", "report反馈");
        // eY goes to the longitude field and eX to latitude, and both are also stored in Const so
        // an untouched location counts as unedited. The address field is only overwritten when the
        // event has one.
        if (cbean instanceof locatePointBean) {
            locatePointBean loc = (locatePointBean) cbean;
            String eY = loc.eY;
            String eX = loc.eX;
            String addr = loc.address;
            // Updated even when the event has no coordinates.
            Const.xzqhcode = Const.get17CityCode(loc.xzqhcode);
            if (!TextUtils.isEmpty(eY)) {
                if (TextUtils.isEmpty(addr)) {
                    etDzLgtd.setText(eY);
                    etDzLttd.setText(eX);
                    Const.pro_lgtd = eY;
                    Const.pro_lttd = eX;
                } else {
                    etDzLgtd.setText(eY);
                    etDzLttd.setText(eX);
                    Const.pro_lgtd = eY;
                    Const.pro_lttd = eX;
                    etDz.setText(addr);
                }
            }
            // Stopped after the first location event, even one without coordinates, so later fixes
            // do not overwrite what the user typed.
            LocationService.stopOutLocation(context);
        } else if (cbean instanceof ClearRiverBean.ListBean) {
            ClearRiverBean.ListBean dragResut = (ClearRiverBean.ListBean) cbean;
            tvHlmc.setText(dragResut.rvnm + dragResut.hdmc);
            riverCode = dragResut.rvcd;
            riverName = dragResut.rvnm;
            hdbm = dragResut.hdbm;
            hdName = dragResut.hdmc;
            riverlx = dragResut.flag;
            tvXzqh.setText("");
            tvXzqh.setHint("请选择行政区划");
            city_id = "";
            area_id = "";
            town_id = "";
            vill_id = "";
        }
    }


    /**
     * Media playback is paused with the screen and resumed in onResume, which also hides the cover
     * view.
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
     * Stops location in case no fix arrived, releases media and unregisters from the event bus
     * registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }


}
