/*
 * View contract for a report screen, typed on EventlxBean for the inherited result callback, with
 * one callback for each further lookup: dates, the submission result, nearby clear records and
 * several type and list beans. getXzqh and getNextXzqh both take a CityBean and are told apart
 * only by which method is called.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.AflbBean;
import com.cylario.sdhzz.dc.vo.DateBean;
import com.cylario.sdhzz.dc.vo.NearClearRecordBean;
import com.cylario.sdhzz.dc.vo.ShxmlbBean;
import com.cylario.sdhzz.dc.vo.ShxmlxBean;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.EventlxBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

public interface IDcReportView extends IBaseView<EventlxBean> {
    void getDateResult(DateBean result);
    void getSubResult(SubmitResult result);
    void getNearClearRecordList(NearClearRecordBean result);
    void getGspResult(ZdxBean result);
    void getAfLb(AflbBean result);
    void getShxmLx(ShxmlxBean result);
    void getShxmLb(ShxmlbBean result);
    void getHdLxResult(DitRes result);
    void getXzqh(CityBean result);
    void getNextXzqh(CityBean result);
}
