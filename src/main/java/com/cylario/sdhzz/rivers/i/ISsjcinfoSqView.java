/*
 * Extends IBaseView over YhydSqBean, and its chart callback has the same name and SqChartBean type
 * as the one in ISsjcinfoSkSqView.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.SqChartBean;
import com.cylario.sdhzz.rivers.vo.YhydSqBean;

public interface ISsjcinfoSqView extends IBaseView<YhydSqBean> {



    void getSqChartResult(SqChartBean bean);


}
