/*
 * Every parameter in param is a String, including imgnum and yscnum, so a caller has to parse them
 * before any numeric comparison.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Patrol task parameters: whether photos and a log are required, how many photos, and a notice.
 */
public class RiverValid extends CommonBean {
    public String message;
    public ParamBean param;

    public static class ParamBean {
        public String img;
        public String imgnum;
        public String info;
        public String log;
        public String yscnum;
    }
}
