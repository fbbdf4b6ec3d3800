/*
 * Declares a view contract binding IBaseView's type parameter to XhdRiverJson.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.XhdRiverJson;

public interface IEventListView extends IBaseView<XhdRiverJson> {

}
