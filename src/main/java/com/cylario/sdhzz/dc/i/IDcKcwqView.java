/*
 * View contract typed on CheckMyList; DcCkwqPresent sends its list to the inherited getResult.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.CheckMyList;

public interface IDcKcwqView extends IBaseView<CheckMyList> {

}
