/*
 * Declares a view contract binding IBaseView's type parameter to KhpmBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.KhpmBean;

public interface IKhpmView extends IBaseView<KhpmBean>{

}
