/*
 * View contract receiving a MsgListResult through IBaseView's generic result callback.
 */
package com.cylario.sdhzz.my.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.my.vo.MsgListResult;

public interface IMsgListView extends IBaseView<MsgListResult> {
}
