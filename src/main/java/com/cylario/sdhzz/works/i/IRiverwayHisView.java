/*
 * Declares a view contract typed on RiverwayHisBean with four more methods, each receiving a
 * different result type.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.DailyRecDetBean;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverwayHisBean;
import com.cylario.sdhzz.works.vo.RiverwayHisDetailBean;

public interface IRiverwayHisView extends IBaseView<RiverwayHisBean> {

    public void getRiverwayHisDetail(RiverwayHisDetailBean des);

    public void getDailyRecord(DailyRecDetBean des);

    public void queryReportPhoto(RiverPhotoBean des);

    /**
     * Takes DaiylRecordReportBean, the same type IDaiylRecordReportView binds to its base view.
     */
    public void updateBzInfo(DaiylRecordReportBean des);
}
