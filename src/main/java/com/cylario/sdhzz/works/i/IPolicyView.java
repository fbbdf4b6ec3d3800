/*
 * Declares a view contract binding IBaseView's type parameter to NewsBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.NewsBean;

public interface IPolicyView extends IBaseView<NewsBean>{

}
