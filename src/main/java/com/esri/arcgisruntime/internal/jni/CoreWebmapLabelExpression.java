/*
 * Creates a label expression through native calls and wraps it as a CoreLabelExpression, either as
 * a new native object or around a handle the native layer already owns.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreWebmapLabelExpression extends CoreLabelExpression {

    private native static long nativeCreate();

    public CoreWebmapLabelExpression() {
        this.handle = nativeCreate();
    }

    public static CoreWebmapLabelExpression fromWebmapLabelExpressionHandle(final long handle) {
        CoreWebmapLabelExpression instance = null;
        if (handle != 0) {
            // The no-argument constructor already allocates a native object, so that object is
            // destroyed before the given handle replaces it; a handle of zero returns null without
            // creating anything.
            instance = new CoreWebmapLabelExpression();
            if (instance.handle != 0) {
                CoreLabelExpression.nativeDestroy(instance.handle);
            }
            instance.handle = handle;
        }
        return instance;
    }

    private native static long nativeCreateWithExpression(String expression);

    public CoreWebmapLabelExpression(String expression) {
        this.handle = nativeCreateWithExpression(expression);
    }

}
