/*
 * Extends IBaseView over CommonBean and adds seven callbacks. Each callback receives a distinct
 * RiverYhyc bean, so each kind of result reaches the implementer through its own method.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.bean.CommonBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycDutyBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycProblemBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycSsjhBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycStepBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTargetTaskBean;
import com.cylario.sdhzz.rivers.vo.RiverYhycTaskBean;

public interface IriverYhycView extends IBaseView<CommonBean> {

    void getTaskData(RiverYhycTaskBean bean);

    void getDutyData(RiverYhycDutyBean bean);

    void getTargetData(RiverYhycTargetBean bean);

    void getProblemData(RiverYhycProblemBean bean);

    void getStepData(RiverYhycStepBean bean);

    void getSsjhData(RiverYhycSsjhBean bean);

    /**
     * Target-task data has its own bean and method, separate from getTargetData and getTaskData,
     * and every implementer must provide all three.
     */
    void getTargetTaskData(RiverYhycTargetTaskBean bean);

}
