/*
 * Collects one boundary-stake record from the user and submits it with three photos through the
 * presenter. Setup starts location updates and asks the presenter for the region tree, which
 * getXzqhListResult turns into three parallel lists for a cascading picker. The river, region,
 * position and photos each arrive through their own callback: onActivityResult for request codes
 * 4, 5 and 1001–1003, onEventMainThread for location fixes, and the picker listeners. Each
 * callback writes into shared fields. Whenever the river, region or bank side changes,
 * jzNumberGenerate rebuilds the stake-number prefix. saveJzData then checks the fields in a fixed
 * order, stops at the first failure with a toast, and otherwise packs them into an AddJzBean for
 * the presenter.
 */
package com.cylario.sdhzz.rivershj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.mylibrary.utils.SPUtil;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cylario.sdhzz.MyApplication;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.rivershj.i.IRiversAddView;
import com.cylario.sdhzz.rivershj.presenter.JzAddPresent;
import com.cylario.sdhzz.rivershj.vo.AddJzBean;
import com.cylario.sdhzz.rivershj.vo.JzXzqhResult;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean.NearRivers;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;
import com.cylario.sdhzz.rivershj.vo.XzqhBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.MapPointSelectActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

//界桩填报
@RequiresPresenter(JzAddPresent.class)
public class JzAddActivity extends BasePresentActivity<JzAddPresent> implements IRiversAddView {

    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.tv_hlmc)
    TextView tvHlmc;
    @BindView(R.id.rv_left)
    CheckBox rvLeft;
    @BindView(R.id.rv_right)
    CheckBox rvRight;
    @BindView(R.id.jz_xz)
    CheckBox jzXz;
    @BindView(R.id.jz_ym)
    CheckBox jzYm;
    @BindView(R.id.iv_z)
    ImageView ivZ;
    @BindView(R.id.iv_f)
    ImageView ivF;
    @BindView(R.id.iv_far)
    ImageView ivFar;
    @BindView(R.id.tv_xzqh)
    TextView tvXzqh;
    @BindView(R.id.tv_jz_auto_number)
    TextView tvJzAutoNumber;
    @BindView(R.id.bmjy_yes)
    CheckBox bmjyYes;
    @BindView(R.id.bmjy_no)
    CheckBox bmjyNo;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.zxcl)
    TextView zxcl;
    @BindView(R.id.et_bm)
    EditText etBm;
    @BindView(R.id.tv_pic_tab)
    TextView tvPicTab;
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.tv_dz)
    TextView tvDz;
    @BindView(R.id.event_dz)
    LinearLayout eventDz;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.lin_contain)
    LinearLayout linContain;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.event_type)
    LinearLayout eventType;
    @BindView(R.id.et_bmjy)
    EditText etBmjy;
    @BindView(R.id.et_bm_old)
    EditText etBmOld;
    @BindView(R.id.vw_cover)
    View vwCover;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.ll_jz_bh_new)
    LinearLayout llJzbhNew;
    @BindView(R.id.ll_jzbh_jy)
    LinearLayout llJzbhJz;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    @BindView(R.id.vw_sfaf)
    View vwSfaf;
    @BindView(R.id.lin_address_jwd)
    LinearLayout linAddressJwd;

    /**
     * Position from the latest location fix or map pick; it is sent as jd, wd and dqwz, separately
     * from the GPS coordinates typed into etDzLgtd and etDzLttd.
     */
    private String lgtd="",lttd="",address="";
    /**
     * Default state is a new stake on the left bank with no numbering suggestion, matching the
     * initial checkbox pairs that onViewClicked keeps mutually exclusive.
     */
    private String jzlx="1",hhzya="1",sfyjy="0";  //界桩类型，河湖左右岸，是否有编号建议
    /**
     * Filled only by getNearRiverResult, which replaces its contents; showNearRiversData reads it
     * by picker index.
     */
    private List<NearRivers> nearRivers =new ArrayList<>();
    /**
     * Must be set before saving, because saveJzData copies its river fields into the request.
     */
    private NearRivers selectNearRivers;
    /**
     * Front, back and far-view photo files, set by setImage for picker request codes 1001, 1002
     * and 1003; all three are required by saveJzData.
     */
    File file1,file2,file3;
    /**
     * Region ids and names, written by the region picker or copied from a chosen river; every one
     * of them is sent with the record.
     */
    private String city_id = "", area_id = "", town_id = "", vill_id = "";
    private String area_name = "", city_name = "", town_name = "", vill_name = "";
    private String jz_xz_bm = "";   //当前行政区划简称，用于生成界桩编号
    /**
     * Read once when the activity object is built; the value "1" switches the region picker to
     * city/area/town levels, while any other value gives area/town/village levels.
     */
    private String userXzcj=(String) SPUtil.get(MyApplication.get(),"xzcj","");
    /**
     * Parallel picker data: first[b] is a top-level region, second[b] its children, third[b][c]
     * the children of second[b][c], so picker indices address all three lists alike.
     */
    private ArrayList<XzqhBean> first = new ArrayList<>();
    private ArrayList<ArrayList<XzqhBean>> second = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<XzqhBean>>> third = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_add);
        getUnbinder(this);
        // Registration lets onEventMainThread receive location events; it is undone in onDestroy.
        registerEventBus(this);
        initView();
        initData();
    }

    private void initView() {
        xheader.setTitle("界桩填报");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // When the sequence field loses focus, it is left-padded with zeros to four digits, e.g.
        // "7" becomes "0007" and empty becomes "0000"; input of four or more characters is left as
        // typed.
        etBm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String cZMark = etBm.getText().toString().trim();
                    if (cZMark.length()<4){
                        if (cZMark.length()==0){
                            etBm.setText("0000");
                        }else if (cZMark.length()==1){
                            etBm.setText("000"+cZMark);
                        }else if (cZMark.length()==2){
                            etBm.setText("00"+cZMark);
                        }else if (cZMark.length()==3){
                            etBm.setText("0"+cZMark);
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // Location updates start here and are stopped either by the first location event or in
        // onDestroy.
        LocationService.startOutLocation(context);
        // The progress dialog opened here is closed by getXzqhListResult or showError.
        showProgress();
        //获取行政区划
        getPresenter().getXzqhList("getXzqhList");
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
     * Status "-1" shows the exit dialog, "0" or "2" shows an error notice, and any other status
     * shows the server message and closes the screen once confirmed.
     */
    @Override
    public void getResult(SaveJzInfoResult result) {
        dismissProgress();
        if (result.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (result.status.equals("0") || result.status.equals("2")){
            DialogUtil.showNoticeDialog(context,"出错了",result.message,null);
        }else {
            DialogUtil.showNoticeDialog(context, "提交结果", result.message, new ITipDialogListener() {
                @Override
                public void confirm(View v) {
                    finish();
                }

                @Override
                public void cancle(View v) {

                }
            });
        }
    }

    /**
     * Only closes the progress dialog; no error text is shown to the user.
     */
    @Override
    public void showError(String error) {
        dismissProgress();
    }

    /**
     * Takes the first location fix: eY is stored as longitude and eX as latitude, then updates are
     * stopped so later fixes do not replace the address; a map pick under request code 4 can still
     * overwrite it.
     */
    public void onEventMainThread(CommonBean event){
        if (event instanceof locatePointBean){
            locatePointBean temp=(locatePointBean) event;
            lgtd =temp.eY;
            lttd =temp.eX;
            address=temp.address;
            etDz.setText(address);
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        cancelEventBus(this);
        LocationService.stopOutLocation(context);
        super.onDestroy();
    }

    @OnClick({R.id.rv_left,R.id.rv_right,R.id.jz_xz,R.id.jz_ym,R.id.tv_address_change,
            R.id.bmjy_yes,R.id.bmjy_no,R.id.tv_xzqh,R.id.iv_z,R.id.iv_f,R.id.iv_far,R.id.zxcl,R.id.tv_hlmc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            // Changing the bank side regenerates the number prefix, since its last segment is L or
            // R.
            case R.id.rv_left:
                rvLeft.setChecked(true);
                rvRight.setChecked(false);
                hhzya="1";
                jzNumberGenerate();
                break;
            case R.id.rv_right:
                rvLeft.setChecked(false);
                rvRight.setChecked(true);
                hhzya="2";
                jzNumberGenerate();
                break;
            // A new stake shows the auto-number and suggestion rows; "延续" (jz_ym) hides them and
            // shows the old-code field, and saveJzData picks which field forms the number from
            // jzlx. Switching type does not regenerate the prefix.
            case R.id.jz_xz:
                jzXz.setChecked(true);
                jzYm.setChecked(false);
                llJzbhJz.setVisibility(View.VISIBLE);
                llJzbhNew.setVisibility(View.VISIBLE);
                etBmOld.setVisibility(View.GONE);
                jzlx="1";
                break;
            case R.id.jz_ym:
                jzXz.setChecked(false);
                jzYm.setChecked(true);
                llJzbhJz.setVisibility(View.GONE);
                llJzbhNew.setVisibility(View.GONE);
                etBmOld.setVisibility(View.VISIBLE);
                jzlx="2";
                break;
            // Opens the map point picker; its addr, lat and log extras come back under request
            // code 4.
            case R.id.tv_address_change:
                Intent intent=new Intent(context, MapPointSelectActivity.class);
                intent.putExtra("jzAdd", "jzAdd");
                startActivityForResult(intent,4);
                break;
            case R.id.bmjy_yes:
                bmjyYes.setChecked(true);
                bmjyNo.setChecked(false);
                etBmjy.setVisibility(View.VISIBLE);
                sfyjy="1";
                break;
            case R.id.bmjy_no:
                bmjyYes.setChecked(false);
                bmjyNo.setChecked(true);
                etBmjy.setVisibility(View.GONE);
                sfyjy="0";
                break;
            case R.id.tv_xzqh:
                showXzqhData();
                break;
            // Each photo slot uses its own request code so onActivityResult can route the picked
            // image to the right file field and thumbnail.
            case R.id.iv_z:
                selectPic(1001);
                break;
            case R.id.iv_f:
                selectPic(1002);
                break;
            case R.id.iv_far:
                selectPic(1003);
                break;
            case R.id.zxcl:
                saveJzData();
                break;
            case R.id.tv_hlmc:
                // The river list screen returns a serialized river under request code 5, which
                // also carries that river's region.
                Intent intent2=new Intent(context, JzRiverSelectListActivity.class);
                startActivityForResult(intent2,5);
                break;
        }
    }

    //保存界桩数据
    private void saveJzData(){
        // A river must be chosen first; the region text must then be present, and unless city_id
        // equals the single exempted code, a town must be set too.
        if (TextUtils.isEmpty(tvHlmc.getText().toString().trim()) && selectNearRivers==null){
            showToast("请选择河湖");
            return;
        }
        if (TextUtils.isEmpty(tvXzqh.getText().toString().trim())){
            showToast("请选择行政区划");
        }else {
            if (!TextUtils.equals("371800", city_id) && TextUtils.isEmpty(town_id)) {
                showToast("请重新完善行政区划");
                return;
            }
            // For jzlx "1" the sequence field is required, for "2" the old-code field; other
            // values skip this check.
            if (TextUtils.equals("1",jzlx)){ //新增界桩
                if (TextUtils.isEmpty(etBm.getText().toString().trim())){
                    showToast("请填写界桩编号");
                    return;
                }
            }else if (TextUtils.equals("2",jzlx)){
                if (TextUtils.isEmpty(etBmOld.getText().toString().trim())){
                    showToast("请填写界桩编号");
                    return;
                }
            }
            if(TextUtils.isEmpty(address)){
                showToast("请填写当前位置");
            }else {
                // Typed longitude must parse, have whole part 114–122 and at least six decimals.
                // Input that does not parse becomes NaN, and casting NaN to long gives 0, so it
                // fails the range check. Truncation means "122.9" passes. For "117.12345" the part
                // after the dot has five digits, so it is rejected; "117" has no dot, so split
                // returns one element and it is rejected too.
                String str_gpsjd=etDzLgtd.getText().toString().trim();
                String str_gpswd=etDzLttd.getText().toString().trim();
                if (TextUtils.isEmpty(str_gpsjd)){
                    showToast("请填写GPS坐标经度");
                    return;
                }else if ((long)parseCoord(str_gpsjd)<114 || (long)parseCoord(str_gpsjd)>122){
                    showToast("GPS坐标经度范围在114-123之间");
                    return;
                }else if (str_gpsjd.split("\\.").length==1 || (str_gpsjd.split("\\.")[1]).length()<6){
                    showToast("GPS坐标经度至少保留6位小数");
                    return;
                }
                // Latitude follows the same rules with whole part 34–38.
                if (TextUtils.isEmpty(str_gpswd)){
                    showToast("请填写GPS坐标维度");
                    return;
                }else if ((long)parseCoord(str_gpswd)<34 || (long)parseCoord(str_gpswd)>38){
                    showToast("GPS坐标纬度范围在34-39之间");
                    return;
                }else if (str_gpswd.split("\\.").length==1 || (str_gpswd.split("\\.")[1]).length()<6){
                    showToast("GPS坐标纬度至少保留6位小数");
                    return;
                }
                if (file1==null){
                    showToast("请拍摄界桩正面照片");
                    return;
                }
                if (file2==null){
                    showToast("请拍摄界桩反面照片");
                    return;
                }
                if (file3==null){
                    showToast("请拍摄界桩远景照片");
                    return;
                }
                // For a new stake the number is the generated prefix followed directly by the
                // four-digit sequence, which is padded again here because the focus listener may
                // not have run yet. For example, prefix "5-X-L" and typed "42" give "5-X-L0042".
                // For a continued stake the old code is used as typed.
                String str_jzbh="";
                if (TextUtils.equals("1",jzlx)){
                    String prefix=tvJzAutoNumber.getText().toString().trim();
                    String sequence=etBm.getText().toString().trim();
                    if (sequence.length()<4) {
                        if (sequence.length() == 0) {
                            sequence = "0000";
                        } else if (sequence.length() == 1) {
                            sequence = "000" + sequence;
                        } else if (sequence.length() == 2) {
                            sequence = "00" + sequence;
                        } else if (sequence.length() == 3) {
                            sequence = "0" + sequence;
                        }
                    }
                    str_jzbh=prefix+sequence;
                }else if (TextUtils.equals("2",jzlx)){ //延续旧编码
                    str_jzbh=etBmOld.getText().toString().trim();
                }
                String str_jy="";
                // Suggestion text is required only when the suggestion option is on; otherwise an
                // empty string is sent.
                if (TextUtils.equals("1",sfyjy)){
                    str_jy=etBmjy.getText().toString().trim();
                    if (TextUtils.isEmpty(str_jy)){
                        showToast("请填写界桩编号建议");
                        return;
                    }
                }
                String str_bz=etBz.getText().toString().trim();
                // The photo order front, back, far is the order handed to the presenter.
                List<File> files=new ArrayList<>();
                files.add(file1);
                files.add(file2);
                files.add(file3);
                AddJzBean addJzBean=new AddJzBean();
                addJzBean.rvnm=selectNearRivers.rvnm;
                addJzBean.hdbm=selectNearRivers.hdbm;
                addJzBean.hdmc=selectNearRivers.hdmc;
                addJzBean.flag=selectNearRivers.flag;
                addJzBean.rvcd=selectNearRivers.rvcd;
                addJzBean.city_id=city_id;
                addJzBean.area_id=area_id;
                addJzBean.town_id=town_id;
                addJzBean.vill_id=vill_id;
                addJzBean.city_name=city_name;
                addJzBean.area_name=area_name;
                addJzBean.town_name=town_name;
                addJzBean.vill_name=vill_name;
                addJzBean.dqwz=address;
                addJzBean.jd=lgtd;
                addJzBean.wd=lttd;
                addJzBean.gpsjd=str_gpsjd;
                addJzBean.gpswd=str_gpswd;
                addJzBean.hhzya=hhzya;
                addJzBean.jzlx=jzlx;
                addJzBean.jzbh=str_jzbh;
                addJzBean.sfyjy=sfyjy;
                addJzBean.jy=str_jy;
                addJzBean.bz=str_bz;
                showProgress();
                getPresenter().addHhJzInfo(addJzBean,files,"addHhJzInfo");
            }
        }
    }

    /**
     * Returns NaN instead of throwing, so bad input falls through to the numeric range checks.
     */
    private double parseCoord(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Opens the gallery with a camera button for one compressed image; type is the request code,
     * so the result returns to onActivityResult as 1001, 1002 or 1003.
     */
    private void selectPic(int type) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 仅图片
                .imageSpanCount(4)// 每行显示个数
                .enableCrop(false)// 是否裁剪
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .withAspectRatio(3, 4)// 裁剪比例
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .isCamera(true)// 是否显示拍照按钮
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(true)// 是否可拖动裁剪框
                .freeStyleCropEnabled(false)
                .compress(true)// 是否压缩
                .imageFormat(".jpeg")// 拍照保存图片格式后缀
                .selectionMode(1)// 单选
                .previewImage(true)// 是否预览图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .forResult(type);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each branch acts only when data is non-null.
        switch (requestCode) {
            // 图片选择结果回调
            case 1001:
                setImage(data, 1, ivZ);
                break;
            case 1002:
                setImage(data, 2, ivF);
                break;
            case 1003:
                setImage(data, 3, ivFar);
                break;
            // Map pick overwrites address and coordinates from the returned extras and shows the
            // address.
            case 4:
                if (data!=null){
                    address=data.getStringExtra("addr");
                    lttd=data.getStringExtra("lat");
                    lgtd=data.getStringExtra("log");
                    etDz.setText(address);
                }

                break;
            case 5:
                // Choosing a river also replaces every region field and the region abbreviation
                // with the river's own, with nulls turned into strings by setNulltonullstr, then
                // regenerates the prefix. A later region-picker choice overwrites these.
                if (data!=null){
                    NearRivers temp=(NearRivers) data.getSerializableExtra("data");
                    selectNearRivers=temp;
                    String s = temp.getPickerViewText();
                    tvHlmc.setText(s);
                    city_name = StringUtil.setNulltonullstr(temp.city_name);
                    city_id = StringUtil.setNulltonullstr(temp.city_id);
                    area_name = StringUtil.setNulltonullstr(temp.area_name);
                    area_id = StringUtil.setNulltonullstr(temp.area_id);
                    town_name = StringUtil.setNulltonullstr(temp.town_name);
                    town_id = StringUtil.setNulltonullstr(temp.town_id);
                    vill_name = StringUtil.setNulltonullstr(temp.vill_name);
                    vill_id = StringUtil.setNulltonullstr(temp.vill_id);
                    jz_xz_bm=StringUtil.setNulltonullstr(temp.xzqh_py);
                    tvXzqh.setText(city_name + area_name + town_name+vill_name);
                    jzNumberGenerate();
                }
                break;

        }
    }

    //type 1:正面   2:反面   3:远景
    private void setImage(Intent data, int type, ImageView view){
        if (data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                String path_small = selectList.get(0).getCompressPath();
                if (type==1){
                    file1=new File(path_small);
                    Picasso.get().load(file1).resize(DipPixUtil.dip2px(context,80),DipPixUtil.dip2px(context,80)).centerCrop().into(view);
                }else if (type==2){
                    file2=new File(path_small);
                    Picasso.get().load(file2).resize(DipPixUtil.dip2px(context,80),DipPixUtil.dip2px(context,80)).centerCrop().into(view);
                }else if (type==3){
                    file3=new File(path_small);
                    Picasso.get().load(file3).resize(DipPixUtil.dip2px(context,80),DipPixUtil.dip2px(context,80)).centerCrop().into(view);
                }
            }
        }
    }

    @Override
    public void getNearRiverResult(NearRiversBean bean) {
        if (bean.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (bean.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",bean.message,null);
        }else {
            if (bean.list != null) {
                nearRivers.clear();
                nearRivers.addAll(bean.list);
            }
        }
    }

    @Override
    public void getXzqhListResult(JzXzqhResult result) {
        dismissProgress();
        if (result.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (result.status.equals("0")){
            DialogUtil.showNoticeDialog(context,"出错了",result.message,null);
        }else {
            first.clear();
            second.clear();
            third.clear();
            //遍历市级菜单
            for (int b = 0; b < result.list.size(); b++) {
                ArrayList<XzqhBean> f = new ArrayList<>();
                //遍历县级菜单
                ArrayList<ArrayList<XzqhBean>> s = new ArrayList<>();
                for (int c = 0; c < result.list.get(b).xzqhlist.size(); c++) {
                    //双层for循环获取市级菜单下的项目
                    XzqhBean data = new XzqhBean(StringUtil.setNulltonullstr(result.list.get(b).xzqhlist.get(c).xzqh_name), StringUtil.setNulltonullstr(result.list.get(b).xzqhlist.get(c).xzqh_id));
                    data.xzqh_sx = StringUtil.setNulltonullstr(result.list.get(b).xzqhlist.get(c).xzqh_sx);
                    f.add(data);
                    //遍历乡级菜单
                    ArrayList<XzqhBean> t = new ArrayList<>();
                    // Users whose level is not "1" get a blank entry at index 0 of every
                    // third-level list, so choosing index 0 there means no village.
                    if (!TextUtils.equals("1",userXzcj)){ //非县级用户在第三级前加一个空选项
                        t.add(new XzqhBean("",""));
                    }
                    for (int i = 0; i < result.list.get(b).xzqhlist.get(c).xzqhlist.size(); i++) {
                        // 双层for循环获取县下级菜单
                        t.add(new XzqhBean(StringUtil.setNulltonullstr(result.list.get(b).xzqhlist.get(c).xzqhlist.get(i).xzqh_name), StringUtil.setNulltonullstr(result.list.get(b).xzqhlist.get(c).xzqhlist.get(i).xzqh_id)));
                    }
                    s.add(t);
                }
                third.add(s);
                second.add(f);
                //创建对象，获取市级菜单
                XzqhBean d = new XzqhBean(StringUtil.setNulltonullstr(result.list.get(b).xzqh_name), StringUtil.setNulltonullstr(result.list.get(b).xzqh_id));
                d.xzqh_sx = StringUtil.setNulltonullstr(result.list.get(b).xzqh_sx);
                first.add(d);
            }
        }
    }

    /**
     * Town and village are cleared before each pick so that a deeper level from an earlier choice
     * does not remain. For level "1" users, options3 0 is a real town. For other users, index 0 is
     * the blank entry, so only options3 other than 0 sets a village.
     */
    private void showXzqhData() {
        if (first.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    vill_name = "";
                    vill_id = "";
                    town_name = "";
                    town_id = "";
                    if (TextUtils.equals("1",userXzcj)){  //选择的当前用户管理县级
                        if (options3 >= 0 && third.get(options1).get(options2).get(options3) != null) {
                            town_name = third.get(options1).get(options2).get(options3).key;
                            town_id = third.get(options1).get(options2).get(options3).value;
                        }
                    }else { //选择当前用户管理市级
                        if (options3 != 0 && third.get(options1).get(options2).get(options3) != null) {
                            vill_name = third.get(options1).get(options2).get(options3).key;
                            vill_id = third.get(options1).get(options2).get(options3).value;
                        }
                    }
                    // Level "1" users map the picker columns to city, area and town, and take the
                    // abbreviation from the second column. Other users map them to area, town and
                    // village and take it from the first column; city_name and city_id are then
                    // left as already set, either empty or copied from a chosen river.
                    if (TextUtils.equals("1",userXzcj)){
                        city_name = first.get(options1).key;
                        city_id = first.get(options1).value;
                        area_name = second.get(options1).get(options2).key;
                        area_id = second.get(options1).get(options2).value;
                        jz_xz_bm=second.get(options1).get(options2).xzqh_sx;
                    }else {
                        area_name = first.get(options1).key;
                        area_id = first.get(options1).value;
                        town_name = second.get(options1).get(options2).key;
                        town_id = second.get(options1).get(options2).value;
                        jz_xz_bm=first.get(options1).xzqh_sx;
                    }
                    // The displayed region is the concatenation of all four names, so empty levels
                    // simply drop out.
                    tvXzqh.setText(city_name + area_name + town_name + vill_name);
                    jzNumberGenerate();
                }
            }).setTitleText("请选择行政区划").build();
            pvOptions.setPicker(first, second, third);
            pvOptions.show();
        } else {
            showToast("无行政区划");
        }
    }



    /**
     * Single-column picker over the nearby rivers; a choice sets the selected river and
     * regenerates the number prefix.
     */
    private void showNearRiversData() {
        if (nearRivers.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectNearRivers = nearRivers.get(options1);
                    String s = nearRivers.get(options1).getPickerViewText();
                    tvHlmc.setText(s);
                    jzNumberGenerate();
                }
            }).setTitleText("请选择河湖").build();
            pvOptions.setPicker(nearRivers);
            pvOptions.show();
        } else {
            showToast("暂无河流");
        }
    }

    //界桩编号前缀生成：河湖顺序码-行政区划简称-左右岸（1：L，2：R）
    private void jzNumberGenerate(){
        if (!TextUtils.isEmpty(jz_xz_bm) && selectNearRivers!=null){
            String qh_str=jz_xz_bm;
            String hhzya_str="";
            if (TextUtils.equals("1",hhzya)){
                hhzya_str="L";
            }else {
                hhzya_str="R";
            }
            tvJzAutoNumber.setText(StringUtil.setNulltonullstr(selectNearRivers.hhsx)+"-"+qh_str+"-"+hhzya_str);
        }
    }

}
