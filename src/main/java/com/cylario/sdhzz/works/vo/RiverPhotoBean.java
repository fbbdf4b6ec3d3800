/*
 * img is a flat list of strings, one per photo, beside the reply message.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Photos already uploaded for a patrol task.
 */
public class RiverPhotoBean extends CommonBean {
    public String message;
    public List<String> img;
}
