/*
 * Serves a map screen with fourteen requests: menu and tab lists, keyword search, current weather,
 * detail lookups, task lookups, history and popup data, and project queries near a coordinate.
 * Every public method copies its arguments into fields and calls start with an id registered in
 * onCreate. The factories read the fields only when they run, so the fields are shared across ids,
 * and a method that skips a field leaves the value from an earlier call in place. Several ids make
 * one server call but hand the result to different callbacks.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IMapView;
import com.cylario.sdhzz.home.vo.CsAddressBean;
import com.cylario.sdhzz.home.vo.HomeHisMapBean;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.WeatherCurBean;
import com.cylario.sdhzz.home.vo.pcInfoPop;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.network.ApiService;

public class MapPresent extends BasePresenter<IMapView> {

    private String tag;
    /**
     * Read only by requests 2, 4 and 201. Only search and getDetailResult set it; the other search
     * methods leave it as is.
     */
    private String zbtype;
    /**
     * lgtd and lttd are shared by the search, detail, popup and project requests, and each of
     * their methods overwrites both.
     */
    private String lgtd;
    private String lttd;
    private String rvnm;
    private String pageNo;
    private String flag;
    /**
     * Read by requests 201, 207 and 224.
     */
    private String id;
    private String hkdbm;
    private String type;
    private String dxzqh;
    private String dis;
    private String time;
    private String length;
    private String searchname;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(1,
                () -> ApiService.getInstance().getMenuData(tag),
                (presenter, bean) -> presenter.getResult(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        // Request 2 sends its result to getSearchResult. Request 4 below makes the identical
        // searchKeyData call but delivers to getSearchTdtData, so the starting method picks the
        // callback.
        restartableFirst(2,
                () -> ApiService.getInstance().searchKeyData(zbtype,lgtd, lttd, rvnm, flag, dxzqh, dis,tag),
                (presenter, result) -> presenter.getSearchResult(result),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(3,
                () -> ApiService.getInstance().getWeatherCurData(tag),
                (presenter, bean) -> presenter.getCurWeather(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(4,
                () -> ApiService.getInstance().searchKeyData(zbtype,lgtd, lttd, rvnm, flag, dxzqh, dis,tag),
                (presenter, result) -> presenter.getSearchTdtData(result),
                (presenter, e) -> presenter.showError(getError(e)));
        //查询地图页面的所有类型
        restartableFirst(5,
                () -> ApiService.getInstance().getMapTabData(tag),
                (presenter, bean) -> presenter.getMapTab(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(201,
                () -> ApiService.getInstance().getDetailData(zbtype,id,hkdbm,type,lgtd, lttd,tag),
                (presenter, result) -> presenter.getDetailData(result),
                (presenter, e) -> presenter.showError(getError(e)));
        // Ids 202, 203 and 204 all call getLoginTaskData with time and length and differ only in
        // the callback: getTask, getClickTask or getDcTask.
        restartableFirst(202,
                () -> ApiService.getInstance().getLoginTaskData(time, length, tag),
                (presenter, result) -> presenter.getTask(result),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(203,
                () -> ApiService.getInstance().getLoginTaskData(time, length, tag),
                (presenter, result) -> presenter.getClickTask(result),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(204,
                () -> ApiService.getInstance().getLoginTaskData(time, length, tag),
                (presenter, result) -> presenter.getDcTask(result),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(205,
                () -> ApiService.getInstance().getHisMapData(tag),
                (presenter, bean) -> presenter.getHomeHisMap(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(206,
                () -> ApiService.getInstance().getCscInfoData(tag),
                (presenter, bean) -> presenter.getCscInfo(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(207,
                () -> ApiService.getInstance().getPchlInfoData(id,lgtd,lttd,flag,tag),
                (presenter, bean) -> presenter.getPcInfoPop(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        // The argument order puts lttd before lgtd, and getZaiJianXiangMuAnFang mirrors that order
        // in its own parameters.
        restartableFirst(223,
                () -> ApiService.getInstance().queryZaiJianXiangMuAnFang(pageNo,searchname,lttd,lgtd, tag),
                (presenter, bean) -> presenter.getAnFangResut(bean),
                (presenter, e) -> presenter.showError(getError(e)));
        restartableFirst(224,
                () -> ApiService.getInstance().queryAnFangZaiJianXiangMuDetail(id,lttd,lgtd, tag),
                (presenter, result) -> presenter.getZjxmafDetail(result),
                (presenter, e) -> presenter.showError(getError(e)));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the most recent tag only, because every method overwrites the one tag field.
        ApiService.getInstance().cancelRequest(tag);
    }

    public void getMenuResult(String tag) {
        this.tag = tag;
        start(1);
    }
    public void search(String zbtype,String lgtd, String lttd, String rvnm, String flag, String dxzqh, String dis, String mTag) {
        this.zbtype = zbtype;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.rvnm = rvnm;
        this.flag = flag;
        this.dxzqh = dxzqh;
        this.dis = dis;
        this.tag = mTag;
        start(2);
    }
    /**
     * Starts the same request 2 as search but does not set zbtype. The search therefore uses the
     * zbtype left by an earlier search or getDetailResult call, or null if neither ran.
     */
    public void searchMyRiver( String lgtd, String lttd, String rvnm, String flag, String dxzqh, String dis, String tag){
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.rvnm = rvnm;
        this.flag = flag;
        this.dxzqh = dxzqh;
        this.dis = dis;
        this.tag = tag;
        start(2);
    }

    /**
     * Also leaves zbtype unchanged and starts request 4, so results arrive at getSearchTdtData
     * instead of getSearchResult.
     */
    public void searchTdtData(String lgtd, String lttd,String rvnm, String flag, String dxzqh, String dis, String tag){
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.rvnm = rvnm;
        this.flag = flag;
        this.dxzqh = dxzqh;
        this.dis = dis;
        this.tag = tag;
        start(4);
    }
    /**
     * Reuses id, lgtd, lttd and flag, so a popup request overwrites values that the detail and
     * search requests read afterwards.
     */
    public void searchPcData(String id, String lgtd, String lttd, String flag, String tag){
        this.id = id;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.flag = flag;
        this.tag = tag;
        start(207);
    }
    //地图查询所有类型
    public void getMapTabData(String tag){
        this.tag = tag;
        start(5);
    }
    //查询天气
    public void getWeatherResult(String tag) {
        this.tag = tag;
        start(3);
    }
    /**
     * The parameter order (zbtype, type, id, hkdbm, ...) differs from the order passed to
     * getDetailData (zbtype, id, hkdbm, type, ...); the fields carry each value across by name.
     */
    public void getDetailResult(String zbtype, String type, String id, String hkdbm, String lgtd, String lttd, String tag){
        this.hkdbm = hkdbm;
        this.zbtype = zbtype;
        this.type = type;
        this.id = id;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(201);
    }
    public void getTask(String time, String length, String tag){
        this.time =time;
        this.length =length;
        this.tag = tag;
        start(202);
    }
    public void getClickTask(String time, String length, String tag){
        this.time =time;
        this.length =length;
        this.tag = tag;
        start(203);
    }
    public void getTaskDcResult(String time, String length, String tag){
        this.time =time;
        this.length =length;
        this.tag = tag;
        start(204);
    }
    public void getHisMap(String tag){
        this.tag = tag;
        start(205);
    }
    public void getCscInfo(String tag){
        this.tag = tag;
        start(206);
    }
    /**
     * pageNo and searchname are read only by request 223. lttd comes before lgtd in the
     * parameters, matching the server call.
     */
    public void getZaiJianXiangMuAnFang(String pageNo,String searchname,String lttd,String lgtd, String tag){
        this.pageNo = pageNo;
        this.searchname = searchname;
        this.lgtd = lgtd;
        this.lttd = lttd;
        this.tag = tag;
        start(223);
    }
    /**
     * Same lttd-before-lgtd order; id here replaces the one a detail or popup request stored.
     */
    public void queryZaiJianAfDetail(String id,String lttd,String lgtd, String tag) {
        this.id = id;
        this.lttd = lttd;
        this.lgtd = lgtd;
        this.tag = tag;
        start(224);
    }
}
