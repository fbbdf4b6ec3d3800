/*
 * The nested type is also called NewsBean, and it is separate from the top-level NewsBean class.
 * Beyond those fields it adds a photo string.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * News items for the news list and banner.
 */
public class NewsListBean extends CommonBean {
    public String message;
    public List<NewsBean> news;

    public static class NewsBean {
        public String content;
        public String newstime;
        public String photo;
        public String source;
        public String title;
    }
}
