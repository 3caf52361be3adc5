/*
 * Holds one person's sleep state, read from and written to the cache as JSON through its getters
 * and setters between samples. It keeps bed presence, the current status with the time it began, a
 * motion score for leaving that status, and the start of the timing window. Each transition sets
 * status and begin time, then clears the score and restarts the window, so every state starts
 * fresh.
 */
package com.cyderen.das.sleep;

import com.cyderen.common.enums.SleepStatus;
import com.cyderen.das.enums.BedStatus;
import com.cyderen.das.enums.MotionStatus;

import java.util.Date;

public class OldmanSleepStore {
    /**
     * 上床状态：在床、离床
     */
    private int onBed;
    /**
     * 睡眠状态：清醒、轻度、深度
     */
    private int status;

    /**
     * 开始时间
     */
    private Date beginTime;

    /**
     * 睡眠评分
     */
    private Float score;

    /**
     * 计算开始时间  ：计算连续体动，连续体动可作为计算深度、轻度睡眠主要依据
     */
    private Date computeBeginTime;

    public void off2On() {
        this.onBed = BedStatus.ON.getStatus();
        resetComputeTime();
    }

    public void on2Off() {
        this.onBed = BedStatus.OFF.getStatus();
        // Leaving the bed drops the current span's start, but status stays as it was.
        this.beginTime = null;
        clearScore();
        resetComputeTime();
    }

    public void enterLightSleep(Date beginTime) {
        this.status = SleepStatus.LIGHT_SLEEP.getStatus();
        // Cloned so the stored begin time is a separate object from the caller's date.
        this.beginTime = (Date) beginTime.clone();
        clearScore();
        resetComputeTime();
    }

    public void enterAwakeSleep() {
        this.status = SleepStatus.AWAKE.getStatus();
        this.beginTime = null;
        resetComputeTime();
        clearScore();
    }

    /**
     * The weights are weak 0.3, normal 0.5 and strong 1, and any other motion value adds nothing.
     * This expects score to be non-null, as clearScore leaves it.
     */
    public void addScore(int motionStatus) {
        if (motionStatus == MotionStatus.MOVE_WEAK.getStatus()) {
            score += 0.3F;
        } else if (motionStatus == MotionStatus.MOVE_NORMAL.getStatus()) {
            score += 0.5F;
        } else if (motionStatus == MotionStatus.MOVE_STRONG.getStatus()) {
            score += 1;
        }
    }

    public void clearScore() {
        this.score = 0F;
    }

    public void resetComputeTime(){
        // Uses server wall-clock time, not the device's sample time.
        this.computeBeginTime = new Date();
    }

    public void enterDeepSleep(Date beginTime) {
        this.status = SleepStatus.DEEP_SLEEP.getStatus();
        this.beginTime = (Date)beginTime.clone();
        clearScore();
        resetComputeTime();
    }

    public int getOnBed() {
        return onBed;
    }

    public int getStatus() {
        return status;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public Float getScore() {
        return score;
    }

    public Date getComputeBeginTime() {
        return computeBeginTime;
    }

    public void setOnBed(int onBed) {
        this.onBed = onBed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setComputeBeginTime(Date computeBeginTime) {
        this.computeBeginTime = computeBeginTime;
    }
}
