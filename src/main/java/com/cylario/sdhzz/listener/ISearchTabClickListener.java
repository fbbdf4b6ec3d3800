/*
 * Two tab callbacks keyed by a config string, each returning a boolean.
 */
package com.cylario.sdhzz.listener;

public interface ISearchTabClickListener {
    boolean onHideClick(String config);

    boolean onTabClick(boolean b, String config);
}
