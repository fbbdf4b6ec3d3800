/*
 * Does not extend CommonBean. The image and video lists are declared as ArrayList rather than
 * List, while the voice and video ids and urls are single strings.
 */
package com.cylario.sdhzz.works.vo;

import java.util.ArrayList;

/**
 * Media of one event as the edit form reloads it.
 */
public class PhotoUrlBean {
    public EventBeanBean eventBean;

    public static class EventBeanBean {
        public ArrayList<String> beforeImgArray;
        public String photobefore;
        public ArrayList<String> videoArray;
        public String videoId;
        public String videoPicUrl;
        public String videoUrl;
        public String voiceId;
        public String voiceUrl;
    }
}
