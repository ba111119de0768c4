package com.lanmetro.simple;

/**
 * StepCounterManager calls this on the main thread.
 */
public interface StepCountListener {
    /**
     * @param step        today's total steps
     * @param stepChanged whether the total differs from the one reported before
     */
    void onStepCount(int step, boolean stepChanged);
}
