/*
 * Loads a page of records filtered by a search name, storing the page, name and tag before
 * starting request 224.
 */
package com.cylario.sdhzz.home.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.home.i.IZjxmafRecordView;
import com.cylario.sdhzz.home.vo.ZjxmRecordList;
import com.cylario.sdhzz.network.ApiService;

public class ZjxmAnFangPresenter extends BasePresenter<IZjxmafRecordView> {
    private int pageNo;
    private String searchName;
    private String tag;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // pageNo is an int and is turned into text by concatenation, so page 3 is sent as "3".
        restartableFirst(224,
                () -> ApiService.getInstance().queryZjxmAnFangRecord(pageNo + "",searchName,tag),
                (presenter, list) -> presenter.getResult(list),
                (presenter, e) -> presenter.showError(getError(e)));
    }
    /**
     * pageNo is not checked, so zero or negative values are sent as they are.
     */
    public void queryList(int pageNo,String searchName,String tag){
        this.pageNo = pageNo;
        this.searchName = searchName;
        this.tag = tag;
        start(224);
    }
}
