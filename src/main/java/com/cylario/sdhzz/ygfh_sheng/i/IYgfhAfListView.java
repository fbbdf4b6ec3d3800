/*
 * YgAfccListPresent sends list pages through the base result, and detail and delete responses
 * through getDetailResult, getDetailAfData and delAhpc.
 */
package com.cylario.sdhzz.ygfh_sheng.i;

import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;
import com.cylario.sdhzz.ygfh_sheng.vo.YgfhAfccListBean;

public interface IYgfhAfListView extends IBaseView<YgfhAfccListBean> {
    void getDetailResult(AhpcDetailBean data);

    void delAhpc(AhpcDelBean data);

    void ygfhWtGl(YgfhGlBean data);

    void getDetailAfData(AhpcDetailBean data);
}
