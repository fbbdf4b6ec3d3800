package com.cylario.sdhzz.api;

public class ApiConfig {


    //   发布地址
     public static String BASEURL="http://203.0.113.10:8081/sdhzsys/app-";
    public static String BASEURL_TEST="http://203.0.113.10:8081/sdhzsys/";
    public static String BASEURL_RELEASR="http://203.0.113.10:8081/sdhzsys/app-";


    public static final String BASEIP="";
    public final static boolean ISRELEASE=true;
    //微信
    public static String BASEURL_WX_TEST="http://203.0.113.10:8081/sdhzsys/";
    public static String BASEURL_WX_RELEASR="http://203.0.113.10:8081/sdhzsys/";
    public static String BASEURL_WX= ISRELEASE?BASEURL_WX_RELEASR:BASEURL_WX_TEST;




    public static final String BASEURL_WEATHER="https://www.tianqiapi.com/free/day";
    public static final String DOCURL="";
    public static final String EVENTURL="http://203.0.113.10:7001/sdhzsys/app-UserPosition-addUserPosition.do";
    public static final String BASEURL_NEARRIVER="http://203.0.113.10:8081/sdhzsys/app-";//附近河流

    //融云
    public static String userid1="sdfs0001";
    public static String userid2="sdfs0002";


    public static String token1="YOUR_RONGCLOUD_TOKEN_1";
    public static String token2="YOUR_RONGCLOUD_TOKEN_2";

}
