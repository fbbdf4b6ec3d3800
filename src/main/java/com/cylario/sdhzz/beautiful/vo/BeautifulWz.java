/*
 * Reply for request 22, handed to the view's getWzMc.
 */
package com.cylario.sdhzz.beautiful.vo;

public class BeautifulWz {

    public String flag;
    public String xzqh;
    public String status;
    public String message;
}
