/*
 * Filters of the home-care feedback list: source, account name and a yyyy-MM-dd date range.
 */
package com.cyderen.admin.dto;

public class FeedbackQuery {

    /**
     * Boxed, so it stays null until setCome is called; the numeric source codes are not defined in
     * this class.
     */
    private Integer come;

    private String userName;

    /**
     * Kept as raw text: nothing here parses it, checks the yyyy-MM-dd form, or checks that it
     * comes before endDate.
     */
    private String beginDate;

    private String endDate;

    public Integer getCome() {
        return come;
    }

    public String getUserName() {
        return userName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setCome(Integer come) {
        this.come = come;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
