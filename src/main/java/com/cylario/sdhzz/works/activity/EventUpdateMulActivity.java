/*
 * Collects a handling opinion, up to five photos, and one or more checked transitions with
 * assigned people for an event, then posts them as a multipart request. On start it reads the
 * event fields from the launching Intent. It then builds one checkbox row per transition, either
 * from a bundled JSON constant or from a presenter fetch that comes back through getResult.
 * Checkbox changes fill personDataBeans, and picks from PersonSelectListActivity return through
 * onActivityResult into personidsMap and perosnnamesMap, all keyed by transition text. On submit
 * these maps are joined into semicolon lists in subParams, and the reply arrives as an EventBus
 * event in onEventMainThread.
 */
package com.cylario.sdhzz.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.android.mylibrary.utils.SPUtil;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.api.ApiConfig;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.IsReporErrorbean;
import com.cylario.sdhzz.bean.IsReportEventbean;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringListUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.MyGridView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.PersonOperaGridAdapter;
import com.cylario.sdhzz.works.i.IEventUpdateView;
import com.cylario.sdhzz.works.presenter.EventUpdatePresent;
import com.cylario.sdhzz.works.vo.PersonMulSelectBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * The Nucleus annotation binds EventUpdatePresent as this screen's presenter, which is what
 * getPresenter returns in initData.
 */
@RequiresPresenter(EventUpdatePresent.class)
public class EventUpdateMulActivity extends BasePresentActivity<EventUpdatePresent> implements IEventUpdateView {

    @BindView(R.id.xheader)
    XHeader xheader;

    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.deliver_tip)
    TextView deliverTip;
    @BindView(R.id.persion_deliver)
    LinearLayout persionDeliver;
    @BindView(R.id.spr)
    TextView spr;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.update_txt)
    EditText updateTxt;

    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.update)
    TextView update;

    @BindView(R.id.lin_sqr)
    LinearLayout linSqr;

    private Bitmap bitmap;
    /**
     * Files sent as the "upload" part; rebuilt in reverse of selectList on each gallery result,
     * and kept holding the same images as selectList when a photo is deleted.
     */
    List<File> uploadfiles = new ArrayList<File>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Current gallery selection; handed back to the picker so earlier picks show as selected, and
     * reversed to build the preview list in showAction.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.person_contain)
    LinearLayout personContain;

    /**
     * Request parameters sorted by key in natural String order; because this is a field, entries
     * persist across submits and each put replaces the earlier value for its key.
     */
    public Map<String, String> subParams = new TreeMap<String, String>((Comparator<? super String>) (first, second) -> first.compareTo(second));
    /**
     * Relative path appended to ApiConfig.BASEURL when submitting.
     */
    private String url = "EventApp-handleEvents.do";
    private Unbinder unbinder;
    @BindView(R.id.lin_opera)
    LinearLayout linOpera;

    /**
     * Names and ids picked per transition, keyed by the tag returned from
     * PersonSelectListActivity, which is the transition text set in setDataMenu.
     */
    Map<String, ArrayList<String>> perosnnamesMap = new HashMap<>();
    Map<String, ArrayList<String>> personidsMap = new HashMap<>();
    /**
     * Inflated row per transition, keyed by transition text, so onActivityResult can find the grid
     * to refresh.
     */
    Map<String, View> viewMap = new HashMap<>();
    /**
     * Transitions that have been toggled, keyed by transition text; unchecked ones stay in the map
     * with isCheck false, so every reader filters on isCheck.
     */
    Map<String, PersonMulSelectBean.AppPostBean.GovlistBean> personDataBeans = new HashMap<>();
    /**
     * Boxes checked at least once since the last exclusive choice, each tagged with its transition
     * text.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();
    @BindView(R.id.tv_clfs)
    TextView tvClfs;

    /**
     * Filled from Intent extras by getBasicData; the empty defaults are replaced before they are
     * read.
     */
    private String eventid = "", clfs = "", workflowId = "", sprid = "", reportid = "";
    private String imgPath;
    private Activity context;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_update);

        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("处理意见");

        Window window = getWindow();
        //默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Chooses where the transition rows come from. Example: clfs "自行处理" with the user as sprid
     * parses Const.XHY_WJ locally. Any other clfs with the user as both reportid and sprid fetches
     * "PersonList" for workflowId. Otherwise, a user equal to reportid only gets tvClfs hidden and
     * no rows, and every other user fetches.
     */
    private void initData() {

        // Current user id from SharedPreferences, "" when absent, compared against sprid and
        // reportid below.
        String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");

        // Must run first: the comparisons below read clfs, sprid and reportid, which are set here.
        getBasicData();
        if (clfs.equals("自行处理") && userId.equals(sprid)) {
            PersonMulSelectBean personMulSelectBean = JSON.parseObject(Const.XHY_WJ, PersonMulSelectBean.class);
            setDataMenu(personMulSelectBean);

        } else {
            if (!clfs.equals("自行处理") && userId.equals(reportid) && userId.equals(sprid)) {
                showProgress();
                getPresenter().getPersonResult(workflowId, "PersonList");
            } else {
                if (userId.equals(reportid)) {//当前用户不是审批人，上报人 隐藏  办理方式
                    tvClfs.setVisibility(View.GONE);
                } else {
                    showProgress();
                    getPresenter().getPersonResult(workflowId, "PersonList");
                }
            }
        }
    }

    private void getBasicData() {
        eventid = getIntent().getExtras().getString("eventid");
        clfs = getIntent().getExtras().getString("clfs");
        sprid = getIntent().getExtras().getString("sprid");
        reportid = getIntent().getExtras().getString("reportid");
        workflowId = getIntent().getExtras().getString("workflowId");
    }

    @OnClick({R.id.addView, R.id.update})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.addView:
                // Opens a multi-select gallery capped at five compressed images, with selectList
                // pre-selected; the result returns to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)/// 是否压缩
                        .imageFormat(".png")// 拍照保存图片格式后缀,默认jpeg
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true) // 是否可播放音频
                        .isCamera(true)
                        .isZoomAnim(true)  // 图片列表点击 缩放效果 默认true
                        .selectionMedia(selectList)
                        .previewEggs(true)//预览图片 是否增强压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;


            case R.id.update://提交处理


                String userId = (String) SPUtil.get(MyApplication.get(), "userid", "");

                // Set before the empty-opinion check, so the flag is raised even when the
                // submission is refused.
                EventDetailActivity.ST_REFRESH = true;
                // Only the opinion is required; photos and transitions are not checked before
                // sending.
                if (TextUtils.isEmpty(updateTxt.getText().toString())) {
                    showToast("请填写处理意见");
                    return;
                }

                subParams.put("userDevBean.deviceid", Const.deviceId);
                // telphone carries the same user id that is sent as handlpersonid.
                subParams.put("userDevBean.telphone", userId);
                subParams.put("eventProcessBean.eventid", eventid);
                subParams.put("eventProcessBean.opinion", updateTxt.getText().toString());
                subParams.put("eventProcessBean.handlpersonid", userId);
                subParams.put("eventProcessBean.clfs", getCode(clfs));
                // Example: clfs "自行处理" with at least one checked transition sends "2"; with none
                // checked, or with any other clfs, it sends "1".
                subParams.put("eventProcessBean.status", clfs.equals("自行处理") ? (isCheck() ? "2" : "1") : "1");

                // These three joins walk personDataBeans.keySet with the map unchanged between
                // them, so the Nth task id, transition and id group belong to the same transition
                // even though HashMap order is unspecified.
                subParams.put("eventProcessBean.workFlowTaskId", gettaskId());
                subParams.put("eventProcessBean.flowto", getTran());
                subParams.put("eventProcessBean.zxclr", getId());


                // Sends subParams together with uploadfiles, as the "upload" file part, to BASEURL
                // plus url.
                ApiService.sendFileRequest(ApiConfig.BASEURL + url, "upload", uploadfiles, subParams, true);

                // This dialog is hidden by onEventMainThread, which calls hideDialog for every
                // event it receives.
                DialogUtil.showProcessDialog(this);

                break;

        }
    }

    /**
     * True when any toggled transition is still checked; false when the map is empty or every
     * entry was unchecked.
     */
    boolean isCheck() {
        for (PersonMulSelectBean.AppPostBean.GovlistBean bean : personDataBeans.values()) {
            if (bean.isCheck) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the chosen person ids of every checked transition. Each transition's ids are
     * flattened by StringListUtil and separated by ";". Checked transitions
     * with no selection are left as empty slots, so positions match gettaskId and getTran.
     */
    private String getId() {
        String temp = "";
        for (String s : personDataBeans.keySet()) {
            if (personDataBeans.get(s).isCheck) {
                temp += (personidsMap.containsKey(s) ? StringListUtil.listToStr(personidsMap.get(personDataBeans.get(s).transition)) : "") + ";";
            }
        }
        return temp.length() > 0 ? temp.substring(0, temp.length() - 1) : temp;
    }

    /**
     * Example: checked transitions with taskIds "t1" and "t2" yield "t1;t2". The trailing ";" is
     * trimmed, and when nothing is checked the result is "".
     */
    public String gettaskId() {
        String temp = "";
        for (String s : personDataBeans.keySet()) {
            if (personDataBeans.get(s).isCheck) {
                temp += personDataBeans.get(s).taskId + ";";
            }
        }
        return temp.length() > 0 ? temp.substring(0, temp.length() - 1) : temp;
    }

    /**
     * Same join as gettaskId but over transition texts; for example, checked "A" and "B" give
     * "A;B".
     */
    public String getTran() {
        String temp = "";
        for (String s : personDataBeans.keySet()) {
            if (personDataBeans.get(s).isCheck) {
                temp += personDataBeans.get(s).transition + ";";
            }
        }
        return temp.length() > 0 ? temp.substring(0, temp.length() - 1) : temp;
    }

    /**
     * Maps the three known clfs labels to the codes "1", "2" and "3"; any other value matches no
     * case and returns "".
     */
    private String getCode(String clfs) {
        String result = "";
        switch (clfs) {
            case "上报":
                result = "1";
                break;
            case "自行处理":
                result = "2";
                break;
            case "派发":
                result = "3";
                break;

        }
        return result;

    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                // A cancelled pick leaves the current thumbnails and files as they were.
                if (resultCode != RESULT_OK) {
                    break;
                }
                selectList = PictureSelector.obtainMultipleResult(data);

                // Thumbnails, paths and files are rebuilt from the returned selection rather than
                // appended to.
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 原图path
                // 2.media.getCutPath();裁剪后path，需判断media.isCut();切勿直接使用
                // 3.media.getCompressPath();压缩后path，需判断media.isCompressed();切勿直接使用
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                for (int i = selectList.size() - 1; i >= 0; i--) {
                    // Walks the selection from last to first, so uploadfiles holds selectList in
                    // reverse; for example, picks a, b, c give uploadfiles c, b, a. showAction
                    // reverses selectList the same way, so the indexes line up.
                    LocalMedia media = selectList.get(i);
                    // The compressed path is read because compress(true) is set on the picker.
                    imgPath = selectList.get(i).getCompressPath();
                    final File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    Bitmap scaledBitmap = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);
                    final ImageView image = new ImageView(context);
                    // Each thumbnail is a 60dp square with a 3dp gap on its right; the decoded
                    // bitmap is first center-cropped with size 800.
                    final LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(context, 60), DipPixUtil.dip2px(context, 60));
                    imgParams.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    // 改变默认选项
                    image.setLayoutParams(imgParams);
                    // When decoding returns null, the ImageView is still added, empty but
                    // clickable.
                    if (bitmap != null) {
                        image.setImageBitmap(scaledBitmap);
                    }
                    imgContinter.addView(image);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAction(image, file, media);
                        }
                    });

                    // Posted so the scroll runs after the new thumbnail has been laid out, which
                    // brings the last one into view.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                        }
                    });
                }

                // Five matches maxSelectNum, so the add button hides once the cap is reached;
                // showAction shows it again after a delete.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
                break;
            // Returned by PersonSelectListActivity with the names and ids picked for the
            // transition in "tag"; when data is null, nothing changes.
            case 1:

                if (data != null) {
                    ArrayList<String> names = data.getStringArrayListExtra("name");
                    ArrayList<String> ids = data.getStringArrayListExtra("id");
                    String tag = data.getStringExtra("tag");
                    PersonMulSelectBean.AppPostBean.GovlistBean person = (PersonMulSelectBean.AppPostBean.GovlistBean) data.getSerializableExtra("PersonList");
                    // Replaces any earlier pick for this transition, so getId sends only the
                    // latest list.
                    perosnnamesMap.put(tag, names);
                    personidsMap.put(tag, ids);
                    View view = viewMap.get(tag);
                    MyGridView myGridView = view.findViewById(R.id.gv_card);
                    // The prompt row item_lin_sqr shows only while nobody is picked.
                    if (names.size() > 0) {
                        view.findViewById(R.id.item_lin_sqr).setVisibility(View.GONE);
                    } else view.findViewById(R.id.item_lin_sqr).setVisibility(View.VISIBLE);
                    // The grid's callback reopens PersonSelectListActivity with the current lists
                    // under the same request code, so edits come back through this branch.
                    myGridView.setAdapter(new PersonOperaGridAdapter(context, names, ids, tag, person, new PersonOperaGridAdapter.sellistener() {
                        @Override
                        public void selListener(ArrayList<String> list, ArrayList<String> idlist, String tag, PersonMulSelectBean.AppPostBean.GovlistBean person) {
                            Intent intent = new Intent();
                            intent.putStringArrayListExtra("names", list);
                            intent.putStringArrayListExtra("ids", idlist);
                            intent.putExtra("PersonList", person);
                            intent.putExtra("tag", tag);
                            intent.setClass(context, PersonSelectListActivity.class);
                            startActivityForResult(intent, 1);

                        }
                    }));


                }
                break;

            default:
                // Any request code other than the two above finishes the activity.
                finish();
                break;
        }
    }

    private void showAction(final ImageView imageView, final File file, final LocalMedia media) {

        // The theme is set before the ActionSheet is built, so the sheet is created under
        // R.style.ActionSheetStyleIOS7.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition)
            // 响应ActionMenu条目点击动作，itemPosition
            // 以0开始
            {
                switch (itemPosition) {
                    //查看大图
                    case 0:
                        // Reversed to match the order of uploadfiles, so indexOf(file) gives the
                        // clicked image's position in this list.
                        List<LocalMedia> images = new ArrayList<>();
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            LocalMedia mm = selectList.get(i);
                            images.add(mm);
                        }
                        PictureSelector.create(EventUpdateMulActivity.this).externalPicturePreview(uploadfiles.indexOf(file), images, 0);
                        break;
                    //删除
                    case 1:
                        // Removes the thumbnail, file and media together, so uploadfiles and
                        // selectList keep the same images for the next preview or pick.
                        imgContinter.removeView(imageView);
                        uploadfiles.remove(file);
                        selectList.remove(media);
                        if (uploadfiles.size() < 5) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * EventBus callback for the submit reply; the process dialog is hidden first for every event.
     * Status "-1" asks the user to log in again, "1" sets six refresh flags and closes the screen,
     * and any other status shows a retry notice.
     */
    public void onEventMainThread(CommonBean event) {
        DialogUtil.hideDialog();
        LogUtil.printI("onEventMainThread", "report反馈");

        if (event instanceof IsReportEventbean) {

            IsReportEventbean reporteventbean = (IsReportEventbean) event;

            if (reporteventbean.getStatus().equals("-1")) {
                //重新登录
                DialogUtil.showExitDialog(context);

            } else if (reporteventbean.getStatus().equals("1")) {

                SPUtil.putAndApply(getApplicationContext(), "toRefresh1", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefresh2", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefresh3", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent1", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent2", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent3", true);
                finish();
            } else {
                DialogUtil.showNoticeDialog(context, "提交结果", "提交失败，请重试", null);

            }

        } else if (event instanceof IsReporErrorbean) {
            // An error bean only shows a toast; the screen stays open with its input, so the user
            // can submit again.
            showToast("网络异常");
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

    @Override
    public void getResult(PersonMulSelectBean result) {
        dismissProgress();
        if (result.appPost.status.equals("-1")) {
            //重新登录
            DialogUtil.showExitDialog(context);
        } else if (result.appPost.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.appPost.message, null);
        } else {
            setDataMenu(result);

        }
    }

    /**
     * Adds one row per govlist entry to linOpera; an empty list hides tvClfs and adds nothing.
     * Rows are stored by transition text, so a later entry with the same text replaces the earlier
     * one in viewMap and personDataBeans.
     */
    private void setDataMenu(PersonMulSelectBean personOperaBean) {
        LayoutInflater inflater = getLayoutInflater();
        if (personOperaBean.appPost.govlist.size() == 0) {
            tvClfs.setVisibility(View.GONE);
        }
        for (int i = 0; i < personOperaBean.appPost.govlist.size(); i++) {
            View view = inflater.inflate(R.layout.item_event_checkperson, null);
            CheckBox chName = view.findViewById(R.id.item_check_sel);
            LinearLayout linSel = view.findViewById(R.id.item_persion_deliver);
            LinearLayout layout1 = view.findViewById(R.id.item_lin_sqr);
            MyGridView myGridView = view.findViewById(R.id.gv_card);
            TextView tvName = view.findViewById(R.id.item_spr);
            // Copied to an effectively final local so the listeners below can index govlist.
            int finalI = i;
            chName.setText(personOperaBean.appPost.govlist.get(i).transition);
            chName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The people-picker row shows only when the entry's data list has items.
                        if (personOperaBean.appPost.govlist.get(finalI).data.size() == 0) {
                            linSel.setVisibility(View.GONE);
                        } else
                            linSel.setVisibility(View.VISIBLE);
                        // "完结" and "反馈" cannot be combined with the ordinary transitions. Checking
                        // one of them unchecks every other box. Each setChecked(false) runs this
                        // listener for that box, and the tracking lists are then cleared so that
                        // only the current choice remains.
                        if (personOperaBean.appPost.govlist.get(finalI).transition.equals("完结") || personOperaBean.appPost.govlist.get(finalI).transition.equals("反馈")) {
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                if (checkBoxes.get(i) != chName) {
                                    checkBoxes.get(i).setChecked(false);
                                }
                            }
                            checkBoxes.clear();
                            personDataBeans.clear();
                        } else {
                            // Checking an ordinary transition unchecks any checked "完结" or "反馈"
                            // box, so the two groups exclude each other in both directions.
                            for (int i = 0; i < checkBoxes.size(); i++) {
                                if (checkBoxes.get(i).getTag().equals("完结") || checkBoxes.get(i).getTag().equals("反馈")) {
                                    checkBoxes.get(i).setChecked(false);
                                }
                            }
                        }
                        // Marked and stored after the clearing above, so the current choice
                        // survives it.
                        personOperaBean.appPost.govlist.get(finalI).isCheck = true;
                        personDataBeans.put(personOperaBean.appPost.govlist.get(finalI).transition, personOperaBean.appPost.govlist.get(finalI));
                        // Each box is added only once, and its tag is set before it is added,
                        // which the getTag check in the branch above relies on.
                        if (!checkBoxes.contains(chName)) {
                            chName.setTag(personOperaBean.appPost.govlist.get(finalI).transition);
                            checkBoxes.add(chName);
                        }
                    } else {

                        // Unchecking keeps the entry in personDataBeans with isCheck false, so
                        // isCheck and the join methods skip it, while its picked people stay in
                        // personidsMap.
                        linSel.setVisibility(View.GONE);
                        personOperaBean.appPost.govlist.get(finalI).isCheck = false;
                        personDataBeans.put(personOperaBean.appPost.govlist.get(finalI).transition, personOperaBean.appPost.govlist.get(finalI));
                    }

                }
            });

            // Opens the picker with empty name and id lists under request code 1, tagged with this
            // row's transition.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("names", new ArrayList<String>());
                    intent.putStringArrayListExtra("ids", new ArrayList<String>());
                    intent.putExtra("tag", personOperaBean.appPost.govlist.get(finalI).transition);
                    intent.putExtra("PersonList", personOperaBean.appPost.govlist.get(finalI));
                    intent.setClass(context, PersonSelectListActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
            viewMap.put(personOperaBean.appPost.govlist.get(i).transition, view);
            linOpera.addView(view);
        }
    }


    @Override
    public void showError(String message) {
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and releases the ButterKnife bindings made in onCreate.
        super.onDestroy();
        cancelEventBus(this);
        unbinder.unbind();

    }


}
