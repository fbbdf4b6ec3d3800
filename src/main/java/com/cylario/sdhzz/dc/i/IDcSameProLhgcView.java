/*
 * Same shape as IDcSameProView: a SubmitResult result callback plus YsLbBean and HcLbBean list
 * callbacks.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.HcLbBean;
import com.cylario.sdhzz.dc.vo.YsLbBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IDcSameProLhgcView extends IBaseView<SubmitResult> {
    void getYsLx(YsLbBean result);
    void getHcLx(HcLbBean result);
}
