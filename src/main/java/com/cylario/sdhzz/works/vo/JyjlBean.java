/*
 * Adds only a message string on top of CommonBean.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to submitting an experience-exchange post.
 */
public class JyjlBean extends CommonBean {
    public String message;
}
