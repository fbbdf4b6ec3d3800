/*
 * Wraps one SketchStyle and answers each symbol query by reading the plain symbol first, and the
 * multilayer variant only when the plain one is null; if both are null, null is returned. Nothing
 * is cached, so each getter reads the held style at call time. SketchLayer builds a new adapter
 * whenever its style is replaced.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.symbology.Symbol;

/**
 * Resolves each sketch style symbol, falling back to its multilayer counterpart when the plain symbol is not set.
 */
final class SketchStyleSymbolAdapter {

	/**
	 * The style this adapter reads; it is fixed at construction and must not be null.
	 */
	private final SketchStyle mSketchStyle;

	SketchStyleSymbolAdapter(SketchStyle sketchStyle) {

		ArgumentChecks.checkNotNull(sketchStyle, "sketchStyle");
		mSketchStyle = sketchStyle;
	}

	/**
	 * Each getter below follows the same pattern: it returns the plain symbol if set, otherwise
	 * the matching multilayer symbol.
	 */
	Symbol getFeedbackFillSymbol() {

		Symbol symbol = mSketchStyle.getFeedbackFillSymbol();
		return symbol == null ? mSketchStyle.getMultilayerFeedbackFillSymbol() : symbol;
	}

	Symbol getFeedbackLineSymbol() {

		Symbol symbol = mSketchStyle.getFeedbackLineSymbol();
		return symbol == null ? mSketchStyle.getMultilayerFeedbackLineSymbol() : symbol;
	}

	Symbol getFeedbackVertexSymbol() {

		Symbol symbol = mSketchStyle.getFeedbackVertexSymbol();
		return symbol == null ? mSketchStyle.getMultilayerFeedbackVertexSymbol() : symbol;
	}

	Symbol getFillSymbol() {

		Symbol symbol = mSketchStyle.getFillSymbol();
		return symbol == null ? mSketchStyle.getMultilayerFillSymbol() : symbol;
	}

	Symbol getLineSymbol() {

		Symbol symbol = mSketchStyle.getLineSymbol();
		return symbol == null ? mSketchStyle.getMultilayerLineSymbol() : symbol;
	}

	Symbol getMidVertexSymbol() {

		Symbol symbol = mSketchStyle.getMidVertexSymbol();
		return symbol == null ? mSketchStyle.getMultilayerMidVertexSymbol() : symbol;
	}

	Symbol getSelectedMidVertexSymbol() {

		Symbol symbol = mSketchStyle.getSelectedMidVertexSymbol();
		return symbol == null ? mSketchStyle.getMultilayerSelectedMidVertexSymbol() : symbol;
	}

	Symbol getSelectedVertexSymbol() {

		Symbol symbol = mSketchStyle.getSelectedVertexSymbol();
		return symbol == null ? mSketchStyle.getMultilayerSelectedVertexSymbol() : symbol;
	}

	Symbol getVertexSymbol() {

		Symbol symbol = mSketchStyle.getVertexSymbol();
		return symbol == null ? mSketchStyle.getMultilayerVertexSymbol() : symbol;
	}
}
