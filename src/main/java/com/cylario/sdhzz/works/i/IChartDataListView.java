/*
 * Declares a view contract typed on ChartDataBean plus seven void methods, each receiving one
 * chart result bean; nothing here fixes an order in which they are called.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ChartDataBean;
import com.cylario.sdhzz.works.vo.ChartSjtjBean;
import com.cylario.sdhzz.works.vo.ChartSjztBean;
import com.cylario.sdhzz.works.vo.ChartSztjBean;
import com.cylario.sdhzz.works.vo.ChartXhtjBean;

public interface IChartDataListView extends IBaseView<ChartDataBean>{

    public void getSztj(ChartSztjBean sztj);

    public void getXhtj(ChartXhtjBean des);

    public void getSjtj(ChartSjtjBean des);

    public void getSjzt(ChartSjztBean des);

    /**
     * Takes the same ChartSjztBean type as getSjzt, so implementers can tell the two results apart
     * only by which method is invoked.
     */
    public void getClickSjzt(ChartSjztBean des);

    public void getXhtjTop(ChartXhtjBean des);

    public void getSigleSjtj(ChartSjtjBean des);
}
