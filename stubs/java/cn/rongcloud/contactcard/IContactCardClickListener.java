package cn.rongcloud.contactcard;

import android.view.View;

import cn.rongcloud.contactcard.message.ContactMessage;

/**
 * Plain stand-in for RongCloud's contact-card module (a SealTalk source module, not published):
 * told when a contact card in a chat is tapped. There are no chats here.
 */
public interface IContactCardClickListener {
    void onContactCardClick(View view, ContactMessage contactMessage);
}
