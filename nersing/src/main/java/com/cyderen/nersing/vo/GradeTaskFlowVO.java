/*
 * TaskFlow extended with the OldmanItem it concerns, so one object carries both the task and the
 * person.
 */
package com.cyderen.nersing.vo;

import com.cyderen.nersing.bean.OldmanItem;
import com.cyderen.nersing.bean.TaskFlow;

public class GradeTaskFlowVO extends TaskFlow{

    private OldmanItem oldman;

    public OldmanItem getOldman() {
        return oldman;
    }

    public void setOldman(OldmanItem oldman) {
        this.oldman = oldman;
    }
}
