/*
 * Holds one day's record: id, the day's date stamp, a step count and an exercise time. Two extra
 * pairs of accessors, steps and duration, read and write the same count and sportTime fields as
 * the plain ones, so either name can be used.
 */
package com.lanmetro.simple;

/**
 * Steps and exercise time of one day (DATE is that day's midnight).
 */
public class StepCountBean {
    /**
     * Boxed, so it can be null, unlike count and sportTime.
     */
    private Long id;
    private Long date;
    private int count;
    private long sportTime;

    public StepCountBean() {
    }

    public StepCountBean(Long id, Long date, int count, long sportTime) {
        this.id = id;
        this.date = date;
        this.count = count;
        this.sportTime = sportTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getSportTime() {
        return sportTime;
    }

    public void setSportTime(long sportTime) {
        this.sportTime = sportTime;
    }

    /**
     * Same field as getCount; a change through either name is seen by both.
     */
    public int getSteps() {
        return count;
    }

    public void setSteps(int steps) {
        this.count = steps;
    }

    /**
     * Same field as getSportTime.
     */
    public long getDuration() {
        return sportTime;
    }

    public void setDuration(long duration) {
        this.sportTime = duration;
    }
}
