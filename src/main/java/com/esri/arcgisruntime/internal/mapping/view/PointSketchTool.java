/*
 * Sketch tool for a single point, where the geometry builder holds at most one point, so a tap
 * either adds it or replaces the existing one through an action executed by the sketch editor.
 * Dragging moves only the sketch graphic; the builder changes when the drag is released, again
 * through an editor action.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;

public final class PointSketchTool extends SketchTool {

    public PointSketchTool(MapViewController mapViewController, SketchLayer graphicsOverlay) {
        super(mapViewController, graphicsOverlay);
    }

    @Override
    protected void addVertex(double x, double y) {

        // convert the event x and y into a map point
        Point point = toPoint(x, y);

        PointBuilder pointBuilder = (PointBuilder) mGeometryBuilder;
        // An empty builder gets the point at part 0, index 0. Otherwise the current point geometry
        // is passed in as the old value and the tap position replaces it, so a second tap moves
        // the point rather than adding another.
        if (pointBuilder.isEmpty()) {
            // handle adding point
            mSketchEditor.execute(new SketchEditor.AddPointAction(this, 0, 0, point));
        } else {
            // handle replacing point
            mSketchEditor.execute(new SketchEditor.ReplaceVertexAction(this, 0, 0, pointBuilder.toGeometry(), 0,
                    point));
        }

    }

    @Override
    protected boolean moveVertex(double x, double y) {
        if (isEditing()) {
            Point point = toPoint(x, y);
            Graphic sketchPt = getSketchGraphic();
            sketchPt.setGeometry(point);
        }
        // The move is reported as handled only while editing.
        return isEditing();
    }

    @Override
    protected void releaseVertex(double x, double y) {
        if (isEditing()) {
            Point point = toPoint(x, y);
            if (mVertexState != null) {
                mSketchEditor.execute(new SketchEditor.ReplaceVertexAction(this, mVertexState.getPartIndex(), 0,
                        ((PointBuilder) mGeometryBuilder).toGeometry(), mVertexState.getVertexIndex(), point));
                mVertexState.setDragging(true);
            }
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
        return GeometryType.POINT;
    }

    @Override
    protected void rebuildGraphics() {
        
        mGraphicsOverlay.getGraphics().clear();
    	
        PointBuilder pointBuilder = (PointBuilder) mGeometryBuilder;
        mGraphics.clear();

        // Exactly one vertex graphic, at part 0, vertex 0 and z-index 0, is rebuilt from the
        // builder's current point.
        Graphic graphic = createVertexGraphic(pointBuilder.toGeometry(), 0, 0, 0);
        mGraphics.add(graphic);
    }

}
