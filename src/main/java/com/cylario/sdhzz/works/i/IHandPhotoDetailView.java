/*
 * Declares a view contract typed on HandPhotoDetailBean that also receives a HandPhotoPlBean
 * through getPlResult.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.HandPhotoDetailBean;
import com.cylario.sdhzz.works.vo.HandPhotoPlBean;

public interface IHandPhotoDetailView extends IBaseView<HandPhotoDetailBean> {

    public void getPlResult(HandPhotoPlBean result);
}
