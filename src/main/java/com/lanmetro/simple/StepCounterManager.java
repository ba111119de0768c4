/*
 * Counts today's steps with the step-counter sensor, which reports steps since boot. start saves
 * the caller's listener, reads today's stored steps and registers for sensor events on the main
 * thread. The first event after start becomes the baseline. Each event then reports the stored
 * steps plus the sensor's rise since that baseline. stop unregisters, drops the listener and
 * clears the baseline, and start calls it first.
 */
package com.lanmetro.simple;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.example.ui.model.StepCountModel;

/**
 * Counts steps with the step counter sensor (steps since boot): today's total is today's stored steps when counting
 * started plus the sensor's increase since its first reading, reported on the main thread.
 */
public final class StepCounterManager implements SensorEventListener {
    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    private static StepCounterManager instance;
    private SensorManager sensorManager;
    private StepCountListener listener;
    /**
     * Today's stored steps when counting began; every reported total builds on it.
     */
    private int startSteps;
    private int lastTotal;
    /**
     * -1 means no reading yet. The sensor's values are non-negative, so the next event replaces
     * it.
     */
    private float firstReading = -1;

    public static synchronized StepCounterManager getInstance() {
        if (instance == null) {
            instance = new StepCounterManager();
        }
        return instance;
    }

    public void start(Context context, StepCountListener listener) {
        // Unregisters any earlier registration and resets the baseline, so calling start twice
        // never leaves two registrations.
        stop();
        // The permission is requested only from an Activity on Android 10 or later. The request is
        // asynchronous, and registration below goes ahead without waiting for the answer.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, 0);
        }
        // The sensor service is fetched from the application context when a context is given, else
        // from AppContext.
        Context appContext = context != null ? context.getApplicationContext() : AppContext.getContext();
        this.listener = listener;
        startSteps = StepCountModel.getInstance(context).getTodaySteps(context);
        // Starts equal, so a first event that adds no steps reports changed as false.
        lastTotal = startSteps;
        sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
        // A device without the sensor gets no registration, so the listener is never called.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor != null) {
            // The Handler on the main looper delivers sensor events on the main thread.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL,
                    new Handler(Looper.getMainLooper()));
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        listener = null;
        // Cleared so the next start takes a fresh baseline rather than the previous session's.
        firstReading = -1;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that arrive after stop are ignored.
        if (listener == null) {
            return;
        }
        if (firstReading < 0) {
            firstReading = event.values[0];
        }
        // For example, with 500 stored steps, a first reading of 12000 and a later one of 12030,
        // the total is 530. The float difference is cut toward zero.
        int total = startSteps + (int) (event.values[0] - firstReading);
        // Computed before lastTotal is updated, so it compares against the total reported just
        // before.
        boolean changed = total != lastTotal;
        lastTotal = total;
        listener.onStepCount(total, changed);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
