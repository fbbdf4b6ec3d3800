package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.ZjxmafRecordDetailBean;

/**
 * 在建项目暗访记录详情页：getResult 收一条记录的详情
 */
public interface IZjxmRecordDetailView extends IBaseView<ZjxmafRecordDetailBean> {
}
