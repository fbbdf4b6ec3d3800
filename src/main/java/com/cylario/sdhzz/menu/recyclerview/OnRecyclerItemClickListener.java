/*
 * Receives item taps in grouped grids. The favourites grid always passes 0 as the group.
 */
package com.cylario.sdhzz.menu.recyclerview;

import android.view.View;

/**
 * 分组列表中条目的点击：group 是分组序号，position 是组内位置
 */
public interface OnRecyclerItemClickListener<T> {
    void onItemClick(View view, T t, int group, int position);
}
