/*
 * A Robolectric test of BaseMvpActivity's fragment navigation. A minimal host activity and a
 * minimal fragment use empty hooks and a stock list-item layout. The test pushes one fragment over
 * another and checks that the pushed one is shown, the first is detached, and mShowFragment points
 * at the new one. It then goes back twice: the first handleBack restores the earlier fragment and
 * leaves an empty back stack, and the second finishes the activity.
 */
package com.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseMvpActivityTest {

    /**
     * TestScreens also uses this class to host tab fragments in other tests, so it has to stay
     * public and static.
     */
    public static class HostActivity extends BaseMvpActivity {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void createPresenter(List<BasePresenter> presenters) {
        }

        @Override
        public void initView() {
        }
    }

    public static class Screen extends BaseMvpFragment {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void createPresenters(List<BasePresenter> presenters) {
        }

        @Override
        public void initView(View v) {
        }

        @Override
        public void initListener(View v) {
        }

        @Override
        public void initPresenters() {
        }
    }

    @Test
    public void pushedFragmentIsShownAndHandleBackBringsThePreviousOneBack() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Screen first = new Screen();
        // commitNow attaches the first fragment synchronously, so it is already added when
        // goToNextFragment detaches it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();

        Screen next = new Screen();
        activity.goToNextFragment(first, next);
        // Idling runs the posted transaction; without it the asserts would still see the old
        // fragment state.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next.isVisible());
        assertTrue(first.isDetached());
        assertSame(next, activity.mShowFragment);

        next.handleBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(next.isAdded());
        assertTrue(first.isVisible());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());

        first.handleBack();
        assertTrue(activity.isFinishing());
    }
}
