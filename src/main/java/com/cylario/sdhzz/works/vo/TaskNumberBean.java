/*
 * Holds four counts as text, with no message or status fields.
 */
package com.cylario.sdhzz.works.vo;

public class TaskNumberBean {

    public String sbzscount;
    public String dbcount;
    public String xhcount;
    public String yclcount;
}
