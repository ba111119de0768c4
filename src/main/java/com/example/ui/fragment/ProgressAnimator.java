/*
 * Animates the weight progress bar from a background thread, posting one ProgressUpdateTask to
 * ThreadExecutors.getMainExecutor() every 50 ms until the fragment's maxProgress ticks have been
 * sent.
 */
package com.example.ui.fragment;

import com.lanmetro.simple.ThreadExecutors;

// 线程任务
public class ProgressAnimator implements Runnable {
    public final WeightRecordFragment fragment;
    public final int progress;

    public ProgressAnimator(WeightRecordFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Pixels per progress unit: a max of 100 and a 500 px bar give 5.
        float step = (float) (1.0 / fragment.progressBar.getMax() * fragment.layoutWidth);
        fragment.progressStep = step;

        for (int i = 0; i < fragment.maxProgress; i++) {
            ThreadExecutors.getMainExecutor().execute(new ProgressUpdateTask(this));
            try {
                // 休眠指定时间
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // A newer run has taken over the bar.
                return;
            }
        }
    }
}
