/*
 * Callbacks a view implements to receive a record page through getResult, the outcome of a
 * deletion and one record's detail.
 */
package com.cylario.sdhzz.pcreport.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.pcreport.vo.PcDetailResult;
import com.cylario.sdhzz.pcreport.vo.PcListResult;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IPcRecordView extends IBaseView<PcListResult> {
    void del(SubmitResult result);
    void getDetail(PcDetailResult result);
}
