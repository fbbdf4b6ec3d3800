/*
 * Resolves a color resource ID to its int color value, using either a given context or the one
 * ContextUtil supplies.
 */
package com.cylario.sdhzz.menu.tools;

import android.content.Context;

import com.cylario.sdhzz.menu.base.ContextUtil;

public class ColorKit {

    public static int getColorSrc(int colorId) {
        return getColorSrc(ContextUtil.getContext(), colorId);
    }

    public static int getColorSrc(Context context, int colorId){
        return context.getResources().getColor(colorId);
    }
}
