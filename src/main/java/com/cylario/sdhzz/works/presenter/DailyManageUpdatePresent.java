/*
 * Presenter for an IDailyManageUpdateView that sends two kinds of submission with files: 21 goes
 * to getDailyManageDealData and 22 to getDailyManageShData. dealResult and shResult store their
 * arguments in fields and start their id, and sdid, wtid, bz, files and tag are shared by both.
 * Both requests deliver a DailyManageReportBean to the same view.getResult, so the callback alone
 * does not show which one finished. Errors go to showError via getError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IDailyManageUpdateView;
import com.cylario.sdhzz.works.vo.DailyManageReportBean;

import java.io.File;
import java.util.List;

public class DailyManageUpdatePresent extends BasePresenter<IDailyManageUpdateView> {

    private String tag;
    String sdid, wtid, sbrdh, sfwwt, bz, imgFileId,xpzt,sftg,islyjg;
    private List<File> files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                .getDailyManageDealData(sdid, wtid, sbrdh, sfwwt, bz, imgFileId, files, tag),
                (IDailyManageUpdateView view, DailyManageReportBean dailyManageReportBean) -> view.getResult(dailyManageReportBean),
                (IDailyManageUpdateView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(22, () -> ApiService.getInstance()
                .getDailyManageShData(sdid, wtid, xpzt, sftg, bz,islyjg,files, tag),
                (IDailyManageUpdateView view, DailyManageReportBean dailyManageReportBean) -> view.getResult(dailyManageReportBean),
                (IDailyManageUpdateView view, Throwable throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Sets only the fields request 21 reads; xpzt, sftg and islyjg keep whatever a previous
     * shResult stored.
     */
    public void dealResult(String sdid, String wtid, String sbrdh, String sfwwt, String bz,
                              String imgFileId,
                           List<File> files,  String tag) {
        this.files=files;
        this.sdid=sdid;
        this.wtid=wtid;
        this.sbrdh=sbrdh;
        this.sfwwt=sfwwt;
        this.bz=bz;
        this.imgFileId=imgFileId;
        this.tag=tag;
        start(21);
    }

    /**
     * Sets the fields request 22 reads; sbrdh, sfwwt and imgFileId are left as any earlier
     * dealResult stored them.
     */
    public void shResult(String sdid, String wtid, String xpzt, String sftg, String bz,String islyjg,
                         List<File> files, String tag){
        this.sdid=sdid;
        this.wtid=wtid;
        this.xpzt=xpzt;
        this.files=files;
        this.sftg=sftg;
        this.bz=bz;
        this.islyjg=islyjg;
        this.tag=tag;
        start(22);
    }
}
