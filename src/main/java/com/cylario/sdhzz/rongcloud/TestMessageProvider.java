package com.cylario.sdhzz.rongcloud;

import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 测试消息在会话列表中的展示模板
 */
public class TestMessageProvider extends IContainerItemProvider.MessageProvider<TestMessage> {
}
