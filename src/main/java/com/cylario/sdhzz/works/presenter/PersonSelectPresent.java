/*
 * Sends report data built from hdbm, clfs, eventid and searContent through reportData under
 * request id 24. The response goes to IPersonSelectView.getResult, or a getError message goes to
 * showError.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IPersonSelectView;

public class PersonSelectPresent extends BasePresenter<IPersonSelectView> {
    private String tele;
    private String tag;
    /**
     * eventid and searContent have package access, so other classes in this package can change
     * them between a setter call and the request run.
     */
    String eventid;
    String searContent;
    private String hdbm;
    private String clfs;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        restartableFirst(24,
                () -> ApiService.getInstance().reportData(hdbm, clfs, eventid, searContent, tag),
                (personSelectView, reportBean) -> personSelectView.getResult(reportBean),
                (personSelectView, String) -> personSelectView.showError(getError(String)));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * The fields are assigned in a different order from reportData's parameters, but the lambda
     * picks them by name. All five must be set before start(24).
     */
    public void getPresonResult(String hdbm, String clfs, String eventid, String searContent, String tag) {
        this.eventid = eventid;
        this.hdbm = hdbm;
        this.clfs = clfs;
        this.searContent = searContent;
        this.tag = tag;
        start(24);
    }
}
