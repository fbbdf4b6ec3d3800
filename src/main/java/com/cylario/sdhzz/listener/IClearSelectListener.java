/*
 * Callback whose selectType method receives one string from the caller.
 */
package com.cylario.sdhzz.listener;

public interface IClearSelectListener {
    void selectType(String lx);
}
