/*
 * Lets the user fill in construction plan entries for one or more years on an ArcGIS map and
 * submits them through BeautifulPresent. onCreate builds the map first. initData then creates one
 * form row per year listed in the "check" extra and keeps each row's widgets in parallel lists,
 * reached through the year-to-row map. Picking a start or end point opens a coordinate panel
 * filled from the device location. Confirming it starts a location lookup, after which getWzMc,
 * fixZbData, requetTackData, getTrack and fixZbCdData fill the row and draw markers and the track
 * line. Coordinates, place names and lengths are mirrored into SPUtil under keys made of a prefix,
 * year, xzqh and rvcd, so subPlan submits the stored values and clearSp removes them after a
 * successful submission.
 */
package com.cylario.sdhzz.beautiful.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.utils.SPUtil;
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.SublayerList;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.cylario.sdhzz.Const;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.beautiful.i.IBeautifulView;
import com.cylario.sdhzz.beautiful.presenter.BeautifulPresent;
import com.cylario.sdhzz.beautiful.vo.BeautifulDetail;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.beautiful.vo.BeautifulSubBean;
import com.cylario.sdhzz.beautiful.vo.BeautifulTrack;
import com.cylario.sdhzz.beautiful.vo.BeautifulWz;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.MapUtil.MapUtil;
import com.cylario.sdhzz.home.vo.StatusRes;
import com.cylario.sdhzz.listener.ITipDialogListener;
import com.cylario.sdhzz.rivers.tdt.TianDiTuMethodsClass;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.LogUtil;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nucleus.factory.RequiresPresenter;

/**
 * 美丽河湖建设计划填报
 */
@RequiresPresenter(BeautifulPresent.class)
public class BeautifulPlanReportActivity extends BasePresentActivity<BeautifulPresent> implements IBeautifulView {
    private static final String TAG = BeautifulPlanReportActivity.class.getName();
    //基本标记
    public Context context;
    /**
     * rvcd and xzqh come from the intent and end every stored key, so each river code and region
     * pair keeps its own draft values.
     */
    public String rvcd = "";
    public String xzqh = "";
    /**
     * Holds the "type" extra. When it is "2", each row shows only a centre point: the end point,
     * end place and length rows are hidden, and subPlan checks only the start fields.
     */
    public String flag = "";
    public String lttd = "";
    public String lgtd = "";

    /**
     * Scratch values for the row initData is currently building. Each loop pass overwrites them,
     * so they only ever describe one year.
     */
    String sp_qd;
    String sp_qdwz;
    String sp_zd;
    String sp_zdwz;
    String sp_cd;

    /**
     * Comma-separated list of years. For example, "2021,2023" builds two rows, and its order fixes
     * each year's index in maps.
     */
    public String check = "";

    /**
     * Fallback values from the intent, used when nothing is stored yet. Coordinates are
     * "latitude,longitude" strings, as split by addGraphicsPointOverlay and requetTackData.
     */
    public String qdzb = "";
    public String qdwz = "";
    public String zdzb = "";
    public String zdwz = "";
    public String changdu = "";

    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.lin_cxdw)
    LinearLayout linCxdw;
    @BindView(R.id.tv_cxdw)
    TextView tvCxdw;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    //地图相关
    @BindView(R.id.mapView)
    MapView mapView;
    /**
     * Each startAsync gives one reading, because the listener in initMap stops the display on the
     * first location change.
     */
    LocationDisplay locationDisplay;
    private ArcGISMap map;


    //底部编辑坐标相关
    @BindView(R.id.iv_quanlan)
    ImageView ivQuanlan;
    @BindView(R.id.tv_wd)
    EditText tvWd;
    @BindView(R.id.tv_jd)
    EditText tvJd;
    @BindView(R.id.tv_qdzb)
    TextView tvQdzb;
    @BindView(R.id.lin_zbwh)
    LinearLayout linZbwh;
    @BindView(R.id.lin_back)
    LinearLayout linBack;

    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    /**
     * Both animations use fillAfter, so the panel stays at the animation's end position.
     */
    Animation riverSlideInAnimation;
    Animation riverSlideOutAnimation;


    @BindView(R.id.tv_sub)
    TextView tvSub;
    private Unbinder unbinder;
    /**
     * Extent source for the full-view button. It is only set when the intent carries both start
     * and end coordinates; otherwise it stays null and the button falls back to moveToCenter.
     */
    Geometry geometry;

    /**
     * Parallel lists with one entry per row, in the order of check, so one index from maps
     * addresses the same row in every list.
     */
    List<TextView> hhlxTexts = new ArrayList<>();
    List<TextView> startTexts = new ArrayList<>();
    List<TextView> startWzTexts = new ArrayList<>();
    List<TextView> endTexts = new ArrayList<>();
    List<TextView> endWzTexts = new ArrayList<>();
    List<TextView> cdTexts = new ArrayList<>();
    /**
     * Maps a year string to its row index. A year repeated in check points to its last row.
     */
    Map<String, Integer> maps = new HashMap<>();
    /**
     * year and zb record which row and which end (0 start, 1 end) the coordinate panel edits. Row
     * clicks set them, and getWzMc and fixZbData read them.
     */
    int year = 2020;
    int zb = 0;
    /**
     * Last located position. Y goes into tvWd and X into tvJd, so "tvWd,tvJd" forms the
     * latitude,longitude string.
     */
    private double X = 0;
    private double Y = 0;
    List<ZdxBean.ListBean> lxLists = new ArrayList<>();

    /**
     * The order matters. initMap must run before initData, because initData adds markers to
     * mapView and its row clicks restart locationDisplay. showRiver needs the map that initMap
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautiful_planadd);
        unbinder = ButterKnife.bind(this);
        context = this;
        initView();
        initAnim();
        initLicense();
        initMap();
        initData();
        showRiver();
    }

    private void initAnim() {
        riverSlideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_in);
        riverSlideInAnimation.setFillAfter(true);
        riverSlideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.pp_bottom_out);
        riverSlideOutAnimation.setFillAfter(true);
    }

    /**
     * Reads the extras, then builds one row per year in check. Each row's fields come from stored
     * values or intent fallbacks. Markers are drawn for the known points, and click and text
     * listeners are wired to keep the stored copy current.
     */
    private void initData() {
        lttd = getIntent().getStringExtra("lttd");
        lgtd = getIntent().getStringExtra("lgtd");
        rvcd = getIntent().getStringExtra("rvcd");
        xzqh = getIntent().getStringExtra("xzqh");
        flag = getIntent().getStringExtra("type");
        check = getIntent().getStringExtra("check");


        qdzb = getIntent().getStringExtra("start");
        qdwz = getIntent().getStringExtra("startwz");
        zdzb = getIntent().getStringExtra("end");
        zdwz = getIntent().getStringExtra("endwz");
        changdu = getIntent().getStringExtra("cd");
        // Both start and end strings must be non-empty before they are split.
        if (!TextUtils.isEmpty(qdzb) & !TextUtils.isEmpty(zdzb)) {
            // getGeometryJson gets the longitude, then the latitude, of the start point, then the
            // same for the end point, because each string is "latitude,longitude".
            geometry = Geometry.fromJson(BeautifulPlanActivity.getGeometryJson(qdzb.split(",")[1], qdzb.split(",")[0], zdzb.split(",")[1], zdzb.split(",")[0]));
            // The zoom waits one second, and the null check skips it if the view has been unbound.
            // The 800 is padding around the extent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mapView != null)
                        mapView.setViewpointGeometryAsync(geometry.getExtent(), 800);
                }
            }, 1000);
        } else {
            moveToCenter();
        }


        // For example, with check "2020,2022", row 0 is 2020 and row 1 is 2022, and both maps and
        // the six lists follow that order.
        String[] strs = check.split(",");
        for (int i = 0; i < strs.length; i++) {
            final int finalI = i;
            maps.put(strs[i], i);
            View itemPlan = LayoutInflater.from(context).inflate(R.layout.item_planadd, null);
            TextView tab = itemPlan.findViewById(R.id.tab);
            TextView tvLx = itemPlan.findViewById(R.id.tv_lx);
            EditText tvCd = itemPlan.findViewById(R.id.tv_cd);
            TextView tvStart = itemPlan.findViewById(R.id.tv_start);
            EditText tvStartWz = itemPlan.findViewById(R.id.tv_start_wz);
            TextView tvEnd = itemPlan.findViewById(R.id.tv_end);
            EditText tvEndWz = itemPlan.findViewById(R.id.tv_end_wz);
            TextView tvQd = itemPlan.findViewById(R.id.tv_qdtab);
            TextView tvqdWz = itemPlan.findViewById(R.id.tv_qdwztab);
            LinearLayout linEnd = itemPlan.findViewById(R.id.lin_end);
            LinearLayout linEndWz = itemPlan.findViewById(R.id.lin_endwz);
            LinearLayout linCd = itemPlan.findViewById(R.id.lin_cd);
            // Centre-point mode relabels the start fields and hides the end and length rows for
            // this year.
            if (TextUtils.equals("2", flag)) {
                linEnd.setVisibility(View.GONE);
                linEndWz.setVisibility(View.GONE);
                linCd.setVisibility(View.GONE);
                tvQd.setText("中心坐标");
                tvqdWz.setText("中心位置");
                tvStart.setHint("维护中心点坐标信息");
                tvStartWz.setHint("中心位置信息");
            }
            // All six lists grow together, so the index stored in maps stays valid for each of
            // them.
            hhlxTexts.add(tvLx);
            startTexts.add(tvStart);
            startWzTexts.add(tvStartWz);
            endTexts.add(tvEnd);
            endWzTexts.add(tvEndWz);
            cdTexts.add(tvCd);

            tab.setText(strs[i] + "年美丽河湖建设计划");


            // Stored keys look like BUILD_QD followed by "2021_<xzqh>_<rvcd>". A missing value
            // reads as "".
            sp_qd = (String) SPUtil.get(context, Const.BUILD_QD + strs[i] + "_" + xzqh + "_" + rvcd, "");
            sp_qdwz = (String) SPUtil.get(context, Const.BUILD_QDWZ + strs[i] + "_" + xzqh + "_" + rvcd, "");
            sp_zd = (String) SPUtil.get(context, Const.BUILD_ZD + strs[i] + "_" + xzqh + "_" + rvcd, "");
            sp_zdwz = (String) SPUtil.get(context, Const.BUILD_ZDWZ + strs[i] + "_" + xzqh + "_" + rvcd, "");
            sp_cd = (String) SPUtil.get(context, Const.BUILD_CD + strs[i] + "_" + xzqh + "_" + rvcd, "");

            // With a single year, a stored value wins and the intent value fills any gap. The
            // result is written back so subPlan finds it even if the user never edits that field.
            if (strs.length == 1) {
                tvStart.setText(TextUtils.isEmpty(sp_qd) ? qdzb : sp_qd);
                tvStartWz.setText(TextUtils.isEmpty(sp_qdwz) ? qdwz : sp_qdwz);
                tvEnd.setText(TextUtils.isEmpty(sp_zd) ? zdzb : sp_zd);
                tvEndWz.setText(TextUtils.isEmpty(sp_zdwz) ? zdwz : sp_zdwz);
                tvCd.setText(TextUtils.isEmpty(sp_cd) ? changdu : sp_cd);

                SPUtil.putAndApply(context, Const.BUILD_QD + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_qd) ? qdzb : sp_qd);
                SPUtil.putAndApply(context, Const.BUILD_QDWZ + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_qdwz) ? qdwz : sp_qdwz);
                SPUtil.putAndApply(context, Const.BUILD_ZD + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_zd) ? zdzb : sp_zd);
                SPUtil.putAndApply(context, Const.BUILD_ZDWZ + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_zdwz) ? zdwz : sp_zdwz);
                SPUtil.putAndApply(context, Const.BUILD_CD + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_cd) ? changdu : sp_cd);

                // Re-reading makes the marker code below use the resolved values, including intent
                // fallbacks that were just stored.
                sp_qd = (String) SPUtil.get(context, Const.BUILD_QD + strs[i] + "_" + xzqh + "_" + rvcd, "");
                sp_qdwz = (String) SPUtil.get(context, Const.BUILD_QDWZ + strs[i] + "_" + xzqh + "_" + rvcd, "");
                sp_zd = (String) SPUtil.get(context, Const.BUILD_ZD + strs[i] + "_" + xzqh + "_" + rvcd, "");
                sp_zdwz = (String) SPUtil.get(context, Const.BUILD_ZDWZ + strs[i] + "_" + xzqh + "_" + rvcd, "");
                sp_cd = (String) SPUtil.get(context, Const.BUILD_CD + strs[i] + "_" + xzqh + "_" + rvcd, "");
            } else if (!TextUtils.equals("2", flag)) {
                tvStart.setText(sp_qd);
                tvStartWz.setText(sp_qdwz);
                tvEnd.setText(sp_zd);
                tvEndWz.setText(sp_zdwz);
                tvCd.setText(sp_cd);
            } else {
                tvStart.setText(TextUtils.isEmpty(sp_qd) ? qdzb : sp_qd);
                tvStartWz.setText(TextUtils.isEmpty(sp_qdwz) ? qdwz : sp_qdwz);
                tvEnd.setText(TextUtils.isEmpty(sp_zd) ? zdzb : sp_zd);
                tvEndWz.setText(TextUtils.isEmpty(sp_zdwz) ? zdwz : sp_zdwz);
                tvCd.setText(TextUtils.isEmpty(sp_cd) ? changdu : sp_cd);

                SPUtil.putAndApply(context, Const.BUILD_QD + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_qd) ? qdzb : sp_qd);
                SPUtil.putAndApply(context, Const.BUILD_QDWZ + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_qdwz) ? qdwz : sp_qdwz);
                SPUtil.putAndApply(context, Const.BUILD_ZD + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_zd) ? zdzb : sp_zd);
                SPUtil.putAndApply(context, Const.BUILD_ZDWZ + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_zdwz) ? zdwz : sp_zdwz);
                SPUtil.putAndApply(context, Const.BUILD_CD + strs[i] + "_" + xzqh + "_" + rvcd, TextUtils.isEmpty(sp_cd) ? changdu : sp_cd);
            }

            //多个年份时依次请求线的数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.equals("2", flag) && strs.length > 1) {
                        requetTackData(strs[finalI]);

                    }
                }
            }, i * 1000);


            // Markers are drawn only for 2020–2023. IDs end in "_0" for the start and "_1" for the
            // end, so addGraphicsPointOverlay can replace each one on its own.
            switch (strs[i]) {
                case "2020":
                    if (!TextUtils.isEmpty(sp_qd)) {
                        addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "20年", strs[i] + "_" + "0");
                    }
                    if (!TextUtils.isEmpty(sp_zd)) {
                        addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "20年", strs[i] + "_" + "1");
                    }
                    break;
                case "2021":
                    if (!TextUtils.isEmpty(sp_qd)) {
                        addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "21年", strs[i] + "_" + "0");
                    }
                    if (!TextUtils.isEmpty(sp_zd)) {
                        addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "21年", strs[i] + "_" + "1");
                    }
                    break;

                case "2022":
                    if (!TextUtils.isEmpty(sp_qd)) {
                        addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "22年", strs[i] + "_" + "0");
                    }
                    if (!TextUtils.isEmpty(sp_zd)) {
                        addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "22年", strs[i] + "_" + "1");
                    }
                    break;
                case "2023":
                    if (!TextUtils.isEmpty(sp_qd)) {
                        addGraphicsPointOverlay(sp_qd.split(",")[0], sp_qd.split(",")[1], "23年", strs[i] + "_" + "0");
                    }
                    if (!TextUtils.isEmpty(sp_zd)) {
                        addGraphicsPointOverlay(sp_zd.split(",")[0], sp_zd.split(",")[1], "23年", strs[i] + "_" + "1");
                    }
                    break;
            }

            // Opens the coordinate panel for this row's start point. It clears the fields and
            // restarts location so they refill with a fresh reading.
            tvStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linZbwh.startAnimation(riverSlideInAnimation);
                    linZbwh.setVisibility(View.VISIBLE);
                    linBack.setVisibility(View.VISIBLE);
                    year = Integer.valueOf(strs[finalI]);
                    zb = 0;
                    tvWd.setText("");
                    tvJd.setText("");
                    if (locationDisplay != null) {
                        locationDisplay.startAsync();
                    }
                }
            });

            // Same as the start click, but with zb set to 1, so fixZbData writes to the end
            // fields.
            tvEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    linZbwh.startAnimation(riverSlideInAnimation);
                    linZbwh.setVisibility(View.VISIBLE);
                    linBack.setVisibility(View.VISIBLE);
                    year = Integer.valueOf(strs[finalI]);
                    zb = 1;
                    tvWd.setText("");
                    tvJd.setText("");

                    if (locationDisplay != null) {
                        locationDisplay.startAsync();
                    }

                }
            });

            // Only records the row's year; the type text itself is not changed here.
            tvLx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    year = Integer.valueOf(strs[finalI]);

                }
            });


            // Saves on every change, including the setText in fixZbData. The setText calls earlier
            // in initData run before this watcher is attached, so they are saved by the explicit
            // writes instead.
            tvStartWz.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    SPUtil.putAndApply(context, Const.BUILD_QDWZ + strs[finalI] + "_" + xzqh + "_" + rvcd, s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Keeps the stored end place in step with the field, which subPlan reads instead of
            // the widget.
            tvEndWz.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    SPUtil.putAndApply(context, Const.BUILD_ZDWZ + strs[finalI] + "_" + xzqh + "_" + rvcd, s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Keeps the stored length in step with the field, whether the user types it or
            // fixZbCdData sets it.
            tvCd.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    SPUtil.putAndApply(context, Const.BUILD_CD + strs[finalI] + "_" + xzqh + "_" + rvcd, s);

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            linContent.addView(itemPlan);
        }
    }


    /**
     * Shows the auto-save notice while the "BeautifulShowTip" preference is "1". Confirming stores
     * "0", so the notice is not shown again.
     */
    private void initView() {
        if (TextUtils.equals("1", (String) SPUtil.get(context, "BeautifulShowTip", "1"))) {
            DialogUtil.showTipDialog(context, "美丽河湖", "为防止在填报过程中意外退出导致数据丢失，系统会自动记录填报信息", new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    SPUtil.putAndApply(context, "BeautifulShowTip", "0");
                }

                @Override
                public void cancle(View view) {

                }
            });
        }
    }

    /**
     * Runs before initMap, so the license is applied before the map and layers are created.
     */
    private void initLicense() {
        ArcGISRuntimeEnvironment.setLicense("runtimelite,1000,YOUR_CLIENT_ID,none,YOUR_LICENSE_KEY");
    }

    /**
     * Builds the basemap by index: two TianDiTuMethodsClass layers at positions 0 and 1, then
     * three MapUtil layers at positions 2 to 4.
     */
    private void initMap() {
        map = new ArcGISMap();
        mapView.setMap(map);
        mapView.setBackgroundColor(Color.WHITE);
        BackgroundGrid mGrid = new BackgroundGrid();
        mGrid.setColor(-460552);
        mGrid.setGridLineColor(-3026479);
        mGrid.setGridLineWidth(0.5f);
        mapView.setBackgroundGrid(mGrid);
        // Starting both loads here lets tiles begin fetching while the basemap is still being
        // assembled.
        WebTiledLayer layerTDT = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
        WebTiledLayer layerTDT2 = TianDiTuMethodsClass.CreateTianDiTuTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
        layerTDT.loadAsync();
        layerTDT2.loadAsync();
        Basemap basemap = new Basemap();
        basemap.getBaseLayers().add(layerTDT);
        basemap.getBaseLayers().add(layerTDT2);
        mapView.getMap().setBasemap(basemap);

        WebTiledLayer layerTDT718 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_IMG_7_18);
        WebTiledLayer layerTDT2718 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.URL_IMG_7_18_CHINA);
        WebTiledLayer layer2718 = MapUtil.CreateTianDiTuTiledLayer(MapUtil.LayerType.TIANDITU_VECTOR_7_18);
        map.getBasemap().getBaseLayers().add(layerTDT718);
        map.getBasemap().getBaseLayers().add(layerTDT2718);
        map.getBasemap().getBaseLayers().add(layer2718);


        // The visibility settings depend on the add order above: layers 0, 2 and 3 are shown and
        // layers 1 and 4 are hidden. Adding or reordering layers shifts these indexes.
        mapView.getMap().getBasemap().getBaseLayers().get(0).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(1).setVisible(false);
        mapView.getMap().getBasemap().getBaseLayers().get(2).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(3).setVisible(true);
        mapView.getMap().getBasemap().getBaseLayers().get(4).setVisible(false);
        // Starts location at launch, so the coordinate fields already hold a reading when the
        // panel first opens.
        locationDisplay = mapView.getLocationDisplay();
        locationDisplay.startAsync();
        locationDisplay.addLocationChangedListener(new LocationDisplay.LocationChangedListener() {
            @Override
            public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {
                // Stopping on the first event turns each startAsync into a single reading, which
                // also ends the spinner that lin_cxdw shows.
                locationDisplay.stop();
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                X = locationChangedEvent.getLocation().getPosition().getX();
                Y = locationChangedEvent.getLocation().getPosition().getY();
                if (tvWd != null) {
                    // The null check covers events that arrive after the views are unbound. Both
                    // values pass through Const.take6number before display.
                    tvWd.setText(Const.take6number("" + Y));
                    tvJd.setText(Const.take6number("" + X));
                }
                LogUtil.printV("EEEE", X + ":::" + Y);
            }
        });
    }


    SublayerList riverMapImageLayer;
    SublayerList skMapImageLayer;

    /**
     * Adds the plan map service as an operational layer. Once it has loaded, the first two
     * sublayers get a definition expression from MapUtil.getMLhhSQL(rvcd, xzqh), so their features
     * are filtered by this river and region.
     */
    private void showRiver() {
        final ArcGISMapImageLayer mainMapImageLayer = new ArcGISMapImageLayer("http://203.0.113.10:8008/arcgis/rest/services/370000/sd_mlhh/MapServer");
        mainMapImageLayer.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                riverMapImageLayer = mainMapImageLayer.getSublayers();
                if (riverMapImageLayer != null && riverMapImageLayer.size() != 0) {
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(0)).setDefinitionExpression(MapUtil.getMLhhSQL(rvcd, xzqh));
                    ((ArcGISMapImageSublayer) riverMapImageLayer.get(1)).setDefinitionExpression(MapUtil.getMLhhSQL(rvcd, xzqh));
                }
            }
        });
        // The layer is added before loading finishes; the listener above runs when it is done.
        map.getOperationalLayers().add(mainMapImageLayer);
    }

    /**
     * 前往地图坐标
     */
    void moveToMyLocation(final double lan, final double lon, final String xzcj) {
        // The 100 ms delay and the null check let callers run before the view is ready, or after
        // it is gone, without touching a missing view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mapView == null)
                    return;
                // x is longitude and y is latitude, so the arguments are swapped relative to this
                // method's (lan, lon) order.
                Point wgsPoint = new Point(lon, lan, SpatialReference.create(4490));
                // The level chooses the scale: "1" gives 6000000 and "5" gives 8000. Any other
                // value, including "" from fixZbData, recentres at the current scale.
                switch (StringUtil.setNulltonullstr(xzcj)) {
                    case "1":
                        mapView.setViewpointCenterAsync(wgsPoint, 6000000);
                        break;
                    case "2":
                        mapView.setViewpointCenterAsync(wgsPoint, 1300000);
                        break;
                    case "3":
                        mapView.setViewpointCenterAsync(wgsPoint, 450000);
                        break;
                    case "4":
                        mapView.setViewpointCenterAsync(wgsPoint, 70000);
                        break;
                    case "5":
                        mapView.setViewpointCenterAsync(wgsPoint, 8000);
                        break;
                    default:
                        mapView.setViewpointCenterAsync(wgsPoint, mapView.getMapScale());
                        break;
                }
            }
        }, 100);

    }

    /**
     * 添加图片标注
     *
     * @param lttd 纬度
     * @param lgtd 经度
     * @param name 标注文字
     * @param ids  标注索引
     */
    private void addGraphicsPointOverlay(String lttd, String lgtd, String name, String ids) {
        // An empty or "0" coordinate means no point has been chosen, so no marker is drawn.
        if (TextUtils.isEmpty(lttd) || TextUtils.isEmpty(lgtd) || TextUtils.equals("0", lttd) || TextUtils.equals("0", lgtd)) {
            return;
        }
        LogUtil.printE("pointID", "ID:" + ids);
        // Removes earlier overlays whose first graphic has the same ID, so re-picking a point
        // moves its marker rather than adding a second one. The loop runs backwards so removals do
        // not shift indexes still to be checked.
        for (int i = mapView.getGraphicsOverlays().size() - 1; i >= 0; i--) {
            GraphicsOverlay markerxOverlay1 = mapView.getGraphicsOverlays().get(i);
            if (TextUtils.equals(ids, "" + markerxOverlay1.getGraphics().get(0).getAttributes().get("ID"))) {
                mapView.getGraphicsOverlays().remove(i);
            }
        }

        // Double.valueOf throws NumberFormatException if a stored coordinate is not numeric.
        Point wgsPoint = new Point(Double.valueOf(lgtd), Double.valueOf(lttd), SpatialReference.create(4490));
        PictureMarkerSymbol pictureMarkerSymbol;
        pictureMarkerSymbol = new PictureMarkerSymbol(new BitmapDrawable(drawTextAtBitmap(name, ids)));
        pictureMarkerSymbol.setWidth(21);
        pictureMarkerSymbol.setHeight(32);
        Graphic graphic = new Graphic(wgsPoint);
        graphic.getAttributes().put("ID", ids);//添加索引
        // Each marker gets its own overlay, so the ID check above can remove exactly one marker.
        GraphicsOverlay markX = new GraphicsOverlay(GraphicsOverlay.RenderingMode.STATIC);
        markX.setRenderer(new SimpleRenderer(pictureMarkerSymbol));
        markX.getGraphics().add(graphic);
        mapView.getGraphicsOverlays().add(markX);
    }


    /**
     * Draws the year label in white over a marker icon chosen by the year in the ID. For example,
     * "2022_1" matches "2022" and uses ic_dw2.
     */
    private Bitmap drawTextAtBitmap(String text, String ids) {
        //按年份选择标注图片
        int resId = R.drawable.ic_dw1;
        if (ids.contains("2020")) {
            resId = R.drawable.ic_dw1;
        } else if (ids.contains("2021")) {
            resId = R.drawable.ic_dw1;
        } else if (ids.contains("2022")) {
            resId = R.drawable.ic_dw2;
        } else if (ids.contains("2023")) {
            resId = R.drawable.ic_dw3;
        }
        Bitmap originBmp = ((BitmapDrawable) ContextCompat.getDrawable(this, resId)).getBitmap();
        Bitmap mBitmap = Bitmap.createBitmap(originBmp.getWidth(), originBmp.getHeight(), Bitmap.Config.ARGB_8888);
        //得到canvas画布
        Canvas canvas = new Canvas(mBitmap);
        //画图画笔
        Paint mPaint = new Paint();
        //画图片
        canvas.drawBitmap(originBmp, 0, 0, mPaint);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        mPaint.setTextSize(30);
        mPaint.setStyle(Paint.Style.FILL);
        // The text is centred horizontally. For a 60 px icon and 40 px of text, baseX = 30 - 20 =
        // 10. length / 2 is integer division.
        float textLength = mPaint.measureText(text);
        int length = originBmp.getWidth();
        float baseX = (length / 2 - textLength / 2);
        int baseY = originBmp.getHeight() / 2;
        // The baseline sits 6 px above the icon's vertical middle.
        canvas.drawText(text, baseX, baseY - 6, mPaint);
        return mBitmap;
    }


    /**
     * 画线
     */
    public void addGraphicsLineOverlay(Geometry geometry, String ids) {
        // Draws a track line coloured by year. Years outside 2020–2023 keep the default colour.
        LogUtil.printE("linID", "ID:" + ids);
        int colorInt = Color.parseColor("#CE641F");
        switch (ids) {
            case "2020":
                colorInt = Color.parseColor("#CE641F");
                break;
            case "2021":
                colorInt = Color.parseColor("#CE641F");
                break;
            case "2022":
                colorInt = Color.parseColor("#4CE713");
                break;
            case "2023":
                colorInt = Color.parseColor("#26CDBF");
                break;
        }
        // Replaces an earlier line for the same year. Line IDs are plain years such as "2022", so
        // they never match marker IDs like "2022_0".
        for (int i = mapView.getGraphicsOverlays().size() - 1; i >= 0; i--) {

            GraphicsOverlay markerxOverlay1 = mapView.getGraphicsOverlays().get(i);
            if (TextUtils.equals(ids, "" + markerxOverlay1.getGraphics().get(0).getAttributes().get("ID"))) {
                mapView.getGraphicsOverlays().remove(i);
            }
        }
        PolylineBuilder lineGeometry = new PolylineBuilder(SpatialReference.create(4490));
        //区域内的线
        lineGeometry.replaceGeometry(geometry);
        SimpleLineSymbol lineSymbol1 = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, colorInt, 3);
        Graphic graphic1 = new Graphic(lineGeometry.toGeometry());
        graphic1.getAttributes().put("ID", ids);//添加索引

        GraphicsOverlay markxOverlay1 = new GraphicsOverlay();
        markxOverlay1.setRenderer(new SimpleRenderer(lineSymbol1));
        markxOverlay1.getGraphics().add(graphic1);


        mapView.getGraphicsOverlays().add(markxOverlay1);
    }


    @Override
    protected void onDestroy() {
        // Location is stopped before the map view is disposed, and views are unbound last, which
        // turns later asynchronous callbacks into null checks.
        mapView.getLocationDisplay().stop();
        mapView.dispose();
        unbinder.unbind();
        super.onDestroy();
    }


    @OnClick({R.id.iv_back, R.id.iv_quanlan, R.id.tv_qdzb, R.id.lin_back, R.id.tv_sub, R.id.lin_cxdw, 2131297379})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Confirms the panel: it hides it and sends the tvJd and tvWd texts, in that order,
            // plus rvcd and xzqh to the presenter. year and zb must already be set by a row click.
            case R.id.tv_qdzb:
                linZbwh.startAnimation(riverSlideOutAnimation);
                linZbwh.clearAnimation();
                linZbwh.setVisibility(View.GONE);
                linBack.setVisibility(View.GONE);
                showProgress();
                getPresenter().getWzResult(tvJd.getText().toString(), tvWd.getText().toString(), rvcd, xzqh, "getWzResult");
                break;
            case R.id.lin_back:
                linZbwh.startAnimation(riverSlideOutAnimation);
                linZbwh.clearAnimation();
                linZbwh.setVisibility(View.GONE);
                linBack.setVisibility(View.GONE);
                break;
            case R.id.tv_sub:
                subPlan();
                break;
            case R.id.iv_quanlan:
                if (geometry != null) {
                    mapView.setViewpointGeometryAsync(geometry.getExtent(), 800);
                } else {
                    moveToCenter();
                }
                break;
            // Clears the fields and shows the spinner, then restarts location after 600 ms. The
            // location listener refills the fields and hides the spinner.
            case R.id.lin_cxdw:
                if (locationDisplay != null) {
                    tvJd.setText("");
                    tvWd.setText("");
                    progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            locationDisplay.startAsync();
                        }
                    }, 600);
                }
                break;
        }
    }

    @Override
    public void getWzMc(BeautifulWz wzBean) {
        dismissProgress();
        if (TextUtils.equals("1", wzBean.status)) {
            if (TextUtils.equals("0", wzBean.flag)) {
                DialogUtil.showWhggDialog(context, "", "距离河岸位置较远", null);
            } else if (TextUtils.equals("-1", wzBean.flag)) {
                DialogUtil.showWhggDialog(context, "", "附近没有河流", null);
            } else {
                String wzXzqh = wzBean.xzqh;
                // Years outside 2020–2023 are accepted without changing any row.
                switch (year) {
                    case 2020:
                        fixZbData("2020", "20年", wzXzqh);
                        break;
                    case 2021:
                        fixZbData("2021", "21年", wzXzqh);
                        break;
                    case 2022:
                        fixZbData("2022", "22年", wzXzqh);
                        break;
                    case 2023:
                        fixZbData("2023", "23年", wzXzqh);
                        break;
                }
            }
        }
    }

    /**
     * Writes the panel's "latitude,longitude" and the returned place name into the chosen row end,
     * redraws its marker and stores the coordinate. It then recentres the map and asks for the
     * track. Setting the place text also stores it through that field's watcher.
     */
    void fixZbData(String yearStr, String yearName, String wzXzqh) {
        if (zb == 0) {
            startTexts.get(maps.get(yearStr)).setText(tvWd.getText().toString() + "," + tvJd.getText().toString());
            startWzTexts.get(maps.get(yearStr)).setText(wzXzqh);
            addGraphicsPointOverlay(tvWd.getText().toString(), tvJd.getText().toString(), yearName, yearStr + "_" + "0");
            //起点
            SPUtil.putAndApply(context, Const.BUILD_QD + yearStr + "_" + xzqh + "_" + rvcd, tvWd.getText().toString() + "," + tvJd.getText().toString());
        } else {
            endTexts.get(maps.get(yearStr)).setText(tvWd.getText().toString() + "," + tvJd.getText().toString());
            endWzTexts.get(maps.get(yearStr)).setText(wzXzqh);
            addGraphicsPointOverlay(tvWd.getText().toString(), tvJd.getText().toString(), yearName, yearStr + "_" + "1");

            //终点
            SPUtil.putAndApply(context, Const.BUILD_ZD + yearStr + "_" + xzqh + "_" + rvcd, tvWd.getText().toString() + "," + tvJd.getText().toString());
        }
        moveToMyLocation(Double.valueOf(StringUtil.setNulltoIntstr(tvWd.getText().toString())), Double.valueOf(StringUtil.setNulltoIntstr(tvJd.getText().toString())), "");
        //去查询线的数据
        requetTackData(yearStr);
    }

    /**
     * Asks for the track only when both ends of the row are filled. For example, start
     * "36.5,117.2" gives qlttd "36.5" and qlgtd "117.2".
     */
    void requetTackData(String yearStr) {
        if (TextUtils.isEmpty(startTexts.get(maps.get(yearStr)).getText().toString()) || TextUtils.isEmpty(endTexts.get(maps.get(yearStr)).getText().toString())) {
            return;
        }
        String qlgtd = startTexts.get(maps.get(yearStr)).getText().toString().split(",")[1];
        String qlttd = startTexts.get(maps.get(yearStr)).getText().toString().split(",")[0];
        String zlgtd = endTexts.get(maps.get(yearStr)).getText().toString().split(",")[1];
        String zlttd = endTexts.get(maps.get(yearStr)).getText().toString().split(",")[0];
        getPresenter().getTrackResult(qlgtd, qlttd, zlgtd, zlttd, yearStr, "getTrackResult");
    }


    /**
     * Stores the returned length, then converts the response geometry to a JSON string with
     * fastjson and redraws the year's line from it.
     */
    void fixZbCdData(String yearStr, String cdStr, BeautifulTrack beautifulTrack) {
        cdTexts.get(maps.get(yearStr)).setText(cdStr);
        //长度
        SPUtil.putAndApply(context, Const.BUILD_CD + yearStr + "_" + xzqh + "_" + rvcd, cdStr);
        Geometry geometry = Geometry.fromJson(((JSONObject) JSONObject.toJSON(beautifulTrack.geometry)).toString(), SpatialReference.create(4490));
        addGraphicsLineOverlay(geometry, yearStr);
    }

    @Override
    public void getTrack(BeautifulTrack beautifulTrack) {
        if (TextUtils.equals("1", beautifulTrack.status)) {
            String cdStr = beautifulTrack.len;
            switch (Integer.valueOf(beautifulTrack.year)) {
                case 2020:
                    fixZbCdData("2020", cdStr, beautifulTrack);
                    break;
                case 2021:
                    fixZbCdData("2021", cdStr, beautifulTrack);
                    break;
                case 2022:
                    fixZbCdData("2022", cdStr, beautifulTrack);
                    break;
                case 2023:
                    fixZbCdData("2023", cdStr, beautifulTrack);
                    break;
            }
        }
    }

    @Override
    public void getList(BeautifulList listBen) {

    }


    @Override
    public void getResult(BeautifulDetail detailBean) {

    }

    @Override
    public void subRes(StatusRes res) {
        dismissProgress();
        if (TextUtils.equals("1", res.status)) {
            // Only after the success dialog is confirmed are the stored drafts cleared and the
            // screen closed. A failure keeps the drafts for another try.
            DialogUtil.showWhggDialog(context, "", res.message, new ITipDialogListener() {
                @Override
                public void confirm(View view) {
                    //清空会话存储
                    clearSp();
                    finish();

                }

                @Override
                public void cancle(View view) {

                }
            });
        } else {
            DialogUtil.showWhggDialog(context, "", res.message, null);
        }
    }

    @Override
    public void getLx(ZdxBean bean) {
        dismissProgress();
        if (TextUtils.equals("1", bean.status)) {
            // The list is replaced only on status "1".
            lxLists = bean.list;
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
    public void showError(String error) {
        // Errors only close the progress dialog; nothing else is shown.
        dismissProgress();
    }

    //进行填报
    private void subPlan() {

        // Checks every selected year before sending anything and stops at the first missing field.
        // In centre-point mode only the start coordinate and start place are required.
        String[] strs = check.split(",");
        for (int i = 0; i < strs.length; i++) {
            if (TextUtils.isEmpty(startTexts.get(maps.get(strs[i])).getText().toString())) {
                showToast("请完善" + strs[i] + "年起点坐标");
                return;
            }
            if (TextUtils.isEmpty(startWzTexts.get(maps.get(strs[i])).getText().toString())) {
                showToast("请完善" + strs[i] + "年起点位置");
                return;
            }
            if (!TextUtils.equals("2", flag)) {
                if (TextUtils.isEmpty(endTexts.get(maps.get(strs[i])).getText().toString())) {
                    showToast("请完善" + strs[i] + "年终点坐标");
                    return;
                }
                if (TextUtils.isEmpty(endWzTexts.get(maps.get(strs[i])).getText().toString())) {
                    showToast("请完善" + strs[i] + "年终点位置");
                    return;
                }
                if (TextUtils.isEmpty(cdTexts.get(maps.get(strs[i])).getText().toString())) {
                    showToast("请完善" + strs[i] + "年长度");
                    return;
                }
            }
        }

        //送审
        //区分年份提交
        String qd_20 = (String) SPUtil.get(context, Const.BUILD_QD + "2020" + "_" + xzqh + "_" + rvcd, "");
        // Submission reads the stored copies for all four years, not the widgets, and years that
        // were not selected read as "".
        String qdwz_20 = (String) SPUtil.get(context, Const.BUILD_QDWZ + "2020" + "_" + xzqh + "_" + rvcd, "");
        String zd_20 = (String) SPUtil.get(context, Const.BUILD_ZD + "2020" + "_" + xzqh + "_" + rvcd, "");
        String zdwz_20 = (String) SPUtil.get(context, Const.BUILD_ZDWZ + "2020" + "_" + xzqh + "_" + rvcd, "");
        String cd_20 = (String) SPUtil.get(context, Const.BUILD_CD + "2020" + "_" + xzqh + "_" + rvcd, "");
        String qd_21 = (String) SPUtil.get(context, Const.BUILD_QD + "2021" + "_" + xzqh + "_" + rvcd, "");
        String qdwz_21 = (String) SPUtil.get(context, Const.BUILD_QDWZ + "2021" + "_" + xzqh + "_" + rvcd, "");
        String zd_21 = (String) SPUtil.get(context, Const.BUILD_ZD + "2021" + "_" + xzqh + "_" + rvcd, "");
        String zdwz_21 = (String) SPUtil.get(context, Const.BUILD_ZDWZ + "2021" + "_" + xzqh + "_" + rvcd, "");
        String cd_21 = (String) SPUtil.get(context, Const.BUILD_CD + "2021" + "_" + xzqh + "_" + rvcd, "");
        String qd_22 = (String) SPUtil.get(context, Const.BUILD_QD + "2022" + "_" + xzqh + "_" + rvcd, "");
        String qdwz_22 = (String) SPUtil.get(context, Const.BUILD_QDWZ + "2022" + "_" + xzqh + "_" + rvcd, "");
        String zd_22 = (String) SPUtil.get(context, Const.BUILD_ZD + "2022" + "_" + xzqh + "_" + rvcd, "");
        String zdwz_22 = (String) SPUtil.get(context, Const.BUILD_ZDWZ + "2022" + "_" + xzqh + "_" + rvcd, "");
        String cd_22 = (String) SPUtil.get(context, Const.BUILD_CD + "2022" + "_" + xzqh + "_" + rvcd, "");
        String qd_23 = (String) SPUtil.get(context, Const.BUILD_QD + "2023" + "_" + xzqh + "_" + rvcd, "");
        String qdwz_23 = (String) SPUtil.get(context, Const.BUILD_QDWZ + "2023" + "_" + xzqh + "_" + rvcd, "");
        String zd_23 = (String) SPUtil.get(context, Const.BUILD_ZD + "2023" + "_" + xzqh + "_" + rvcd, "");
        String zdwz_23 = (String) SPUtil.get(context, Const.BUILD_ZDWZ + "2023" + "_" + xzqh + "_" + rvcd, "");
        String cd_23 = (String) SPUtil.get(context, Const.BUILD_CD + "2023" + "_" + xzqh + "_" + rvcd, "");

        BeautifulSubBean bean = new BeautifulSubBean();
        bean.rvcd = rvcd;
        bean.xzqh = xzqh;
        // Suffixes 1–3 carry 2021–2023 and suffix 4 carries 2020. Coordinates are split back into
        // longitude (index 1) and latitude (index 0).
        bean.cd1 = cd_21;
        bean.cd2 = cd_22;
        bean.cd3 = cd_23;
        bean.cd4 = cd_20;
        bean.qaddress1 = qdwz_21;
        bean.zaddress1 = zdwz_21;
        bean.qaddress2 = qdwz_22;
        bean.zaddress2 = zdwz_22;
        bean.qaddress3 = qdwz_23;
        bean.zaddress3 = zdwz_23;
        bean.qaddress4 = qdwz_20;
        bean.zaddress4 = zdwz_20;
        bean.qlgtd1 = TextUtils.isEmpty(qd_21) ? "" : qd_21.split(",")[1];
        bean.qlttd1 = TextUtils.isEmpty(qd_21) ? "" : qd_21.split(",")[0];
        bean.zlgtd1 = TextUtils.isEmpty(zd_21) ? "" : zd_21.split(",")[1];
        bean.zlttd1 = TextUtils.isEmpty(zd_21) ? "" : zd_21.split(",")[0];
        bean.qlgtd2 = TextUtils.isEmpty(qd_22) ? "" : qd_22.split(",")[1];
        bean.qlttd2 = TextUtils.isEmpty(qd_22) ? "" : qd_22.split(",")[0];
        bean.zlgtd2 = TextUtils.isEmpty(zd_22) ? "" : zd_22.split(",")[1];
        bean.zlttd2 = TextUtils.isEmpty(zd_22) ? "" : zd_22.split(",")[0];
        bean.qlgtd3 = TextUtils.isEmpty(qd_23) ? "" : qd_23.split(",")[1];
        bean.qlttd3 = TextUtils.isEmpty(qd_23) ? "" : qd_23.split(",")[0];
        bean.zlgtd3 = TextUtils.isEmpty(zd_23) ? "" : zd_23.split(",")[1];
        bean.zlttd3 = TextUtils.isEmpty(zd_23) ? "" : zd_23.split(",")[0];
        bean.qlgtd4 = TextUtils.isEmpty(qd_20) ? "" : qd_20.split(",")[1];
        bean.qlttd4 = TextUtils.isEmpty(qd_20) ? "" : qd_20.split(",")[0];
        bean.zlgtd4 = TextUtils.isEmpty(zd_20) ? "" : zd_20.split(",")[1];
        bean.zlttd4 = TextUtils.isEmpty(zd_20) ? "" : zd_20.split(",")[0];
        // The year flags use check.contains: iswc is "1" or "0" for 2020, while the other flags
        // are "1" or "".
        bean.iswc = check.contains("2020") ? "1" : "0";
        bean.jhnd1 = check.contains("2021") ? "1" : "";
        bean.jhnd2 = check.contains("2022") ? "1" : "";
        bean.jhnd3 = check.contains("2023") ? "1" : "";
        showProgress();
        getPresenter().subResult(bean, "subResult");
        // The list screen is marked for refresh as soon as the request is sent, before its result
        // is known.
        BeautifulListActivity.REFRESH = true;
    }


    /**
     * 前往地图中心点
     */
    void moveToCenter() {
        // Centres on a fixed point at level "1", the widest scale in moveToMyLocation.
        moveToMyLocation(36.3239771201, 117.9931640625, "1");
    }

    /**
     * 清除本次填报的SP
     */
    private void clearSp() {
        // The year key is overwritten with "", while the per-year keys for 2020 to 2023 are
        // removed through SPUtil.ClearKey.
        SPUtil.putAndApply(context, Const.BUILD_YEAR + xzqh + "_" + rvcd, "");
        for (int i = 0; i < 4; i++) {
            SPUtil.ClearKey(context, Const.BUILD_QD + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_QDWZ + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_ZD + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_ZDWZ + (2020 + i) + "_" + xzqh + "_" + rvcd);
            SPUtil.ClearKey(context, Const.BUILD_CD + (2020 + i) + "_" + xzqh + "_" + rvcd);
        }
    }
}
