/*
 * Holds a row count, status, message and a list of score and date rows; direction and sort are
 * typed Object, so callers must cast them.
 */
package com.cylario.sdhzz.my.vo;

import java.util.List;

public class PersionalAssessHisBean {

    public int totalrows;
    public Object direction;
    public Object sort;
    public String status;
    public String message;
    public List<RowsEntity> rows;

    public static class RowsEntity {

        public String testscore;
        public String testdate;
        public String id;
        public String userid;

    }
}
