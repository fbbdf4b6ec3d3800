/*
 * Callbacks for TjXzqh list results through IBaseView, plus river statistics. JztjXzqhListFragment
 * implements this interface and leaves getRiverData empty.
 */
package com.cylario.sdhzz.rivershj.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivershj.vo.TjRiver;
import com.cylario.sdhzz.rivershj.vo.TjXzqh;

public interface ITjXzqhRecordView extends IBaseView<TjXzqh> {
    public void getRiverData(TjRiver data);
}
