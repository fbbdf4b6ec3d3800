package com.cylario.sdhzz.rongcloud;

import io.rong.imlib.model.MessageContent;

/**
 * 自定义测试消息类型（MyApplication 向融云注册）
 */
public class TestMessage extends MessageContent {
}
