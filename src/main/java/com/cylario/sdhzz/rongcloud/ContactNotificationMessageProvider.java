package com.cylario.sdhzz.rongcloud;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * 好友通知消息在会话列表中的展示模板
 */
public class ContactNotificationMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
}
