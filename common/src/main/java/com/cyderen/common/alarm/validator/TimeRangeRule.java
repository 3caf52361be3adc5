package com.cyderen.common.alarm.validator;

import com.cyderen.common.util.DateUtil;

import java.io.Serializable;

/**
 * One time window with an optional strict upper limit on a value. TimeRangeRuleValidator first
 * asks in() whether the current time lies in the window, and only then calls validate. The window
 * bounds are strings passed unchanged to DateUtil.checkNowIn.
 */
public class TimeRangeRule implements Serializable {
	
	private static final long serialVersionUID = 155762543629085724L;

	private String beginTime;
    private String endTime;
    private Integer high;

    public TimeRangeRule() {

    }

    public boolean in() {
        // Depends on the current clock, so the same rule can give different results at different
        // times.
        return DateUtil.checkNowIn(this.beginTime, this.endTime);
    }

    public boolean validate(int value) {
    	
        boolean result = true;
        if (this.high != null) {
            // The check is strict: with high 5, the value 4 passes and 5 fails. Null high lets
            // every value pass.
            result = (value < this.high);
        }

        return result;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getHigh() {
        return high;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHigh(Integer high) {
        this.high = high;
    }
    
}
