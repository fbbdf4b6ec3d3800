/*
 * Shows the detail of one record. It reads "id", "lx" and an optional "tag" from the launching
 * intent and asks the presenter for the record. The reply fills a list adapter and, when
 * coordinates are present, places an AMap marker. The presenter answers through getResult or
 * showError, and both of them close the progress dialog that loadData opens. The MapView works
 * only because each activity lifecycle call is passed on to it. Between onCreate and onDestroy the
 * activity also receives location events from the event bus.
 */
package com.cylario.sdhzz.works.activity;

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

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.cylario.sdhzz.R;
import com.cylario.sdhzz.base.BasePresentActivity;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.bean.locatePointBean;
import com.cylario.sdhzz.service.LocationService;
import com.cylario.sdhzz.util.DialogUtil;
import com.cylario.sdhzz.widget.MyListView;
import com.cylario.sdhzz.widget.XHeader;
import com.cylario.sdhzz.works.adapter.ShxmBirdgeDetailAdapter;
import com.cylario.sdhzz.works.audio.util.AudioPlaybackManager;
import com.cylario.sdhzz.works.i.IShxmBridgeDetailView;
import com.cylario.sdhzz.works.presenter.ShxmBridgeDetailPresent;
import com.cylario.sdhzz.works.vo.ShxmBirdgeDetailBean;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ShxmBridgeDetailPresent.class)
public class ShxmBirdgeDetailActivity extends BasePresentActivity<ShxmBridgeDetailPresent>implements IShxmBridgeDetailView {
    public static boolean ST_REFRESH = false;
    public static boolean ST_LOOK_PHOTO = false ;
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

    String eventid = "";
    String lx = "";
    String hdbm = "";
    String strlength = "";
    String strarea = "";
    String strtj = "";
    String strsfhf = "";
    String zzhzp = "";
    double lgtd;
    double lttd ;
    String address;
    String local_address;
    double local_lttd = 0;
    double local_lgtd = 0;

    private Unbinder unbinder;
    private Context context;
    private AMap myMap;
    /**
     * Default tag sent with the detail request; a "tag" extra in the intent replaces it.
     */
    private String tag = "eventrecorddetail";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shxm_birdge_detail);

        // Binding must come first because mapView stays null until ButterKnife fills it.
        // MapView.onCreate must then run before init calls getMap.
        unbinder = ButterKnife.bind(this);
        context = this;
        mapView.onCreate(savedInstanceState);
        registerEventBus(this);
        init();
    }

    private void init() {
        // The static flag is reset each time the screen is set up, so a value left over from a
        // previous visit does not carry over.
        ST_REFRESH = false;
        xheader.setTitle("项目详情");
        xheader.setLeftAsBack(R.drawable.nav_icon_back);

        if (myMap == null) {
            myMap = mapView.getMap();
            setUpMap();
        }
        // Precondition: the intent must carry extras, because getExtras() returns null when none
        // were added. The "id" and "lx" values must be Strings, or the casts fail.
        eventid = (String)getIntent().getExtras().get("id");
        lx = (String)getIntent().getExtras().get("lx");

        if (getIntent().hasExtra("tag")){
            tag = (String)getIntent().getExtras().get("tag");
        }

        loadData();
    }

    private void setUpMap()
    {
        // Fixed starting camera at zoom 7. drawPoint replaces it at zoom 18 once a record with
        // coordinates arrives.
        LatLng latLng = new LatLng(36.3239771201, 117.9931640625);
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7));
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
    public void getResult(ShxmBirdgeDetailBean bean) {
        dismissProgress();
        // Status "-1" opens the exit dialog and "0" shows the server's message. Any other status
        // counts as success. An empty list then shows the no-data panel and skips both the adapter
        // and the marker.
        if (bean.status.equals("-1")){
            DialogUtil.showExitDialog(context);
        }else if (bean.status.equals("0")){
            DialogUtil.showNoticeDialog(context, "出错了", bean.message, null);
        }else {
            if (bean.list.size() == 0){
                linNodata.setVisibility(View.VISIBLE);
            }else {
                linNodata.setVisibility(View.GONE);
                setBasicData(bean);
            }
        }

    }

    private void setBasicData(ShxmBirdgeDetailBean bean) {
        ShxmBirdgeDetailAdapter adapter = new ShxmBirdgeDetailAdapter(context,bean.list);
        mylistview.setAdapter(adapter);
        // Both values must be non-empty; Double.valueOf still throws if either is not numeric.
        // LatLng takes latitude first.
        if (!TextUtils.isEmpty(bean.bean.lgtd) && !TextUtils.isEmpty(bean.bean.lttd)){
            drawPoint(new LatLng( Double.valueOf(bean.bean.lttd),Double.valueOf(bean.bean.lgtd)));
        }
    }

    private void drawPoint(LatLng latLng)
    {
        // The marker is added before the camera moves, so the close zoom of 18 lands directly on
        // it.
        myMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_event)).title(address));
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    }

    @Override
    public void showError(String error) {
        dismissProgress();
        DialogUtil.showNoticeDialog(context, "出错了", error, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }
    private void loadData() {

        showProgress();
        getPresenter().getEventRecordDetailResult(eventid, lx,tag);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mapView.onSaveInstanceState(savedInstanceState);
    }

    /**
     * By EventBus naming convention this runs on the main thread for objects posted to the bus
     * registered in onCreate. Only locatePointBean is handled. An empty eY returns early and
     * leaves the location service running. Otherwise eY is stored as longitude and eX as latitude,
     * and the external location service is stopped.
     */
    public void onEventMainThread(CommonBean bean) {

        if (bean instanceof locatePointBean) {
            locatePointBean locatePointBean = (locatePointBean) bean;
            if (TextUtils.isEmpty(locatePointBean.eY)) {
                return;
            }
            local_lgtd = Double.valueOf(locatePointBean.eY);
            local_lttd = Double.valueOf(locatePointBean.eX);
            local_address = locatePointBean.address;
            LocationService.stopOutLocation(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whatever the shared AudioPlaybackManager singleton is playing, so sound does not
        // continue after the screen closes. The bus is unregistered before the views are unbound.
        AudioPlaybackManager.getInstance().stopAudio();
        mapView.onDestroy();
        cancelEventBus(this);
        unbinder.unbind();
    }
}
