/*
 * View contract receiving a MsgFirResult through IBaseView's generic result callback.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.MsgFirResult;

public interface IMsgFirView extends IBaseView<MsgFirResult> {

}
