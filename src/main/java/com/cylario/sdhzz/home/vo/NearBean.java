/*
 * Response carrying only a message string beside the common fields.
 */
package com.cylario.sdhzz.home.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * 附近河流查询返回。
 */
public class NearBean extends CommonBean {
    public String message;
}
