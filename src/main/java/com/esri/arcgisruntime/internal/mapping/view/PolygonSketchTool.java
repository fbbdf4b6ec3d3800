/*
 * Polygon sketch tool that adds rectangle drawing on top of the inherited polygon editing.
 * Identify work runs on a background executor: the tap is first snapped to any hit sketch
 * graphics, and if nothing snaps it either adds a vertex or, when the current part has exactly two
 * points, turns that edge plus the tap into a rectangle. Rectangles are computed in screen pixels
 * by rotating the tap into the edge's frame, building an axis-aligned box and rotating it back,
 * then converting the corners to map points. Part replacements go through RectangleSketchCommand,
 * which the sketch editor executes and whose revert restores the previous polygon.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.internal.concurrent.AsyncExecutors;
import com.esri.arcgisruntime.internal.concurrent.CallableFuture;
import com.esri.arcgisruntime.internal.util.Command;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;

import java.util.List;

public final class PolygonSketchTool extends MultipartSketchTool.PolygonEditTool {

    public PolygonSketchTool(MapViewController mapViewController, SketchLayer graphicsOverlay) {
        super(mapViewController, graphicsOverlay);
    }

    /**
     * Complete a rectangular sketch operation.
     * 
     * @return true if a rectangle was created.
     */
    @Override
    public boolean tryCompleteRectangle() {
        MultipartBuilder polygonBuilder = (MultipartBuilder) mGeometryBuilder;
        Part part = polygonBuilder.getParts().get(mVertexState.getPartIndex());
        int pointCount = part.getPointCount();

        int vertexIndex = mVertexState.getVertexIndex();

        Polygon newRectangle;
        PolygonBuilder builder = new PolygonBuilder(mMapViewController.getSpatialReference());
        // Parts of 3 points or of more than 4 go to the base implementation; only parts of 0, 1, 2
        // or 4 points continue below.
        if (pointCount > 4 || pointCount == 3) {
            return super.tryCompleteRectangle();
        }

        // Builds the shape the part falls back to. For example, with 4 points and vertex index 2,
        // points 0 and 1 are copied, so the command shrinks the part back to its base edge. With
        // vertex index 1 only point 0 is kept, and with index 0 only point 1. An index above 3
        // leaves the builder empty.
        if (vertexIndex <= 1) {
            // use the base point or opposing point to draw the
            // end-point
            Point point;
            if (vertexIndex != 1) {
                // use the end point
                point = part.getPoint(1);
            } else {
                // use the base point
                point = part.getPoint(0);
            }
            builder.addPoint(point);
        } else if (vertexIndex <= 3) {
            // use the first two points as the basis for the events
            builder.addPoint(part.getPoint(0));
            builder.addPoint(part.getPoint(1));
        }
        newRectangle = builder.toGeometry();
        RectangleSketchCommand rectCmd = new RectangleSketchCommand(this, mVertexState.getPartIndex(), newRectangle,
                (Polygon) mGeometryBuilder.toGeometry());
        mSketchEditor.execute(rectCmd);

        return true;
    }

    @Override
    protected ListenableFuture<SketchEditor.SnapResult> identifyAsync(double x, double y, boolean tryEdges) {
        double[] screenPoint = new double[] { x, y };
        
        PolygonSketchTool sketchTool = this;
        // The blocking identify runs inside a CallableFuture on the shared async executor, so the
        // caller gets the future back at once while get() below waits on the executor thread.
        CallableFuture<SketchEditor.SnapResult> identifyFuture = new CallableFuture<>(() ->
            sketchTool.identifyGraphicOrSnap(screenPoint, x, y, tryEdges));
        AsyncExecutors.getExecutor().execute(identifyFuture);
        return identifyFuture;
    }

    private SketchEditor.SnapResult identifyGraphicOrSnap(double[] screenPoint, double x, double y, boolean tryEdges) throws Exception {
        ListenableFuture<IdentifyGraphicsOverlayResult> identifyResult =
                mMapViewController.identifyGraphicsOverlay(mGraphicsOverlay, screenPoint, 10, false);
        IdentifyGraphicsOverlayResult result = identifyResult.get();
        List<Graphic> graphicList = result.getGraphics();
        SketchEditor.SnapResult snapResult = null;
        if (graphicList.size() > 0) {
            snapResult = snapToGraphics(graphicList, new double[] {x, y});
        }
        // Without a snap, an empty sketch or a one-point part simply gains a vertex. A two-point
        // part is taken as a rectangle's base edge, with the tap setting its depth. Any other
        // count adds a vertex. The returned snap result stays null in all of these cases.
        if (snapResult == null && tryEdges) {
            // Here we check if the edge was selected to create a rectangle.
            if (mGeometryBuilder.isEmpty()) {
                addVertex(x, y);
            } else {
                Part part = ((MultipartBuilder) mGeometryBuilder).getParts().get(mVertexState.getPartIndex());
                int count = part.getPointCount();
                if (count == 1) {
                    addVertex(x, y);
                } else if (count == 2) {
                    Part incompletePart = ((MultipartBuilder) mGeometryBuilder).getParts()
                            .get(mVertexState.getPartIndex());
                    RectangleSketchCommand rectCmd = new RectangleSketchCommand(this, mVertexState.getPartIndex(),
                            buildRectangleFromEdge(incompletePart.getStartPoint(), incompletePart.getEndPoint(), x, y),
                            (Polygon) mGeometryBuilder.toGeometry());
                    mSketchEditor.execute(rectCmd);
                } else {
                    addVertex(x, y);
                }
            }
        }
        return snapResult;
    }

    @Override
    protected Graphic createMidpointGraphic(Point startPoint, Point endPoint, int partIndex, int vertexIndex) {
        MultipartBuilder polygonBuilder = (MultipartBuilder) mGeometryBuilder;
        Part part = polygonBuilder.getParts().get(partIndex);
        int count = part.getPointCount();
        // Parts with fewer than 3 points get no midpoint graphic, so a bare two-point edge shows
        // none.
        if (count < 3) {
            // don't draw midpoints on a two point part
            return null;
        }
        return super.createMidpointGraphic(startPoint, endPoint, partIndex, vertexIndex);
    }

    private Polygon buildRotatedRectangle(double xBasePoint, double yBasePoint, double xOpposingPoint,
            double yOpposingPoint, double x, double y) {
        // angle is the direction from the opposing point to the base point; rotating the tap by
        // -angle about the base lines the edge up with the x axis, where the box is axis-aligned.
        // Example: base (0,0), opposing (10,0), tap (5,4): angle is pi and the unrotated tap is
        // (-5,-4). The corners (0,0), (-5,0), (-5,-4), (0,-4) then rotate back to (0,0), (5,0),
        // (5,4), (0,4). The box's length comes from the tap's projection on the edge line, not
        // from the opposing point.
        double angle = Math.atan2(yBasePoint - yOpposingPoint, xBasePoint - xOpposingPoint);
        double[] unrotatedPointArray = rotatePoint(-angle, new double[] { x, y },
                new double[] { xBasePoint, yBasePoint });

        PolygonBuilder polygonBuilder = new PolygonBuilder(mMapViewController.getSpatialReference());
        double[] basePoint = new double[] { xBasePoint, yBasePoint };
        double[] oppositePoint = new double[] { unrotatedPointArray[0], yBasePoint };
        double[] oppositeOppPoint = new double[] { unrotatedPointArray[0], unrotatedPointArray[1] };
        double[] outsidePoint = new double[] { xBasePoint, unrotatedPointArray[1] };
        double[] rotatedOppositePoint = rotatePoint(angle, oppositePoint, basePoint);
        double[] rotatedOutsidePoint = rotatePoint(angle, outsidePoint, basePoint);
        double[] rotatedOppositeOppPoint = rotatePoint(angle, oppositeOppPoint, basePoint);
        // Corners are added in the order base, along-edge, far and outside, so the ring goes round
        // the box; each is converted from screen pixels to a map location.
        polygonBuilder.addPoint(mMapViewController.screenToLocation(basePoint));
        polygonBuilder.addPoint(mMapViewController.screenToLocation(rotatedOppositePoint));
        polygonBuilder.addPoint(mMapViewController.screenToLocation(rotatedOppositeOppPoint));
        polygonBuilder.addPoint(mMapViewController.screenToLocation(rotatedOutsidePoint));
        return polygonBuilder.toGeometry();
    }

    private Polygon buildRectangleFromEdge(Point startPoint, Point endPoint, double x, double y) {
        // The edge ends are projected to screen pixels so the rectangle is built in screen space.
        double[] startPointOnScreen = mMapViewController.mapToScreen(startPoint);
        double[] endPointOnScreen = mMapViewController.mapToScreen(endPoint);
        return buildRotatedRectangle(startPointOnScreen[0], startPointOnScreen[1], endPointOnScreen[0],
                endPointOnScreen[1], x, y);
    }

    /**
     * Standard 2D rotation of toRotate about base by theta radians. Example: theta pi/2, point
     * (1,0), base (0,0) gives about (0,1).
     */
    private double[] rotatePoint(double theta, double[] toRotate, double[] base) {
        double translatedX = toRotate[0] - base[0];
        double translatedY = toRotate[1] - base[1];
        double newX = (translatedX * Math.cos(theta)) - (translatedY * Math.sin(theta));
        double newY = (translatedX * Math.sin(theta)) + (translatedY * Math.cos(theta));
        return new double[] { newX + base[0], newY + base[1] };
    }

    /**
     * Undoable command that replaces a part of the sketch with a rectangle.
     */
    public static final class RectangleSketchCommand implements Command.Undoable {

        private final SketchEditor mSketchTool;
        private final int mPartIndex;
        private final Polygon mRectangle;
        private final Polygon mOld;

        /**
         * Creates the command.
         * 
         * @param sketchGraphicsTool the sketch tool to modify
         * @param partIndex the index of the part to replace
         * @param rectangle the rectangle to put into the part
         * @param oldPolygon the polygon to restore on revert
         */
        public RectangleSketchCommand(final SketchEditor sketchGraphicsTool, final int partIndex, final Polygon rectangle,
                final Polygon oldPolygon) {
            mSketchTool = sketchGraphicsTool;
            mPartIndex = partIndex;
            mRectangle = rectangle;
            mOld = oldPolygon;
        }

        @Override
        public void apply() {
            // The part object is cleared and refilled in place with every point of the rectangle's
            // parts. Graphics are rebuilt before the view refresh so that the refresh shows the
            // new shape.
            Part part = ((MultipartBuilder) mSketchTool.mGeometryBuilder).getParts().get(mPartIndex);
            part.clear();
            for (Point point : mRectangle.getParts().getPartsAsPoints()) {
                part.addPoint(point);
            }
            mSketchTool.rebuildGraphics();
            mSketchTool.refreshView();
            mSketchTool.setPartPointCount(mPartIndex, 2);
        }

        @Override
        public void revert() {
            // Restores the whole saved polygon, not just the one part, then sets the part's point
            // count from what it now holds: 4 points gives 2, and any other count n gives n - 1,
            // so 2 gives 1.
            mSketchTool.replaceGeometry(mOld);
            mSketchTool.rebuildGraphics();
            mSketchTool.refreshView();
            final int count = ((MultipartBuilder) mSketchTool.mGeometryBuilder).getParts().get(mPartIndex)
                    .getPointCount();
            if (count == 4) {
                // we reverted from a rectangle back to an edit 
                mSketchTool.setPartPointCount(mPartIndex, 2);
            } else {
                mSketchTool.setPartPointCount(mPartIndex, count - 1);
            }           
        }
    }

}
