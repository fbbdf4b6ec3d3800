package com.cylario.sdhzz.home.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.MapjcsjMergeBean;

/**
 * 在建项目详情页：getResult 收项目详情（zjxmBean）
 */
public interface IZjxmAnFangDetilView extends IBaseView<MapjcsjMergeBean> {
}
