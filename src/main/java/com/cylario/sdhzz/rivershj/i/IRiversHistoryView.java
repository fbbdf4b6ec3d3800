/*
 * Callbacks for the record history screen: JzRecordBean through IBaseView, plus the delete result
 * and the region list.
 */
package com.cylario.sdhzz.rivershj.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivershj.vo.JzRecordBean;
import com.cylario.sdhzz.rivershj.vo.JzXzqhResult;
import com.cylario.sdhzz.rivershj.vo.SaveJzInfoResult;

public interface IRiversHistoryView extends IBaseView<JzRecordBean> {
    void deleteJzResult(SaveJzInfoResult result);
    void getXzqhListResult(JzXzqhResult result);
}
