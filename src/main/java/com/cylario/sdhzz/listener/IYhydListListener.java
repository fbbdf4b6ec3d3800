/*
 * Callback that passes one YhydMenuContent.ListBean item to its implementer.
 */
package com.cylario.sdhzz.listener;

import com.cylario.sdhzz.rivers.vo.YhydMenuContent;

public interface IYhydListListener {
    void getYhydListdata(YhydMenuContent.ListBean item);
}
