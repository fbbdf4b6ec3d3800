/*
 * Drives a multi-step registration form whose rows are built at run time from field descriptions
 * in CsrModel. Header rows are shared by every role, while the body rows are rebuilt whenever the
 * user type changes. Each edit, picker choice or image pick writes its value both into CsrModel's
 * shared submit map and into the matching KeyData of the active role's list. On submit, the role's
 * KeyData list is checked for required values, and only the visible submit entries are sent to the
 * presenter. Presenter callbacks (getXzqhResult, getProjectList, getYzmResult, getResult) fill the
 * pickers, start the code countdown or report the outcome.
 */
package com.cylario.sdhzz.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.login.i.IRegisterCsrView;
import com.cylario.sdhzz.login.presenter.RegisterCsrPresent;
import com.cylario.sdhzz.login.utils.CsrModel;
import com.cylario.sdhzz.login.utils.CsrModel.SubData;
import com.cylario.sdhzz.login.utils.FileSelectUtil;
import com.cylario.sdhzz.login.vo.ProjectResult;
import com.cylario.sdhzz.login.vo.RegisterResult;
import com.cylario.sdhzz.login.vo.XzqhResult;
import com.cylario.sdhzz.login.vo.YzmResult;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.TimeCountUtil;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RegisterCsrPresent.class)
public class RegisterCsrActivity extends BasePresentActivity<RegisterCsrPresent> implements IRegisterCsrView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.lin_header)
    LinearLayout linHeader;
    @BindView(R.id.lin_basic)
    LinearLayout linBasic;
    @BindView(R.id.sub)
    TextView sub;

    /**
     * Selects which CsrModel list (getModel1..getModel4) is mirrored, validated and rebuilt; it is
     * set only inside setModelData.
     */
    public int modelId = 1;               //1 采砂人 2 承运人(个人) 3 承运人(公司) 4 交通运输人员

    /**
     * Field whose add-image button was tapped last; onActivityResult applies the picked images to
     * it, because the picker result carries no field key.
     */
    public CsrModel.KeyData fileRes = null;
    /**
     * Button that last requested a verification code; getYzmResult runs its countdown on it, so it
     * stays null until the first tap.
     */
    public Button yzm = null; //获取验证码按钮
    /**
     * The next three maps are filled per field key on the add-image tap, so setImgs and showAction
     * can find the row's thumbnail strip, add button and scroller.
     */
    public Map<String, LinearLayout> checkedImgContinter = new HashMap();
    public Map<String, ImageView> checkedAddView = new HashMap();
    public Map<String, HorizontalScrollView> checkedHorizontalScrollView = new HashMap();
    /**
     * Picked image files per file-field key, in the order the thumbnails appear; this same list
     * object is stored as the field's value.
     */
    public Map<String, List<File>> files = new HashMap();
    //字段 key 对应的视图
    public Map<String, View> views = new HashMap();

    private ArrayList<CsrModel.Yhlx> UserRoleParent = new ArrayList<>();//类型
    private ArrayList<CsrModel.Yhlx> YyzzLxParent = new ArrayList<>();//证件类型
    private ArrayList<XzqhResult.DataDTO> UserXzqhParent = new ArrayList<>();//行政区划
    /**
     * Second picker level: entry i holds the areas of UserXzqhParent entry i, the parallel layout
     * the two-level OptionsPickerView expects.
     */
    private ArrayList<ArrayList<XzqhResult.DataDTO.CsAreaBeanListDTO>> UserXzqh = new ArrayList<>();//行政区划
    private ArrayList<ProjectResult.DataDTO> projectList = new ArrayList<>();

    private Unbinder unbinder;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: initView sets context before createModel inflates with it, and
        // intData runs CsrModel.init() before any getModel list is read. setModelData(1) then
        // clears the submit map before initPub writes the header fields, so the header values
        // survive that first clear.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_csr);
        unbinder = ButterKnife.bind(this);
        initView();
        intData();
        setModelData(1);
        initPub();
    }

    private void intData() {
        CsrModel.init();
        // Asynchronous; the area lists arrive later in getXzqhResult, and until then showXzqh only
        // shows a toast.
        getPresenter().getXzqhResult("getXzqhResult");

        // The second argument is the code that showUserRole switches on, and that onClick later
        // splits into yhlx and cyrlx.
        UserRoleParent.add(new CsrModel.Yhlx("采砂人", "2"));
        UserRoleParent.add(new CsrModel.Yhlx("承运人(个人)", "1-2"));
        UserRoleParent.add(new CsrModel.Yhlx("承运人(公司)", "1-1"));
        UserRoleParent.add(new CsrModel.Yhlx("交通运输人员", "3"));

        YyzzLxParent.add(new CsrModel.Yhlx("营业执照照片", "1"));
        YyzzLxParent.add(new CsrModel.Yhlx("营业执照编码", "2"));
    }

    private void initView() {
        context = this;
        xheader.setTitle("注册");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * 公共模块
     */
    private void initPub() {
        // Header rows go into linHeader, which setModelData never empties, so they stay in place
        // across role changes.
        List<CsrModel.KeyData> pubModel = CsrModel.getPubmodel();
        for (CsrModel.KeyData data : pubModel) {
            createModel(data, linHeader);
        }
    }


    /**
     * 模块分类   1 采砂人 2 承运人(个人) 3 承运人(公司) 4 交通运输人员
     *
     * @param pos
     */
    private void setModelData(int pos) {
        // Clearing the shared submit map also drops the header fields' entries, and views loses
        // their rows. A role change from showUserRole re-adds only the user-type value after this.
        CsrModel.getSubvalue().clear();
        files.clear();
        linBasic.removeAllViews();

        views.clear();

        // Any pos outside 1..4 leaves the body empty and modelId unchanged.
        switch (pos) {
            case 1: //采砂人
                modelId = 1;
                List<CsrModel.KeyData> model1 = CsrModel.getModel1();
                for (CsrModel.KeyData data : model1) {
                    createModel(data, linBasic);
                }
                break;
            case 2://承运人(个人)
                modelId = 2;
                List<CsrModel.KeyData> model2 = CsrModel.getModel2();
                for (CsrModel.KeyData data : model2) {
                    createModel(data, linBasic);
                }
                break;
            case 3://承运人(公司)
                modelId = 3;
                List<CsrModel.KeyData> model3 = CsrModel.getModel3();
                for (CsrModel.KeyData data : model3) {
                    createModel(data, linBasic);
                }
                break;
            case 4://交通运输人员
                modelId = 4;
                List<CsrModel.KeyData> model4 = CsrModel.getModel4();
                for (CsrModel.KeyData data : model4) {
                    createModel(data, linBasic);
                }
                break;
        }
    }


    /**
     * 按字段类型（sel / edit / file）创建视图并加入父布局
     *
     * @param res
     * @param pLin
     */
    private void createModel(CsrModel.KeyData res, LinearLayout pLin) {
        // Seeds the submit map and the model mirror with the field's preset value before any row
        // exists, so validation sees the preset even if the user never touches the row.
        updateDataSoureValue(res, res.showValue, res.value);//初始化数据
        View view = null;
        // The prefix of type picks the row layout; a type matching none of the three prefixes
        // leaves view null.
        if (res.type.startsWith("sel")) {
            view = LayoutInflater.from(context).inflate(R.layout.register_selitem, null);
            // Only picker rows get the key as tag; changeProjectShow and resetProjectData locate
            // the project and project-type rows by this tag.
            view.setTag(res.key);
            //key
            TextView key = view.findViewById(R.id.key);
            key.setText(res.name);
            //value
            TextView value = view.findViewById(R.id.value);
            value.setText(res.showValue.toString());
            //保存数据
            updateDataSoureValue(res, res.showValue, res.value);//改变数据源
            TextView fvalue = view.findViewById(R.id.value);
            // selAction routes the tap by the row's display name, not its key.
            fvalue.setOnClickListener(v -> {
                selAction(res, fvalue);
            });
        } else if (res.type.startsWith("edit")) {
            view = LayoutInflater.from(context).inflate(R.layout.register_edititem, null);
            //button
            if (res.type.contains("edit_yzm")) {
                View btn = view.findViewById(R.id.btn);
                btn.setVisibility(View.VISIBLE);

            }
            if (res.type.contains("edit_number")) {
                EditText value = view.findViewById(R.id.value);
                value.setInputType(InputType.TYPE_CLASS_NUMBER);//数字键盘
            }

            //key
            TextView key = view.findViewById(R.id.key);
            key.setText(res.name);
            //value
            if (TextUtils.isEmpty(res.value.toString())) {
                EditText value = view.findViewById(R.id.value);
                value.setHint(res.hint);
            } else {
                EditText value = view.findViewById(R.id.value);
                value.setText(res.showValue.toString());
            }
            //btn
            Button btn = view.findViewById(R.id.btn);
            btn.setOnClickListener(v -> {
                // The phone is read from the submit map rather than from a view, so it is whatever
                // the row stored under legalPhone last wrote through its TextWatcher.
                SubData data = CsrModel.getSubvalue().get("csRegisterBean.legalPhone");
                String phone = (String) data.data;
                if (TextUtils.isEmpty(phone)) {
                    showToast("请填写手机号");
                    return;
                }
                //回调验证码
                getPresenter().getYzmResult(phone, "getYzm");
                // Remembered only after the request is sent, so the countdown in getYzmResult
                // targets the button that was pressed.
                yzm = (Button) v;
            });

            EditText value = view.findViewById(R.id.value);
            value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Edit rows store the same text as display value and submit value, on every
                    // change.
                    updateDataSoureValue(res, s.toString(), s.toString());
                }
            });
        } else if (res.type.startsWith("file")) {
            // A file field starts with a null value, replacing whatever the call at the top of
            // this method stored.
            updateDataSoureValue(res, null, null);//保存数据
            view = LayoutInflater.from(context).inflate(R.layout.register_fileitem, null);
            //key
            TextView key = view.findViewById(R.id.key);
            key.setText(res.name);
            //value
            ImageView addView = view.findViewById(R.id.addView);
            LinearLayout imgContinter = view.findViewById(R.id.img_continter);
            HorizontalScrollView horizontalScrollView = view.findViewById(R.id.horizontalScrollView);

            addView.setOnClickListener(v -> {
                // The picker result returns through onActivityResult. The field and its views are
                // recorded here so setImgs knows where the images belong.
                FileSelectUtil.addView(this);
                fileRes = res;
                // The file list is created on the first tap only, so later picks reuse and clear
                // the same list.
                if (!files.containsKey(fileRes.key)) {
                    files.put(fileRes.key, new ArrayList<>());
                }
                checkedImgContinter.put(res.key, imgContinter);
                checkedAddView.put(res.key, addView);
                checkedHorizontalScrollView.put(res.key, horizontalScrollView);
            });
        }

        // Required fields (isbt) show the tip marker; INVISIBLE still keeps its space in the row,
        // unlike GONE.
        if (res.isbt) {
            View viewById = view.findViewById(R.id.ic_tip);
            viewById.setVisibility(View.VISIBLE);
        } else {
            View viewById = view.findViewById(R.id.ic_tip);
            viewById.setVisibility(View.INVISIBLE);
        }
        // Hidden rows keep their submit-map entry, but fixData drops them because SubData carries
        // the same isvis flag.
        if (res.isvis) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // setModelData clears views, so updateDataSoureVis can reach only rows built since the
        // last role change, plus header rows added afterwards.
        views.put(res.key, view);
        pLin.addView(view);
    }

    /**
     * Wraps a bare key in a temporary KeyData so the overload below can write the submit map and
     * the model mirror for fields that have no KeyData at hand.
     */
    private void updateDataSoureValue(String key, Object showvalue, Object submitvalue) { //注册的数据源更新策略
        CsrModel.KeyData data = new CsrModel.KeyData("", "", key, "", null, null, false, true);
        updateDataSoureValue(data, showvalue, submitvalue);
    }

    private void updateDataSoureValue(CsrModel.KeyData res, Object showvalue, Object value) { //注册的数据源更新策略
        // The submit entry copies the field's current isvis, so the visibility it records is the
        // one at the moment of writing.
        CsrModel.getSubvalue().put(res.key, new CsrModel.SubData(value, res.isvis));
        //KeyData 中影射字段
        switch (modelId) {
            // Only the active role's list is updated, so a key from another role or from the
            // header changes just the submit map.
            case 1:
                List<CsrModel.KeyData> model1 = CsrModel.getModel1();
                for (CsrModel.KeyData m1 : model1) {
                    if (TextUtils.equals(m1.key, res.key)) {
                        m1.value = value;//value
                        m1.showValue = showvalue;//showvalue
                    }
                }
                break;
            case 2:
                List<CsrModel.KeyData> model2 = CsrModel.getModel2();
                for (CsrModel.KeyData m2 : model2) {
                    if (TextUtils.equals(m2.key, res.key)) {
                        m2.value = value;//value
                        m2.showValue = showvalue;//showvalue
                        // Only the model-2 branch also copies isvis into the mirrored KeyData.
                        m2.isvis = res.isvis;
                    }
                }
                break;
            case 3:
                List<CsrModel.KeyData> model3 = CsrModel.getModel3();
                for (CsrModel.KeyData m3 : model3) {
                    if (TextUtils.equals(m3.key, res.key)) {
                        m3.value = value;//value
                        m3.showValue = showvalue;//showvalue
                    }
                }
                break;
            case 4:
                List<CsrModel.KeyData> model4 = CsrModel.getModel4();
                for (CsrModel.KeyData m4 : model4) {
                    if (TextUtils.equals(m4.key, res.key)) {
                        m4.value = value;//value
                        m4.showValue = showvalue;//showvalue
                    }
                }
                break;
        }
    }

    /**
     * Changes only visibility: the stored data is kept, the row is shown or removed, and the
     * mirrored KeyData.isvis is set so checkSubData skips hidden fields. Expects the key to exist
     * both in the submit map and in views.
     */
    private void updateDataSoureVis(String key, boolean isVis) { //注册的数据源更新策略
        //Submit 变更现示状态
        CsrModel.getSubvalue().put(key, new CsrModel.SubData(CsrModel.getSubvalue().get(key).data, isVis));
        views.get(key).setVisibility(isVis ? View.VISIBLE : View.GONE);

        //KeyData 变更现示状态
        switch (modelId) {
            case 1:
                List<CsrModel.KeyData> model1 = CsrModel.getModel1();
                for (CsrModel.KeyData m1 : model1) {
                    if (TextUtils.equals(m1.key, key)) {
                        m1.isvis = isVis;
                    }
                }
                break;
            case 2:
                List<CsrModel.KeyData> model2 = CsrModel.getModel2();
                for (CsrModel.KeyData m2 : model2) {
                    if (TextUtils.equals(m2.key, key)) {
                        m2.isvis = isVis;
                    }
                }
                break;
            case 3:
                List<CsrModel.KeyData> model3 = CsrModel.getModel3();
                for (CsrModel.KeyData m3 : model3) {
                    if (TextUtils.equals(m3.key, key)) {
                        m3.isvis = isVis;
                    }
                }
                break;
            case 4:
                List<CsrModel.KeyData> model4 = CsrModel.getModel4();
                for (CsrModel.KeyData m4 : model4) {
                    if (TextUtils.equals(m4.key, key)) {
                        m4.isvis = isVis;
                    }
                }
                break;
        }
    }

    private void selAction(CsrModel.KeyData res, TextView tv) {
        // The display name decides the picker; a name matching no case does nothing.
        switch (res.name) {
            case "用户类型":
                showUserRole(res, tv);
                break;
            case "行政区划":
                showXzqh(res, tv);
                break;
            case "证件类型":
                showYyzzLx(res, tv);
                break;
            case "工程涉砂":
                // The project list needs both an area and a project type. The area is the value
                // stored under csRegisterBean.xzqh, checked first, and a missing entry is treated
                // like an empty one.
                SubData proTypedata = CsrModel.getSubvalue().get("csRegisterBean.proType");
                SubData area_id = CsrModel.getSubvalue().get("csRegisterBean.xzqh");

                if (Objects.isNull(area_id) || TextUtils.isEmpty((String) area_id.data)) {
                    showToast("请选择行政区划");
                    return;
                }
                if (Objects.isNull(proTypedata) || TextUtils.isEmpty((String) proTypedata.data)) {
                    showToast("请选择工程类别");
                    return;
                }
                // The picker is opened later by getProjectList when the presenter answers, with
                // the row and its TextView passed through.
                getPresenter().getProjectList("getProjectList", res, tv, (String) proTypedata.data, (String) area_id.data);
                break;
            case "工程类别":
                showProjectType(res, tv);
                break;
        }
    }


    @OnClick({R.id.sub})
    public void onClick(View view) {
        if (view.getId() == R.id.sub) {
            Map<String, SubData> subvalue = CsrModel.getSubvalue();
            // The combined carrier codes are split at submit time: "1-1" becomes yhlx "1" with
            // cyrlx "1", and "1-2" becomes yhlx "1" with cyrlx "2". This overwrites the cyrlx
            // showUserRole stored. The rewrite stays in the map even if validation fails, so a
            // later tap sees yhlx "1", matches neither branch and keeps the cyrlx already written.
            if (subvalue.containsKey("csRegisterBean.yhlx") && subvalue.get("csRegisterBean.yhlx").data.equals("1-1")) {
                subvalue.put("csRegisterBean.yhlx", new SubData("1", true));
                subvalue.put("csRegisterBean.cyrlx", new SubData("1", true));
            } else if (subvalue.containsKey("csRegisterBean.yhlx") && subvalue.get("csRegisterBean.yhlx").data.equals("1-2")) {
                subvalue.put("csRegisterBean.yhlx", new SubData("1", true));
                subvalue.put("csRegisterBean.cyrlx", new SubData("2", true));
            }
            if (checkSubData()) {
                // The progress dialog is closed by getResult or showError when the presenter
                // answers.
                showProgress();
                Map<String, Object> resource = fixData(subvalue);
                getPresenter().getRegisterResult(resource, "Registe");
            }
        }
    }

    /**
     * Flattens the submit map to key → raw data, dropping entries whose SubData is marked
     * invisible; data values such as file lists are passed through unchanged.
     */
    private Map<String, Object> fixData(Map<String, SubData> subvalue) {
        Map<String, Object> map = new HashMap<>();
        Set<Map.Entry<String, SubData>> entries = subvalue.entrySet();
        Iterator<Map.Entry<String, SubData>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, SubData> next = iterator.next();
            if (next.getValue().isvis) {
                map.put(next.getKey(), next.getValue().data);
            }
        }
        return map;
    }

    private boolean checkSubData() {
        //进行提交前的更新校验和必填项校验
        switch (modelId) {
            case 1:
                List<CsrModel.KeyData> model1 = CsrModel.getModel1();
                for (CsrModel.KeyData data : model1) {
                    boolean isNoticeGongcheng = processGongchengHint(data, CsrModel.getModel1());
                    if (isNoticeGongcheng) {
                        // A required value fails when it is null, blank, or prints as "[]". The
                        // last case is an image field whose file list was emptied through the
                        // delete action, since an empty ArrayList prints as "[]".
                        if (data.isbt && (data.value == null || TextUtils.isEmpty(data.value.toString()) || TextUtils.equals("[]", data.value.toString()))) {
                            showToast(data.hint);
                            return false;
                        }
                    }
                }
                break;
            case 2:
                List<CsrModel.KeyData> model2 = CsrModel.getModel2();
                for (CsrModel.KeyData data : model2) {
                    boolean isNoticeGongcheng = processGongchengHint(data, CsrModel.getModel2());
                    if (isNoticeGongcheng) {
                        if (data.isbt && (data.value == null || TextUtils.isEmpty(data.value.toString()) || TextUtils.equals("[]", data.value.toString()))) {
                            showToast(data.hint);
                            return false;
                        }
                    }
                }
                break;
            case 3:
                List<CsrModel.KeyData> model3 = CsrModel.getModel3();
                for (CsrModel.KeyData data : model3) {
                    boolean isNoticeGongcheng = processGongchengHint(data, CsrModel.getModel3());
                    if (isNoticeGongcheng) {
                        if (data.isbt && (data.value == null || TextUtils.isEmpty(data.value.toString()) || TextUtils.equals("[]", data.value.toString()))) {
                            showToast(data.hint);
                            return false;
                        }
                    }
                }
                break;
            case 4:
                List<CsrModel.KeyData> model4 = CsrModel.getModel4();
                for (CsrModel.KeyData data : model4) {
                    boolean isNoticeGongcheng = processGongchengHint(data, CsrModel.getModel4());
                    if (isNoticeGongcheng) {
                        if (data.isbt && (data.value == null || TextUtils.isEmpty(data.value.toString()) || TextUtils.equals("[]", data.value.toString()))) {
                            showToast(data.hint);
                            return false;
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Returns whether the field should be checked: normally its isvis. The project field is always
     * checked, and its hint is chosen by the project type. Example: project type value "0" (采砂许可
     * in showProjectType) sets the hint "请选择采砂许可"; "1" or no type keeps "请选择工程涉砂".
     */
    private boolean processGongchengHint(CsrModel.KeyData data, List<CsrModel.KeyData> model) {
        boolean isvis = data.isvis;
        if ("工程涉砂".equals(data.name)) {
            isvis = true;
            String hint = "请选择工程涉砂";
            for (CsrModel.KeyData key : model) {
                if (key.name.equals("工程类别")) {
                    // key.value is an Object; equals on the string literal handles a null value
                    // without throwing.
                    if("0".equals(key.value)){
                        hint = "请选择采砂许可";
                    }
                }
            }
            data.hint = hint;
        }
        return isvis;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                setImgs(data, fileRes);
                break;
            // Any request code other than the image picker's closes the activity.
            default:
                finish();
                break;
        }
    }

    private void setImgs(android.content.Intent data, CsrModel.KeyData keyData) {
        // The pick replaces the field's previous images. A cancelled pick (data null) leaves
        // the old thumbnails, the file list and the stored value as they were.
        if (data != null) {
            // Expects the field's maps to be filled, which happens on the add-image tap that
            // opened the picker.
            checkedImgContinter.get(keyData.key).removeAllViews();
            files.get(keyData.key).clear();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The loop runs backwards, so files and thumbnails end up in reverse pick order: picks
            // A, B, C give files [C, B, A].
            for (int i = selectList.size() - 1; i >= 0; i--) {
                LocalMedia lm = selectList.get(i);
                String pic_compress = selectList.get(i).getCompressPath();
                File file = new File(pic_compress);
                LogUtil.printV("imgsize", file.length() + "");
                files.get(keyData.key).add(file);
                Bitmap bm = BitmapUtil.getLoacalBitmap(pic_compress);
                // The square-cropped bitmap is set only when the plain decode succeeded; otherwise
                // the thumbnail stays empty but the file is still kept.
                Bitmap resultBm = BitmapUtil.centerSquareScaleBitmap(pic_compress, bm, 800);
                ImageView img = new ImageView(this);
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(DipPixUtil.dip2px(this, 60), DipPixUtil.dip2px(this, 60));
                imgParams.setMargins(0, 0, DipPixUtil.dip2px(this, 3), 0);
                img.setLayoutParams(imgParams);
                if (bm != null) {
                    img.setImageBitmap(resultBm);
                }
                checkedImgContinter.get(keyData.key).addView(img);
                img.setOnClickListener(v -> {
                    showAction(img, keyData, file, lm, selectList);
                });
                // Posted so the scroll runs after layout has measured the new thumbnail, keeping
                // the newest thumbnail in view.
                checkedHorizontalScrollView.get(keyData.key).post(() -> checkedHorizontalScrollView.get(keyData.key).fullScroll(HorizontalScrollView.FOCUS_RIGHT));
            }
            // The add button is hidden only when exactly five images come back from one pick.
            if (selectList.size() == 5) {
                checkedAddView.get(keyData.key).setVisibility(View.GONE);
            }
            // The live file list becomes both display and submit value, so later deletions in
            // showAction change what is submitted.
            updateDataSoureValue(keyData, files.get(keyData.key), files.get(keyData.key));
        }
    }


    private void showAction(ImageView img, CsrModel.KeyData keyData, File file, LocalMedia lm, List<LocalMedia> selectList) {
        // The theme is switched before the ActionSheet is built so the sheet uses the
        // ActionSheetStyleIOS7 style.
        setTheme(R.style.ActionSheetStyleIOS7);
        final ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.setCancelButtonTitle("取消");
        actionSheet.addItems("预览图片", "删除图片");
        actionSheet.setCancelableOnTouchMenuOutside(true);
        actionSheet.showMenu();
        actionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        List<LocalMedia> lmp = new ArrayList<>();
                        // selectList is reversed to match the files order, so the index of file in
                        // files points at the same image in lmp. Example: picks A, B, C give files
                        // [C, B, A] and lmp [C, B, A]; tapping B's thumbnail previews index 1,
                        // which is B.
                        for (int i = selectList.size() - 1; i >= 0; i--) {
                            lmp.add(selectList.get(i));
                        }
                        PictureSelector.create(RegisterCsrActivity.this).externalPicturePreview(files.get(keyData.key).indexOf(file), lmp, 0);
                        break;
                    case 1:
                        // Deletion updates the file list, the strip and the shared selectList
                        // together, so later previews of the remaining thumbnails still line up.
                        files.get(keyData.key).remove(file);
                        checkedImgContinter.get(keyData.key).removeView(img);
                        if (lm != null) {
                            selectList.remove(lm);
                        }
                        // Dropping below five shows the add button again, undoing the hide in
                        // setImgs.
                        if (selectList.size() < 5) {
                            checkedAddView.get(keyData.key).setVisibility(View.VISIBLE);
                        }
                        updateDataSoureValue(keyData, files.get(keyData.key), files.get(keyData.key));
                        break;
                }
            }
        });
    }

    private void showUserRole(CsrModel.KeyData data, TextView tv) {
        if (UserRoleParent.size() > 0) {
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                String tx = UserRoleParent.get(options1).getPickerViewText();
                tv.setText(tx);
                // Maps the picked code to the role list: "2" → 1, "1-2" → 2, "1-1" → 3, "3" → 4.
                // setModelData runs first because it clears the submit map; cyrlx and the
                // user-type value are written after it so they survive.
                switch (UserRoleParent.get(options1).value) {
                    case "2":
                        setModelData(1);
                        break;
                    case "1-2":
                        setModelData(2);
                        CsrModel.getSubvalue().put("csRegisterBean.cyrlx", new SubData("1", true));
                        break;
                    case "3":
                        setModelData(4);
                        break;
                    case "1-1":
                        setModelData(3);
                        CsrModel.getSubvalue().put("csRegisterBean.cyrlx", new SubData("2", true));
                        break;
                }
                // modelId has already changed, so the choice is mirrored into the new role's list.
                updateDataSoureValue(data, tx, UserRoleParent.get(options1).value);
            }).setTitleText("用户类型").build();
            pvNoLinkOptions.setPicker(UserRoleParent);
            pvNoLinkOptions.show();
        } else {
            showToast("无选择类型");
        }
    }

    private void showYyzzLx(CsrModel.KeyData data, TextView tv) {
        if (YyzzLxParent.size() > 0) {
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                String tx = YyzzLxParent.get(options1).getPickerViewText();
                tv.setText(tx);
                // Only roles 1 and 3 switch between the licence-photo row and the licence-code
                // row; other roles just store the choice. These calls need both rows to exist in
                // views.
                switch (YyzzLxParent.get(options1).value) {
                    case "1":
                        if(modelId == 1){
                            updateDataSoureVis("csRegisterBean.yyzz", true);//显示营业执照照片上传
                            updateDataSoureVis("csRegisterBean.jgxydm", false);//隐藏营业执照编码
                        }else if(modelId == 3){
                            updateDataSoureVis("csRegisterBean.yyzz", true);
                            updateDataSoureVis("csRegisterBean.jgxydm", false);
                        }
                        break;
                    case "2":
                        if(modelId == 1){
                            updateDataSoureVis("csRegisterBean.yyzz", false);//隐藏营业执照照片上传
                            updateDataSoureVis("csRegisterBean.jgxydm", true);//显示营业执照编码
                        }else if(modelId == 3){
                            updateDataSoureVis("csRegisterBean.yyzz", false);
                            updateDataSoureVis("csRegisterBean.jgxydm", true);
                        }
                        break;
                }
                updateDataSoureValue(data, tx, YyzzLxParent.get(options1).value);
            }).setTitleText("证件类型").build();
            pvNoLinkOptions.setPicker(YyzzLxParent);
            pvNoLinkOptions.show();
        } else {
            showToast("无选择类型");
        }
    }

    private void showProject(CsrModel.KeyData data, TextView tv, String proType, String xzqh) {
        if (!projectList.isEmpty()) {
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                String tx = projectList.get(options1).getPickerViewText();
                // projectId is written directly and again through updateDataSoureValue under the
                // row's own key. data.isvis is set first so that entry is recorded as visible.
                CsrModel.getSubvalue().put("csRegisterBean.projectId", new SubData(projectList.get(options1).projectId, true));
                //显示工程选择项
                data.isvis = true;
                updateDataSoureValue(data, tx, projectList.get(options1).projectId);
                tv.setText(tx);
            }).setTitleText("工程选择").build();
            pvNoLinkOptions.setPicker(projectList);
            pvNoLinkOptions.show();

        } else {
            showToast("此行政区划下无工程数据");
        }
    }

    private void showProjectType(CsrModel.KeyData data, TextView tv) {
        ArrayList<String> nyys = new ArrayList<>();
        nyys.add("工程涉砂");
        nyys.add("采砂许可");

        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            String tx = nyys.get(options1);
            tv.setText(tx);

            // Any choice other than "工程涉砂" stores type "0" (采砂许可); "工程涉砂" stores "1".
            String proType = "0";
            if (tx.equals("工程涉砂")) {
                proType = "1";
            }
            CsrModel.getSubvalue().put("csRegisterBean.proType", new SubData(proType, true));

            updateDataSoureValue(data, tx, proType);

            // Changing the type invalidates the previously picked project, so the project row is
            // cleared and relabelled.
            changeProjectShow(proType);

        }).setTitleText("工程类别").build();

        pvNoLinkOptions.setPicker(nyys);
        pvNoLinkOptions.show();
    }
    /**
     * Empties the stored project, then finds the project row by its tag, renames it to match the
     * type, clears its text and shows it. Example: proType "0" gives the label "采砂许可".
     */
    private void changeProjectShow(String proType) {
        CsrModel.getSubvalue().put("csRegisterBean.projectId", new SubData("", true));
        updateDataSoureValue("csRegisterBean.projectId", "", "");
        String label = "采砂许可";
        if (proType.equals("1")) {
            label = "工程涉砂";
        }
        //找出工程选择项，更新标题、清空并显示
        for (int i = 0; i < linBasic.getChildCount(); i++) {
            View child = linBasic.getChildAt(i);
            Object tag = linBasic.getChildAt(i).getTag();
            if (!Objects.isNull(tag) && tag instanceof String) {
                if (tag.equals("csRegisterBean.projectId")) {
                    TextView labelTv = child.findViewById(R.id.key);
                    labelTv.setText(label);
                    TextView value = child.findViewById(R.id.value);
                    value.setText("");
                    child.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    private void showXzqh(CsrModel.KeyData data, TextView tv) {
        if (UserXzqhParent.size() > 0) {
            OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
                // option2 indexes the area list of the chosen city, so the text reads "city-area"
                // and the row's own value is the area_id.
                String tx = UserXzqhParent.get(options1).getPickerViewText() + "-" + UserXzqhParent.get(options1).csAreaBeanList.get(option2).getPickerViewText();
                tv.setText(tx);
                CsrModel.getSubvalue().put("csRegisterBean.city_id", new SubData(UserXzqhParent.get(options1).city_id, true));
                CsrModel.getSubvalue().put("csRegisterBean.area_id", new SubData(UserXzqhParent.get(options1).csAreaBeanList.get(option2).area_id, true));
                updateDataSoureValue(data, tx, UserXzqhParent.get(options1).csAreaBeanList.get(option2).area_id);
                // A new area invalidates the project type and project picked for the old area.
                resetProjectData();
            }).setTitleText("行政区划").build();
            pvNoLinkOptions.setPicker(UserXzqhParent, UserXzqh);
            pvNoLinkOptions.show();
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * 行政区划改变重置工程数据
     */
    private void resetProjectData() {
        // The map writes sit inside the loop and repeat once per child row. The tagged project row
        // is hidden and cleared, and the type row's text is cleared, so the user must pick a type
        // again.
        for (int i = 0; i < linBasic.getChildCount(); i++) {
            View child = linBasic.getChildAt(i);
            Object tag = linBasic.getChildAt(i).getTag();
            CsrModel.getSubvalue().put("csRegisterBean.projectId", new SubData("", true));
            CsrModel.getSubvalue().put("csRegisterBean.proType", new SubData("", true));
            updateDataSoureValue("csRegisterBean.projectId", "", "");
            updateDataSoureValue("csRegisterBean.proType", "", "");
            if (!Objects.isNull(tag) && tag instanceof String) {
                if (tag.equals("csRegisterBean.projectId")) {//隐藏并清空工程选择项
                    child.setVisibility(View.GONE);
                    TextView value = child.findViewById(R.id.value);
                    value.setText("");
                }
                if (tag.equals("csRegisterBean.proType")) {//清空工程类别
                    TextView value = child.findViewById(R.id.value);
                    value.setText("");
                }
            }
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
    public void getResult(RegisterResult result) {
        dismissProgress();
        // Status "1" closes the page after the notice is confirmed; "-1" shows the exit dialog;
        // "0" shows the message as an error; any other status only closes the progress dialog.
        if (result.status.equals("1")) {
            DialogUtil.showNoticeDialog(context, "", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                }

                @Override
                public void cancle(View v) {
                }
            });
        } else if (result.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (result.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", result.message, null);
        }
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "", message, null);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the base class finishes destruction.
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void getYzmResult(YzmResult result) {
        if (result.status.equals("1")) {
            // Counts down 60 000 ms in 1 000 ms steps, so the code button gets 60 updates; it
            // expects yzm to be the button that sent the request.
            TimeCountUtil time = new TimeCountUtil(null, yzm, 60000L, 1000L);//60秒倒计时，每秒刷新
            time.start();//开始计时
        } else {
            showToast(result.message);
        }
    }

    @Override
    public void getXzqhResult(XzqhResult result) {
        if (TextUtils.equals("1", result.status)) {
            // The server list replaces the parent list, but UserXzqh is only appended to, so the
            // parallel lists line up only after a single successful load.
            UserXzqhParent = result.data;
            for (int i = 0; i < UserXzqhParent.size(); i++) {
                ArrayList<XzqhResult.DataDTO.CsAreaBeanListDTO> csAreaBeanListDTOS = new ArrayList<>();
                for (int j = 0; j < UserXzqhParent.get(i).csAreaBeanList.size(); j++) {
                    csAreaBeanListDTOS.add(UserXzqhParent.get(i).csAreaBeanList.get(j));
                }
                UserXzqh.add(csAreaBeanListDTOS);
            }
        }
    }

    @Override
    public void getProjectList(ProjectResult result, CsrModel.KeyData data, TextView value, String proType, String xzqh) {
        // The fetched list replaces the previous one before showProject reads it; an empty list
        // makes showProject show a toast instead of a picker.
        projectList = result.data;
        showProject(data, value, proType, xzqh);
    }


}
