package com.esri.arcgisruntime.internal.picture;

/**
 * Converts an image into raw bytes for picture symbols that are not loaded from a URL.
 *
 */
public interface RawByteConverter {

	/**
	 * Creates the raw bytes of the image.
	 *
	 * @return the image as raw bytes
	 */
	byte[] toRawBytes();

}
