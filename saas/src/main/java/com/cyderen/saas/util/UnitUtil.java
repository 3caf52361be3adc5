/*
 * Joins a big-unit count and a small-unit count into one label; for example, (2, 3, "h", "m")
 * gives "2h3m" and (0, 3, "h", "m") gives "3m". A count that is zero or null drops its part, and
 * if both are missing the result is null.
 */
package com.cyderen.saas.util;

public class UnitUtil {

    public static String toDisplayLabel(Integer bigNum, Integer smallNum, String bigUnit, String smallUnit) {
        String inLabel = null;
        if (!(bigNum == null || bigNum == 0)) {
            inLabel = String.format("%s%s", bigNum, bigUnit);
        }
        if (!(smallNum == null || smallNum == 0)) {
            inLabel = String.format("%s%s%s", inLabel == null ? "" : inLabel, smallNum, smallUnit);
        }
        return inLabel;
    }
}
