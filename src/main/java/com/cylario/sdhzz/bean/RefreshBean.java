/*
 * Plain holder of an id and a flag string, built either empty or with both values at once.
 */
package com.cylario.sdhzz.bean;

public class RefreshBean {
    public String id;
    public String flag;

    public RefreshBean(String id, String flag) {
        this.id = id;
        this.flag = flag;
    }

    public RefreshBean() {
    }
}
