/*
 * Declares a view contract typed on RiverwayEventRecordBean that also receives a ComplaintBean
 * through getComplaint.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.ComplaintBean;
import com.cylario.sdhzz.works.vo.RiverwayEventRecordBean;

public interface IRiverwayHisEventRecordView extends IBaseView<RiverwayEventRecordBean> {

    public void getComplaint(ComplaintBean des);

}
