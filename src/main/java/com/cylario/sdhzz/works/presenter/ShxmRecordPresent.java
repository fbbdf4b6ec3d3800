/*
 * Serves IShxmView with four requests: a paged list filtered by area, two type levels, name and
 * river; the list of types; an area list; and a lookup whose reply goes to getShxmItemId. Each
 * public method stores its arguments in shared fields and starts the matching id, from 21 to 24,
 * whose factory reads those fields. Errors pass through getError to showError, and onDestroy
 * cancels using the last stored tag.
 */
package com.cylario.sdhzz.works.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.works.i.IShxmView;

import java.util.List;

public class ShxmRecordPresent extends BasePresenter<IShxmView> {
    /**
     * xmlx_xl, rvnm and rvcd, together with xzqh below, are read by both id 21 and id 24.
     * getEventRecordResult and getIdResult each rewrite them before starting.
     */
    String xmlx_dl, xmlx_xl, xmname, rvnm, id;
    private String xzqh, rvcd, xh, isSh, isXh, zzhxh, tag, pageno;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        restartableFirst(21,
                () -> ApiService.getInstance().getShxmListData(pageno, xzqh, xmlx_dl, xmlx_xl, xmname, rvnm, rvcd, tag),
                (view, result) -> view.getResult(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(22,
                () -> ApiService.getInstance().getShxmLxData(tag),
                (view, result) -> view.getXmlx(result),
                (view, throwable) -> view.showError(getError(throwable)));

        restartableFirst(23,
                () -> ApiService.getInstance().getClearAreaData(xzqh, tag),
                (view, result) -> view.getArea(result),
                (view, throwable) -> view.showError(getError(throwable)));

        // Passes empty strings in the two positions where ShxmBridgeRecordPresent sends pageno and
        // name to getShxmXlListData, and puts xmlx_xl where that class sends lx.
        restartableFirst(24,
                () -> ApiService.getInstance().getShxmXlListData("", id, xmlx_xl, "", rvnm, xzqh, rvcd, tag),
                (view, result) -> view.getShxmItemId(result),
                (view, throwable) -> view.showError(getError(throwable)));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ApiService.getInstance().cancelRequest(tag);
    }


    public void getEventRecordResult(String pageno, String xzqh, String xmlx_dl, String xmlx_xl, String xmname, String rvnm, String rvcd, String tag) {
        this.xzqh = xzqh;
        this.xmlx_dl = xmlx_dl;
        this.xmlx_xl = xmlx_xl;
        this.xmname = xmname;
        this.rvnm = rvnm;
        this.rvcd = rvcd;
        this.pageno = pageno;
        this.tag = tag;
        start(21);
    }

    /**
     * Request 22 reads only tag, so tag is the only value this method sets.
     */
    public void getXmlxResult(String tag) {
        this.tag = tag;
        start(22);
    }

    public void getAreaResult(String xzqh, String tag) {
        this.xzqh = xzqh;
        this.tag = tag;
        start(23);
    }

    /**
     * Sets every field id 24 reads. xmlx_dl, xmname and pageno keep their earlier values, but this
     * request does not send them.
     */
    public void getIdResult(String id, String xmlx_xl, String rvnm, String xzqh, String rvcd, String tag) {
        this.id = id;
        this.xmlx_xl = xmlx_xl;
        this.rvnm = rvnm;
        this.xzqh = xzqh;
        this.rvcd = rvcd;
        this.tag = tag;
        start(24);
    }

}
