/*
 * Tab click callback that carries a config string and an on/off flag.
 */
package com.cylario.sdhzz.listener;

public interface IMapTabClickListener {
    void onTabClick(String config, boolean on);
}
