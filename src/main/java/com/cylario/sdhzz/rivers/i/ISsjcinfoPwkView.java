/*
 * Extends IBaseView over YhydPwkBean and adds one callback that receives chart data as a
 * PwkChartBean.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.PwkChartBean;
import com.cylario.sdhzz.rivers.vo.YhydPwkBean;

public interface ISsjcinfoPwkView extends IBaseView<YhydPwkBean> {



    void getPwkChartResult(PwkChartBean bean);


}
