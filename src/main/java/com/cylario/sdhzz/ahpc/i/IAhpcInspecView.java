/*
 * Callbacks through which AhpcInspecPresent reports each task step and each river or track check
 * back to its screen, one method per request, with failures going to the inherited showError.
 */
package com.cylario.sdhzz.ahpc.i;

import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.RiverHjJson;
import com.cylario.sdhzz.works.vo.FaceReqBean;
import com.cylario.sdhzz.works.vo.PutLocatePointResult;
import com.cylario.sdhzz.works.vo.RiverJson;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.TrackValid;
import com.cylario.sdhzz.works.vo.startResult;
import com.cylario.sdhzz.works.vo.stopResult;

/**
 * The inherited getResult receives the answer to each location point upload.
 */
public interface IAhpcInspecView extends IBaseView<PutLocatePointResult> {
    void startTask(startResult result);
    void stopTask(stopResult result);
    void getProcessingpoint(AhpcListBean result);
    /**
     * Pause, continue and delete share the stopResult type with stop, so the method that is
     * called, not the type, says which request answered.
     */
    void pauseTask(stopResult result);
    void conTask(stopResult result);
    void deleteTask(stopResult result);
    void getRiverData(RiverJson result);
    void getRiverValid(RiverValid result);
    void getTrackValid(TrackValid result);
    void getRiverHj(RiverHjJson result);
    void getDisVerAndHeadUrl(FaceReqBean result);

}
