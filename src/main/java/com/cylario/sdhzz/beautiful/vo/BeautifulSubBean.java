/*
 * Payload that BeautifulPresent.subResult passes to ApiService.subData; its field names match
 * those of the BeautifulDetail.BeanBean record.
 */
package com.cylario.sdhzz.beautiful.vo;

public class BeautifulSubBean {
    public String qlgtd1,qlgtd2,qlgtd3,qlgtd4,qlttd1,qlttd2,qlttd3,qlttd4;
    public String zlgtd1,zlttd1,zlgtd2,zlttd2,zlgtd3,zlttd3,zlgtd4,zlttd4;
    public String qaddress1,qaddress2,qaddress3,qaddress4;
    public String zaddress1,zaddress2,zaddress3,zaddress4;
    public String jhnd1,jhnd2,jhnd3,cd1,cd2,cd3,cd4,rvcd,xzqh,iswc;
    public String mhhjb,mhhjbName,mhhjb1,mhhjb1Name,mhhjb2,mhhjb2Name,mhhjb3,mhhjb3Name;
}
