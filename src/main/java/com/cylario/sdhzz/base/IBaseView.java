/*
 * Callbacks a view implements: result delivery, progress display, and error messages.
 */
package com.cylario.sdhzz.base;

public interface IBaseView<T> {
    /**
     * 获取数据源
     *
     * @param model
     */
    void getResult(T model);

    void showProgress();

    void dismissProgress();

    void showError(String message);
}
