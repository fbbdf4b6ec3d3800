/*
 * Nests two levels: each GovlistBean carries a taskName and its DataBean people. A person's
 * userId, name, adminduty and checkStatus are all strings.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Groups of people to pick from (multi-select handler list).
 */
public class MulPersonSelect extends CommonBean {
    public String message;
    public List<GovlistBean> govlist;

    public static class GovlistBean {
        public List<DataBean> data;
        public String taskName;

        public static class DataBean {
            public String adminduty;
            public String checkStatus;
            public String name;
            public String userId;
        }
    }
}
