/*
 * Holds two strings, message and flag; because flag is a String, checks against it use string
 * equality.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to following / unfollowing an event; flag "1" means followed.
 */
public class EventGzResult extends CommonBean {
    public String message;
    public String flag;
}
