package com.lanmetro.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventBusHelperTest {

    public static class Listener {
        final List<Integer> received = new ArrayList<>();
        Thread thread;

        @EventSubscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Integer event) {
            received.add(event);
            thread = Thread.currentThread();
        }
    }

    @Test
    public void postedEventReachesEventSubscribeMethodOnMainThreadUntilUnregistered() throws Exception {
        final Listener listener = new Listener();
        EventBusHelper.getDefault().register(listener);

        Thread poster = new Thread(new Runnable() {
            @Override
            public void run() {
                EventBusHelper.getInstance().post(7);
            }
        });
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.received.size());
        assertSame(Looper.getMainLooper().getThread(), listener.thread);

        EventBusHelper.getDefault().unregister(listener);
        EventBusHelper.getDefault().post(8);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, listener.received.size());
    }
}
