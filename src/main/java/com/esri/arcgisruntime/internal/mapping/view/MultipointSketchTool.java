package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;

/**
 * Sketch tool for multipoint geometry; every vertex lives in the single part 0 and no midpoint
 * graphics are drawn.
 */
public final class MultipointSketchTool extends SketchTool {

    public MultipointSketchTool(MapViewController mapViewController, SketchLayer graphicsOverlay) {
        super(mapViewController, graphicsOverlay);
    }

    @Override
    protected void addVertex(double x, double y) {
        MultipointBuilder geometryBuilder = (MultipointBuilder) mGeometryBuilder;
        // convert the event x and y into a map point
        Point point = toPoint(x, y);

        // add vertex at end of multipoint
        int endIndex = geometryBuilder.getPoints().size();
        // While a vertex state exists the tap commits that point; otherwise the point is appended
        // as an undoable action at index equal to the current point count.
        if (mVertexState != null) {
            commitPoint(point);
        } else {
            mSketchEditor.execute(new SketchEditor.AddPointAction(this, 0, endIndex, point));
        }

    }

    @Override
    protected boolean moveVertex(double x, double y) {
        // Only moves the sketch graphic for display; the builder is not changed until release, and
        // false tells the caller nothing was moved.
        if (isEditing()) {
            Point point = toPoint(x, y);
            Graphic sketchGraphic = getSketchGraphic();
            sketchGraphic.setGeometry(point);
            return true;
        }
        return false;
    }

    @Override
    protected void releaseVertex(double x, double y) {
        if (isEditing()) {
            MultipointBuilder geometryBuilder = (MultipointBuilder) mGeometryBuilder;
            final Point point = toPoint(x, y);
            // The old point is captured before replacing so the action can restore it on undo.
            final Point oldPoint = geometryBuilder.getPoints().get(mVertexState.getVertexIndex());
            mSketchEditor.execute(new SketchEditor.ReplaceVertexAction(this, mVertexState.getPartIndex(),
                    mVertexState.getVertexIndex(), oldPoint, mVertexState.getVertexIndex(), point));
        }
        // This runs even when not editing, so mVertexState may be null when this method is called.
        if (mVertexState != null) {
            mVertexState.setDragging(true);
        }
    }

    @Override
    protected void cancelVertexDrag(double x, double y) {
        if (mVertexState != null) {
            mVertexState.setDragging(false);
        }
    }

    @Override
    public GeometryType getGeometryType() {
        return GeometryType.MULTIPOINT;
    }

    @Override
    protected void rebuildGraphics() {
        
        mGraphicsOverlay.getGraphics().clear();

        MultipointBuilder geometry = (MultipointBuilder) mGeometryBuilder;
        mGraphics.clear();

        // MultipointBuilder points cannot be broken up conceptually into parts or
        // vertices
        // since they're just array of points, so there is only one part (0)
        // also, there no midpoint graphics
        int pointCount = geometry.getPoints().size();
        // Z-index follows the vertex index, so later points draw above earlier ones.
        for (int vertex = 0, zindex = 0; vertex < pointCount; vertex += 1, zindex += 1) {
            Graphic graphic = createVertexGraphic(geometry.getPoints().get(vertex), 0, vertex, zindex);
            mGraphics.add(graphic);
        }
    }
}
