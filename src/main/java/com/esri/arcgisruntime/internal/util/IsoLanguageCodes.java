package com.esri.arcgisruntime.internal.util;

import java.util.HashMap;

/**
 * This class provides the method that normalizes language codes to the
 * codes used by java.util.Locale.
 *
 */
public final class IsoLanguageCodes {

	/**
	 * Maps the legacy codes that java.util.Locale reports for Indonesian, Hebrew and Yiddish to
	 * their current codes.
	 */
	private static final HashMap<String, String> ISO_CODES_MAP = new HashMap<String, String>();

	static {
		ISO_CODES_MAP.put("in", "id");
		ISO_CODES_MAP.put("iw", "he");
		ISO_CODES_MAP.put("ji", "yi");
	}

	/**
	 * Normalizes language codes by replacing the old codes "in", "iw" and
	 * "ji" with "id", "he" and "yi". Other codes are returned unchanged.
	 *
	 * @param language A language code.
	 * @return The language ISO code to be used from Android platform
	 *         extensions.
	 */
	public static String normalizeLanguageCode(String language) {
		// Unknown codes and null pass through unchanged. Matching is case-sensitive, so "IN" is
		// not mapped.
		return ISO_CODES_MAP.get(language) != null ? ISO_CODES_MAP.get(language) : language;
	}
}
