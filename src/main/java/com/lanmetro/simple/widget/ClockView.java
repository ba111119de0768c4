/*
 * Counts down on screen to endTime, a wall-clock time in milliseconds, refreshing once per second
 * while attached. Attaching creates a Handler and a ticker that runs at once and then reposts
 * itself for each whole second of uptime; detaching sets stopped and drops the pending post. Each
 * tick shows the remaining seconds through formatTime, or the content string once time is up. It
 * reports the five-minute mark and the finish through ClockListener. The setters only store fields
 * that every tick reads again.
 */
package com.lanmetro.simple.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class ClockView extends TextView {
    public static int FORMAT_HOURS_MINUTES_SECONDS = 0;
    public static int FORMAT_MINUTES_SECONDS = 1;

    public ClockListener clockListener;

    public long endTime;
    public boolean stopped;
    public Handler tickHandler;
    public Runnable ticker;
    public String content;
    public int displayType;

    public ClockView(Context context) {
        this(context, null);
    }


    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        stopped = false;
        super.onAttachedToWindow();
        // The Handler is bound to the attaching thread's looper, so ticks and listener callbacks
        // run on that thread.
        tickHandler = new Handler();
        getVisibility();
        // ticks once per second, aligned to the next full second of uptime
        ticker = new Runnable() {

            @Override
            public void run() {

                if (stopped) {
                    return;
                }
                long now = System.currentTimeMillis();
                // This matches only during the single whole second that lies exactly 300 s before
                // endTime's second.
                if (now / 1000 == endTime / 1000 - 5 * 60) {
                    if (clockListener != null) {
                        clockListener.onFiveMinutesLeft();
                    }
                }
                long millisLeft = endTime - now;
                long secondsLeft = millisLeft / 1000;
                // Division truncates toward zero, so any millisLeft from -999 to 999 counts as
                // zero. Only this branch sets stopped and calls onFinish.
                if (secondsLeft == 0) {
                    setText(content);
                    stopped = true;
                    if (clockListener != null) {
                        clockListener.onFinish();
                    }
                } else if (secondsLeft < 0) {
                    // The time is already a second or more past endTime: content is shown, but the
                    // ticker keeps running.
                    setText(content);
                } else {
                    setText(formatTime(secondsLeft));
                }
                invalidate();
                long uptime = SystemClock.uptimeMillis();
                // Example: uptime 12345 gives 12345 + 655 = 13000. At exactly 13000 the next tick
                // is 14000, never the current instant.
                long nextTick = uptime + (1000 - uptime % 1000);
                tickHandler.postAtTime(ticker, nextTick);
            }

        };

        ticker.run();

    }

    /**
     * Example: 3725 s gives 01:02:05, or 02:05 for FORMAT_MINUTES_SECONDS, and 05 for any other
     * type. Whole days are left out, so 90000 s shows 01:00:00.
     */
    public final String formatTime(long seconds) {
        StringBuffer buffer = new StringBuffer();

        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;

        String.valueOf(day);
        String strHour = padZero(String.valueOf(hour));
        String strMinute = padZero(String.valueOf(minute));
        String strSecond = padZero(String.valueOf(second));

        if (displayType == FORMAT_HOURS_MINUTES_SECONDS) {
            buffer.append(strHour).append(":").append(strMinute).append(":").append(strSecond);
        } else if (displayType == FORMAT_MINUTES_SECONDS) {
            buffer.append(strMinute).append(":").append(strSecond);
        } else {
            buffer.append(strSecond);
        }
        return buffer.toString();
    }

    public static String padZero(String text) {
        // Only one-character text is padded: 5 becomes 05, while 12 stays as it is.
        return (text.length() == 1) ? "0" + text : text;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopped = true;
        // The pending tick is dropped, so a quick reattach does not run two tickers.
        if (tickHandler != null) {
            tickHandler.removeCallbacks(ticker);
        }
    }

    public void setClockListener(ClockListener clockListener) {
        this.clockListener = clockListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.displayType = type;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public interface ClockListener {

        void onFinish();

        void onFiveMinutesLeft();

    }

}
