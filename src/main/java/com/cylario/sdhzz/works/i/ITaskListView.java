/*
 * Declares a view contract typed on TaskListResult whose deleteData receives a
 * ChangePhoneNumResult, as IEventRecordView's does.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.ChangePhoneNumResult;
import com.cylario.sdhzz.works.vo.TaskListResult;

public interface ITaskListView extends IBaseView<TaskListResult> {

    public void deleteData(ChangePhoneNumResult result);

}
