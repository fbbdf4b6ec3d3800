/*
 * Declares a view contract typed on HandPhotoBean whose two extra methods both receive a
 * HandPhotoPlBean result.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.HandPhotoBean;
import com.cylario.sdhzz.works.vo.HandPhotoPlBean;

public interface IHandPhotoView extends IBaseView<HandPhotoBean> {

    public void getZanResult(HandPhotoPlBean result);
    public void cancleZanResult(HandPhotoPlBean result);

}
