/*
 * Keeps one shared accelerometer listener that turns gravity readings into a clockwise angle
 * between start and stop. The attached activity then requests the matching one of four fixed
 * orientations. onSensorChanged computes the angle and posts it as a message; RotateHandler runs
 * on the main looper, maps the angle to an orientation and updates isLandscape. start stores the
 * activity and registers the listener, and stop unregisters it and drops the activity. A message
 * that arrives after stop is ignored because the activity is then null.
 */
package com.quamedor.sleepclock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Turns the activity in front by the device's angle, read from the accelerometer, while started.
 */
public class ScreenRotateUtil implements SensorEventListener {
    /**
     * Created lazily under the class lock. The sensor manager comes from the application context
     * rather than from the caller's context.
     */
    private static ScreenRotateUtil instance;

    public Activity activity;
    public boolean isLandscape;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private final Handler handler = new RotateHandler(this);

    private ScreenRotateUtil(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // sensor stays null when there is no SensorManager or no accelerometer, and start then
        // registers nothing.
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public static synchronized ScreenRotateUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenRotateUtil(context.getApplicationContext());
        }
        return instance;
    }

    public void start(Activity activity) {
        this.activity = activity;
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        activity = null;
    }

    /**
     * The angle, in degrees from 0 to 359, by which the device is turned clockwise from upright;
     * nothing is sent while it lies flat.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];
        // Flat test: a reading is skipped when the sideways part of gravity is under half the part
        // through the screen, which means a tilt of less than about 27 degrees from flat.
        if ((x * x + y * y) * 4 < z * z) {
            return;
        }
        // Upright, values[1] is about 9.8, so y = -9.8, atan2(9.8, 0) is 90 degrees and angle = 0.
        // With values[0] = -9.8, x = 9.8, atan2(0, 9.8) is 0 and angle = 90.
        int angle = 90 - Math.round((float) Math.toDegrees(Math.atan2(-y, x)));
        // atan2 gives -180 to 180, so angle starts in the range -90 to 270. Adding 360 before the
        // second modulo maps -90 to 270 and keeps every result in 0 to 359.
        angle = ((angle % 360) + 360) % 360;
        // The message goes to the main looper, so setRequestedOrientation runs on the main thread.
        // arg1 carries the angle, and what must match the 888 checked in handleMessage.
        handler.obtainMessage(888, angle, 0).sendToTarget();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    static final class RotateHandler extends Handler {
        private final ScreenRotateUtil target;

        RotateHandler(ScreenRotateUtil target) {
            super(Looper.getMainLooper());
            this.target = target;
        }

        @Override
        public void handleMessage(Message message) {
                // arg1 is an angle in degrees, and every range check is strict. So exactly 0, 45,
                // 135, 225, 315 and anything from 360 up change nothing. For example, 90 gives
                // reverse landscape and sets isLandscape to true.
                if (message.what == 888) {
                    final int arg1 = message.arg1;
                    final ScreenRotateUtil screenRotateUtil = this.target;
                    final Activity a = screenRotateUtil.activity;
                    if (a == null) {
                        return;
                    }
                    if (arg1 > 45 && arg1 < 135) {
                        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        screenRotateUtil.isLandscape = true;
                        return;
                    }
                    if (arg1 > 135 && arg1 < 225) {
                        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        screenRotateUtil.isLandscape = false;
                        return;
                    }
                    if (arg1 > 225 && arg1 < 315) {
                        // isLandscape is set after the else block.
                        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    else {
                        // Portrait is used only for 316 to 359 or 1 to 44 degrees.
                        if ((arg1 <= 315 || arg1 >= 360) && (arg1 <= 0 || arg1 >= 45)) {
                            return;
                        }
                        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        screenRotateUtil.isLandscape = false;
                        return;
                    }
                    screenRotateUtil.isLandscape = true;
                }
        }
    }
}
