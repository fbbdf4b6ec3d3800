/*
 * View that receives YgfhListBean lists through the inherited getResult and showError.
 */
package com.cylario.sdhzz.ygfh.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh.vo.YgfhListBean;

public interface IYgfhJiluView extends IBaseView<YgfhListBean> {
}
