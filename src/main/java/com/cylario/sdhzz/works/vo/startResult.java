/*
 * Reply carrying message, status and a taskid, all text.
 */
package com.cylario.sdhzz.works.vo;

public class startResult {

    public String message;
    public String taskid;
    public String status;

}
