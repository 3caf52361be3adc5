/*
 * Formats a Float to exactly two decimals with at least one integer digit, so 0.5 becomes 0.50.
 */
package com.cyderen.common.util;

import java.text.DecimalFormat;

public class FloatUtil {
	
	public static String get2Scale(Float f) {
		DecimalFormat fnum = new DecimalFormat("##0.00");
		return fnum.format(f);
	}

	public static void main(String[] args) {
	}

}
