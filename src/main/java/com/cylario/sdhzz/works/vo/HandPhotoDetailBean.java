/*
 * Holds a list of rows, each of four strings, with createtime kept as text, so ordering by time
 * needs parsing first; the list stays null when not set.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Comments of one hand photo post.
 */
public class HandPhotoDetailBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    /**
     * 一条评论：评论人姓名、头像、内容、评论时间
     */
    public static class RowsBean {
        public String xingming;
        public String headUrl;
        public String content;
        public String createtime;
    }
}
