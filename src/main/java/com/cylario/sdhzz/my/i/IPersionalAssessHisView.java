/*
 * View contract receiving a PersionalAssessHisBean through IBaseView's generic result callback.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.PersionalAssessHisBean;

public interface IPersionalAssessHisView extends IBaseView<PersionalAssessHisBean> {

}
