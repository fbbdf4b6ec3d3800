/*
 * River picker contract: the inherited result and getChildRiver both carry a ClearRiverBean.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ClearRiverBean;

public interface IRiverSelectView extends IBaseView<ClearRiverBean> {
    void getChildRiver(ClearRiverBean result);
}
