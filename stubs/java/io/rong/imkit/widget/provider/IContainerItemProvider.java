/*
 * MessageProvider is empty here; IMKit's declares item view-binding methods.
 */
package io.rong.imkit.widget.provider;

import io.rong.imlib.model.MessageContent;

/**
 * Plain stand-in for RongCloud IMKit 2.x's IContainerItemProvider (not served): MessageProvider
 * is the base of a message type's template in the chat list, registered with
 * RongIM.registerMessageTemplate. There is no chat UI here to use them.
 */
public interface IContainerItemProvider {

    abstract class MessageProvider<T extends MessageContent> implements IContainerItemProvider {
    }
}
