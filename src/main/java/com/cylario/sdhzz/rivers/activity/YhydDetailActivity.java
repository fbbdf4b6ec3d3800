/*
 * Shows a detail list for one item and, when the list carries a coordinate row, a marker on an
 * AMap map. onCreate binds the views, forwards creation to the MapView and reads the intent extras
 * id, rvcd, hdbm, sign, symbol and name. loadData then asks the presenter for details with a
 * progress dialog up. getMenuContentDetail receives the answer: it branches on status, toggles the
 * no-data panel and passes the list to setBasicData, which fills the adapter and plots any
 * coordinate row. Each Activity lifecycle step is forwarded to the MapView.
 */
package com.cylario.sdhzz.rivers.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.rivers.adapter.YhydDetailAdapter;
import com.cylario.sdhzz.rivers.i.IYhydView;
import com.cylario.sdhzz.rivers.presenter.YhydPresent;
import com.cylario.sdhzz.rivers.vo.RiverYhydHzxxBean;
import com.cylario.sdhzz.rivers.vo.YhydMenu;
import com.cylario.sdhzz.rivers.vo.YhydMenuContent;
import com.cylario.sdhzz.rivers.vo.YhydMenuContentDetail;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.util.StringUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.vo.HjjdByRvcdBean;
import com.cylario.sdhzz.works.vo.RiverDailymanageBean;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(YhydPresent.class)
public class YhydDetailActivity extends BasePresentActivity<YhydPresent> implements IYhydView {
    @BindView(R.id.xheader)
    XHeader xheader;
    @BindView(R.id.map)
    MapView mapView;
    @BindView(R.id.mylistview)
    MyListView mylistview;
    @BindView(R.id.content)
    LinearLayout content;


    @BindView(R.id.error_img)
    ImageView errorImg;
    @BindView(R.id.error_title)
    TextView errorTitle;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;


    private Unbinder unbinder;
    private Context context;
    String id = "";
    String rvcd = "";
    String hdbm = "";
    String sign = "";
    String symbol = "";

    /**
     * Passed as the last argument of the detail request in loadData.
     */
    private String tag = "YHYDDETAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhyd_detail);
        unbinder = ButterKnife.bind(this);
        // Must follow ButterKnife.bind, which is what assigns mapView; the saved state lets the
        // map restore itself.
        mapView.onCreate(savedInstanceState);
        context = YhydDetailActivity.this;
        init();
    }

    private void init() {
        xheader.setLeftAsBack(R.drawable.nav_icon_back);
        // The launching intent must carry extras. Each value read here is cast to String, so a
        // non-String extra throws ClassCastException, while an absent key leaves the field null.
        xheader.setTitle((String) getIntent().getExtras().get("name"));

        id = (String) getIntent().getExtras().get("id");
        rvcd = (String) getIntent().getExtras().get("rvcd");
        hdbm = (String) getIntent().getExtras().get("hdbm");
        sign = (String) getIntent().getExtras().get("sign");
        symbol = (String) getIntent().getExtras().get("symbol");
        loadData();
    }

    @Override
    public void showProgress() {
        DialogUtil.showProcessDialog(context);
    }


    @Override
    public void dismissProgress() {
        DialogUtil.hideDialog();
    }


    private void setBasicData(YhydMenuContentDetail data) {

        YhydDetailAdapter adapter = new YhydDetailAdapter(context, data.list);

        mylistview.setAdapter(adapter);
        // Each row that passes all three tests adds its own marker and moves the camera, so with
        // several matches the camera ends on the last one.
        for (int i = 0; i < data.list.size(); i++) {
            // A row counts as a coordinate row when rown is "2", its name equals the "经度" label,
            // and its content is non-empty after setNulltonullstr.
            if (TextUtils.equals("2", data.list.get(i).rown) && TextUtils.equals("经度", StringUtil.setNulltonullstr(data.list.get(i).name)) && !TextUtils.isEmpty(StringUtil.setNulltonullstr(data.list.get(i).content))) {
                mapView.setVisibility(View.VISIBLE);
                // content becomes the LatLng longitude and content1 the latitude. After
                // setNulltoIntstr, both texts must parse with Double.valueOf, or a
                // NumberFormatException is thrown.
                LatLng point = new LatLng(Double.valueOf(StringUtil.setNulltoIntstr(data.list.get(i).content1)), Double.valueOf(StringUtil.setNulltoIntstr(data.list.get(i).content)));
                drawPoint(point);
            }
        }
    }


    //画点
    private void drawPoint(LatLng point) {
        mapView.getMap().addMarker(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title("目标位置"));
        // Moves without animation straight to zoom level 18, centred on the point.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(point, 18));
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", message, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }


    private void loadData() {
        showProgress();
        getPresenter().getDetailResult(id,rvcd,hdbm,sign,symbol,tag);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called before unbind, because unbinding sets mapView to null.
        mapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void getResult(YhydMenu data) {

    }

    @Override
    public void getHzinfoData(RiverYhydHzxxBean data) {

    }

    @Override
    public void getMenuContent(YhydMenuContent data) {

    }

    @Override
    public void getMenuContentDetail(YhydMenuContentDetail data) {
        dismissProgress();
        // Status "-1" shows the exit dialog and "0" shows the server's message; any other status
        // counts as success. An empty list shows the no-data panel; otherwise the panel is hidden
        // and the rows are rendered.
        if (data.status.equals("-1")) {
            DialogUtil.showExitDialog(context);
        } else if (data.status.equals("0")) {
            DialogUtil.showNoticeDialog(context, "出错了", data.message, null);
        } else {
            if (data.list.size() == 0) {
                linNodata.setVisibility(View.VISIBLE);
            } else {
                linNodata.setVisibility(View.GONE);
                setBasicData(data);
            }
        }
    }

    @Override
    public void getHjjdData(HjjdByRvcdBean data) {

    }

    @Override
    public void getRcjgData(RiverDailymanageBean data) {

    }
}
