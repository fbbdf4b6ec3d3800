/*
 * Callback that passes three strings, xzqy, xbz and time1, to its implementer.
 */
package com.cylario.sdhzz.listener;

public interface ISxListener {
    void getData(String xzqy, String xbz, String time1);
}
