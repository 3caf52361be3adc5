/*
 * Int status codes from 0 to 3: free, working, finished normally and finished abnormally.
 */
package com.cyderen.saas.enums;

public enum RegionGradesStatusEnum {

    FREE            (0),
    WORKING         (1),
    NORMAL_FINISH   (2),
    UNNORMAL_FINISH (3);

    private int status;

    RegionGradesStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
