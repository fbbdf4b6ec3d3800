/*
 * Holds one group of menu items: the group code used to match items, the title shown above the
 * grid, and the items themselves. The list is stored by reference, so adapters that receive it
 * modify this same list.
 */
package com.cylario.sdhzz.menu.entity;

import java.util.List;

/**
 * 一组功能菜单：分组编码、分组名称和组内条目
 */
public class EditItem {

    private String group;
    private String title;
    private List<MenuItem> menuItemList;
    /**
     * Passed as the group argument of item clicks. It defaults to 0.
     */
    private int index;

    public EditItem(String group, String title, List<MenuItem> menuItemList) {
        this(group, title, menuItemList, 0);
    }

    public EditItem(String group, String title, List<MenuItem> menuItemList, int index) {
        this.group = group;
        this.title = title;
        this.menuItemList = menuItemList;
        this.index = index;
    }

    public String getGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public List<MenuItem> getMenuItemList() {
        return menuItemList;
    }

    public int getIndex() {
        return index;
    }
}
