/*
 * Unlike most responses here, it has no CommonBean base and holds only two strings.
 */
package com.cylario.sdhzz.home.vo;

/**
 * 巡河提醒（appzh-ZhLogin-queryXhRemind.do / saveXhRemind.do）：remind 为 "1" 时弹出提醒。
 */
public class StatusXhRes {
    public String remind;
    public String message;
}
