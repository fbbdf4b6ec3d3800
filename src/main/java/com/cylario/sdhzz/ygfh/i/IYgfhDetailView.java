/*
 * Typed to YgfhDetailBean, so the inherited getResult carries the detail, and getAfccData adds a
 * second response type.
 */
package com.cylario.sdhzz.ygfh.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccResultBean;
import com.cylario.sdhzz.ygfh.vo.YgfhDetailBean;

/**
 * 遥感复核详情：getResult 收到详情，getAfccData 收到外业复核垂查数据。
 */
public interface IYgfhDetailView extends IBaseView<YgfhDetailBean> {
    void getAfccData(YgfhAfccResultBean data);
}
