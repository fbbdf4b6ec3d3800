/*
 * Extends IBaseView typed to StatusRes with callbacks receiving a HomeMenuBean and a
 * HomeNoticeBean.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.HomeMenuBean;
import com.cylario.sdhzz.home.vo.HomeNoticeBean;
import com.cylario.sdhzz.home.vo.StatusRes;

public interface IMenuView extends IBaseView<StatusRes> {
    void getTaskMenu(HomeMenuBean bean);

    void getTasNum(HomeNoticeBean bean);
}
