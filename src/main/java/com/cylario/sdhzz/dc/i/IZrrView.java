package com.cylario.sdhzz.dc.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.dc.vo.ZrrListBean;

/**
 * 责任人列表
 */
public interface IZrrView extends IBaseView<ZrrListBean> {

}
