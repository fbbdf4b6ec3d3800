/*
 * Callbacks a view implements to receive a paged list through getResult, three kinds of
 * CheckMyDetail, a deletion outcome and a ClearRiverBean page, all fed by WtPcRecordPresent.
 */
package com.cylario.sdhzz.pcreport.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.ClearRiverBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IWtpcRecordView extends IBaseView<CheckMyList> {
    void getDetail(CheckMyDetail result);
    void getYgDetail(CheckMyDetail result);
    void getHfDetail(CheckMyDetail result);
    void getDel(SubmitResult result);
    void getNearRiver(ClearRiverBean bean);
}
