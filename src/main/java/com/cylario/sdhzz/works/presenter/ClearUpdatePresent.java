/*
 * Presenter that submits one cancel request, including a list of files, through
 * ApiService.cancelQwzzData for an IClearUpdateView. cancleResult copies its arguments into fields
 * and starts request 21. The factory from onCreate reads those fields when it runs and sends the
 * ClearReportBean to getResult, or the mapped error to showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IClearUpdateView;
import com.cylario.sdhzz.works.vo.ClearReportBean;

import java.io.File;
import java.util.List;

public class ClearUpdatePresent extends BasePresenter<IClearUpdateView> {
    private String id,bak,type,tbrdh,zzhzp,tag;
    private List<File> files;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(21, () -> ApiService.getInstance()
                .cancelQwzzData(id,bak,tbrdh,files,type,zzhzp,tag),
                (IClearUpdateView view, ClearReportBean data) -> view.getResult(data),
                (IClearUpdateView view, Throwable throwable) -> view.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    public void cancleResult( String id,String bak,String tbrdh,List<File> files, String type,String zzhzp,String
            tag) {
        this.id=id;
        this.bak=bak;
        this.tbrdh=tbrdh;
        // Only the list reference is stored, so the factory reads the same list object the caller
        // passed in.
        this.files=files;
        this.type=type;
        this.zzhzp=zzhzp;
        this.tag=tag;
        start(21);
    }
}
