/*
 * Collects a handling opinion, up to five compressed photos and an optional next-step transition
 * with assigned people for one event, then posts them as a multipart request. getBasicData reads
 * the event id, handling mode, approver, reporter and workflow node from the intent. initData
 * compares them with the stored "userid" to decide where the transition menu comes from: a
 * constant JSON, the presenter, or no menu at all. Each menu row's checkbox sets the shared
 * personDataBean, and people picked in PersonSelectListActivity come back through onActivityResult
 * request 1 into personids and perosnnames. Submission replies reach onEventMainThread, which sets
 * refresh flags and closes the screen on success.
 */
package com.cylario.sdhzz.works.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.cylario.sdhzz.util.StringUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates an EventUpdatePresent for this activity; getPresenter() returns it, and its
 * getPersonResult answers through getResult or showError.
 */
@RequiresPresenter(EventUpdatePresent.class)
public class EventUpdateActivity extends BasePresentActivity<EventUpdatePresent> implements IEventUpdateView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.update_txt)
    EditText updateTxt;
    @BindView(R.id.photo_tips)
    TextView photoTips;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.addView)
    ImageView addView;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.lin_opera)
    LinearLayout linOpera;
    @BindView(R.id.deliver_tip)
    TextView deliverTip;
    @BindView(R.id.person_contain)
    LinearLayout personContain;
    @BindView(R.id.spr)
    TextView spr;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.lin_sqr)
    LinearLayout linSqr;
    @BindView(R.id.persion_deliver)
    LinearLayout persionDeliver;
    @BindView(R.id.update)
    TextView update;
    /**
     * Files sent as the "upload" part. They are rebuilt in reverse selection order on every picker
     * result and shrink on delete; the size gates the "完结" check and the add button.
     */
    List<File> uploadfiles = new ArrayList<>();
    @BindView(R.id.main)
    LinearLayout main;
    private Unbinder unbinder;
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Last picker result. It is fed back through selectionMedia so reopening the picker preselects
     * it, and entries are removed when a thumbnail is deleted.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Activity context;
    private Bitmap bitmap;
    private String imgPath;
    /**
     * Sorted by plain string comparison, so the form fields go out ordered by key. It is a field,
     * so the same keys are overwritten on each submit.
     */
    public Map<String, String> subParams = new TreeMap<>((a, b) -> a.compareTo(b));
    /**
     * Endpoint path appended to ApiConfig.BASEURL_WX; getBasicData switches it for eventsource "2"
     * or "3".
     */
    private String url = "app-EventApp-handleEvents.do";
    /**
     * Parallel name and id lists from the person picker. They are replaced on result 1 and cleared
     * in place when a transition is unchecked; the ids are joined into zxclr on submit.
     */
    ArrayList<String> perosnnames = new ArrayList<>();
    ArrayList<String> personids = new ArrayList<>();
    /**
     * Transition name to its inflated menu row, so a person-picker result carrying that name as
     * "tag" can find the row's grid. A repeated transition name keeps only the last row.
     */
    Map<String, View> viewMap = new HashMap<>();

    private String eventid = "";
    private String clfs = "";//处理方式
    private String workflowId = "";//下一步工作节点流程编号
    private String sprid = "";//事件审核人
    private String reportid = "";//上报人id
    private String eventsource = "";
    /**
     * Transition currently checked in the menu, or null when none is. Its taskId and transition,
     * plus personids, go into the submit parameters.
     */
    PersonMulSelectBean.AppPostBean.GovlistBean personDataBean;
    @BindView(R.id.tv_clfs)
    TextView tvClfs;

    private boolean showOperate = false;//上报人是否可以点击操作

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initView and initData because both touch bound fields such as
        // xheader and tvClfs. The registration lets submission results reach onEventMainThread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_update);
        unbinder = ButterKnife.bind(this);
        context = this;
        registerEventBus(this);
        initView();
        initData();
    }

    /**
     * 初始化
     */
    private void initView() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        xheader.setTitle("处理意见");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN); //隐藏键盘，防止弹出
    }


    /**
     * getBasicData must run first because every branch reads clfs, sprid and reportid. Example:
     * clfs "自行处理" and the user equals sprid builds the menu from Const.XHY_WJ with no request.
     * With clfs "上报" and the user being both reporter and approver, the menu is loaded from the
     * presenter.
     */
    private void initData() {
        String telphone = (String) SPUtil.get(MyApplication.get(), "userid", "");
        getBasicData();
        if (clfs.equals("自行处理") && telphone.equals(sprid)) {
            setDataMenu(JSON.parseObject(Const.XHY_WJ, PersonMulSelectBean.class));
        } else if (!clfs.equals("自行处理") && telphone.equals(reportid) && telphone.equals(sprid)) {
            showProgress();
            getPresenter().getPersonResult(workflowId, "PersonList");
        } else if (telphone.equals(reportid)) {
            showOperate = true;
            tvClfs.setVisibility(View.GONE);
        } else {
            showProgress();
            getPresenter().getPersonResult(workflowId, "PersonList");
        }
    }

    /**
     * Every read goes through getExtras(), so the starting intent must carry extras. The handling
     * mode, approver and reporter ids are compared in initData right after.
     */
    private void getBasicData() {//外接需要的参数
        eventid = getIntent().getExtras().getString("eventid");//事件编号
        clfs = getIntent().getExtras().getString("clfs");//处理方式
        sprid = getIntent().getExtras().getString("sprid");//审批人
        reportid = getIntent().getExtras().getString("reportid");//上报人
        workflowId = getIntent().getExtras().getString("workflowId");//下一步工作节点

        // Only overwritten when the extra exists; otherwise the field's false stays, unless
        // initData's reporter branch sets it.
        if (getIntent().hasExtra("showOperate")) {
            showOperate = getIntent().getExtras().getBoolean("showOperate");
        }
        if (getIntent().hasExtra("eventsource")) {

            eventsource = getIntent().getExtras().getString("eventsource");

            // Both sources "2" and "3" switch to the gzgl endpoint; any other value keeps the
            // default.
            if (TextUtils.equals(eventsource, "2")) {
                url = "gzgl-Dbsx-handleGzts.do";
            } else if (TextUtils.equals(eventsource, "3")) {
                url = "gzgl-Dbsx-handleGzts.do";
            }

        }

    }

    /**
     * Handles both the submit and the add-image views; ButterKnife wires each of them here.
     */
    @OnClick({R.id.update, R.id.addView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update:
                String deviceid = Const.deviceId;
                String telphone = (String) SPUtil.get(MyApplication.get(), "userid", "");
                // Set before the checks below, so it is true even when validation returns early.
                EventDetailActivity.ST_REFRESH = true;
                if (TextUtils.isEmpty(updateTxt.getText().toString())) {
                    showToast("请填写处理意见");
                    return;
                }
                // A checked "完结" transition needs at least one photo; with no transition checked,
                // photos are optional.
                if (personDataBean != null && TextUtils.equals("完结", personDataBean.transition) && uploadfiles.size() == 0) {
                    showToast("请上传完结图片或附件");
                    return;
                }
                subParams.put("userDevBean.deviceid", deviceid);
                subParams.put("userDevBean.telphone", telphone);
                subParams.put("eventProcessBean.eventid", eventid);
                subParams.put("eventProcessBean.opinion", updateTxt.getText().toString());
                subParams.put("eventProcessBean.handlpersonid", telphone);
                subParams.put("eventProcessBean.clfs", getCode(clfs));
                // "2" only when the mode is "自行处理" and a transition is checked; for example, "上报"
                // always sends "1".
                subParams.put("eventProcessBean.status", clfs.equals("自行处理") && personDataBean != null ? "2" : "1");//直接完结提交为1，处理提交为2
                // With no transition checked, the task id, flow target and handler list are all
                // sent as empty strings.
                subParams.put("eventProcessBean.workFlowTaskId", personDataBean != null ? personDataBean.taskId : "");//流程编号
                subParams.put("eventProcessBean.flowto", personDataBean != null ? personDataBean.transition : "");
                subParams.put("eventProcessBean.zxclr", personDataBean != null ? StringListUtil.StringlistToStr(personids) : "");//处理人
                subParams.put("eventProcessBean.todo", showOperate ? "1" : "");//"1" 上报人可操作

                // The progress dialog opened next is hidden in onEventMainThread when a result
                // arrives.
                ApiService.sendFileRequest(ApiConfig.BASEURL_WX + url, "upload", uploadfiles, subParams, true);
                DialogUtil.showProcessDialog(this);
                break;
            case R.id.addView:

                // Allows up to five images, with camera capture and compression. Passing
                // selectList preselects the current photos, and onActivityResult replaces the
                // whole set rather than appending.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(5)
                        .imageSpanCount(4)
                        .compress(true)
                        .imageFormat(".png")
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .selectionMedia(selectList)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);


                break;
            default:
                break;
        }
    }

    /**
     * Maps the handling mode to its code: "自行处理" gives "2", "上报" gives "1", "派发" gives "3", and
     * anything else gives "".
     */
    private String getCode(String clfs) {
        String code = "";
        switch (clfs) {
            case "自行处理":
                code = "2";
                break;
            case "上报":
                code = "1";
                break;
            case "派发":
                code = "3";
                break;
            default:
                break;
        }

        return code;
    }


    /**
     * Handles three cases: the image picker, the person picker (request 1), and any other request
     * code, which finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled picker leaves the existing thumbnails and files as they were.
                if (resultCode != RESULT_OK) {
                    break;
                }
                selectList = PictureSelector.obtainMultipleResult(data);
                // The new result is the full selection, so old thumbnails and files are dropped
                // before rebuilding.
                imgContinter.removeAllViews();
                imagePaths.clear();
                uploadfiles.clear();
                // Walks the selection backwards. Selecting A, B, C gives uploadfiles [C, B, A] and
                // thumbnails C, B, A from left to right; showAction's preview relies on that
                // order.
                for (int i = selectList.size() - 1; i >= 0; i--) {// 图片顺序 和预览中的图片 一致
                    LocalMedia media = selectList.get(i);
                    // The compressed path exists because the picker was opened with
                    // compress(true).
                    imgPath = selectList.get(i).getCompressPath();
                    File file = new File(imgPath);
                    uploadfiles.add(file);
                    bitmap = BitmapUtil.getLoacalBitmap(imgPath);
                    Bitmap zoombBitmap = BitmapUtil.centerSquareScaleBitmap(imgPath, bitmap, 800);

                    ImageView img = new ImageView(context);

                    // 设置宽高
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(
                                    DipPixUtil.dip2px(context, 60),
                                    DipPixUtil.dip2px(context, 60));

                    params.setMargins(0, 0, DipPixUtil.dip2px(context, 3), 0);
                    img.setLayoutParams(params);

                    // When the bitmap can't be loaded, the thumbnail stays blank but the file is
                    // still uploaded.
                    if (bitmap != null) {
                        img.setImageBitmap(zoombBitmap);
                    }
                    imgContinter.addView(img);

                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Captures this thumbnail's view, file and media so the sheet deletes
                            // or previews exactly this photo.
                            showAction(img, file, media);
                        }
                    });

                    // Posted so the scroll runs after the new child is laid out, keeping the right
                    // end visible.
                    horizontalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    });
                }
                // The picker caps the selection at five, so the add button hides only when the
                // limit is reached.
                if (uploadfiles.size() == 5) {
                    addView.setVisibility(View.GONE);
                }
                break;
            // Result from PersonSelectListActivity, opened either by a row's picker text or by the
            // grid adapter's callback. It replaces the person lists and personDataBean, and "tag"
            // selects the row through viewMap.
            case 1:
                if (data != null) {
                    perosnnames = data.getStringArrayListExtra("name");//人名
                    personids = data.getStringArrayListExtra("id");//人员id
                    String tag = data.getStringExtra("tag");
                    personDataBean = (PersonMulSelectBean.AppPostBean.GovlistBean) data.getSerializableExtra("PersonList");
                    //传递的业务数据
                    View view_ = viewMap.get(tag);
                    MyGridView gridView = view_.findViewById(R.id.gv_card);
                    if (perosnnames.size() > 0) {
                        // Hides that row's placeholder once at least one person is chosen.
                        view_.findViewById(R.id.item_lin_sqr).setVisibility(View.GONE);
                    }
                    // The adapter's callback reopens the picker with the current names, ids and
                    // transition under request 1, so edits come back through this same branch.
                    PersonOperaGridAdapter personOperaGridAdapter = new PersonOperaGridAdapter(context, perosnnames, personids, tag, personDataBean, new PersonOperaGridAdapter.sellistener() {
                        @Override
                        public void selListener(ArrayList<String> names, ArrayList<String> ids, String tag, PersonMulSelectBean.AppPostBean.GovlistBean mpersonData) {
                            Intent mIntent = new Intent();
                            mIntent.putStringArrayListExtra("names", names);
                            mIntent.putStringArrayListExtra("ids", ids);
                            mIntent.putExtra("PersonList", mpersonData);
                            mIntent.putExtra("tag", tag);
                            mIntent.setClass(context, PersonSelectListActivity.class);
                            startActivityForResult(mIntent, 1);
                        }
                    });
                    gridView.setAdapter(personOperaGridAdapter);
                }
                break;
            default:
                finish();
                break;
        }
    }


    /**
     * 显示弹出选择框
     **/
    private void showAction(ImageView img, File file, LocalMedia localMedia) {
        this.setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet actionSheet = new ActionSheet(EventUpdateActivity.this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();

        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0://预览
                        List<LocalMedia> media = new ArrayList<>();
                        // Reverses selectList so the preview list has the same order as
                        // uploadfiles; the file's index there is the start page. Example:
                        // selectList [A, B, C] gives media [C, B, A], and tapping B starts at
                        // index 1.
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            media.add(selectList.get(i));
                        }
                        PictureSelector.create(EventUpdateActivity.this).externalPicturePreview(uploadfiles.indexOf(file), media, 0);
                        break;
                    case 1://删除图片
                        // Removes the photo from the strip, the upload list and selectList
                        // together, so the lists stay aligned and the next picker opening no
                        // longer preselects it.
                        imgContinter.removeView(img);
                        uploadfiles.remove(file);
                        selectList.remove(localMedia);
                        if (uploadfiles.size() < 5) {
                            addView.setVisibility(View.VISIBLE);
                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    //事件上报结果
    public void onEventMainThread(CommonBean base) {
        DialogUtil.hideDialog();
        LogUtil.printI("onEventMainThread", "report反馈");
        if (base instanceof IsReportEventbean) {
            IsReportEventbean imgbase = (IsReportEventbean) base;
            if (imgbase.getStatus().equals("-1")) {
                DialogUtil.showExitDialog(context);
            } else if (imgbase.getStatus().equals("1")) {
                SPUtil.putAndApply(getApplicationContext(), "toRefresh1", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefresh2", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefresh3", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent1", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent2", true);
                SPUtil.putAndApply(getApplicationContext(), "toRefreshEvent3", true);
                finish();
            } else {
                DialogUtil.showNoticeDialog(context, "提交结果", imgbase.getMessage(), null);
            }
        } else if (base instanceof IsReporErrorbean) {
            /**网络异常**/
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

    /**
     * The status is passed through StringUtil.setNulltonullstr before comparing. "-1" shows the
     * exit dialog, "0" shows the message and hides the mode label, and any other value builds the
     * menu.
     */
    @Override
    public void getResult(PersonMulSelectBean perosnBeans) {
        dismissProgress();
        if (StringUtil.setNulltonullstr(perosnBeans.status).equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (StringUtil.setNulltonullstr(perosnBeans.status).equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", perosnBeans.message, null);
            tvClfs.setVisibility(View.GONE);
        } else {
            setDataMenu(perosnBeans);
        }
    }

    /**
     * Inflates one row per govlist entry, each with a checkbox titled by its transition, a person
     * area and a grid. The checkboxes behave as a single choice through selectedCheckbox; an empty
     * govlist only hides the mode label.
     */
    private void setDataMenu(PersonMulSelectBean perosnBeans) {
        LayoutInflater inflater = getLayoutInflater();

        if (perosnBeans.appPost.govlist.size() == 0) {
            tvClfs.setVisibility(View.GONE);
        }
        for (int i = 0; i < perosnBeans.appPost.govlist.size(); i++) {
            View view = inflater.inflate(R.layout.item_event_checkperson, null);
            CheckBox chName = view.findViewById(R.id.item_check_sel);
            final LinearLayout linSel = view.findViewById(R.id.item_persion_deliver);
            final LinearLayout linSqr = view.findViewById(R.id.item_lin_sqr);
            final MyGridView gvCard = view.findViewById(R.id.gv_card);
            final TextView view2 = view.findViewById(R.id.item_spr);
            chName.setText(perosnBeans.appPost.govlist.get(i).transition);
            final int finalI = i;
            chName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // 选中  显示仅选中的数据
                        if (perosnBeans.appPost.govlist.get(finalI).data.size() == 0) {//判断是否存在指定人和申请人
                            linSel.setVisibility(View.GONE);
                        } else {
                            linSel.setVisibility(View.VISIBLE);
                        }
                        // Unchecking the previous box runs its else branch, which nulls
                        // personDataBean and clears the person lists. That must happen before the
                        // assignment below, or the new choice would be wiped.
                        if (selectedCheckbox != null && selectedCheckbox != chName) {
                            selectedCheckbox.setChecked(false);
                        }

                        //传递的业务数据
                        personDataBean = perosnBeans.appPost.govlist.get(finalI);
                        selectedCheckbox = chName;
                        selectedCheckbox.setTag(perosnBeans.appPost.govlist.get(finalI).transition);

                    } else {
                        //取消选中  隐藏人员选择
                        linSel.setVisibility(View.GONE);
                        PersonOperaGridAdapter personOperaGridAdapter = new PersonOperaGridAdapter(context, new ArrayList<String>(), null, null, null, null);
                        gvCard.setAdapter(personOperaGridAdapter);//清空控件数据
                        linSqr.setVisibility(View.VISIBLE);
                        //清空传递业务数据
                        personDataBean = null;
                        selectedCheckbox = null;
                        perosnnames.clear();
                        personids.clear();
                    }
                }
            });

            // Opens the person picker with the current names and ids, this row's transition as
            // "tag" and its bean as "PersonList"; the reply arrives as request 1.
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent();
                    mIntent.putStringArrayListExtra("names", perosnnames);
                    mIntent.putStringArrayListExtra("ids", personids);
                    mIntent.putExtra("tag", perosnBeans.appPost.govlist.get(finalI).transition);
                    mIntent.putExtra("PersonList", perosnBeans.appPost.govlist.get(finalI));
                    mIntent.setClass(context, PersonSelectListActivity.class);
                    startActivityForResult(mIntent, 1);
                }
            });
            // Registered under its transition so the person-picker result can locate this row.
            viewMap.put(perosnBeans.appPost.govlist.get(i).transition, view);
            linOpera.addView(view);
        }
    }


    /**
     * A failed load leaves no menu, so the mode label is hidden along with the progress dialog.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
        tvClfs.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the event bus and releases the ButterKnife bindings.
        super.onDestroy();
        cancelEventBus(this);
        unbinder.unbind();
    }

    /**
     * The checked menu box, or null; at most one box stays checked at a time.
     */
    private CheckBox selectedCheckbox;//选中的checkbox
}
