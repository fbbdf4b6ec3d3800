/*
 * Declares a view contract typed on DaiylRecordReportBean with five more void methods, each
 * receiving one result object.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.DaiylRecordReportBean;
import com.cylario.sdhzz.works.vo.ReportBean;
import com.cylario.sdhzz.works.vo.RiverPhotoBean;
import com.cylario.sdhzz.works.vo.RiverValid;
import com.cylario.sdhzz.works.vo.stopResult;

public interface IDaiylRecordReportView extends IBaseView<DaiylRecordReportBean> {

    public void stopTask(stopResult des);

    public void getReportPhoto(ReportBean des);

    public void queryReportPhoto(RiverPhotoBean des);

    public void getRiverStand(RiverValid des);

    /**
     * Receives a ReportBean, the same type getReportPhoto takes, so the method called is what
     * distinguishes the two results.
     */
    public void deleResult(ReportBean des);
}
