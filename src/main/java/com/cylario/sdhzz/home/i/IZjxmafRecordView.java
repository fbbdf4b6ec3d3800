package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.ZjxmRecordList;

/**
 * 在建项目暗访记录列表页：getResult 收一页记录
 */
public interface IZjxmafRecordView extends IBaseView<ZjxmRecordList> {
}
