/*
 * Same callback shape as IAhpcAfView without getDetailAfData, but list pages arrive as
 * LhgcRecordListBean and details as LhgcDetailBean.
 */
package com.cylario.sdhzz.ahpc.i;

import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.LhgcDetailBean;
import com.cylario.sdhzz.ahpc.vo.LhgcRecordListBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

public interface ILhgcAfView extends IBaseView<LhgcRecordListBean> {
    void getDetailResult(LhgcDetailBean data);
    void delAhpc(AhpcDelBean data);
    void ygfhWtGl(YgfhGlBean data);

}
