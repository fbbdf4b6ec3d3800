/*
 * Declares a view contract typed on EventlxBean with three more methods receiving a RiverBean, an
 * XhdRiverJson and a PhotoUrlBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.RiverBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.PhotoUrlBean;
import com.cylario.sdhzz.works.vo.XhdRiverJson;

public interface IPutEventView extends IBaseView<EventlxBean> {

    public void getRiver(RiverBean bean);

    public void getXhdRiver(XhdRiverJson result);

    public void getChangeMedia(PhotoUrlBean result);

}
