/*
 * The reply is wrapped twice: the steps sit in appPost.govlist, and appPost has its own message
 * and status beside the outer message. GovlistBean and its DataBean are both Serializable so a
 * whole step, with its people, can travel in an extra.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Next workflow steps of an event, each with its candidate handlers; a GovlistBean is passed between
 * screens as a Serializable extra.
 */
public class PersonMulSelectBean extends CommonBean {
    public String message;
    public AppPostBean appPost;

    public static class AppPostBean {
        public String message;
        public List<GovlistBean> govlist;
        public String status;

        public static class GovlistBean implements Serializable {
            public List<DataBean> data;
            /**
             * A primitive boolean, so it is false unless something sets it; the other step fields
             * are strings.
             */
            public boolean isCheck;
            public String taskId;
            public String transition;

            public static class DataBean implements Serializable {
                // 可选处理人，由 PersonSelectAdapter 显示
                public String userId;
                public String name;
                public String adminduty;
            }
        }
    }
}
