/*
 * Adds no callbacks; YgfhJiluListPresent delivers each list page through the base result.
 */
package com.cylario.sdhzz.ygfh_sheng.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhListBean;

public interface IYgfhJiluView extends IBaseView<YgfhListBean> {
}
