/*
 * Declares a view contract binding IBaseView's type parameter to NoticeBean from home.vo.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.NoticeBean;

public interface INoticeView extends IBaseView<NoticeBean>{

}
