/*
 * Callback that passes two time strings, time1 and time2, to its implementer.
 */
package com.cylario.sdhzz.listener;

public interface ITjListener {
    public abstract void getTjdata(String time1, String time2);

}
