/*
 * Selectable people list; each entry's isCheck is a String flag that starts at "0" for every
 * instance built through its constructor.
 */
package com.cylario.sdhzz.contacts.vo;

import java.util.List;

/**
 * 返回选择人的Bean
 */

public class RongSelectBean {

    public String message;
    public String status;
    public List<ListBean> list;

    public static class ListBean {

        public String userid;
        public String name;
        public String portraitUri;
        public String tsid;
        public String isCheck = "0";
    }
}
