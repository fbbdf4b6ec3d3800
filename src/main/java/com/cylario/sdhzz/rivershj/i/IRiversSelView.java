/*
 * Callbacks for river selection: save results through IBaseView, plus nearby rivers.
 */
package com.cylario.sdhzz.rivershj.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivershj.vo.NearRiversBean;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;

public interface IRiversSelView extends IBaseView<SaveJzInfoResult> {
    void getNearRiverResult(NearRiversBean result);
}
