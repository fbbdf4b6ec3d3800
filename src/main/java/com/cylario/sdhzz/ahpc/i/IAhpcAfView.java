/*
 * Callbacks that AhpcAfPresent uses to hand results to its screen: list pages arrive through the
 * inherited getResult, and detail, delete and second-detail answers arrive through the methods
 * below.
 */
package com.cylario.sdhzz.ahpc.i;

import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

public interface IAhpcAfView extends IBaseView<AhpcListBean> {

    void getDetailResult(AhpcDetailBean data);

    void delAhpc(AhpcDelBean data);
    void ygfhWtGl(YgfhGlBean data);
    void getDetailAfData(AhpcDetailBean data);

}
