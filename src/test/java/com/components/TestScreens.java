/*
 * Helpers shared by the screen tests. resetData clears the preference cache, the two model
 * singletons and the two DAO tables, so each test starts from nothing. host places a fragment in a
 * HostActivity. idle, idleFor and click drive the Robolectric main looper so that posted work runs
 * before the asserts.
 */
package com.components;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.example.ui.model.StepCountModel;
import com.example.ui.sqlBean.RecordEntityModel;
import com.lanmetro.simple.DaoManager;
import com.lanmetro.simple.PrefStore;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts screens the way the app does, over fresh preferences and an empty database.
 */
public final class TestScreens {
    public static void resetData() {
        PrefStore.cache.clear();
        // Nulling the two instances drops any model object held over from an earlier test.
        RecordEntityModel.instance = null;
        StepCountModel.instance = null;
        DaoManager.getInstance().getDaoSession().getRecordEntityDao().deleteAll();
        DaoManager.getInstance().getDaoSession().getStepCountBeanDao().deleteAll();
    }

    /** A BaseMvpActivity showing the given fragment, as a tab of the main screen is shown. */
    public static BaseMvpActivityTest.HostActivity host(Fragment fragment) {
        BaseMvpActivityTest.HostActivity activity = Robolectric.buildActivity(BaseMvpActivityTest.HostActivity.class)
                .setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike idle, this advances the looper clock by the given milliseconds, so delayed tasks that
     * fall due within that time also run.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
