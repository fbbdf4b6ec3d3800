/*
 * Holds three strings that are set once through the constructor. Declaring that constructor
 * removes Java's implicit no-argument constructor, so every FjBean needs a name, type and url when
 * it is created.
 */
package com.cylario.sdhzz.works.vo;

/**
 * One attachment of a project detail, built by the screen from the detail's file lists.
 */
public class FjBean {
    public String name;
    public String type;
    public String url;

    public FjBean(String name, String type, String url) {
        this.name = name;
        this.type = type;
        this.url = url;
    }
}
