/*
 * Declares a view contract typed on HtkListBean with methods receiving HtkXzqhBean and
 * HtkRiverBean, matching IClearHtkRecordView member for member.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.HtkListBean;
import com.cylario.sdhzz.works.vo.HtkRiverBean;
import com.cylario.sdhzz.works.vo.HtkXzqhBean;

public interface ITjRiverRecordView extends IBaseView<HtkListBean> {

    public void getXzqhList(HtkXzqhBean des);

    public void getRiverList(HtkRiverBean des);
}
