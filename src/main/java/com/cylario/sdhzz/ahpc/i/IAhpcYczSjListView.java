/*
 * Screen fed by AhpcYczSjListPresent; list pages arrive through the inherited getResult.
 */
package com.cylario.sdhzz.ahpc.i;

import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.IBaseView;

public interface IAhpcYczSjListView extends IBaseView<AhpcListBean> {}
