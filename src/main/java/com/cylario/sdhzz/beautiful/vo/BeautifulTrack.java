/*
 * Reply for request 24, passed to getTrack: status, message, year, len and a geometry of nested
 * paths.
 */
package com.cylario.sdhzz.beautiful.vo;

import java.util.List;

public class BeautifulTrack {

    public String status;
    public String year;
    public String len;
    public GeometryBean geometry;
    public String message;

    public static class GeometryBean {

        public List<List<List<Double>>> paths;
    }
}
