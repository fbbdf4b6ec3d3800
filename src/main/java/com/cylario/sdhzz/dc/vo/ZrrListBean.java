/*
 * Holds status, message and a list of DataDTO entries. Each entry carries phone, name and
 * department strings and a nested list of phone, chief_id and name records.
 */
package com.cylario.sdhzz.dc.vo;

import java.util.List;

public class ZrrListBean {

    public String message;
    public String status;
    public List<DataDTO> data;

    public static class DataDTO {

        public String phone;
        public String name;
        public String xzcj_name;
        public String dept_name;
        public String xzcj;
        /**
         * A separate nested list per entry; it is null when not assigned, so iterate it only after
         * a check.
         */
        public List<ListDTO> list;

        public static class ListDTO {

            public String phone;
            public String chief_id;
            public String name;
        }
    }
}
