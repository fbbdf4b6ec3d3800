package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEllipticArcSegment;
import com.esri.arcgisruntime.internal.util.f;

/**
 * A EllipticArcSegment provides access to an Elliptic Arc that lies on an Ellipse. The Elliptic Arc can be clockwise or
 * counter clockwise.
 */
public class EllipticArcSegment extends Segment {

  /**
   * The same core object is also held by Segment through super(), so both views always describe
   * one arc.
   */
  private final CoreEllipticArcSegment mCoreEllipticArcSegment;

  /**
   * Wrapped lazily on first call to getCenterPoint and then reused.
   */
  private Point mCenterPoint;

  // Checks the arguments and creates the internal segment
  private static CoreEllipticArcSegment createCoreEllipticArcSegment(Point centerPoint,
                                                                     double semiMajorAxis, double minorMajorRatio,
                                                                     double rotationAngle,
                                                                     double startAngle, double centralAngle,
                                                                     SpatialReference spatialRef) {

    // Only the center point is checked. The numeric arguments go through unchecked, so any range
    // rule for them is left to the core layer.
    f.b(centerPoint, "centerPoint");

    return new CoreEllipticArcSegment(centerPoint.getInternal(), semiMajorAxis, minorMajorRatio,
        rotationAngle, startAngle, centralAngle, spatialRef == null ? null : spatialRef.getInternal());
  }

  /**
   * Creates a EllipticArcSegment by specifying the geometric characteristics of the arc with centerPoint, SemiMajorAxis,
   * MinorMajorRatio and RotationAngle, StartAngle, AngleOfArc.
   *
   * @param centerPoint    the center point of the segment.
   * @param semiMajorAxis  the semi-major axis
   * @param minorMajorRatio ratio of the minor axis over the major axis
   * @param rotationAngle  the rotation angle of the major axis
   * @param startAngle     the start angle of the arc
   * @param centralAngle   the central angle of the arc
   * @param spatialRef     the segment spatial reference, may be null
   */
  public EllipticArcSegment(Point centerPoint,
      double semiMajorAxis, double minorMajorRatio, double rotationAngle,
      double startAngle, double centralAngle, SpatialReference spatialRef) {
    this(createCoreEllipticArcSegment(centerPoint, semiMajorAxis, minorMajorRatio,
        rotationAngle, startAngle, centralAngle, spatialRef));
  }

  // Private constructors
  private EllipticArcSegment(CoreEllipticArcSegment coreEllipticArcSegment) {

    super(coreEllipticArcSegment);
    mCoreEllipticArcSegment = coreEllipticArcSegment;
  }

  /**
   * Creates an EllipticArcSegment from its internal representation.
   *
   * @param coreEllipticArcSegment the internal SDK representation of the Elliptic Arc Segment
   * @return SDK layer representation of a Elliptic Arc Segment
   */
  public static EllipticArcSegment createFromInternal(CoreEllipticArcSegment coreEllipticArcSegment) {

    // A null core object returns null, so callers that convert core results must handle a null
    // segment.
    return (coreEllipticArcSegment == null) ? null : new EllipticArcSegment(coreEllipticArcSegment);
  }

  /**
   * Creates a EllipticArcSegment using start and end point, central angle, whether the arc segment is circular or not,
   * whether the arc segment is counter-clockwise or not, ratio of minor and major axis, rotation angle of the ellipse
   * and spatial reference of the segment.
   *
   * @param startPoint the start point of the Elliptic Arc
   * @param endPoint   the end point of the Elliptic Arc
   * @param centralAngle the central angle of the arc
   * @param arcSegmentIsCircular true if the curve is circular, false if the curve is an ellipse
   * @param arcSegmentIsCCW true if the curve is counter-clockwise, false if clockwise
   * @param minorMajorRatio ratio of the minor axis over the major axis
   * @param rotationAngle the rotation angle of the major axis
   * @param spatialRef     the segment spatial reference, may be null
   */
  public EllipticArcSegment(Point startPoint, Point endPoint, double centralAngle,
                            boolean arcSegmentIsCircular, boolean arcSegmentIsCCW,
                            double minorMajorRatio, double rotationAngle,
                            SpatialReference spatialRef) {
    this(createCoreEllipticArcSegmentFromPoints(startPoint, endPoint, centralAngle,
            arcSegmentIsCircular, arcSegmentIsCCW, minorMajorRatio, rotationAngle, spatialRef));
  }

  // Checks the start and end points and creates the internal segment
  private static CoreEllipticArcSegment createCoreEllipticArcSegmentFromPoints(Point startPoint, Point endPoint, double centralAngle,
                                                                              boolean arcSegmentIsCircular, boolean arcSegmentIsCCW,
                                                                              double minorMajorRatio, double rotationAngle,
                                                                              SpatialReference spatialRef) {

    // Both end points must be non-null. The angle, the ratio and the flags are primitives and
    // cannot be null.
    f.b(startPoint, "startPoint");
    f.b(endPoint, "endPoint");

    return new CoreEllipticArcSegment(startPoint.getInternal(), endPoint.getInternal(),
        centralAngle, arcSegmentIsCircular, arcSegmentIsCCW,
        minorMajorRatio, rotationAngle, spatialRef == null ? null : spatialRef.getInternal());
  }

  /**
   * Creates a circular arc segment from a start point, an end point and a point in the interior of the arc.
   *
   * @param startPoint     the start point of the arc segment
   * @param endPoint       the end point of the arc segment
   * @param interiorPoint  a point on the arc between the start and end points
   * @param spatialRef     the segment spatial reference, may be null
   * @return an EllipticArcSegment defined by the above method parameters
   */
  public static EllipticArcSegment createCircularEllipticArc(Point startPoint, Point endPoint,
      Point interiorPoint, SpatialReference spatialRef) {

    // All three points are required because a circle through three points needs every one of them.
    f.b(startPoint, "startPoint");
    f.b(endPoint, "endPoint");
    f.b(interiorPoint, "interiorPoint");

    // The factory's result goes through createFromInternal, so a null from the core factory
    // becomes a null segment instead of an exception.
    return createFromInternal(CoreEllipticArcSegment.a(startPoint.getInternal(),
        endPoint.getInternal(), interiorPoint.getInternal(),
        spatialRef == null ? null : spatialRef.getInternal()));
  }

  /**
   * Creates a circular arc segment from the specified center point, radius, start angle and central angle.
   *
   * @param centerPoint    the center point of the segment.
   * @param radius         the radius of the arc
   * @param startAngle     the start angle of the arc
   * @param centralAngle   the central angle of the arc
   * @param spatialRef     the segment spatial reference, may be null
   * @return an EllipticArcSegment defined by the above method parameters.
   */
  public static EllipticArcSegment createCircularEllipticArc(Point centerPoint, double radius,
      double startAngle, double centralAngle, SpatialReference spatialRef) {

    // Only the center point is checked; radius and angles are not validated here.
    f.b(centerPoint, "centerPoint");

    return createFromInternal(CoreEllipticArcSegment.a(
        centerPoint.getInternal(), radius, startAngle, centralAngle,
        spatialRef == null ? null : spatialRef.getInternal()));
  }

  /**
   * Provides access to the center of the ellipse on which the Elliptic Arc resides.
   *
   * @return the center point of the Elliptic Arc
   */
  public Point getCenterPoint() {

    if (mCenterPoint == null) {
      mCenterPoint = Point.createFromInternal(mCoreEllipticArcSegment.i());
    }
    return mCenterPoint;
  }

  /**
   * Provides access to the central angle defined as the angle subtended by the arc segment at the arc segment center
   * point.
   *
   * @return the central angle
   */
  public double getCentralAngle() {
    return mCoreEllipticArcSegment.j();
  }

  /**
   * Provides access to the EndAngle.
   *
   * @return the end angle
   */
  public double getEndAngle() {
    return mCoreEllipticArcSegment.k();
  }

  /**
   * Provides access to the Minor Major Ratio.
   *
   * @return the ratio of the minor axis over the major axis.
   */
  public double getMinorMajorRatio() {
    return mCoreEllipticArcSegment.n();
  }

  /**
   * Provides access to the rotation angle of the major axis of the ellipse on which the Ellipse Arc lies.
   *
   * @return the rotation angle of the major axis
   */
  public double getRotationAngle() {
    return mCoreEllipticArcSegment.o();
  }

  /**
   * Provides access to the Semi Major Axis.
   *
   * @return the length of the Semi Major Axis
   */
  public double getSemiMajorAxis() {
    return mCoreEllipticArcSegment.p();
  }

  /**
   * Provides access to the Semi Minor Axis.
   *
   * @return length of the Semi Minor Axis
   */
  public double getSemiMinorAxis() {
    return mCoreEllipticArcSegment.q();
  }

  /**
   * Provides access to the Start Angle.
   *
   * @return the start angle
   */
  public double getStartAngle() {
    return mCoreEllipticArcSegment.r();
  }

  public boolean isCircular() { return mCoreEllipticArcSegment.l(); }

  /**
   * States if the arc is counter clockwise. 'true' is counter clockwise, and 'false' is clockwise.
   *
   * @return true if the arc is counter clockwise, otherwise false
   */
  public boolean isCounterClockwise() {
    return mCoreEllipticArcSegment.m();
  }

  @Override
  public String toString() {

    // check if start and end points are defined
    final Point P1 = getStartPoint();
    final Point P2 = getEndPoint();
    if (P1 == null || P2 == null) {
      return "EllipticArc: invalid (null start or end point)";
    }

    // isCircular is included because the start and end points alone do not tell a circular arc
    // from an elliptic one.
    return String.format("EllipticArc: [%f, %f], [%f, %f], isCircular: %b", P1.getX(), P1.getY(), P2.getX(), P2.getY(), isCircular());

  }

  // Gets the internal representation of a EllipticArcSegment.
  @Override
  public CoreEllipticArcSegment getInternal() {
    return mCoreEllipticArcSegment;
  }
}
