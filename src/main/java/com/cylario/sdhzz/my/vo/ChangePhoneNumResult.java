/*
 * Holds a status and message pair as plain public fields with no behaviour of its own.
 */
package com.cylario.sdhzz.my.vo;

public class ChangePhoneNumResult {

    public String status;
    public String message;

}
