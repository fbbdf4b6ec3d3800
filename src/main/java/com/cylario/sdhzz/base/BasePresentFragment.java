/*
 * Base fragment that ties a nucleus presenter to the fragment lifecycle and offers small helpers
 * for navigation and toasts. The presenter class is read by reflection from the concrete subclass.
 * Its saved state travels inside the fragment's own bundle under one key. The device id is read
 * once in onCreate for request parameters.
 */
package com.cylario.sdhzz.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cylario.sdhzz.util.FileUtils;
import com.cylario.sdhzz.util.UiUtil;

import nucleus.factory.ReflectionPresenterFactory;
import nucleus.presenter.Presenter;
import nucleus.view.PresenterLifecycleDelegate;

/**
 * Fragment基类
 * 与 BasePresentActivity 对应：presenter 由 @RequiresPresenter 指定，生命周期交给 nucleus 的
 * PresenterLifecycleDelegate（onResume 绑定 view，onDestroyView 解绑，onDestroy 销毁）。
 */
public class BasePresentFragment<P extends Presenter> extends Fragment {

    private static final String PRESENTER_STATE_KEY = "presenter_state";

    private final PresenterLifecycleDelegate<P> presenterDelegate =
            new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.<P>fromViewClass(getClass()));

    /**
     * 设备号，请求参数 userDevBean.deviceid 用
     */
    public String deviceid;

    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        deviceid = FileUtils.getPhoneDeviceID(getActivity());
        if (bundle != null) {
            // Restores state only when the fragment is being recreated; a fresh fragment has no
            // bundle and nothing to restore.
            presenterDelegate.onRestoreInstanceState(bundle.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBundle(PRESENTER_STATE_KEY, presenterDelegate.onSaveInstanceState());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenterDelegate.onResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenterDelegate.onDropView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is true unless the activity is being recreated for a configuration change, so
        // only a destroy that is not a configuration change counts as final.
        presenterDelegate.onDestroy(!getActivity().isChangingConfigurations());
    }

    /**
     * 打开Activity
     *
     * @param targetActivity 目标Activity
     * @param bundle         可选，Bundle数据（若带参数跳转请使用此方法）
     */
    protected void openActivity(Class<? extends Activity> targetActivity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showToast(String msg) {
        UiUtil.showToast(getActivity(), msg);
    }
}
