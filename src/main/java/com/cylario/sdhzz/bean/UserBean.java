/*
 * Holds a username and a password as plain public strings, with no checks on them.
 */
package com.cylario.sdhzz.bean;

public class UserBean {


    public String username;
    public String password;

}
