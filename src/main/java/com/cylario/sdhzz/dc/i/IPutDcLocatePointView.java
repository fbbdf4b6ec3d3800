/*
 * Callbacks for a located-point task screen: the inherited result carries a PutLocatePointResult,
 * and the other methods answer task lifecycle calls and lookups. Start returns a startResult,
 * while stop, pause, continue and delete all share stopResult, so a receiver knows which action
 * finished only by which method was called. The remaining callbacks carry river data, validity
 * checks, the current processing point, nearby points and events, and a FaceReqBean.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.GetProcessingPointResult;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

public interface IPutDcLocatePointView extends IBaseView<PutLocatePointResult> {
    void startTask(startResult result);
    void stopTask(stopResult result);
    void pauseTask(stopResult result);
    void conTask(stopResult result);
    void deleteTask(stopResult result);
    void getRiverData(RiverJson result);
    void getRiverValid(RiverValid result);
    void getTrackValid(TrackValid result);
    void getProcessingpoint(GetProcessingPointResult result);
    void getNearPoint(CheckMyList result);
    void getRiverHj(RiverHjJson result);
    void getDisVerAndHeadUrl(FaceReqBean result);
    void getNearEvent(NearHtkEventBean result);
}
