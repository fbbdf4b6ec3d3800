/*
 * Declares a view contract typed on CheckMyList with three methods sharing the CheckMyDetail
 * parameter type and one taking a SubmitResult.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CheckMyDetail;
import com.cylario.sdhzz.works.vo.CheckMyList;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface ICheckMyRecordView extends IBaseView<CheckMyList> {

    public void getDetail(CheckMyDetail des) ;
    public void getYgDetail(CheckMyDetail des) ;
    public void getHfDetail(CheckMyDetail des) ;
    public void getDel(SubmitResult des) ;

}
