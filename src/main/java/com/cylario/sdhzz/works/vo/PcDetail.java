/*
 * Each DataDTO row holds key1/value1 and key2/value2 strings, a type1 string and an fj list of
 * FjBean attachments, each attachment being a filename and a url.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Detail rows of a surveyed river: each row is one or two key/value pairs with attachments.
 */
public class PcDetail extends CommonBean {
    public String message;
    public List<DataDTO> data;

    public static class DataDTO {
        public List<FjBean> fj;
        public String key1;
        public String key2;
        public String type1;
        public String value1;
        public String value2;

        public static class FjBean {
            public String filename;
            public String url;
        }
    }
}
