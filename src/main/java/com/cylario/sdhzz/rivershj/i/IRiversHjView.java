/*
 * Callbacks pairing JzRecordBean results from IBaseView with a separate NewsListBean delivery.
 */
package com.cylario.sdhzz.rivershj.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.works.vo.NewsListBean;

public interface IRiversHjView extends IBaseView<JzRecordBean> {
    void getNews(NewsListBean result);
}
