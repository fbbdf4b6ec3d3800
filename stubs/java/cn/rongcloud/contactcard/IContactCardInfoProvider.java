package cn.rongcloud.contactcard;

import java.util.List;

/**
 * Plain stand-in for RongCloud's contact-card module (a SealTalk source module, not published):
 * where the card picker gets the contacts it offers (all of them, or the one with the given ids).
 * There is no card picker here to ask.
 */
public interface IContactCardInfoProvider {

    void getContactAllInfoProvider(IContactCardInfoCallback contactInfoCallback);

    void getContactAppointedInfoProvider(String userId, String name, String portraitUri,
                                         IContactCardInfoCallback contactInfoCallback);

    interface IContactCardInfoCallback {
        void getContactCardInfoCallback(List<?> list);
    }
}
