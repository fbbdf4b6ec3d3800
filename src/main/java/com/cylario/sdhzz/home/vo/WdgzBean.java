package com.cylario.sdhzz.home.vo;

/**
 * 首页 我的关注（HomeApp-queryFollowList.do）；界面没有读取其中字段。
 */
public class WdgzBean {
}
