/*
 * View contract for a contact's detail screen: generic results arrive as ContactDetailBean, and
 * getRongDetail receives a CalluserinfoBean.
 */
package com.cylario.sdhzz.contacts.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.contacts.vo.CalluserinfoBean;
import com.cylario.sdhzz.contacts.vo.ContactDetailBean;

public interface IContactDetailView extends IBaseView<ContactDetailBean> {
    void getRongDetail(CalluserinfoBean calluserinfoBean);
}
