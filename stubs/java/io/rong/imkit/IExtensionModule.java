package io.rong.imkit;

/**
 * Plain stand-in for RongCloud IMKit 2.x's IExtensionModule (not served): a module (such as the
 * contact card) that RongExtensionManager adds to the chat input area. There is no chat UI here.
 */
public interface IExtensionModule {
}
