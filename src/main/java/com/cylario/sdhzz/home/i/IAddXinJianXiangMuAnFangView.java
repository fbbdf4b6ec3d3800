/*
 * View contract that adds a StatusRes submission callback beside the inherited getResult, which is
 * typed to DitRes.
 */
package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.DitRes;
import com.cylario.sdhzz.home.vo.StatusRes;

/**
 * 在建项目暗访上报页：getResult 收问题类型字典，showAddResult 收提交结果
 */
public interface IAddXinJianXiangMuAnFangView extends IBaseView<DitRes> {
    void showAddResult(StatusRes res);
}
