/*
 * Extends CommonBean with one error text field next to the inherited status fields.
 */
package com.cylario.sdhzz.bean;

public class NetWorkErrorCommonBean extends CommonBean {
    public String error;                          //错误
}
