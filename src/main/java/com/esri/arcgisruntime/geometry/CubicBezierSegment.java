package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreCubicBezierSegment;
import com.esri.arcgisruntime.internal.util.f;

/**
 * A cubic Bezier curve segment defined by a start point, two control points and an end point.
 */
public class CubicBezierSegment extends Segment {

  /**
   * Also passed to the superclass, so Segment and this class share the same core object.
   */
  private final CoreCubicBezierSegment mCoreCubicBezierSegment;

  /**
   * Control points are wrapped on first access and cached; the core segment is not changed through
   * this class, so the cache stays valid.
   */
  private Point mControlPoint1;
  private Point mControlPoint2;

  // Checks the arguments and creates the internal segment
  private static CoreCubicBezierSegment createCoreCubicBezierSegment(Point point1,
      Point controlPoint1, Point controlPoint2, Point point2, SpatialReference spatialRef) {

    // The message labels name the public meaning of each argument, not the parameter names, so
    // errors read "startPoint" and not "point1".
    f.b(point1, "startPoint");
    f.b(controlPoint1, "controlPoint1");
    f.b(controlPoint2, "controlPoint2");
    f.b(point2, "endPoint");

    // Argument order matters: start point, control point 1, control point 2, end point. Swapping
    // the control points gives a different curve.
    return new CoreCubicBezierSegment(point1.getInternal(), controlPoint1.getInternal(),
        controlPoint2.getInternal(), point2.getInternal(), spatialRef == null ? null : spatialRef.getInternal());
  }

  /**
   * Creates a CubicBezierSegment.
   *
   * @param W          the start point of the segment
   * @param X          the first control point X
   * @param Z          the second control point Z
   * @param Y          the segment end point
   * @param spatialRef the segment spatial reference, may be null
   */
  public CubicBezierSegment(Point W, Point X, Point Z, Point Y, SpatialReference spatialRef) {
    // W, X, Z and Y are passed in that order: X is the first control point and Z is the second, so
    // Y, the end point, comes last.
    this(createCoreCubicBezierSegment(W, X, Z, Y, spatialRef));
  }

  // Private Constructors
  private CubicBezierSegment(CoreCubicBezierSegment coreCubicBezierSegment) {

    super(coreCubicBezierSegment);
    mCoreCubicBezierSegment = coreCubicBezierSegment;
  }

  /**
   * Creates a CubicBezierSegment from its internal representation.
   *
   * @param coreCubicBezierSegment internal SDK representation of a CubicBezierSegment
   * @return SDK layer representation of a CubicBezierSegment
   */
  public static CubicBezierSegment createFromInternal(CoreCubicBezierSegment coreCubicBezierSegment) {

    return (coreCubicBezierSegment == null) ? null : new CubicBezierSegment(coreCubicBezierSegment);
  }

  /**
   * Provides access to the CubicBezierSegment control point 1.
   *
   * @return the control point X for a CubicBezierSegment
   */
  public Point getControlPoint1() {

    // The wrapper is created once and reused, so repeated calls return the same Point instance.
    if (mControlPoint1 == null) {
      mControlPoint1 = Point.createFromInternal(mCoreCubicBezierSegment.i());
    }
    return mControlPoint1;
  }

  /**
   * Provides access to the CubicBezierSegment control point 2.
   *
   * @return the control point Z for a CubicBezierSegment
   */
  public Point getControlPoint2() {

    if (mControlPoint2 == null) {
      mControlPoint2 = Point.createFromInternal(mCoreCubicBezierSegment.j());
    }
    return mControlPoint2;
  }

  @Override
  public String toString() {

    // check if start and end points are defined
    final Point P1 = getStartPoint();
    final Point P2 = getEndPoint();
    // The start and end points are checked so that a segment with no end points still prints text
    // instead of throwing.
    if (P1 == null || P2 == null) {
      return "CubicBezier: invalid (null start or end point)";
    }

    // show start and end coordinates (not control points)
    String coords = String.format("CubicBezier: [%f, %f], [%f, %f]",
            P1.getX(), P1.getY(), P2.getX(), P2.getY());

    // check if control points are defined
    final Point XP = getControlPoint1();
    final Point ZP = getControlPoint2();
    // The control point text is added only when both control points exist; otherwise only the end
    // points are printed.
    if (XP != null && ZP != null) {
      // add control point coordinates to end of the string
      coords += String.format(" {[%f, %f], [%f, %f]}",
              XP.getX(), XP.getY(), ZP.getX(), ZP.getY());

    }

    return coords;
  }

  // Gets the internal representation of a CubicBezierSegment.
  @Override
  public CoreCubicBezierSegment getInternal() {
    return mCoreCubicBezierSegment;
  }
}
