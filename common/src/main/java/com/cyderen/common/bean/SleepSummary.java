/*
 * Pairs an Integer score with a beginTime kept as text. Lombok generates a no-argument constructor
 * and an all-arguments one taking score, then beginTime.
 */
package com.cyderen.common.bean;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class SleepSummary {

    private Integer score;

    private String beginTime;

    public Integer getScore() {
        return score;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
}
