/*
 * Turns an array into a list that can still grow.
 */
package com.cyderen.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtil {

	public static <T> List<T> fromArray(T[] array) {
		return new ArrayList<T>(Arrays.asList(array));
	}
}
