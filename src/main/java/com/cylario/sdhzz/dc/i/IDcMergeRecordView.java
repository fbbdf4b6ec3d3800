/*
 * Callbacks driven by DcMergeRecordPresent: the inherited getResult receives the CheckMyList page,
 * and each method here receives the outcome of one of that presenter's other requests.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.EventMergeBean;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

public interface IDcMergeRecordView extends IBaseView<CheckMyList> {
    /**
     * Unlike IDcRecordView, the detail arrives as an EventMergeBean from the event-merge request.
     */
    void getDetail(EventMergeBean result);
    void getYgDetail(CheckMyDetail result);
    void getHfDetail(CheckMyDetail result);
    void getDel(SubmitResult result);
    void getNearRiver(ClearRiverBean result);
    void ygfhWtGl(YgfhGlBean bean);
}
