/*
 * Declares a view contract typed on PutLocatePointResult with thirteen void methods, each
 * receiving one result object; the interface itself fixes no order in which they are called.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.home.vo.StatusRiverDistanceRes;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.GetProcessingPointResult;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

public  interface IPutLocatePointView extends IBaseView<PutLocatePointResult> {

    public void getRiverValid(RiverValid json);
    public void getTrackValid(TrackValid json);
    public void getRiverData(RiverJson json);
    public void getRiverHj(RiverHjJson json);
    public void startTask(startResult result);
    /**
     * pauseTask, stopTask, conTask and deleteTask all take stopResult, while startTask takes
     * startResult.
     */
    public void pauseTask(stopResult result);
    public void stopTask(stopResult result);
    public void conTask(stopResult result);
    public void deleteTask(stopResult result);
    public void getProcessingpoint(GetProcessingPointResult result);
    public void getDisVerAndHeadUrl(FaceReqBean result);
    /**
     * getRiverDistance and checkRiverDistance share StatusRiverDistanceRes, so the method name is
     * the only thing that separates the two results.
     */
    public void getRiverDistance(StatusRiverDistanceRes res);
    public void checkRiverDistance(StatusRiverDistanceRes res);
}
