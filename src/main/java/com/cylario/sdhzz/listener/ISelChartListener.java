/*
 * Callback that passes one string to getChartTj on its implementer.
 */
package com.cylario.sdhzz.listener;

public interface ISelChartListener {
    void getChartTj(String s);
}
