/*
 * The delegate is built in a field initializer from getClass(), so the concrete subclass's
 * @RequiresPresenter is read; presenter state travels under PRESENTER_STATE_KEY and is restored
 * only when onCreate gets a saved bundle.
 */
package nucleus.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import nucleus.factory.ReflectionPresenterFactory;
import nucleus.presenter.Presenter;

/**
 * Stand-in for nucleus-support-v7 3.0.0's NucleusAppCompatActivity, which extends the old
 * android.support.v7 AppCompatActivity. This one extends androidx's AppCompatActivity and hands the
 * presenter's life cycle to nucleus 3.0.0's own PresenterLifecycleDelegate: the presenter named by
 * the activity's @RequiresPresenter is made on the first getPresenter(), gets the view on resume,
 * loses it on pause, keeps its state across a re-creation and is destroyed when the activity
 * finishes.
 */
public abstract class NucleusAppCompatActivity<P extends Presenter> extends AppCompatActivity {

    private static final String PRESENTER_STATE_KEY = "presenter_state";

    private final PresenterLifecycleDelegate<P> presenterDelegate =
            new PresenterLifecycleDelegate<>(ReflectionPresenterFactory.<P>fromViewClass(getClass()));

    public P getPresenter() {
        return presenterDelegate.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            presenterDelegate.onRestoreInstanceState(savedInstanceState.getBundle(PRESENTER_STATE_KEY));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(PRESENTER_STATE_KEY, presenterDelegate.onSaveInstanceState());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenterDelegate.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenterDelegate.onDropView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterDelegate.onDestroy(!isChangingConfigurations());
    }
}
