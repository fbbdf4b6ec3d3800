/*
 * View contract receiving a MyxjBean through IBaseView's generic result callback.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.MyxjBean;

public interface IMyxjListView extends IBaseView<MyxjBean> {
}
