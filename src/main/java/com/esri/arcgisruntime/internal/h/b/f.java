package com.esri.arcgisruntime.internal.h.b;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Abstract sketch tool for creating and editing multipart geometries.
 * <p/>
 * Provides several editing features:
 * 1. Create a new geometry or edit the selected geometry. Creating a new geometry when no part is selected or
 * the selected part already has some vertices, or editing the current part ,If the selected part already has some vertices.
 * 2. Move a part.
 */

public abstract class f extends x {

    private Graphic mMovePartGraphic;
    private Point mMovePartStartPoint;
    private Point mMovePartLastPoint;
    private int mCurrentPartIndex = -1;
    private boolean mCheckGeometryPart;
    private volatile boolean mIsMovingPart;
    private volatile boolean mIdentifyPending;
    private double mLastPointerDownX;
    private double mLastPointerDownY;
    private MultipartBuilder mMoveMultipartBuilder;

    public f(o context, w symbols) {
        super(context, symbols);
    }

    /**
     * Overridden method to do the hit testing and select parts.
     *
     * @param screenX, screenY
     * @param inputType
     * @return Result. CLEAR_PART means the part has been selected.
     */
    @Override
    public ListenableFuture<x.a> a(final double screenX, final double screenY, x.b inputType) {
        return f(screenX, screenY, inputType);
    }

    /**
     * Runs the hit test on a background executor and resolves to CLEAR_PART as soon as the first
     * part or midpoint graphic under the pointer is found; otherwise it resolves to NONE.
     */
    private ListenableFuture<x.a> f(final double screenX, final double screenY, x.b inputType) {
        com.esri.arcgisruntime.internal.a.c<x.a> result = new com.esri.arcgisruntime.internal.a.c<x.a>(new Callable<x.a>() {
            @Override
            public x.a call() throws Exception {
                x.a ret = x.a.NONE;
                final double[] screenPoint = new double[]{screenX, screenY};

                // Blocks this worker thread on the identify call using a 10-pixel tolerance, so
                // the main thread is not held up while it waits.
                IdentifyGraphicsOverlayResult identifyGraphicsOverlayResult =
                        (IdentifyGraphicsOverlayResult) a_3.a(
                                b_3,
                                screenPoint,
                                10.0, false).get();

                List<Graphic> graphics = identifyGraphicsOverlayResult.getGraphics();
                if (graphics.size() > 0) {
                    for (Graphic tempGraphic : graphics) {
                        if (f_3.contains(tempGraphic) || i_3.contains(tempGraphic)) {
                            // Here just select the part index.
                            final Map<String, Object> attr = tempGraphic.getAttributes();
                            // Unboxing throws if the graphic lacks PART_INDEX; the later listener
                            // guards against null, this path does not.
                            final int index = (Integer) attr.get("PART_INDEX");
                            // The graphic is not checked against the current part before selecting it.
                            a(index);
                            ret = x.a.CLEAR_PART;
                            break;
                        }
                    }
                }
                return ret;
            }
        });

        com.esri.arcgisruntime.internal.a.i.a().execute(result);
        return result;
    }

    /**
     * Before target the part, give the part which at the given location a try.
     *
     * @param screenX     The x of the screen coordinates.
     * @param screenY     The y of the screen coordinates.
     * @param inputType The input type of the pointer down state. See {@link x.b}.
     * @return Whether the caller has peeked the gesture or not.
     */
    @Override
    public boolean b(final double screenX, final double screenY, x.b inputType) {
        // A new gesture resets mCheckGeometryPart, so the first move of this gesture decides again
        // whether to clear the current part or start a new one.
        j = true;
        mCheckGeometryPart = false;
        mLastPointerDownX = screenX;
        mLastPointerDownY = screenY;
        if (inputType == x.b.MOUSE) {
            // Only mouse input hit-tests on pointer down to begin a part move; touch input defers,
            // returning true so the gesture is still claimed.
            return c(screenX, screenY, inputType);
        } else {
            return true;
        }
    }

    /**
     * On the first drag of a gesture, either clears the selected part so it is redrawn from
     * scratch, or creates a new part when no valid part is selected, storing its index.
     */
    private void n() {
        MultipartBuilder multipartBuilder = (MultipartBuilder) d;

        // The index is checked against the part count, because parts can be removed on pointer up
        // and leave a stale index.
        if (multipartBuilder.getParts().size() > 0
                && mCurrentPartIndex >= 0
                && mCurrentPartIndex < multipartBuilder.getParts().size()) {
            // Clear the current part
            multipartBuilder.getParts().get(mCurrentPartIndex).clear();
            a();
        } else {
            mCurrentPartIndex = k();
        }
    }

    @Override
    public boolean c(final double screenX, final double screenY, x.b inputType) {
        // Check if we can select a part.
        mIdentifyPending = true;
        final ListenableFuture<?> future = a_3.a(b_3, new double[]{screenX, screenY},
                10.0, false);

        // The listener runs only after identify completes; move events that arrive before then
        // are held back while mIdentifyPending is set.
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    IdentifyGraphicsOverlayResult result = (IdentifyGraphicsOverlayResult) future.get();
                    List<Graphic> graphics = result.getGraphics();
                    if (graphics.size() > 0) {
                        for (Graphic tempGraphic : graphics) {
                            if (f_3.contains(tempGraphic) || i_3.contains(tempGraphic)) {
                                // Rather than the part, the midpoint also can be clicked to trigger its suroundings part being selected.
                                final Map<String, Object> attr = tempGraphic.getAttributes();
                                final Integer index = (Integer) attr.get("PART_INDEX");
                                // select the corresponding part
                                if (index != null) {
                                    a(index);
                                }
                                mIsMovingPart = true;
                                break;
                            }
                        }
                    }
                    // Start moving.
                    if (mIsMovingPart) {
                        a(screenX, screenY);
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // Wraps checked failures because Runnable cannot throw them; the exception
                    // surfaces on whichever thread runs the listener.
                    throw new RuntimeException(e);
                } finally {
                    mIdentifyPending = false;
                }
            }
        });

        return true;
    }

    /**
     * Prepares a move: snapshots the whole geometry into a separate builder, so dragging changes
     * only the preview graphic until the pointer is released.
     */
    private void a(double screenX, double screenY) {
        final Point mapPoint = e(screenX, screenY);
        MultipartBuilder multipartBuilder = (MultipartBuilder) d;

        // Start move part
        if (e_3 >= 0) {
            // Separate Point objects are kept for the start and the last position: the start
            // drives the final offset on release, and the last drives the incremental preview
            // offset.
            mMovePartStartPoint = new Point(mapPoint.getX(), mapPoint.getY(), mapPoint.getSpatialReference());
            mMovePartLastPoint = new Point(mapPoint.getX(), mapPoint.getY(), mapPoint.getSpatialReference());
            // Setup graphic
            if (mMovePartGraphic == null) {
                mMovePartGraphic = new Graphic();
                // The z-index of 500 draws the preview above the part graphics (100) and the fill
                // (0).
                mMovePartGraphic.setZIndex(500);
                mMovePartGraphic.setSymbol(a(b()));
            }

            // Construct builder
            if (mMoveMultipartBuilder == null) {
                mMoveMultipartBuilder = m();
            }

            // Copy geometry.
            mMoveMultipartBuilder.replaceGeometry(multipartBuilder.toGeometry());
            if (!b_3.getGraphics().contains(mMovePartGraphic)) {
                b_3.getGraphics().add(mMovePartGraphic);
            }
            // Resets the duplicate-move filter in d to the press location.
            mLastPointerDownX = screenX;
            mLastPointerDownY = screenY;
        }
    }

    /**
     * Moving the vertex and updating the geometry
     *
     * @param screenX     The x of the screen coordinates.
     * @param screenY     The y of the screen coordinates.
     * @param inputType The input type of the pointer move state. See {@link x.b}.
     * @return Whether the caller has peeked the gesture or not.
     */
    @Override
    public boolean d(double screenX, double screenY, x.b inputType) {
        if (mIdentifyPending) {
            return true;
        }
        // Repeated events at the same screen position are ignored and report the gesture as not
        // consumed.
        if (screenX == mLastPointerDownX
                && screenY == mLastPointerDownY) {
            return false;
        } else {
            mLastPointerDownX = screenX;
            mLastPointerDownY = screenY;
        }

        final Point mapPoint = e(screenX, screenY);

        if (mIsMovingPart) {
            b(screenX, screenY);
        } else {
            if (!mCheckGeometryPart) {
                n();
                mCheckGeometryPart = true;
            }
            b(mCurrentPartIndex, -1, mapPoint);
        }
        return true;
    }

    /**
     * Here update the vertex/part coordination.
     *
     * @param screenX     The x of the screen coordinates.
     * @param screenY     The y of the screen coordinates.
     * @param inputType The input type of the pointer up state. See {@link x.b}.
     * @return {@code false} if there is no current part, otherwise {@code true}.
     */
    @Override
    public boolean e(double screenX, double screenY, x.b inputType) {
        boolean ret = true;
        if (mCurrentPartIndex < 0 && !mIsMovingPart) {
            return false;
        }
        // Moves are applied once, on release, using the total offset from the start point; the
        // preview offsets only changed the copy.
        final Point mapPoint = e(screenX, screenY);

        if (mIsMovingPart) {
            double deltaX = mapPoint.getX() - mMovePartStartPoint.getX();
            double deltaY = mapPoint.getY() - mMovePartStartPoint.getY();

            a(e_3, deltaX, deltaY);

            if (mMoveMultipartBuilder != null) {
                // Reset the builder
                mMoveMultipartBuilder.getParts().clear();
            }
            // Clearing the preview geometry hides it; the graphic stays in the overlay and is
            // reused by the next move.
            mMovePartGraphic.setGeometry(null);
        } else {
            // Delete empty part if ever occurred.
            final MultipartBuilder multipartBuilder = (MultipartBuilder) d;
            // A part left with no vertices after a clear-and-drag gesture is dropped.
            // mCurrentPartIndex is not adjusted here.
            final Part part = multipartBuilder.getParts().get(mCurrentPartIndex);
            if (part.getPointCount() < 1) {
                multipartBuilder.getParts().remove(part);
            }
        }

        mIsMovingPart = false;

        j = false;
        return ret;
    }

    /**
     * Shifts the copied part by the offset since the previous move, not since the start, because
     * the copy already holds earlier shifts. For example, moves to x=5 then x=8 from a start of
     * x=2 add 3 and then 3.
     */
    private boolean b(double screenX, double screenY) {
        Point mapPoint = e(screenX, screenY);
        double deltaX = mapPoint.getX() - mMovePartLastPoint.getX();
        double deltaY = mapPoint.getY() - mMovePartLastPoint.getY();
        Part currentPart;
        MultipartBuilder partBuilder = m();

        currentPart = mMoveMultipartBuilder.getParts().get(e_3);
        for (int i = 0; i < currentPart.getPointCount(); i++) {
            // New points carry no spatial reference, so the builder from m() supplies it.
            partBuilder.addPoint(new Point(
                    currentPart.getPoint(i).getX() + deltaX,
                    currentPart.getPoint(i).getY() + deltaY));
        }

        // Only the first part of the temporary builder is used; it holds exactly the shifted
        // vertices.
        mMoveMultipartBuilder.getParts().set(e_3, partBuilder.getParts().get(0));
        mMovePartGraphic.setGeometry(mMoveMultipartBuilder.toGeometry());
        mMovePartLastPoint = mapPoint;
        return true;
    }

    @Override
    protected void a() {
        MultipartBuilder multipartBuilder = (MultipartBuilder) d;

        // Rebuilds every graphic from the builder, so PART_INDEX attributes always match the
        // current part order after removals.
        b_3.getGraphics().clear();
        f_3.clear();
        i_3.clear();

        // maintain a backing geometry when elements are erased from graphics, just add geometry in it directly.
        if (h != null && b() == GeometryType.POLYGON) {
            // The polygon fill is added first with z-index 0, so outlines and midpoints stay on
            // top and remain hit-testable.
            h.setGeometry(multipartBuilder.toGeometry());
            b_3.getGraphics().add(h);
        }

        int index = 0;
        for (Part part : multipartBuilder.getParts()) {
            final Graphic graphic = new Graphic();
            graphic.setSymbol(c.h().getLineSymbol());

            // Each part is drawn as a polyline even for polygons, so it can be picked as an
            // outline.
            MultipartBuilder partBuilder = new PolylineBuilder(multipartBuilder.getSpatialReference());
            partBuilder.addPart(part);

            graphic.setGeometry(partBuilder.toGeometry());
            graphic.setZIndex(100);
            graphic.getAttributes().put("PART_INDEX", index);
            b_3.getGraphics().add(graphic);
            f_3.add(graphic);

            if (b() == GeometryType.POLYGON) {
                // Midpoint graphic
                final Point startPoint = part.getStartPoint();
                final Point endPoint = part.getEndPoint();
                final PolylineBuilder midpointBuilder = new PolylineBuilder(multipartBuilder.getSpatialReference());
                // The closing segment from end to start is drawn only when the part has at least 3
                // vertices; it carries the same PART_INDEX so clicking it selects that part.
                if (part.getPointCount() > 2) {
                    midpointBuilder.addPart();
                    midpointBuilder.getParts().get(0).addPoint(startPoint);
                    midpointBuilder.getParts().get(0).addPoint(endPoint);
                    final Graphic midpointGraphic = l();
                    midpointGraphic.getAttributes().put("PART_INDEX", index);
                    midpointGraphic.setGeometry(midpointBuilder.toGeometry());
                    b_3.getGraphics().add(midpointGraphic);
                    i_3.add(midpointGraphic);
                }
            }
            index++;
        }

        j();
    }

    public static final class b extends f {

        public b(o context, w symbols) {
            super(context, symbols);
        }

        @Override
        public GeometryType b() {
            return GeometryType.POLYLINE;
        }
    }

    public static final class a extends f {

        public a(o context, w symbols) {
            super(context, symbols);

            h = new Graphic();
            h.setSymbol(symbols.h().getFillSymbol());
            h.setZIndex(0);
        }

        @Override
        public GeometryType b() {
            return GeometryType.POLYGON;
        }
    }
}
