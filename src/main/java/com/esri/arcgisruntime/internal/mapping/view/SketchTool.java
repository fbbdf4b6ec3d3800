/*
 * Turns press, drag, release and click input into edits for sketch tools that move a selected
 * vertex or insertion point. pressAt asks the map view controller to identify graphics near the
 * press, and its done listener sets mHit, shows the moving feedback graphic and calls onPress only
 * when a selected element was hit; drags and releases reach the subclass only while mHit holds.
 * mPressCount tags each press so an identify result arriving after a later press or release is
 * dropped. The class also builds vertex graphics carrying index attributes and maps a SketchVertex
 * back to its graphic.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.concurrent.BackgroundExecutor;
import com.esri.arcgisruntime.internal.concurrent.CallableTask;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.TextSymbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public abstract class SketchTool extends SketchEditor {
  /**
   * Created on first use; added to the overlay on a confirmed hit and removed again on every
   * release.
   */
  private Graphic mMovingGeometryGraphic = null;
  private Graphic mRubberBandGraphic = null;
  /**
   * Bumped by every press and release; volatile so the identify callback sees increments made
   * after its press.
   */
  private volatile int mPressCount = 0;

  public SketchTool(MapViewController controller, SketchLayer layer) {
    super(controller, layer);
  }

  /**
   * Runs on every release, hit or not; getMovingGeometryGraphic creates the graphic if needed, so
   * this never sees null.
   */
  private void clearMovingGraphic() {
    Graphic graphic = getMovingGeometryGraphic();
    graphic.setGeometry(null);
    mGraphicsOverlay.getGraphics().remove(graphic);
  }

  protected abstract void onRubberBandUpdate(double x, double y);

  protected abstract void onRelease(double x, double y);

  protected abstract void onPress(double x, double y);

  protected abstract boolean onDrag(double x, double y);

  @Override public boolean dragTo(double screenX, double screenY, SketchPointerInput pointerInput) {
    // Drags reach the subclass only after a press hit a selected element; any other drag is
    // reported as handled without doing anything.
    if (mHit) {
      return onDrag(screenX, screenY);
    }
    return true;
  }

  @Override public boolean releaseAt(double screenX, double screenY, SketchPointerInput pointerInput) {
    // Incrementing here invalidates an identify still pending from the last press, so a press
    // released before its result arrives never starts a move.
    mPressCount++;
    if (mHit) {
      onRelease(screenX, screenY);
      // Cleared so later drags are ignored until another press hits.
      mHit = false;
    }
    clearMovingGraphic();
    return true;
  }

  @Override public boolean clickAt(double screenX, double screenY, SketchPointerInput pointerInput) {
    // A click only clears the rubber band geometry and leaves the selection as it is.
    getRubberBandGraphic().setGeometry(null);
    return true;
  }

  @Override public boolean pressAt(final double x, final double y, SketchPointerInput pointerInput) {
    // Cleared at once, so drags that arrive before the identify completes are ignored.
    mHit = false;
    final int pressId = ++mPressCount;
    final ListenableFuture<IdentifyGraphicsOverlayResult> future = mMapViewController
        .identifyGraphicsOverlay(mGraphicsOverlay, new double[]{x, y}, 10, false);

    future.addDoneListener(new Runnable() {
      @Override public void run() {
        try {
          // Runs once the identify has finished, so get returns its result or throws its failure.
          List<Graphic> hitGraphics = future.get().getGraphics();
          for (Graphic hitGraphic : hitGraphics) {
            // Point graphics are first checked as the selected insertion element, and any graphic
            // is then checked as a selected vertex; outside index-based mode both checks may
            // change the selection.
            if (isPointGraphic(hitGraphic) && isSelectedInsertionGraphic(hitGraphic)) {
              mHit = true;
              break;
            } else if (isSelectedVertexGraphic(hitGraphic)) {
              mHit = true;
              break;
            }
          }
          // Example: this press got id 6, but a release raised the count to 7 before the result
          // came, so 6 != 7 drops the hit.
          if (mHit && pressId != mPressCount) {
            mHit = false;
          }
          if (mHit) {
            mGraphicsOverlay.getGraphics().add(getMovingGeometryGraphic());
            onPress(x, y);
          }

        } catch (InterruptedException | ExecutionException e) {
          // Identify failures are rethrown unchecked from inside the done listener.
          throw new RuntimeException(e);
        }
      }
    });

    return true;
  }

  /**
   * Requires the graphic to have a geometry.
   */
  private boolean isPointGraphic(Graphic graphic) {
    return graphic.getGeometry().getGeometryType() == GeometryType.POINT;
  }

  protected Graphic getMovingGeometryGraphic() {
    if (mMovingGeometryGraphic == null) {
      mMovingGeometryGraphic = new Graphic();
      // Ranks it below the 300 that addVertexGraphic gives vertex graphics.
      mMovingGeometryGraphic.setZIndex(250);
      mMovingGeometryGraphic.setSymbol(createFeedbackSymbol(getFeedbackSymbolType()));
    }
    return mMovingGeometryGraphic;
  }

  Graphic getRubberBandGraphic() {
    if (mRubberBandGraphic == null) {
      // Created with no geometry or symbol.
      mRubberBandGraphic = new Graphic();
    }
    return mRubberBandGraphic;
  }

  /**
   * Index-based mode accepts only the vertex or insertion graphic at mSelectedIndex, and a
   * negative index rejects all. Otherwise any graphic in the selected lists qualifies and also
   * selects its part from PART_INDEX; a graphic without PART_INDEX is rejected before the
   * selection changes.
   */
  private boolean isSelectedVertexGraphic(Graphic graphic) {
    if (!hasVertices()) {
      return false;
    } else if (isIndexBased()) {
      if (mSelectedIndex < 0 ||
          mSelectedVertexGraphics.get(mSelectedIndex) != graphic &&
              mSelectedInsertionGraphics.get(mSelectedIndex) != graphic) {
        return false;
      }
    } else {
      if (!mSelectedVertexGraphics.contains(graphic) && !mSelectedInsertionGraphics.contains(graphic)) {
        return false;
      }

      Integer partIndex = (Integer) graphic.getAttributes().get("PART_INDEX");
      if (partIndex == null) {
        return false;
      }
      selectPartIndex(partIndex);
    }
    return true;
  }

  /**
   * Index-based mode accepts only the graphic the selected element matches; otherwise any vertex
   * or insertion graphic is accepted and becomes the selected element.
   */
  private boolean isSelectedInsertionGraphic(Graphic graphic) {
    if (!hasInsertions()) {
      return false;
    }

    if (isIndexBased()) {
      if (mSelectedElement == null || !mSelectedElement.matches(graphic)) {
        return false;
      }
    } else {
      if (!mVertexGraphics.contains(graphic) && !mInsertionGraphics.contains(graphic)) {
        return false;
      }
      selectElement(new VertexState(graphic));
    }

    return true;
  }

  /**
   * Acts only when the sketch allows insertions; pending layer commands are cleared before the
   * rubber band moves to the tap.
   */
  private void handleTapAt(double x, double y) {
    if (hasInsertions()) {
      if (hasPendingCommands()) {
        mSketchLayer.clearCommands();
      }
      onRubberBandUpdate(x, y);
    }
  }

  /**
   * The old element is restyled as unselected before it is replaced, then the new one gets the
   * selected symbol.
   */
  @Override public boolean selectElement(VertexState element) {
    mGraphicsOverlay.clearSelection();
    updateSelectedVertexSymbol(false);
    setSelectedElement(element);
    updateSelectedVertexSymbol(true);
    return true;
  }

  /**
   * Runs the identify on the background executor and blocks there on its result, so the caller's
   * thread is not held. The result is null when nothing is hit or createToolResult returns null,
   * and with tapOnMiss either case is handled as a tap.
   */
  protected ListenableFuture<SketchToolResult> identifyVertexAsync(final double x, final double y, final boolean tapOnMiss) {

    final CallableTask<SketchToolResult> outerFuture = new CallableTask<>(new Callable<SketchToolResult>() {
      @Override public SketchToolResult call() throws Exception {

        final ListenableFuture<IdentifyGraphicsOverlayResult> identifyFuture = mMapViewController
            .identifyGraphicsOverlay(mGraphicsOverlay, new double[]{x, y}, 10, false);
        SketchToolResult result = null;

        List<Graphic> identifiedGraphics = identifyFuture.get().getGraphics();
        if (identifiedGraphics.size() > 0) {
          result = createToolResult(identifiedGraphics, new double[]{x, y});
        }

        // nothing was hit, so treat the input as a tap on empty space
        if (result == null && tapOnMiss) {
          handleTapAt(x, y);
        }
        return result;
      }
    });

    BackgroundExecutor.getInstance().execute(outerFuture);
    return outerFuture;
  }

  @Override public ListenableFuture<SketchToolResult> identifyAsync(double x, double y, SketchPointerInput input) {
    // Every pointer input treats a miss as a tap.
    return identifyVertexAsync(x, y, true);
  }

  /**
   * Does nothing with no selection. Mid vertices switch between the style's mid-vertex symbols;
   * other vertices get a fresh symbol from createVertexSymbol numbered by their FLAT_INDEX
   * attribute.
   */
  private void updateSelectedVertexSymbol(boolean isSelected) {
    if (mSelectedElement != null) {
      mSelectedElement.setSelected(isSelected);
      SketchStyleSymbolAdapter styleSymbolAdapter = mSketchLayer.getStyleSymbolAdapter();
      if (mSelectedElement.isMidVertex()) {
        mSelectedElement.setSymbol(isSelected ?
            styleSymbolAdapter.getSelectedMidVertexSymbol() :
            styleSymbolAdapter.getMidVertexSymbol());
      } else {
        Integer vertexNumber = (Integer) mSelectedElement.getAttributes().get("FLAT_INDEX");
        mSelectedElement.setSymbol(createVertexSymbol(isSelected, vertexNumber));
      }
    }
  }

  /**
   * Part 0 is looked up by list position; other parts, or positions past the list end, are found
   * by scanning the PART_INDEX and POINT_INDEX attributes. Returns null when nothing matches.
   */
  @Override public Graphic getGraphicForVertex(SketchVertex vertex) {
    // a negative point index marks an insertion point between vertices
    boolean isInsertion = vertex.getPointIndex() < 0;

    if (!isInsertion) {
      // Example: part 0, point 3 with five vertex graphics returns the fourth entry without
      // checking its attributes.
      if (vertex.getPartIndex() == 0 && vertex.getPointIndex() < mVertexGraphics.size()) {
        return mVertexGraphics.get(vertex.getPointIndex());
      } else {
        for (Graphic graphic : mVertexGraphics) {
          Integer partIndex = (Integer) graphic.getAttributes().get("PART_INDEX");
          Integer pointIndex = (Integer) graphic.getAttributes().get("POINT_INDEX");
          if (partIndex != null && pointIndex != null &&
              partIndex == vertex.getPartIndex() &&
              pointIndex == vertex.getPointIndex()) {
            return graphic;
          }
        }
      }
    } else {
      if (vertex.getPartIndex() == 0 && vertex.getInsertionIndex() < mInsertionGraphics.size()) {
        return mInsertionGraphics.get(vertex.getInsertionIndex());
      } else {
        // Scanned insertion graphics are compared through POINT_INDEX against the vertex's
        // insertion index.
        for (Graphic graphic : mInsertionGraphics) {
          Integer partIndex = (Integer) graphic.getAttributes().get("PART_INDEX");
          Integer pointIndex = (Integer) graphic.getAttributes().get("POINT_INDEX");
          if (partIndex != null && pointIndex != null &&
              partIndex == vertex.getPartIndex() &&
              pointIndex == vertex.getInsertionIndex()) {
            return graphic;
          }
        }
      }
    }
    return null;
  }

  /**
   * Copies only size and color from the style's vertex text symbol and centers the label.
   */
  private TextSymbol createLabelSymbol(String label) {
    TextSymbol sourceSymbol = mSketchLayer.getSketchStyle().getVertexTextSymbol();
    return new TextSymbol(sourceSymbol.getSize(), label, sourceSymbol.getColor(),
        TextSymbol.HorizontalAlignment.CENTER, TextSymbol.VerticalAlignment.MIDDLE);
  }

  private Symbol createVertexSymbol(boolean isSelected, Integer vertexNumber) {
    SketchStyle style = mSketchLayer.getSketchStyle();
    SketchStyleSymbolAdapter styleSymbolAdapter = mSketchLayer.getStyleSymbolAdapter();
    Symbol symbol;
    if (isSelected) {
      symbol = styleSymbolAdapter.getSelectedVertexSymbol();
    } else {
      symbol = styleSymbolAdapter.getVertexSymbol();
    }
    // Example: with numbering on, vertex 4 gets a composite of the vertex symbol followed by a
    // centered label "4"; a null number leaves the plain symbol.
    if (style.isShowNumbersForVertices() && vertexNumber != null) {
      List<Symbol> symbols = new ArrayList<>();
      symbols.add(symbol);
      symbols.add(createLabelSymbol(String.valueOf(vertexNumber)));
      symbol = new CompositeSymbol(symbols);
    }
    return symbol;
  }

  /**
   * Starts unselected and records part, point and flat indexes, with INSERTION_INDEX set to -1;
   * selection and lookups in this class read these attributes.
   */
  protected Graphic addVertexGraphic(Point location, int partIndex, int pointIndex, int vertexNumber) {
    Symbol symbol = createVertexSymbol(false, vertexNumber);
    HashMap<String, Object> attributes = new HashMap<>();
    Graphic graphic = new Graphic(location, attributes, symbol);
    graphic.setZIndex(300);
    graphic.getAttributes().put("PART_INDEX", partIndex);
    graphic.getAttributes().put("POINT_INDEX", pointIndex);
    graphic.getAttributes().put("FLAT_INDEX", vertexNumber);
    graphic.getAttributes().put("INSERTION_INDEX", -1);
    mGraphicsOverlay.getGraphics().add(graphic);
    return graphic;
  }

}
