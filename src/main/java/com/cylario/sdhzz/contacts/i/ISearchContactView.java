/*
 * View contract receiving SearchContactBean results, adding nothing to IBaseView.
 */
package com.cylario.sdhzz.contacts.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.contacts.vo.SearchContactBean;

public interface ISearchContactView extends IBaseView<SearchContactBean> {
}
