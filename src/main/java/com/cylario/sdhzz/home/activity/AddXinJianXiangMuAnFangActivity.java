/*
 * Records an unannounced inspection of a project under construction. The intent supplies the
 * project name and two ids. The user picks a problem type, which getResult loads from the
 * presenter, and a yes/no river-flood impact. The address and coordinates come either from the map
 * picker, returned to onActivityResult under request 2, or from the location fix handled in
 * onEventMainThread. Photos go from the gallery picker through onActivityResult into setImgs,
 * which keeps the files list, selectList and the thumbnail row in step, and showAction previews or
 * deletes one thumbnail from all three. On commit, onClick checks each field in order, builds an
 * AddXinJianXiangMuAnFangBean and hands it to the presenter, whose answer arrives in showAddResult
 * or showError.
 */
package com.cylario.sdhzz.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.dc.activity.MapPointaddSelectActivity;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.i.IAddXinJianXiangMuAnFangView;
import com.cylario.sdhzz.home.presenter.AddXinJianXiangMuAnFangPresenter;
import com.cylario.sdhzz.home.vo.AddXinJianXiangMuAnFangBean;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.BitmapUtil;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.DipPixUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.MediaManager;
import com.cylario.sdhzz.widget.ActionSheet;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.activity.ViewPagerActivityforPreview;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(AddXinJianXiangMuAnFangPresenter.class)
public class AddXinJianXiangMuAnFangActivity extends BasePresentActivity<AddXinJianXiangMuAnFangPresenter> implements IAddXinJianXiangMuAnFangView {

    /**
     * Set to this activity in onCreate; it is used as the Context for intents and for stopping the
     * location service.
     */
    private Context context;
    @BindView(R.id.xheader1)
    XHeader mXHeader;
    private Unbinder unbinder;
    @BindView(R.id.tv_project)
    TextView mProjectTv;
    @BindView(R.id.tv_hedao)
    TextView mHeDaoTv;

    @BindView(R.id.tv_question)
    TextView mQuestionTypeTv;
    /**
     * Problem-type options, replaced by getResult. Each entry's key is shown in the picker and its
     * value is what gets submitted.
     */
    ArrayList<DitRes.DataDTO> mQuestionData = new ArrayList<>();
    /**
     * Value of the chosen problem type, sent as wtlx. It stays empty until the picker callback in
     * selectQuestionType fills it.
     */
    String questionType = "";
    /**
     * The two fixed yes/no options built by initData, with key "是" and value "1", and key "否" and
     * value "0".
     */
    ArrayList<ZdxBean.ListBean> mShiFouYingXiangHeDaoDatas = new ArrayList<>();
    /**
     * Value ("1" or "0") of the chosen river-flood answer, sent as sfyxxh.
     */
    String sfyxhd = "";
    @BindView(R.id.et_dz)
    EditText etDz;
    @BindView(R.id.et_dz_lgtd)
    EditText etDzLgtd;
    @BindView(R.id.et_dz_lttd)
    EditText etDzLttd;
    @BindView(R.id.et_des)
    EditText mEditText;
    /**
     * Taken from the "id" extra, while xmid comes from the "xmid" extra. Both are passed unchanged
     * into the submitted bean.
     */
    String gcid;
    String xmid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would have no
        // views to bind to.
        setContentView(R.layout.activity_add_xin_jian_xiang_mu_an_fang);
        // Registration comes before LocationService starts, so the fix that the service produces
        // can reach onEventMainThread.
        registerEventBus(this);
        ButterKnife.bind(this);
        mProjectTv.setText(getIntent().getStringExtra("xmmc"));
        gcid = getIntent().getStringExtra("id");
        xmid = getIntent().getStringExtra("xmid");
        // Asks the presenter for the problem-type list. The answer arrives in getResult, and until
        // then selectQuestionType only shows "暂无数据".
        getPresenter().queryZaiJianAfDetail("shxmjg_wtlx","shxmjg_wtlx");
        mXHeader.setTitle("在建项目暗访");
        context = this;
        // Starts the location lookup. onEventMainThread stops it after the first locatePointBean,
        // and onDestroy stops it again in case none came.
        LocationService.startOutLocation(this);
        initData();
    }

    /**
     * Fills the yes/no option list once per activity instance. Calling it again would add
     * duplicate entries to the picker.
     */
    private void initData() {
        ZdxBean.ListBean first = new ZdxBean.ListBean();
        first.value="1";
        first.key="是";
        ZdxBean.ListBean second = new ZdxBean.ListBean();
        second.value="0";
        second.key="否";
        mShiFouYingXiangHeDaoDatas.add(first);
        mShiFouYingXiangHeDaoDatas.add(second);
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(this);
    }

    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }

    @OnClick({R.id.addView, R.id.btn_dz, R.id.tv_question,R.id.tv_hedao,R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addView:
                // Opens the gallery with the camera enabled and compressed PNG output.
                // maxSelectNum is 5 minus netImgnum, so with netImgnum 0 up to five images can be
                // picked. selectionMedia(selectList) preselects the earlier picks, so the result
                // is the whole current selection and not just the new images.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(com.luck.picture.lib.engine.GlideEngine.createGlideEngine())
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
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.btn_dz:
                // 普通地图打点
                Intent intent0 = new Intent(context, MapPointaddSelectActivity.class);
                intent0.putExtra("clear", "clear");
                intent0.putExtra("checkType", "2");
                startActivityForResult(intent0, 2);
                break;
            // The checks run in a fixed order and stop at the first failure: problem type, river
            // impact, address, longitude, latitude, photo count, description. The first three
            // check the TextViews or EditTexts, not questionType or sfyxhd.
            case R.id.tv_commit:
                if (TextUtils.isEmpty(mQuestionTypeTv.getText().toString())) {
                    showToast("请先选择问题类型");
                    return;
                }
                if (TextUtils.isEmpty(mHeDaoTv.getText().toString())) {
                    showToast("请先选择是否影响河道行洪");
                    return;
                }
                if (TextUtils.isEmpty(etDz.getText().toString())) {
                    showToast("请先选择地址");
                    return;
                }
                if (TextUtils.isEmpty(etDzLgtd.getText().toString())) {
                    showToast("请先选择地址");
                    return;
                }
                if (TextUtils.isEmpty(etDzLttd.getText().toString())) {
                    showToast("请先选择地址");
                    return;
                }
                // An empty files list gets its own message. Exactly one photo falls through to the
                // next check, which asks for at least two.
                if (files.size() == 0) {
                    showToast("请先选择图片");
                    return;
                }
                if (files.size() < 2) {
                    showToast("请先选择至少两张图片");
                    return;
                }
                if (TextUtils.isEmpty(mEditText.getText().toString())) {
                    showToast("请先填写问题描述");
                    return;
                }
                // Every field copies what the checks above have just validated. The image list
                // itself is passed, not a copy.
                AddXinJianXiangMuAnFangBean bean = new AddXinJianXiangMuAnFangBean();
                bean.setDz(etDz.getText().toString());
                bean.setGcid(gcid);
                bean.setImgFile(files);
                bean.setLgtd(etDzLgtd.getText().toString());
                bean.setLttd(etDzLttd.getText().toString());
                bean.setSfyxxh(sfyxhd);
                bean.setWtlx(questionType);
                bean.setWtms(mEditText.getText().toString());
                bean.setXmid(xmid);
                // Logs the whole bean as JSON, including the file list, just before sending.
                Log.d("TAG", "onClick:=="+new Gson().toJson(bean));
               // The progress dialog opened here is closed by showAddResult or showError,
               // whichever the presenter calls.
               showProgress();
               getPresenter().addBean(bean,"add");
                break;
            case R.id.tv_hedao:
                selectYingXiangHeDao();
                break;
            case R.id.tv_question:
                selectQuestionType();
                break;
            default:
                break;
        }
    }

    private void selectYingXiangHeDao() {
        // The callback's options1 is the index of the chosen row in mShiFouYingXiangHeDaoDatas.
        // For example, row 1 stores "0" in sfyxhd and shows "否".
        OptionsPickerView q1 = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            sfyxhd = mShiFouYingXiangHeDaoDatas.get(options1).value;
            mHeDaoTv.setText(mShiFouYingXiangHeDaoDatas.get(options1).key);
        }).setTitleText("请选择是否影响河道行洪").build();
        q1.setPicker(mShiFouYingXiangHeDaoDatas);
        q1.show();
    }

    @Override
    public void getResult(DitRes ditRes) {
        // On status "1" the list is replaced, not appended to, so a repeated answer does not
        // duplicate options. Any other status only shows the server message, and the old list
        // stays.
        if (ditRes.status.equals("1")) {
            mQuestionData.clear();
            mQuestionData.addAll(ditRes.data);
        } else {
            showToast(ditRes.message);
        }
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        showToast(error);
    }

    private void selectQuestionType() {
        // Guards against opening an empty picker while the problem-type list has not arrived or
        // has come back empty.
        if (mQuestionData.size() == 0) {
            showToast("暂无数据");
            return;
        }
        OptionsPickerView q1 = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            questionType = mQuestionData.get(options1).value;
            mQuestionTypeTv.setText(mQuestionData.get(options1).key);
        }).setTitleText("请选择问题类型").build();
        q1.setPicker(mQuestionData);
        q1.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the map picker and CHOOSE_REQUEST is the gallery. Any other request code
        // reaching this method finishes the activity.
        switch (requestCode) {
            case 2:
                // A cancelled map picker returns null data, and the current address and
                // coordinates are then kept.
                if (data != null)

                {
                    String addr = data.getStringExtra("addr");
                    // The picker's "lat" and "log" extras go both into the shared static fields on
                    // Const and into the two coordinate EditTexts.
                    Const.pro_lttd = data.getStringExtra("lat"); // 纬度
                    Const.pro_lgtd = data.getStringExtra("log");// 经度
                    etDzLgtd.setText(data.getStringExtra("log"));
                    etDzLttd.setText(data.getStringExtra("lat"));
                    // An empty address does not overwrite an address typed or set earlier, while
                    // the coordinates are always replaced.
                    if (!TextUtils.isEmpty(addr)) {
                        etDz.setText(addr);
                    }
                    // 判断获取到的xzqhcode是否合理
                    if (TextUtils.isEmpty(data.getStringExtra("xzqhcode"))
                            || TextUtils.equals("null", data.getStringExtra("xzqhcode"))) {
                        Const.xzqhcode = "";
                    } else {
                        Const.xzqhcode = Const.get17CityCode(data.getStringExtra("xzqhcode"));
                    }
                }

                break;
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled gallery pick leaves the current thumbnails and files untouched.
                if (data != null)
                    setImgs(data);
                else
                    break;
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Called on the main thread for each CommonBean event. Only locatePointBean is acted on, so
     * the UI fields can be set directly.
     */
    public void onEventMainThread(CommonBean event) {
        LogUtil.printI("onEventMainThread", "report反馈");
        if (event instanceof locatePointBean) {
            locatePointBean bean = (locatePointBean) event;
            // 经度
            String lgtd = bean.eY;
            // 纬度
            String lttd = bean.eX;
            String address = bean.address;
            // Unlike the map-picker path, the code here is converted without first checking for
            // empty or "null".
            Const.xzqhcode = Const.get17CityCode(bean.xzqhcode);
            // Without a longitude nothing is filled in. The service is still stopped below, so no
            // later fix is awaited.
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
            // Stops location after the first locatePointBean, so a later fix cannot overwrite an
            // address the user picked on the map.
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location in case no fix arrived, then releases the media player and unregisters
        // from events.
        LocationService.stopOutLocation(context);
        MediaManager.release();
        cancelEventBus(this);
    }

    /**
     * Number of network images shown. It lowers the picker ceiling (5 - netImgnum) and the
     * add-button threshold. It starts at 0 and drops by one each time a network image is deleted.
     */
    private int netImgnum = 0;
    /**
     * Photos submitted with the bean. setImgs fills it in reverse pick order, one File per
     * thumbnail, and showAction removes entries on delete.
     */
    List<File> files = new ArrayList<>();
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.img_continter)
    LinearLayout imgContinter;
    /**
     * Media returned by the last gallery pick, in the picker's order. It is passed back to the
     * picker as the preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private Bitmap bitmap;
    private String myImgPath;
    /**
     * Set after the network images have been turned into thumbnails, so that branch of setImgs
     * runs at most once.
     */
    private boolean initNetImg = false;
    private ArrayList<String> netImagePaths = new ArrayList<>();
    /**
     * View tags telling showAction whether a thumbnail came from netImagePaths or from the
     * gallery.
     */
    private String urlFromNet = "FROMNET";
    private String urlFromLoc = "FROMLOC";
    private ArrayList<String> imagePaths = new ArrayList<>();
    @BindView(R.id.addView)
    ImageView addView;

    private void setImgs(Intent data) {
        // Both lists are emptied first. They are refilled from the intent's selection, or from
        // netImagePaths on the first call with no data.
        files.clear();
        selectList.clear();
        // Runs only when setImgs gets null data and the network images are not yet shown. It walks
        // netImagePaths from last to first and adds one Picasso-loaded thumbnail and one File per
        // path.
        if (data == null && !initNetImg) {
            for (int i = netImagePaths.size() - 1; i >= 0; i--) {
                myImgPath = netImagePaths.get(i);
                final File file = new File(myImgPath);
                files.add(file);
                final ImageView imageView = new ImageView(AddXinJianXiangMuAnFangActivity.this);
                imageView.setTag(urlFromNet);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(this, 60), DipPixUtil.dip2px(this, 60));
                params.setMargins(0, 0, DipPixUtil.dip2px(this, 3), 0);
                imageView.setLayoutParams(params);
                // Loads into a 120x120 centre crop with a placeholder until the image arrives,
                // while the view itself is sized to 60dp.
                Picasso.get().load(myImgPath).placeholder(R.drawable.noimage_square).resize(120,120).centerCrop().into(imageView);
                imgContinter.addView(imageView);
                final String path = myImgPath;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAction(imageView, path, file, null);
                    }
                });
                // Posted so the scroll runs after the new thumbnail has been laid out, keeping the
                // newest image visible at the right.
                horizontalScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
            initNetImg = true;
        } else {
            // With network images present, they are kept and local images are added after them.
            // Without them, the else branch clears the whole row first.
            if (netImgnum > 0) {
                if (selectList.size() > 0) {
                    // Removes views and files from index netImgnum + selectList.size() - 1 down to
                    // netImgnum. For example, with 2 network and 3 local images it removes 4, 3,
                    // 2, leaving the network ones.
                    for (int i = (netImgnum + selectList.size() - 1); i > netImgnum - 1; i--) {
                        if (i >= netImgnum) {
                            imgContinter.removeViewAt(i);
                            files.remove(i);
                        }
                    }
                }
                if (data != null) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    // Walks the selection from last to first, so files and thumbnails end up in
                    // reverse pick order. showAction reverses selectList to match before
                    // previewing.
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();// 得到选择的图片的路径
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        // The scaled bitmap is shown only when the source bitmap loaded. Otherwise
                        // the view stays blank but is still added and clickable.
                        Bitmap scaled = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        final ImageView imageView = new ImageView(AddXinJianXiangMuAnFangActivity.this);
                        imageView.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(this, 60), DipPixUtil.dip2px(this, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(this, 3), 0);
                        imageView.setLayoutParams(params);
                        if (bitmap != null) {
                            imageView.setImageBitmap(scaled);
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
                                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                            }
                        });

                    }
                }
            } else {
                if (data != null) {
                    // The picker returns the full selection, so the row and files are rebuilt from
                    // scratch to avoid showing earlier picks twice.
                    imgContinter.removeAllViews();
                    files.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    imagePaths.clear();
                    for (int i = selectList.size() - 1; i >= 0; i--) {
                        final LocalMedia localMedia = selectList.get(i);
                        myImgPath = selectList.get(i).getCompressPath();// 得到选择的图片的路径
                        imagePaths.add(myImgPath);
                        final File file = new File(myImgPath);
                        LogUtil.printV("imgsize", file.length() + "");
                        files.add(file);
                        bitmap = BitmapUtil.getLoacalBitmap(myImgPath);
                        Bitmap scaled = BitmapUtil.centerSquareScaleBitmap(myImgPath, bitmap, 800);
                        final ImageView imageView = new ImageView(AddXinJianXiangMuAnFangActivity.this);
                        imageView.setTag(urlFromLoc);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipPixUtil.dip2px(this, 60), DipPixUtil.dip2px(this, 60));
                        params.setMargins(0, 0, DipPixUtil.dip2px(this, 3), 0);
                        imageView.setLayoutParams(params);
                        if (bitmap != null) {
                            imageView.setImageBitmap(scaled);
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
                                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                            }
                        });
                    }
                }
            }
        }
        // Hides the add button once the selection fills the remaining slots. For example, with
        // netImgnum 0 it hides at exactly five local images.
        if (selectList.size() == 5 - netImgnum) {
            addView.setVisibility(View.GONE);
        }
        // Rebuilds a comma-joined list of network paths. For example, ["a","b"] gives "a,b", and
        // an empty list leaves "".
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
     * Shows a two-item sheet for one thumbnail: item 0 previews it and item 1 deletes it. The
     * captured path, file and localMedia tie the choice to the right entries in the shared lists.
     */
    private void showAction(final ImageView imageView, final String path, final File file, final LocalMedia localMedia) {
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet showActionSheet = new ActionSheet(this);
        showActionSheet.setCancelButtonTitle("取消");
        showActionSheet.addItems("预览图片", "删除图片");
        showActionSheet.setCancelableOnTouchMenuOutside(true);
        showActionSheet.showMenu();
        showActionSheet.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                switch (itemPosition) {
                    case 0:
                        // A network image opens the pager over netImagePaths at that path's index.
                        if (imageView.getTag().equals(urlFromNet)) {
                            Intent intent = new Intent(context, ViewPagerActivityforPreview.class);
                            intent.putStringArrayListExtra("photos", netImagePaths);
                            intent.putExtra("child", netImagePaths.indexOf(path));
                            startActivity(intent);
                        } else if (imageView.getTag().equals(urlFromLoc)) {
                            // files holds local images in reverse pick order, so selectList is
                            // reversed to line up the indexes. For example, picks [A,B,C] give
                            // files [C,B,A], and tapping B opens index 1 of [C,B,A], which is B.
                            List<LocalMedia> selectList2 = new ArrayList<>();
                            for (int i = selectList.size() - 1; i >= 0; i--) {
                                selectList2.add(selectList.get(i));
                            }
                            PictureSelector.create(AddXinJianXiangMuAnFangActivity.this).externalPicturePreview(files.indexOf(file), selectList2, 0);
                        }
                        break;
                    case 1:
                        // A network image is dropped from netImagePaths and netImgnum is lowered,
                        // which raises the picker ceiling by one. A local image is dropped from
                        // files, imagePaths and selectList.
                        if (imageView.getTag().equals(urlFromNet)) {
                            netImagePaths.remove(path);
                            netImgnum--;
                        } else {
                            files.remove(file);
                            imagePaths.remove(path);
                            if (localMedia != null) {
                                selectList.remove(localMedia);
                            }
                        }
                        imgContinter.removeView(imageView);
                        // Shows the add button again when slots are free. For example, deleting
                        // one of five local images leaves 4 < 5.
                        if (selectList.size() < 5 - netImgnum) {
                            addView.setVisibility(View.VISIBLE);
                        }
                        // Recomputes the same comma-joined network path list as setImgs, so it
                        // reflects the deletion.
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



    private String photourl = "";

    @Override
    public void showAddResult(StatusRes res) {
        dismissProgress();
        Log.d("TAG", "showAddResult: =="+new Gson().toJson(res));
        if (res.status.equals("1")) {
            showToast("添加成功");
            finish();
        } else {
            showToast(res.message);
        }
    }
}
