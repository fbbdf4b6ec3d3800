/*
 * Geometry holder: a wkid reference plus paths, nested as path, point, then coordinate doubles.
 */
package com.cylario.sdhzz.beautiful.vo;

import java.util.List;

public class BeautifulGeometry {

    public SpatialReferenceBean spatialReference;
    public List<List<List<Double>>> paths;

    public static class SpatialReferenceBean {

        public int wkid;
    }
}
