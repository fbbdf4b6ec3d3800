/*
 * Declares a view contract typed on EventRecordBean whose deleteData method receives a
 * ChangePhoneNumResult from the my.vo package.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.works.vo.EventRecordBean;

public interface IEventRecordView extends IBaseView<EventRecordBean> {

    public void deleteData(ChangePhoneNumResult result);

}
