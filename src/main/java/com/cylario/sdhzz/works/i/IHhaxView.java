package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.HhaxDetail;

/**
 * View with no callbacks beyond IBaseView.
 */
public interface IHhaxView extends IBaseView<HhaxDetail> {

}
