/*
 * Declares the callbacks through which PutLocatePointHgyPresent hands each network result to its
 * view, one per request kind. Most failures reach the view as text through the inherited
 * showError, while failures of the last-task and search requests arrive as strings in
 * getLastXhTaskError and getSearchResultError. The three task calls stopTask, deleteTask and
 * conTask, along with pauseTask, all receive the same stopResult type.
 */
package com.cylario.sdhzz.hgy.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.home.vo.MapSearchResult;
import com.cylario.sdhzz.home.vo.StatusRiverDistanceRes;
import com.cylario.sdhzz.home.vo.StatusXhRes;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.my.vo.PersionalInfoBean;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.GetProcessingPointResult;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

public interface IPutLocatePointHgyView extends IBaseView<PutLocatePointResult> {

    void getXhNotice(StatusXhRes bean);

    void setXhNotice(StatusXhRes bean);

    void getPersonInfo(PersionalInfoBean bean);

    void getLastXhTask(TaskResult bean);

    void getLastXhTaskError(String bean);

    void getSearchResult(MapSearchResult bean);

    void getSearchResultError(String bean);

    void stopTask(stopResult bean);

    void deleteTask(stopResult bean);

    void conTask(stopResult bean);

    void pauseTask(stopResult bean);

    void getProcessingpoint(GetProcessingPointResult bean);

    void startTask(startResult bean);

    void getRiverData(RiverJson bean);

    void getRiverValid(RiverValid bean);

    void getTrackValid(TrackValid bean);

    void getDisVerAndHeadUrl(FaceReqBean bean);

    /**
     * Both distance callbacks receive the result of the same ApiService call; the presenter sends
     * request 2002 here and request 2004 to checkRiverDistance, so the view can tell which call
     * produced the answer.
     */
    void getRiverDistance(StatusRiverDistanceRes bean);

    void checkRiverDistance(StatusRiverDistanceRes bean);

    void getRiverHj(RiverHjJson bean);
}
