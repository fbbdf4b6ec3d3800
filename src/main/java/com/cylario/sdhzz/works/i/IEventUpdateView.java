/*
 * Declares a view contract binding IBaseView's type parameter to PersonMulSelectBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.PersonMulSelectBean;

public interface IEventUpdateView extends IBaseView<PersonMulSelectBean> {

}
