package com.esri.arcgisruntime.internal.util;

/**
 * Utility class for providing more meaningful error messages for when type conversions fail.
 */
public final class ConversionErrors {

	/**
	 * Argument 1 is the source type name, 2 the source value, 3 the destination type name.
	 */
	private static final String MSG_UNSUPPORTED_CONVERSION = "Conversion from %1$s %2$s to %3$s is not supported.";
	/**
	 * Argument 1 is used twice: once as the source type and again after the Core prefix for the
	 * target.
	 */
	private static final String MSG_UNSUPPORTED_CONVERSION_TO_INTERNAL = "Conversion from %1$s %2$s to Core%1$s is not supported.";
	/**
	 * Argument 1 follows the Core prefix on the source side and stands alone as the target.
	 */
	private static final String MSG_UNSUPPORTED_CONVERSION_TO_PUBLIC = "Conversion from Core%1$s %2$s to %1$s is not supported.";

	/**
	 * Throws an {@link UnsupportedOperationException} indicating that the conversion from {@code sourceType} with the
	 * value of {@code sourceObject} to its internal equivalent is not supported.
	 */
	public static void throwToInternal(final Class<?> sourceType, final Object sourceObject) throws UnsupportedOperationException {
		// A null source type returns quietly instead of throwing, so callers cannot rely on this
		// method always ending with an exception.
		if (sourceType != null) {
			final String message = String.format(MSG_UNSUPPORTED_CONVERSION_TO_INTERNAL, sourceType.getSimpleName(), sourceObject);
            throw new UnsupportedOperationException(message);
        }
	}

	/**
	 * Throws an {@link UnsupportedOperationException} indicating that the conversion from {@code sourceType} with the
	 * value of {@code sourceObject} to its public equivalent is not supported.
	 */
	public static void throwToPublic(final Class<?> sourceType, final Object sourceObject) throws UnsupportedOperationException {
		if (sourceType != null) {
			final String message = String.format(MSG_UNSUPPORTED_CONVERSION_TO_PUBLIC, sourceType.getSimpleName(), sourceObject);
            throw new UnsupportedOperationException(message);
        }
	}

	/**
	 * Throws an {@link UnsupportedOperationException} indicating that the conversion from {@code sourceType} with the
	 * value of {@code sourceObject} to {@code destinationType} is not supported.
	 */
	public static void throwUnsupportedConversion(final String sourceType, final Object sourceObject, final String destinationType) {
		// Always throws; unlike the other two methods, no argument is checked for null.
		throw new UnsupportedOperationException(String.format(MSG_UNSUPPORTED_CONVERSION, sourceType, sourceObject, destinationType));
	}

}
