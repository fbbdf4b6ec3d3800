/*
 * Presenter with three requests for an IClearHtkRecordView: 21 fetches xzqh data, 22 a river list
 * and 23 the main list. Each result goes to its own view method, and every failure goes to
 * showError via getError. The public methods write their arguments into shared fields and then
 * call start with the matching id. Because xzqh, pageNo, dXzqh, rvnm, rvcd and tag are shared,
 * whichever method ran last decides what a factory reads.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearHtkRecordView;
import com.cylario.sdhzz.works.vo.HtkListBean;
import com.cylario.sdhzz.works.vo.HtkRiverBean;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;

public class ClearHtkRecordPresent extends BasePresenter<IClearHtkRecordView> {
    /**
     * These fields are package-private, unlike rvcd and tag. xzqh is read by all three requests,
     * and pageNo, dXzqh and rvnm are read by both 22 and 23.
     */
    String pageNo,dXzqh,rvnm,xzqh,wt_descr,tbtype,dcType;
    private String rvcd,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                .getHtkXzqhData(xzqh,rvcd,tag),
                (IClearHtkRecordView view, HtkXzqhBean data) -> view.getXzqhList(data),
                (IClearHtkRecordView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(22, () -> ApiService.getInstance()
                .getHtkRiverData(pageNo,xzqh,dXzqh,rvnm,tag),
                (IClearHtkRecordView view, HtkRiverBean data) -> view.getRiverList(data),
                (IClearHtkRecordView view, Throwable throwable) -> view.showError(getError(throwable)));

        restartableFirst(23, () -> ApiService.getInstance()
                .getHtkListData(pageNo,xzqh,dXzqh,rvnm,rvcd,wt_descr,tbtype,dcType,tag),
                (IClearHtkRecordView view, HtkListBean data) -> view.getResult(data),
                (IClearHtkRecordView view, Throwable throwable) -> view.showError(getError(throwable)));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under the most recently stored tag only; a tag passed to an earlier call and
        // later overwritten is not used here.
        ApiService.getInstance().cancelRequest(tag);
    }
    /**
     * rvcd is also read by request 23, so a later getResult replaces the value set here, and this
     * call replaces the one getResult set.
     */
    public void getXzqhResult( String rvcd,String xzqh,String tag) {
        this.rvcd=rvcd;
        this.xzqh=xzqh;
        this.tag=tag;
        start(21);
    }
    public void getRiverResult( String pageNo,String xzqh,String dXzqh,String rvnm,String tag) {
        this.pageNo=pageNo;
        this.dXzqh=dXzqh;
        this.rvnm=rvnm;
        this.xzqh=xzqh;
        this.tag=tag;
        start(22);
    }
    public void getResult( String pageNo,String xzqh,String dXzqh,String rvnm,String rvcd,String
            wt_descr, String tbtype,String dcType,String tag) {
        this.pageNo=pageNo;
        this.dXzqh=dXzqh;
        this.rvnm=rvnm;
        this.xzqh=xzqh;
        this.rvcd=rvcd;
        this.wt_descr = wt_descr;
        this.tbtype = tbtype;
        this.dcType = dcType;
        this.tag=tag;
        start(23);
    }
}
