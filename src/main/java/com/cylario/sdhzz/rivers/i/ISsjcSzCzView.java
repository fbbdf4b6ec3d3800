/*
 * Extends IBaseView over SzczBean and adds one callback that receives chart data as an
 * SzChartBean.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.SzChartBean;
import com.cylario.sdhzz.rivers.vo.SzczBean;

public interface ISsjcSzCzView extends IBaseView<SzczBean> {



    void getSzChartResult(SzChartBean bean);


}
