package cn.rongcloud.contactcard.message;

import io.rong.imlib.model.MessageContent;

/**
 * Plain stand-in for RongCloud's contact-card message (a SealTalk source module, not published):
 * a card carrying a user's id, name and portrait URL. With no IM server none is ever received.
 */
public class ContactMessage extends MessageContent {

    /**
     * No constructor or setter fills these fields, so every getter returns null.
     */
    private String id;
    private String name;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
