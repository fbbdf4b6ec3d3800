/*
 * View callbacks for a region record screen: TjXzqh lists arrive through IBaseView, alongside
 * river statistics and HjdetailXzqh detail data.
 */
package com.cylario.sdhzz.rivershj.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivershj.vo.HjdetailXzqh;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;

public interface IHjXzqhRecordView extends IBaseView<TjXzqh> {
    public void getRiverData(TjRiver data);
    public void getDetailData(HjdetailXzqh data);
}
