/*
 * View contract for a record list screen; of these callbacks, the list presenter in this package
 * calls only getResult and the inherited showError.
 */
package com.cylario.sdhzz.ygfh.i;

import com.cylario.sdhzz.ahpc.vo.AhpcDelBean;
import com.cylario.sdhzz.ahpc.vo.AhpcDetailBean;
import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.ygfh.vo.YgfhAfccListBean;
import com.cylario.sdhzz.ygfh.vo.YgfhGlBean;

/**
 * 暗访记录列表：getResult 收到一页记录，其余回调对应详情、删除、关联。
 */
public interface IYgfhAfListView extends IBaseView<YgfhAfccListBean> {
    void getDetailResult(AhpcDetailBean data);

    void delAhpc(AhpcDelBean data);

    void ygfhWtGl(YgfhGlBean data);

    void getDetailAfData(AhpcDetailBean data);
}
