package com.cylario.sdhzz.ygfh.i;

import com.cylario.sdhzz.base.IBaseView;
import com.cylario.sdhzz.home.vo.StatusRes;

/**
 * View for the report submission; getResult receives the StatusRes returned by the submit call.
 */
public interface IYgfhBswtView extends IBaseView<StatusRes> {
}
