/*
 * Declares a view contract typed on TaskNumberBean that also receives a TaskResult through
 * getTask.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.login.vo.TaskResult;
import com.cylario.sdhzz.works.vo.TaskNumberBean;

public interface ITaskView extends IBaseView<TaskNumberBean> {

    public void getTask(TaskResult taskResult);

}
