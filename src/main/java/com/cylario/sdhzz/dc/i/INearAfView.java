/*
 * View contract filled by DcNearAfPresent, whose nearby request delivers a NearHtkEventBean
 * through getResult.
 */
package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.NearHtkEventBean;

public interface INearAfView extends IBaseView<NearHtkEventBean> {
}
