/*
 * Tab click callback given a position, which returns a boolean to the caller.
 */
package com.cylario.sdhzz.listener;

public interface ITabClickListener {
    boolean onTabClick(int position);
}
