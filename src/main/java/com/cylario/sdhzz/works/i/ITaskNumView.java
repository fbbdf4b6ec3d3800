/*
 * Declares a view contract binding IBaseView's type parameter to TaskNumBean.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.works.vo.TaskNumBean;

public interface ITaskNumView extends IBaseView<TaskNumBean> {
}
