/*
 * Adds nothing to the base view; YgAfccReportPresent delivers its StatusRes submit result through
 * it.
 */
package com.cylario.sdhzz.ygfh_sheng.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.StatusRes;

public interface IYgAfccView extends IBaseView<StatusRes> {
}
