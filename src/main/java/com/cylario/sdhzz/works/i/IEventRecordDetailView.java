/*
 * Declares a view contract typed on EventRecordDetailBean with two more result methods.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.EventGzResult;
import com.cylario.sdhzz.works.vo.EventRecordDetailBean;

public interface IEventRecordDetailView extends IBaseView<EventRecordDetailBean> {

    /**
     * Takes the same EventRecordDetailBean type the base view is bound to.
     */
    public void getGztsData(EventRecordDetailBean des);

    public void getGzData(EventGzResult des);

}
