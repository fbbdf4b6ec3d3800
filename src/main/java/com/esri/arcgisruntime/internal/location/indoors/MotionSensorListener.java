/*
 * Registers this object for accelerometer, gyroscope and magnetometer readings and passes them to
 * a MotionListener. Each start method looks up the device's default sensor of its type and throws
 * IllegalStateException if there is none; each stop method unregisters the sensor stored by the
 * matching start. Every reading is copied and handed to the shared background executor, which
 * stamps it with the current time and calls the listener method that matches the sensor type.
 */
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.esri.arcgisruntime.internal.concurrent.BackgroundExecutor;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;

import java.util.Calendar;

/**
 * Listens to sensor readings and dispatches them to {@link MotionListener}.
 */
public final class MotionSensorListener implements SensorEventListener {

    /**
     * Passed to registerListener as microseconds for both the sampling period and the maximum
     * report latency.
     */
    private static final int SENSOR_DELAY = 5000; //5 ms
    private static final int MAX_REPORT_LATENCY = 5000; //5 ms

    private final SensorManager mSensorManager;

    /**
     * Set by the start methods and used by the stop methods to unregister only that sensor,
     * leaving the other sensors registered.
     */
    private Sensor mAccelerometer;
    private Sensor mMagnetometer;
    private Sensor mGyroscope;

    private final MotionListener mListener;

    public interface MotionListener {
        void onAccelerometer(Calendar timestamp, float valueX, float valueY, float valueZ);
        void onGyroscope(Calendar timestamp, float valueX, float valueY, float valueZ);
        void onMagnetometer(Calendar timestamp, float valueX, float valueY, float valueZ);
    }

    public MotionSensorListener(Context context, MotionListener listener) {
        ArgumentChecks.checkNotNull(listener, "listener");

        mListener = listener;

        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void startAccelerometer() {
        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (mAccelerometer == null) {
            throw new IllegalStateException("Start failed. The device does not have an accelerometer");
        }

        // The same listener object serves all three sensors; onSensorChanged tells them apart by
        // sensor type.
        mSensorManager.registerListener(this, mAccelerometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
    }

    public void startGyroscope() {
        mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (mGyroscope == null) {
            throw new IllegalStateException("Start failed. The device does not have a gyroscope");
        }

        mSensorManager.registerListener(this, mGyroscope, SENSOR_DELAY, MAX_REPORT_LATENCY);
    }

    public void startMagnetometer() {
        mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (mMagnetometer == null) {
            throw new IllegalStateException("Start failed. The device does not have a magnetometer");
        }

        mSensorManager.registerListener(this, mMagnetometer, SENSOR_DELAY, MAX_REPORT_LATENCY);
    }

    public void stopAccelerometer() {
        mSensorManager.unregisterListener(this, mAccelerometer);
    }

    public void stopGyroscope() {
        mSensorManager.unregisterListener(this, mGyroscope);
    }

    public void stopMagnetometer() {
        mSensorManager.unregisterListener(this, mMagnetometer);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(final SensorEvent sensorEvent) {
        // Hands off to the background executor so listener work does not run on the sensor
        // delivery thread.
        // Only the first three values are read; each handled sensor type reports x, y and z.
        final int sensorType = sensorEvent.sensor.getType();
        // The values are read here, before the handoff, so the background task works on plain
        // floats rather than on the event object.
        final float valueX = sensorEvent.values[0];
        final float valueY = sensorEvent.values[1];
        final float valueZ = sensorEvent.values[2];
        BackgroundExecutor.getInstance().execute(() -> dispatchReading(sensorType, valueX, valueY, valueZ));
    }

    private void dispatchReading(int sensorType, float valueX, float valueY, float valueZ) {
        // The timestamp records when the background task runs, not the time carried by the sensor
        // event.
        Calendar timeStamp = Calendar.getInstance();

        // Sensor types other than these three are dropped without notice.
        switch (sensorType) {
            case Sensor.TYPE_ACCELEROMETER:
                mListener.onAccelerometer(timeStamp, valueX, valueY, valueZ);
                break;
            case Sensor.TYPE_GYROSCOPE:
                mListener.onGyroscope(timeStamp, valueX, valueY, valueZ);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                mListener.onMagnetometer(timeStamp, valueX, valueY, valueZ);
                break;
        }
    }
}
