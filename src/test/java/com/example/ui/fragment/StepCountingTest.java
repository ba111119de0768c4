/*
 * Runs StepCountingFragment against a fake step-counter sensor registered with Robolectric's
 * sensor manager shadow. setUp stores 100 steps and 30 of duration for today, plus one older day,
 * so every expected number is that stored base plus what the test adds. reading sends one sensor
 * value and drains the main looper.
 */
package com.example.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import com.components.BaseMvpActivityTest.HostActivity;
import com.components.TestScreens;
import com.example.libmarketui.R;
import com.example.ui.model.StepCountModel;
import com.lanmetro.simple.StepCountBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import static com.components.TestScreens.click;
import static com.components.TestScreens.idle;
import static com.components.TestScreens.idleFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StepCountingTest {
    private HostActivity activity;
    private View root;
    private ShadowSensorManager sensors;
    private Sensor stepCounter;

    @Before
    public void setUp() throws Exception {
        TestScreens.resetData();
        StepCountingFragment steps = StepCountingFragment.newInstance();
        activity = TestScreens.host(steps);
        root = steps.getView();
        sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(stepCounter);
        // Today's base is 100 steps and 30 duration; the older day's 4000 and 570 only enter the
        // all-days totals.
        StepCountModel.getInstance(activity).saveTodaySteps(activity, 100, 30);
        StepCountModel.getInstance(activity).insertStepCount(new StepCountBean(null, 86400000L, 4000, 570));
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The counter reports steps since boot, so only the rise between readings counts.
     */
    private void reading(float stepsSinceBoot) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(stepCounter).setValues(new float[]{stepsSinceBoot}).build());
        idle();
    }

    @Test
    public void startCountsTheSensorsIncreaseOnTodaysStepsAndPauseStops() {
        click(root, R.id.ll_btn_start_sport);
        assertEquals("暂停计步", text(R.id.tv_start_sport));
        // 5000 sets the baseline and 5030 adds 30, giving 100 + 30 = 130 steps.
        reading(5000);
        reading(5030);
        assertEquals("130", text(R.id.tv_today_step));
        assertEquals("3.3", text(R.id.tv_today_step_kcar));
        assertEquals(130, StepCountModel.getInstance(activity).getTodaySteps(activity));

        click(root, R.id.ll_btn_start_sport);
        assertEquals("开始计步", text(R.id.tv_start_sport));
        // After the pause, a later reading of 5100 must not change the saved steps.
        reading(5100);
        assertEquals(130, StepCountModel.getInstance(activity).getTodaySteps(activity));
    }

    @Test
    public void theTickAddsToTodaysTimeAndTheTotalsReadAllDays() {
        click(root, R.id.ll_btn_start_sport);
        // 2000 ms of ticking raises today's duration from 30 to 33.
        idleFor(2000);
        assertEquals(33, StepCountModel.getInstance(activity).getTodayDuration(activity));
        assertEquals("00:00:33", text(R.id.tv_tick_tips));
        // For the all-days totals, 2 counts both stored days, and 10 agrees with (570 + 33) / 60 =
        // 10.05 truncated.
        assertEquals("10", text(R.id.tv_sport_time));
        assertEquals("2", text(R.id.tv_sport_count));
        click(root, R.id.ll_btn_start_sport);
        // While paused the tick stops, so 3000 more ms leave the duration at 33.
        idleFor(3000);
        assertEquals(33, StepCountModel.getInstance(activity).getTodayDuration(activity));
    }
}
