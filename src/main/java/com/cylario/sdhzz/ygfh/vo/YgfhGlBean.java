/*
 * Holds only a status and a message, both null until assigned.
 */
package com.cylario.sdhzz.ygfh.vo;

public class YgfhGlBean {

    public String status;
    public String message;
}
