/*
 * Turns accelerometer and magnetometer readings into a compass heading. Each event updates a
 * smoothed copy of its own sensor's values. Then the shared rotation and inclination matrices are
 * rebuilt from both copies, and the azimuth in degrees, from 0 up to but not including 360, goes
 * to the listener if one is set. The whole update runs under the object's lock, so smoothed values
 * and matrices from different events are not mixed.
 */
package app.download.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.obbefen.muslim.ui.home.qibla.QiblaActivity;

import download.DownloadManager;

public final class QiblaSensorListener implements SensorEventListener {

    public final SensorManager sensorManager;

    public final Sensor accelerometer;

    public final Sensor magnetometer;

    /**
     * Both smoothed arrays start at zero, so early headings lean toward that start until readings
     * build up.
     */
    public final float[] accelerometerValues = new float[3];

    public final float[] magnetometerValues = new float[3];

    public final float[] rotationMatrix = new float[9];

    public final float[] inclinationMatrix = new float[9];

    /**
     * May be null; headings computed while it is null are dropped.
     */
    public DownloadManager listener;

    public QiblaSensorListener(QiblaActivity activity) {
        Object systemService = activity.getSystemService("sensor");
        this.sensorManager = (SensorManager) systemService;
        // Type 1 is the accelerometer and type 2 the magnetic field sensor; either may be null on
        // a device without it.
        Sensor defaultSensor = this.sensorManager.getDefaultSensor(1);
        this.accelerometer = defaultSensor;
        Sensor magneticSensor = this.sensorManager.getDefaultSensor(2);
        this.magnetometer = magneticSensor;
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        synchronized (this) {
            // Low-pass filter smoothing of the raw sensor readings
            if (sensorEvent.sensor.getType() == 1) {
                float[] accel = this.accelerometerValues;
                float[] values = sensorEvent.values;
                float alpha = 0.97f;
                // Each reading contributes 3%: an old value of 0 and a reading of 10 give 0.3.
                accel[0] = (0.97f * accel[0]) + ((1 - 0.97f) * values[0]);
                accel[1] = (alpha * accel[1]) + ((1 - alpha) * values[1]);
                accel[2] = (alpha * accel[2]) + ((1 - alpha) * values[2]);
            }
            if (sensorEvent.sensor.getType() == 2) {
                float[] magnet = this.magnetometerValues;
                float[] values = sensorEvent.values;
                float alpha = 0.97f;
                magnet[0] = (magnet[0] * 0.97f) + ((1 - alpha) * values[0]);
                magnet[1] = (magnet[1] * alpha) + ((1 - alpha) * values[1]);
                magnet[2] = (alpha * magnet[2]) + ((1 - alpha) * values[2]);
            }
            // A heading is computed and delivered only when this returns true.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.accelerometerValues, this.magnetometerValues)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(this.rotationMatrix, orientation);
                float degrees = ((float) Math.toDegrees(orientation[0])) + 0.0f;
                float full = 360;
                // getOrientation gives azimuth in radians from -π to π; adding 360 and taking the
                // remainder maps -90° to 270° and keeps 45° as 45°.
                float azimuth = (degrees + full) % full;
                DownloadManager currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onAzimuthChanged(azimuth);
                }
            }
        }
    }
}
