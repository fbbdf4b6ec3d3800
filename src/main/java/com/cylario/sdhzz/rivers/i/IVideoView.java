/*
 * Extends IBaseView over VideoPlay and adds a separate callback that receives a VideoControl
 * object.
 */
package com.cylario.sdhzz.rivers.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.rivers.vo.VideoControl;
import com.cylario.sdhzz.rivers.vo.VideoPlay;

public interface IVideoView extends IBaseView<VideoPlay> {


    void getControl(VideoControl videoControl);





}
