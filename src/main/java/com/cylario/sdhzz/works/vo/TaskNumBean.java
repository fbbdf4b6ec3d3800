/*
 * Reply holding message, status and three counts kept as text.
 */
package com.cylario.sdhzz.works.vo;

public class TaskNumBean {

    public String message;
    public String status;
    /**
     * 待办
     */
    public String dbnum;

    public String dbznum;
    public String yblnum;

}
