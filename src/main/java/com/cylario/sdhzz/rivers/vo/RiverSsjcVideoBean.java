/*
 * Holds the real-time video rows, each a name and camindexcode kept as Strings; videorows is null
 * until something assigns it.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 实时监测 视频（IndexApp-querySp.do）。
 */
public class RiverSsjcVideoBean extends CommonBean {
    public List<VideorowsBean> videorows;

    public static class VideorowsBean {
        public String name;
        public String camindexcode;
    }
}
