/*
 * Holds one menu entry: its name, the code of its group, its numeric id, its icon address, and
 * whether it can still be added to the favourites. canAdd is the only field that changes after
 * construction; the others are fixed by the constructor.
 */
package com.cylario.sdhzz.menu.entity;

/**
 * 一个功能菜单项
 */
public class MenuItem {

    /**
     * 普通条目
     */
    public static final int TYPE_ITEM = 0;

    private String name;
    /**
     * 所属分组的编码（父功能编码）
     */
    private String group;
    /**
     * 功能编码
     */
    private int itemId;
    /**
     * 是否还能加入常用（已在常用里的为 false）
     */
    private boolean canAdd;
    private String icon;
    /**
     * Has no setter, so it always stays TYPE_ITEM.
     */
    private int viewType = TYPE_ITEM;

    public MenuItem(String name, String group, int itemId, boolean canAdd, String icon) {
        this.name = name;
        this.group = group;
        this.itemId = itemId;
        this.canAdd = canAdd;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean isCanAdd() {
        return canAdd;
    }

    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    public String getIcon() {
        return icon;
    }

    public int getViewType() {
        return viewType;
    }
}
