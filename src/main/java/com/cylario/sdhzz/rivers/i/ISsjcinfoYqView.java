/*
 * Extends IBaseView over YhydYqBean and adds one callback that receives chart data as a
 * YqChartBean.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.YhydYqBean;
import com.cylario.sdhzz.rivers.vo.YqChartBean;

public interface ISsjcinfoYqView extends IBaseView<YhydYqBean> {



    void getYqChartResult(YqChartBean bean);


}
