package cn.rongcloud.contactcard;

import io.rong.imkit.IExtensionModule;

/**
 * Plain stand-in for RongCloud's contact-card module (a SealTalk source module, not published):
 * the chat extension that sends and opens contact cards, made from the app's contact provider
 * and card-click listener. There are no chats here, so neither is ever called.
 */
public class ContactCardExtensionModule implements IExtensionModule {

    private final IContactCardInfoProvider contactCardInfoProvider;
    private final IContactCardClickListener contactCardClickListener;

    public ContactCardExtensionModule(IContactCardInfoProvider contactCardInfoProvider,
                                      IContactCardClickListener contactCardClickListener) {
        this.contactCardInfoProvider = contactCardInfoProvider;
        this.contactCardClickListener = contactCardClickListener;
    }
}
