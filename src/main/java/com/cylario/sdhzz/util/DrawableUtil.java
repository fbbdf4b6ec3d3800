/*
 * Maps a list position to one of five rounded-square background drawables, cycling so that
 * neighbouring rows differ.
 */
package com.cylario.sdhzz.util;

import com.cylario.sdhzz.R;

/**
 * 通讯录头像方块的背景色，按位置轮流取
 */
public class DrawableUtil {

    private static final int[] SQUARE_COLORS = {
            R.drawable.square_solid_radius_back1,
            R.drawable.square_solid_radius_back2,
            R.drawable.square_solid_radius_back3,
            R.drawable.square_solid_radius_back4,
            R.drawable.square_solid_radius_back5
    };

    /**
     * 第 position 行的方块背景
     */
    public static int getSqurColor(int position) {
        // Position 7 gives index 7 % 5 = 2, the third drawable; a negative position gives a
        // negative index and throws.
        return SQUARE_COLORS[position % SQUARE_COLORS.length];
    }
}
