/*
 * Drives a report form: it loads region lists and dictionary items, and submits the whole form
 * with two lists of files, passing each result or error to the IPcReportView. Each public method
 * copies its arguments into fields and then calls start with an id registered in onCreate. The
 * registered factory reads those fields when it runs, so the fields must be set before start.
 * Every request shares one tag field, which onDestroy uses to cancel.
 */
package com.cylario.sdhzz.pcreport.presenter;

import android.os.Bundle;

import com.cylario.sdhzz.base.BasePresenter;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.network.ApiService;
import com.cylario.sdhzz.pcreport.i.IPcReportView;
import com.cylario.sdhzz.works.vo.CityBean;
import com.cylario.sdhzz.works.vo.SubmitResult;

import java.io.File;
import java.util.List;

public class PcReportPresent extends BasePresenter<IPcReportView> {

    private String xzqh;
    private String tag;

    String params;

    String hhlx;
    String rvnm;
    String rvcd;
    String hdbm;
    String hdmc;
    String name;
    String lx;
    String city_id;
    String area_id;
    String town_id;
    String vill_id;
    String addr;
    String lgtd;
    String lttd;
    String ab;

    String qsfs;
    String sjqsl;
    String nqsl;
    String gldw;
    String zyqsyt;
    String ywqsxk;
    String qsdw;
    String bak;
    String encl;
    String zyjzwjb;
    String gclx;
    String wzgx;
    String sfph;
    String hqxs;
    String jsqk;
    String jssj;
    String ywsjzz;
    String zysb;
    String yxqk;
    String cd;
    String fhxs;
    String sfsh;
    String gjlb;
    String lhwz;
    String szcz;
    String zksl;
    String zkzjk;
    String gzll;
    String sfhjqq;
    String aqjdqk;
    String czwt;
    String shqk;
    String input;

    /**
     * These lists are held by reference, so any change the caller makes to them before the submit
     * request runs is seen by that request.
     */
    List<File> files;
    List<File> videofiles;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Ids 21 and 22 issue the same getPcAreaData call with xzqh and differ only in the
        // callback, getResult or getNextXzqh, so the caller chooses which view method receives the
        // CityBean.
        restartableFirst(21, () -> ApiService.getInstance().getPcAreaData(xzqh, tag),
                IPcReportView::getResult, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        restartableFirst(22, () -> ApiService.getInstance().getPcAreaData(xzqh, tag),
                IPcReportView::getNextXzqh, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        // params goes to getDictListData exactly as the caller passed it to getZdx.
        restartableFirst(23, () -> ApiService.getInstance().getDictListData(params, tag),
                IPcReportView::getZdxResult, (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
        // Sends every form field stored by sub, in the order of sub's parameters, followed by
        // files, videofiles and tag; because nearly all arguments are Strings, a swapped position
        // would still compile, so this order must match subPcSydData.
        restartableFirst(26, () ->
                        ApiService.getInstance().subPcSydData(hhlx, rvnm, rvcd, hdbm, hdmc, name, lx, city_id, area_id, town_id, vill_id, addr, lgtd, lttd, ab,
                                qsfs, sjqsl, nqsl, gldw, zyqsyt, ywqsxk, qsdw, bak, encl,
                                zyjzwjb, gclx, wzgx, sfph, hqxs, jsqk, jssj, ywsjzz, zysb,
                                yxqk, cd, fhxs, sfsh, gjlb, lhwz, szcz, zksl, zkzjk, gzll,
                                sfhjqq, aqjdqk, czwt, shqk, input, files, videofiles,tag),
                IPcReportView::getSubResult,
                (iCityLvView, throwable) -> iCityLvView.showError(getError(throwable)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests made under the tag stored last, because every public method
        // overwrites the shared tag.
        ApiService.getInstance().cancelRequest(tag);
    }

    /**
     * Loads the region list for code xzqh and delivers it to getResult.
     */
    public void getXzqh(String xzqh, String tag) {
        this.xzqh = xzqh;
        this.tag = tag;
        start(21);
    }

    /**
     * Makes the same request as getXzqh, but the result goes to getNextXzqh, which lets the view
     * handle the two loads differently.
     */
    public void getNextXzqh(String xzqh, String tag) {
        this.xzqh = xzqh;
        this.tag = tag;
        start(22);
    }

    public void getZdx(String params, String tag) {
        this.params = params;
        this.tag = tag;
        start(23);
    }

    /**
     * Takes the whole form as positional Strings and checks none of them, so nulls and blanks
     * reach the request unchanged.
     */
    public void sub(String hhlx,String rvnm ,String rvcd,String hdbm ,String hdmc,String name,String lx ,String city_id,String area_id ,
                     String town_id ,String vill_id,String addr ,String lgtd ,String lttd,String ab,
                     String qsfs ,String sjqsl ,String nqsl ,String gldw ,String zyqsyt ,String ywqsxk, String qsdw,
                     String bak, String encl , String zyjzwjb,String gclx ,String wzgx ,String sfph,String hqxs ,
                     String jsqk,String jssj ,String ywsjzz,String zysb ,String yxqk ,String cd, String fhxs,
                     String sfsh ,String gjlb, String lhwz ,String szcz ,String zksl ,String zkzjk ,String gzll ,
                     String sfhjqq ,String aqjdqk ,String czwt ,String shqk ,String input,List<File> files,List<File> videofiles,String tag) {
        this.tag = tag;
        this.hhlx=hhlx;
        this.rvnm =rvnm;
        this.rvcd=rvcd;
        this.hdbm=hdbm;
        this.hdmc =hdmc;
        this.name =name;
        this.lx =lx;
        this.city_id =city_id;
        this.area_id =area_id;
        this.town_id =town_id;
        this.vill_id=vill_id;
        this.addr=addr;
        this.lgtd =lgtd;
        this.lttd =lttd;
        this.ab =ab;
        this.qsfs =qsfs;
        this.sjqsl =sjqsl;
        this.nqsl =nqsl;
        this.gldw =gldw;
        this.zyqsyt =zyqsyt;
        this.ywqsxk =ywqsxk;
        this.qsdw =qsdw;
        this.bak=bak;
        this.encl = encl;
        this.zyjzwjb =zyjzwjb;
        this.gclx =gclx;
        this.wzgx =wzgx;
        this.sfph =sfph;
        this.hqxs=hqxs;
        this.jsqk=jsqk;
        this.jssj =jssj;
        this.ywsjzz =ywsjzz;
        this.zysb =zysb;
        this.yxqk =yxqk;
        this.cd =cd;
        this.fhxs =fhxs;
        this.sfsh =sfsh;
        this.gjlb =gjlb;
        this.lhwz =lhwz;
        this.szcz =szcz;
        this.zksl =zksl;
        this.zkzjk =zkzjk;
        this.gzll =gzll;
        this.sfhjqq =sfhjqq;
        this.aqjdqk =aqjdqk;
        this.czwt =czwt;
        this.shqk=shqk;
        this.input =input;
        this.files=files;
        this.videofiles =videofiles;

        // Starts only after all fields, including tag, are assigned, so the factory for id 26 sees
        // this call's values.
        start(26);
    }

}
