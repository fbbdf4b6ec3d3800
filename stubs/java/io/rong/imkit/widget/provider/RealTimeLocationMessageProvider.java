package io.rong.imkit.widget.provider;

import io.rong.imlib.model.MessageContent;

/**
 * Plain stand-in for RongCloud IMKit 2.x's RealTimeLocationMessageProvider (not served): the
 * chat-list template of real-time location messages. There is no chat UI here.
 */
public class RealTimeLocationMessageProvider extends IContainerItemProvider.MessageProvider<MessageContent> {
}
