/*
 * Holds two process-wide favourite lists in static fields: the home list, which this class only
 * hands out, and the work list, which it edits in place. The getters return the live lists rather
 * than copies, so any caller sees and can change the same data. Entries are matched by itemId and
 * not by object identity, so a new MenuItem with the same id finds or removes the stored one.
 */
package com.cylario.sdhzz.menu;

import com.cylario.sdhzz.menu.entity.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用功能（收藏）列表，按显示顺序保存，编辑页保存时按此顺序提交功能编码。
 * 首页常用与工作常用分开保存；本应用只编辑工作常用。
 */
public class MenuHelper {

    private static final List<MenuItem> preferFavoriteList = new ArrayList<>();
    private static final List<MenuItem> workPreferFavoriteList = new ArrayList<>();

    /**
     * 首页常用
     */
    public static List<MenuItem> getPreferFavoriteList() {
        return preferFavoriteList;
    }

    /**
     * 工作常用
     */
    public static List<MenuItem> getWorkPreferFavoriteList() {
        return workPreferFavoriteList;
    }

    public static void addWorkPreferFavoriteItem(MenuItem item) {
        workPreferFavoriteList.add(item);
    }

    /**
     * Removes only the first entry with a matching itemId and stops. If nothing matches, the list
     * is left unchanged.
     */
    public static void deleteWorkPreferFavoriteItem(MenuItem item) {
        for (int i = 0; i < workPreferFavoriteList.size(); i++) {
            if (workPreferFavoriteList.get(i).getItemId() == item.getItemId()) {
                workPreferFavoriteList.remove(i);
                return;
            }
        }
    }

    /**
     * 整体替换工作常用（编辑页打开或拖动排序后与界面上的顺序保持一致）
     */
    public static void saveWorkPreferFavoriteList(List<MenuItem> items) {
        workPreferFavoriteList.clear();
        workPreferFavoriteList.addAll(items);
    }

    /**
     * 功能编码是否已在常用列表里
     */
    public static boolean isMyfav(List<MenuItem> favList, int itemId) {
        for (MenuItem item : favList) {
            if (item.getItemId() == itemId) {
                return true;
            }
        }
        return false;
    }
}
