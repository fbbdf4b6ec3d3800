/*
 * Contract the presenter calls back into: getResult from the base view takes the detail reply,
 * each other method takes one request's parsed reply, and failures go to showError.
 */
package com.cylario.sdhzz.beautiful.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.beautiful.vo.BeautifulDetail;
import com.cylario.sdhzz.beautiful.vo.BeautifulList;
import com.cylario.sdhzz.beautiful.vo.BeautifulTrack;
import com.cylario.sdhzz.beautiful.vo.BeautifulWz;
import com.cylario.sdhzz.dc.vo.ZdxBean;
import com.cylario.sdhzz.home.vo.StatusRes;

public interface IBeautifulView extends IBaseView<BeautifulDetail> {
    void getWzMc(BeautifulWz bean);
    void getList(BeautifulList list);
    void getTrack(BeautifulTrack bean);
    void subRes(StatusRes bean);
    void getLx(ZdxBean bean);
}
