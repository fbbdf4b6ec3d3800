/*
 * Holds a face-check settings object and a headUrl string beside message.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

/**
 * Face check settings before a patrol starts; headUrl is the user's registered face photo.
 */
public class FaceReqBean extends CommonBean {
    public String message;
    public FaceParamBean faceParam;
    public String headUrl;

    public static class FaceParamBean {
        public String rlts;
        public String sfkqxh;
        public String sfyzrl;
        public String xhts;
        /**
         * Unlike the string fields above, xsd is a primitive double, so it is never null and reads
         * 0.0 when it is not set.
         */
        public double xsd;
    }
}
