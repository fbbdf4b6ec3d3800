/*
 * Adds only a message string to CommonBean for a reply.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Reply to commenting on / liking a hand photo post.
 */
public class HandPhotoPlBean extends CommonBean {
    public String message;
}
