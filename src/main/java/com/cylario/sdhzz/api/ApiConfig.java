/*
 * Holds the server addresses the app calls, each passed through at() so that one system property
 * can point them all at another server. The other fields are plain constants and strings that are
 * read elsewhere.
 */
package com.cylario.sdhzz.api;

public class ApiConfig {

    /**
     * 服务器地址设置：系统属性 sdhzsys.server（如 http://127.0.0.1:8081）替换下面每个地址的 协议://主机:端口，
     * 不设时用代码里的地址
     */
    public static String at(String url) {
        String server = System.getProperty("sdhzsys.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }


    //   发布地址
     public static String BASEURL=at("http://203.0.113.10:8081/sdhzsys/app-");
    public static String BASEURL_TEST=at("http://203.0.113.10:8081/sdhzsys/");
    public static String BASEURL_RELEASR=at("http://203.0.113.10:8081/sdhzsys/app-");


    public static final String BASEIP="";
    public final static boolean ISRELEASE=true;
    //微信
    public static String BASEURL_WX_TEST=at("http://203.0.113.10:8081/sdhzsys/");
    public static String BASEURL_WX_RELEASR=at("http://203.0.113.10:8081/sdhzsys/");
    /**
     * ISRELEASE is a compile-time true, so this always takes the release address. Both fields
     * above are set first because static fields initialise in textual order.
     */
    public static String BASEURL_WX= ISRELEASE?BASEURL_WX_RELEASR:BASEURL_WX_TEST;




    public static final String BASEURL_WEATHER=at("https://www.tianqiapi.com/free/day");
    public static final String DOCURL="";
    public static final String EVENTURL=at("http://203.0.113.10:7001/sdhzsys/app-UserPosition-addUserPosition.do");
    public static final String BASEURL_NEARRIVER=at("http://203.0.113.10:8081/sdhzsys/app-");//附近河流

    //融云
    public static String userid1="sdfs0001";
    public static String userid2="sdfs0002";


    public static String token1="YOUR_RONGCLOUD_TOKEN_1";
    public static String token2="YOUR_RONGCLOUD_TOKEN_2";

}
