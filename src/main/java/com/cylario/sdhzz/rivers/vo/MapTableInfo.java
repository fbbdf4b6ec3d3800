/*
 * An immutable row of a property table: two name/value pairs set once in the constructor and read
 * back through getters.
 */
package com.cylario.sdhzz.rivers.vo;

/**
 * 属性表的一行：两组 名称/值，第二组为空时只显示第一组。
 */
public class MapTableInfo {

    private String key1;
    private String value1;
    private String key2;
    private String value2;

    /**
     * Any argument may be null. Nothing here checks, so code that displays the row decides how a
     * missing pair is shown.
     */
    public MapTableInfo(String key1, String value1, String key2, String value2) {
        this.key1 = key1;
        this.value1 = value1;
        this.key2 = key2;
        this.value2 = value2;
    }

    public String getKey1() {
        return key1;
    }

    public String getValue1() {
        return value1;
    }

    public String getKey2() {
        return key2;
    }

    public String getValue2() {
        return value2;
    }
}
