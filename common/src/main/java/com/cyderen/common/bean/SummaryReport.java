/*
 * Bundles a list of daily quality reports with ReportDetail entries, each adding a score, a type
 * and night begin and end times as text to its own report list.
 */
package com.cyderen.common.bean;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-arguments constructor takes daily, then details. Because a constructor is declared,
 * Java supplies no no-argument one for this outer class.
 */
@AllArgsConstructor
public class SummaryReport {

    private List<DayQualityReport> daily;

    private List<ReportDetail> details;

    public List<DayQualityReport> getDaily() {
        return daily;
    }

    public List<ReportDetail> getDetails() {
        return details;
    }

    public void setDaily(List<DayQualityReport> daily) {
        this.daily = daily;
    }

    public void setDetails(List<ReportDetail> details) {
        this.details = details;
    }

    /**
     * Static, so it can be built without a SummaryReport instance. Its all-arguments constructor
     * follows field order: score, detail, type, nightBeginTime, nightEndTime.
     */
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ReportDetail {

        /**
         * score and type are primitive ints, so a no-argument instance starts at 0 for both rather
         * than null.
         */
        private int score;

        private List<DayQualityReport> detail;

        private int type;

        private String nightBeginTime;

        private String nightEndTime;

        public int getScore() {
            return score;
        }

        public List<DayQualityReport> getDetail() {
            return detail;
        }

        public int getType() {
            return type;
        }

        public String getNightBeginTime() {
            return nightBeginTime;
        }

        public String getNightEndTime() {
            return nightEndTime;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setDetail(List<DayQualityReport> detail) {
            this.detail = detail;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setNightBeginTime(String nightBeginTime) {
            this.nightBeginTime = nightBeginTime;
        }

        public void setNightEndTime(String nightEndTime) {
            this.nightEndTime = nightEndTime;
        }
    }
}
