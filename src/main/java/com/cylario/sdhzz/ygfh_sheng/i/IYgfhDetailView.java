/*
 * YgfhDetailPresent delivers detail records through the base result and the Afcc response for the
 * same id through getAfccData.
 */
package com.cylario.sdhzz.ygfh_sheng.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccResultBean;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhDetailBean;

public interface IYgfhDetailView extends IBaseView<YgfhDetailBean> {
    void getAfccData(YgfhAfccResultBean data);
}
