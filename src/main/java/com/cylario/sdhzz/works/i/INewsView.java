/*
 * Declares a view contract binding IBaseView's type parameter to NewsListBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.NewsListBean;

public interface INewsView extends IBaseView<NewsListBean>{

}
