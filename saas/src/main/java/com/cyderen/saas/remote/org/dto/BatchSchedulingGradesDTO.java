/*
 * One shift in a batch schedule: the shift id, the workers put on it and a list of day numbers to
 * skip, all stored and returned as given with no checks.
 */
package com.cyderen.saas.remote.org.dto;

import java.util.List;

public class BatchSchedulingGradesDTO {

    private Long gradesId;                      // 班次ID
    private List<Long> empIds;                  // 护工的ID
    /**
     * The skipped days are plain integers; this class attaches no unit or range to them.
     */
    private List<Integer> skipDays;


    public Long getGradesId () {
        return gradesId;
    }
    public List<Long> getEmpIds () {
        return empIds;
    }
    public List<Integer> getSkipDays () {
        return skipDays;
    }

    public void setGradesId ( final Long gradesId ) {
        this.gradesId = gradesId;
    }
    public void setEmpIds ( final List<Long> empIds ) {
        this.empIds = empIds;
    }
    public void setSkipDays ( final List<Integer> skipDays ) {
        this.skipDays = skipDays;
    }

}
