package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;

/**
 * Abstract tool class derived from {@link SketchTool} tool that handles vertex and part editing of multipart
 * geometries.
 *
 * <p> Individual vertices may be both moved and inserted through midpoint markers. A part may also be moved as a
 * whole. A tap with no selected vertex adds a vertex at the end of the last part. </p>
 */
public abstract class SketchEditTool extends SketchTool {

  private PolylineBuilder mFeedbackLineBuilder;
  private Graphic mMovingVertexGraphic;

  private MultipartBuilder mMoveMultipartBuilder;
  private Point mMovePartStartPoint;
  private Point mMovePartLastPoint;

  private double mMoveLastScreenX;
  private double mMoveLastScreenY;

  /**
   * Create tool and associates it with the given map view and layer.
   *
   * Note: DO NOT USE this constructor.
   *
   * Internal use only.
   *
   * @param mapView mapView to capture input and apply UI changes to.
   * @param sketchLayer layer to update and report changes to.
   */
  public SketchEditTool(MapViewController mapView, SketchLayer sketchLayer) {
    super(mapView, sketchLayer);
  }

  /**
   * Adds the moving graphic and, if starting a part move, sets up the geometry for drawing.
   */
  @Override
  protected void onDragStart(double x, double y) {

    Point mapPoint = toMapPoint(x, y);

    MultipartBuilder multipartBuilder = (MultipartBuilder) mGeometryBuilder;
    // The graphic is reused across drags. reset() nulls it, so the next drag creates a fresh one.
    if (mMovingVertexGraphic == null) {
      mMovingVertexGraphic = new Graphic();
    }
    // Z-index 500 keeps the drag graphic above midpoints (200), part lines (100) and the polygon
    // fill (0).
    mMovingVertexGraphic.setZIndex(500);
    mMovingVertexGraphic.setSymbol(mSketchEditor.getSymbols().getVertexSymbol());
    mGraphicsOverlay.getGraphics().add(mMovingVertexGraphic);

    // A negative index means no part is being moved.
    if (mMovingPartIndex >= 0) {
      // The start and last points are separate copies: the start stays fixed for the final offset
      // while the last point advances on each drag.
      mMovePartStartPoint = new Point(mapPoint.getX(), mapPoint.getY(), mapPoint.getSpatialReference());
      mMovePartLastPoint = new Point(mapPoint.getX(), mapPoint.getY(), mapPoint.getSpatialReference());

      if (mMoveMultipartBuilder == null) {
        // The preview builder is created once and reused until reset().
        mMoveMultipartBuilder = copyBuilder();
      }
      mMoveMultipartBuilder.replaceGeometry(multipartBuilder.toGeometry());
      getMovingPartGraphic().setGeometry(mMoveMultipartBuilder.toGeometry());
      // Seeding the last screen position makes a first onDrag at the same spot a no-op.
      mMoveLastScreenX = x;
      mMoveLastScreenY = y;
    }
  }

  /**
   * If dragging vertices, updates the feedback lines; if dragging a part, moves the part.
   */
  @Override
  protected boolean onDrag(double x, double y) {

    // An unchanged position returns false, meaning nothing needs redrawing.
    if (x == mMoveLastScreenX && y == mMoveLastScreenY) {
      return false;
    }
    mMoveLastScreenX = x;
    mMoveLastScreenY = y;
    boolean result = true;
    // A vertex drag takes precedence over a part move.
    if (mSelectedVertex != null && isDraggingVertex()) {
      result = updateVertexFeedback(x, y);
    } else if (mMovingPartIndex >= 0 && isDraggingPart()) {
      return movePart(x, y);
    }
    return result;
  }

  @Override
  protected void reset() {
    super.reset();
    mMoveMultipartBuilder = null;
    mMovingVertexGraphic = null;
    mMovePartStartPoint = null;
    mMovePartLastPoint = null;
  }

  /**
   * Updates the feedback line for the vertex or midpoint being dragged.
   *
   * @param x screen x position for move location
   * @param y screen y position for move location
   * @return true
   */
  private boolean updateVertexFeedback(double x, double y) {

    Point mapPoint = toMapPoint(x, y);
    MultipartBuilder multipartBuilder = (MultipartBuilder) mGeometryBuilder;
    int partIndex = mSelectedVertex.getPartIndex();
    int vertexIndex = mSelectedVertex.getVertexIndex();
    int pointIndex = mSelectedVertex.getSegmentStartIndex();

    Part part = multipartBuilder.getParts().get(partIndex);
    // A single-point part gets no feedback line, and the graphic keeps its previous geometry.
    if (part.getPointCount() > 1) {
      // if we have more than one point, draw a line
      mFeedbackLineBuilder = new PolylineBuilder(mMapView.getSpatialReference());
      if (!mSelectedVertex.isMidpoint()) {
        // moving a vertex
        Point previous = getPreviousPoint(partIndex, vertexIndex);
        if (previous != null) {
          mFeedbackLineBuilder.addPoint(previous);
        } else if (getGeometryType() == GeometryType.POLYGON && vertexIndex == 0) {
          // grab the last point, as this is the start vertex of the polygon
          previous = getPoint(partIndex, part.getPointCount() - 1);
          mFeedbackLineBuilder.addPoint(previous);
        }
        mFeedbackLineBuilder.addPoint(mapPoint);
        Point next = getNextPoint(partIndex, vertexIndex);
        if (next != null) {
          mFeedbackLineBuilder.addPoint(next);
        } else if (getGeometryType() == GeometryType.POLYGON && vertexIndex == part.getPointCount() - 1) {
          // grab the first point, as this is the end vertex of the polygon
          next = getPoint(partIndex, 0);
          mFeedbackLineBuilder.addPoint(next);
        }
      } else { // moving a midpoint
        // A midpoint whose segment starts at the last point lies on the closing segment. With 4
        // points, the line runs point 0, drag, point 3.
        if (pointIndex == part.getPointCount() - 1) {
          // need to handle special case of polygon closing segment
          Point next = getPoint(partIndex, 0);
          if (next != null) {
            mFeedbackLineBuilder.addPoint(next);
          }
          mFeedbackLineBuilder.addPoint(mapPoint);
          next = getPoint(partIndex, pointIndex);
          if (next != null) {
            mFeedbackLineBuilder.addPoint(next);
          }
        } else {
          Point previous = getPoint(partIndex, pointIndex);
          if (previous != null) {
            mFeedbackLineBuilder.addPoint(previous);
          }
          mFeedbackLineBuilder.addPoint(mapPoint);
          Point next = getPoint(partIndex, pointIndex + 1);
          if (next != null) {
            mFeedbackLineBuilder.addPoint(next);
          }
        }
      }
      mMovingVertexGraphic.setGeometry(mFeedbackLineBuilder.toGeometry());
    }
    return true;
  }

  private Point getPoint(int partIndex, int pointIndex) {
    // returns the point at the given indices, or null if out of range
    MultipartBuilder multipartBuilder = (MultipartBuilder) mGeometryBuilder;
    if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
      Part part = multipartBuilder.getParts().get(partIndex);
      if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
        return part.getPoint(pointIndex);
      }
    }
    return null;
  }

  private Point getPreviousPoint(int partIndex, int pointIndex) {
    // returns the point before the given index, or null if there is none
    MultipartBuilder multipartBuilder = (MultipartBuilder) mGeometryBuilder;
    if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
      Part part = multipartBuilder.getParts().get(partIndex);
      // Despite its name, next holds the index before pointIndex. Index 0 therefore has no
      // previous point.
      int next = pointIndex - 1;
      if (next >= 0 && pointIndex < part.getPointCount()) {
        return part.getPoint(next);
      }
    }
    return null;
  }

  private Point getNextPoint(int partIndex, int pointIndex) {
    // returns the point after the given index, or null if there is none
    MultipartBuilder multipartBuilder = (MultipartBuilder) mGeometryBuilder;
    if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
      Part part = multipartBuilder.getParts().get(partIndex);
      // The last point has no successor, so null is returned for it.
      if (pointIndex >= 0 && pointIndex < part.getPointCount() - 1) {
        return part.getPoint(pointIndex + 1);
      }
    }
    return null;
  }

  /**
   * Commits a vertex drag or a part move.
   */
  @Override
  protected void onPointerUp(double x, double y) {

    Point mapPoint = toMapPoint(x, y);
    if (mSelectedVertex != null && isDraggingVertex()) {
      addVertexAction(mapPoint);

    } else if (mMovingPartIndex >= 0 && isDraggingPart()) {
      commitVertexMove(mapPoint);
    }
  }

  private void addVertexAction(Point mapPoint) {
    if (mSelectedVertex.isMidpoint()) {
      mSketchEditor
        .execute(new AddPointAction(this, mSelectedVertex.getPartIndex(), mSelectedVertex.getSegmentStartIndex() + 1, mapPoint));
    } else {
      // The original point is passed along so the action holds both the before and after position
      // of the vertex.
      mSketchEditor.execute(
        new ReplaceVertexAction(this, mSelectedVertex.getPartIndex(), mSelectedVertex.getVertexIndex(), mSelectedVertex.getOriginalPoint(),
          mSelectedVertex.getVertexIndex(), mapPoint));
    }
    if (mFeedbackLineBuilder != null) {
      mFeedbackLineBuilder.getParts().clear();
    }
  }

  /**
   * Commit the move by taking the current offset and applying it to the geometry.  Store before and after states in a
   * {@link MoveAction}
   */
  private void commitVertexMove(Point mapPoint) {

    Geometry oldGeometry = mGeometryBuilder.toGeometry();
    // The total offset is measured from the drag start, unlike movePart, which uses increments.
    // For example, a start of (10,5) and a release at (13,9) give an offset of (3,4).
    double offsetX = mapPoint.getX() - mMovePartStartPoint.getX();
    double offsetY = mapPoint.getY() - mMovePartStartPoint.getY();
    translatePart(mMovingPartIndex, offsetX, offsetY);
    // The drag graphic is removed and its geometry cleared, and the preview parts are emptied, so
    // no stale preview survives the commit.
    mGraphicsOverlay.getGraphics().remove(mMovingVertexGraphic);
    mMovingVertexGraphic.setGeometry(null);
    if (mMoveMultipartBuilder != null) {
      mMoveMultipartBuilder.getParts().clear();
    }
    Geometry newGeometry = mGeometryBuilder.toGeometry();
    // Before and after geometries are captured around translatePart so the action can restore
    // either state.
    mSketchEditor.execute(new MoveAction(this, oldGeometry, newGeometry));
  }

  /**
   * Moves a part by the offset since the last drag event.
   *
   * @param x screen x location of drag position in map view
   * @param y screen y location of drag position in map view
   * @return true, always draws this
   */
  private boolean movePart(double x, double y) {
    Point mapPoint = toMapPoint(x, y);
    // This offset is only the increment since the previous drag event.
    double offsetX = mapPoint.getX() - mMovePartLastPoint.getX();
    double offsetY = mapPoint.getY() - mMovePartLastPoint.getY();

    MultipartBuilder movingBuilder = copyBuilder();
    movingBuilder.replaceGeometry(mMoveMultipartBuilder.toGeometry());
    // Points are read from the preview builder rather than the real geometry, so increments
    // accumulate in the preview. The real geometry changes only on pointer up.
    Part movingPart = movingBuilder.getParts().get(mMovingPartIndex);
    for (int index = 0; index < movingPart.getPointCount(); index++) {
      movingPart.setPoint(index,
        new Point(movingPart.getPoint(index).getX() + offsetX, movingPart.getPoint(index).getY() + offsetY));
    }
    mMoveMultipartBuilder.replaceGeometry(movingBuilder.toGeometry());
    getMovingPartGraphic().setGeometry(mMoveMultipartBuilder.toGeometry());
    // Advancing the last point keeps the next increment relative to this position.
    mMovePartLastPoint = mapPoint;
    return true;
  }

  /**
   * Add a point to the end of the last part of the builder in the draw layer.
   * @param x screen x position
   * @param y screen y position
   */
  @Override
  protected void onTap(double x, double y) {
    Point mapPoint = toMapPoint(x, y);
    MultipartBuilder multipartBuilder = (MultipartBuilder) mGeometryBuilder;
    if (mSelectedVertex != null) {
      handleVertexTap(mapPoint);
    } else {
      // An empty sketch gets its first point at part 0, index 0.
      if (isEmpty()) {
        mSketchEditor.execute(new AddPointAction(this,0,0, mapPoint));
      } else {
        // add a point at the end of the last part builder
        int lastPartIndex = multipartBuilder.getParts().size() - 1;
        // Using the point count as the index appends after the last point. For a part with 3
        // points, the index is 3.
        int lastPointIndex = multipartBuilder.getParts().get(lastPartIndex).getPointCount();
        mSketchEditor.execute(new AddPointAction(this, lastPartIndex, lastPointIndex, mapPoint));
      }
    }
  }

  /**
   * Rebuilds all sketch graphics from the geometry builder.
   */
  @Override
  protected void rebuildGraphics() {
    // Every graphic is cleared, including the fill and any drag graphic, before everything is
    // rebuilt.
    mGraphicsOverlay.getGraphics().clear();

    MultipartBuilder multipartBuilder = (MultipartBuilder) mGeometryBuilder;

    mVertexGraphics.clear();
    mMidpointGraphics.clear();
    mPartGraphics.clear();
    mClosingGraphics.clear();
    // The fill is drawn only for polygons whose sketch is valid.
    if (mFillGraphic != null && getGeometryType() == GeometryType.POLYGON && multipartBuilder.isSketchValid()) {
      mFillGraphic.setSymbol(mSketchEditor.getSymbols().getFillSymbol());
      mFillGraphic.setGeometry(multipartBuilder.toGeometry());
      mGraphicsOverlay.getGraphics().add(mFillGraphic);
    }
    // This counter runs across all parts. Two parts of 3 points number their vertices 0 to 5.
    int pointIndex = 0;
    for (int partIndex = 0; partIndex < multipartBuilder.getParts().size(); partIndex++) {
      Part part = multipartBuilder.getParts().get(partIndex);
      Point previous = null;
      for (int index = 0; index < part.getPointCount(); index++) {
        Point point = part.getPoint(index);
        if (previous != null) {
          // The midpoint's insertion index is the start of its segment, which is index - 1.
          mMidpointGraphics.add(createMidpointGraphic(previous, point, partIndex, index - 1));
        }
        mVertexGraphics.add(createVertexGraphic(point, partIndex, index, pointIndex++));
        previous = point;
      }
      if (part.getPointCount() > 1) {
        Graphic partGraphic = new Graphic();
        partGraphic.setSymbol(mSketchEditor.getSymbols().getLineSymbol());
        PolylineBuilder partBuilder = new PolylineBuilder(multipartBuilder.getSpatialReference());
        partBuilder.addPart(part);
        partGraphic.setGeometry(partBuilder.toGeometry());
        partGraphic.setZIndex(100);
        partGraphic.getAttributes().put("PART_INDEX", partIndex);
        mGraphicsOverlay.getGraphics().add(partGraphic);
        mPartGraphics.add(partGraphic);
      }
      // The closing midpoint and line need more than two points and a valid sketch.
      if (getGeometryType() == GeometryType.POLYGON && part.getPointCount() > 2 && multipartBuilder.isSketchValid()) {
        // create midpoint that closes the segment and a closing line
        Point first = part.getStartPoint();
        Point last = part.getEndPoint();
        // This is a reference comparison: it skips the closing midpoint only when both ends are
        // the same object.
        if (first != null && first != last) {
          mMidpointGraphics.add(createMidpointGraphic(first, last, partIndex, part.getPointCount() - 1));
        }
        PolylineBuilder linearRing = new PolylineBuilder(multipartBuilder.getSpatialReference());
        Graphic closingGraphic = createClosingGraphic();
        closingGraphic.getAttributes().put("PART_INDEX", partIndex);
        linearRing.addPart();
        linearRing.getParts().get(0).addPoint(first);
        linearRing.getParts().get(0).addPoint(last);
        closingGraphic.setGeometry(linearRing.toGeometry());
        mGraphicsOverlay.getGraphics().add(closingGraphic);
        mClosingGraphics.add(closingGraphic);
      }
    }
  }

  protected Graphic createMidpointGraphic(Point previous, Point point, int partIndex, int pointIndex) {
    // places a midpoint marker halfway between the two points
    double midX = (previous.getX() + point.getX()) / 2.0;
    double midY = (previous.getY() + point.getY()) / 2.0;
    Point midPoint = new Point(midX, midY, mGeometryBuilder.getSpatialReference());
    Graphic midpointGraphic = new Graphic(midPoint, mSketchEditor.getSymbols().getMidpointSymbol());
    midpointGraphic.setZIndex(200);
    midpointGraphic.getAttributes().put("PART_INDEX", partIndex);
    // A POINT_INDEX of -1 marks the graphic as a midpoint, not a vertex.
    midpointGraphic.getAttributes().put("POINT_INDEX", -1);
    midpointGraphic.getAttributes().put("INSERTION_INDEX", pointIndex);
    mGraphicsOverlay.getGraphics().add(midpointGraphic);
    return midpointGraphic;
  }

  /**
   * Representation of a polyline tool for editing.
   */
  public static final class PolylineEditTool extends SketchEditTool {

    /**
     * Note: DO NOT USE this constructor.
     *
     * Internal use only.
     *
     */
    public PolylineEditTool(MapViewController mapView, SketchLayer sketchLayer) {
      super(mapView, sketchLayer);
    }

    @Override
    public GeometryType getGeometryType() {
      return GeometryType.POLYLINE;
    }
  }

  /**
   * Representation of a polygon tool for editing.
   */
  public static class PolygonEditTool extends SketchEditTool {

    /**
     * Note: DO NOT USE this constructor.
     *
     * Internal use only.
     */
    public PolygonEditTool(MapViewController mapView, SketchLayer sketchLayer) {
      super(mapView, sketchLayer);
      // With a Z-index of 0, the fill stays beneath the lines, midpoints and vertices.
      mFillGraphic = new Graphic();
      mFillGraphic.setSymbol(sketchLayer.getSymbols().getFillSymbol());
      mFillGraphic.setZIndex(0);
    }

    @Override
    public GeometryType getGeometryType() {
      return GeometryType.POLYGON;
    }
  }
}
