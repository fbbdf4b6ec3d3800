/*
 * Wraps one shxmBean record holding the same fields as YhydBean.ShxmrowsBean. The exception is
 * rvnm, which is Object here, so copying between the two needs a conversion for that field.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydSsxmBean {

    public String status;
    public String message;
    public ShxmBeanBean shxmBean;

    public static class ShxmBeanBean {

        public String id;
        public String xmbm;
        public String xmmc;
        public String kgrq;
        public String wgrq;
        public String nt;
        public String ztz;
        public String xmzt;
        public String xmgm;
        public String xmgq;
        public String jsdw;
        public String rvcd;
        public Object rvnm;
        public String lgtd;
        public String lttd;
    }
}
