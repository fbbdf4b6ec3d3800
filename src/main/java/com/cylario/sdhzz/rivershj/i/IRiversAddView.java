/*
 * Callbacks for the river-adding screen: save results through IBaseView, plus lists of nearby
 * rivers and regions.
 */
package com.cylario.sdhzz.rivershj.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivershj.vo.JzXzqhResult;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;

public interface IRiversAddView extends IBaseView<SaveJzInfoResult> {
    void getNearRiverResult(NearRiversBean result);
    void getXzqhListResult(JzXzqhResult result);
}
