/*
 * Returns the wrapped cause of a runtime exception when one exists, otherwise the exception
 * itself.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public final class ErrorUtils {
    public static Throwable unwrapCause(ArcGISRuntimeException error) {
        Throwable cause = error.getCause();
        if (cause != null) {
            return cause;
        }
        return error;
    }
}
