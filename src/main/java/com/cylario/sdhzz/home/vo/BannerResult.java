/*
 * Wraps a single banner item: the outer object holds one nested entity whose four public fields
 * also have getters and setters.
 */
package com.cylario.sdhzz.home.vo;

public class BannerResult {
    /**
     * Null until assigned, so readers must check it before touching the entity.
     */
    public BannerEntity bannerEntity;

    public static class BannerEntity {
        public String news_url;
        /**
         * The only numeric field; it reads as 0 when never set, which cannot be told apart from a
         * real id of 0.
         */
        public int pic_id;
        public String pic_title, pic_url;

        public String getNews_url() {
            return news_url;
        }

        public void setNews_url(String news_url) {
            this.news_url = news_url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPic_title() {
            return pic_title;
        }

        public void setPic_title(String pic_title) {
            this.pic_title = pic_title;
        }

        public int getPic_id() {
            return pic_id;
        }

        public void setPic_id(int pic_id) {
            this.pic_id = pic_id;
        }

    }
}
