/*
 * Reply carrying message, status, zonglength and zongtimestr, all kept as text.
 */
package com.cylario.sdhzz.works.vo;

public class stopResult {

    public String message;
    public String zonglength;
    public String zongtimestr;
    public String status;

}
