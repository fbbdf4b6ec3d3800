/*
 * Declares a view contract typed on TaskXjgjBean that also receives a CalluserinfoBean from the
 * contacts package.
 */
package com.cylario.sdhzz.works.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.works.vo.TaskXjgjBean;

public interface ITaskXjgjView extends IBaseView<TaskXjgjBean> {

    public void getRongDetail(CalluserinfoBean des);
}
