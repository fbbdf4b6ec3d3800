package com.esri.arcgisruntime.internal.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.internal.jni.CoreImage;

import java.io.ByteArrayOutputStream;

/**
 * A collection of utility methods for handling Android bitmap and drawable
 * objects.
 *
 */
public class DrawableUtils {
	/**
	 * Converts a BitmapDrawable to a byte array in PNG format.
	 *
	 * @param drawable The BitmapDrawable to convert.
	 * @return The byte[] representing the drawable.
	 */
	public static byte[] toPngBytes(BitmapDrawable drawable) {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 100 is ignored by the encoder.
		drawable.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, outStream);
		return outStream.toByteArray();
	}

	/**
	 * Converts a CoreImage to a BitmapDrawable.
	 *
	 * @param image The CoreImage to convert.
	 * @param resources The resources to apply to the drawable, may be null.
	 * @return The BitmapDrawable representing the CoreImage.
	 */
	public static BitmapDrawable toDrawable (CoreImage image, Resources resources) {
		BitmapDrawable drawable = null;
		// A null image yields null. Otherwise this method disposes the image after conversion, so
		// the caller must not use it afterwards.
		if (image != null) {
			// get the bitmap
			Bitmap picture = BitmapConverter.createBitmap(image, BitmapConverter.PixelOrder.BGRA);
			// create a drawable and apply resources
			if (resources != null) {
				drawable = new BitmapDrawable(resources, picture);
			} else {
				// Without Resources the drawable uses the default density rather than the
				// display's density.
				drawable = new BitmapDrawable(picture);
			}
			// explicitly delete the image
			image.dispose();
		}
		return drawable;
	}
}
