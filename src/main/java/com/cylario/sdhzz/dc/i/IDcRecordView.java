/*
 * Callbacks driven by DcRecordPresent; the three detail callbacks all receive a CheckMyDetail from
 * the same query and differ only in which request id delivered it.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IDcRecordView extends IBaseView<CheckMyList> {
    void getDetail(CheckMyDetail result);
    void getYgDetail(CheckMyDetail result);
    void getHfDetail(CheckMyDetail result);
    void getDel(SubmitResult result);
    void getNearRiver(ClearRiverBean result);
}
