/*
 * Matches IAhpcView's callbacks except that details arrive as LhgcDetailBean; list pages still
 * come through the inherited getResult as AhpcListBean.
 */
package com.cylario.sdhzz.ahpc.i;

import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcListBean;
import com.cylario.sdhzz.ahpc.vo.LhgcDetailBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

public interface ILhgcView extends IBaseView<AhpcListBean> {
    void getDetailResult(LhgcDetailBean data);
    void delAhpc(AhpcDelBean data);
    void ygfhWtGl(YgfhGlBean data);

}
