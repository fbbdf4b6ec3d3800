/*
 * Defines the result callbacks a map view implements on top of IBaseView typed to HomeMenuBean.
 * Nine abstract methods must be implemented by every implementer, while five defaults may be left
 * as they are.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.CsAddressBean;
import com.cylario.sdhzz.home.vo.HomeHisMapBean;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.MapTabBean;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;
import com.cylario.sdhzz.home.vo.WeatherCurBean;
import com.cylario.sdhzz.home.vo.pcInfoPop;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;

public interface IMapView extends IBaseView<HomeMenuBean> {
    void getSearchResult(MapSearchResult bean);

    void getCurWeather(WeatherCurBean bean);

    void getDetailData(MapjcsjMergeBean bean);

    void getMapTab(MapTabBean bean);

    /**
     * getTask, getClickTask and getDcTask all receive a TaskResult, so only the method called
     * distinguishes these results.
     */
    void getTask(TaskResult taskResult);

    void getClickTask(TaskResult taskResult);

    void getSearchTdtData(MapSearchResult bean);

    void getDcTask(TaskResult taskResult);

    /**
     * Unlike the other callbacks, this one receives a river code and an ArcGIS ServiceFeatureTable
     * rather than a single result bean.
     */
    void showLightRiverHjline(String riverCode, ServiceFeatureTable serviceFeatureTable);

    /**
     * 以下五个只有 MainMapNewActivity 发起（205/206/207/223/224），旧版 MainMapActivity 不用
     */
    default void getHomeHisMap(HomeHisMapBean bean) {
    }

    /**
     * These defaults have empty bodies, so an implementer that does not override one simply
     * ignores that result.
     */
    default void getCscInfo(CsAddressBean bean) {
    }

    default void getPcInfoPop(pcInfoPop bean) {
    }

    /**
     * Reuses MapSearchResult, and getZjxmafDetail reuses MapjcsjMergeBean, so they are told apart
     * from getSearchResult and getDetailData by method, not payload type.
     */
    default void getAnFangResut(MapSearchResult bean) {
    }

    default void getZjxmafDetail(MapjcsjMergeBean bean) {
    }
}
