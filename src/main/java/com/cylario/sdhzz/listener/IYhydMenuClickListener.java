/*
 * Callback that passes a YhydMenu.ListBean and an int id to its implementer.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.rivers.vo.YhydMenu;

public interface IYhydMenuClickListener {
    void selectType(YhydMenu.ListBean lxmc, int id);
}
