/*
 * View contract typed on SubmitResult, with separate callbacks for the YsLbBean and HcLbBean
 * lists.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IDcSameProView extends IBaseView<SubmitResult> {
    void getYsLx(YsLbBean result);
    void getHcLx(HcLbBean result);
}
