/*
 * View contract whose inherited result is a SubmitResult, plus one callback for the YsLbBean list
 * and one for the HcLbBean list.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IDcSameProAhpcView extends IBaseView<SubmitResult> {
    void getYsLx(YsLbBean result);
    void getHcLx(HcLbBean result);
}
