/*
 * Extends IBaseView typed to CalluserinfoBean with callbacks for an EventNoticeBean and two that
 * each receive a StatusXhRes.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.home.vo.EventNoticeBean;
import com.cylario.sdhzz.home.vo.StatusXhRes;

public interface IHomeView extends IBaseView<CalluserinfoBean> {
    void getEventNotice(EventNoticeBean bean);

    void getXhNotice(StatusXhRes bean);

    void setXhNotice(StatusXhRes bean);
}
