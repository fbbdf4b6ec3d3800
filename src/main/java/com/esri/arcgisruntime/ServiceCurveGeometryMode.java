package com.esri.arcgisruntime;

/**
 * Defines how nonlinear geometries (circular arcs, elliptical arcs, bezier curves) should behave when
 * loaded from a feature service.
 */
public enum ServiceCurveGeometryMode {

    /**
     * Geometries are fetched as densified linear approximations.
     */
    DENSIFY_CURVES,

    /**
     * Geometries are fetched as true curves.
     */
    @Deprecated
    FETCH_CURVES,

    /**
     * Geometries are fetched in a linear approximation from the server, and then curves are created on the client.
     */
    TRUE_CURVE_CLIENT
}
