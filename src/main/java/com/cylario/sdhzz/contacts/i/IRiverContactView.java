/*
 * View contract receiving RiverContactFirResult results, adding nothing to IBaseView.
 */
package com.cylario.sdhzz.contacts.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.contacts.vo.RiverContactFirResult;

public interface IRiverContactView extends IBaseView<RiverContactFirResult> {
}
