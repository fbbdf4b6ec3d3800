/*
 * Presenter that loads one page of DaiylRecordBean records for an IDaiylRecordView.
 * getDaiylRecordResult stores its arguments and starts request 21. The factory from onCreate reads
 * those fields at run time and gives the bean to getResult, or the mapped error to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IDaiylRecordView;
import com.cylario.sdhzz.works.vo.DaiylRecordBean;

public class DaiylRecordPresent extends BasePresenter<IDaiylRecordView> {

    private String userid,pageno,pagesize,deviceid,telphone,my,tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                        .getDaiylRecordData(userid,pageno,pagesize,deviceid,telphone,my,tag),
                (IDaiylRecordView view, DaiylRecordBean daiylRecordBean) -> view.getResult(daiylRecordBean),
                (IDaiylRecordView view, Throwable throwable) -> view.showError(getError(throwable)));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The parameters list telphone before deviceid, while getDaiylRecordData receives deviceid
     * before telphone. The fields are matched by name, so callers must follow this method's order,
     * not the request's.
     */
    public void getDaiylRecordResult(String userid, String pageno, String pagesize, String telphone, String deviceid, String my,String tag
     ) {
        this.userid=userid;
        this.pageno=pageno;
        this.pagesize=pagesize;
        this.deviceid=deviceid;
        this.telphone=telphone;
        this.my=my;
        this.tag=tag;
        start(21);
    }
}
