/*
 * Extends IBaseView over SksqBean and adds a chart callback taking SqChartBean, the same type that
 * ISsjcinfoSqView uses.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.SksqBean;
import com.cylario.sdhzz.rivers.vo.SqChartBean;

public interface ISsjcinfoSkSqView extends IBaseView<SksqBean> {



    void getSqChartResult(SqChartBean bean);


}
